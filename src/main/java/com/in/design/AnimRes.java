/*
 * Maps each animation name to a fixed int identifier as a public compile-time constant. The final
 * class has no methods, so code only reads these fields. Because javac inlines such constants into
 * the classes that read them, changing a value means those callers must be rebuilt too.
 */
package com.in.design;

public final class AnimRes {

    /**
     * Values run one apart in declaration order, from this field up to the last one at 2130968590.
     */
    public static final int activity_left_enter                 = 2130968576;

    public static final int activity_left_exit                  = 2130968577;

    public static final int activity_right_enter                = 2130968578;

    public static final int activity_right_exit                 = 2130968579;

    public static final int popup_in                            = 2130968580;

    public static final int popup_out                           = 2130968581;

    public static final int push_bottom_in                      = 2130968582;

    public static final int push_bottom_out                     = 2130968583;

    public static final int rotating                            = 2130968584;

    public static final int umeng_socialize_fade_in             = 2130968585;

    public static final int umeng_socialize_fade_out            = 2130968586;

    public static final int umeng_socialize_shareboard_animation_in = 2130968587;

    public static final int umeng_socialize_shareboard_animation_out = 2130968588;

    public static final int umeng_socialize_slide_in_from_bottom = 2130968589;

    public static final int umeng_socialize_slide_out_from_bottom = 2130968590;

}
