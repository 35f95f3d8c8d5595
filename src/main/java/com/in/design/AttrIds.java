/*
 * Gives each attribute name a fixed int identifier as a public compile-time constant; the fields
 * are listed by name, not by value, so their numbers are not in declaration order.
 */
package com.in.design;

public final class AttrIds {

    /**
     * Sorted by value, the 25 constants take every number from edge_size at 2130771968 to
     * freezesAnimation at 2130771992 exactly once, with none shared.
     */
    public static final int SwipeBackLayoutStyle                = 2130771973;

    public static final int border_inside_color                 = 2130771977;

    public static final int border_outside_color                = 2130771978;

    public static final int border_thickness                    = 2130771976;

    public static final int edge_flag                           = 2130771969;

    public static final int edge_size                           = 2130771968;

    public static final int freezesAnimation                    = 2130771992;

    public static final int gifSource                           = 2130771990;

    public static final int isOpaque                            = 2130771991;

    public static final int pstsDividerColor                    = 2130771981;

    public static final int pstsDividerPadding                  = 2130771984;

    /**
     * The eleven psts constants fill the block 2130771979 to 2130771989 by themselves, starting
     * here with pstsIndicatorColor.
     */
    public static final int pstsIndicatorColor                  = 2130771979;

    public static final int pstsIndicatorHeight                 = 2130771982;

    public static final int pstsScrollOffset                    = 2130771986;

    public static final int pstsShouldExpand                    = 2130771988;

    public static final int pstsTabBackground                   = 2130771987;

    public static final int pstsTabPaddingLeftRight             = 2130771985;

    public static final int pstsTextAllCaps                     = 2130771989;

    public static final int pstsUnderlineColor                  = 2130771980;

    public static final int pstsUnderlineHeight                 = 2130771983;

    public static final int roundHeight                         = 2130771975;

    public static final int roundWidth                          = 2130771974;

    /**
     * edge_size, edge_flag and the three shadow constants sit at the low end, 2130771968 to
     * 2130771972, just below SwipeBackLayoutStyle at 2130771973.
     */
    public static final int shadow_bottom                       = 2130771972;

    public static final int shadow_left                         = 2130771970;

    public static final int shadow_right                        = 2130771971;

}
