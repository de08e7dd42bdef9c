/*
 * Shows the size of the app's Downloads folder and deletes its files on confirm. The folder path
 * is built from the storage root, AppInfo.getRequestInfo() and Downloads. The size is measured
 * once in init and formatted by initValue. Confirming clears the folder and leaves the panel with
 * a single button, whose tap then takes the cancel branch.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.AppContext;
import com.prilevex.lib.L;
import com.prilevex.tools.AppInfo;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;

import java.io.File;

public class QingchuhuancunView extends FrameLayout implements View.OnClickListener {
	public QingchuhuancunView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_qingchuhuancun);
		init();
	}

	private View hengxian;
	private TextView biaotiTextView;
	private TextView shuomingTextView;
	private TextView quedingTextView;
	private TextView quxiaoTextView;

	private void init() {
		hengxian = findViewById(R.id.hengxian);
		biaotiTextView = (TextView) findViewById(R.id.biaotiTextView);
		shuomingTextView = (TextView) findViewById(R.id.shuomingTextView);
		quedingTextView = (TextView) findViewById(R.id.quedingTextView);
		quxiaoTextView = (TextView) findViewById(R.id.quxiaoTextView);
		quedingTextView.setOnClickListener(this);
		quxiaoTextView.setOnClickListener(this);
		// The size is read once, here; later changes to the folder show only in a newly built
		// view.
		shuomingTextView.setText(initValue(getCacheSize()));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiaoTextView:
			L.dialog.closeDialog();
			break;
		case R.id.quedingTextView:
			clearCache();
			// After clearing, the confirm button and divider are hidden and the cancel label is
			// renamed, so the only button left uses the quxiaoTextView case.
			biaotiTextView.setText("已清除");
			quedingTextView.setVisibility(View.GONE);
			hengxian.setVisibility(View.GONE);
			quxiaoTextView.setText("确定");
		}
	}

	private String initValue(long cacheSize) {
		double temp = cacheSize;
		String value = "";
		// No rounding is applied, so the string carries the double's digits: 500 bytes gives
		// 500.0B and 2048 gives 2.0KB.
		if (cacheSize >= 1024L * 1024 * 1024) {
			// Division is done on the double value, so 1,572,864 bytes shows
			// "1.5MB", not "1.0MB".
			temp = (double) cacheSize / (1024L * 1024 * 1024);
			value = temp + "GB";
		} else if (cacheSize >= 1024L * 1024) {
			temp = (double) cacheSize / (1024L * 1024);
			value = temp + "MB";
		} else if (cacheSize >= 1024L) {
			temp = (double) cacheSize / 1024L;
			value = temp + "KB";
		} else {
			value = temp + "B";
		}
		return value;
	}

	private long getCacheSize() {
		String path = getDownloadsFolderPath();
		File file = new File(path);
		long x = 0;
		// Only direct entries are summed, and nested folders are not walked; listFiles returns
		// null when the folder is missing or unreadable, which yields 0.
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				x += f.length();
			}
		}
		return x;
	}

	private void clearCache() {
		String path = getDownloadsFolderPath();
		File file = new File(path);
		if (file.listFiles() != null) {
			for (File f : file.listFiles()) {
				// A file that cannot be deleted, such as a non-empty subfolder, stays in place
				// with no error shown.
				f.delete();
			}
		}
	}

	public String getDownloadsFolderPath() {
		return String.format("%s/%s", AppContext.getStorageResolver()
				.getRootPath(), getDownloadedDirectoryShortPath());
	}

	private String getDownloadedDirectoryShortPath() {
		return String.format("%s/%s", getAppRootDirectory(), "Downloads");
	}

	private String getAppRootDirectory() {
		return AppInfo.getRequestInfo();
	}
}
