/*
 * Composes a new topic (title, body and pictures) for the group whose id arrives as the "qunid"
 * extra, sending it through ServiceShell.fabiaohuati when the title bar's right button is pressed.
 * Picked or taken photos are passed to FahuatiUI, and the uploaded entries in the shared
 * AppStore.tuEntityList are matched against AppStore.pllm_tuList to build the comma-joined url
 * list that is sent. Every path that leaves the screen after a cancel, a confirmed exit or a
 * successful send clears tuEntityList, so the next compose starts with no pictures.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.AppPickPhotoEvent;
import com.prilevex.AppTakePhotoEvent;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.TuichuListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.Keyboard;
import com.fenvevo.ui.FahuatiUI;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.TuichutishidialogView;
import com.alravia.servicemodel.FabiaohuatiResulet;
import com.alravia.serviceshell.ServiceShell;

public class FahuatiActivity extends JichuActivity implements AppPickPhotoEvent,AppTakePhotoEvent, TitlebarListener,TuichuListener {
	private int qunid;
	private TitlebarUI fahuatiTitlebarUI;
	private FahuatiUI fahuatiUI;
	private TextView biaotiTextView, neirongTextView;
	private String biaoti, neirong;
	String tu = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fahuati);
		// Without the extra, qunid is 0 and the topic is still sent with that id.
		qunid = this.getIntent().getIntExtra("qunid", 0);
		initTitlebar();
		initFahuatiUI();
	}
	public void initTitlebar() {
		fahuatiTitlebarUI = (TitlebarUI) this.findViewById(R.id.huifuhuatiTitlebarUI);
		fahuatiTitlebarUI.setLeftText("取消");
		fahuatiTitlebarUI.setRightText("发送");
		fahuatiTitlebarUI.setTitle("发话题");
		fahuatiTitlebarUI.setListener(this);
	}
	private void initFahuatiUI() {
		fahuatiUI = (FahuatiUI) findViewById(R.id.fahuatiUI);
		biaotiTextView = (EditText) fahuatiUI.findViewById(R.id.fahuatibiaotiEditText);
		neirongTextView = (EditText) fahuatiUI.findViewById(R.id.huifuhuatiEditText);
	}	
	@Override
	public void zuobian(View v) {
		// Leaving with both fields blank clears the pictures and pops at once; otherwise a
		// full-screen exit dialog is shown, and its confirm arrives in tuichu() because this
		// activity is the listener.
		biaoti = biaotiTextView.getText().toString().trim().replaceAll("" , "");
		neirong = neirongTextView.getText().toString().trim().replaceAll("" , "");
		if(biaoti.equals("") && neirong.equals("")){
			AppStore.tuEntityList.clear();
			UI.pop();
		}else{
			final TuichutishidialogView view = new TuichutishidialogView(FahuatiActivity.this);
			view.setListener(this);
			L.dialog.overlayContent(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, null);
		}		
	}
	@Override
	public void zhongjian(View v) {
		
	}
	@Override
	public void youbian(View v) {
		Keyboard.hintKbTwo(FahuatiActivity.this);
		biaoti = ((EditText) fahuatiUI.findViewById(R.id.fahuatibiaotiEditText)).getText().toString().trim().replaceAll("", "");
		neirong = ((EditText) fahuatiUI.findViewById(R.id.huifuhuatiEditText)).getText().toString().trim().replaceAll("", "");
		// Checks run in order: empty title, then a title over 50 chars (String.length, so UTF-16
		// units), then a wait-for-upload toast while sd() exceeds the entries in tuEntityList;
		// only after all three pass is anything sent.
		if (biaoti.equals("")) {
			UI.showToast("话题标题不能为空！");
		} else if(biaoti.length() > 50){
			UI.showToast("话题标题不能超过50！");
		}else if (fahuatiUI.sd() > AppStore.tuEntityList.size()) {
			UI.showToast("正在上传图片，请稍后...");
		} else {
			// Builds tu as a comma-joined url list, e.g. "u1,u2", of the entries whose filePath
			// is still in pllm_tuList; a picture deleted in the preview is left out.
			tu = "";
			for (int i = 0 ;i <AppStore.tuEntityList.size(); i++) {
				for(int j = 0 ;j <AppStore.pllm_tuList.size();j++){
					// The first outer entry assigns tu and later ones append. For example, if
					// entry 0 is absent from pllm_tuList and entries 1 and 2 are present, the
					// isEmpty test makes entry 1 start the list, giving "u1,u2".
					if(i == 0){
						if(AppStore.tuEntityList.get(i).filePath.toString().equals(AppStore.pllm_tuList.get(j).toString())){
							Log.e("==============", "================立标"+ AppStore.tuEntityList.get(i).url);
							tu = AppStore.tuEntityList.get(i).url.toString();
						}
					}else {
						if(AppStore.tuEntityList.get(i).filePath.toString().equals(AppStore.pllm_tuList.get(j).toString())){
							tu = TextUtils.isEmpty(tu) ? AppStore.tuEntityList.get(i).url : tu + "," + AppStore.tuEntityList.get(i).url;
						}
					}
				}
				
			}
				ServiceShell.fabiaohuati(biaoti, neirong, AppStore.javaId,qunid,tu, 
						new DataCallback<FabiaohuatiResulet>() {
							@Override
							public void run(ServiceContext context,
									FabiaohuatiResulet result) {
								// A failed call or null result shows the default failure toast; a
								// nonzero result shows the server's msg, or the default when msg
								// is empty.
								if (context.isSucceeded() && result != null) {
									{
										if(result.result == 0){
											// The static flag is read in onPause below, which
											// clears tuEntityList once the popped screen pauses.
											ZuixinhuatiActivity.REFRESH = true;
											System.out.println(result.msg);
											UI.pop();
										}else{
											System.out.println(result.msg);
											UI.showToast(TextUtils.isEmpty(result.msg) ? "话题发送失败！" : result.msg);
										}
										
									}
								} else {
									UI.showToast("话题发送失败！");
								}
							}
						});
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the picture area only when another screen has set shifoushuaxin, and resets the
		// flag so each request runs once. A single pllm_tuList entry containing "jiahao" means
		// only that entry is left, so the uploaded entries are dropped first.
		if (AppStore.shifoushuaxin) {
			if(AppStore.pllm_tuList.size() == 1 && AppStore.pllm_tuList.get(0).contains("jiahao")){
				AppStore.tuEntityList.clear();
			}
			fahuatiUI.tianjiaview();
			AppStore.shifoushuaxin = false;
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(ZuixinhuatiActivity.REFRESH){
			AppStore.tuEntityList.clear();
		}
	}
	@Override
	public void appTakePhoto(String imagePath) {
		// A null path is ignored; both capture and gallery results feed the same
		// onPickGalleryImage.
		if (imagePath != null) {
			fahuatiUI.onPickGalleryImage(imagePath);
		}
	}
	@Override
	public void appPickPhoto(String imagePath) {
		if (imagePath != null) {
			fahuatiUI
			.onPickGalleryImage(imagePath);
		}
	}	
	@Override
	public void tuichu() {
		AppStore.tuEntityList.clear();
		UI.pop();
	}

}
