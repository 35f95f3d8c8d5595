/*
 * Passes touch interception on to ViewPager unchanged, except that an IllegalArgumentException
 * from it becomes "do not intercept".
 */
package com.in.design.view.photoview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable pages: the support pager's onInterceptTouchEvent can throw
 * IllegalArgumentException (pointer index out of range) on multi-touch, which is swallowed here.
 */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the page, so a multi-touch gesture on a
            // zoomable page goes on instead of ending the pager with an exception.
            return false;
        }
    }
}
