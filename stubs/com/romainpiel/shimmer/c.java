// Stand-in for Shimmer's Shimmer: repeatedly sweeps a light band across a ShimmerTextView's text.
package com.romainpiel.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;

public class c {
    private static final long DURATION = 1000;

    /** Starts the shimmer on view (replacing one already running on it). */
    public void a(final ShimmerTextView view) {
        view.stopShimmer();
        final Matrix matrix = new Matrix();
        final LinearGradient[] gradient = new LinearGradient[1];
        final int[] gradientWidth = new int[1];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int width = view.getWidth();
                if (width == 0) {
                    return;
                }
                if (gradient[0] == null || gradientWidth[0] != width) {
                    int base = view.getCurrentTextColor();
                    gradient[0] = new LinearGradient(-width, 0, 0, 0,
                            new int[] {base, Color.WHITE, base}, new float[] {0f, 0.5f, 1f},
                            Shader.TileMode.CLAMP);
                    gradientWidth[0] = width;
                    view.getPaint().setShader(gradient[0]);
                }
                // Moves the band from just left of the text to just past its right edge.
                matrix.setTranslate(2 * width * (float) animation.getAnimatedValue(), 0);
                gradient[0].setLocalMatrix(matrix);
                view.invalidate();
            }
        });
        view.shimmerAnimator = animator;
        animator.start();
    }
}
