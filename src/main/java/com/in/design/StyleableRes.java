/*
 * Pairs six int arrays with int constants whose names begin with the array's name followed by an
 * underscore. Each such constant is a position inside its array: it is at least zero and below
 * that array's length. Within each array, every position from zero to the last is claimed by
 * exactly one constant. Positions and array contents must be changed together, or a constant will
 * point at the wrong entry or past the end.
 */
package com.in.design;

public final class StyleableRes {
    public static final int[] GifTextureView = { 2130771990, 2130771991 };
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifView = { 2130771992 };
    public static final int GifView_freezesAnimation = 0;
    /**
     * The array has eleven entries, and the eleven constants below use positions 0 through 10 once
     * each. For example, pstsScrollOffset is 7, which selects 2130771986.
     */
    public static final int[] PagerSlidingTabStrip = { 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989 };
    public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
    public static final int[] RoundAngleImageView = { 2130771974, 2130771975 };
    public static final int RoundAngleImageView_roundHeight = 1;
    public static final int RoundAngleImageView_roundWidth = 0;
    /**
     * The array has five entries, matched by positions 0 to 4 below. edge_size, at 0, selects
     * 2130771968, and shadow_bottom, at 4, selects 2130771972.
     */
    public static final int[] SwipeBackLayout = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972 };
    public static final int SwipeBackLayout_edge_flag = 1;
    public static final int SwipeBackLayout_edge_size = 0;
    public static final int SwipeBackLayout_shadow_bottom = 4;
    public static final int SwipeBackLayout_shadow_left = 2;
    public static final int SwipeBackLayout_shadow_right = 3;
    /**
     * The array has three entries. border_thickness is position 0, which selects 2130771976, and
     * border_outside_color is position 2, which selects 2130771978.
     */
    public static final int[] roundedimageview = { 2130771976, 2130771977, 2130771978 };
    public static final int roundedimageview_border_inside_color = 1;
    public static final int roundedimageview_border_outside_color = 2;
    public static final int roundedimageview_border_thickness = 0;
}
