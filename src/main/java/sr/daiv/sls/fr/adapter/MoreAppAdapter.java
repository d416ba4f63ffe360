/*
 * Lists a fixed set of seven apps, pairing each name with the icon at the same index. getView
 * inflates a row only when it isn't given a recycled view and caches that row's views in a
 * MoreAppViewHolder. It plays a scale animation on the name and icon, with the start delayed more
 * for each later position, and indents the icon on odd rows.
 */
package sr.daiv.sls.fr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sr.daiv.sls.fr.R;

public final class MoreAppAdapter extends BaseAdapter {

    Context context;
    String[] appNames = {
            "常用英语",
            "常用法语",
            "常用德语",
            "常用西班牙语",
            "常用意大利语",
            "常用日语",
            "常用韩语"
    };
    /**
     * Must stay index-aligned with appNames and be at least as long, since getView reads both
     * arrays with the same position.
     */
    int[] appIcons = {
            R.mipmap.en_icon,
            R.mipmap.fr_icon,
            R.mipmap.de_icon,
            R.mipmap.es_icon,
            R.mipmap.it_icon,
            R.mipmap.ja_icon,
            R.mipmap.ko_icon
    };
    private LayoutInflater inflater;
    private Animation itemAnimation;

    public MoreAppAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public final int getCount() {
        return appNames.length;
    }

    @Override
    public final Object getItem(int position) {
        return appNames[position];
    }

    @Override
    public final long getItemId(int position) {
        // Uses the name's hash code as the id, so a row's id stays the same between calls.
        return appNames[position].hashCode();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        MoreAppViewHolder holder = null;

        if (view == null) {
            holder = new MoreAppViewHolder(this);

            view = inflater.inflate(R.layout.layout_more_app_item, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.appName);
            holder.iconView = (ImageView) view.findViewById(R.id.appIcon);

            // Loaded only when a new row is inflated and kept in one shared field, so reused rows
            // play whichever animation was loaded last. The offset is position times 150 ms; for
            // example, position 3 starts after 450 ms.
            itemAnimation = AnimationUtils.loadAnimation(context, R.anim.more_app_adapter_scale);
            itemAnimation.setStartOffset(position * 150);
            view.setTag(holder);
        } else {
            holder = (MoreAppViewHolder) view.getTag();
        }

        // Odd positions get 100 px of left padding and even ones 0, so position 1 gets 100 and
        // position 2 gets 0; writing 0 explicitly clears padding left over on a recycled view.
        holder.iconView.setPadding(position % 2 != 0 ? 100 : 0, 0, 0, 0);

        holder.nameView.setText(appNames[position]);
        holder.iconView.setImageResource(appIcons[position]);
        holder.nameView.startAnimation(itemAnimation);
        holder.iconView.startAnimation(itemAnimation);

        return view;
    }
}
