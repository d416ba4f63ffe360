// Stand-in for StickyListHeaders' adapter wrapper: rows show a header where the header id changes;
// positions, ids, view types and observers pass through to the wrapped adapter.
package se.emilsjolander.stickylistheaders;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps a StickyListHeadersAdapter, putting each item view in a reused StickyRow with a header
 * only at position 0 or where the header id differs from the previous row's; all other calls pass
 * straight through.
 */
final class StickyRowAdapter implements WrapperListAdapter {
    private final StickyListHeadersAdapter adapter;

    StickyRowAdapter(StickyListHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickyRow row = convertView instanceof StickyRow ? (StickyRow) convertView : new StickyRow(parent.getContext());
        row.setItem(adapter.getView(position, row.item, row));
        boolean show = position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
        row.setHeader(show ? adapter.getHeaderView(position, row.header, row) : null, show);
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
