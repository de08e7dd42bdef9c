/*
 * Shows saved address entries in a list, one recycled row per YonghuShouhuoDizhiSM, and each row's
 * edit icon opens XinzengdizhiActivity in update mode with that entry's fields as extras. The list
 * passed to the constructor is kept by reference, so getCount and getView read whatever it holds
 * at draw time. Rows follow the ViewHolder pattern: child views are found once when a row is
 * inflated and reached through the row's tag afterwards.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.activity.WodeshouhuodizhiActivity;
import com.fenvevo.activity.XinzengdizhiActivity;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;

import java.util.ArrayList;

public class DizhiAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<YonghuShouhuoDizhiSM> dizhiList;

	public DizhiAdapter(WodeshouhuodizhiActivity activity, ArrayList<YonghuShouhuoDizhiSM> dizhiList) {
		this.context = activity;
		this.dizhiList = dizhiList;
	}

	@Override
	public int getCount() {

		return dizhiList.size();
	}

	@Override
	public Object getItem(int position) {

		return dizhiList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			// Inflated with a null parent, so layout params declared on the item's root element
			// are not applied within the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_address_item, null);

			holder.shoujianrenTtextView = (TextView) convertView.findViewById(R.id.shoujianrenTtextView);
			holder.phoneTextView = (TextView) convertView.findViewById(R.id.phoneTextView);

			holder.addressTextView = (TextView) convertView.findViewById(R.id.addressTextView);

			holder.bianjiImageView = (ImageView) convertView.findViewById(R.id.bianjiImageView);

			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Null or empty fields show empty text; text is set on both branches so a recycled row
		// never keeps the previous entry's values.
		if (dizhiList.get(position).lianxiren != null && !dizhiList.get(position).lianxiren.isEmpty()) {

			holder.shoujianrenTtextView.setText(dizhiList.get(position).lianxiren);
		} else {
			holder.shoujianrenTtextView.setText("");
		}
		if (dizhiList.get(position).yonghuShoujihao != null && !dizhiList.get(position).yonghuShoujihao.isEmpty()) {

			holder.phoneTextView.setText(dizhiList.get(position).yonghuShoujihao);
		} else {
			holder.phoneTextView.setText("");
		}

		// The door field is only shown when the address itself is present.
		if (dizhiList.get(position).dizhi != null && !dizhiList.get(position).dizhi.isEmpty()) {

			// The address and menpaihao are joined with one space, and a null menpaihao adds
			// nothing, so "X" with no menpaihao shows as "X " with a trailing space.
			holder.addressTextView.setText(dizhiList.get(position).dizhi + " "
					+ (dizhiList.get(position).menpaihao != null ? dizhiList.get(position).menpaihao : ""));
		} else {
			holder.addressTextView.setText("");
		}
		// A new listener replaces the old one on every bind, so a recycled row's icon always acts
		// on its current position.
		holder.bianjiImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, XinzengdizhiActivity.class);
				intent.putExtra("update", true);
				// The entry is read from the list at click time, so whatever sits at this index
				// when tapped is what gets sent; null fields travel as null extras.
				intent.putExtra("key", dizhiList.get(position).key);
				intent.putExtra("name", dizhiList.get(position).lianxiren);
				intent.putExtra("phone", dizhiList.get(position).yonghuShoujihao);
				intent.putExtra("address", dizhiList.get(position).dizhi);
				intent.putExtra("menpaihao", dizhiList.get(position).menpaihao);
				intent.putExtra("xingbie", dizhiList.get(position).xingbie);
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * Child views of one row, stored as that row's tag so later binds skip findViewById.
	 */
	public final class ViewHolder {
		public TextView shoujianrenTtextView;
		public TextView phoneTextView;
		public TextView addressTextView;
	
		public ImageView bianjiImageView;

	}

}
