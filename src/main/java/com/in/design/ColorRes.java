/*
 * Binds each color name to a fixed int identifier as a public compile-time constant; since javac
 * copies such values into the classes that read them, a changed number only takes effect in
 * callers that are compiled again.
 */
package com.in.design;

public final class ColorRes {

    /**
     * The 33 constants use each number from 2131099648 to 2131099680 exactly once, but they are
     * listed in name order rather than value order, so position in this list says nothing about
     * the value.
     */
    public static final int back_press                          = 2131099665;

    public static final int bg_color                            = 2131099654;

    public static final int black                               = 2131099651;

    public static final int bt_blue                             = 2131099659;

    public static final int bt_blue2                            = 2131099660;

    public static final int font_color1                         = 2131099655;

    public static final int font_color2                         = 2131099656;

    public static final int font_red                            = 2131099657;

    public static final int font_red2                           = 2131099658;

    public static final int green                               = 2131099661;

    public static final int green2                              = 2131099663;

    public static final int line_gray                           = 2131099649;

    public static final int line_press                          = 2131099652;

    /**
     * main_blue holds the lowest value, 2131099648, followed by line_gray, write and black at
     * 2131099649 to 2131099651.
     */
    public static final int main_blue                           = 2131099648;

    public static final int main_foot                           = 2131099653;

    public static final int tb_munion_item_force                = 2131099667;

    public static final int transparent                         = 2131099666;

    public static final int transparent_background              = 2131099664;

    /**
     * The thirteen umeng_socialize constants share the top block, 2131099668 to 2131099680, just
     * after tb_munion_item_force at 2131099667.
     */
    public static final int umeng_socialize_color_group         = 2131099669;

    public static final int umeng_socialize_comments_bg         = 2131099668;

    public static final int umeng_socialize_divider             = 2131099672;

    public static final int umeng_socialize_edit_bg             = 2131099679;

    public static final int umeng_socialize_grid_divider_line   = 2131099680;

    public static final int umeng_socialize_list_item_bgcolor   = 2131099671;

    public static final int umeng_socialize_list_item_textcolor = 2131099670;

    public static final int umeng_socialize_text_friends_list   = 2131099675;

    public static final int umeng_socialize_text_share_content  = 2131099676;

    public static final int umeng_socialize_text_time           = 2131099673;

    public static final int umeng_socialize_text_title          = 2131099674;

    public static final int umeng_socialize_text_ucenter        = 2131099678;

    public static final int umeng_socialize_ucenter_bg          = 2131099677;

    /**
     * By value, violet at 2131099662 lies between green at 2131099661 and green2 at 2131099663,
     * even though it is listed near the end.
     */
    public static final int violet                              = 2131099662;

    public static final int write                               = 2131099650;

}
