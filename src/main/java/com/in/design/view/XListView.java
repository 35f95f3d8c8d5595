/*
 * Adds a pull-to-refresh header and a load-more footer around a ListView's rows. The header is a
 * TextView whose layout height starts at 0 and follows the finger in onTouchEvent. On release it
 * holds at threshold while refreshing, or drops back to 0, and stopRefresh collapses it later. The
 * footer is attached once in setAdapter and calls startLoadMore when tapped; the internal scroll
 * listener also calls it at the idle end of the list. The loading and refreshing flags stop a
 * load-more while either is running, until stopLoadMore, setPullLoadEnable or stopRefresh clears
 * them.
 */
package com.in.design.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.in.design.R;

/**
 * ListView with a pull-to-refresh header (row 0, so item positions are shifted by one) and a
 * load-more footer. Dragging down at the top opens the header; releasing it taller than the
 * threshold calls onRefresh. The footer, shown after setPullLoadEnable(true), calls onLoadMore
 * when tapped or when the list comes to rest scrolled to its end.
 */
public class XListView extends ListView {
    private final TextView headerHint;
    private final TextView footerHint;
    /**
     * 60 dp in pixels, e.g. 90 px at density 1.5. A header taller than this arms a refresh, the
     * header holds this height while refreshing, and a quarter of it pads the footer.
     */
    private final int threshold;
    private XListViewListener listener;
    private OnScrollListener scrollListener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private boolean footerAdded;
    private String refreshTime;
    /**
     * -1 means no gesture is tracked, so onTouchEvent takes the next event's raw Y as the start.
     */
    private float lastY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed first because the footer padding below depends on it.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        headerHint = new TextView(context);
        headerHint.setId(R.id.xlistview_header_hint_textview);
        headerHint.setGravity(Gravity.CENTER);
        // Height 0 keeps the header row present but invisible until a pull grows it;
        // setHeaderHeight edits this same LayoutParams object.
        header.addView(headerHint, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Added in the constructor, before any adapter, and not selectable, so it is always row 0.
        addHeaderView(header, null, false);
        setHeaderHint(R.string.xlistview_header_hint_normal);

        footerHint = new TextView(context);
        footerHint.setId(R.id.xlistview_footer_hint_textview);
        footerHint.setGravity(Gravity.CENTER);
        footerHint.setPadding(0, threshold / 4, 0, threshold / 4);
        footerHint.setText(R.string.xlistview_footer_hint_normal);
        footerHint.setVisibility(GONE);
        footerHint.setOnClickListener(v -> startLoadMore());

        // Installed on super so the overridden setOnScrollListener, which only stores the caller's
        // listener, cannot replace it.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                // getCount includes the header and footer rows, so this holds when the list stops
                // with its last row visible; startLoadMore ignores it unless loading is enabled
                // and idle.
                if (state == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, first, visible, total);
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only the first adapter adds the footer, before super.setAdapter, so it is registered
        // before the list wraps the adapter; later adapters reuse it.
        if (!footerAdded) {
            footerAdded = true;
            LinearLayout footer = new LinearLayout(getContext());
            footer.addView(footerHint, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addFooterView(footer, null, false);
        }
        super.setAdapter(adapter);
    }

    /** Callers' scroll listeners get every event; the end-of-list check keeps running. */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    public void setXListViewListener(XListViewListener l) {
        listener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Clears a pending load so the re-enabled footer can be tapped again.
        loading = false;
        footerHint.setText(R.string.xlistview_footer_hint_normal);
        footerHint.setVisibility(enable ? VISIBLE : GONE);
    }

    /** Shows time under the header hint. The int is 0 at every call and is not read. */
    public void setRefreshTime(int unused, String time) {
        refreshTime = time;
        // Redraws the hint at once with the new time, keeping the loading text during a refresh.
        setHeaderHint(refreshing ? R.string.xlistview_header_hint_loading : R.string.xlistview_header_hint_normal);
    }

    /** Closes the header after a refresh. */
    public void stopRefresh() {
        refreshing = false;
        // With refreshing already false, setHeaderHeight also puts back the normal hint.
        setHeaderHeight(0);
    }

    public void stopRefresh(int unused, String time) {
        setRefreshTime(unused, time);
        stopRefresh();
    }

    public void stopLoadMore() {
        loading = false;
        footerHint.setText(R.string.xlistview_footer_hint_normal);
    }

    /** Ends both the refresh and the load-more. */
    public void stopLoading() {
        stopRefresh();
        stopLoadMore();
    }

    private void startLoadMore() {
        // Also a no-op while loading is disabled, so taps and end-of-list stops start nothing
        // then.
        if (!pullLoadEnable || loading || refreshing) {
            return;
        }
        loading = true;
        // This text stays until stopLoadMore or setPullLoadEnable resets the footer.
        footerHint.setText(R.string.xlistview_header_hint_loading);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void setHeaderHint(int res) {
        String text = getContext().getString(res);
        // The time line is appended only once setRefreshTime has supplied a time.
        if (refreshTime != null) {
            text += "\n" + getContext().getString(R.string.xlistview_header_last_time) + refreshTime;
        }
        headerHint.setText(text);
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerHint.getLayoutParams();
        // Clamped because an upward move can make the computed height negative.
        lp.height = Math.max(height, 0);
        headerHint.setLayoutParams(lp);
        // During a refresh the loading text is kept; otherwise the hint switches at threshold,
        // e.g. 100 px against 90 gives the ready text.
        if (!refreshing) {
            setHeaderHint(lp.height > threshold ? R.string.xlistview_header_hint_ready
                    : R.string.xlistview_header_hint_normal);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // lastY is reset on DOWN and after each gesture, so the first move measures from where the
        // finger went down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN || lastY == -1) {
            lastY = ev.getRawY();
        }
        // Height before this event; the release branch judges this value.
        int height = headerHint.getLayoutParams().height;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // Grows the header only at the top of the list with a downward move, or resizes
                // one already open. The divisor damps the drag, so a 180 px finger move adds 100
                // px.
                if (pullRefreshEnable && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    setHeaderHeight(height + (int) (dy / 1.8f));
                    // Keeps the list pinned to the header while it changes height.
                    setSelection(0);
                }
                break;
            // UP, CANCEL and any other action end the gesture.
            default:
                lastY = -1;
                if (pullRefreshEnable && getFirstVisiblePosition() == 0) {
                    // Only a release taller than threshold starts a refresh; releasing during a
                    // refresh keeps it going.
                    if (!refreshing && height > threshold) {
                        refreshing = true;
                        setHeaderHint(R.string.xlistview_header_hint_loading);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    // Settles at threshold while refreshing, or collapses; released away from the
                    // top, the header keeps its height.
                    setHeaderHeight(refreshing ? threshold : 0);
                }
                break;
        }
        // The list still gets every event, so scrolling and item clicks keep working alongside the
        // pull.
        return super.onTouchEvent(ev);
    }
}
