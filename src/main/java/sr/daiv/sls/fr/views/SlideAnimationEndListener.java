/*
 * Runs when a SlideSwitch toggle animation ends: it stores the target state on the switch,
 * notifies its StateListener, and sets the rest position to the matching end.
 */
package sr.daiv.sls.fr.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SlideAnimationEndListener extends AnimatorListenerAdapter {
	final SlideSwitch owner;
	final boolean checked;

	SlideAnimationEndListener(SlideSwitch slideSwitch, boolean checked2) {
		super();
		this.owner = slideSwitch;
		this.checked = checked2;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		// The listener is called before restPosition changes, so during the callback it still
		// reads the rest position from before the toggle.
		if (this.checked) {// 关变开
			this.owner.isOpen = true;
			if (this.owner.listener != null) {
				this.owner.listener.onOn();
			}
			this.owner.restPosition = this.owner.maxPosition;
		} else {// 开变关
			this.owner.isOpen = false;
			if (this.owner.listener != null) {
				this.owner.listener.onOff();
			}
			this.owner.restPosition = this.owner.minPosition;
		}
	}
}
