/*
 * Renders one menu item row from a CaidanListBoxVM. The row shows price, name, image, sold count
 * and either a spec link or +/- quantity controls. The +/- buttons change the shown count and
 * model.shuliang first, and then tell the model's CaidanListener. Tapping the row or the spec link
 * stores the model in AppStore.shangpinVM and pushes CanyinGuigeActivity.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.CanyinGuigeActivity;
import com.fenvevo.cellviewmodel.CaidanListBoxVM;
import com.fenvevo.listener.CaidanListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.ImageTools;

import java.text.DecimalFormat;

public class CaidanListBoxCell extends FrameLayout implements IView ,OnClickListener{

	private RelativeLayout caidanRelativeLayout;
	private RelativeLayout caidanYuanjiaRelativeLayout;
	private ImageView jia;
	private ImageView jian;
	private ImageBox caidanimageBox;
	private TextView youhuijia;
	private TextView yuanjia;
	private TextView mingcheng;
	private TextView shuliang;
	private TextView kexuanGuige;
	private TextView yishou;
	
	private LinearLayout caidanCaozuoLinearLayout;
	private CaidanListener listener;
	private CaidanListBoxVM model;
	/**
	 * Always gives two decimals and no grouping: 5 becomes "5.00" and 1234.5 becomes "1234.50".
	 */
	private DecimalFormat two = new DecimalFormat("##0.00");
	private ImageTools imageTools = new ImageTools();
	
	public CaidanListBoxCell(Context context) 
	{
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_caidan);
		init();
	}
	
	private void init()
	{
		caidanCaozuoLinearLayout  = (LinearLayout) findViewById(R.id.caidanCaozuoLinearLayout);
		
		kexuanGuige  = (TextView) findViewById(R.id.kexuanGuigeTextView);
		
		caidanRelativeLayout = (RelativeLayout) findViewById(R.id.caidanRelativeLayout);
		
		caidanimageBox = (ImageBox) findViewById(R.id.caidanImageBox);
		caidanimageBox.getSource().setLimitSize(512*400);
		
		youhuijia = (TextView) findViewById(R.id.caidanYouhuijiaTextView);
		
		yuanjia = (TextView) findViewById(R.id.caidanYuanjiaTextView);
		
		caidanYuanjiaRelativeLayout = (RelativeLayout) findViewById(R.id.caidanYuanjiaRelativeLayout);
		
		mingcheng = (TextView) findViewById(R.id.caidanMingchengTextView);
		
		jia = (ImageView) findViewById(R.id.caidanJiaImageView);
		
		jian = (ImageView) findViewById(R.id.caidanJianImageView);
		
		shuliang = (TextView) findViewById(R.id.shuliangTextView);
		
		yishou = (TextView) findViewById(R.id.caidanYishouTextView);
		
		jia.setOnClickListener(this);
		jian.setOnClickListener(this);
		caidanRelativeLayout.setOnClickListener(this);
		kexuanGuige.setOnClickListener(this);
	}
	
	@Override
	public void bind(Object data)
	{
		model = (CaidanListBoxVM) data;
		listener = model.listener;
		//根据 优惠价和原价是否相等来区分标签显示形式
		if(model.youhuijia == model.yuanjia)
		{
			// Every branch shows danjia as the main price; youhuijia and yuanjia only decide
			// whether the original-price block appears. For example, youhuijia 8 and yuanjia 10
			// show yuanjia as ￥10.00.
			caidanYuanjiaRelativeLayout.setVisibility(View.GONE);
			youhuijia.setText("￥"+two.format(model.danjia));
		}
		else
		{
			// A youhuijia of zero counts as no discount, so the original-price block stays hidden
			// even when yuanjia differs.
			if(model.youhuijia!=0.00)
			{
				caidanYuanjiaRelativeLayout.setVisibility(View.VISIBLE);
				yuanjia.setText("￥"+two.format(model.yuanjia));
				youhuijia.setText("￥"+two.format(model.danjia));
			}
			else {
				caidanYuanjiaRelativeLayout.setVisibility(View.GONE);
				youhuijia.setText("￥"+two.format(model.danjia));
			
			}
		}
		
		mingcheng.setText(model.mingcheng);
		
		if(TextUtils.isEmpty(model.url))
		{
			caidanimageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		else
		{
			caidanimageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url), null);
		}
		
		yishou.setText("已售"+model.yishou+"件");
		
		if(model.shuliang != 0)
		{
			shuliang.setVisibility(View.VISIBLE);
			jian.setVisibility(View.VISIBLE);
			shuliang.setText(""+model.shuliang);
		}
		else
		{
			// INVISIBLE keeps the space these views take up. The text is reset to "0" so jia() can
			// later parse a number from it.
			shuliang.setVisibility(View.INVISIBLE);
			jian.setVisibility(View.INVISIBLE);
			
			shuliang.setText("0");
		}
		
		
		// Only the value 1 shows the spec link and hides the +/- controls; any other value does
		// the reverse.
		if(model.kexuanguige == 1)
		{
			kexuanGuige.setVisibility(View.VISIBLE);
			caidanCaozuoLinearLayout.setVisibility(View.INVISIBLE);
		}
		else
		{
			kexuanGuige.setVisibility(View.INVISIBLE);
			caidanCaozuoLinearLayout.setVisibility(View.VISIBLE);
		}
		
	}
	//加
	public void jia()
	{
		// The count is read back from the TextView rather than the model, so the text must hold an
		// integer, which bind ensures. For example, "2" becomes text "3" and model.shuliang 3.
		String num = shuliang.getText().toString();
		
		shuliang.setText(String.valueOf(Integer.parseInt(num) + 1));
		
		model.shuliang = Integer.parseInt(num) + 1;
	}
	//减
	public void jian()
	{
		String numStr = shuliang.getText().toString();
		
		int num = Integer.parseInt(numStr) - 1;
		
		// The displayed value is clamped at 0, while model.shuliang takes num as computed. For
		// example, "1" gives text "0" and model 0.
		shuliang.setText(String.valueOf(num>0?num:0));
		
		model.shuliang = num;
	}
	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		case R.id.caidanRelativeLayout:
			// Tapping the row and tapping the spec link both hand the same model to
			// CanyinGuigeActivity through AppStore.
			AppStore.shangpinVM = model;
			UI.push(CanyinGuigeActivity.class);
			break;
		case R.id.kexuanGuigeTextView:
			AppStore.shangpinVM = model;
			UI.push(CanyinGuigeActivity.class);
			break;
		case R.id.caidanJianImageView:
			// The local update runs before the listener call, so the listener sees the new
			// model.shuliang.
			jian();
			listener.jian(model);
			break;
		case R.id.caidanJiaImageView:
			jia();
			listener.jia(model);
			break;
		default:
			break;
		}
		
		
	}

}
