/*
 * Keeps one process-wide list of classes in first-registration order and skips duplicates. Both
 * methods lock the class, and callers get a copy of the list.
 */
package com.prilevex.db;

import java.util.ArrayList;

/**
 * The entity classes Database.open creates tables for.
 */
public class EntityRepository {

	private static final ArrayList<Class<?>> entityClasses = new ArrayList<Class<?>>();

	public static synchronized void register(Class<?>[] classes) {
		for (Class<?> c : classes) {
			if (!entityClasses.contains(c)) {
				entityClasses.add(c);
			}
		}
	}

	public static synchronized ArrayList<Class<?>> getEntityClasses() {
		return new ArrayList<Class<?>>(entityClasses);
	}
}
