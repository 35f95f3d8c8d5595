/*
 * Defines 121 named int constants as public static final fields, with no methods and no other
 * state. Because each field is a primitive initialised with a literal, it is a compile-time
 * constant, and the compiler copies its value into any class that reads it. Classes built against
 * an old value therefore keep that old value until they are recompiled. Together the values cover
 * every integer from 2131230720 to 2131230840 exactly once, but the declarations are not listed in
 * value order. Before changing or adding a value, check the whole range for a clash.
 */
package com.in.design;

/**
 * The final modifier prevents subclassing. Nothing here needs an instance, because every member is
 * static.
 */
public final class StringRes {
    /**
     * The fourteen UM-prefixed constants hold the top of the range, 2131230827 through 2131230840,
     * with no gaps. UMBreak_Network has the lowest of them and UMUpdateCheck the highest, even
     * though neither is declared first or last.
     */
    public static final int UMAppUpdate = 2131230835;
    public static final int UMBreak_Network = 2131230827;
    public static final int UMDialog_InstallAPK = 2131230839;
    public static final int UMGprsCondition = 2131230833;
    public static final int UMIgnore = 2131230837;
    public static final int UMNewVersion = 2131230829;
    public static final int UMNotNow = 2131230836;
    public static final int UMTargetSize = 2131230832;
    public static final int UMToast_IsUpdating = 2131230838;
    public static final int UMUpdateCheck = 2131230840;
    public static final int UMUpdateContent = 2131230830;
    public static final int UMUpdateNow = 2131230834;
    public static final int UMUpdateSize = 2131230831;
    public static final int UMUpdateTitle = 2131230828;
    /**
     * action_settings, app_name and hello_world hold the three lowest values, 2131230720 to
     * 2131230722. app_name starts the whole range even though it is declared after
     * action_settings.
     */
    public static final int action_settings = 2131230721;
    /**
     * The other names declared between here and welcomeininin cover 2131230739 through 2131230751,
     * each value once, in mixed order. For example, angininputnewpwd is 2131230748, while
     * inputnewpwd, declared later, is 2131230747.
     */
    public static final int angininputnewpwd = 2131230748;
    public static final int app_name = 2131230720;
    public static final int dayu6weizimuheshuzi = 2131230744;
    public static final int huoquyanzhengma = 2131230743;
    public static final int hello_world = 2131230722;
    public static final int getdata_fail = 2131230746;
    public static final int shoujihao = 2131230741;
    public static final int yanzhengma = 2131230742;
    public static final int zhaohuimima = 2131230739;
    public static final int shiyongshejiaozhanghaodenglu = 2131230740;
    public static final int inputoldpwd = 2131230749;
    public static final int inputnewpwd = 2131230747;
    public static final int setpaypasswordhint = 2131230750;
    public static final int setpaypasswordhint2 = 2131230751;
    public static final int welcomeininin = 2131230745;
    /**
     * From here through umeng_common_start_patch_notification, the sixteen declarations fill
     * 2131230752 through 2131230767 with no gaps. tb_munion_tip_download_prefix takes the lowest
     * of them and umeng_common_icon the highest.
     */
    public static final int tb_munion_tip_download_prefix = 2131230752;
    public static final int umeng_common_action_cancel = 2131230757;
    public static final int umeng_common_action_continue = 2131230756;
    public static final int umeng_common_action_info_exist = 2131230753;
    public static final int umeng_common_action_pause = 2131230755;
    public static final int umeng_common_download_failed = 2131230763;
    public static final int umeng_common_download_finish = 2131230764;
    public static final int umeng_common_download_notification_prefix = 2131230758;
    public static final int umeng_common_icon = 2131230767;
    public static final int umeng_common_info_interrupt = 2131230754;
    public static final int umeng_common_network_break_alert = 2131230762;
    public static final int umeng_common_patch_finish = 2131230765;
    public static final int umeng_common_pause_notification_prefix = 2131230759;
    public static final int umeng_common_silent_download_finish = 2131230766;
    public static final int umeng_common_start_download_notification = 2131230760;
    public static final int umeng_common_start_patch_notification = 2131230761;
    /**
     * The fifty-five declarations from here through umeng_socialize_ucenter_login_title_platform
     * fill 2131230772 through 2131230826 with no gaps. umeng_example_home_btn_plus, at 2131230820,
     * sits inside the run even though its prefix differs from the rest.
     */
    public static final int umeng_example_home_btn_plus = 2131230820;
    public static final int umeng_socialize_back = 2131230775;
    public static final int umeng_socialize_cancel_btn_str = 2131230823;
    public static final int umeng_socialize_comment = 2131230773;
    public static final int umeng_socialize_comment_detail = 2131230774;
    public static final int umeng_socialize_content_hint = 2131230822;
    public static final int umeng_socialize_friends = 2131230777;
    public static final int umeng_socialize_img_des = 2131230825;
    public static final int umeng_socialize_login = 2131230788;
    public static final int umeng_socialize_login_qq = 2131230787;
    public static final int umeng_socialize_msg_hor = 2131230783;
    public static final int umeng_socialize_msg_min = 2131230782;
    public static final int umeng_socialize_msg_sec = 2131230781;
    public static final int umeng_socialize_near_At = 2131230776;
    public static final int umeng_socialize_network_break_alert = 2131230772;
    public static final int umeng_socialize_send = 2131230778;
    public static final int umeng_socialize_send_btn_str = 2131230824;
    public static final int umeng_socialize_share = 2131230826;
    public static final int umeng_socialize_share_content = 2131230786;
    public static final int umeng_socialize_text_add_custom_platform = 2131230819;
    public static final int umeng_socialize_text_authorize = 2131230790;
    public static final int umeng_socialize_text_choose_account = 2131230789;
    public static final int umeng_socialize_text_comment_hint = 2131230794;
    public static final int umeng_socialize_text_douban_key = 2131230816;
    public static final int umeng_socialize_text_friend_list = 2131230795;
    public static final int umeng_socialize_text_loading_message = 2131230810;
    public static final int umeng_socialize_text_login_fail = 2131230793;
    public static final int umeng_socialize_text_qq_key = 2131230813;
    public static final int umeng_socialize_text_qq_zone_key = 2131230814;
    public static final int umeng_socialize_text_renren_key = 2131230815;
    public static final int umeng_socialize_text_sina_key = 2131230812;
    public static final int umeng_socialize_text_tencent_key = 2131230811;
    public static final int umeng_socialize_text_tencent_no_connection = 2131230797;
    public static final int umeng_socialize_text_tencent_no_install = 2131230800;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131230798;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131230799;
    public static final int umeng_socialize_text_ucenter = 2131230792;
    public static final int umeng_socialize_text_unauthorize = 2131230791;
    public static final int umeng_socialize_text_visitor = 2131230796;
    public static final int umeng_socialize_text_waitting = 2131230801;
    public static final int umeng_socialize_text_waitting_message = 2131230809;
    public static final int umeng_socialize_text_waitting_qq = 2131230806;
    public static final int umeng_socialize_text_waitting_qzone = 2131230807;
    public static final int umeng_socialize_text_waitting_redirect = 2131230808;
    public static final int umeng_socialize_text_waitting_share = 2131230821;
    public static final int umeng_socialize_text_waitting_weixin = 2131230802;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131230803;
    public static final int umeng_socialize_text_waitting_yixin = 2131230804;
    public static final int umeng_socialize_text_waitting_yixin_circle = 2131230805;
    public static final int umeng_socialize_text_weixin_circle_key = 2131230818;
    public static final int umeng_socialize_text_weixin_key = 2131230817;
    public static final int umeng_socialize_tip_blacklist = 2131230779;
    public static final int umeng_socialize_tip_loginfailed = 2131230780;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131230784;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131230785;
    /**
     * The eight declarations from design through sort fill 2131230731 through 2131230738. find is
     * the lowest and shoujikuaisuzhuce the highest.
     */
    public static final int design = 2131230733;
    public static final int myin = 2131230734;
    public static final int find = 2131230731;
    public static final int login = 2131230737;
    public static final int login_password = 2131230736;
    public static final int login_username = 2131230735;
    public static final int shoujikuaisuzhuce = 2131230738;
    public static final int sort = 2131230732;
    /**
     * The two refresh constants and the six xlistview constants fill 2131230723 through
     * 2131230730. refresh_succeed is one below refresh_fail even though it is declared after it.
     */
    public static final int refresh_fail = 2131230724;
    public static final int refresh_succeed = 2131230723;
    public static final int xlistview_header_hint_normal = 2131230725;
    public static final int xlistview_header_hint_ready = 2131230726;
    public static final int xlistview_header_hint_loading = 2131230727;
    public static final int xlistview_header_last_time = 2131230728;
    public static final int xlistview_footer_hint_normal = 2131230729;
    public static final int xlistview_footer_hint_ready = 2131230730;
    /**
     * The last four values, 2131230768 through 2131230771, fall between the run ending at
     * 2131230767 and the one starting at 2131230772. Within them, refreshing is 2131230770 while
     * release is 2131230769, so declaration order again differs from value order.
     */
    public static final int pull_to_refresh_pull_label = 2131230768;
    public static final int pull_to_refresh_refreshing_label = 2131230770;
    public static final int pull_to_refresh_release_label = 2131230769;
    public static final int pull_to_refresh_tap_label = 2131230771;
}
