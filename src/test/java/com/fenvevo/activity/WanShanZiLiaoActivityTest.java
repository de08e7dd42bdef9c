/*
 * Tests of the profile form and its certifying-company picker. The first test edits each field
 * through its sub-screen or picker, chooses a project through the city and then the project list,
 * and saves; a new form must show the saved values. The second, after registration, walks through
 * the checks in the order the done button reports them. The third searches the company list and
 * shows that a certified user must confirm a new pick.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.prilevex.controls.ListBox;

import org.junit.Test;

import java.util.Calendar;

public class WanShanZiLiaoActivityTest extends MeScreensTest {

	@Test
	public void editTheProfileFromSettings() {
		Activity form = fromSettings(R.id.wanshanziliaoRelativeLayout);
		assertEquals("王明", text(form, R.id.xingmingTextView));
		assertEquals("小明", text(form, R.id.nichengTextView));
		assertEquals("1990-06-15", text(form, R.id.shengriTextView));
		assertEquals("女", text(form, R.id.xingbieTextView));
		assertEquals("北京市   望京商务园", text(form, R.id.xiangmuTextView));
		assertEquals("北京云帆科技有限公司", text(form, R.id.renzhengTextView));

		// Accepting a valid name closes the sub-screen, so the form must be resumed before the
		// next edit.
		assertTrue(enter(form, R.id.xingmingLinearLayout, R.id.xingmingEditView, "张三").isFinishing());
		resume(form);
		enter(form, R.id.nichengLinearLayout, R.id.nichengEditView, "三哥");
		resume(form);
		assertEquals("张三", text(form, R.id.xingmingTextView));
		assertEquals("三哥", text(form, R.id.nichengTextView));

		// Month 3 and day 9 are shown zero-padded as "1988-03-09".
		date(form, R.id.shengriLinearLayout, 1988, 3, 9);
		assertEquals("1988-03-09", text(form, R.id.shengriTextView));
		click(form, R.id.xingbieLinearLayout);
		overlay(form).findViewById(R.id.nanTextview).performClick();
		assertEquals("男", text(form, R.id.xingbieTextView));

		click(form, R.id.xiangmuLinearLayout);
		Activity city = next(form);
		// City row 1 leads to a project list of one item; choosing it closes the project screen,
		// and the city screen closes once resumed.
		pick(city, R.id.chengshiListBox, 1);
		Activity project = next(city);
		assertEquals(1, ((ListBox) project.findViewById(R.id.xiangmuListBox)).getItems().size());
		pick(project, R.id.xiangmuListBox, 0);
		assertTrue(project.isFinishing());
		resume(city);
		assertTrue(city.isFinishing());
		resume(form);
		// The form shows city and project separated by three spaces.
		assertEquals("天津市   滨海科技园", text(form, R.id.xiangmuTextView));

		click(form, R.id.wanchengTextView);
		assertTrue(form.isFinishing());
		// Saving sets login_refresh so other screens reload the user.
		assertTrue(AppStore.login_refresh);
		Activity again = start(WanShanZiLiaoActivity.class);
		assertEquals("张三", text(again, R.id.xingmingTextView));
		assertEquals("三哥", text(again, R.id.nichengTextView));
		assertEquals("1988-03-09", text(again, R.id.shengriTextView));
		assertEquals("男", text(again, R.id.xingbieTextView));
		assertEquals("天津市   滨海科技园", text(again, R.id.xiangmuTextView));
	}

	@Test
	public void afterRegisteringEachCheckHasItsMessage() {
		// zhuce set to 1 marks the form as opened after registration; starting it clears user_key
		// to "".
		AppStore.zhuce = 1;
		AppStore.user_key = USER;
		Activity form = start(WanShanZiLiaoActivity.class);
		assertEquals("", AppStore.user_key);
		// The checks run in a fixed order, name first, so each message below appears only after
		// the earlier field is filled.
		assertEquals("请输入真实姓名", says(form, R.id.wanchengTextView));

		// An illegal name is refused with a message and the sub-screen stays open.
		Activity name = enter(form, R.id.xingmingLinearLayout, R.id.xingmingEditView, "<b>");
		assertEquals("含有非法字符", message());
		assertFalse(name.isFinishing());
		click(name, R.id.xingmingImageView);
		// After the image button is tapped, the done button reports an empty name.
		assertEquals("姓名不能为空", says(name, R.id.youTextView));
		type(name, R.id.xingmingEditView, "王五");
		right(name);
		resume(form);
		assertEquals("请选择生日", says(form, R.id.wanchengTextView));

		// A birthday in the next year is refused; 2000-12-31 passes and the next check asks for
		// the gender.
		date(form, R.id.shengriLinearLayout, Calendar.getInstance().get(Calendar.YEAR) + 1, 1, 1);
		assertEquals("生日必须小于当前时间", says(form, R.id.wanchengTextView));
		date(form, R.id.shengriLinearLayout, 2000, 12, 31);
		assertEquals("请选择性别", says(form, R.id.wanchengTextView));
		click(form, R.id.xingbieLinearLayout);
		// Cancelling the gender picker removes the overlay and leaves the gender empty.
		overlay(form).findViewById(R.id.quxiaoTextView).performClick();
		assertNull(overlay(form));
		assertEquals("", text(form, R.id.xingbieTextView));
		click(form, R.id.xingbieLinearLayout);
		overlay(form).findViewById(R.id.nvTextview).performClick();
		assertEquals("请选择项目", says(form, R.id.wanchengTextView));

		// An illegal nickname is refused, but an empty one is accepted, so the nickname is
		// optional.
		Activity nick = enter(form, R.id.nichengLinearLayout, R.id.nichengEditView, "a=b");
		assertEquals("含有非法字符", message());
		assertFalse(nick.isFinishing());
		type(nick, R.id.nichengEditView, "");
		right(nick);
		assertTrue(nick.isFinishing());
		resume(form);
		click(form, R.id.xiangmuLinearLayout);
		Activity city = next(form);
		pick(city, R.id.chengshiListBox, 0);
		pick(next(city), R.id.xiangmuListBox, 0);
		resume(city);
		resume(form);
		click(form, R.id.wanchengTextView);
		assertTrue(form.isFinishing());
		// Finishing the form after registration leaves user_key null.
		assertNull(AppStore.user_key);
	}

	@Test
	public void searchAndPickTheCertifyingCompany() {
		// The project key picks which certifying companies are listed.
		AppStore.ws_xiangmuKey = "99D7C6F5-9FEA-4AD9-949C-68BC86850DCB";
		Activity unit = start(WanShan_RenzhengActivity.class);
		ListBox list = (ListBox) unit.findViewById(R.id.renzhengListBox);
		assertEquals(4, list.getItems().size());
		View search = unit.findViewById(R.id.sousuoView);
		((EditText) search.findViewById(R.id.sousuoEditText)).setText("律师");
		search.findViewById(R.id.sousuoTextView).performClick();
		settle();
		// The search narrows the four companies to the one whose name matches "律师".
		assertEquals(1, list.getItems().size());
		pick(unit, R.id.renzhengListBox, 0);
		assertEquals("安达律师事务所", AppStore.ws_renzheng);
		assertTrue(unit.isFinishing());

		// A certified user confirms the change first.
		AppStore.user_shifourenzheng = 1;
		unit = start(WanShan_RenzhengActivity.class);
		pick(unit, R.id.renzhengListBox, 0);
		assertFalse(unit.isFinishing());
		overlay(unit).findViewById(R.id.quedingTextView).performClick();
		assertEquals("北京云帆科技有限公司", AppStore.ws_renzheng);
		assertTrue(unit.isFinishing());
	}

	/** Opens a sub-screen of the form from its row, types the text and taps 完成. */
	private static Activity enter(Activity form, int row, int field, String text) {
		click(form, row);
		Activity sub = next(form);
		type(sub, field, text);
		// The sub-screen is returned so callers can check whether the entry was accepted and
		// closed it, or refused and kept it open.
		right(sub);
		return sub;
	}
}
