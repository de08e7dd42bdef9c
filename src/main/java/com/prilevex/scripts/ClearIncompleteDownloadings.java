package com.prilevex.scripts;

import com.prilevex.db.Database;
import com.prilevex.db.Entity;
import com.prilevex.filetransfer.SysDownloadingFileDB;

import java.io.File;

/**
 * Start-up task: deletes the partial files of downloads that were interrupted, and their rows.
 */
public class ClearIncompleteDownloadings implements Runnable {

	@Override
	public void run() {
		for (Entity row : Database.getDataAccess().selectAll(SysDownloadingFileDB.class)) {
			new File(((SysDownloadingFileDB) row).filePath).delete();
		}
		Database.getDataAccess().execute("DELETE FROM SysDownloadingFileDB");
	}
}
