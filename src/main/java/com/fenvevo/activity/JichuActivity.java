/*
 * This is the base activity for the screens here. It passes each created or resumed activity to
 * UI, starts Tencent MTA statistics, forwards activity results and instance state to Operation,
 * and pops UI on back. Subclasses call super.onCreate before setContentView. That keeps
 * requestWindowFeature ahead of any content being set, as Android requires.
 */
package com.fenvevo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.prilevex.lib.UI;
import com.prilevex.operations.Operation;
import com.fenvevo.listener.ExitListener;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

/** 父类 */
public class JichuActivity extends Activity implements ExitListener {

	private long exitTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UI.enter(this);
		// This must run before setContentView, which subclasses call only after super.onCreate
		// returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		//初始化MTA
		initMTA();
	}
	
	/** 初始化MTA */
	private void initMTA() {
		// Turns off MTA's automatic capture of uncaught exceptions.
		StatConfig.setAutoExceptionCaught(false);
		// 基本用法
		// context: Android 的 Context， 不能为 null
		// appkey: 应用的唯一标识（最多 128 bytes） ，置空为不启用 mta 统计。
		// version: 应用本身的版本， 可置空表示不设置版本号
		try {
			// Any MtaSDkException from starting the service is swallowed, so the screen still
			// opens without statistics.
			StatService.startStatService(JichuActivity.this, "YOUR_MTA_APP_KEY", "2.0.3");
		} catch (MtaSDkException e) {
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the platform's default back handling, so UI.pop follows the normal finish.
		UI.pop();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to Operation with its result code; the request code is not passed on.
		Operation.handle(data, resultCode);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Operation.save(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Operation.restore(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// UI.enter is called here as well as in onCreate, so UI receives this activity again each
		// time it returns to the foreground.
		UI.enter(JichuActivity.this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		StatService.onStop(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(JichuActivity.this);
	}

	@Override
	public void exit(View v) {
		finish();
		// finish alone would close only this screen; System.exit(0) then ends the whole process.
		System.exit(0);
	}
}
