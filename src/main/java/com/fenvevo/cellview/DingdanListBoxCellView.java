/*
 * A list cell that shows one DingdanListBoxVM record as an image, a name, an amount, a time and a
 * status label. The constructor inflates the layout and caches the child views. bind fills those
 * views from the model and keeps the model for the click handler. Tapping the row stores that
 * model in AppStore.fukuan and then pushes DingdanxiangqingActivity, so the record reaches the
 * next screen through shared state.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.DingdanxiangqingActivity;
import com.fenvevo.cellviewmodel.DingdanListBoxVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.ImageTools;

import java.text.DecimalFormat;

public class DingdanListBoxCellView extends FrameLayout  implements IView, OnClickListener{
	
	//model
	private DingdanListBoxVM model;
	
	//ui
	private ImageBox dingdanImageBox;
	private TextView dingdanMingcheng;// 订单名称
	private TextView dingdanJine;  // 订单金额
	private TextView dingdanZhuangtai;//订单状态
	private TextView dingdanShijian;//订单时间(订单当前状态的时间)
	private RelativeLayout dingdanRelativeLayout;

	
	//tools
	private ImageTools imageTools=new ImageTools();
	
	public DingdanListBoxCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_dingdan);
		initView();
	}
	  /**
	   * Always prints two decimals, so 12.5 is shown as ￥12.50 and 3 as ￥3.00.
	   */
	  DecimalFormat df = new DecimalFormat("0.00");
	
	  private void initView(){
		  dingdanRelativeLayout = (RelativeLayout) this.findViewById(R.id.dingdanRelativeLayout);
			dingdanImageBox=(ImageBox)this.findViewById(R.id.wodedingdanImageBox);
			dingdanImageBox.getSource().setLimitSize(204800);
			dingdanMingcheng=(TextView)this.findViewById(R.id.dingdanMingchengTextView);
			dingdanJine =(TextView)this.findViewById(R.id.dingdanJineTextView);
			dingdanZhuangtai =(TextView)this.findViewById(R.id.dingdanZhuangtaiTextView);
			dingdanShijian =(TextView)this.findViewById(R.id.dingdanShijianTextView);
			dingdanRelativeLayout.setOnClickListener(this);
	  }
	
	@Override
	public void bind(Object info) {
		model=(DingdanListBoxVM) info;
		// TextUtils.isEmpty treats null and "" alike, so both fall back to the default drawable.
		if(!TextUtils.isEmpty(model.url)){
			// Only for leixing 8 is the url checked for a .jpg or .png ending. A url such as
			// a.pdf, or one ending in .JPG, shows the default drawable, while any other leixing
			// loads the url unchecked.
			if(model.leixing==8){
				if(model.url.endsWith(".jpg")||model.url.endsWith(".png")){
					dingdanImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url),null);
				}else{
					dingdanImageBox.getSource().setImageResourceID(R.drawable.morentupian);
				}
			}else{
				dingdanImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url),null);
			}
		}else{
			dingdanImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		dingdanMingcheng.setText(model.shangjiamingcheng);
		dingdanJine.setText("￥"+df.format(model.dingdanjine));
		// Appending "" turns shijian into a String whatever its type.
		dingdanShijian.setText(model.shijian+"");
			// wanchengzhuangtai 1 is split further by zhuangtai: 2 gives the first label and any
			// other value gives the second. Values outside 1 to 4 leave the label with whatever
			// text it already had.
			if(model.wanchengzhuangtai==1){
				if(model.zhuangtai==2){
					dingdanZhuangtai.setText("配送中");
				}else{
					dingdanZhuangtai.setText("未完成");
				}
			}else if(model.wanchengzhuangtai==2){
				dingdanZhuangtai.setText("已完成");
			}else if(model.wanchengzhuangtai==3){
				dingdanZhuangtai.setText("已取消");
			}else if(model.wanchengzhuangtai==4){
				dingdanZhuangtai.setText("待付款");
			}
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.dingdanRelativeLayout:
				// The model has to be stored before the push, because UI.push is given only the
				// activity class and no data.
				AppStore.fukuan=this.model;
				UI.push(DingdanxiangqingActivity.class);
			break;
		}
	}
}
