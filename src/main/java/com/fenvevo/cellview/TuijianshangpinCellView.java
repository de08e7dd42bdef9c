/*
 * Shows one recommended product with its price and, on tap, hands its merchant and product details
 * to CanyinGuigeActivity. bind chooses between showing one price or an original price beside the
 * current one. onClick writes three merchant values into shared AppStore fields and passes the
 * product details as intent extras before starting the activity.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.CanyinGuigeActivity;
import com.fenvevo.cellviewmodel.TuijianshangpinVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;

import java.text.DecimalFormat;

public class TuijianshangpinCellView extends FrameLayout implements
		IView, View.OnClickListener {
	private TuijianshangpinVM model;
	private LinearLayout tuijianShangpinLinearLayout;
	private RelativeLayout shangpinYuanjiaRelativeLayout;
	private ImageBox imageBox;
	private TextView mingcheng;
	private TextView miaoshu;
	private TextView yuanjia;
	private TextView youhuijia;
	/**
	 * The pattern always prints two decimals and at least one integer digit, without grouping: 5
	 * gives "5.00", 0.5 gives "0.50" and 1234.5 gives "1234.50".
	 */
	private DecimalFormat two=new DecimalFormat("##0.00");
	public TuijianshangpinCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listview_tuijianshangpin);
		this.init();
	}
	
	private void init() {
		tuijianShangpinLinearLayout = (LinearLayout) findViewById(R.id.tuijianShangpinLinearLayout);
		shangpinYuanjiaRelativeLayout = (RelativeLayout) findViewById(R.id.shangpinYuanjiaRelativeLayout);
		imageBox = (ImageBox) findViewById(R.id.tuijianShangpinImageBox);
		mingcheng = (TextView) findViewById(R.id.shangpinMingchengTextView);
		miaoshu = (TextView) findViewById(R.id.shangpinMiaoshuTextView);
		yuanjia = (TextView) findViewById(R.id.shangpinYuanjiaTextView);
		youhuijia = (TextView) findViewById(R.id.shangpinYouhuijiaTextView);
		
		tuijianShangpinLinearLayout.setOnClickListener(this);
	}
	
	@Override
	public void bind(Object data) {
		
		model = (TuijianshangpinVM) data;
		if(!TextUtils.isEmpty(model.url)){
			imageBox.getSource().setImageUrl(CommonTool.getImageURL(model.url), null);	
		}else{
			imageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		mingcheng.setText(model.mingcheng);
		miaoshu.setText(model.miaoshu);
		// There are three cases, using exact equality. If youhuijia equals yuanjia, the
		// original-price row is hidden. Otherwise a nonzero youhuijia shows yuanjia as the
		// original price, and a zero youhuijia hides it. In every case the main price text is
		// danjia. Example: yuanjia 20, youhuijia 15 and danjia 15 show "￥20.00" and "￥15.00",
		// while youhuijia 0 shows only "￥15.00".
		if(model.youhuijia==model.yuanjia){
			shangpinYuanjiaRelativeLayout.setVisibility(View.GONE);
			youhuijia.setText("￥"+two.format(model.danjia));
		}else{
			
			if(model.youhuijia!=0){
				
				shangpinYuanjiaRelativeLayout.setVisibility(View.VISIBLE);
				yuanjia.setText("￥"+two.format(model.yuanjia));
				youhuijia.setText("￥"+two.format(model.danjia));
			}else{
				shangpinYuanjiaRelativeLayout.setVisibility(View.GONE);
				youhuijia.setText("￥"+two.format(model.danjia));
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tuijianShangpinLinearLayout:
			// The merchant key, delivery fee and invoice flag go into shared AppStore fields. They
			// stay set after the activity starts and are overwritten by the next tap on any such
			// cell.
			AppStore.canyinkey=model.shangjiakey;
			AppStore.canyinpeisongfei=model.peisongfei;
			AppStore.canyinfapiao=model.fapiao;
			Intent intent = new Intent();
			intent.putExtra("shangpinkey", model.shangpinkey);
			intent.putExtra("shangjiakey", model.shangjiakey);
			intent.putExtra("shangjiamingcheng", model.shangjiamingcheng);
			intent.putExtra("mingcheng", model.mingcheng);
			intent.putExtra("danjia", model.danjia);
			intent.putExtra("fapiao", model.fapiao);
			// The static page value jingtaiye is sent under the key "address".
			intent.putExtra("address", model.jingtaiye);
			intent.setClass(getContext(), CanyinGuigeActivity.class);
			getContext().startActivity(intent);
			break;
		default:
			break;
		}
	}

}
