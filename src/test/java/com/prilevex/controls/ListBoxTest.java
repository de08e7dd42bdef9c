/*
 * Checks ListBox with firm rows. A flat list of view models gives one row each, and titled
 * sections add a title row per section. A tap reports the tapped row's view model, and
 * scrollToSection brings a section's title to the top. The layout helper measures and lays out the
 * activity at 720 px wide and a chosen height, so that the ListView creates its child rows.
 */
package com.prilevex.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.cellview.ListBoxTitleCell;
import com.fenvevo.cellview.RuzhuqiyeListBoxCell;
import com.fenvevo.cellviewmodel.FenleiTitleVM;
import com.fenvevo.cellviewmodel.QiyeWithTitleVM;
import com.fenvevo.cellviewmodel.RuzhuqiyeListBoxVM;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListBoxTest extends AppTest {

	@Test
	public void rowsAreBoundCellsSectionsAddTitlesAndClicksGiveTheRow() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		ListBox box = new ListBox(screen, null);
		screen.setContentView(box);
		List<RuzhuqiyeListBoxVM> firms = Arrays.asList(firm("云帆科技"), firm("星辰传媒"), firm("北辰律所"));
		// A one-element array lets the lambda record the clicked item.
		Object[] clicked = { null };
		box.setOnItemClickListener((sender, item) -> clicked[0] = item);

		// A flat list first, then the same rows in titled sections (a cell type new to the list).
		box.setItems(firms);
		ListView list = (ListView) box.getChildAt(0);
		assertEquals(3, list.getAdapter().getCount());
		// Sections B (one firm) and X (two firms) give 2 titles plus 3 firms, so 5 rows in the
		// order B, 北辰律所, X, 云帆科技, 星辰传媒. Row 3 is therefore 云帆科技.
		box.setItems(new ArrayList<Object>(Arrays.asList(section("B", firms.get(2)), section("X", firms.get(0), firms.get(1)))));
		// A height of 1280 lays out all five rows as children.
		layout(screen, 1280);
		assertEquals(5, list.getAdapter().getCount());
		assertEquals(ListBoxTitleCell.class, list.getChildAt(0).getClass());
		assertEquals("B", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
		View row = list.getChildAt(3);
		assertEquals(RuzhuqiyeListBoxCell.class, row.getClass());
		assertEquals("云帆科技", ((TextView) row.findViewById(R.id.qiyeTextView)).getText().toString());
		row.performClick();
		assertSame(firms.get(0), clicked[0]);

		// At 100 px high only the top rows exist. Scrolling to section X must put its title,
		// adapter position 2, first.
		layout(screen, 100);
		box.scrollToSection(box.getItems().get(1));
		layout(screen, 100);
		assertEquals(2, list.getFirstVisiblePosition());
	}

	private static RuzhuqiyeListBoxVM firm(String name) {
		RuzhuqiyeListBoxVM vm = new RuzhuqiyeListBoxVM();
		vm.gongsiMingcheng = name;
		return vm;
	}

	private static QiyeWithTitleVM section(String title, RuzhuqiyeListBoxVM... firms) {
		QiyeWithTitleVM s = new QiyeWithTitleVM();
		s.title_vm = new FenleiTitleVM();
		s.title_vm.setTitle(title);
		s.QiyeWithTitleList.addAll(Arrays.asList(firms));
		return s;
	}

	private static void layout(Activity a, int height) {
		View root = a.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, height);
	}
}
