/*
 * Wraps an array for WheelView, which reads the count to bound scrolling and the strings to
 * measure and draw.
 */
package com.in.design.view.wheel;

/** Items of a {@link WheelView}, shown by their toString(). */
public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public String getItem(int index) {
        // Out-of-range indexes and null entries give "", so measuring and drawing never fail on
        // them.
        return index >= 0 && index < items.length && items[index] != null ? items[index].toString() : "";
    }
}
