package com.prilevex.filetransfer;

/**
 * Progress of the downloads run by DownloadScheduler, called on the UI thread.
 */
public interface DownloadSchedulerListener {
	void downloadSubmitted(String url);

	void downloadStarted(String url);

	void downloadProgress(String url, DownloadTask task);

	void downloadSucceeded(String url, String filePath);

	void downloadFailed(String url);
}
