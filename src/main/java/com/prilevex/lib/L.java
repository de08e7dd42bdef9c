/*
 * Holds one shared instance of each manager in static final fields, created once when the class
 * initializes, so every caller uses the same objects.
 */
package com.prilevex.lib;

import com.prilevex.service.ServiceManager;

/**
 * Entry point to the framework's shared managers.
 */
public class L {
	public static final ServiceManager service = new ServiceManager();
	/**
	 * Because this one instance is shared, it tracks at most one open overlay across all screens.
	 */
	public static final DialogManager dialog = new DialogManager();
	public static final TimerManager timer = new TimerManager();
	public static final FileManager file = new FileManager();
	public static final DeviceManager device = new DeviceManager();
}
