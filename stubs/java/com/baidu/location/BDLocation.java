// Stand-in for Baidu location's BDLocation (the SDK can't be had).
package com.baidu.location;

/** A location fix; the stand-in has no address, so the city is null. */
public class BDLocation {

	private String city;

	public String getCity() {
		return city;
	}
}
