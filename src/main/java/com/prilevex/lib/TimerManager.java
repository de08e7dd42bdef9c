package com.prilevex.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Named repeating timers whose Runnables run on the UI thread. Safe to call from any thread.
 */
public class TimerManager {

	private final HashMap<String, Timer> timers = new HashMap<String, Timer>();

	/** Defines the timer (replacing one of the same name) and starts it. */
	public synchronized void ui(String name, double seconds, Runnable runnable) {
		stop(name);
		timers.put(name, new Timer(seconds, runnable));
		start(name);
	}

	/** Starts the timer; harmless when it runs already or does not exist. */
	public synchronized void start(String name) {
		Timer timer = timers.get(name);
		if (timer != null && !timer.running) {
			timer.running = true;
			timer.handler.postDelayed(timer, timer.interval);
		}
	}

	public synchronized void stop(String name) {
		Timer timer = timers.get(name);
		if (timer != null) {
			timer.running = false;
			timer.handler.removeCallbacks(timer);
		}
	}

	/** One named timer; it re-posts itself while running. */
	private static class Timer implements Runnable {
		final Handler handler = new Handler(Looper.getMainLooper());
		final long interval;
		final Runnable runnable;
		volatile boolean running;

		Timer(double seconds, Runnable runnable) {
			this.interval = (long) (seconds * 1000);
			this.runnable = runnable;
		}

		@Override
		public void run() {
			if (running) {
				handler.postDelayed(this, interval);
				runnable.run();
			}
		}
	}
}
