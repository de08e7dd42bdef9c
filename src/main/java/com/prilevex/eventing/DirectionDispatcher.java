package com.prilevex.eventing;

/**
 * Dispatches screen-direction changes. The app registers no direction handlers, so it keeps no
 * state and invalidateState, called whenever a screen is entered, has nothing to reset.
 */
public class DirectionDispatcher {

	private static final DirectionDispatcher instance = new DirectionDispatcher();

	public static DirectionDispatcher getInstance() {
		return instance;
	}

	public void invalidateState() {
	}
}
