/*
 * Every method has an empty default, so an implementer overrides only its one name and the bar's
 * other two calls do nothing.
 */
package com.in.design.view;

/**
 * Back button of {@link CommonTopBar}. Implementers name their one handler onBack, onBackClick or
 * onClose; the bar calls all three on a tap, so whichever one a listener overrides runs.
 */
public interface BackClickListener {
    default void onBack() {
    }

    default void onBackClick() {
    }

    default void onClose() {
    }
}
