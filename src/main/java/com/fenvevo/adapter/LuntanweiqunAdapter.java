/*
 * Lists WeiqunSM entries with a circular image, a name and a member count, recycling rows through
 * a ViewHolder kept in each row's tag. The image URL is the AppStore prefix paomian_qianzhui
 * followed by the entry's avatar path, with HuoquhouzhuiTool deriving the second argument from
 * that same path. Entries without an avatar show the bundled luntan_user drawable, and every view
 * is rewritten on each bind so nothing from an earlier entry stays in a recycled row.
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
import com.fenvevo.activity.LuntanweiqunActivity;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.alravia.servicemodel.WeiqunSM;

import java.util.ArrayList;

public class LuntanweiqunAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<WeiqunSM> weiquniList;

	public LuntanweiqunAdapter(LuntanweiqunActivity activity,
			ArrayList<WeiqunSM> weiquniList) {
		this.context = activity;
		this.weiquniList = weiquniList;
	}

	@Override
	public int getCount() {

		return weiquniList.size();
	}

	@Override
	public Object getItem(int position) {

		return weiquniList.get(position);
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
					R.layout.listview_luntanweiqun_item, null);

			// Shape and size cap are set once at inflation, since they are the same for every
			// entry the row later shows.
			holder.tupianImageframe = (ImageFrame) convertView
					.findViewById(R.id.tupianImageframe);
			holder.tupianImageframe.setShape(ImageFrame.Shape.Circle);
			holder.tupianImageframe.getSource().setLimitSize(1024000);
			holder.mingziTextView = (TextView) convertView
					.findViewById(R.id.mingziTextView);
			holder.huaticountTextView = (TextView) convertView
					.findViewById(R.id.huaticountTextView);

			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// A null or empty avatar switches the frame to the placeholder, so a recycled row does not
		// keep the previous entry's image.
		if (weiquniList.get(position).avatar != null
				&& !weiquniList.get(position).avatar.isEmpty()) {
			holder.tupianImageframe.getSource().setImageUrl(
					AppStore.paomian_qianzhui
							+ weiquniList.get(position).avatar,
					HuoquhouzhuiTool
							.huoquhouzhui(weiquniList.get(position).avatar));

		} else {
			holder.tupianImageframe.getSource().setImageResourceID(
					R.drawable.luntan_user);
		}
		if (weiquniList.get(position).qunname != null
				&& !weiquniList.get(position).qunname.isEmpty()) {

			holder.mingziTextView.setText(weiquniList.get(position).qunname);
		} else {
			holder.mingziTextView.setText("");
		}

		// A count of zero shows no text at all; any other value, negative included, follows the
		// label and two spaces, so 12 shows as "成员:  12".
		if (weiquniList.get(position).userCount != 0) {

			holder.huaticountTextView.setText("成员:  "
					+ weiquniList.get(position).userCount);
		} else {
			holder.huaticountTextView.setText("");
		}

		return convertView;
	}

	/**
	 * Child views of one row, stored as that row's tag.
	 */
	public final class ViewHolder {
		public ImageFrame tupianImageframe;
		public TextView mingziTextView;
		public TextView huaticountTextView;

	}

}
