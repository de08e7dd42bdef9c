/*
 * Shows one square thumbnail and reports taps on it to a TupianListener. bind picks the image from
 * the view model: for type 0, a remote path joined to AppStore.paomian_qianzhui; for type 1, a
 * bundled drawable or a local file. The listener receives the view itself and can read the bound
 * model back through data(). ontakePhoto swaps the displayed file without touching the model.
 */
package com.fenvevo.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ScreenInfo;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.TupianListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.fenvevo.viewmodel.PllmShangchuanTupianVM;

public class PllmShangchuanTupianView extends FrameLayout implements
		View.OnClickListener {
	public PllmShangchuanTupianView(Context context) {
		super(context);
		init();
	}

	private ImageBox tupianImageBox;
	private PllmShangchuanTupianVM model;

	private void init() {
		ViewExtensions.loadLayout(this, R.layout.view_shangchuantupian);
		tupianImageBox = (ImageBox) findViewById(R.id.tupianImageBox);
		// Width and height use the same formula, so the box is square: at 360 dp wide and density
		// 2, (360 - 40) / 4 = 80 dp, which becomes 160 px.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				(int) (((ScreenInfo.get().widthDp - 40) / 4) * ScreenInfo
						.get().density),
				(int) (((ScreenInfo.get().widthDp - 40) / 4) * ScreenInfo
						.get().density));
		param.setMargins(2, 2, 2, 2);
		tupianImageBox.setLayoutParams(param);
		tupianImageBox.getSource().setLimitSize(1024 * 576);
		tupianImageBox.setScaleType(ImageView.ScaleType.FIT_XY);
		tupianImageBox.setOnClickListener(this);
	}

	public void bind(PllmShangchuanTupianVM data) {
		model = data;

		if (model.type == 0) {
			// An empty or null path leaves whatever image the box already shows.
			if (!TextUtils.isEmpty(model.tupianUrl)) {
				tupianImageBox.getSource().setImageUrl(
						AppStore.paomian_qianzhui + model.tupianUrl,
						HuoquhouzhuiTool.huoquhouzhui(model.tupianUrl));
			}
		} else if (model.type == 1) {
			// The value jiahao selects the bundled drawable instead of a file, and tupianUrl must
			// be non-null here because equals is called on it.
			if (model.tupianUrl.equals("jiahao")) {
				tupianImageBox.getSource().setImageResourceID(
						R.drawable.luntan_jiahao);
			} else {
				tupianImageBox.getSource().setImageFilePath(model.tupianUrl);
			}
		}
	}

	public Object data() {
		return model;
	}

	private TupianListener listener;

	public void setListener(TupianListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.tupiandianji(this);
	}

	public void ontakePhoto(String filepath) {
		tupianImageBox.getSource().setImageFilePath(filepath);
	}
}
