/*
 * Called synchronously from setCurrentItem with the old and new index, including during drags and
 * flings.
 */
package com.in.design.view.wheel;

/** Told each time a {@link WheelView}'s current item changes. */
public interface OnWheelChangedListener {
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
