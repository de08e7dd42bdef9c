/*
 * Dialog content for the update check, put into one of three modes by the caller: anzhuang offers
 * a local APK, yougengxin offers a download URL, and meigengxin reports that there is no update.
 * The action button registers this view with the shared DownloadScheduler, then either opens the
 * APK through an ACTION_VIEW intent or queues the download. Download callbacks drive a status-bar
 * notification with id 0; on success the file path is posted to the handler, which cancels that
 * notification and launches the installer.
 */
package com.fenvevo.view;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilevex.AppContext;
import com.prilevex.filetransfer.DownloadScheduler;
import com.prilevex.filetransfer.DownloadSchedulerListener;
import com.prilevex.filetransfer.DownloadTask;
import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.tools.CommonTool;

import java.io.File;

public class BanbengengxinView extends FrameLayout implements
		View.OnClickListener, DownloadSchedulerListener {

	private View hengxian;
	private TextView cencelTextView, xiazaiTextView;

	private EditText shuomingTextView;

	private String path;
	private String urlPath;
	private int progress;
	private NotificationManager manager;
	private int totalLength;
	private Notification.Builder builder;

	/**
	 * Tied to the thread that creates the view; what 1 redraws the progress notification, and what
	 * -1 cancels it and opens the file at msg.obj.
	 */
	private Handler handler = new Handler() {
		@SuppressLint("NewApi")
		@Override
		public void handleMessage(Message msg) {
			String picurl = (String) msg.obj;

			// Messages whose obj path does not end in .apk are ignored.
			if (picurl.endsWith(".apk")) {

				switch (msg.what) {
				case 1:
					// 更新状态栏
					builder.setProgress(totalLength, progress, false);
					noti = builder.build();
					manager.notify(0, noti);
					break;
				case -1:
					manager.cancel(0);
					Log.i("info", "下载完成");
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					Log.e(">>>>>>>", "" + (String) msg.obj);
					intent.setDataAndType(
							Uri.fromFile(new File((String) msg.obj)),
							"application/vnd.android.package-archive");
					getContext().startActivity(intent);
					break;

				}
			}
		}
	};

	private TextView faxianTextView;
	Notification noti;

	public BanbengengxinView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_banbengengxin);

		manager = (NotificationManager) AppContext.getCurrentActivity()
				.getSystemService(Context.NOTIFICATION_SERVICE);

		builder = new Notification.Builder(getContext());

		init();
	}

	private void init() {
		hengxian = findViewById(R.id.hengxian);
		faxianTextView = (TextView) findViewById(R.id.faxianxinbanbenTextView);
		shuomingTextView = (EditText) findViewById(R.id.banbenshuomingTextView);
		cencelTextView = (TextView) findViewById(R.id.cencelTextView);
		xiazaiTextView = (TextView) findViewById(R.id.xiazaiTextView);

		cencelTextView.setOnClickListener(this);
		xiazaiTextView.setOnClickListener(this);
	}

	/**
	 * Install mode keeps the local path, and the button text set here is what onClick compares to
	 * choose the install branch.
	 */
	public void anzhuang(String code, String shuoming, String filepath) {
		faxianTextView.setVisibility(View.VISIBLE);

		faxianTextView.setText("发现新版本：  V" + code);
		shuomingTextView.setText("更新说明：" + shuoming);
		xiazaiTextView.setText("马上安装");
		cencelTextView.setText("下次再说");
		path = filepath;
	}

	/**
	 * Download mode keeps the URL, which onClick resolves through CommonTool.getImageURL.
	 */
	public void yougengxin(String code, String shuoming, String url) {
		faxianTextView.setVisibility(View.VISIBLE);

		faxianTextView.setText("发现新版本：  V" + code);
		shuomingTextView.setText("更新说明：" + shuoming);
		xiazaiTextView.setText("马上下载");
		cencelTextView.setText("下次再说");
		urlPath = url;
	}

	/**
	 * No-update mode hides the action button and the divider, leaving one button.
	 */
	public void meigengxin() {
		faxianTextView.setVisibility(View.INVISIBLE);

		shuomingTextView.setText("您当前使用的已经是最新版本，没有发现更新版本!");
		xiazaiTextView.setVisibility(View.GONE);
		cencelTextView.setText("确定");
		hengxian.setVisibility(View.GONE);
	}

	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.cencelTextView:
			L.dialog.closeDialog();
			break;

		case R.id.xiazaiTextView:
			// Registered before queueing; downloadSucceeded and downloadFailed remove it again.
			DownloadScheduler.getInstance().addListener(this);

			// The mode is read back from the button label, so this text must match the one
			// anzhuang sets.
			if (xiazaiTextView.getText().toString().equals("马上安装")) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(path)),
						"application/vnd.android.package-archive");
				getContext().startActivity(intent);
			} else {
				DownloadScheduler.getInstance().addDownloadTask(
						CommonTool.getImageURL(urlPath), null, null);
			}
			// Runs in both branches; a queued download keeps reporting to this view's callbacks.
			L.dialog.closeDialog();
			break;
		}

	}

	@Override
	public void downloadFailed(String url) {
		DownloadScheduler.getInstance().removeListener(this);
		Log.i("info", "下载失败");

	}

	@SuppressLint("NewApi")
	@Override
	public void downloadStarted(String url) {
		Log.i("info", "开始下载");
		// Max and progress of 0 with indeterminate false post the notification without a progress
		// bar.
		builder.setProgress(0, 0, false);
		noti = builder.setTicker("版本更新下载")
				.setLargeIcon(
						BitmapFactory.decodeResource(getResources(),
								R.drawable.logo)).setSmallIcon(R.drawable.logo)
				.setContentTitle("版本更新").setContentText("正在下载")
				.setWhen(System.currentTimeMillis()).build();
		noti.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent("android.intent.action.MAIN");
		// The content intent holds only the MAIN action, with request code and flags of 0.
		PendingIntent contentIntent = PendingIntent.getActivity(getContext(),
				0, intent, 0);
		noti.contentIntent = contentIntent;
		manager.notify(0, noti);

	}

	@Override
	public void downloadSubmitted(String url) {
		Log.i("info", "下载downloadSubmitted");

	}

	@Override
	public void downloadSucceeded(String url, String filepath) {
		// Stops listening, then posts the path with what -1 so the handler cancels the
		// notification and starts the install on its thread.
		DownloadScheduler.getInstance().removeListener(this);
		Message ma = new Message();
		ma.obj = filepath;
		ma.what = -1;
		handler.sendMessage(ma);
	}

	@Override
	public void downloadProgress(String url, DownloadTask task) {
	}
}
