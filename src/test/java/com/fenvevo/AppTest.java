package com.fenvevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.prilevex.lib.L;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Base of the app's tests: starts stubs/server once per run on the port that
 * res/raw/service_metadata names (the app's one server setting), resets its state before each test, and drives screens the way
 * the host does (start, follow the screen a push opened, wait for replies).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

	protected static int port;
	private static Process server;

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			String metadata = new String(Files.readAllBytes(Paths.get("src/main/res/raw/service_metadata")), "UTF-8");
			port = Integer.parseInt(metadata.replaceAll("(?s).*:(\\d+)/.*", "$1"));
			server = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(port))
					.directory(new File(System.getProperty("user.dir"))).inheritIO().start();
			Runtime.getRuntime().addShutdownHook(new Thread(() -> server.destroy()));
			for (int i = 0; i < 100; i++) {
				try (Socket s = new Socket("127.0.0.1", port)) {
					break;
				} catch (Exception e) {
					Thread.sleep(100);
				}
			}
		}
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/__reset").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().close();
		c.getResponseCode();
		c.disconnect();
	}

	/** Runs the main looper until every service reply has reached its callback. */
	protected static void settle() {
		long end = System.currentTimeMillis() + 15000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (L.service.getPendingCount() == 0) {
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("no reply from the stand-in server");
	}

	/** Lets the given time pass on the main looper, then waits for replies. */
	protected static void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		settle();
	}

	protected static <T extends Activity> T start(Class<T> c) {
		return start(c, new Intent());
	}

	protected static <T extends Activity> T start(Class<T> c, Intent intent) {
		T a = Robolectric.buildActivity(c, intent).setup().get();
		settle();
		return a;
	}

	/** Starts the screen that {@code from} opened last, as the host would, and returns it. */
	protected static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			intent = shadowOf(from.getApplication()).getNextStartedActivity();
		}
		if (intent == null) {
			throw new AssertionError("no screen was opened from " + from.getClass().getSimpleName());
		}
		try {
			return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Lays the screen out at phone size and writes it to target/NAME.png. */
	protected static void screenshot(Activity a, String name) {
		View root = layout(a.getWindow().getDecorView());
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Lays the window of v out at phone size (list rows exist only then); gives v. */
	protected static View layout(View v) {
		v.getRootView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		v.getRootView().layout(0, 0, 720, 1280);
		return v;
	}

	protected static void click(Activity a, int id) {
		View v = a.findViewById(id);
		v.performClick();
		settle();
	}
}
