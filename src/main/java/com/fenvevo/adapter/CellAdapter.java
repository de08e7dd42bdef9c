package com.fenvevo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prilevex.model.IView;
import com.prilevex.model.IViewModel;

import java.util.ArrayList;

/**
 * List adapter over IViewModel items: each row is the cell named by the item's getViewClass(),
 * made with its (Context) constructor (or recycled when of that class) and bound to the item.
 */
public abstract class CellAdapter<T> extends BaseAdapter {

	private final Context context;

	private ArrayList<T> data;

	public CellAdapter(Context context) {
		this.context = context;
	}

	/** Must run before the list queries the adapter; the list is held by reference. */
	public void initData(ArrayList<T> data) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = data.get(position);
		Class<?> cellClass = ((IViewModel) item).getViewClass();
		View cell = convertView;
		if (cell == null || cell.getClass() != cellClass) {
			try {
				cell = (View) cellClass.getConstructor(Context.class).newInstance(context);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		((IView) cell).bind(item);
		return cell;
	}
}
