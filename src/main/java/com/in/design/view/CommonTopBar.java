/*
 * The constructor builds the bar's children in code and gives each a fixed id that findViewById
 * can use. The back button and the right container span the full bar height and are pinned to the
 * left and right edges, while the title is centred in the whole bar. Screens then call setTitle,
 * the visibility setters, setRightIv or showRightText. They also register listeners, and a tap is
 * passed on to every handler name of that listener.
 */
package com.in.design.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.in.design.R;

/**
 * Title bar: a back button on the left, the title in the middle and a right button that shows
 * either an icon with its word (head_right_iv, search until setRightIv) or a text (head_right_tv).
 */
public class CommonTopBar extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;
    private final FrameLayout moreView;
    private final TextView rightIv;
    private final TextView rightTv;

    public CommonTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp of horizontal padding converted to pixels; at density 3.0 that is 36 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        int barHeight = getResources().getDimensionPixelSize(R.dimen.title_height);
        // A minimum only, so the bar can still grow if a child needs more height.
        setMinimumHeight(barHeight);

        backView = new TextView(context);
        backView.setId(R.id.title_back);
        backView.setGravity(Gravity.CENTER);
        showIcon(backView, R.drawable.fanhui, "返回");
        // Hidden until a screen shows it (setBackVisible); the main screen has no back.
        backView.setVisibility(GONE);
        backView.setPadding(pad, 0, pad, 0);
        // The full bar height makes the whole height at the left edge tappable, not just the icon.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(backView, lp);

        titleView = new TextView(context);
        titleView.setId(R.id.txt_header_title);
        // A single line keeps a long title from making the bar taller.
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_title_size));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar rather than between the side buttons, so the title stays put
        // whichever buttons are visible.
        lp.addRule(CENTER_IN_PARENT);
        addView(titleView, lp);

        moreView = new FrameLayout(context);
        moreView.setId(R.id.title_more);
        moreView.setPadding(pad, 0, pad, 0);
        // Both right views are stacked in one FrameLayout, and the setters keep one of them
        // showing. The container's click listener therefore serves whichever view is visible.
        rightIv = new TextView(context);
        rightIv.setId(R.id.head_right_iv);
        showIcon(rightIv, R.drawable.sousuo, "搜索");
        rightTv = new TextView(context);
        rightTv.setId(R.id.head_right_tv);
        // The confirm text of the edit screens (their listener's onConfirm).
        rightTv.setText("确定");
        rightTv.setVisibility(GONE);
        FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        moreView.addView(rightIv, center);
        // A copy of center, so the two children do not share one params object.
        moreView.addView(rightTv, new FrameLayout.LayoutParams(center));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(moreView, lp);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBackVisible(int visibility) {
        // Takes VISIBLE, INVISIBLE or GONE.
        backView.setVisibility(visibility);
    }

    public void setMoreVisible(int visibility) {
        // Hides or shows the whole right container, icon and text alike.
        moreView.setVisibility(visibility);
    }

    /** A tap calls all three handler names; see {@link BackClickListener}. */
    public void setBackListener(final BackClickListener listener) {
        // The listener is used without a null check, so it must not be null. The calls run in the
        // order onBack, onBackClick, onClose, so an implementer that overrides more than one gets
        // each of them.
        backView.setOnClickListener(v -> {
            listener.onBack();
            listener.onBackClick();
            listener.onClose();
        });
    }

    /** A tap calls all three handler names; see {@link ClickEventListener}. */
    public void setMoreListener(final ClickEventListener listener) {
        moreView.setOnClickListener(v -> {
            // The calls run in the order onMoreClick, onConfirm, onSearch. A null listener throws
            // on the first tap.
            listener.onMoreClick();
            listener.onConfirm();
            listener.onSearch();
        });
    }

    /** Shows the right button with this icon and the word of what it opens (settings or search). */
    public void setRightIv(int drawableRes) {
        // Only R.drawable.setting gets the settings word; any other drawable is labelled with the
        // search word.
        showIcon(rightIv, drawableRes, drawableRes == R.drawable.setting ? "设置" : "搜索");
        // Switches back to icon mode and shows the container, undoing both showRightText and
        // setMoreVisible(GONE).
        rightIv.setVisibility(VISIBLE);
        rightTv.setVisibility(GONE);
        moreView.setVisibility(VISIBLE);
    }

    /** The right button shows its text instead of the icon. */
    public void showRightText() {
        // Leaves the container's own visibility alone, so after setMoreVisible(GONE) nothing
        // shows.
        rightIv.setVisibility(GONE);
        rightTv.setVisibility(VISIBLE);
    }

    /** An icon of 24dp above its word, narrow enough to leave the middle to the title. */
    private void showIcon(TextView view, int drawableRes, String word) {
        Drawable icon = getResources().getDrawable(drawableRes);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // setCompoundDrawables uses the drawable's bounds, so they must be set first. At density
        // 2.0, 24dp gives 48x48 px.
        icon.setBounds(0, 0, size, size);
        view.setCompoundDrawables(null, icon, null, null);
        view.setText(word);
    }

    /** Gives the bar's background full alpha again. */
    public void makeHeaderOpaque() {
        Drawable bg = getBackground();
        if (bg != null) {
            // mutate() keeps the alpha change from reaching other views that share the same
            // drawable state.
            bg.mutate().setAlpha(255);
        }
    }
}
