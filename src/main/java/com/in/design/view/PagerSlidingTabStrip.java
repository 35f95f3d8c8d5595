/*
 * setViewPager builds one TextView per adapter page and installs the page listener. onPageScrolled
 * records the position and offset and scrolls the strip, and onDraw slides the indicator between
 * neighbouring tabs from those two values. onPageSelected moves the selected colour. Style setters
 * either redraw or restyle every tab through updateTabStyles. Tabs exist only after setViewPager,
 * and a later change in the adapter's page count needs another call.
 */
package com.in.design.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab row that follows a ViewPager: one tab per page, titled by the adapter's getPageTitle. A tap
 * selects that page; an indicator under the tabs follows the paging, the current tab's text takes
 * the selected colour, and an underline runs along the bottom with dividers between tabs.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dividerPadding;
    private ViewPager pager;
    /**
     * The page at the pager's left edge, as reported by onPageScrolled; onDraw starts the
     * indicator from this tab.
     */
    private int currentPosition;
    /**
     * The fraction, from 0 to 1, scrolled toward the next page; onDraw interpolates the indicator
     * with it.
     */
    private float currentOffset;
    /**
     * The tab that takes selectedTextColor. It is kept apart from currentPosition, which changes
     * during a drag before any page is selected.
     */
    private int selectedPosition;
    /**
     * When true, tabs share the width equally (weight 1, no padding). When false, each tab wraps
     * its text plus tabPadding on each side.
     */
    private boolean shouldExpand;
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int textSize;
    private int textColor = 0xFF666666;
    /**
     * Equal to textColor until setSelectedTextColor is called, so by default the selected tab
     * looks like the others.
     */
    private int selectedTextColor = 0xFF666666;
    private int tabBackground;
    private int tabPadding;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport lets the container stretch to the strip's width, which the weighted tabs of
        // shouldExpand need.
        setFillViewport(true);
        // Makes sure onDraw runs for the indicator, underline and dividers.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // 8dp, 2dp, 12dp and 24dp converted to pixels. The text size uses scaledDensity, so it
        // follows the user's font scale.
        indicatorHeight = (int) (8 * density);
        underlineHeight = (int) (2 * density);
        dividerPadding = (int) (12 * density);
        tabPadding = (int) (24 * density);
        textSize = (int) (12 * getResources().getDisplayMetrics().scaledDensity);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // setOnPageChangeListener holds a single listener. This call replaces any earlier one, and
        // a screen that sets its own later stops the strip from following the pager.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                currentPosition = position;
                currentOffset = offset;
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Keeps the moving tab tabPadding pixels from the left edge. Example: a tab at
                    // 300 px, 200 wide, half scrolled with tabPadding 48 gives scrollTo(352).
                    // HorizontalScrollView clamps the value to its scroll range.
                    scrollTo(tab.getLeft() + (int) (offset * tab.getWidth()) - tabPadding, 0);
                }
                // Redraws so the indicator follows every scroll step, not just the final page.
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Only text colours change here; the indicator position comes from onPageScrolled.
                selectedPosition = position;
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Clearing first lets a second setViewPager call rebuild the tabs from the current adapter
        // without duplicates.
        tabsContainer.removeAllViews();
        // The pager must already have an adapter, or getAdapter() returns null and this loop
        // throws.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int position = i;
            // Reads the field, so a tap goes to the pager passed to the latest setViewPager.
            tab.setOnClickListener(v -> this.pager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
        // Starts the indicator and the selected colour on the current page, since no scroll event
        // has arrived yet.
        currentPosition = selectedPosition = pager.getCurrentItem();
        currentOffset = 0;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Layout params, padding, background, size and colour are all reset on each call, so
            // any setter's change reaches tabs that were built earlier.
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setPadding(shouldExpand ? 0 : tabPadding, 0, shouldExpand ? 0 : tabPadding, 0);
            tab.setBackgroundResource(tabBackground);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // Nothing is drawn before setViewPager adds tabs, or in the layout editor's preview.
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        View tab = tabsContainer.getChildAt(currentPosition);
        float left = tab.getLeft(), right = tab.getRight();
        // Moves both edges toward the next tab. Example: offset 0.25 from a tab spanning 0–100
        // toward one spanning 100–300 gives 25–150.
        if (currentOffset > 0 && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        paint.setColor(indicatorColor);
        // The indicator is drawn first, so the underline, drawn next along the same bottom pixels,
        // lies over its lowest underlineHeight pixels.
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        paint.setColor(underlineColor);
        // The underline spans the full container width, including tabs scrolled out of view.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        // count - 1 dividers, one at the right edge of each tab except the last, inset by
        // dividerPadding at the top and bottom.
        for (int i = 0; i < count - 1; i++) {
            View t = tabsContainer.getChildAt(i);
            canvas.drawLine(t.getRight(), dividerPadding, t.getRight(), height - dividerPadding, paint);
        }
    }

    public void setShouldExpand(boolean shouldExpand) {
        // Applies to existing tabs at once through updateTabStyles.
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setDividerColor(int color) {
        // Setters for the drawn indicator, underline and dividers only redraw. Setters that change
        // the tab TextViews go through updateTabStyles.
        dividerColor = color;
        invalidate();
    }

    /** In pixels. */
    public void setUnderlineHeight(int px) {
        underlineHeight = px;
        invalidate();
    }

    /** In pixels. */
    public void setIndicatorHeight(int px) {
        indicatorHeight = px;
        invalidate();
    }

    /** In pixels. */
    public void setTextSize(int px) {
        textSize = px;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabStyles();
    }

    /** A drawable resource for each tab's background; 0 for none. */
    public void setTabBackground(int res) {
        tabBackground = res;
        updateTabStyles();
    }
}
