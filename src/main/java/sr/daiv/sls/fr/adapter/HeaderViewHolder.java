/*
 * Caches a header row's title and count views, kept as the row's view tag.
 */
package sr.daiv.sls.fr.adapter;

import android.widget.TextView;

final class HeaderViewHolder {

    final CategoryAdapter owner;
    TextView titleView;
    TextView countView;

    HeaderViewHolder(CategoryAdapter adapter) {
        this.owner = adapter;
    }
}
