package com.prilevex.service;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates service requests (L.service) and counts those whose callback has not run yet.
 */
public class ServiceManager {

	final AtomicInteger pending = new AtomicInteger();

	public ServiceRequest request(String operation) {
		return new ServiceRequest(this, operation);
	}

	/** Requests sent with whenDone whose callback has not yet finished on the UI thread. */
	public int getPendingCount() {
		return pending.get();
	}
}
