/*
 * Feeds a sticky-header list. The constructor joins seven string-array resources, in class order,
 * into one flat list, and each entry starts with a digit that names its section. getHeaderId
 * groups rows by that first character. getHeaderView turns the digit into an index into the
 * section titles and section counts. getView shows the text after the two-character prefix, with a
 * count looked up by overall position. setCounts swaps both count arrays and triggers a rebind,
 * and a count is shown only when it is above zero.
 */
package sr.daiv.sls.fr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import sr.daiv.sls.fr.R;

public final class CategoryAdapter extends BaseAdapter
        implements StickyListHeadersAdapter {

    /**
     * Per-row counts indexed by overall list position, so the array needs at least getCount()
     * entries.
     */
    private int[] itemCounts;
    /**
     * Placeholder that the constructor's headers argument replaces before any view is built, so
     * its six-entry length limits nothing.
     */
    private int[] headerCounts = {0, 0, 0, 0, 0, 0};
    private String[] headerTitles;
    /**
     * Raw list of the joined strings; the header and item methods cast each entry back to String.
     */
    private ArrayList items = new ArrayList();
    private Context context;
    private LayoutInflater inflater;

    public CategoryAdapter(Context c, int[] headers, int[] items) {
        inflater = LayoutInflater.from(c);
        context = c;
        headerCounts = headers;
        itemCounts = items;
        headerTitles = c.getResources().getStringArray(R.array.main_items_zh);
        // The order of these additions fixes the positions that itemCounts is indexed by: all of
        // items_class_0 first, then class 1, and so on.
        this.items.addAll(
                Arrays.asList(c.getResources().getStringArray(R.array.items_class_0)));
        this.items.addAll(
                Arrays.asList(c.getResources().getStringArray(R.array.items_class_1)));
        this.items.addAll(
                Arrays.asList(c.getResources().getStringArray(R.array.items_class_2)));
        this.items.addAll(
                Arrays.asList(c.getResources().getStringArray(R.array.items_class_3)));
        this.items.addAll(
                Arrays.asList(c.getResources().getStringArray(R.array.items_class_4)));
        this.items.addAll(
                Arrays.asList(c.getResources().getStringArray(R.array.items_class_5)));
        this.items.addAll(
                Arrays.asList(c.getResources().getStringArray(R.array.items_class_6)));
    }

    @Override
    public final long getHeaderId(int position) {
        // Returns the char code of the first character; for example, an entry starting with '3'
        // yields 51. Rows next to each other that share that character sit under one header, so
        // the resource order keeps each section together.
        String str = (String) items.get(position);
        return str.subSequence(0, 1).charAt(0);
    }

    @Override
    public final View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder holder = null;

        if (view == null) {
            holder = new HeaderViewHolder(this);

            view = inflater.inflate(R.layout.layout_header, parent, false);
            holder.titleView = (TextView) view.findViewById(R.id.underline_text);
            holder.countView = (TextView) view.findViewById(R.id.kind_item_favor_text);

            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }

        // getNumericValue('3') gives 3, selecting headerTitles[3] and headerCounts[3]; a character
        // with no numeric value gives -1, and the array access then throws.
        int headerIndex = Character.getNumericValue(
                ((String) items.get(position))
                        .subSequence(0, 1).charAt(0));

        holder.titleView.setText(headerTitles[headerIndex] + "");

        // Visibility is set in both branches because a recycled header may still show a count from
        // its previous section.
        if (headerCounts[headerIndex] > 0) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(headerCounts[headerIndex] + "");
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Stores the given arrays by reference and asks the list to rebind its visible rows.
     */
    public final void setCounts(int[] headers, int[] items) {
        headerCounts = headers;
        itemCounts = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ItemViewHolder holder = null;

        if (view == null) {
            holder = new ItemViewHolder(this);

            view = inflater.inflate(R.layout.layout_header_list_item, parent, false);
            holder.titleView = (TextView) view.findViewById(R.id.text);
            holder.countView = (TextView) view.findViewById(R.id.item_favor_text);

            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }

        String str = (String) items.get(position);

        // Drops the first two characters, the section digit and the one after it; a six-character
        // entry shows its last four characters, and an entry shorter than two characters throws.
        holder.titleView.setText(
                str.substring(2, str.length()));

        // Uses the overall position across all sections, not the position within one section.
        if (itemCounts[position] > 0) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(itemCounts[position] + "");
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        return view;
    }

}
