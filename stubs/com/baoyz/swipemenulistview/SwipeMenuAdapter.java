// Stand-in for SwipeMenuListView's adapter wrapper: wraps each item view in a SwipeMenuLayout and
// passes everything else (positions, ids, view types, observers) through to the wrapped adapter.
package com.baoyz.swipemenulistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

final class SwipeMenuAdapter implements WrapperListAdapter {
    private final ListAdapter adapter;
    private final SwipeMenuListView list;

    SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = adapter.getItemViewType(position);
        SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
        if (row == null || row.viewType != type) {
            row = new SwipeMenuLayout(parent.getContext(), type);
        }
        row.setContent(adapter.getView(position, row.content, parent));
        if (row.menu == null || row.creator != list.creator) {
            SwipeMenu menu = new SwipeMenu(type);
            if (list.creator != null) {
                list.creator.create(menu);
            }
            row.setMenu(menu, list.creator, list);
        }
        list.onRowBound(row, position);
        return row;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
