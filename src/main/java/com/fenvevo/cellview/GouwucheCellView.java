/*
 * A cart row that shows one GouwucheVM's item, total price and quantity, with plus and minus
 * buttons. A tap first updates the count text, the model's shuliang, and zongjia as danjia times
 * the count. It then reports the cell and the model to the GouwucheListener that bind took from
 * the model. canheFei takes a running fee total and a step, shows their sum or difference, and
 * passes the result to the same listener's canheJiaJian.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.model.IView;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.GouwucheVM;
import com.fenvevo.listener.GouwucheListener;

import java.text.DecimalFormat;

public class GouwucheCellView extends FrameLayout implements IView, OnClickListener {
	private TextView shangpin;
	private TextView jiage;
	private ImageView jia;
	private ImageView jian;
	private TextView shuliang;
	private GouwucheVM model;
	private GouwucheListener listener;
	/**
	 * "##0.00" always prints two decimals and at least one integer digit, without grouping, so 0.5
	 * shows as 0.50 and 1234.5 as 1234.50.
	 */
	private DecimalFormat two = new DecimalFormat("##0.00");

	public GouwucheCellView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.cell_listbox_gouwuche);
		init();
	}

	private void init() {
		shangpin = (TextView) findViewById(R.id.gouwucheShangpinTextView);
		jiage = (TextView) findViewById(R.id.gouwucheJiageTextView);
		jia = (ImageView) findViewById(R.id.gouwucheJiaImageView);
		jian = (ImageView) findViewById(R.id.gouwucheJianImageView);
		shuliang = (TextView) findViewById(R.id.gouwucheShuliangTextView);

		jia.setOnClickListener(this);
		jian.setOnClickListener(this);
	}

	@Override
	public void bind(Object item) {
		this.model = (GouwucheVM) item;
		// The listener comes from the bound item, so each row reports to whatever listener its
		// model carries.
		this.listener = model.listener;
		shangpin.setText(model.shangpin);
		jiage.setText("￥" + two.format(model.zongjia));
		// A quantity of 0 hides the buttons and the count, and any other quantity shows them.
		if (model.shuliang == 0) {
			jia.setVisibility(View.INVISIBLE);
			jian.setVisibility(View.INVISIBLE);
			shuliang.setVisibility(View.INVISIBLE);
		} else {
			jia.setVisibility(View.VISIBLE);
			jian.setVisibility(View.VISIBLE);
			shuliang.setVisibility(View.VISIBLE);
			shuliang.setText(model.shuliang + "");
		}
	}

	public void canheFei(int jiaOrjian, Double totalCanhefei, Double canhefei) {
		// A jiaOrjian of 0 adds the fee and any other value subtracts it. With a total of 10.0 and
		// a fee of 2.0, this shows ￥12.00 or ￥8.00. bind must have run first so that listener is
		// set.
		if (jiaOrjian == 0) {
			jiage.setText("￥" + two.format(totalCanhefei + canhefei));
			listener.canheJiaJian(totalCanhefei + canhefei);
		} else {
			jiage.setText("￥" + two.format(totalCanhefei - canhefei));
			listener.canheJiaJian(totalCanhefei - canhefei);
		}
	}

	public void gouwuchejia() {
		// The count is read back from the text view, which bind set from model.shuliang, so it
		// must hold an integer or parseInt throws. For example, 3 becomes 4, and with danjia 2.5
		// zongjia becomes 10.0.
		String shuliangstr = shuliang.getText().toString();
		int shuliangnum = Integer.parseInt(shuliangstr);
		shuliangnum = shuliangnum + 1;
		shuliang.setText(String.valueOf(shuliangnum));
		model.shuliang = shuliangnum;
		model.zongjia = model.danjia * shuliangnum;
	}
    
	public void gouwuchejian() {
		String shuliangstr = shuliang.getText().toString();
		int shuliangnum = Integer.parseInt(shuliangstr);
		shuliangnum = shuliangnum - 1;
		// Clamps at 0, so 1 goes to 0 and a further minus stays at 0. The buttons stay visible
		// until the next bind hides them.
		if (shuliangnum > 0) {
			shuliang.setText(String.valueOf(shuliangnum));
		} else {
			shuliang.setText(0+"");
			shuliangnum=0;
		}
		model.shuliang = shuliangnum;
		model.zongjia = model.danjia * shuliangnum;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gouwucheJiaImageView:
			// The local update runs before the listener call, so the listener already sees the new
			// shuliang and zongjia.
			gouwuchejia();
			listener.gouwucheJia(this, model);
			break;
		case R.id.gouwucheJianImageView:
			gouwuchejian();
			listener.gouwucheJian(this, model);
			break;
		default:
			break;
		}
	}
}
