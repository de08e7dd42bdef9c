/*
 * Binds a list of UserSM records to ListView rows, each with a round avatar image, a name and a
 * memo line. getView inflates the row layout only when no recycled view is passed in. It keeps the
 * child views in a ViewHolder stored as the view's tag, then refills every field for the position,
 * so a recycled row never keeps an earlier user's data.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilevex.controls.ImageFrame;
import com.fenvevo.R;
import com.fenvevo.activity.LuntanzanActivity;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.alravia.servicemodel.UserSM;

import java.util.ArrayList;

public class LuntanzanAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<UserSM> userList;

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to it appear once
	 * notifyDataSetChanged is called.
	 */
	public LuntanzanAdapter(LuntanzanActivity activity,ArrayList<UserSM> zanlist) {
		this.context = activity;
		userList = zanlist;
		
	}

	public int getCount() {
		return userList.size();
	}

	public Object getItem(int position) {
		return userList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_luntanzan_item, null);
			holder.zanImageFrame = (ImageFrame) convertView.findViewById(R.id.zanImageFrame);
			// Shape and size limit are set only when a row is inflated, because a recycled row
			// keeps them.
			holder.zanImageFrame.setShape(ImageFrame.Shape.Circle);
			holder.zanImageFrame.getSource().setLimitSize(1024 * 1000);
			holder.nameTextView=(TextView) convertView.findViewById(R.id.nameTextView);
			holder.contextTextView=(TextView)convertView.findViewById(R.id.contextTextView);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A null or empty avatar falls back to the placeholder drawable; otherwise the URL is the
		// AppStore prefix followed by the avatar path.
		if (userList.get(position).avatar != null && !userList.get(position).avatar.isEmpty()) {
			holder.zanImageFrame.getSource().setImageUrl(AppStore.paomian_user_imageFrame + userList.get(position).avatar, HuoquhouzhuiTool.huoquhouzhui(userList.get(position).avatar));
		} else {

			holder.zanImageFrame.getSource().setImageResourceID(R.drawable.luntan_imagebox);
		}
		if (userList.get(position).username != null && !userList.get(position).username.isEmpty()) {
			holder.nameTextView.setText(userList.get(position).username);
		} else {
			// Clearing to "" stops a recycled row from showing the previous user's name.
			holder.nameTextView.setText("");
		}
		if (userList.get(position).memo != null && !userList.get(position).memo.isEmpty()) {
			holder.contextTextView.setText(userList.get(position).memo);
		} else {
			holder.contextTextView.setText("");
		}
		return convertView;

	}

	public final class ViewHolder {
		public ImageFrame zanImageFrame;
		public TextView nameTextView;
		public TextView contextTextView;

	}

}
