/*
 * Gesture listener whose onSingleTapUp returns true, so every single tap-up counts as consumed; it
 * keeps its RecyclerItemClickListener.
 */
package sr.daiv.sls.fr.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
	final RecyclerItemClickListener host;
	
	SingleTapListener(RecyclerItemClickListener host) {
		super();
		this.host = host;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent motionEvent)
	{
		return true;
	}
}
