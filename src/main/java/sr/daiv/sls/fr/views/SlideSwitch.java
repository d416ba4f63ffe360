/*
 * Tracks the knob's left edge in slidePosition, between minPosition and maxPosition; alpha fades a
 * primary-coloured track over a grey one. onSizeChanged sets both values from isOpen, and each tap
 * animates toward the opposite end through moveTo. The animator's update listener receives this
 * view, and its end listener receives the view and the target state.
 */
package sr.daiv.sls.fr.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import sr.daiv.sls.fr.R;

/**
 * On/off switch drawn as a track and a round knob; a tap slides the knob across and reports the
 * new state to the listener when the slide ends.
 */
public class SlideSwitch extends View {
	boolean isOpen;
	StateListener listener;
	int restPosition;
	int minPosition;
	int maxPosition;
	int slidePosition;
	int alpha;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Being clickable routes taps through performClick, which starts the slide.
		setClickable(true);
	}

	public void setStateListener(StateListener listener) {
		this.listener = listener;
	}

	public boolean isOn() {
		return isOpen;
	}

	public void turnOff() {
		moveTo(false);
	}

	@Override
	public boolean performClick() {
		// The super call still runs any click listener and sends the accessibility event before
		// the slide starts.
		super.performClick();
		moveTo(!isOpen);
		return true;
	}

	final void invalidateView() {
		invalidate();
	}

	private void moveTo(boolean on) {
		ValueAnimator animator = ValueAnimator.ofInt(slidePosition, on ? maxPosition : minPosition);
		animator.setDuration(200);
		animator.addUpdateListener(new SlideAnimatorUpdateListener(this));
		animator.addListener(new SlideAnimationEndListener(this, on));
		animator.start();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		minPosition = 0;
		// The knob's diameter equals the height, so its left edge can travel w - h. For example, w
		// 100 and h 40 give a maxPosition of 60.
		maxPosition = Math.max(0, w - h);
		restPosition = isOpen ? maxPosition : minPosition;
		slidePosition = restPosition;
		alpha = isOpen ? 255 : 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor(Color.LTGRAY);
		canvas.drawRoundRect(track, radius, radius, paint);
		paint.setColor(getResources().getColor(R.color.colorPrimary));
		paint.setAlpha(alpha);
		canvas.drawRoundRect(track, radius, radius, paint);
		paint.setColor(Color.WHITE);
		// The centre sits one radius to the right of slidePosition. The radius is 3 px smaller so
		// the knob stays inside the track.
		canvas.drawCircle(slidePosition + radius, radius, radius - 3, paint);
	}
}
