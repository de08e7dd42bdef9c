package com.prilevex.storage;

/**
 * Where the app keeps its files.
 */
public interface StorageResolver {
	/** Creates the folders the app writes to. */
	void ensureDirectoriesExist() throws Exception;

	/** Path of a downloaded file: the Downloads folder followed by name and suffix. */
	String getDownloadedFilePath(String name, String suffix);

	String getRootPath();
}
