/*
 * Draws the adapter's items in rows twice the text size tall, with the current item centred and
 * every row shifted by offset. Touch moves and fling steps both go through moveBy, which turns
 * offset into item changes via setCurrentItem. computeScroll feeds fling positions in frame by
 * frame and clears offset when motion stops. Because listeners are told in setCurrentItem, they
 * hear of every item that crosses the middle, not only where the wheel stops.
 */
package com.in.design.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: shows visibleItems rows of its adapter's items around the current one, which
 * sits in the highlighted middle row. Dragging or flinging moves the items; each time another item
 * reaches the middle it becomes current and the changing listeners are told.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    /**
     * Called in the order they were added; a listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem;
    /** Drag distance of the items from their rest place, at most half an item either way. */
    private int offset;
    private int lastY;
    /**
     * Scroller Y already applied, so computeScroll passes only the new part of a fling to moveBy.
     */
    private int lastFlingY;
    private VelocityTracker velocityTracker;
    /**
     * While true, computeScroll does not snap offset back to the row.
     */
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    /** In pixels. */
    public void setTextSize(int px) {
        paint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Ignored for an index outside the adapter; tells the listeners when the item changes. */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return;
        }
        // Zeroed so a direct set lands exactly on the row; moveBy restores its own offset
        // afterwards.
        offset = 0;
        int old = currentItem;
        currentItem = index;
        invalidate();
        if (old != index) {
            for (OnWheelChangedListener l : changingListeners) {
                l.onWheelChanged(this, old, index);
            }
        }
    }

    private int itemHeight() {
        // Row height follows the text size, e.g. 16 sp at scaledDensity 2 gives 32 px text and 64
        // px rows.
        return (int) (paint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        // The widest item sets the width, plus one row height of margin.
        for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) {
            width = Math.max(width, paint.measureText(adapter.getItem(i)));
        }
        // Height is visibleItems rows, e.g. 5 × 64 = 320 px plus padding, before the parent's spec
        // is applied.
        setMeasuredDimension(
                resolveSize((int) width + itemHeight() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        // Translucent band behind the middle row marks the selection and is drawn even without an
        // adapter.
        paint.setColor(0x22000000);
        canvas.drawRect(0, centerY - h / 2f, getWidth(), centerY + h / 2f, paint);
        if (adapter == null) {
            return;
        }
        // Baseline that centres the text vertically on centerY.
        float textY = centerY - (paint.descent() + paint.ascent()) / 2;
        // One extra row past each edge is drawn so rows sliding in with offset are already there;
        // visibleItems 5 gives half 3, rows current-3 to current+3.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= adapter.getItemsCount()) {
                continue;
            }
            paint.setColor(i == currentItem ? 0xFF000000 : 0xFF999999);
            canvas.drawText(adapter.getItem(i), getWidth() / 2f, textY + (i - currentItem) * h + offset, paint);
        }
    }

    /** Moves the items by dy pixels, changing the current item whenever another reaches the middle. */
    private void moveBy(int dy) {
        int h = itemHeight();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        offset += dy;
        int item = currentItem;
        // A downward drag past half a row makes the previous item current and moves offset back by
        // a row, e.g. with h 64, offset 40 becomes the previous item at offset -24.
        while (offset > h / 2 && item > 0) {
            item--;
            offset -= h;
        }
        // Mirror case for upward drags, towards the last item.
        while (offset < -h / 2 && item < count - 1) {
            item++;
            offset += h;
        }
        // At either end there is nowhere further to go, so offset is cleared and a fling stops; an
        // empty adapter never moves.
        if ((item == 0 && offset > 0) || (item == count - 1 && offset < 0) || count == 0) {
            offset = 0;
            scroller.forceFinished(true);
        }
        // setCurrentItem zeroes offset, so it is saved and restored to keep the part-row drag on
        // screen.
        int saved = offset;
        setCurrentItem(item);
        offset = saved;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Created on the first event of a gesture and released on UP or CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                dragging = true;
                lastY = (int) event.getY();
                // Stops parents such as scrolling containers from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy((int) event.getY() - lastY);
                lastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastFlingY = 0;
                // Starts at 0 with the release velocity; the wide bounds leave the ends to moveBy
                // rather than the Scroller.
                scroller.fling(0, 0, 0, velocity, 0, 0, -100000, 100000);
                invalidate();
                break;
        }
        // Consumes every event so the whole gesture stays with the wheel.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveBy(scroller.getCurrY() - lastFlingY);
            lastFlingY = scroller.getCurrY();
            // On the final frame the part row is dropped, landing on the current item.
            if (scroller.isFinished()) {
                offset = 0;
            }
            // Requests another frame, which calls computeScroll again until the fling ends.
            invalidate();
        } else if (offset != 0 && !dragging) {
            // Settles on the item in the middle row.
            offset = 0;
            invalidate();
        }
    }
}
