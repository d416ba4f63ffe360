/*
 * Runs a search when the keyboard's done action fires on the search field and returns true to
 * consume it. Any other action returns false, so the field keeps its default handling.
 */
package sr.daiv.sls.fr.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import sr.daiv.sls.fr.util.Logger;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitSearch();
            Logger.log("-------------------\t\tsearch it\t\t --------------");
            return true;
        }
        return false;
    }
}
