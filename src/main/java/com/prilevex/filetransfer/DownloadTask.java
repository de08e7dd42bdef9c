package com.prilevex.filetransfer;

import android.net.Uri;

import com.prilevex.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download of a URL into a file. It writes to "<path>.part" and renames it when complete.
 */
public class DownloadTask {

	private final String url;
	private final String filePath;

	/** Target null means the Downloads folder, under a name that keeps the URL's file name. */
	public DownloadTask(String url, String target) {
		this.url = url;
		String name = Uri.parse(url).getLastPathSegment();
		this.filePath = target != null ? target : AppContext.getStorageResolver().getDownloadedFilePath(
				Integer.toHexString(url.hashCode()) + "_", name != null ? name : "download");
	}

	public String getFilePath() {
		return filePath;
	}

	public String getPartFilePath() {
		return filePath + ".part";
	}

	/** Downloads on the calling thread; progress (may be null) runs after each block. */
	public boolean run(Runnable progress) {
		File part = new File(getPartFilePath());
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			part.getParentFile().mkdirs();
			InputStream in = connection.getInputStream();
			try {
				OutputStream out = new FileOutputStream(part);
				try {
					byte[] buffer = new byte[65536];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
						if (progress != null) {
							progress.run();
						}
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			return part.renameTo(new File(filePath));
		} catch (Exception e) {
			part.delete();
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
