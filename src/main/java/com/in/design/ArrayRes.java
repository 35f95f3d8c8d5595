/*
 * Declares four int constants for array resources. Their values fill 2131361792 to 2131361795 with
 * no gap and no repeat, and the class has no other members.
 */
package com.in.design;

/**
 * Array resource ids. These are not in name order: order_list_value is 2131361795, after
 * order_statistics_value at 2131361794.
 */
public final class ArrayRes {

    public static final int ep_type                             = 2131361792;

    public static final int faq_list                            = 2131361793;

    public static final int order_list_value                    = 2131361795;

    public static final int order_statistics_value              = 2131361794;

}
