package com.prilevex.filetransfer;

/**
 * Result of L.file.download, called on the UI thread.
 */
public interface InlineDownloadListener {
	void succeeded(String filePath);

	void failed();
}
