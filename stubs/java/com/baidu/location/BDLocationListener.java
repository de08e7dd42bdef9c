// Stand-in for Baidu location's BDLocationListener (the SDK can't be had).
package com.baidu.location;

/** Receives location fixes. */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
