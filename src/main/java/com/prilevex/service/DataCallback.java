package com.prilevex.service;

/**
 * Receives the outcome of a service request on the UI thread; result may be null.
 */
public interface DataCallback<T> {
	void run(ServiceContext context, T result);
}
