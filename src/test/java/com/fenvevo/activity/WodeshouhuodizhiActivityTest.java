/*
 * Manages delivery addresses reached from settings: adding one, editing it, deleting it and
 * choosing a default from the list. A second test feeds the add form's validation one case per
 * step, in its check order, then uses the clear icons.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.fenvevo.R;

import org.junit.Test;

public class WodeshouhuodizhiActivityTest extends MeScreensTest {

	@Test
	public void addEditDeleteAndChooseFromSettings() {
		Activity list = fromSettings(R.id.wodeshouhuodizhiRelativeLayout);
		ListView rows = (ListView) list.findViewById(R.id.dizhiListView);
		assertEquals(2, rows.getCount());
		assertEquals("望京商务园A座 1201室", text(row(rows, 0), R.id.addressTextView));

		// The title bar's right button opens the add form.
		right(list);
		Activity add = next(list);
		assertEquals("新增地址", text(add, R.id.zhongTextView));
		// In add mode the form hides its delete button.
		assertEquals(View.GONE, add.findViewById(R.id.deleteTextView).getVisibility());
		type(add, R.id.nameEditText, "赵敏");
		add.findViewById(R.id.nvRadio).performClick();
		type(add, R.id.addressEditText, "望京商务园B座");
		type(add, R.id.menpaiEditText, "808室");
		type(add, R.id.shoujiEditText, "13600000000");
		// Saving closes the form, and resuming the list reloads it with the new address as the
		// third row.
		assertEquals("操作成功", says(add, R.id.youTextView));
		assertTrue(add.isFinishing());
		resume(list);
		assertEquals(3, rows.getCount());
		View added = row(rows, 2);
		assertEquals("赵敏", text(added, R.id.shoujianrenTtextView));
		assertEquals("13600000000", text(added, R.id.phoneTextView));

		added.findViewById(R.id.bianjiImageView).performClick();
		Activity edit = next(list);
		assertEquals("编辑地址", text(edit, R.id.zhongTextView));
		assertEquals("808室", text(edit, R.id.menpaiEditText));
		// The edit form is filled from the saved address, including the chosen gender.
		assertTrue(((RadioButton) edit.findViewById(R.id.nvRadio)).isChecked());
		type(edit, R.id.menpaiEditText, "809室");
		assertEquals("操作成功", says(edit, R.id.youTextView));
		resume(list);
		// The list row joins the address and the door number with a space.
		assertEquals("望京商务园B座 809室", text(row(rows, 2), R.id.addressTextView));

		row(rows, 2).findViewById(R.id.bianjiImageView).performClick();
		edit = next(list);
		// Deleting from the edit form closes it, and the list is back to two rows on resume.
		assertEquals("操作成功", says(edit, R.id.deleteTextView));
		assertTrue(edit.isFinishing());
		resume(list);
		assertEquals(2, rows.getCount());

		// Choosing the second address makes it the default, which the server lists first.
		tapRow(rows, 1);
		assertTrue(list.isFinishing());
		Activity again = start(WodeshouhuodizhiActivity.class);
		ListView now = (ListView) again.findViewById(R.id.dizhiListView);
		assertEquals("望京商务园C座 305室", text(row(now, 0), R.id.addressTextView));
		// The default row just closes the list.
		tapRow(now, 0);
		// Tapping the default row finishes the list just like choosing another address.
		assertTrue(again.isFinishing());
	}

	@Test
	public void eachEmptyOrIllegalFieldHasItsMessage() {
		login();
		Activity add = start(XinzengdizhiActivity.class);
		// Each row is name, phone, address, door number and the expected message. Emptiness of the
		// phone is reported before illegal characters in the name, and the name before the
		// address.
		String[][] steps = {
				{"", "", "", "", "联系人不能为空"},
				{"赵敏", "", "", "", "手机号不能为空"},
				{"赵'敏", "13600000000", "", "", "联系人不能输入非法字符"},
				{"赵敏", "13600000000", "", "", "收货地址不能为空"},
				{"赵敏", "13600000000", "<b>", "", "收货地址不能输入非法字符"},
				{"赵敏", "13600000000", "望京#B座", "", "收货地址不能输入非法字符"},
				{"赵敏", "13600000000", "望京商务园B座", "", "门牌号不能为空"}};
		for (String[] s : steps) {
			type(add, R.id.nameEditText, s[0]);
			type(add, R.id.shoujiEditText, s[1]);
			type(add, R.id.addressEditText, s[2]);
			type(add, R.id.menpaiEditText, s[3]);
			right(add);
			assertEquals(s[4], message());
		}
		// No case gets past validation, so the form stays open.
		assertFalse(add.isFinishing());
		// The clear icons empty their fields, and the phone's icon hides once its field is empty.
		click(add, R.id.nameImageView);
		click(add, R.id.shoujiImageView);
		assertEquals("", text(add, R.id.nameEditText) + text(add, R.id.shoujiEditText));
		assertEquals(View.GONE, add.findViewById(R.id.shoujiImageView).getVisibility());
	}
}
