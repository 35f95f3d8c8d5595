package com.in.design.view;

/** Same role as {@link ClickEventListener}; its implementers override onMoreClick(). */
public interface OnMoreClickListener extends ClickEventListener {
}
