/*
 * Shows GerenHuatiSM items in a list, each row giving the item's title and time as text. Rows use
 * the ViewHolder pattern, so a recycled row's views come from its tag instead of being looked up
 * again. The list from the constructor is held by reference, so the adapter reflects its current
 * contents whenever the list redraws.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.activity.LuntanhuatiActivity;
import com.alravia.servicemodel.GerenHuatiSM;

import java.util.ArrayList;

public class LuntanhuatiAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<GerenHuatiSM> huatiList;

	public LuntanhuatiAdapter(LuntanhuatiActivity activity, ArrayList<GerenHuatiSM> huatiList) {
		this.context = activity;
		this.huatiList = huatiList;
	}

	@Override
	public int getCount() {

		return huatiList.size();
	}

	@Override
	public Object getItem(int position) {

		return huatiList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position serves as the id, so ids change when items move.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			// Inflated without a parent, so the item root's layout params are not applied within
			// the list.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listview_luntanhuati_item, null);

			holder.biaotiTextView = (TextView) convertView
					.findViewById(R.id.biaotiTextView);
			
			holder.riqiTextView = (TextView) convertView
					.findViewById(R.id.riqiTextView);
	

			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Each field falls back to empty text when null or empty, which also wipes what a recycled
		// row showed before.
		if (huatiList.get(position).title != null
				&& !huatiList.get(position).title.isEmpty()) {

			holder.biaotiTextView.setText(huatiList.get(position).title);
		} else {
			holder.biaotiTextView.setText("");
		}

		if (huatiList.get(position).time != null
				&& !huatiList.get(position).time.isEmpty()) {

			holder.riqiTextView.setText(huatiList.get(position).time);
		} else {
			holder.riqiTextView.setText("");
		}

		

		return convertView;
	}

	/**
	 * Child views of one row, stored as the row's tag at inflation.
	 */
	public final class ViewHolder {
		public TextView biaotiTextView;
		public TextView riqiTextView;
		

	}

}
