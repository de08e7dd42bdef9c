/*
 * Fills ListView rows with XiangmuSM entries, each showing a thumbnail, a title and a content
 * text. The list starts empty and is replaced as a whole by setData. getView reuses recycled rows
 * through a ViewHolder kept on the view's tag and rebinds all three views for every position.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.fenvevo.R;
import com.fenvevo.activity.XiangmujieshaoActivity;
import com.fenvevo.servicemodel.XiangmuSM;
import com.fenvevo.tools.CommonTool;

import java.util.ArrayList;

public class XiangmujieshaoAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Starts empty, so getCount returns 0 until setData is called.
	 */
	private ArrayList<XiangmuSM> list = new ArrayList<XiangmuSM>();

	public XiangmujieshaoAdapter(XiangmujieshaoActivity activity) {
		this.context = activity;

	}

	/**
	 * Swaps in the given list without notifying the view, so callers must call
	 * notifyDataSetChanged afterwards for the ListView to redraw.
	 */
	public void setData(ArrayList<XiangmuSM> list) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.cell_listbox_xiangmuxiangqing, null);
			holder.xiangmuImageBox = (ImageBox) convertView.findViewById(R.id.xiangmuImageBox);
			// The size limit is set only when a row is inflated, because a recycled row keeps it.
			holder.xiangmuImageBox.getSource().setLimitSize(1024 * 1024 * 3);
			holder.xiangmuTitleTextView = (TextView) convertView.findViewById(R.id.xiangmuTitleTextView);
			holder.xingqingTextView = (TextView) convertView.findViewById(R.id.xingqingTextView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.xiangmuImageBox.getSource().setImageUrl(CommonTool.getImageURL(list.get(position).tupianSuoluetu), null);
		// Prefixing "" turns the field into a String whatever its type, so setText always receives
		// text.
		holder.xiangmuTitleTextView.setText("" + list.get(position).xiangmuMingcheng);
		holder.xingqingTextView.setText("" + list.get(position).neirong);
		return convertView;
	}

	public final class ViewHolder {
		private ImageBox xiangmuImageBox;
		private TextView xiangmuTitleTextView;
		private TextView xingqingTextView;
	}

}
