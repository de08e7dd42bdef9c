/*
 * Shows WodehuifuSM items as rows with a circular creator avatar, creator name, time and content,
 * plus a line for the relcontent field shown only for items flagged by isreply. Rows are recycled
 * through a ViewHolder kept in the tag, and every view is rewritten on each bind so nothing from a
 * previous item lingers. Avatar URLs put AppStore.paomian_user_imageFrame in front of the
 * createavatar path, with HuoquhouzhuiTool deriving the second argument from that path.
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
import com.fenvevo.activity.LuntanxiaoxiActivity;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.alravia.servicemodel.WodehuifuSM;

import java.util.ArrayList;

public class LuntanxiaoxiAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The empty initial list is always replaced by the single constructor, so the list used is the
	 * caller's own.
	 */
	private ArrayList<WodehuifuSM> huifuList = new ArrayList<WodehuifuSM>();

	/**
	 * Holds the caller's list by reference, so it reflects later changes to it.
	 */
	public LuntanxiaoxiAdapter(LuntanxiaoxiActivity activity,
			ArrayList<WodehuifuSM> huifuList) {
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

			convertView = LayoutInflater.from(context).inflate(
					R.layout.listview_luntanxiaoxi_item, null);

			holder.touxiangImageFrame = (ImageFrame) convertView
					.findViewById(R.id.touxiangImageFrame);
			holder.touxiangImageFrame.setShape(ImageFrame.Shape.Circle);
			// The avatar source is capped at 1024000 through setLimitSize, set once per inflated
			// row.
			holder.touxiangImageFrame.getSource().setLimitSize(1024000);
			holder.pinglunNameTextView = (TextView) convertView
					.findViewById(R.id.pinglunNameTextView);

			holder.timeTextView = (TextView) convertView
					.findViewById(R.id.timeTextView);

			holder.neirongTextView = (TextView) convertView
					.findViewById(R.id.neirongTextView);

			holder.erjiTextView = (TextView) convertView
					.findViewById(R.id.erjiTextView);

			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Without createavatar the luntan_imagebox drawable is shown, which also replaces any
		// image left from a recycled row.
		if (huifuList.get(position).createavatar != null
				&& !huifuList.get(position).createavatar.isEmpty()) {
			holder.touxiangImageFrame.getSource().setImageUrl(
					AppStore.paomian_user_imageFrame
							+ huifuList.get(position).createavatar,
							HuoquhouzhuiTool.huoquhouzhui(huifuList.get(position).createavatar));

		} else {
			holder.touxiangImageFrame.getSource().setImageResourceID(
					R.drawable.luntan_imagebox);
		}
		// Name, time and content each fall back to empty text when null or empty.
		if (huifuList.get(position).createname != null
				&& !huifuList.get(position).createname.isEmpty()) {

			holder.pinglunNameTextView
					.setText(huifuList.get(position).createname);
		} else {
			holder.pinglunNameTextView.setText("");
		}

		if (huifuList.get(position).time != null
				&& !huifuList.get(position).time.isEmpty()) {

			holder.timeTextView.setText(huifuList.get(position).time);
		} else {
			holder.timeTextView.setText("");
		}

		if (huifuList.get(position).content != null
				&& !huifuList.get(position).content.isEmpty()) {

			holder.neirongTextView.setText(huifuList.get(position).content);
		} else {
			holder.neirongTextView.setText("");
		}
		
		// Any nonzero isreply shows the erji line with relcontent, and zero hides it with GONE so
		// it takes no space; visibility is set on both branches because a recycled row may carry
		// the other state.
		if (huifuList.get(position).isreply!=0) {
			holder.erjiTextView.setVisibility(View.VISIBLE);
			holder.erjiTextView
					.setText(huifuList.get(position).relcontent);
		} else {
			holder.erjiTextView.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Child views of one row, found once at inflation and kept in the row's tag.
	 */
	public final class ViewHolder {
		public ImageFrame touxiangImageFrame;
		public TextView pinglunNameTextView;
		public TextView timeTextView;
		public TextView neirongTextView;
		public TextView erjiTextView;

	}

}
