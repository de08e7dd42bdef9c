/*
 * Shows WodehuifuSM items in rows of three text views: the content, the relcontent field and the
 * time, each reused through a ViewHolder kept in the row's tag. The list given to the constructor
 * is used directly, so a null list fails on the first getCount, and changes in its size must be
 * followed by notifyDataSetChanged before the list redraws.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.activity.LuntanhuifuActivity;
import com.alravia.servicemodel.WodehuifuSM;

import java.util.ArrayList;

public class LuntanhuifuAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<WodehuifuSM> huifuList;

	public LuntanhuifuAdapter(LuntanhuifuActivity activity, ArrayList<WodehuifuSM> huifuList) {
		this.context = activity;
		this.huifuList = huifuList;
	}

	@Override
	public int getCount() {

		return huifuList.size();
	}

	@Override
	public Object getItem(int position) {

		return huifuList.get(position);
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

			// Inflated with a null parent, so layout params on the item's root element are not
			// honoured inside the list.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listview_luntanhuifu_item, null);

			// The view named biaotiTextView receives the item's content field, not a title.
			holder.biaotiTextView = (TextView) convertView
					.findViewById(R.id.biaotiTextView);
			
			holder.yinyongTextView = (TextView) convertView
					.findViewById(R.id.yinyongTextView);
			
			holder.shijianTextView = (TextView) convertView
					.findViewById(R.id.shijianTextView);
	

			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is set on both branches, empty text when null or empty, so a recycled row
		// carries nothing over.
		if (huifuList.get(position).content != null
				&& !huifuList.get(position).content.isEmpty()) {

			holder.biaotiTextView.setText(huifuList.get(position).content);
		} else {
			holder.biaotiTextView.setText("");
		}
		
		// relcontent goes into yinyongTextView, which stays visible even when the text is empty.
		if (huifuList.get(position).relcontent != null
				&& !huifuList.get(position).relcontent.isEmpty()) {

			holder.yinyongTextView.setText(huifuList.get(position).relcontent);
		} else {
			holder.yinyongTextView.setText("");
		}
		
		if (huifuList.get(position).time != null
				&& !huifuList.get(position).time.isEmpty()) {

			holder.shijianTextView.setText(huifuList.get(position).time);
		} else {
			holder.shijianTextView.setText("");
		}

		return convertView;
	}

	/**
	 * Child views of one row, found once at inflation and kept in the tag.
	 */
	public final class ViewHolder {
		public TextView biaotiTextView;
		public TextView yinyongTextView;
		public TextView shijianTextView;

	}

}
