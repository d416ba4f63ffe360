package sr.daiv.sls.fr.adapter;

import android.view.View;

/**
 * Callback for a tap on the row view at an adapter position.
 */
public interface ItemClickListener {
	
	/**
	 * view is the tapped row; position indexes the adapter's data.
	 */
	public void onItemClick(View view, int position);
	
	
}
