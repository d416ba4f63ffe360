/*
 * Adds a hand-gesture image, vertically centered, to the detail screen's tip view and slides it
 * from the right edge back to its start position, only while the tip view is shown. Each run adds
 * a new ImageView.
 */
package sr.daiv.sls.fr.activity;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import sr.daiv.sls.fr.R;

final class DetailHandAnimationRunnable implements Runnable
{
    final DetailActivity activity;

    DetailHandAnimationRunnable(DetailActivity parent)
    {
        activity = parent;
    }

    @Override
    public final void run()
    {
        if (activity.tipView.isShown())
        {
            ImageView image = new ImageView(activity);
            image.setImageResource(R.mipmap.ic_gesture_hand);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The same params object is passed to addView, so the CENTER_VERTICAL rule added after
            // this line still applies.
            image.setLayoutParams(params);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            activity.tipView.addView(image, params);
            // The X offset starts at the tip view's width and ends at 0, so the image enters from
            // the right; four passes of 2500 ms each.
            TranslateAnimation animator = new TranslateAnimation(activity.tipView.getWidth(), 0.0F, 0.0F, 0.0F);
            animator.setDuration(2500L);
            animator.setRepeatCount(3);
            image.startAnimation(animator);
        }
    }
}
