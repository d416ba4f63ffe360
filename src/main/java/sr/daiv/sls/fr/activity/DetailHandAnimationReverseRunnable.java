/*
 * Adds a hand-gesture image to the detail screen's tip view and slides it left to right across
 * that view's width, but only while the tip view is shown. Each run adds a new ImageView rather
 * than reusing one.
 */
package sr.daiv.sls.fr.activity;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import sr.daiv.sls.fr.R;

final class DetailHandAnimationReverseRunnable implements Runnable
{
    final DetailActivity activity;

    DetailHandAnimationReverseRunnable(DetailActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void run()
    {
        // When the tip view is not shown, nothing is added or animated.
        if (activity.tipView.isShown())
        {
            ImageView image = new ImageView(activity);
            image.setImageResource(R.mipmap.ic_gesture_hand);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Margins place it 50 px in from the left edge and 300 px down.
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.setMargins(50, 300, 0, 0);
            activity.tipView.addView(image, params);
            // X moves from 0 to the tip view's width; with 2500 ms per pass and a repeat count of
            // 3 the slide plays four times, 10 s in all.
            TranslateAnimation animator = new TranslateAnimation(0.0F, activity.tipView.getWidth(), 0.0F, 0.0F);
            animator.setDuration(2500L);
            animator.setRepeatCount(3);
            image.startAnimation(animator);
        }
    }
}
