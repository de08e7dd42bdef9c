/*
 * Shows the about screen. The titlebar's left icon pops the screen through UI.pop(), and the
 * middle and right callbacks do nothing. The page shows the app name, then the installed package's
 * versionName after "版本号：".
 */
package com.fenvevo.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.ui.TitlebarUI;

/**
 * 关于我们: the app's name and version.
 */
public class GuanyuActivity extends JichuActivity implements TitlebarListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guanyu);
		TitlebarUI titlebarUI = (TitlebarUI) findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("关于我们");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		((TextView) findViewById(R.id.appNameTextView)).setText(R.string.app_name);
		// Looking up the app's own package can throw NameNotFoundException; if it does, the
		// version line keeps the text from its layout.
		try {
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.banbenhaoTextView)).setText("版本号：" + version);
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	@Override
	public void zuobian(View v) {
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {
	}

	@Override
	public void youbian(View v) {
	}
}
