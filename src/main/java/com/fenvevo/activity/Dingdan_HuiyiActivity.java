/*
 * Books the meeting room held in AppStore.huiyishi: it shows the room name, prefills the contact
 * name and phone from shared preferences, and lets the user pick a time through DateTool. The
 * title bar's right action checks the fields in order, stopping at the first failure with a
 * message, then sends the booking through ServiceShell. The left action just pops the screen. On a
 * success reply it pushes the success screen, sets AppStore.yuyue_fanhui to 1 and pops itself.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.DateTool;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;

public class Dingdan_HuiyiActivity extends JichuActivity implements TitlebarListener, View.OnClickListener {

	private TitlebarUI titlebarUI;
	private EditText beizhuEditText;
	private TextView mingchengTextView;
	private TextView shijianTextView;
	private EditText lianxirenEditText;
	private EditText dianhuaEditText;
	private EditText renshuEditText;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingdan_huiyi);
		initTitleBar();
		init();
	}

	/**
	 * AppStore.huiyishi must already be set when this screen opens, because its name is read here
	 * and its capacity is read on submit.
	 */
	private void init() {
		this.mingchengTextView = (TextView) findViewById(R.id.mingchengTextView);
		mingchengTextView.setText(AppStore.huiyishi.mingcheng);
		
		this.beizhuEditText = (EditText) findViewById(R.id.beizhuEditText);
		this.shijianTextView = (TextView) findViewById(R.id.shijianTextView);
		this.lianxirenEditText = (EditText) findViewById(R.id.lianxirenEditText);
		this.dianhuaEditText = (EditText) findViewById(R.id.dianhuaEditText);
		this.renshuEditText = (EditText) findViewById(R.id.renshuEditText);
		
		shijianTextView.setOnClickListener(this);
		
		// Both lookups default to an empty string, so the fields start blank when nothing has been
		// saved under "lianxiren" or "lianxidianhua".
		lianxirenEditText.setText(SharedPreferencesTool.getString(this, "lianxiren", ""));
		dianhuaEditText.setText(SharedPreferencesTool.getString(this, "lianxidianhua", ""));
		
	}

	private void initTitleBar() {
		this.titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		this.titlebarUI.setTitle("会议预定");
		this.titlebarUI.setRightText("完成");
		this.titlebarUI.setLeftImage(R.drawable.fanhui);
		this.titlebarUI.setListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Titlebar
	@Override
	public void zuobian(View v) {
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {
	}

	@Override
	public void youbian(View v) {
		
		String beizhu = beizhuEditText.getText().toString();
		// The time is read from the text view that the date picker fills, not from typed input.
		final String shijian = shijianTextView.getText().toString();
		final String lianxiren = lianxirenEditText.getText().toString();
		final String dianhua = dianhuaEditText.getText().toString();
		final String renshuStr = renshuEditText.getText().toString();
		
		// The remark is the only field not checked, so it may be sent empty.
		if(TextUtils.isEmpty(shijian)){
			UI.showMessage("预约时间不能为空");
			return;
		}
		if(TextUtils.isEmpty(lianxiren)){
			UI.showMessage("联系人不能为空");
			return;
		}
		if(TextUtils.isEmpty(dianhua)){
			UI.showMessage("联系电话不能为空");
			return;
		}
		if(TextUtils.isEmpty(renshuStr)){
			UI.showMessage("人数不能为空");
			return;
		}
		// With a room capacity of 10, "abc" gives the format message, "0" or "-3" is rejected as
		// not above zero, "12" is over capacity, and "10" passes.
		int renshu;
		try {
			renshu = Integer.parseInt(renshuStr);
		} catch (NumberFormatException e) {
			UI.showMessage("人数格式不正确");
			return;
		}
		if(renshu <= 0){
			UI.showMessage("人数必须大于0");
			return;
		}
		if(renshu > AppStore.huiyishi.renshu){
			UI.showMessage("人数不能超过会议室最大容量");
			return;
		}
		
		ServiceShell.huiyishiYuding(AppStore.huiyishi.key, AppStore.user_key, beizhu, shijian, lianxiren, dianhua, renshu , new DataCallback<ResultSM>() {
			@Override
			public void run(ServiceContext context, ResultSM result) {
				if (context.isSucceeded()) {
					// Only this exact message counts as success. Any other reply, even in a
					// succeeded context, does nothing and shows no message.
					if (result.message.equals("操作成功")) {
						UI.push(YuyuechenggongActivity.class);
						AppStore.yuyue_fanhui = 1;
						UI.pop();
					}
				}
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.shijianTextView:
			// DateTool.textView is static, so it is pointed at this screen's time field before the
			// picker opens.
			DateTool.textView = this.shijianTextView;
			DateTool.xuanzetimer(this,0);
			break;
		}
	}

}
