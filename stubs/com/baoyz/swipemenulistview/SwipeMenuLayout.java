// Stand-in for SwipeMenuListView's row container: the adapter's item view plus the row's menu,
// which sits just right of the row and slides in (with the content) when the row is opened.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SwipeMenuLayout extends ViewGroup {
    final LinearLayout menuView;
    View content;
    SwipeMenu menu;
    SwipeMenuCreator creator;
    int viewType;
    int position;
    int offset;

    SwipeMenuLayout(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        addView(menuView);
    }

    void setContent(View view) {
        if (view == content) {
            return;
        }
        if (content != null) {
            removeView(content);
        }
        content = view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int height = lp == null || lp.height == LayoutParams.MATCH_PARENT
                ? LayoutParams.WRAP_CONTENT : lp.height;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    void setMenu(SwipeMenu menu, SwipeMenuCreator creator, final SwipeMenuListView list) {
        this.menu = menu;
        this.creator = creator;
        menuView.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            LinearLayout button = new LinearLayout(context);
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.background);
            if (item.icon != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(item.icon);
                button.addView(icon, new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            if (item.title != null) {
                TextView title = new TextView(context);
                title.setText(item.title);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(item.titleColor);
                if (item.titleSizeSp > 0) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSizeSp);
                }
                button.addView(title, new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.onMenuButtonClick(SwipeMenuLayout.this, index);
                }
            });
            menuView.addView(button, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
    }

    int menuWidth() {
        int width = 0;
        for (SwipeMenuItem item : menu == null ? java.util.Collections.<SwipeMenuItem>emptyList() : menu.items) {
            width += item.width;
        }
        return width;
    }

    /** Slides content and menu left by px (0 = closed, menuWidth() = open). */
    void setOffset(int px) {
        offset = Math.max(0, Math.min(px, menuWidth()));
        if (content != null) {
            content.setTranslationX(-offset);
        }
        menuView.setTranslationX(-offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content != null) {
            content.measure(getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            height = content.getMeasuredHeight();
            width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        }
        menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
    }
}
