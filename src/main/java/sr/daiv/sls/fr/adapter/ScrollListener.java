package sr.daiv.sls.fr.adapter;

import android.view.View;

/**
 * Callback for scroll progress of a header view; scrolled is the amount scrolled so far.
 */
public interface ScrollListener {
	
	public void onScroll(View header, int scrolled);
	
	
}
