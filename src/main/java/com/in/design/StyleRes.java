/*
 * Defines 29 named int constants as public static final fields, which the compiler copies into any
 * class that reads them. Together they cover every integer from 2131296256 to 2131296284 exactly
 * once. A new value must fall outside that span, or the range must be rechecked for clashes.
 */
package com.in.design;

public final class StyleRes {
    public static final int ActivityDialogStyle = 2131296267;
    public static final int AnimBottom = 2131296265;
    public static final int AnimationActivity = 2131296263;
    public static final int AnimationActivityOhter = 2131296264;
    public static final int AppBaseTheme = 2131296257;
    public static final int AppTemeOther = 2131296261;
    public static final int AppTheme = 2131296258;
    public static final int CustomProgressBarStyleLarge = 2131296266;
    public static final int FullBleedTheme = 2131296262;
    public static final int HintDialog = 2131296268;
    public static final int PhotoDialog = 2131296269;
    /**
     * SwipeBackLayout holds the lowest value, 2131296256. StyleableRes declares a separate field
     * of the same name, but that one is an int array, so the two never refer to the same data.
     */
    public static final int SwipeBackLayout = 2131296256;

    /**
     * line and vertical_line, at 2131296259 and 2131296260, fall between AppTheme and AppTemeOther
     * in value order.
     */
    public static final int line = 2131296259;
    public static final int vertical_line = 2131296260;
    public static final int popwin_anim_style = 2131296270;
    public static final int popwin_anim = 2131296271;
    /**
     * From here on, each declaration is exactly one greater than the one before it, ending at
     * 2131296284.
     */
    public static final int umeng_socialize_action_bar_itemlayout = 2131296272;
    public static final int umeng_socialize_action_bar_item_im = 2131296273;
    public static final int umeng_socialize_action_bar_item_tv = 2131296274;
    public static final int umeng_socialize_popup_dialog_anim = 2131296275;
    public static final int umeng_socialize_popup_dialog = 2131296276;
    public static final int umeng_socialize_dialog_animations = 2131296277;
    public static final int umeng_socialize_dialog_anim_fade = 2131296278;
    public static final int umeng_socialize_shareboard_animation = 2131296279;
    public static final int Theme_UMDialog = 2131296280;
    public static final int Theme_UMDefault = 2131296281;
    public static final int umeng_socialize_divider = 2131296282;
    public static final int umeng_socialize_list_item = 2131296283;
    public static final int umeng_socialize_edit_padding = 2131296284;
}
