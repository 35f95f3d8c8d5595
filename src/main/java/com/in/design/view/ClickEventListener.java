/*
 * Every method has an empty default, so an implementer overrides only its one name and the bar's
 * other two calls do nothing.
 */
package com.in.design.view;

/**
 * Right button of {@link CommonTopBar}. Implementers name their one handler onMoreClick, onConfirm
 * or onSearch; the bar calls all three on a tap, so whichever one a listener overrides runs.
 */
public interface ClickEventListener {
    default void onMoreClick() {
    }

    default void onConfirm() {
    }

    default void onSearch() {
    }
}
