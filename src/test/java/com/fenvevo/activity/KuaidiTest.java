/*
 * Opens the courier tile and checks the two couriers listed. It dials the first courier's number
 * from the phone notice that the icon opens, then opens the parcel-tracking web page with its
 * bottom bar hidden.
 */
package com.fenvevo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.fenvevo.R;

import org.junit.Test;

public class KuaidiTest extends FuwuTest {

	@Test
	public void listsCouriersCallsOneAndTracksAParcel() {
		Activity kuaidi = tile("快递");
		assertEquals(KuaidiActivity.class, kuaidi.getClass());
		assertEquals(2, rows(kuaidi, R.id.kuaidiListBox));
		View liu = row(kuaidi, R.id.kuaidiListBox, 0);
		assertEquals("顺丰速运", text(liu, R.id.kuaidigongsiTextView));
		assertEquals("刘师傅", text(liu, R.id.kuaidiyuanTextView));
		screenshot(kuaidi, "kuaidi");
		tap(liu, R.id.dianhuaImageView);
		// The notice shows the courier's number, and dialing uses that same number.
		assertEquals("13611110001", text(kuaidi.getWindow().getDecorView(), R.id.dianhuaTextView));
		screenshot(kuaidi, "kuaidi-dianhua");
		assertEquals("13611110001", dial(kuaidi));

		click(kuaidi, R.id.youImageView);
		Activity chaxun = next(kuaidi, WebView_Yuyue_Activity.class);
		assertEquals("快递查询", title(chaxun));
		assertEquals("/Kuaidi/Chaxun", url(chaxun, R.id.webView));
		assertEquals(View.GONE, chaxun.findViewById(R.id.bottomLinearLayout).getVisibility());
	}
}
