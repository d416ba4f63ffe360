// Stand-in for Shimmer's ShimmerTextView: a TextView that a shimmer (class c) can sweep light over.
package com.romainpiel.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ShimmerTextView extends TextView {
    ValueAnimator shimmerAnimator;

    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void stopShimmer() {
        if (shimmerAnimator != null) {
            ValueAnimator animator = shimmerAnimator;
            shimmerAnimator = null;
            animator.cancel();
        }
        getPaint().setShader(null);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility != VISIBLE && shimmerAnimator != null) {
            stopShimmer();
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
