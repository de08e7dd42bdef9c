/*
 * Renders ZuixinhuatiXinxiSM records as ListView rows with a title, a time, a content text, a
 * zhiding label, up to three image boxes, the creator's round avatar and name, and two counts.
 * setData replaces the backing list. getView inflates a row only when no recycled view is given,
 * and it keeps the child views in a ViewHolder on the tag. Every field is then rebound for the
 * position, including the visibility of the label and of each image box, so a recycled row shows
 * nothing left over from the record it showed before.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.controls.ImageFrame;
import com.fenvevo.R;
import com.fenvevo.activity.ZuixinhuatiActivity;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.alravia.servicemodel.ZuixinhuatiXinxiSM;

import java.util.ArrayList;

public class ZuixinhuatiAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Starts empty, so getCount returns 0 until setData is first called.
	 */
	private ArrayList<ZuixinhuatiXinxiSM> list = new ArrayList<ZuixinhuatiXinxiSM>();

	public ZuixinhuatiAdapter(ZuixinhuatiActivity activity) {
		this.context = activity;

	}

	/**
	 * Takes the caller's list as is, so callers need to call notifyDataSetChanged afterwards for
	 * the ListView to redraw.
	 */
	public void setData(ArrayList<ZuixinhuatiXinxiSM> list) {
		this.list = list;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_luntan_zuixinhuati_item, null);
			holder.titleTextView = (TextView) convertView.findViewById(R.id.titleTextView);
			holder.timerTextView = (TextView) convertView.findViewById(R.id.timerTextView);
			holder.contentTextView = (TextView) convertView.findViewById(R.id.contentTextView);
			holder.tuLinearLayout = (LinearLayout) convertView.findViewById(R.id.tuLinearLayout);
			holder.oneImageBox = (ImageBox) convertView.findViewById(R.id.oneImageBox);
			// The three image boxes share one size limit and crop to fill their box. They start
			// invisible until getView binds images for the row.
			holder.oneImageBox.getSource().setLimitSize(1024 * 800);
			holder.oneImageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.oneImageBox.setVisibility(View.INVISIBLE);
			holder.twoImageBox = (ImageBox) convertView.findViewById(R.id.twoImageBox);
			holder.twoImageBox.getSource().setLimitSize(1024 * 800);
			holder.twoImageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.twoImageBox.setVisibility(View.INVISIBLE);
			holder.threeImageBox = (ImageBox) convertView.findViewById(R.id.threeImageBox);
			holder.threeImageBox.getSource().setLimitSize(1024 * 800);
			holder.threeImageBox.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.threeImageBox.setVisibility(View.INVISIBLE);
			holder.createImageFrame = (ImageFrame) convertView.findViewById(R.id.createImageFrame);
			holder.createImageFrame.setShape(ImageFrame.Shape.Circle);
			// The avatar frame gets a smaller limit than the image boxes.
			holder.createImageFrame.getSource().setLimitSize(1024 * 200);
			holder.createTextView = (TextView) convertView.findViewById(R.id.createTextView);
			holder.zanTextView = (TextView) convertView.findViewById(R.id.zanTextView);
			holder.pinglunTextView = (TextView) convertView.findViewById(R.id.pinglunTextView);
			holder.zhidingTextView = (TextView) convertView.findViewById(R.id.zhidingTextView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (list.get(position).title != null && !list.get(position).title.isEmpty()) {
			holder.titleTextView.setText(list.get(position).title);
		} else {
			holder.titleTextView.setText("");
		}
		if (list.get(position).time != null && !list.get(position).time.isEmpty()) {
			holder.timerTextView.setText(list.get(position).time);
		} else {
			holder.timerTextView.setText("");
		}
		if (list.get(position).content != null && !list.get(position).content.isEmpty()) {
			holder.contentTextView.setText(list.get(position).content);
		} else {
			holder.contentTextView.setText("");
		}
		// Only a status of exactly 30 shows the zhiding label; any other value removes it from the
		// layout with GONE.
		if (list.get(position).status == 30) {
			holder.zhidingTextView.setVisibility(View.VISIBLE);
		} else {
			holder.zhidingTextView.setVisibility(View.GONE);
		}
		// A null or empty image list hides the whole image strip with GONE, so no space is kept
		// for it.
		if (list.get(position).huatitupianUrlList != null && list.get(position).huatitupianUrlList.size() > 0) {
			holder.tuLinearLayout.setVisibility(View.VISIBLE);
			// Entries past the third are skipped, since only indexes 0, 1 and 2 have a box. With
			// two URLs, i == 0 shows box one and hides boxes two and three, then i == 1 shows box
			// two and leaves box three hidden.
			for (int i = 0; i < list.get(position).huatitupianUrlList.size(); i++) {
				if (i == 0) {
					holder.oneImageBox.setVisibility(View.VISIBLE);
					// Hiding the later boxes here clears boxes that a recycled row may still show
					// from a longer list.
					holder.twoImageBox.setVisibility(View.INVISIBLE);
					holder.threeImageBox.setVisibility(View.INVISIBLE);
					if (list.get(position).huatitupianUrlList.get(i).url != null
							&& !list.get(position).huatitupianUrlList.get(i).url.isEmpty()) {
						// The URL is AppStore.paomian_qianzhui followed by the entry's path. A
						// null or empty path shows the placeholder drawable instead, and the box
						// stays visible.
						holder.oneImageBox.getSource().setImageUrl(
								AppStore.paomian_qianzhui + list.get(position).huatitupianUrlList.get(i).url,
								HuoquhouzhuiTool.huoquhouzhui(list.get(position).huatitupianUrlList.get(i).url));
					} else {
						holder.oneImageBox.getSource().setImageResourceID(R.drawable.luntan_imagebox);

					}
				}
				if (i == 1) {
					holder.twoImageBox.setVisibility(View.VISIBLE);
					holder.threeImageBox.setVisibility(View.INVISIBLE);
					if (list.get(position).huatitupianUrlList.get(i).url != null
							&& !list.get(position).huatitupianUrlList.get(i).url.isEmpty()) {
						holder.twoImageBox.getSource().setImageUrl(
								AppStore.paomian_qianzhui + list.get(position).huatitupianUrlList.get(i).url,
								HuoquhouzhuiTool.huoquhouzhui(list.get(position).huatitupianUrlList.get(i).url));
					} else {
						holder.twoImageBox.getSource().setImageResourceID(R.drawable.luntan_imagebox);

					}
				}
				if (i == 2) {
					holder.threeImageBox.setVisibility(View.VISIBLE);
					if (list.get(position).huatitupianUrlList.get(i).url != null
							&& !list.get(position).huatitupianUrlList.get(i).url.isEmpty()) {
						holder.threeImageBox.getSource().setImageUrl(
								AppStore.paomian_qianzhui + list.get(position).huatitupianUrlList.get(i).url,
								HuoquhouzhuiTool.huoquhouzhui(list.get(position).huatitupianUrlList.get(i).url));
					} else {
						holder.threeImageBox.getSource().setImageResourceID(R.drawable.luntan_imagebox);
					}
				}
			}

		} else {
			holder.tuLinearLayout.setVisibility(View.GONE);
		}
		// The creator avatar uses a different prefix, AppStore.paomian_user_imageFrame, and a
		// different fallback drawable from the image boxes.
		if (list.get(position).createavatar != null && !list.get(position).createavatar.isEmpty()) {
			holder.createImageFrame.getSource().setImageUrl(
					AppStore.paomian_user_imageFrame + list.get(position).createavatar,
					HuoquhouzhuiTool.huoquhouzhui(list.get(position).createavatar));
		} else {
			holder.createImageFrame.getSource().setImageResourceID(R.drawable.luntan_user);
		}
		if (list.get(position).createname != null && !list.get(position).createname.isEmpty()) {
			holder.createTextView.setText(list.get(position).createname);
		} else {
			holder.createTextView.setText("");
		}
		// Prefixing "" makes the count a String, so setText shows it as text. A bare int would
		// select setText(int), which expects a resource ID.
		holder.pinglunTextView.setText("" + list.get(position).responsecount);
		holder.zanTextView.setText("" + list.get(position).lovecount);
		return convertView;
	}

	public final class ViewHolder {
		public TextView titleTextView;// 主题
		public TextView timerTextView;// 发件来按时间
		public TextView contentTextView; // 内容
		public LinearLayout tuLinearLayout;
		public ImageBox oneImageBox;
		public ImageBox twoImageBox;
		public ImageBox threeImageBox;
		public ImageFrame createImageFrame;
		public TextView createTextView;
		public TextView pinglunTextView;
		public TextView zanTextView;
		public TextView zhidingTextView;
	}

}
