package com.fenvevo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenvevo.R;
import com.fenvevo.cellview.CaidanListBoxCell;
import com.fenvevo.cellview.GouwucheCellView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class CaidanActivityTest extends CateringTest {

	/** The menu of a restaurant, opened from the restaurant list. */
	static Activity menu(String shop) {
		Activity list = tile(home(), "餐饮");
		tap(list, shop);
		return next(list);
	}

	/** Taps + or − (or 可选规格) on a dish row of the menu or a line of the cart popup. */
	static void press(View root, String dish, int button) {
		View v = find(root, dish);
		while (!(v instanceof CaidanListBoxCell || v instanceof GouwucheCellView)) {
			v = (View) v.getParent();
		}
		v.findViewById(button).performClick();
		settle();
	}

	static void press(Activity menu, String dish, int button) {
		find(menu, dish);
		press(menu.findViewById(R.id.caidanListBox), dish, button);
	}

	static String cart(Activity menu) {
		return find(menu, "选好了") == null ? text(menu, R.id.gouwucheKongTextView)
				: text(menu, R.id.gouwucheShuliangTextView) + " " + text(menu, R.id.zongjiaTextView);
	}

	@Test
	@Config(qualifiers = "w360dp-h480dp")
	public void browsesTheMenuByCategory() {
		Activity menu = menu("湘味小厨");
		screenshot(menu, "caidan-menu");
		ListView categories = (ListView) menu.findViewById(R.id.caidanFenleiListView);
		assertEquals(3, categories.getCount());
		assertNotNull(find(categories, "家常菜"));
		assertEquals("招牌菜", text(menu, R.id.caidanFenleiTextView));
		assertEquals("新店开业，全场满50减10！", text(menu, R.id.caidanGuanggaoTextView));
		assertEquals("购物车是空的", cart(menu));

		ListView dishes = (ListView) ((ViewGroup) menu.findViewById(R.id.caidanListBox)).getChildAt(0);
		tap(find(categories, "家常菜"));
		find(menu, "家常菜");
		assertEquals(4, dishes.getFirstVisiblePosition());
		assertEquals("家常菜", text(menu, R.id.caidanFenleiTextView));

		// Scrolling the dishes back over a section start moves the highlight along.
		dishes.setSelection(3);
		find(menu, "招牌菜");
		assertEquals("招牌菜", text(menu, R.id.caidanFenleiTextView));
	}

	@Test
	public void addsAndRemovesDishesCountingTheBoxFee() {
		Activity menu = menu("湘味小厨");
		press(menu, "小炒黄牛肉", R.id.caidanJiaImageView);
		press(menu, "小炒黄牛肉", R.id.caidanJiaImageView);
		assertEquals("2 ￥86.00", cart(menu));
		press(menu, "辣椒炒肉", R.id.caidanJiaImageView);
		assertEquals("3 ￥115.00", cart(menu));
		assertNotNull(find(menu, "￥32.00"));
		press(menu, "小炒黄牛肉", R.id.caidanJianImageView);
		assertEquals("2 ￥72.00", cart(menu));
		press(menu, "小炒黄牛肉", R.id.caidanJianImageView);
		press(menu, "辣椒炒肉", R.id.caidanJianImageView);
		assertEquals("购物车是空的", cart(menu));
	}

	@Test
	public void aRestingShopTakesNoOrders() {
		Activity menu = menu("川味快餐");
		assertEquals("商家休息中不接受订单", text(menu, R.id.gouwucheKongTextView));
		press(menu, "担担面", R.id.caidanJiaImageView);
		assertEquals("商家休息中不接受订单", cart(menu));
	}
}
