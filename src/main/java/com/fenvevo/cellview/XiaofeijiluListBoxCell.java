/*
 * Shows one consumption record from a XiaofeijuluListBoxVM: bind writes danhao, riqi, daima,
 * mingcheng and the amount in 元. The xiangqingTextView link is shown only when the record has a
 * jingtaiyedizhi page. Tapping that link stores the page in AppStore.dingdan_jingtaiye before
 * UI.push with ChuzhikaxiaofeijiluxiangqingActivity.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.ChuzhikaxiaofeijiluxiangqingActivity;
import com.fenvevo.cellviewmodel.XiaofeijuluListBoxVM;
import com.fenvevo.state.AppStore;

import java.text.DecimalFormat;

/*
 * 消费记录
 */

public class XiaofeijiluListBoxCell extends FrameLayout implements IView, OnClickListener{
	private TextView danhaoTextView;
	private TextView riqiTextView;
	private TextView daimaTextView;
	private TextView mingchengTextView;
	private TextView jineTextView;
	private TextView dingdanxiangqingTextView;
	
	private XiaofeijuluListBoxVM model;
    /**
     * The pattern always gives two decimals: a jine of 12 shows as 12.00元 and 3.456 as 3.46元.
     */
    DecimalFormat df=new DecimalFormat("0.00");  
	public XiaofeijiluListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_xiaofeijilu);
		init();
	}
	
	//初始化
	private void init(){
		danhaoTextView = (TextView)findViewById(R.id.danhaoTextView);
		// The riqi field is bound to the view whose id is shijianTextView.
		riqiTextView = (TextView)findViewById(R.id.shijianTextView);
		daimaTextView = (TextView)findViewById(R.id.daimaTextView);
		mingchengTextView = (TextView)findViewById(R.id.mingchengTextView);
		jineTextView = (TextView)findViewById(R.id.jineTextView);
		
		dingdanxiangqingTextView = (TextView)findViewById(R.id.xiangqingTextView);
		dingdanxiangqingTextView.setOnClickListener(this);
	}

	//绑定
	@Override
	public void bind(Object arg0) {
		model = (XiaofeijuluListBoxVM)arg0;
		danhaoTextView.setText(model.danhao);
		riqiTextView.setText(""+model.riqi);
		daimaTextView.setText(""+model.daima);
		mingchengTextView.setText(model.mingcheng);
		jineTextView.setText(df.format(model.jine) + "元");
		// TextUtils.isEmpty treats null and "" alike, and both branches set visibility, so a
		// reused row never keeps the previous record's link state.
		if(TextUtils.isEmpty(model.jingtaiyedizhi) ){
			dingdanxiangqingTextView.setVisibility(View.GONE);
		}
		else{
			dingdanxiangqingTextView.setVisibility(View.VISIBLE);
		}
	}

	//点击事件
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.xiangqingTextView:
			// The page is passed through shared AppStore state that is set before the push. Only
			// the link has a listener, so the switch has one case.
			AppStore.dingdan_jingtaiye = model.jingtaiyedizhi;
			UI.push(ChuzhikaxiaofeijiluxiangqingActivity.class);
		break;
		}
	}
}
