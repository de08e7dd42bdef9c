/*
 * One tile of the home grid: bind shows an image and the service name from ShouyeGridVM, and a tap
 * on the tile area passes the bound model and context to Jump.tiaozhuan.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.ShouyeGridVM;
import com.fenvevo.tools.ImageTools;
import com.fenvevo.tools.Jump;

public class ShouyeGridCellView extends FrameLayout implements IView ,OnClickListener{

	private TextView bankuaibiaoti;
	private ImageBox bankuaiImageBox;
	private RelativeLayout bankuaiRelativeLayout;
	private ShouyeGridVM model;
	/**
	 * Each cell has its own ImageTools, used only by bind to put a non-empty thumbnail into
	 * bankuaiImageBox.
	 */
	private ImageTools imageTools = new ImageTools();
	public ShouyeGridCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_grid_huodong);
		initView();
	}
	
	private void initView(){
		bankuaiRelativeLayout = (RelativeLayout)findViewById(R.id.huodongbankuaiRelativeLayout);
		bankuaiImageBox = (ImageBox)findViewById(R.id.huodongbankuaiImageBox);
		// The limit on the image source is set once here, before bind loads anything.
		bankuaiImageBox.getSource().setLimitSize(1024*200);
		bankuaibiaoti = (TextView)findViewById(R.id.huodongbankuaibiaoti);
		
		bankuaiRelativeLayout.setOnClickListener(this);
	}

	@Override
	public void bind(Object data) {
		model = (ShouyeGridVM)data;
		
		// TextUtils.isEmpty covers both null and "", so either case shows the morentupian
		// drawable; the key goes to ImageTools rather than through CommonTool.getImageURL.
		if(!TextUtils.isEmpty(model.tupianSuoluetu)){
			imageTools.image(model.tupianSuoluetu, bankuaiImageBox);
		}else{
			bankuaiImageBox.getSource().setImageResourceID(R.drawable.morentupian);
		}
		bankuaibiaoti.setText(model.fuwuMingcheng);
		System.out.print("model.fuwuMingcheng===="+model.fuwuMingcheng);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.huodongbankuaiRelativeLayout:
			Log.i("han", "点了啊！！");
			// bind must run first: Jump is built from model at tap time, so it sees the most
			// recently bound item.
			Jump jump = new Jump(model,this.getContext());
			Log.i("han", "tiaozhuanLeixing"+model.tiaozhuanLeixing);
			jump.tiaozhuan();
			break;
		}
	}

}
