/*
 * Builds the shopping-cart list from a map of menu-item view models, with one row per item, or one
 * per chosen spec for items with selectable specs. When the container fee total is nonzero, it
 * adds one more row for that fee. Every row's GouwucheVM gets this view as its GouwucheListener.
 * Plus and minus callbacks from the rows update the fee row, rebind or remove the row, then
 * forward the model to the CaidanListener. The clear-all text forwards to that listener too, so
 * setListener must be called before any tap or quantity change.
 */
package com.fenvevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellview.GouwucheCellView;
import com.fenvevo.cellviewmodel.CaidanListBoxVM;
import com.fenvevo.cellviewmodel.CanyinGuigeVM;
import com.fenvevo.cellviewmodel.GouwucheVM;
import com.fenvevo.listener.CaidanListener;
import com.fenvevo.listener.GouwucheListener;

import java.util.Map;

/**
 * 购物车界面，负责显示购物车
 *
 */
public class GouwucheView extends FrameLayout  implements View.OnClickListener,GouwucheListener{
	private CaidanListener listener;

	public void setListener(CaidanListener listener) {
		this.listener = listener;
	}

	private LinearLayout gouwucheLinearLayout;
	private TextView qingkong; 
	/**保存餐盒费总价*/
	private double canhefei=0.0;
	/**
	 * Container-fee row; it exists only if initData found a nonzero fee total, which is why
	 * gouwucheJia and gouwucheJian check canhefei before touching it.
	 */
	private GouwucheCellView view;

	@SuppressWarnings("deprecation")
	public GouwucheView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_gouwuche);
		init();
	}


	private void init() {
		gouwucheLinearLayout=(LinearLayout) findViewById(R.id.gouwucheLinearLayout);
		qingkong=(TextView) findViewById(R.id.qingkongQuanbuTextView);
		qingkong.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qingkongQuanbuTextView:
			listener.clearGouwuche();
			break;

		default:
			break;
		}
	}

	/**
	 * Items with kexuanguige == 1 produce one row per spec, labelled "name(spec)" and priced at
	 * the spec price; other items produce one row. The total starts from the current field value,
	 * so a second call adds onto it. Example: fee 1.5 with spec quantities 2 and 3 gives 7.5.
	 */
	public void initData(Map<String, CaidanListBoxVM> gouwucheVM2) {
		
		for (CaidanListBoxVM vm : gouwucheVM2.values()) {
			if (vm.kexuanguige==1) {
				for (CanyinGuigeVM vm2 : vm.guigeMap.values()) {
					GouwucheCellView cellView = new GouwucheCellView(getContext());
					GouwucheVM model = new GouwucheVM();
					model.setListener(this);
					model.key=vm.key;
					model.guigekey = vm2.guigekey;
					model.guige = vm2.guige;
					model.kexuanguige = vm2.kexuanguige;
					model.shangpin = vm2.shangpin+"("+vm2.guige+")";
					model.danjia= vm2.guigeJiage;
					model.guigejiage = vm2.guigeJiage;
					model.zongjia = vm2.guigeJiage * vm2.shuliang;
					model.shuliang= vm2.shuliang;
					model.canhefei=vm.canhefei;
					cellView.bind(model);
					gouwucheLinearLayout.addView(cellView);
					//总餐盒费=每份商品餐盒费乘以商品数量，累加
					canhefei=canhefei+vm.canhefei*vm2.shuliang;
				}
			}else {
				GouwucheVM model = new GouwucheVM();
				GouwucheCellView cellView = new GouwucheCellView(getContext());
				model.setListener(this);
				model.key=vm.key;
				model.shangpin=vm.mingcheng;
				model.canhefei=vm.canhefei;
				model.danjia=vm.danjia;
				model.shuliang=vm.shuliang;
				model.zongjia=vm.danjia*vm.shuliang;
				cellView.bind(model);
				gouwucheLinearLayout.addView(cellView);
				canhefei=canhefei+vm.canhefei*vm.shuliang;
			}
		}
		if (canhefei!=0) {
			GouwucheVM model=new GouwucheVM();
			view = new GouwucheCellView(getContext());
			model.shangpin="餐盒费";
			model.shuliang=0;
			model.zongjia=canhefei;
			model.setListener(this);
			view.bind(model);
			gouwucheLinearLayout.addView(view);
		}

	}



	@Override
	public void canheJiaJian(Double canhefei) {
		// Takes the fee total reported back through the listener; at 0 the fee row is taken out of
		// the layout, though the view field still refers to it.
		this.canhefei=canhefei;
		if (canhefei==0) {//说明购物车里商品都删了，可能需要隐藏这个view
			gouwucheLinearLayout.removeView(view);
		}
	}


	@Override
	public void gouwucheJia(GouwucheCellView cellView,GouwucheVM model) {
		// The first argument to canheFei is 0 here and 1 in gouwucheJian, and is passed with the
		// current total and this row's per-item fee.
		if (canhefei!=0) {
			view.canheFei(0, canhefei, model.canhefei);
		}
		model.setListener(this);
		cellView.bind(model);
		listener.gouwucheJia(model);
	}


	@Override
	public void gouwucheJian(GouwucheCellView cellView,GouwucheVM model) {
		if (canhefei!=0) {
			view.canheFei(1, canhefei, model.canhefei);
		}
		model.setListener(this);
		// A row whose quantity has dropped to 0 is removed rather than rebound; the outer listener
		// is still told either way.
		if (model.shuliang>0) {
			cellView.bind(model);
		}else {
			gouwucheLinearLayout.removeView(cellView);
		}
		listener.gouwucheJian(model);
	}


}
