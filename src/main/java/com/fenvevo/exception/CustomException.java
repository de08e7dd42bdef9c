package com.fenvevo.exception;

/**
 * The app's own checked exception, carrying a message.
 */
public class CustomException extends Exception {

	public CustomException(String message) {
		super(message);
	}
}
