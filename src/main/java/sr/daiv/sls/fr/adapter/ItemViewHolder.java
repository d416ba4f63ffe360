/*
 * Caches an item row's title and count views, kept as the row's view tag.
 */
package sr.daiv.sls.fr.adapter;

import android.widget.TextView;

final class ItemViewHolder {

    final CategoryAdapter owner;
    TextView titleView;
    TextView countView;

    ItemViewHolder(CategoryAdapter adapter) {
        this.owner = adapter;
    }
}
