/*
 * Test of the delivery-address list opened from the catering order form. It prepares the store so
 * the order form can start, then opens the list and changes the default address. It deletes an
 * address after first cancelling the confirm dialog, opens the edit and add forms and checks their
 * input validation. Last it deletes the final address to show the placeholder.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.fenvevo.R;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.state.AppStore;
import com.fenvevo.viewmodel.CanyinDingdanViewVM;
import com.prilevex.controls.ListBox;

import org.junit.Test;

public class ShouhuodizhiliebiaoActivityTest extends MeScreensTest {

	@Test
	public void fromTheOrderFormSetDefaultDeleteAndOpenTheForm() {
		login();
		// The order form reads a selected shop and at least one order line from the store, so both
		// are set before starting it.
		AppStore.canyin = new CanyinListBoxVM();
		AppStore.canyin.shangjiaMingcheng = "湘味小厨";
		AppStore.canyin_dingdanList.clear();
		AppStore.canyin_dingdanList.add(new CanyinDingdanViewVM());
		Activity order = start(DingdanActivity.class);
		click(order, R.id.dizhiRelativeLayout);
		Activity list = next(order);
		assertEquals(ShouhuodizhiliebiaoActivity.class, list.getClass());
		ListBox box = (ListBox) list.findViewById(R.id.shouhuodizhiListBox);
		ListView rows = (ListView) box.getChildAt(0);
		// The first of the two addresses is the default, marked with the selected drawable.
		assertEquals(2, rows.getCount());
		assertEquals("望京商务园A座", text(row(rows, 0), R.id.shouhuodizhiTextView));
		assertEquals(R.drawable.xuanzhong, shadowOf(((android.widget.ImageView) row(rows, 0)
				.findViewById(R.id.morenImageView)).getDrawable()).getCreatedFromResId());

		// Making row 1 the default moves it to the top after the list reloads.
		row(rows, 1).findViewById(R.id.morenLinearLayout).performClick();
		settle();
		assertEquals("望京商务园C座", text(row(rows, 0), R.id.shouhuodizhiTextView));

		row(rows, 1).findViewById(R.id.shanchuLinearLayout).performClick();
		// The confirm dialog is answered with the negative button, so the count must stay at 2
		// until the delete is confirmed.
		assertEquals("确定删除地址?", answer(AlertDialog.BUTTON_NEGATIVE));
		assertEquals(2, rows.getCount());
		row(rows, 1).findViewById(R.id.shanchuLinearLayout).performClick();
		message();
		assertEquals(1, rows.getCount());

		row(rows, 0).findViewById(R.id.bianjiLinearLayout).performClick();
		Activity edit = next(list);
		assertEquals("修改收货地址", text(edit, R.id.zhongTextView));
		assertEquals("望京商务园C座", text(edit, R.id.dizhiEditText));
		// The edit form refuses an empty address and, separately, an address with an apostrophe.
		type(edit, R.id.dizhiEditText, "");
		assertEquals("请输入收货地址", says(edit, R.id.youTextView));
		type(edit, R.id.dizhiEditText, "望京'C座");
		assertEquals("输入内容含非法字符,请重新输入", says(edit, R.id.youTextView));
		// The list is resumed so the add button is clicked on it and not on the edit form.
		resume(list);
		click(list, R.id.xinzengTextView);
		Activity add = next(list);
		assertEquals("新增收货地址", text(add, R.id.zhongTextView));
		assertEquals("", text(add, R.id.dizhiEditText));

		// With no address left the list gives way to the placeholder.
		row(rows, 0).findViewById(R.id.shanchuLinearLayout).performClick();
		message();
		assertEquals(View.VISIBLE, list.findViewById(R.id.wushujuLinearLayout).getVisibility());
		assertEquals(View.GONE, box.getVisibility());
	}
}
