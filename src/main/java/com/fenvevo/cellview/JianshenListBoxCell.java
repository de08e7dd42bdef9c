/*
 * List row for a fitness merchant with two tap targets. The left block stores the merchant in
 * AppStore and opens either an item list or a web page. The phone icon shows a DianhuaView dialog
 * through L.dialog, with this cell registered as its DadianhuaListener, and dadianhua() opens the
 * dialer. Both click paths and the callback read the model from the latest bind(), so a row must
 * be bound before it is tapped.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.ItemsBoxActivity;
import com.fenvevo.activity.WebView_Zixun_Activity;
import com.fenvevo.cellviewmodel.JianshenListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class JianshenListBoxCell extends FrameLayout implements IView,View.OnClickListener,DadianhuaListener{

	private RelativeLayout leftRelativeLayout;//最左侧的视图 用于点击进入详情
	
	private ImageBox jianshentupianImageBox;
	private TextView titleTextView;
	private TextView jianjieTextView;

	private TextView dizhiTextView;
	private ImageView dianhuaImageView;//打电话按钮
	
	private JianshenListBoxCellVM model;
	
	public JianshenListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_jianshen);
		init();
	}
	
	
	private void init() {
		jianshentupianImageBox = (ImageBox) findViewById(R.id.jianshentupianImageBox);//图片IB
		jianshentupianImageBox.getSource().setLimitSize(589824);

		titleTextView=(TextView)findViewById(R.id.titleTextView);//标题TV
		jianjieTextView=(TextView)findViewById(R.id.jianjieTextView);//简介TV
		
		dizhiTextView =(TextView)findViewById(R.id.dizhiTextView);//地址TV
		
		dianhuaImageView=(ImageView)findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		
		leftRelativeLayout = (RelativeLayout) findViewById(R.id.leftRelativeLayout);
		leftRelativeLayout.setOnClickListener(this);
	}
	
	@Override
	public void bind(Object data) {
		model=(JianshenListBoxCellVM)data;
		//图片
		if (model.tupianUrl != null && !model.tupianUrl.equals("")) {
			// A non-empty URL goes through CommonTool.getImageURL and is passed with "" as the
			// second argument, while HuodongCellView passes null.
			jianshentupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl),
			        "");
		} else {
			jianshentupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		// Adding "" means a null title displays as the text "null" instead of throwing. jianjie is
		// checked first, and a null value shows as blank.
		titleTextView.setText(""+model.title);
		jianjieTextView.setText(model.jianjie == null ? "" : ""+model.jianjie);
		dizhiTextView.setText("地址:"+model.dizhi);
	}

	@Override
	public void onClick(View v) {
		
		// These two checks are separate ifs, but the ids differ, so at most one branch runs per
		// tap.
		if (R.id.dianhuaImageView == v.getId()) {//电话
			// The key argument comes from this row's model.
			DianhuaView dianhuaView = new DianhuaView(getContext(), model.dianhua,model.key,2);
			dianhuaView.setDianhualistener(this);
			// The dialog content is shown through the shared L.dialog overlay with the arguments
			// -1, -1, 0 and null.
			L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
		}
		
		if (R.id.leftRelativeLayout == v.getId()) {
			
			// All five AppStore fields are written before the push, so the next screen opens with
			// this row's merchant already in place.
			AppStore.webview ="健身";
			AppStore.shangjiakey =model.key;
			AppStore.shangjianame =model.title;
			AppStore.shangjiajingtaiye =model.shangjiajingtaiye;
			// Set to 1 here, while the Lifu and Lipin cells set 5 and 4.
			AppStore.shangpinliebiao=1;
			AppStore.dianhua=model.dianhua;
			
			// Only a value of exactly 0 opens ItemsBoxActivity. Any other value, negative ones
			// included, opens WebView_Zixun_Activity.
			if (model.shifouzhanshi == 0) {
				UI.push(ItemsBoxActivity.class);
			} else {
				UI.push(WebView_Zixun_Activity.class);
			}
		}
	}


	@Override
	public void dadianhua() {
		
		Intent intent = new Intent();  
        // ACTION_DIAL opens the dial pad with the number filled in and leaves placing the call to
        // the user.
        intent.setAction(Intent.ACTION_DIAL);  
        // The number is read from the model when this callback runs, not copied when the dialog
        // opened, so the value from the latest bind is used.
        intent.setData(Uri.parse("tel:"+model.dianhua));  
        getContext().startActivity(intent);  
		
	}

}
