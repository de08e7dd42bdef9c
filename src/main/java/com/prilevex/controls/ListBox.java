package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.prilevex.model.IView;
import com.prilevex.model.IViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A scrolling list of cells (a ListView built in code). Each item is an IViewModel shown by a new
 * instance of its getViewClass(), or an IListBoxSectionDataSource shown as a title row followed by
 * one row per section item. Cells are reused and bound again each time they are shown.
 */
public class ListBox extends FrameLayout {

	private final ListView listView;
	private final ArrayList<Class<?>> types = new ArrayList<Class<?>>();
	private final ArrayList<Object> rows = new ArrayList<Object>();
	private List<?> items = Collections.emptyList();
	private int typeCount;
	private OnListBoxItemClickListener itemClickListener;
	private OnListBoxScrollListener scrollListener;
	private ListBoxRefreshListener refreshListener;
	private boolean supportsBottomRefresh;
	private boolean refreshing;
	private int firstVisible;
	private int scrollState;

	private final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return typeCount;
		}

		@Override
		public int getItemViewType(int position) {
			return types.indexOf(((IViewModel) rows.get(position)).getViewClass());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView != null ? convertView : createCell(((IViewModel) rows.get(position)).getViewClass());
			((IView) view).bind(rows.get(position));
			return view;
		}
	};

	public ListBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		listView = new ListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (itemClickListener != null) {
					itemClickListener.onItemClick(ListBox.this, rows.get(position));
				}
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				scrollState = state;
			}

			@Override
			public void onScroll(AbsListView view, int first, int visibleCount, int total) {
				boolean moved = first != firstVisible;
				if (scrollListener != null && first > firstVisible) {
					scrollListener.onScrollUpwards(first);
				} else if (scrollListener != null && first < firstVisible) {
					scrollListener.onScrollDownwards(first);
				}
				firstVisible = first;
				// The last row came into view through a scroll: ask once for more rows.
				if ((moved || scrollState != SCROLL_STATE_IDLE) && total > 0 && first + visibleCount >= total
						&& supportsBottomRefresh && refreshListener != null && !refreshing) {
					refreshing = true;
					refreshListener.requireMoreData();
				}
			}
		});
	}

	public void setCellViewTypes(Class<?>... cellTypes) {
		for (Class<?> type : cellTypes) {
			if (!types.contains(type)) {
				types.add(type);
			}
		}
	}

	/**
	 * Shows items (re-rendered on every call, even for the same list) and ends a pending refresh.
	 */
	public void setItems(List<?> items) {
		this.items = items;
		refreshing = false;
		refreshItems();
	}

	/**
	 * The top-level items as given to setItems (sections are not flattened).
	 */
	public List<?> getItems() {
		return items;
	}

	public void removeLine() {
		listView.setDivider(null);
		listView.setDividerHeight(0);
	}

	public void setOnItemClickListener(OnListBoxItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnScrollListener(OnListBoxScrollListener listener) {
		scrollListener = listener;
	}

	public void setRefreshListener(ListBoxRefreshListener listener) {
		refreshListener = listener;
	}

	public void setSupportsBottomRefresh(boolean supports) {
		supportsBottomRefresh = supports;
	}

	/**
	 * Lets the next scroll to the bottom ask for more data again.
	 */
	public void stopRefreshing() {
		refreshing = false;
	}

	public void scrollToStart() {
		listView.setSelection(0);
	}

	/**
	 * Scrolls so that the title row of section (one of getItems()) is the first row.
	 */
	public void scrollToSection(Object section) {
		int row = 0;
		for (Object item : items) {
			if (item == section) {
				listView.setSelection(row);
				return;
			}
			row += item instanceof IListBoxSectionDataSource ? 1 + ((IListBoxSectionDataSource) item).getItems().size() : 1;
		}
	}

	/**
	 * Binds the visible cells again to their view models.
	 */
	public void bind() {
		int first = listView.getFirstVisiblePosition();
		for (int i = 0; i < listView.getChildCount() && first + i < rows.size(); i++) {
			((IView) listView.getChildAt(i)).bind(rows.get(first + i));
		}
	}

	/**
	 * Rebuilds the rows from the items and redraws the list.
	 */
	public void refreshItems() {
		rows.clear();
		for (Object item : items) {
			if (item instanceof IListBoxSectionDataSource) {
				rows.add(((IListBoxSectionDataSource) item).getTitle());
				rows.addAll(((IListBoxSectionDataSource) item).getItems());
			} else {
				rows.add(item);
			}
		}
		for (Object row : rows) {
			setCellViewTypes(((IViewModel) row).getViewClass());
		}
		// The list fixes its number of cell types when the adapter is set, so set it again when
		// a new type (such as a section title cell) appears.
		if (listView.getAdapter() == null || types.size() > typeCount) {
			typeCount = Math.max(1, types.size());
			firstVisible = 0;
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	private View createCell(Class<?> type) {
		try {
			View cell = (View) type.getConstructor(Context.class).newInstance(getContext());
			// Clicks on the cell itself (not on its own clickable views) select the row.
			cell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = listView.getPositionForView(v);
					if (position != ListView.INVALID_POSITION) {
						listView.performItemClick(v, position, position);
					}
				}
			});
			return cell;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
