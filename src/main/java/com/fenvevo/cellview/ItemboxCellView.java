/*
 * Grid cell for one product. bind() takes an ItemboxCellViewVM, loads its picture through
 * ImageTools or shows the placeholder, and prints the name and a price with its unit. data()
 * returns the model from the latest bind, or null before any bind.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.ItemboxCellViewVM;
import com.fenvevo.tools.ImageTools;

import java.text.DecimalFormat;

//ItemBox视图
public class ItemboxCellView extends FrameLayout implements IView{

	private ImageBox tupianImageBox;
	private TextView biaoqianTextView;
	private TextView canmingTextView;
	private TextView jiageTextView;
	private TextView yudingTextView;
	
	public ItemboxCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_itemsbox);
		init();
	}

	private ItemboxCellViewVM model;
	private ImageTools imageTools=new ImageTools();
	/**
	 * The pattern ##0.00 always prints two decimals and at least one integer digit, so 5 becomes
	 * 5.00 and 0.5 becomes 0.50.
	 */
	private DecimalFormat two=new DecimalFormat("##0.00");
	private void init() {
		
		tupianImageBox=(ImageBox)findViewById(R.id.itemsboxtupianImageBox);//图片IB								
		// 589824 equals 576 * 1024, the same limit that the Jianshen, Lifu and Lipin cells set.
		tupianImageBox.getSource().setLimitSize(589824);
		
		biaoqianTextView=(TextView)findViewById(R.id.biaoqianTextView);//标签TV
				
		canmingTextView=(TextView)findViewById(R.id.mingchengTextView);//餐品名称TV
		
		jiageTextView=(TextView)findViewById(R.id.jiageTextView);//价格TV
		
	}
	
	@Override
	public void bind(Object data) {
		
		model=(ItemboxCellViewVM) data;
		
		// TextUtils.isEmpty treats both null and "" as missing. Only a non-empty URL is handed to
		// ImageTools.
		if (!TextUtils.isEmpty(model.tupianUrl)){
			
			imageTools.image(model.tupianUrl, tupianImageBox);
			
		}else {
			
			tupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		
		canmingTextView.setText(model.mingcheng);
		// For example, jiage 12.5 with danwei 份 shows as "12.50/份".
		jiageTextView.setText(two.format(model.jiage)+"/"+model.danwei);
		
	}

	public Object data() {
		return model;
	}

}
