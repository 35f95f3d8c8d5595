/*
 * Assigns each dimension name a fixed int identifier as a public compile-time constant; the class
 * is final and holds no code, so it is used only through these fields.
 */
package com.in.design;

public final class DimenRes {

    /**
     * The 29 constants cover every number from 2131165184, here, to 2131165212 once each; this
     * field and activity_vertical_margin take the two lowest values.
     */
    public static final int activity_horizontal_margin          = 2131165184;

    public static final int activity_vertical_margin            = 2131165185;

    public static final int alphabet_size                       = 2131165210;

    /**
     * The font size constants run from 2131165189 (login_font_bt_size) to 2131165195
     * (font_min_size), so font_max_size at 2131165190 comes before the mid sizes.
     */
    public static final int font_max_size                       = 2131165190;

    public static final int font_mid_size                       = 2131165193;

    public static final int font_mid_size2                      = 2131165191;

    public static final int font_mid_size3                      = 2131165192;

    public static final int font_min_size                       = 2131165195;

    public static final int font_min_size2                      = 2131165194;

    public static final int image_height                        = 2131165209;

    /**
     * The label constants hold 2131165198 to 2131165203: the two margins first, then padding left,
     * right, top and bottom in that value order.
     */
    public static final int label_magin_left                    = 2131165198;

    public static final int label_magin_top                     = 2131165199;

    public static final int label_padding_bottom                = 2131165203;

    public static final int label_padding_left                  = 2131165200;

    public static final int label_padding_right                 = 2131165201;

    public static final int label_padding_top                   = 2131165202;

    public static final int layout_height                       = 2131165208;

    public static final int line_height                         = 2131165196;

    public static final int line_height1                        = 2131165197;

    public static final int login_font_bt_size                  = 2131165189;

    public static final int main_foot_height                    = 2131165187;

    public static final int main_title_size                     = 2131165188;

    public static final int order_image_height                  = 2131165205;

    public static final int order_image_width                   = 2131165204;

    public static final int title_height                        = 2131165186;

    public static final int umeng_socialize_pad_window_height   = 2131165211;

    public static final int umeng_socialize_pad_window_width    = 2131165212;

    public static final int viewpager_size                      = 2131165207;

    public static final int yuan_size                           = 2131165206;

}
