package sr.daiv.sls.fr.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap in the more-apps dialog opens the market page of that sister app, in MoreAppAdapter's
 * order.
 */
final class MainAppsCallback implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    /**
     * Indexed by the tapped row, so the order must match the more-apps list; row 2 opens
     * sr.daiv.sls.de.
     */
    static final String[] languages = {"en", "fr", "de", "es", "it", "ja", "ko"};

    MainAppsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=sr.daiv.sls." + languages[position]));
        activity.startActivity(intent);
    }
}
