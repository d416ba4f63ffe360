// Stand-in for the showcase library's overlay view: a translucent dark layer over the activity
// with a title and message, a ring around the target view, and tap-to-hide.
package com.b.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.a.a.c;

public class v extends RelativeLayout {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] overlayLocation = new int[2];
    private final int[] targetLocation = new int[2];
    private c target;
    private j listener;

    public v(Context context) {
        super(context);
        setBackgroundColor(0xCC000000);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(view -> hide());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(dp(3));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Fills in the texts, target and listener (called by the builder). */
    void setUp(CharSequence title, CharSequence message, c target, j listener) {
        this.target = target;
        this.listener = listener;

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.setPadding(dp(32), 0, dp(32), 0);
        if (title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            texts.addView(titleView);
        }
        if (message != null) {
            TextView messageView = new TextView(getContext());
            messageView.setText(message);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(0, dp(12), 0, 0);
            texts.addView(messageView);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(texts, params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View targetView = target == null ? null : target.a();
        if (targetView == null || !targetView.isAttachedToWindow()) {
            return;
        }
        getLocationInWindow(overlayLocation);
        targetView.getLocationInWindow(targetLocation);
        float cx = targetLocation[0] - overlayLocation[0] + targetView.getWidth() / 2f;
        float cy = targetLocation[1] - overlayLocation[1] + targetView.getHeight() / 2f;
        float radius = Math.max(targetView.getWidth(), targetView.getHeight()) / 2f + dp(8);
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }

    /** Removes the overlay, telling the listener before and after. */
    void hide() {
        if (listener != null) {
            listener.a_();
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (listener != null) {
            listener.b();
        }
    }
}
