package com.prilevex.filetransfer;

import com.prilevex.db.Entity;

/**
 * A download in progress: its URL and the partial file being written. Rows left at start-up
 * belong to interrupted downloads.
 */
public class SysDownloadingFileDB extends Entity {
	public String url;
	public String filePath;
}
