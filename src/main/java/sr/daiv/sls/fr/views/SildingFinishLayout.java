package sr.daiv.sls.fr.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Screen root that follows a rightward drag on its scroll view; past a third of its width the
 * content slides out and the done callback runs, otherwise it springs back.
 */
public class SildingFinishLayout extends RelativeLayout implements View.OnTouchListener {
	private final int touchSlop;
	private DoneCallback doneCallback;
	private int downX;
	private int downY;
	private boolean sliding;

	public SildingFinishLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Moves shorter than the platform slop never start a slide, so taps and vertical scrolls
		// still reach the scroll view.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setDoneCallback(DoneCallback callback) {
		doneCallback = callback;
	}

	/**
	 * The view whose drags move this layout; it may be the layout itself.
	 */
	public void setScrollView(View view) {
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Raw screen x: scrolling this layout moves the view under the finger, so view-relative x
		// would shift with it.
		int x = (int) event.getRawX();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = (int) event.getRawY();
			// Claims the gesture when the view itself would not, so the moves still arrive here.
			return v == this;
		case MotionEvent.ACTION_MOVE:
			// Starts only on a rightward move past the slop with less than the slop vertically.
			// Once started, it lasts until up or cancel.
			if (!sliding && x - downX > touchSlop
					&& Math.abs((int) event.getRawY() - downY) < touchSlop) {
				sliding = true;
			}
			if (sliding) {
				// A negative scroll moves the content right. Leftward drags clamp to 0, so a 300
				// px drag gives scrollX -300.
				scrollTo(-Math.max(0, x - downX), 0);
				return true;
			}
			return false;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!sliding) {
				return false;
			}
			sliding = false;
			// Integer third of the width: on a 1080 px layout the drag must exceed 360 px.
			boolean finish = x - downX > getWidth() / 3;
			slideTo(finish ? -getWidth() : 0, finish);
			return true;
		default:
			// Other actions, such as extra pointers, are consumed only during a slide.
			return sliding;
		}
	}

	private void slideTo(int target, final boolean finish) {
		ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), target).setDuration(250);
		animator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Runs after the content has fully slid off, not when the finger lifts.
				if (finish && doneCallback != null) {
					doneCallback.notifyDone();
				}
			}
		});
		animator.start();
	}
}
