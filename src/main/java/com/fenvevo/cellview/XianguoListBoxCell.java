/*
 * Shows one fruit-shop merchant row with an image, title, intro and address, and offers two tap
 * targets. The phone icon opens a DianhuaView dialog whose dadianhua callback starts the dialer.
 * The left area writes the merchant into shared AppStore fields and pushes ItemsBoxActivity. Every
 * handler reads the model set by bind.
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
import com.fenvevo.cellviewmodel.XianguoListBoxCellVM;
import com.fenvevo.listener.DadianhuaListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.view.DianhuaView;

public class XianguoListBoxCell extends FrameLayout implements IView,View.OnClickListener,DadianhuaListener{
	private XianguoListBoxCellVM model;
	private ImageBox xianguotupianImageBox;
	private TextView titleTextView;
	private TextView jianjieTextView;
	private TextView dizhiTextView;
	private ImageView dianhuaImageView;
	private RelativeLayout leftRelativeLayout;
	public XianguoListBoxCell(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_xianguo);
		this.init();
	}
	
	private void init(){
		xianguotupianImageBox = (ImageBox) findViewById(R.id.xianguotupianImageBox);
		xianguotupianImageBox.getSource().setLimitSize(589824);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		jianjieTextView = (TextView) findViewById(R.id.jianjieTextView);
		dizhiTextView = (TextView) findViewById(R.id.dizhiTextView);
		dianhuaImageView = (ImageView) findViewById(R.id.dianhuaImageView);
		dianhuaImageView.setOnClickListener(this);
		leftRelativeLayout = (RelativeLayout) findViewById(R.id.leftRelativeLayout);
		leftRelativeLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		model = (XianguoListBoxCellVM) data;
		// A null or empty tupianUrl falls back to morentupian. This cell passes "" as the second
		// argument where the other cells pass null.
		if(model.tupianUrl!=null&&!model.tupianUrl.equals("")){
			xianguotupianImageBox.getSource().setImageUrl(CommonTool.getImageURL(model.tupianUrl), "");
		}else{
			xianguotupianImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}		
		
		titleTextView.setText(""+model.title);
		// A null jianjie becomes an empty string, whereas the title's "" concatenation would show
		// "null".
		jianjieTextView.setText(model.jianjie == null ? "" : ""+model.jianjie);
		dizhiTextView.setText("地址:"+model.dizhi);
	}

	@Override
	public void onClick(View v) {
		if(R.id.dianhuaImageView==v.getId()){
			// The dialog gets this row's model.key, so it does not depend on which
			// cell's left area was tapped last.
			DianhuaView dianhuaView=new DianhuaView(getContext(), model.dianhua, model.key, 2);
			dianhuaView.setDianhualistener(this);
			L.dialog.overlayContent(dianhuaView, -1, -1, 0, null);
		}
		// These are two separate ifs, not else-if, but a view has one id, so at most one branch
		// runs per click.
		if(R.id.leftRelativeLayout==v.getId()){
			// Six shared AppStore fields are written before UI.push, including the fixed label
			// "鲜果" and shangpinliebiao 3, so they are already set when ItemsBoxActivity is pushed.
			// Each tap overwrites the previous merchant's values.
			AppStore.webview = "鲜果";
			AppStore.shangjiakey = model.key;
			AppStore.shangjianame = model.title;
			AppStore.shangjiajingtaiye = model.shangjiajingtaiye;
			AppStore.shangpinliebiao=3;
			AppStore.dianhua=model.dianhua;
			UI.push(ItemsBoxActivity.class);
		}
		
	}

	@Override
	public void dadianhua() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		// ACTION_DIAL opens the dialer with dianhua prefilled. The call itself is left to the
		// user.
		intent.setData(Uri.parse("tel:"+model.dianhua));
		getContext().startActivity(intent);
		
	}

}
