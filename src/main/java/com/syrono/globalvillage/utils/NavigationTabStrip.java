package com.syrono.globalvillage.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs with a line under the active one. Tapping a tab selects it and tells the
 * listener its title and index.
 */
public class NavigationTabStrip extends LinearLayout {

    public enum StripType { LINE }

    public enum StripGravity { BOTTOM }

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private final Paint stripPaint = new Paint();
    private int activeColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int tabIndex = -1;
    private OnTabStripSelectedIndexListener listener;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        stripPaint.setColor(Color.BLACK);
    }

    public void setTitles(String... titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setTabIndex(index, false));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setActiveColor(int color) {
        activeColor = color;
        updateTabs();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateTabs();
    }

    public void setStripColor(int color) {
        stripPaint.setColor(color);
        invalidate();
    }

    /**
     * A line is the only strip drawn.
     */
    public void setStripType(StripType stripType) {
    }

    /**
     * The strip is always drawn at the bottom.
     */
    public void setStripGravity(StripGravity stripGravity) {
    }

    /**
     * The strip moves to the new tab at once, so there is no duration to set.
     */
    public void setAnimationDuration(int duration) {
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab at index and notifies the listener; reselecting the active tab does nothing
     * unless force is set.
     */
    public void setTabIndex(int index, boolean force) {
        if (index == tabIndex && !force) return;
        tabIndex = index;
        updateTabs();
        if (listener != null) {
            String title = ((TextView) getChildAt(index)).getText().toString();
            listener.onStartTabSelected(title, index);
            listener.onEndTabSelected(title, index);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == tabIndex ? activeColor : inactiveColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(tabIndex);
        if (tab != null) {
            float strip = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - strip, tab.getRight(), getHeight(), stripPaint);
        }
    }
}
