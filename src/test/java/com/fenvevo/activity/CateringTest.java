package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.fenvevo.CommunityTest;
import com.fenvevo.R;

import org.robolectric.annotation.Config;

/** Base of the catering tests: helpers that find and tap views by their text the way a user picks them. */
@Config(qualifiers = "w360dp-h640dp")
public abstract class CateringTest extends CommunityTest {

	/** The order result texts. */
	static final String PAID = "该订单在商户接单后将不能取消。", UNPAID = "尊敬的用户,您的订单已保存,请在60分钟内完成支付";

	/** The main screen, with the home tab loaded. */
	protected static Activity home() {
		Activity main = start(MainActivity.class);
		wait(500);
		return main;
	}

	/** The same on the screen as laid out now. */
	protected static View find(Activity a, String text) {
		shadowOf(Looper.getMainLooper()).idle();
		return find(a.getWindow().getDecorView(), text);
	}

	/** The view with this id nearest to v: in v's row of a list, say. */
	protected static View near(View v, int id) {
		while (v.findViewById(id) == null) {
			v = (View) v.getParent();
		}
		return v.findViewById(id);
	}

	/** Clicks the view, taps the text on the screen it opens, and comes back when that one closes. */
	protected static void pick(Activity a, int id, String text) {
		click(a, id);
		tap(find(next(a), text));
		resume(a);
	}

	/** The phone box on screen shows the number, and 呼叫 opens the dialer with it. */
	protected static void dials(Activity a, String phone) {
		assertEquals(phone, text(a, R.id.dianhuaTextView));
		assertEquals(phone, dial(a));
	}

	/** The seed user's newest order as the server holds it (JSON). */
	protected static String latest() throws Exception {
		return call("huoquWoDeDingdanXin", USER, 0, 0).split("\\}, \\{")[0];
	}

	/** Takes the seed user's addresses away on the server. */
	protected static void noAddress() throws Exception {
		for (String key : new String[] { "61AA9CA0-403D-5184-AE17-528C1B7079BF", "BE29985D-9855-5DAB-BFB8-2235D2E95514" }) {
			call("shanchuYonghuShouhuoDizhi", USER, key);
		}
	}
}
