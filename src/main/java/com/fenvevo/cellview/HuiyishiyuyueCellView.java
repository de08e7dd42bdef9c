/*
 * Renders one huiyishi list item from its view model: an image, the name, and the area, count and
 * address labels. A tap on yudingTextView sends a user with an empty AppStore.user_key to
 * DengluActivity. Otherwise a zhuangtai of 1 overlays a DianhuaView, whose dadianhua callback
 * opens the dialer with model.dianhua, and a zhuangtai of 2 stores the model in AppStore.huiyishi
 * and pushes Dingdan_HuiyiActivity. A tap on the row itself only records the model in
 * AppStore.huiyishi.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.Dingdan_HuiyiActivity;
import com.fenvevo.cellviewmodel.HuiyishiyuyueCellViewVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class HuiyishiyuyueCellView extends FrameLayout implements IView , View.OnClickListener , DadianhuaListener{

	private ImageBox tubiaoImageBox;
	private TextView mingchengTextView;
	private TextView mianjiTextView;
	private TextView renshuTextView;
	private TextView dizhiTextView;
	private TextView yudingTextView;
	private RelativeLayout huiyishiRelativeLayout;
	
	private HuiyishiyuyueCellViewVM model;
	
	public HuiyishiyuyueCellView(Context context) {
		super(context);
		// The layout is inflated here, before init, because init's findViewById lookups need it.
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_huiyiyuding);
		init();
	}
	
	private void init() {
		
		huiyishiRelativeLayout = (RelativeLayout) findViewById(R.id.huiyishiRelativeLayout);
		
		
		tubiaoImageBox = (ImageBox) findViewById(R.id.tubiaoImageBox);
		tubiaoImageBox.getSource().setLimitSize(204800);
		
		mingchengTextView = (TextView) findViewById(R.id.mingchengTextView);
		mianjiTextView = (TextView) findViewById(R.id.mianjiTextView);
		renshuTextView = (TextView) findViewById(R.id.renshuTextView);
		dizhiTextView = (TextView) findViewById(R.id.dizhiTextView);
		yudingTextView = (TextView) findViewById(R.id.yudingTextView);
		yudingTextView.setOnClickListener(this);
		
		huiyishiRelativeLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {

		model = (HuiyishiyuyueCellViewVM) data;
		
		// A null or empty tupianUrl falls back to the bundled morentupian drawable; otherwise
		// CommonTool.getImageURL builds the address.
		if (model.tupianUrl != null && !model.tupianUrl.equals("")) {
			tubiaoImageBox.getSource().setImageUrl(
					CommonTool.getImageURL(model.tupianUrl), null);
		} else {
			tubiaoImageBox.getSource()
					.setImageResourceID(R.drawable.morentupian);
		}
		
		mingchengTextView.setText(model.mingcheng);
		// Values are concatenated as they are, so a null field prints as "null"; for example,
		// mianji 30 gives "面积:30㎡".
		mianjiTextView.setText("面积:" + model.mianji + "㎡");
		renshuTextView.setText("人数:" + model.renshu);
		dizhiTextView.setText("地址:" + model.dizhi);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {

		case R.id.yudingTextView:
			if(TextUtils.isEmpty(AppStore.user_key)){
				UI.push(DengluActivity.class);
			}else {
				// zhuangtai values other than 1 and 2 do nothing on tap.
				if(model.zhuangtai == 1){
					DianhuaView dianHuaView = new DianhuaView(
							getContext(), "会议室已预订\n如需其他时间预约可致电4C电话", "", 2);
					// 设置打电话接口
					dianHuaView.setDianhualistener(this);
					L.dialog.overlayContent(dianHuaView,
							LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT,
							Gravity.NO_GRAVITY, null);
				}else if(model.zhuangtai == 2){
					// The model reaches the next activity only through this shared field, so it
					// has to be set before the push.
					AppStore.huiyishi = model;
					UI.push(Dingdan_HuiyiActivity.class);
				}
			}
			break;
			
		case R.id.huiyishiRelativeLayout:
			AppStore.huiyishi = model;
			break;

		default:
			break;
		}
	}

	@Override
	public void dadianhua() {
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call; the
		// number comes from the model of the last bind.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:"+model.dianhua));
		getContext().startActivity(intent);
	}

}
