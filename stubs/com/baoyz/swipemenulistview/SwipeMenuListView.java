// Stand-in for SwipeMenuListView: a ListView whose rows slide left on a swipe to show menu buttons.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    SwipeMenuCreator creator;
    private OnMenuItemClickListener menuItemClickListener;
    private final int touchSlop;
    private SwipeMenuLayout openRow;
    private SwipeMenuLayout touchRow;
    private float downX;
    private float downY;
    private int startOffset;
    private boolean swiping;
    private boolean swallowing;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        openRow = null;
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
        if (getAdapter() != null) {
            invalidateViews();
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /** Closes the open row menu, if any. */
    public void smoothCloseMenu() {
        if (openRow != null) {
            openRow.setOffset(0);
            openRow = null;
        }
    }

    void onRowBound(SwipeMenuLayout row, int position) {
        if (row == openRow && row.position == position) {
            row.setOffset(row.menuWidth());
        } else {
            if (row == openRow) {
                openRow = null;
            }
            row.setOffset(0);
        }
        row.position = position;
    }

    void onMenuButtonClick(SwipeMenuLayout row, int index) {
        boolean keepOpen = menuItemClickListener != null
                && menuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        if (!keepOpen) {
            row.setOffset(0);
            if (row == openRow) {
                openRow = null;
            }
        }
    }

    private SwipeMenuLayout rowAt(float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuLayout && y >= child.getTop() && y < child.getBottom()) {
                return (SwipeMenuLayout) child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swiping = false;
                swallowing = false;
                downX = x;
                downY = y;
                touchRow = rowAt(y);
                if (openRow != null
                        && !(touchRow == openRow && x >= openRow.getRight() - openRow.offset)) {
                    // A touch anywhere but on the open menu's buttons just closes it.
                    smoothCloseMenu();
                    swallowing = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (swallowing) {
                    return true;
                }
                if (swiping) {
                    touchRow.setOffset(startOffset + (int) (downX - x));
                    return true;
                }
                float dx = x - downX;
                float dy = y - downY;
                if (touchRow != null && touchRow.menuWidth() > 0 && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(dy) && (dx < 0 || touchRow.offset > 0)) {
                    swiping = true;
                    startOffset = touchRow.offset;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    touchRow.setOffset(startOffset + (int) (downX - x));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swallowing) {
                    swallowing = false;
                    return true;
                }
                if (swiping) {
                    swiping = false;
                    boolean open;
                    if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        open = startOffset > 0;
                    } else {
                        open = downX - x > touchSlop || (startOffset > 0 && x - downX <= touchSlop);
                    }
                    if (open) {
                        if (openRow != null && openRow != touchRow) {
                            openRow.setOffset(0);
                        }
                        touchRow.setOffset(touchRow.menuWidth());
                        openRow = touchRow;
                    } else {
                        touchRow.setOffset(0);
                        if (openRow == touchRow) {
                            openRow = null;
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
