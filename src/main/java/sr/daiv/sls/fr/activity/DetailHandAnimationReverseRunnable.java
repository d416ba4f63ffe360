package sr.daiv.sls.fr.activity;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import sr.daiv.sls.fr.R;

/**
 * Same hint as the other hand runnable but sliding left to right from a fixed offset.
 */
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
        if (activity.tipView.isShown())
        {
            ImageView image = new ImageView(activity);
            image.setImageResource(R.mipmap.ic_gesture_hand);
            android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-2, -2);
            // Rule 9 aligns the image to the parent's left edge; margins then place it 50 px in
            // and 300 px down.
            params.addRule(9);
            params.setMargins(50, 300, 0, 0);
            activity.tipView.addView(image, params);
            // Moves from 0 to the tip width, the mirror of the leftward hint.
            TranslateAnimation animator = new TranslateAnimation(0.0F, activity.tipView.getWidth(), 0.0F, 0.0F);
            animator.setDuration(2500L);
            animator.setRepeatCount(3);
            image.startAnimation(animator);
        }
    }
}
