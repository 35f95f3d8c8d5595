/*
 * Maps layout names to integer ids as compile-time constants that other classes read by name; each
 * value is inlined into every reading class at compile time, so a changed value takes effect in
 * callers only once they are recompiled. The final class holds only static fields, with no state
 * and no calls to order. Its values form one consecutive run from 2130903040 to 2130903168,
 * entirely above DrawableRes and below IdRes.main, and the names follow alphabetical order,
 * grouped by prefixes such as activity_, adapter_, dialog_ and frag_.
 */
package com.in.design;

/**
 * 页面layout id
 */
public final class LayoutRes {
    /**
     * acitivty_update_pwd keeps this spelling and sorts ahead of the activity_ entries because aci
     * precedes act; it holds the lowest value, offset 0, and each following constant is one higher
     * than the one before it.
     */
    public static final int acitivty_update_pwd=2130903040;
    /**
     * The activity_ block runs from activity_agreement 2130903041 to activity_yunpan 2130903093,
     * fifty-three ids in name order.
     */
    public static final int activity_agreement=2130903041;
    public static final int activity_article=2130903042;
    public static final int activity_balance=2130903043;
    public static final int activity_bound=2130903044;
    public static final int activity_collect=2130903045;
    public static final int activity_coupons=2130903046;
    public static final int activity_daidraft=2130903047;
    public static final int activity_daishenke_list=2130903048;
    public static final int activity_dedicatedservice=2130903049;
    public static final int activity_design_card=2130903050;
    public static final int activity_design_card_info=2130903051;
    public static final int activity_design_info=2130903052;
    public static final int activity_draft_duigao=2130903053;
    public static final int activity_draft_ok=2130903054;
    public static final int activity_duigao_update=2130903055;
    public static final int activity_faq=2130903056;
    public static final int activity_feedback=2130903057;
    public static final int activity_file_list=2130903058;
    public static final int activity_forgot_password=2130903059;
    public static final int activity_gps=2130903060;
    public static final int activity_gps_listview=2130903061;
    public static final int activity_huodong_list=2130903062;
    public static final int activity_image_gallery=2130903063;
    public static final int activity_leaflet=2130903064;
    public static final int activity_login=2130903065;
    public static final int activity_logistics=2130903066;
    /**
     * activity_main 2130903067 is a different id from IdRes.main 2131427328; both are plain int,
     * so the compiler cannot catch one being passed where the other is meant.
     */
    public static final int activity_main=2130903067;
    /**
     * The four activity_main_ entries, 2130903068 to 2130903071, echo the main_ names in
     * DrawableRes, but their values are unrelated to those drawable ids.
     */
    public static final int activity_main_design=2130903068;
    public static final int activity_main_find=2130903069;
    public static final int activity_main_my=2130903070;
    public static final int activity_main_sort=2130903071;
    public static final int activity_map=2130903072;
    public static final int activity_message_list=2130903073;
    public static final int activity_obligation_list=2130903074;
    public static final int activity_order_info=2130903075;
    public static final int activity_order_list=2130903076;
    public static final int activity_pay=2130903077;
    public static final int activity_paysuccess=2130903078;
    public static final int activity_printing_file=2130903079;
    public static final int activity_printing_info=2130903080;
    public static final int activity_register=2130903081;
    public static final int activity_search=2130903082;
    public static final int activity_setting=2130903083;
    public static final int activity_system_msg=2130903084;
    public static final int activity_template_info=2130903085;
    public static final int activity_template_select=2130903086;
    public static final int activity_uploading=2130903087;
    public static final int activity_userinfo=2130903088;
    public static final int activity_userinfo_update=2130903089;
    public static final int activity_vi_list=2130903090;
    public static final int activity_vi_select=2130903091;
    public static final int activity_welcome=2130903092;
    public static final int activity_yunpan=2130903093;
    public static final int ad_header_item=2130903094;
    /**
     * The adapter_ entries run from adapter_balance_item 2130903095 to adapter_yunpan_item
     * 2130903124, thirty ids in name order.
     */
    public static final int adapter_balance_item=2130903095;
    public static final int adapter_coupons_item=2130903096;
    public static final int adapter_daishenke_item=2130903097;
    public static final int adapter_dialog_contact_item=2130903098;
    public static final int adapter_dialog_coupons_item=2130903099;
    public static final int adapter_draftok_item=2130903100;
    public static final int adapter_duigao_image=2130903101;
    public static final int adapter_duigao_item=2130903102;
    public static final int adapter_faq_item=2130903103;
    public static final int adapter_file_item=2130903104;
    public static final int adapter_find_item=2130903105;
    public static final int adapter_find_muban_item=2130903106;
    public static final int adapter_gps_gongjiao_item=2130903107;
    public static final int adapter_gps_item=2130903108;
    public static final int adapter_gps_popupwindow=2130903109;
    public static final int adapter_huodong_item=2130903110;
    public static final int adapter_map_item=2130903111;
    public static final int adapter_message_item=2130903112;
    public static final int adapter_msg_item=2130903113;
    public static final int adapter_order_list_item=2130903114;
    public static final int adapter_order_product=2130903115;
    public static final int adapter_order_wuliu=2130903116;
    public static final int adapter_printing_image=2130903117;
    public static final int adapter_printing_text=2130903118;
    public static final int adapter_related_articles_item=2130903119;
    public static final int adapter_template_info_item=2130903120;
    public static final int adapter_template_item=2130903121;
    public static final int adapter_vi_item=2130903122;
    public static final int adapter_vi_select_item=2130903123;
    public static final int adapter_yunpan_item=2130903124;
    public static final int common_titlebar=2130903125;
    /**
     * The dialog_ entries take 2130903126 to 2130903133; dialog_hint among them shares its name
     * with DrawableRes.dialog_hint but not its value, so it must be qualified whenever both
     * classes are in scope.
     */
    public static final int dialog_contact=2130903126;
    public static final int dialog_coupons=2130903127;
    public static final int dialog_duigao=2130903128;
    public static final int dialog_eptype=2130903129;
    public static final int dialog_hint=2130903130;
    public static final int dialog_photo=2130903131;
    public static final int dialog_provinces=2130903132;
    public static final int dialog_yunpan=2130903133;
    /**
     * The frag_ entries follow with 2130903134 to 2130903140, including three
     * frag_design_card_info_ variants whose suffixes cn, cn_en and en sort in that order.
     */
    public static final int frag_bound_login=2130903134;
    public static final int frag_bound_reg=2130903135;
    public static final int frag_design_card_info_cn=2130903136;
    public static final int frag_design_card_info_cn_en=2130903137;
    public static final int frag_design_card_info_en=2130903138;
    public static final int frag_forgot_email=2130903139;
    public static final int frag_forgot_phone=2130903140;
    /**
     * layout_loadding and pay_result keep their spellings and take 2130903141 and 2130903142.
     */
    public static final int layout_loadding=2130903141;
    public static final int pay_result=2130903142;
    public static final int swipeback_layout=2130903143;
    public static final int tb_munion_aditem=2130903144;
    /**
     * The umeng_ layouts run from umeng_bak_at_list 2130903145 to umeng_update_dialog 2130903166,
     * twenty-two ids inside the same unbroken sequence.
     */
    public static final int umeng_bak_at_list=2130903145;
    public static final int umeng_bak_at_list_item=2130903146;
    public static final int umeng_bak_platform_item_simple=2130903147;
    public static final int umeng_bak_platform_selector_dialog=2130903148;
    public static final int umeng_common_download_notification=2130903149;
    public static final int umeng_socialize_at_item=2130903150;
    public static final int umeng_socialize_at_overlay=2130903151;
    public static final int umeng_socialize_at_view=2130903152;
    public static final int umeng_socialize_base_alert_dialog=2130903153;
    public static final int umeng_socialize_base_alert_dialog_button=2130903154;
    public static final int umeng_socialize_bind_select_dialog=2130903155;
    public static final int umeng_socialize_composer_header=2130903156;
    public static final int umeng_socialize_failed_load_page=2130903157;
    public static final int umeng_socialize_full_alert_dialog=2130903158;
    public static final int umeng_socialize_full_alert_dialog_item=2130903159;
    public static final int umeng_socialize_full_curtain=2130903160;
    public static final int umeng_socialize_oauth_dialog=2130903161;
    public static final int umeng_socialize_post_share=2130903162;
    public static final int umeng_socialize_shareboard_item=2130903163;
    public static final int umeng_socialize_simple_spinner_item=2130903164;
    public static final int umeng_socialize_titile_bar=2130903165;
    public static final int umeng_update_dialog=2130903166;
    /**
     * xlistview_footer and xlistview_header close the list; footer sorts before header, hence
     * 2130903167 and 2130903168.
     */
    public static final int xlistview_footer=2130903167;
    /**
     * Highest value: 2130903168 − 2130903040 + 1 gives 129 constants, and an int in this range
     * maps back to a name here by subtracting 2130903040 and counting that many entries down from
     * the top.
     */
    public static final int xlistview_header=2130903168;
}
