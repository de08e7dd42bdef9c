package com.prilevex;

/**
 * App configuration handed to AppContext.init; the implementer is the Application itself.
 */
public interface IAppConfig {
	/** Entity classes to create tables for; null means none. */
	Class<?>[] getDBEntityClasses();

	/** Raw resource id of the service metadata JSON. */
	int getServiceMetadataResourceId();
}
