/*
 * Fades out the main screen's shimmer text; MainTextAnimationListener then sets it to GONE when
 * the fade ends.
 */
package sr.daiv.sls.fr.activity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import sr.daiv.sls.fr.R;

final class MainTextHideRunnable implements Runnable {


    final MainActivity activity;

    MainTextHideRunnable(MainActivity ac) {
        activity = ac;
    }

    @Override
    public final void run() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.randtext_disapper_center_alpha);

        activity.shimmerText.startAnimation(animation);
        // Starting an animation only schedules it, so a listener attached afterwards still
        // receives its end event.
        animation.setAnimationListener(new MainTextAnimationListener(this));
    }
}
