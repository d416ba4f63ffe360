// Stand-in for StickyListHeaders' StickyListHeadersListView: a ListView with section headers and
// the current section's header pinned over its top.
package se.emilsjolander.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

public class StickyListHeadersListView extends FrameLayout {
    private final ListView list;
    private StickyListHeadersAdapter adapter;
    private View pinned;
    private long pinnedId;
    private boolean hasPinnedId;
    private boolean dirty;
    private int pinnedOffset;
    private p changedListener;
    private q offsetListener;
    private r attachedListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dirty = true;
            post(StickyListHeadersListView.this::updatePinned);
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinned();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the adapter. */
    public void setAdapter(StickyListHeadersAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (pinned != null) {
            removeView(pinned);
            pinned = null;
        }
        hasPinnedId = false;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        list.setAdapter(adapter == null ? null : new StickyRowAdapter(adapter));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    /** Adds a footer view below the items. */
    public void addFooterView(View footer) {
        list.addFooterView(footer);
    }

    public void smoothScrollToPosition(int position) {
        list.smoothScrollToPosition(position);
    }

    public void a(p listener) {
        changedListener = listener;
    }

    public void a(q listener) {
        offsetListener = listener;
    }

    public void a(r listener) {
        attachedListener = listener;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return list.canScrollVertically(direction);
    }

    private void updatePinned() {
        if (adapter == null) {
            return;
        }
        int first = list.getFirstVisiblePosition();
        int count = adapter.getCount();
        if (list.getChildCount() == 0 || first >= count || getWidth() == 0) {
            if (pinned != null) {
                pinned.setVisibility(GONE);
            }
            return;
        }
        long id = adapter.getHeaderId(first);
        boolean changed = !hasPinnedId || id != pinnedId;
        boolean hidden = pinned == null || pinned.getVisibility() != VISIBLE;
        if (changed || hidden || dirty) {
            dirty = false;
            View view = adapter.getHeaderView(first, pinned, this);
            boolean attached = view != pinned;
            int h = view.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : view.getLayoutParams().height;
            if (h == LayoutParams.MATCH_PARENT) {
                h = LayoutParams.WRAP_CONTENT;
            }
            if (attached) {
                if (pinned != null) {
                    removeView(pinned);
                }
                pinned = view;
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, h, Gravity.TOP));
            } else if (!(view.getLayoutParams() instanceof LayoutParams)) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, h, Gravity.TOP));
            }
            pinned.setVisibility(VISIBLE);
            pinned.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                            pinned.getLayoutParams().height));
            pinned.layout(0, 0, pinned.getMeasuredWidth(), pinned.getMeasuredHeight());
            pinnedId = id;
            hasPinnedId = true;
            if (changed) {
                pinnedOffset = 0;
                pinned.setTranslationY(0);
                if (changedListener != null) {
                    changedListener.a(pinned);
                }
            }
            if ((attached || hidden || changed) && attachedListener != null) {
                attachedListener.a(pinned);
            }
        }
        int height = pinned.getMeasuredHeight();
        int offset = 0;
        for (int i = 1; i < list.getChildCount() && first + i < count; i++) {
            if (adapter.getHeaderId(first + i) != id) {
                int top = list.getChildAt(i).getTop();
                if (top < height) {
                    offset = Math.min(height, height - top);
                }
                break;
            }
        }
        pinned.setTranslationY(-offset);
        if (offset != pinnedOffset) {
            pinnedOffset = offset;
            if (offsetListener != null) {
                offsetListener.a(pinned, offset);
            }
        }
    }
}
