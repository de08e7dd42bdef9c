/*
 * A slide cell that downloads the GuanggaoVM's image through L.file and shows it from the local
 * file path. When tu is null or empty, it shows a default drawable instead. The row registers this
 * cell as its click listener. jiludianji asks ServiceShell for the single entry by model.key and
 * pushes WebView_Yuyue_Activity when that call succeeds with a result.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prilevex.controls.ImageBox;
import com.prilevex.filetransfer.InlineDownloadListener;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.WebView_Yuyue_Activity;
import com.fenvevo.cellviewmodel.GuanggaoVM;
import com.fenvevo.servicemodel.ShouyeGuanggaoSummarySM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.tools.CommonTool;

public class GuanggaoCellView extends FrameLayout implements IView, OnClickListener {

	private RelativeLayout tuLinearLayout;
	private GuanggaoVM model;
	private ImageBox tuImageBox;

	public GuanggaoCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this,R.layout.ui_pagesroll);
		tuLinearLayout=(RelativeLayout)findViewById(R.id.tuLinearLayout);
		tuImageBox=(ImageBox)findViewById(R.id.tuImageBox);
		tuImageBox.getSource().setLimitSize(1024*1024*3);
		tuLinearLayout.setOnClickListener(this);
	}




	@Override
	public void bind(Object its) {
		this.model = (GuanggaoVM) its;
		if(model.tu!=null&&!model.tu.equals("")){
			// The download finishes later. succeeded compares the model captured here with the
			// current field and drops the file if the cell has since been bound to another item,
			// so a reused cell does not show the wrong image.
			final GuanggaoVM boundModel = model;
			L.file.download(CommonTool.getImageURL(model.tu), null, new InlineDownloadListener(){
				@Override
				public void failed() {
				}
				@Override
				public void succeeded(String filePath) {
					if(boundModel == model){
						tuImageBox.getSource().setFilePath(filePath);
					}
				}
			});
		}else{
			tuImageBox.getSource().setImageResourceID(R.drawable.guanggaomorentu);
		}
		
	}

	@Override
	public void onClick(View v) {
		if(tuLinearLayout.getId() == v.getId()){
		}
		
	}
	/*
	 * 记录首页轮播广告点击次数
	 */
	private void jiludianji(){
		ServiceShell.huoquShouyeGuanggaoDandu(model.key, new DataCallback<ShouyeGuanggaoSummarySM>(){
			@Override
			public void run(ServiceContext context, ShouyeGuanggaoSummarySM its) {
				// Pushes only when the service reports success and returns a non-null result.
				if(context.isSucceeded()&&its!=null){
					UI.push(WebView_Yuyue_Activity.class);
				}
			}
		});
	}
}
