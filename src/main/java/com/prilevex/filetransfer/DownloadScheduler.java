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

	/** Downloads url to target, or to the Downloads folder when target is null; extra is unused. */
	public void addDownloadTask(final String url, String target, Object extra) {
		final DownloadTask task = new DownloadTask(url, target);
		tell(listener -> listener.downloadSubmitted(url));
		TaskPool.obtainConcurrent().addTask(() -> {
			String part = task.getPartFilePath().replace("'", "''");
			Database.getDataAccess().execute("INSERT INTO SysDownloadingFileDB (url, filePath) VALUES ('"
					+ url.replace("'", "''") + "', '" + part + "')");
			tell(listener -> listener.downloadStarted(url));
			boolean ok = task.run(() -> tell(listener -> listener.downloadProgress(url, task)));
			Database.getDataAccess().execute("DELETE FROM SysDownloadingFileDB WHERE filePath = '" + part + "'");
			tell(listener -> {
				if (ok) {
					listener.downloadSucceeded(url, task.getFilePath());
				} else {
					listener.downloadFailed(url);
				}
			});
		});
	}

	/** One listener method to call. */
	private interface Call {
		void on(DownloadSchedulerListener listener);
	}

	/** Calls every listener on the UI thread. */
	private void tell(final Call call) {
		new Handler(Looper.getMainLooper()).post(() -> {
			for (DownloadSchedulerListener listener : listeners) {
				call.on(listener);
			}
		});
	}
}
