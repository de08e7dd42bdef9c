/*
 * Shows one delivery address with three actions: make it the default, edit it, or delete it. bind
 * takes the text, the default flag and a DizhiListener from ShouhuodizhiVM. Both server actions go
 * through ServiceShell with AppStore.user_key and the address key, and on a 操作成功 reply they call
 * dizhiListener.shuaxin so the owner reloads the list. Editing instead hands the model to
 * ShouhuodizhiguanliActivity through AppStore.
 */
package com.fenvevo.cellview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.model.IView;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.ShouhuodizhiguanliActivity;
import com.fenvevo.cellviewmodel.ShouhuodizhiVM;
import com.fenvevo.listener.DizhiListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;

public class ShouhuodizhiCellView extends FrameLayout implements IView, OnClickListener{
	private TextView dizhi;
	private LinearLayout moren;
	private ImageView morenImageView;
	private LinearLayout bianji;
	private LinearLayout shanchu;
	
	/**
	 * Mirrors whether this row is the default address. It is set in bind and after a successful
	 * set-default call, and it is checked so that tapping a row that is already the default sends
	 * no request.
	 */
	private boolean xuanzhong;
	private DizhiListener dizhiListener;
	private ShouhuodizhiVM model;
	public ShouhuodizhiCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_shouhuodizhi);
		init();
	}
	private void init(){
		dizhi = (TextView)findViewById(R.id.shouhuodizhiTextView);
		morenImageView = (ImageView)findViewById(R.id.morenImageView);
		moren = (LinearLayout)findViewById(R.id.morenLinearLayout);
		bianji = (LinearLayout)findViewById(R.id.bianjiLinearLayout);
		shanchu = (LinearLayout)findViewById(R.id.shanchuLinearLayout);
		
		moren.setOnClickListener(this);
		bianji.setOnClickListener(this);
		shanchu.setOnClickListener(this);
	}
	@Override
	public void bind(Object data) {
		model = (ShouhuodizhiVM)data;
		dizhi.setText(model.dizhi);
		dizhiListener = model.dizhiListener;
		// Only shifoumoren == 1 counts as default; 0 or any other value clears the image with
		// resource 0 and clears the flag.
		if(model.shifoumoren==1){
			morenImageView.setImageResource(R.drawable.xuanzhong);
			xuanzhong = true;
		}else{
			morenImageView.setImageResource(0);
			xuanzhong = false;
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.morenLinearLayout:
			if(!xuanzhong){
				// The reply only counts when the request succeeded and the message equals 操作成功
				// exactly; any other outcome leaves the row unchanged and shows nothing.
				ServiceShell.shezhiMorenYonghuShouhuoDizhi(AppStore.user_key, model.key, new DataCallback<ResultSM>(){

					@Override
					public void run(ServiceContext serviceContext, ResultSM value) {
						if(serviceContext.isSucceeded()){
							if(value.message.equals("操作成功")){
							morenImageView.setImageResource(R.drawable.xuanzhong);
							xuanzhong = true;
							dizhiListener.shuaxin();//重新刷新一下数据是为更新默认地址！
							}
						}
						
					}
					
				});
			}
			break;
		case R.id.bianjiLinearLayout:
			// The string bianji marks the edit case; both it and the model are set before the
			// push.
			AppStore.shouhuo_weizhi = "bianji";
			AppStore.Shouhuodizhi = model;
			UI.push(ShouhuodizhiguanliActivity.class);
			break;
		case R.id.shanchuLinearLayout:
			// setCancelable(false) means back presses and outside taps cannot dismiss the prompt.
			// Only 确定, which sends the delete, or 取消, whose null listener just closes it, can.
			new AlertDialog.Builder(this.getContext())
            .setMessage("确定删除地址?")
            .setCancelable(false)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    ServiceShell.shanchuYonghuShouhuoDizhi(AppStore.user_key, model.key, new DataCallback<ResultSM>() {

						
						@Override
						public void run(ServiceContext serviceContext, ResultSM value) {
							if(serviceContext.isSucceeded()){
								// On success the list reloads and any other server message is
								// shown. If the request itself fails, "操作失败" is shown.
								if(value.message.equals("操作成功")){
									dizhiListener.shuaxin();
								}else{
									UI.showMessage(value.message);
								}
							}else{
								UI.showMessage("操作失败");
							}
						}
					});
                	
                }
            })
            .setNegativeButton("取消",null)
            .create()
            .show();
			
			break;

		default:
			break;
		}
		
	}

}
