/*
 * Shows one dish and lets the user add it to, or drop it from, the shared order list
 * AppStore.canyin_dingdanList. bind sets the picture, name and price text, showing a discounted
 * and an original price when a label or youhuijia applies. When AppStore.delete is 1, bind then
 * marks the dish chosen if the list holds an entry with its key. The tick overlay follows
 * model.shifouxuanzhong, which onClick flips between 0 and 1 while adding a new
 * CanyinDingdanViewVM or removing the one kept in vm.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.XuancanCellViewVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.viewmodel.CanyinDingdanViewVM;

import java.text.DecimalFormat;
import java.util.Iterator;

public class XuancanCellView extends FrameLayout implements IView, OnClickListener{
	private ImageBox tupianImageBox;
	private TextView canmingTextView;
	private TextView jiageTextView;
	private TextView biaoqianTextView;
	private TextView yudingTextView;
	private ImageView duihaobeijing;
	private ImageView duihaotubiao;
	private TextView yuanjiaTextView;
	private View huajiaView;
	
	private XuancanCellViewVM model;
	/**
	 * The order entry that stands for this dish, created on select or found in bind, and removed
	 * from the list on cancel.
	 */
	private CanyinDingdanViewVM vm;
    DecimalFormat df=new DecimalFormat("0.00");  
	public XuancanCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_itemsbox_xuancan);
		init();
	}
	
	private void init(){
		tupianImageBox = (ImageBox)findViewById(R.id.tupianImageBox);
		tupianImageBox.getSource().setLimitSize(204800);
		biaoqianTextView = (TextView)findViewById(R.id.biaoqianTextView);
		canmingTextView = (TextView)findViewById(R.id.canmingTextView);
		jiageTextView = (TextView)findViewById(R.id.jiageTextView);
		yudingTextView = (TextView)findViewById(R.id.yudingTextView);
		duihaobeijing = (ImageView)findViewById(R.id.duihaobeijing);
		duihaotubiao = (ImageView)findViewById(R.id.duihaotubiao);
		yuanjiaTextView = (TextView)findViewById(R.id.yuanjiaTextView);
		huajiaView  = (View)findViewById(R.id.huajiaView);
		yudingTextView.setOnClickListener(this);
		tupianImageBox.setOnClickListener(this);
	}

	
	@SuppressWarnings("deprecation")
	@Override
	public void bind(Object arg0) {
		model = (XuancanCellViewVM)arg0;
		//加载商品图片
		if(model.tupianUrl != null && ! model.tupianUrl.equals("")){
			tupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl),null);
		}
		else{
			tupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		//设置餐名，价格
		canmingTextView.setText(""+model.canming);
		//优惠活动
		if(!TextUtils.isEmpty(model.biaoqian)){
			// 特价, 促销 and 限时 differ only in the badge drawable. Each shows youhuijia as the price
			// and jiage as the original: jiage 20 with youhuijia 15 gives 15.00 and ¥ 20.00.
			biaoqianTextView.setVisibility(View.VISIBLE);
			//特价
			if(model.biaoqian.equals("特价")){
				biaoqianTextView.setBackgroundResource(R.drawable.tejia_icon);
				jiageTextView.setText(df.format(model.youhuijia));
				yuanjiaTextView.setText("¥ "+df.format(model.jiage));
				yuanjiaTextView.setVisibility(View.VISIBLE);
				huajiaView.setVisibility(View.VISIBLE);
			}
			//促销
			else if(model.biaoqian.equals("促销")){
				biaoqianTextView.setBackgroundResource(R.drawable.cuxiao_icon);
				jiageTextView.setText(df.format(model.youhuijia));
				yuanjiaTextView.setText("¥ "+df.format(model.jiage));
				yuanjiaTextView.setVisibility(View.VISIBLE);
				huajiaView.setVisibility(View.VISIBLE);
			}
			//限时
			else if(model.biaoqian.equals("限时")){
				biaoqianTextView.setBackgroundResource(R.drawable.xianshi_icon);
				jiageTextView.setText(df.format(model.youhuijia));
				yuanjiaTextView.setText("¥ "+df.format(model.jiage));
				yuanjiaTextView.setVisibility(View.VISIBLE);
				huajiaView.setVisibility(View.VISIBLE);
			}else{
				// Any other label hides the badge and the original price and prints jiage by
				// concatenation, not through df, so 20.0 shows as 20.0.
				jiageTextView.setText(""+model.jiage);
				biaoqianTextView.setVisibility(View.GONE);
				yuanjiaTextView.setVisibility(View.GONE);
				huajiaView.setVisibility(View.GONE);
			}
		}
		else{
			// With no label, youhuijia decides the display. A nonzero value shows both prices, and
			// 0 falls back to jiage alone, e.g. youhuijia 0 with jiage 18 gives just 18.00.
			biaoqianTextView.setVisibility(View.GONE);
			yuanjiaTextView.setVisibility(View.VISIBLE);
			huajiaView.setVisibility(View.VISIBLE);
			jiageTextView.setText(df.format(model.youhuijia));
			yuanjiaTextView.setText("¥ "+df.format(model.jiage));
			if(model.youhuijia == 0){
				yuanjiaTextView.setVisibility(View.GONE);
				huajiaView.setVisibility(View.GONE);
				jiageTextView.setText(df.format(model.jiage));
			}
		}
		
		//恢复数据
		if(AppStore.delete == 1){
			// Matching uses key equality. After the loop, vm holds the last matching entry, and a
			// model with no match keeps its own shifouxuanzhong.
			for (Iterator iterator = AppStore.canyin_dingdanList.iterator(); iterator.hasNext();) {
				CanyinDingdanViewVM vmm = (CanyinDingdanViewVM) iterator.next();
				if(vmm.key.equals(model.key)){
					model.shifouxuanzhong = 1;
					vm = vmm;
				}
			}			
		}
		
		// Every path sets both overlay views, so a reused cell never shows a tick left over from
		// an earlier dish.
		if(model.shifouxuanzhong == 0){
			duihaotubiao.setVisibility(View.GONE);
			duihaobeijing.setVisibility(View.GONE);
		}else{
			duihaotubiao.setVisibility(View.VISIBLE);
			duihaobeijing.setVisibility(View.VISIBLE);
		}
		
	}
	

	/**
	 * Returns the last bound model, or null before the first bind.
	 */
	public Object data(){
		return model;
	}
	
	//点击事件
	@Override
	public void onClick(View v) {
		// Only yudingTextView is handled. The current shifouxuanzhong decides whether the tap
		// cancels or books.
		switch(v.getId()){
		case R.id.yudingTextView:
			//取消预订
			if(model.shifouxuanzhong == 1){
				// Cancelling removes the entry kept in vm, which was created by the last selection
				// or restored in bind; if vm belongs to another dish, the entry with this key is used.
				model.shifouxuanzhong = 0;
				duihaotubiao.setVisibility(View.GONE);
				duihaobeijing.setVisibility(View.GONE);
				if(vm == null || !vm.key.equals(model.key)){
					vm = null;
					for (Iterator iterator = AppStore.canyin_dingdanList.iterator(); iterator.hasNext();) {
						CanyinDingdanViewVM vmm = (CanyinDingdanViewVM) iterator.next();
						if(vmm.key.equals(model.key)){
							vm = vmm;
						}
					}
				}
				AppStore.canyin_dingdanList.remove(vm);
			}else if(model.shifouxuanzhong == 0){
				// Selecting builds a fresh entry from the model, appends it to the shared list and
				// keeps it in vm for a later cancel.
				vm = new CanyinDingdanViewVM(model);
				duihaotubiao.setVisibility(View.VISIBLE);
				duihaobeijing.setVisibility(View.VISIBLE);
				model.shifouxuanzhong = 1;
				AppStore.canyin_dingdanList.add(vm);
			}
			break;
		}
	}

}
