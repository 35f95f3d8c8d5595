package com.in.design.view;

/** Same role as {@link BackClickListener}; its implementers override onBack(). */
public interface OnBackListener extends BackClickListener {
}
