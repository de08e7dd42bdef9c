// Stand-in for Baidu location's LocationClientOption (the SDK can't be had).
package com.baidu.location;

/** Options of a location request; with no location service, nothing acts on them. */
public class LocationClientOption {

	public void setOpenGps(boolean open) {
	}

	public void setCoorType(String type) {
	}

	public void SetIgnoreCacheException(boolean ignore) {
	}

	public void setIsNeedAddress(boolean need) {
	}
}
