/*
 * Hides the shimmer text when the fade-out started by MainTextHideRunnable ends, reaching the
 * activity through that runnable; start and repeat events are ignored.
 */
package sr.daiv.sls.fr.activity;

import android.view.View;
import android.view.animation.Animation;

final class MainTextAnimationListener implements Animation.AnimationListener {

    final MainTextHideRunnable parent;

    MainTextAnimationListener(MainTextHideRunnable p) {
        parent = p;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE also removes the text from layout, unlike INVISIBLE.
        parent.activity.shimmerText.setVisibility(View.GONE);
    }
}
