package com.prilevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fenvevo.AppTest;
import com.fenvevo.R;
import com.fenvevo.servicemodel.DingdanShangpinChuanruCanshuSM;
import com.fenvevo.servicemodel.ShouyeFuwuSummarySM;
import com.fenvevo.servicemodel.ShouyeSM;
import com.fenvevo.servicemodel.XiangmuChengshiSummarySM;
import com.prilevex.DateTime;
import com.prilevex.lib.L;
import com.prilevex.serialization.JsonBinder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

public class ServiceTest extends AppTest {

	private ServiceContext context;
	private Object result;

	private Object call(String op, Class<?> type, Object... args) {
		context = null;
		result = null;
		L.service.request(op).returns(type).with(args).whenDone((c, r) -> {
			assertSame(Looper.getMainLooper(), Looper.myLooper());
			context = c;
			result = r;
		});
		settle();
		return result;
	}

	@Test
	public void argumentsGoOutAsAJsonArray() throws Exception {
		File file = File.createTempFile("upload", ".jpg");
		Files.write(file.toPath(), new byte[] { 1, 2, 3 });
		DingdanShangpinChuanruCanshuSM item = new DingdanShangpinChuanruCanshuSM();
		item.shangpinKey = "K1";
		item.shangpinGeshu = 2;
		JSONArray sent = (JSONArray) JsonBinder.toJson(Arrays.asList("a", 3, null, new DateTime(2030, 7, 1, 9, 5, 0, 0), file,
				new ArrayList<Object>(Arrays.asList(item))));
		assertEquals("[\"a\",3,null,\"2030-07-01 09:05:00\",\"AQID\"]", new JSONArray(Arrays.asList(
				sent.get(0), sent.get(1), sent.get(2), sent.get(3), sent.get(4))).toString());
		JSONObject bound = sent.getJSONArray(5).getJSONObject(0);
		assertEquals("K1", bound.getString("ShangpinKey"));
		assertEquals(2, bound.getInt("ShangpinGeshu"));
		assertTrue(bound.isNull("GuigeKey"));
	}

	@Test
	public void repliesBindToObjectsListsAndDates() throws Exception {
		XiangmuChengshiSummarySM place = (XiangmuChengshiSummarySM) call("huoquXiangmuChengshiDingwei", XiangmuChengshiSummarySM.class, "", "北京");
		assertTrue(context.isSucceeded());
		assertEquals("望京商务园", place.xiangmu.xiangmuMingcheng);
		assertEquals("北京市", place.chengshi.mingcheng);
		assertEquals("2024-05-01 09:00:00", place.chengshi.createdTime.toString());
		ShouyeFuwuSummarySM home = (ShouyeFuwuSummarySM) call("huoquSuoyouShouyeFuwu", ShouyeFuwuSummarySM.class, place.xiangmu.key);
		assertEquals(24, home.fuwu.size());
		assertEquals("餐饮", home.fuwu.get(0).fuwuMingcheng);
		ArrayList<?> goods = (ArrayList<?>) call("huoquShouyeTuijianShangpinFenye", ShouyeSM.class, place.xiangmu.key, 3);
		assertEquals(3, goods.size());
		assertTrue(goods.get(0) instanceof ShouyeSM);

		assertNull(JsonBinder.fromJson(" null ", ShouyeSM.class));
		assertNull(JsonBinder.fromJson("", ShouyeSM.class));
		ShouyeSM text = (ShouyeSM) JsonBinder.fromJson("{\"ID\":\"7\",\"CreatedTime\":\"2030-07-01T19:30\",\"FuwuMingcheng\":null}", ShouyeSM.class);
		assertEquals(7, text.id);
		assertEquals("2030-07-01 19:30:00", text.createdTime.toString());
		assertNull(text.fuwuMingcheng);
	}

	@Test
	public void failuresCarryTheServerMessageOrNone() throws Exception {
		call("dengluInYonghuRest", Object.class, "13800000000", "wrong", 0);
		assertFalse(context.isSucceeded());
		assertEquals("手机号或密码错误", context.getErrorMessage());
		call("noSuchOperation", Object.class);
		assertEquals("未知操作：noSuchOperation", context.getErrorMessage());

		ServiceMetadata.register(new ByteArrayInputStream("{\"baseUrl\": \"http://127.0.0.1:1/\"}".getBytes()), null);
		try {
			assertNull(call("huoquLuntanGuanggao", Object.class, ""));
			assertFalse(context.isSucceeded());
			assertNull(context.getErrorMessage());
			assertEquals(0, L.service.getPendingCount());
		} finally {
			ServiceMetadata.register(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.service_metadata), null);
		}
	}
}
