/*
 * Lists entries with a circular logo, a title, a description and a horizontal strip of member
 * avatars built for each row. Rows are recycled through a ViewHolder; the logo and text views are
 * rebound in place, while the avatar strip is emptied and refilled with new ImageFrame views on
 * every getView call. Image URLs are formed by putting a base string from AppStore in front of the
 * stored avatar path, and HuoquhouzhuiTool derives a second argument from the same path.
 */
package com.fenvevo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageFrame;
import com.prilevex.tools.ScreenInfo;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.alravia.servicemodel.WeiqunSM;

import java.util.ArrayList;

public class ForumAdapter extends BaseAdapter {

	/**
	 * Starts as an empty list so the one-argument constructor gives an adapter with zero rows
	 * rather than a null list.
	 */
	private ArrayList<WeiqunSM> weiqunSMList = new ArrayList<WeiqunSM>();
	private Context context;

	public ForumAdapter(Activity activity) {
		this.context = activity;
	}
	/**
	 * Keeps the caller's list by reference, replacing the default empty one.
	 */
	public ForumAdapter(Activity activity, ArrayList<WeiqunSM> weiqunSMList) {
		this.context = activity;
		this.weiqunSMList = weiqunSMList;
	}

	@Override
	public int getCount() {

		return weiqunSMList.size();
	}

	@Override
	public Object getItem(int position) {

		return weiqunSMList.get(position);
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
					R.layout.listview_zuixin_item, null);

			holder.logoImageFrame=(ImageFrame)convertView.findViewById(R.id.logoImageFrame);
			holder.logoImageFrame.setShape(ImageFrame.Shape.Circle);
			// The logo source is capped at 1024000 through setLimitSize; member avatars below use
			// a smaller 524000 cap.
			holder.logoImageFrame.getSource().setLimitSize(1024000);
			holder.titleTextview=(TextView)convertView.findViewById(R.id.titleTextview);
			holder.descriptionTextview=(TextView)convertView.findViewById(R.id.descriptionTextview);
			
			holder.touxiangLinearLayout=(LinearLayout)convertView.findViewById(R.id.touxiangLinearLayout);
			
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// TextUtils.isEmpty covers both null and empty; with no avatar the bundled luntan_user
		// drawable is shown instead of a URL.
		if (!TextUtils.isEmpty(weiqunSMList.get(position).avatar)) {
			
			holder.logoImageFrame
					.getSource()
					.setImageUrl(
							AppStore.paomian_qianzhui
									+ weiqunSMList.get(position).avatar,
									HuoquhouzhuiTool.huoquhouzhui(weiqunSMList.get(position).avatar));
			// Logs the full logo URL under the tag han for every row bound.
			Log.i("han", "论坛url==="+AppStore.paomian_qianzhui
					+ weiqunSMList.get(position).avatar);
		
		} else {
			holder.logoImageFrame.getSource().setImageResourceID(R.drawable.luntan_user);
		}
		
		// Both text fields fall back to empty text so a recycled row does not show the previous
		// entry's title or description.
		if (weiqunSMList.get(position).qunname != null
				&& !weiqunSMList.get(position).qunname.isEmpty()) {

			holder.titleTextview.setText(weiqunSMList.get(position).qunname);
		} else {
			holder.titleTextview.setText("");
		}

		if (weiqunSMList.get(position).qundesc != null
				&& !weiqunSMList.get(position).qundesc.isEmpty()) {

			holder.descriptionTextview.setText(weiqunSMList.get(position).qundesc);
		} else {
			holder.descriptionTextview.setText("");
		}

		// Cleared first so a recycled row neither appends to nor keeps the avatars already there.
		holder.touxiangLinearLayout.removeAllViews();
		// A null or empty member list leaves the strip empty; otherwise one avatar view is added
		// per member, with no upper limit on how many.
		if (weiqunSMList.get(position).userSM != null
				&& weiqunSMList.get(position).userSM.size() > 0) {
			for (int i = 0; i < weiqunSMList.get(position).userSM.size(); i++) {
				// Sizes are scaled from density units with truncation: at density 2.0 each avatar
				// is 64 by 64 px with a 6 px margin on each side, and at 1.5 it is 48 px with a
				// margin of 4 (4.5 truncated).
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						(int) (32.0 * ScreenInfo.get().density), (int) (32.0 * ScreenInfo.get().density));
			
				final ImageFrame imageFrame = new ImageFrame(context);
				imageFrame.getSource().setLimitSize(524000);
				imageFrame.setShape(ImageFrame.Shape.Circle);
				lp.setMargins((int) (3.0 * ScreenInfo.get().density), (int) (3.0 * ScreenInfo.get().density), (int) (3.0 * ScreenInfo.get().density), (int) (3.0 * ScreenInfo.get().density));
				imageFrame.setLayoutParams(lp);
				
				if (weiqunSMList.get(position).userSM.get(i).avatar != null
						&& !weiqunSMList.get(position).userSM.get(i).avatar.isEmpty()) {

					// Member avatars use the paomian_user_imageFrame prefix, not the
					// paomian_qianzhui prefix used for the logo.
					imageFrame
							.getSource()
							.setImageUrl(
									AppStore.paomian_user_imageFrame
											+ weiqunSMList.get(position).userSM
													.get(i).avatar,
											HuoquhouzhuiTool.huoquhouzhui(weiqunSMList.get(position).userSM
													.get(i).avatar));

				} else {
					imageFrame.getSource().setImageResourceID(R.drawable.luntan_user);
				}
				holder.touxiangLinearLayout.addView(imageFrame);
			}
		}

		return convertView;
	}

	/**
	 * Cached child views of one row, kept in the row's tag.
	 */
	public final class ViewHolder {
		  public ImageFrame logoImageFrame;
		  public TextView titleTextview;
		  public TextView descriptionTextview;
		  public LinearLayout touxiangLinearLayout;
	}

}
