package com.prilevex.service;

/**
 * How a service request went: succeeded on an HTTP 200 reply, otherwise the server's message if any.
 */
public class ServiceContext {

	private final boolean succeeded;
	private final String errorMessage;

	ServiceContext(boolean succeeded, String errorMessage) {
		this.succeeded = succeeded;
		this.errorMessage = errorMessage;
	}

	public boolean isSucceeded() {
		return succeeded;
	}

	/** The failed reply's "message", or null when it had none. */
	public String getErrorMessage() {
		return errorMessage;
	}
}
