package com.prilevex.filetransfer;

import android.os.Handler;
import android.os.Looper;

import com.prilevex.db.Database;
import com.prilevex.task.TaskPool;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs downloads in the background, recording each in SysDownloadingFileDB while it runs, and
 * tells every listener about each step on the UI thread.
 */
public class DownloadScheduler {

	private static final DownloadScheduler instance = new DownloadScheduler();

	private final CopyOnWriteArrayList<DownloadSchedulerListener> listeners = new CopyOnWriteArrayList<DownloadSchedulerListener>();

	public static DownloadScheduler getInstance() {
		return instance;
	}

	/** A listener already added is not added again. */
	public void addListener(DownloadSchedulerListener listener) {
		listeners.addIfAbsent(listener);
	}

	/** Stops calling a listener added before; a listener not added is ignored. */
	public void removeListener(DownloadSchedulerListener listener) {
		listeners.remove(listener);
	}

	/** Downloads url to target, or to the Downloads folder when target is null; extra is unused. */
	public void addDownloadTask(final String url, String target, Object extra) {
		final DownloadTask task = new DownloadTask(url, target);
		tell(new Call() {
			@Override
			public void on(DownloadSchedulerListener listener) {
				listener.downloadSubmitted(url);
			}
		});
		TaskPool.obtainConcurrent().addTask(new Runnable() {
			@Override
			public void run() {
				String part = task.getPartFilePath();
				Database.getDataAccess().execute("INSERT INTO SysDownloadingFileDB (url, filePath) VALUES (?, ?)",
						new Object[] { url, part });
				tell(new Call() {
					@Override
					public void on(DownloadSchedulerListener listener) {
						listener.downloadStarted(url);
					}
				});
				final boolean ok = task.run(new Runnable() {
					@Override
					public void run() {
						tell(new Call() {
							@Override
							public void on(DownloadSchedulerListener listener) {
								listener.downloadProgress(url, task);
							}
						});
					}
				});
				Database.getDataAccess().execute("DELETE FROM SysDownloadingFileDB WHERE filePath = ?", new Object[] { part });
				tell(new Call() {
					@Override
					public void on(DownloadSchedulerListener listener) {
						if (ok) {
							listener.downloadSucceeded(url, task.getFilePath());
						} else {
							listener.downloadFailed(url);
						}
					}
				});
			}
		});
	}

	/** One listener method to call. */
	private interface Call {
		void on(DownloadSchedulerListener listener);
	}

	/** Calls every listener on the UI thread. */
	private void tell(final Call call) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (DownloadSchedulerListener listener : listeners) {
					call.on(listener);
				}
			}
		});
	}
}
