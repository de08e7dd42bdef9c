/*
 * Holds app-wide static state: the Application, the foreground Activity, the storage resolver,
 * options and a conductor-mode flag. init runs at startup and, in order, creates storage
 * directories, registers database entity classes, opens the database, queues cleanup of incomplete
 * downloads, and registers service metadata. enter records the current Activity, which getContext
 * and getString read.
 */
package com.prilevex;

import android.app.Activity;
import android.app.Application;

import com.prilevex.db.Database;
import com.prilevex.db.EntityRepository;
import com.prilevex.eventing.DirectionDispatcher;
import com.prilevex.filetransfer.SysDownloadingFileDB;
import com.prilevex.scripts.ClearIncompleteDownloadings;
import com.prilevex.service.ServiceMetadata;
import com.prilevex.storage.DefaultStorageResolver;
import com.prilevex.storage.StorageResolver;
import com.prilevex.task.TaskPool;

import java.util.ArrayList;

public class AppContext {
	
	public static Application _application;
	
	private static StorageResolver storageResolver = new DefaultStorageResolver();
	
	private static boolean _isConductorModeEnabled;
	
	private static AppOptions options = new AppOptions();
	
	private static Activity currentActivity;
	
	public static StorageResolver getStorageResolver() {
		return storageResolver;
	}
	
	public static Application getApplication() {
		return _application;
	}
	
	/**
	 * Each Activity switch also invalidates dispatcher state, so the dispatcher works against the
	 * newly entered Activity.
	 */
	public static void enter(Activity activity) {
		currentActivity = activity;
		DirectionDispatcher.getInstance().invalidateState();
	}
	
	public static Activity getCurrentActivity(){
		return currentActivity;
	}
	
	public static Activity getContext() {
		return currentActivity;
	}
	
	public static boolean isConductorModeEnabled() {
		return _isConductorModeEnabled;
	}

	public static void setIsConductorModeEnabled(boolean isConductorModeEnabled) {
		_isConductorModeEnabled = isConductorModeEnabled;
	}
	
	public static AppOptions options() {
		return options;
	}
	
	public static void init(IAppConfig appConfig) {
		// The config object must itself be an Application subclass, or this cast throws
		// ClassCastException.
		_application = (Application) appConfig;
		
		checkStartAppCriteria();
		
		// Register Db entities
		ArrayList<Class<?>> entityClasses = new ArrayList<Class<?>>();
		// The downloading-file entity always comes first; a null array from the config adds
		// nothing further.
		entityClasses.add(SysDownloadingFileDB.class);
		Class<?>[] clazzes = appConfig.getDBEntityClasses();
		if (clazzes != null) {
			for (Class<?> clazz : clazzes) {
				entityClasses.add(clazz);
			}
		}
		
		Class<?>[] entityClassArray = new Class<?>[entityClasses.size()];
		entityClasses.toArray(entityClassArray);
		EntityRepository.register(entityClassArray);
		
		// Open app db
		Database.open(_application);
		
		// Clear incomplete downloadings
		TaskPool.obtainConcurrent().addTask(new ClearIncompleteDownloadings());
		
		// Register metadata
		int resourceId = appConfig.getServiceMetadataResourceId();
		Class<?> stringResourceRClass = null;
		try {
			// Resolves the app's string resource class by name, e.g. package "a.b" gives
			// "a.b.R$string"; if absent, the error is printed and metadata is skipped.
			stringResourceRClass = Class.forName(_application.getPackageName() + ".R$string");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		if (resourceId > 0 && stringResourceRClass != null) {
			ServiceMetadata.register(_application.getResources().openRawResource(resourceId), stringResourceRClass);
		}
	}
	
	/**
	 * Any failure creating directories is only printed, so init goes on.
	 */
	private static void checkStartAppCriteria() {
		try {
			getStorageResolver().ensureDirectoriesExist();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Requires a prior enter call; otherwise getContext returns null.
	 */
	public static String getString(int resId) {
		return getContext().getResources().getString(resId);
	}
}
