/*
 * Shows one picture of a grid, sizing its ImageBox by the model's index. When the model has a
 * path, it loads a remote image joined to AppStore.paomian_qianzhui; otherwise it shows a bundled
 * placeholder. Taps go to a PllmTupianListener with the view itself, and data() returns the bound
 * model. bind must run before a tap can reach a model.
 */
package com.fenvevo.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ScreenInfo;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.listener.PllmTupianListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.fenvevo.tools.Transformation;
import com.fenvevo.viewmodel.PllmTupianViewVM;

public class PllmTupianView extends FrameLayout implements View.OnClickListener {
	public PllmTupianView(Context context) {
		super(context);
		// The layout is loaded before init so that findViewById can find tupianImageBox.
		ViewExtensions.loadLayout(this, R.layout.view_pllm_tu);
		init();
	}

	private PllmTupianListener listener;

	public void setListener(PllmTupianListener listener) {
		this.listener = listener;
	}

	private ImageBox tupianImageBox;

	private void init() {

		tupianImageBox = (ImageBox) findViewById(R.id.tupianImageBox);
		// The limit passed here is 3,145,728, larger than the one used in
		// PllmShangchuanTupianView.
		tupianImageBox.getSource().setLimitSize(1024 * 1024 * 3);
		// CENTER_CROP fills the box and trims the overflow, so pictures of any aspect ratio fill
		// the fixed cell without stretching.
		tupianImageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);
		tupianImageBox.setOnClickListener(this);

	}

	private PllmTupianViewVM model;

	public void bind(PllmTupianViewVM data) {
		model = data;
		// Both a null and an empty tu fall to the placeholder drawable in the else branch.
		if ((model.tu != null) && (!model.tu.isEmpty())) {
			// 按图片在网格中的位置设置大小和边距
			if (model.i == 0) {
				// Every branch builds the same size: the width is a third of the screen width and
				// the height a third of the width less 100 dp, both in dp times density. At 400 dp
				// and density 2 that gives 266 by 200 px.
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				// The margin is set on the same params object already attached, so the box keeps
				// it; indices 0, 3 and 6 get only the 5 dp bottom margin.
				param.setMargins(0, 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 1) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				// Indices 1, 2, 4, 5, 7 and 8, those with a nonzero remainder when divided by 3,
				// also get a 5 dp left margin.
				param.setMargins(Transformation.dip2px(getContext(), 5), 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 2) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				param.setMargins(Transformation.dip2px(getContext(), 5), 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 3) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				param.setMargins(0, 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 4) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				param.setMargins(Transformation.dip2px(getContext(), 5), 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 5) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				param.setMargins(Transformation.dip2px(getContext(), 5), 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 6) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				param.setMargins(0, 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 7) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				param.setMargins(Transformation.dip2px(getContext(), 5), 0, 0,
						Transformation.dip2px(getContext(), 5));

			} else if (model.i == 8) {
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) (((ScreenInfo.get().widthDp + 0) / 3) * ScreenInfo
								.get().density),
						(int) (((ScreenInfo.get().widthDp - 100) / 3) * ScreenInfo
								.get().density));
				tupianImageBox.setLayoutParams(param);
				param.setMargins(Transformation.dip2px(getContext(), 5), 0, 0,
						Transformation.dip2px(getContext(), 5));

			}

			// Any other index skips the sizing and keeps the layout's own params but still loads
			// the image; the second argument comes from HuoquhouzhuiTool applied to the same path.
			tupianImageBox.getSource().setImageUrl(
					AppStore.paomian_qianzhui + model.tu,
					HuoquhouzhuiTool.huoquhouzhui(model.tu));
			// Logs the full address under the tag han at info level.
			Log.i("han", "应该出来的图片===" + AppStore.paomian_qianzhui + model.tu);
		} else {
			tupianImageBox.getSource().setImageResourceID(
					R.drawable.luntan_imagebox);
		}
	}

	public Object data() {
		return model;
	}

	@Override
	public void onClick(View v) {
		listener.tupiandianji(this);
	}
}
