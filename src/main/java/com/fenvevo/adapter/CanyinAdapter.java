/*
 * Feeds a ListView from an untyped list that mixes pager view-models with ordinary row items, and
 * getView picks the row view by each element's runtime type. initData must be called before the
 * list asks for anything, because data starts null and getCount would then throw. Pager rows are
 * built new on each call, while other rows reuse a recycled CanyinCellView when one is offered.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.prilevex.AppContext;
import com.fenvevo.cellview.CanyinCellView;
import com.fenvevo.cellview.CanyinViewPagerView;
import com.fenvevo.cellviewmodel.CanyinViewPagerVM;

import java.util.ArrayList;

public class CanyinAdapter extends BaseAdapter{

	/**
	 * Elements of type CanyinViewPagerVM become pager rows; every other element is handed to
	 * CanyinCellView.bind.
	 */
	private ArrayList<Object> data;

	private LayoutInflater mInflater;

	public CanyinAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list itself, so later edits to it appear once the list is told its data
	 * changed.
	 */
	public void initData(ArrayList<Object> data) {
		this.data = data;
	}

	@Override
	public int getCount() {

		return data.size();
	}

	@Override
	public Object getItem(int position) {

		return data.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Only row 0 of the merchant list holds a pager; other lists (favourites) have none.
		if (data.get(position) instanceof CanyinViewPagerVM) {
			CanyinViewPagerVM viewpagerVM = (CanyinViewPagerVM) data
					.get(position);

			// convertView is ignored here, so each bind of a pager row creates a fresh pager view.
			CanyinViewPagerView canyinViewPagerView = new CanyinViewPagerView(
					AppContext.getCurrentActivity());
			canyinViewPagerView.initData(viewpagerVM.list);
			return canyinViewPagerView;
		} else {
			CanyinCellView canyinCellView = null;
			// A recycled pager view cannot be reused as a cell
			if (convertView == null || convertView instanceof CanyinViewPagerView) {
				canyinCellView = new CanyinCellView(
						AppContext.getCurrentActivity());
			} else {
				canyinCellView = (CanyinCellView) convertView;
			}
			canyinCellView.bind(data.get(position));
			return canyinCellView;
		}

	}

}
