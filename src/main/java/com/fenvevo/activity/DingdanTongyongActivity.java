/*
 * Collects contact details for a service order and submits it to the matching ServiceShell call.
 * The mode comes from AppStore.tianjin, and initTitleBar turns it into the title and the type
 * string. findView then reads type to hide the time, note and address rows for "房源" orders, so
 * initTitleBar must run first. Each onResume reloads the default address, phone and contact from
 * the server. The right title button (youbian) validates the fields and, on a successful reply,
 * shows a message whose callback opens YuyuechenggongActivity and sets the AppStore booking flags.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.timer.WheelMain;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.DateTool;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Acts as its own title bar listener (youbian, zuobian, zhongjian) and as the click listener for
 * the time text and the address row.
 */
public class DingdanTongyongActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

	/**
	 * Service kind that decides which rows are visible and which ServiceShell submit method is
	 * called. It is compared against "房源", "洗衣", "洗车", "保洁" and "送水".
	 */
	private String type;

	/** AppStore.tianjin as this form opened; onStop clears the store, also on the way to the address picker. */
	private final int tianjin = AppStore.tianjin;
	
	DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private LinearLayout beizhuLinearLayout;
	private LinearLayout fuwushijianLinearLayout;
	private LinearLayout lianxirenLinearLayout;
	private LinearLayout lianxidianhuaLinearLayout;

	private EditText dianhuaEditText;
	private String dianhua;

	private TextView dizhiTextView;
	private String dizhi;

	private EditText lianxirenEditText;
	private String lianxiren;

	private TitlebarUI titlebarUI;

	private EditText beizhuEditText;
	private String beizhu;

	private TextView shijianTextView;
	private String shijian;

	private RelativeLayout dizhiLinearLayout;

	private WheelMain wheelMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingdantongyong);

		// Order matters: findView calls type.equals, so if initTitleBar has not yet set type, that
		// call throws a NullPointerException.
		initTitleBar();
		findView();

	}

	/**
	 * 初始化地址
	 */
	private void initDizhi() {
		
		// Runs on every onResume, including the return from WodeshouhuodizhiActivity. A newly
		// chosen default address therefore shows up here. On a failed call the fields keep
		// whatever they already hold.
		ServiceShell.huoquMorenYonghuShouhuoDizhi(
				AppStore.user_key,
				new DataCallback<YonghuShouhuoDizhiSM>() {

					@Override
					public void run(ServiceContext context,
							YonghuShouhuoDizhiSM result) {						
						if (context.isSucceeded()) {
							
							// The address is shown only when both parts are non-empty, and they
							// are joined with no separator. Otherwise the address text is cleared,
							// which makes the later "联系地址不能为空" check fail.
							if (!TextUtils.isEmpty(result.dizhi) && !TextUtils.isEmpty(result.menpaihao)) {
								
								dizhiTextView.setText(result.dizhi+result.menpaihao);
								
							}else {
								dizhiTextView.setText("");
							}

							// A successful reply overwrites the contact and phone that findView
							// filled in from SharedPreferences, because onResume runs after
							// onCreate.
							dianhuaEditText.setText(""+result.yonghuShoujihao);
							lianxirenEditText.setText(result.lianxiren);

						}
					}
				});
	}

	private void initTitleBar() {

		titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		// Modes 2 and 1 both title the screen with the company name. Mode 2 forces type to "房源",
		// while mode 1 uses the company name itself as type. Any other mode, including 0, takes
		// type from AppStore.webview, which throws if webview is null.
		if (AppStore.tianjin == 2) {
			titlebarUI.setTitle(""
					+ AppStore.ruzhuqiye.gongsiMingcheng);
			type = "房源";
		} else {
			if (AppStore.tianjin == 1) {
				titlebarUI.setTitle(""
						+ AppStore.ruzhuqiye.gongsiMingcheng);
				type = AppStore.ruzhuqiye.gongsiMingcheng;
			} else {
				titlebarUI.setTitle(AppStore.shangjianame);
				type = AppStore.webview.toString();
				
			}		
		}
		titlebarUI.setRightText("完成");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}

	private void findView() {
		beizhuLinearLayout = (LinearLayout) findViewById(R.id.beizhuLinearLayout);
		fuwushijianLinearLayout = (LinearLayout) findViewById(R.id.fuwushijianLinearLayout);

		dizhiLinearLayout = (RelativeLayout) findViewById(R.id.dizhiLinearLayout);
		dizhiLinearLayout.setOnClickListener(this);

		lianxirenLinearLayout = (LinearLayout) findViewById(R.id.lianxirenLinearLayout);

		lianxidianhuaLinearLayout = (LinearLayout) findViewById(R.id.lianxidianhuaLinearLayout);

		beizhuEditText = (EditText) findViewById(R.id.beizhuEditText);

		shijianTextView = (TextView) findViewById(R.id.shijianTextView);
		shijianTextView.setOnClickListener(this);

		dizhiTextView = (TextView) findViewById(R.id.dizhiTextView);

		lianxirenEditText = (EditText) findViewById(R.id.lianxirenEditText);

		dianhuaEditText = (EditText) findViewById(R.id.dianhuaEditText);
		
		// Both branches apply the same "房源" layout. With mode 2, type is always "房源", so these
		// rows are always hidden. In other modes they are hidden only when the derived type equals
		// "房源".
		if (AppStore.tianjin==2) {
			if (type.equals("房源")) {
				
				fuwushijianLinearLayout.setVisibility(View.VISIBLE);
				TextView fuwushijianTextView = (TextView) findViewById(R.id.fuwushijianTextView);
				fuwushijianTextView.setTextSize(16.0f);
				fuwushijianTextView.setText(""
						+ AppStore.shangjianame
								.toString());

				shijianTextView.setVisibility(View.GONE);
				View x = (View) findViewById(R.id.fangyuanview);
				x.setVisibility(View.GONE);
				View v = (View) findViewById(R.id.fangyuanview2);
				v.setVisibility(View.GONE);
				beizhuLinearLayout.setVisibility(View.GONE);
				dizhiLinearLayout.setVisibility(View.GONE);
			}
		} else {
			if (type.equals("房源")) {
				
				fuwushijianLinearLayout.setVisibility(View.VISIBLE);
				TextView fuwushijianTextView = (TextView) findViewById(R.id.fuwushijianTextView);
				fuwushijianTextView.setTextSize(16.0f);
				fuwushijianTextView.setText(""
						+ AppStore.shangjianame
								.toString());

				shijianTextView.setVisibility(View.GONE);
				View x = (View) findViewById(R.id.fangyuanview);
				x.setVisibility(View.GONE);
				View v = (View) findViewById(R.id.fangyuanview2);
				v.setVisibility(View.GONE);
				beizhuLinearLayout.setVisibility(View.GONE);
				dizhiLinearLayout.setVisibility(View.GONE);
			}
		}

		// 有key的情况下，用上次登录的信息
		if (!TextUtils.isEmpty(AppStore.user_key)) {
			lianxirenEditText.setText(SharedPreferencesTool.getString(this,
					"lianxiren", ""));
			dianhuaEditText.setText(SharedPreferencesTool.getString(this,
					"lianxidianhua", ""));
		}

	}

	@Override
	public void youbian(View view) {

		// The fields are read into members at tap time, so every check and submission below uses
		// the on-screen values as they are at that moment.
		beizhu = beizhuEditText.getText().toString().trim().replace("", "");
		shijian = shijianTextView.getText().toString().trim().replace("", "");
		dizhi = dizhiTextView.getText().toString().trim().replace("", "");
		lianxiren = lianxirenEditText.getText().toString().trim().replace("", "");
		dianhua = dianhuaEditText.getText().toString().trim().replace("", "");
		// Uses the captured field instead of AppStore.tianjin, because onStop may already have
		// reset the static to 0.
		if (tianjin==1) {
			// In mode 1, a "房源" order needs only the contact and phone. Any other type is sent
			// through tijiaoXicheDingdan after the time and address checks.
			if (type.equals("房源")) {
				if(TextUtils.isEmpty(lianxiren)) {
					UI.showMessage("联系人不能为空");
				}else if(TextUtils.isEmpty(dianhua)) {
					UI.showMessage("联系电话不能为空");
				}else if (!CommonTool.isPhone(dianhua)) {
					UI.showMessage("联系电话格式不正确");
				} else {
					// 提交房源的订单
					ServiceShell.tijiaoFangyuanDingdan(AppStore.user_key,
							AppStore.shangjiakey,lianxiren,dianhua,
							new DataCallback<ResultSM>() {
		
								@Override
								public void run(ServiceContext context,
										ResultSM result) {
									if (context.isSucceeded()) {
										// The Runnable runs after the message. It opens the
										// success screen, clears AppStore.webview, sets
										// yuyue_fanhui and yuyue_Ok to 1, and then pops. On a
										// failed reply nothing is shown here.
										UI.showMessage("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!",new Runnable() {
											
											@Override
											public void run() {
												UI.push(YuyuechenggongActivity.class);
												AppStore.webview="";
												AppStore.yuyue_fanhui=1;
												AppStore.yuyue_Ok=1;
												UI.pop();
											}
										});
									}
								}
							});
				}
			}else {
				if(shijian==null || shijian.equals("")){
					UI.showMessage("请选择预约时间");
				} else{
					// Builds the current time as hour followed by two-digit minutes without a
					// colon, then compares it with the chosen time with ":" removed. For example,
					// at 9:05 newTimer is "905", and a choice of "10:00" gives 1000, which passes.
					// At 14:30 a choice of "14:20" gives 1420 < 1430, which is rejected. Only the
					// time of day is compared. The chosen text must parse as an int once colons
					// are removed, or Integer.parseInt throws NumberFormatException.
					Calendar c = Calendar.getInstance();
					String newTimer = "";
			
			        if (c.get(Calendar.MINUTE)<10) {
			        	newTimer = c.get(Calendar.HOUR_OF_DAY)+"0"+c.get(Calendar.MINUTE);
					}else {
						newTimer = ""+c.get(Calendar.HOUR_OF_DAY)+c.get(Calendar.MINUTE);
					}
			        int sd = Integer.parseInt(shijian.replace(":", ""));
					
					if (sd<Integer.parseInt(newTimer)) {
						UI.showMessage("预约时间不能早于当前时间");
					}else if(TextUtils.isEmpty(dizhi)){
						UI.showMessage("联系地址不能为空");
					}else if(TextUtils.isEmpty(lianxiren)){
						UI.showMessage("联系人不能为空");
					}else if(TextUtils.isEmpty(dianhua)){
						UI.showMessage("联系电话不能为空");
					}else if (!CommonTool.isPhone(dianhua)) {
						UI.showMessage("联系电话格式不正确");
					}else if(TextUtils.isEmpty(shijian)){
						UI.showMessage("服务时间不能为空");
						return;
					}else {
						// 提交洗车舒心的订单					
						ServiceShell.tijiaoXicheDingdan(
								AppStore.user_key, AppStore.shangjiakey,
								shijian, dizhi, lianxiren, dianhua, beizhu,
								new DataCallback<ResultSM>() {
			
									@Override
									public void run(ServiceContext context,ResultSM result) {
										if (context.isSucceeded()) {
											UI.showMessage("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!",new Runnable() {
												
												@Override
												public void run() {
													UI.push(YuyuechenggongActivity.class);
													AppStore.webview="";
													AppStore.yuyue_fanhui=1;
													AppStore.yuyue_Ok=1;
													UI.pop();
												}
											});
										}
									}
								});
					}
				}
			}
		}else {
			// In every mode except 1, validation ends in an early return, and only a fully valid
			// form reaches the type dispatch below. Non-"房源" types need a time, an address, a
			// contact and a valid phone. "房源" needs only a contact and a valid phone.
			if (!type.equals("房源")) {
				if(shijian==null || shijian.equals("")){
					UI.showMessage("请选择预约时间");
					return;
				}else{
					// Same hour-and-minute comparison as in the mode 1 branch.
					Calendar c = Calendar.getInstance();
					String newTimer = "";
			
			        if (c.get(Calendar.MINUTE)<10) {
			        	newTimer = c.get(Calendar.HOUR_OF_DAY)+"0"+c.get(Calendar.MINUTE);
					}else {
						newTimer = ""+c.get(Calendar.HOUR_OF_DAY)+c.get(Calendar.MINUTE);
					}
			        int sd = Integer.parseInt(shijian.replace(":", ""));
					
					if (sd<Integer.parseInt(newTimer)) {
						UI.showMessage("预约时间不能早于当前时间");
						return;
					}else if(TextUtils.isEmpty(dizhi)){
						UI.showMessage("联系地址不能为空");
						return;
					}else if(TextUtils.isEmpty(lianxiren)){
						UI.showMessage("联系人不能为空");
						return;
					}else if(TextUtils.isEmpty(dianhua)){
						UI.showMessage("联系电话不能为空");
						return;
					}else if (!CommonTool.isPhone(dianhua)) {
						UI.showMessage("联系电话格式不正确");
						return;
					}else if(TextUtils.isEmpty(shijian)){
						UI.showMessage("服务时间不能为空");
						return;
					}
				}
			}else {
				if(TextUtils.isEmpty(lianxiren)){
					UI.showMessage("联系人不能为空");
					return;
				}else if(TextUtils.isEmpty(dianhua)){
					UI.showMessage("联系电话不能为空");
					return;
				}else if (!CommonTool.isPhone(dianhua)) {
					UI.showMessage("联系电话格式不正确");
					return;
				}
			}

			// Dispatch by type. "洗衣" goes to tijiaoXiyiDingdan, "洗车" and "保洁" to
			// tijiaoXicheDingdan, "送水" to tijiaoSonghuiDingdan, and "房源" to tijiaoFangyuanDingdan
			// with only the contact and phone. A type outside this set passes validation but sends
			// nothing.
			if (type.equals("洗衣")) {
				// 提交洗衣服务的订单
				ServiceShell.tijiaoXiyiDingdan(
						AppStore.user_key, AppStore.shangjiakey,
						shijian, dizhi, lianxiren, dianhua, beizhu,
						new DataCallback<ResultSM>() {
	
							@Override
							public void run(ServiceContext context,
									ResultSM result) {
								if (context.isSucceeded()) {
									UI.showMessage("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!",new Runnable() {
										
										@Override
										public void run() {
											UI.push(YuyuechenggongActivity.class);
											AppStore.webview="";
											AppStore.yuyue_fanhui=1;
											AppStore.yuyue_Ok=1;
											UI.pop();
										}
									});
								}
							}
						});
			} else if (type.equals("洗车") || type.equals("保洁")) {
				// 提交洗车舒心的订单 (cleaning goes out the same way, as in the tianjin 1 branch)				
				ServiceShell.tijiaoXicheDingdan(
						AppStore.user_key, AppStore.shangjiakey,
						shijian, dizhi, lianxiren, dianhua, beizhu,
						new DataCallback<ResultSM>() {
	
							@Override
							public void run(ServiceContext context,
									ResultSM result) {
								if (context.isSucceeded()) {
									UI.showMessage("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!",new Runnable() {
										
										@Override
										public void run() {
											UI.push(YuyuechenggongActivity.class);
											AppStore.webview="";
											AppStore.yuyue_fanhui=1;
											AppStore.yuyue_Ok=1;
											UI.pop();
										}
									});
								}
							}
						});
			} else if (type.equals("送水")) {
				// 提交送水的订单				
				ServiceShell.tijiaoSonghuiDingdan(AppStore.user_key,
						AppStore.shangjiakey, shijian, dizhi,
						lianxiren, dianhua, beizhu,
						new DataCallback<ResultSM>() {
	
							@Override
							public void run(ServiceContext context,
									ResultSM result) {
								if (context.isSucceeded()) {
									UI.showMessage("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!",
											new Runnable() {
												
												@Override
												public void run() {								
													UI.push(YuyuechenggongActivity.class);
													AppStore.webview="";
													AppStore.yuyue_fanhui=1;
													AppStore.yuyue_Ok=1;
													UI.pop();
												}
											});
								}
							}
						});
			} else if (type.equals("房源")) {
				// 提交房源的订单
				ServiceShell.tijiaoFangyuanDingdan(AppStore.user_key,
						AppStore.shangjiakey,lianxiren,dianhua,
						new DataCallback<ResultSM>() {
	
							@Override
							public void run(ServiceContext context,
									ResultSM result) {
								if (context.isSucceeded()) {
									UI.showMessage("稍后客服人员会与您电话联系来确认订单，请您保持电话畅通!",new Runnable() {
										
										@Override
										public void run() {
											UI.push(YuyuechenggongActivity.class);
											AppStore.webview="";
											AppStore.yuyue_fanhui=1;
											AppStore.yuyue_Ok=1;
											UI.pop();
										}
									});
								}
							}
						});
			}
		}

	}

	@Override
	public void zuobian(View view) {
		// Logs the current yuyue_fanhui flag before leaving the form.
		Log.e("================", "=================左边====AppStore.yuyue_fanhui="+AppStore.yuyue_fanhui);
		UI.pop();

	}

	@Override
	public void zhongjian(View view) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.shijianTextView:
			// DateTool is handed this TextView through a static field, so the picker writes the
			// chosen time straight into it, where youbian reads it later.
			DateTool.textView = shijianTextView;
			DateTool.xuanzetimer(this, 0);
			break;
		case R.id.dizhiLinearLayout:
			// Opens the address list. onStop then resets AppStore.tianjin, and on return onResume
			// refreshes the address through initDizhi.
			UI.push(WodeshouhuodizhiActivity.class);
			break;
		}
	}
	
	/**
	 * 刷新数据
	 * 
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initDizhi();
	}
	
	/* （非 Javadoc）重写父类方法(onStop)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Resets the shared mode to 0 whenever this screen stops. Later screens see 0, while this
		// instance keeps its own captured tianjin field.
		AppStore.tianjin=0;
	}
	
	/* （非 Javadoc）重写父类方法(onPause)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	

}
