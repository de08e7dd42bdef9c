package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvevo.R;

import org.junit.Test;

public class WeizhiActivityTest extends MeScreensTest {

	@Test
	public void myLocationShowsTheProjectAndCompanyPictures() {
		login();
		MainActivity main = start(MainActivity.class);
		((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(2).performClick();
		settle();
		click(main, R.id.wodeweizhi);
		Activity where = next(main);
		assertEquals(WeizhiActivity.class, where.getClass());
		ImageView project = (ImageView) where.findViewById(R.id.xiangmuweizhiImageBox);
		ImageView company = (ImageView) where.findViewById(R.id.qiyeweizhiImageBox);
		for (int i = 0; i < 50 && (project.getDrawable() == null || company.getDrawable() == null); i++) {
			wait(100);
		}
		assertNotNull(project.getDrawable());
		assertNotNull(company.getDrawable());
		screenshot(where, "weizhi");
	}
}
