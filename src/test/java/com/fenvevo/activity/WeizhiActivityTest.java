/*
 * Opens 我的位置 from the Me tab after login and waits for the project and company pictures to load,
 * then takes a screenshot.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ImageView;

import com.fenvevo.R;

import org.junit.Test;

public class WeizhiActivityTest extends MeScreensTest {

	@Test
	public void myLocationShowsTheProjectAndCompanyPictures() {
		login();
		Activity where = fromMe(R.id.wodeweizhi);
		assertEquals(WeizhiActivity.class, where.getClass());
		ImageView project = (ImageView) where.findViewById(R.id.xiangmuweizhiImageBox);
		ImageView company = (ImageView) where.findViewById(R.id.qiyeweizhiImageBox);
		// The pictures load off the main thread, so the test polls until both drawables are set
		// before asserting.
		until(() -> project.getDrawable() != null && company.getDrawable() != null);
		assertNotNull(project.getDrawable());
		assertNotNull(company.getDrawable());
		screenshot(where, "weizhi");
	}
}
