package com.prilevex.storage;

import android.app.Application;

import com.prilevex.AppContext;
import com.prilevex.tools.AppInfo;

import java.io.File;

/**
 * Storage under the application's external files folder, or its internal files folder when
 * there is no external storage. Paths are worked out on each call, after AppContext.init.
 */
public class DefaultStorageResolver implements StorageResolver {

	@Override
	public void ensureDirectoriesExist() {
		new File(getDownloadedFilePath("", "")).mkdirs();
	}

	/** root/<package name>/Downloads/name+suffix */
	@Override
	public String getDownloadedFilePath(String name, String suffix) {
		return getRootPath() + "/" + AppInfo.getRequestInfo() + "/Downloads/" + name + suffix;
	}

	@Override
	public String getRootPath() {
		Application application = AppContext.getApplication();
		File root = application.getExternalFilesDir(null);
		return (root != null ? root : application.getFilesDir()).getPath();
	}
}
