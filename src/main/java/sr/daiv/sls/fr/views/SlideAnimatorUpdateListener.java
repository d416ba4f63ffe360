/*
 * Per-frame update for a SlideSwitch animation: it stores the animated position, works out the
 * alpha from it, and redraws the view.
 */
package sr.daiv.sls.fr.views;

import android.animation.ValueAnimator;

final class SlideAnimatorUpdateListener implements
		ValueAnimator.AnimatorUpdateListener {

	final SlideSwitch slideSwitch;

	SlideAnimatorUpdateListener(SlideSwitch slideSwitch) {
		super();
		this.slideSwitch = slideSwitch;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		this.slideSwitch.slidePosition = (int) ((Integer) animation.getAnimatedValue());
		// Example: position 50 with maxPosition 100 gives 127.5, which is cut down to an alpha of
		// 127.
		this.slideSwitch.alpha = (int) (this.slideSwitch.slidePosition * 255.0F / this.slideSwitch.maxPosition);
		this.slideSwitch.invalidateView();
	}
}
