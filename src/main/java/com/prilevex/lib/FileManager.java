package com.prilevex.lib;

import android.os.Handler;
import android.os.Looper;

import com.prilevex.filetransfer.DownloadTask;
import com.prilevex.filetransfer.InlineDownloadListener;
import com.prilevex.task.TaskPool;

/**
 * File downloads for views, reported back on the UI thread.
 */
public class FileManager {

	/** Downloads in the background to target, or to the Downloads folder when target is null. */
	public void download(String url, String target, final InlineDownloadListener listener) {
		final DownloadTask task = new DownloadTask(url, target);
		TaskPool.obtainConcurrent().addTask(new Runnable() {
			@Override
			public void run() {
				final boolean ok = task.run(null);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (ok) {
							listener.succeeded(task.getFilePath());
						} else {
							listener.failed();
						}
					}
				});
			}
		});
	}
}
