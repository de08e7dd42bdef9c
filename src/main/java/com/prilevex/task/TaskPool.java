/*
 * Hands Runnables to one shared cached thread pool whose threads are daemons, so running or
 * waiting tasks do not keep the JVM from exiting.
 */
package com.prilevex.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A shared pool running background tasks concurrently, on daemon threads.
 */
public class TaskPool {

	private static final TaskPool concurrent = new TaskPool();

	/**
	 * A cached pool reuses idle threads and starts a new one whenever none is free.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "TaskPool");
			thread.setDaemon(true);
			return thread;
		}
	});

	public static TaskPool obtainConcurrent() {
		return concurrent;
	}

	public void addTask(Runnable task) {
		executor.execute(task);
	}
}
