// Stand-in for Baidu location's LocationClient (the SDK can't be had). There is no location
// service: start() reports, on the main thread, one fix without an address (city null).
package com.baidu.location;

import java.util.ArrayList;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Asks for the device location and hands it to the registered listeners. */
public class LocationClient {

	private final ArrayList<BDLocationListener> listeners = new ArrayList<>();
	private boolean started;

	public LocationClient(Context context) {
	}

	/** Posts one empty fix to the listeners registered by then, unless stop() comes first. */
	public void start() {
		started = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (started) {
					for (BDLocationListener l : new ArrayList<>(listeners)) {
						l.onReceiveLocation(new BDLocation());
					}
				}
			}
		});
	}

	public void stop() {
		started = false;
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}
}
