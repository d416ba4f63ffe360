/*
 * Caches a more-apps row's name and icon views, kept as the row's view tag.
 */
package sr.daiv.sls.fr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MoreAppViewHolder {

    final MoreAppAdapter owner;
    TextView nameView;
    ImageView iconView;

    MoreAppViewHolder(MoreAppAdapter adapter) {
        this.owner = adapter;
    }
}
