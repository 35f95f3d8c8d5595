/*
 * Keeps the integer ids of drawables as named compile-time constants, so other code can refer to a
 * drawable by name rather than by raw number. The class is final and holds only static fields, so
 * it carries no state and needs no call order. Each field is a constant variable, so its value is
 * inlined into every class that reads it at compile time, and a changed value reaches callers only
 * after they are recompiled too. The values run in one unbroken ascending sequence, one per name,
 * with the names listed alphabetically.
 */
package com.in.design;

/**
 * Drawable id集
 */
public final class DrawableRes {
    /**
     * First and lowest value of the block; each later constant is exactly one greater than the one
     * before it, so an id's distance from 2130837504 gives its position in the list, for example
     * check at 2130837519 has offset 15 and is the sixteenth entry.
     */
    public static final int ai=2130837504;
    public static final int alldingdan=2130837505;
    public static final int app_logo=2130837506;
    public static final int background_tab=2130837507;
    /**
     * Names such as balance_stoke, card_edit_stoke and edit_stoke are used exactly as spelled;
     * other code binds to the identifier, so renaming one here breaks every reference to it at
     * compile time rather than at run time.
     */
    public static final int balance_stoke=2130837508;
    public static final int blue_yuan=2130837509;
    /**
     * Plain and _press constants come in adjacent pairs, bt_blue 2130837510 and bt_blue_press
     * 2130837511; they are separate ids, and reaching the pressed one by adding one to the plain
     * one only works while nothing sorts in between, so naming the _press field is the dependable
     * way.
     */
    public static final int bt_blue=2130837510;
    public static final int bt_blue_press=2130837511;
    public static final int bt_green=2130837512;
    public static final int bt_green_press=2130837513;
    public static final int bt_red=2130837514;
    public static final int bt_red_press=2130837515;
    public static final int buxing=2130837516;
    public static final int card_edit_stoke=2130837517;
    public static final int cdr=2130837518;
    public static final int check=2130837519;
    /**
     * checkbox_selector, checked and check are three distinct ids despite their similar names; as
     * compile-time constants they can serve as case labels in a switch, and because no two values
     * in this class are equal such labels never collide.
     */
    public static final int checkbox_selector=2130837520;
    public static final int checked=2130837521;
    /**
     * ck_ keeps its trailing underscore and is followed by ck_sel one value higher, 2130837522 and
     * 2130837523.
     */
    public static final int ck_=2130837522;
    public static final int ck_sel=2130837523;
    public static final int close=2130837524;
    public static final int close1=2130837525;
    public static final int close_pwd=2130837526;
    public static final int daifukuan=2130837527;
    public static final int daishenke_stoke=2130837528;
    public static final int daishouhuo=2130837529;
    /**
     * defaut_image and defaut_image2 are kept under these exact spellings and differ by one,
     * 2130837530 and 2130837531.
     */
    public static final int defaut_image=2130837530;
    public static final int defaut_image2=2130837531;
    public static final int delete=2130837532;
    public static final int design_default=2130837533;
    /**
     * dialog_hint also exists in LayoutRes with a different value, 2130903130 there against
     * 2130837534 here, so statically importing both classes makes the bare name ambiguous and it
     * has to be written with its class qualifier.
     */
    public static final int dialog_hint=2130837534;
    public static final int dialog_photo_bom=2130837535;
    public static final int dialog_photo_bom_press=2130837536;
    public static final int dialog_photo_press=2130837537;
    public static final int dialog_photo_top=2130837538;
    public static final int dialog_photo_top_press=2130837539;
    public static final int edit_stoke=2130837540;
    public static final int eps=2130837541;
    public static final int excel=2130837542;
    public static final int fanhui=2130837543;
    public static final int fanhui_yuan=2130837544;
    public static final int find_item_label_stoke=2130837545;
    public static final int find_item_stoke=2130837546;
    public static final int fujindefuwudian=2130837547;
    public static final int fujinwudian_gray=2130837548;
    public static final int gif=2130837549;
    public static final int gongjiao=2130837550;
    public static final int gou_green=2130837551;
    public static final int gou_yuan=2130837552;
    public static final int gray_bg=2130837553;
    public static final int gray_bg_press=2130837554;
    public static final int green_yuan=2130837555;
    /**
     * guidance1 to guidance4 hold four consecutive values, 2130837556 to 2130837559, so guidance1
     * + k equals the id of guidance(k+1) for k from 0 to 3; that arithmetic depends on the block
     * staying contiguous in this order.
     */
    public static final int guidance1=2130837556;
    public static final int guidance2=2130837557;
    public static final int guidance3=2130837558;
    public static final int guidance4=2130837559;
    public static final int headpic=2130837560;
    public static final int huiyuanguwen=2130837561;
    public static final int huodong=2130837562;
    public static final int icon_en=2130837563;
    public static final int icon_geo=2130837564;
    public static final int icon_st=2130837565;
    public static final int jiaoyichenggong=2130837566;
    public static final int jpg=2130837567;
    public static final int kefuzhushou=2130837568;
    public static final int like=2130837569;
    public static final int location=2130837570;
    public static final int login_line1=2130837571;
    public static final int login_line2=2130837572;
    /**
     * The main_ tab entries alternate plain and _press ids: main_design 2130837573,
     * main_design_press 2130837574, then main_find, main_my and main_sort repeat the pattern up to
     * main_sort_press 2130837580.
     */
    public static final int main_design=2130837573;
    public static final int main_design_press=2130837574;
    public static final int main_find=2130837575;
    public static final int main_find_press=2130837576;
    public static final int main_my=2130837577;
    public static final int main_my_press=2130837578;
    public static final int main_sort=2130837579;
    public static final int main_sort_press=2130837580;
    public static final int muban=2130837581;
    public static final int myhead=2130837582;
    public static final int open=2130837583;
    public static final int open1=2130837584;
    public static final int order_line=2130837585;
    public static final int other=2130837586;
    public static final int pdf=2130837587;
    public static final int pdf_no=2130837588;
    public static final int phone=2130837589;
    public static final int png=2130837590;
    public static final int ppt=2130837591;
    public static final int pptx=2130837592;
    public static final int progressbar_bg=2130837593;
    public static final int progressbar_custom_large=2130837594;
    public static final int psd=2130837595;
    public static final int qiche=2130837596;
    public static final int qq=2130837597;
    public static final int qq_press=2130837598;
    public static final int rar=2130837599;
    public static final int red_yuan=2130837600;
    public static final int red_yuan1=2130837601;
    public static final int red_zan=2130837602;
    public static final int red_zan_press=2130837603;
    public static final int refreshing=2130837604;
    public static final int refreshing2=2130837605;
    public static final int select=2130837606;
    /**
     * The selector_ run covers twenty consecutive ids, selector_back 2130837607 through
     * selector_weixin 2130837626; switch_selector and checkbox_selector sort elsewhere by name and
     * are not part of this run.
     */
    public static final int selector_back=2130837607;
    public static final int selector_bt_blue=2130837608;
    public static final int selector_bt_cancel=2130837609;
    public static final int selector_bt_green=2130837610;
    public static final int selector_bt_red=2130837611;
    public static final int selector_checkbox=2130837612;
    public static final int selector_line_bg=2130837613;
    public static final int selector_photo_bom=2130837614;
    public static final int selector_photo_cancel=2130837615;
    public static final int selector_photo_top=2130837616;
    public static final int selector_qq=2130837617;
    public static final int selector_tab_color=2130837618;
    /**
     * selector_tab_design, selector_tab_find, selector_tab_my and selector_tab_sort echo the main_
     * names but carry their own ids, 2130837619 to 2130837622, shared with none of the main_
     * constants.
     */
    public static final int selector_tab_design=2130837619;
    public static final int selector_tab_find=2130837620;
    public static final int selector_tab_my=2130837621;
    public static final int selector_tab_sort=2130837622;
    public static final int selector_tx_blue=2130837623;
    public static final int selector_tx_red=2130837624;
    public static final int selector_weibo=2130837625;
    public static final int selector_weixin=2130837626;
    public static final int serach_clear_stoke=2130837627;
    public static final int setting=2130837628;
    public static final int shadow_bottom=2130837629;
    public static final int shadow_left=2130837630;
    public static final int shadow_right=2130837631;
    public static final int shangwujingli=2130837632;
    public static final int share=2130837633;
    public static final int share_white=2130837634;
    public static final int shengchan=2130837635;
    public static final int shiyong=2130837636;
    public static final int shoucang=2130837637;
    public static final int show_pwd=2130837638;
    public static final int sousuo=2130837639;
    public static final int sousuo2=2130837640;
    public static final int start_play=2130837641;
    public static final int switch_selector=2130837642;
    /**
     * tb_munion_icon and tb_munion_item_selector sit between switch_selector and tel purely by
     * name order, and their values follow on without a gap.
     */
    public static final int tb_munion_icon=2130837643;
    public static final int tb_munion_item_selector=2130837644;
    public static final int tel=2130837645;
    public static final int tiff=2130837646;
    public static final int tongzhixiaoxi=2130837647;
    public static final int txt=2130837648;
    /**
     * From here to umeng_update_wifi_disable, 102 constants share the umeng_ prefix and keep the
     * same continuous numbering, 2130837649 to 2130837750.
     */
    public static final int umeng_common_gradient_green=2130837649;
    public static final int umeng_common_gradient_orange=2130837650;
    public static final int umeng_common_gradient_red=2130837651;
    /**
     * Several entries come as a trio of base, _normal and _selected, such as
     * umeng_socialize_action_back, its _normal and its _selected at 2130837652, 2130837653 and
     * 2130837654, each a separate id.
     */
    public static final int umeng_socialize_action_back=2130837652;
    public static final int umeng_socialize_action_back_normal=2130837653;
    public static final int umeng_socialize_action_back_selected=2130837654;
    public static final int umeng_socialize_at_button=2130837655;
    public static final int umeng_socialize_at_normal=2130837656;
    public static final int umeng_socialize_at_selected=2130837657;
    public static final int umeng_socialize_bind_bg=2130837658;
    public static final int umeng_socialize_button_blue=2130837659;
    public static final int umeng_socialize_button_grey=2130837660;
    public static final int umeng_socialize_button_grey_blue=2130837661;
    public static final int umeng_socialize_button_login=2130837662;
    public static final int umeng_socialize_button_login_normal=2130837663;
    public static final int umeng_socialize_button_login_pressed=2130837664;
    public static final int umeng_socialize_button_red=2130837665;
    public static final int umeng_socialize_button_red_blue=2130837666;
    public static final int umeng_socialize_button_white=2130837667;
    public static final int umeng_socialize_button_white_blue=2130837668;
    public static final int umeng_socialize_default_avatar=2130837669;
    public static final int umeng_socialize_douban_off=2130837670;
    public static final int umeng_socialize_douban_on=2130837671;
    public static final int umeng_socialize_facebook=2130837672;
    public static final int umeng_socialize_fetch_image=2130837673;
    public static final int umeng_socialize_follow_check=2130837674;
    public static final int umeng_socialize_follow_off=2130837675;
    public static final int umeng_socialize_follow_on=2130837676;
    public static final int umeng_socialize_google=2130837677;
    public static final int umeng_socialize_light_bar_bg=2130837678;
    public static final int umeng_socialize_light_bar_bg_pad=2130837679;
    public static final int umeng_socialize_location_ic=2130837680;
    public static final int umeng_socialize_location_off=2130837681;
    public static final int umeng_socialize_location_on=2130837682;
    public static final int umeng_socialize_nav_bar_bg=2130837683;
    public static final int umeng_socialize_nav_bar_bg_pad=2130837684;
    public static final int umeng_socialize_oauth_check=2130837685;
    public static final int umeng_socialize_oauth_check_off=2130837686;
    public static final int umeng_socialize_oauth_check_on=2130837687;
    /**
     * The _off and _on pairs are adjacent with _off first because it sorts before _on, for example
     * umeng_socialize_qq_off 2130837688 and umeng_socialize_qq_on 2130837689.
     */
    public static final int umeng_socialize_qq_off=2130837688;
    public static final int umeng_socialize_qq_on=2130837689;
    public static final int umeng_socialize_qzone_off=2130837690;
    public static final int umeng_socialize_qzone_on=2130837691;
    public static final int umeng_socialize_refersh=2130837692;
    public static final int umeng_socialize_renren_off=2130837693;
    public static final int umeng_socialize_renren_on=2130837694;
    public static final int umeng_socialize_search_icon=2130837695;
    public static final int umeng_socialize_shape_solid_black=2130837696;
    public static final int umeng_socialize_shape_solid_grey=2130837697;
    public static final int umeng_socialize_share_music=2130837698;
    public static final int umeng_socialize_share_pic=2130837699;
    public static final int umeng_socialize_share_to_button=2130837700;
    public static final int umeng_socialize_share_transparent_corner=2130837701;
    public static final int umeng_socialize_share_video=2130837702;
    public static final int umeng_socialize_shareboard_item_background=2130837703;
    public static final int umeng_socialize_sidebar_normal=2130837704;
    public static final int umeng_socialize_sidebar_selected=2130837705;
    public static final int umeng_socialize_sidebar_selector=2130837706;
    public static final int umeng_socialize_sina_off=2130837707;
    public static final int umeng_socialize_sina_on=2130837708;
    public static final int umeng_socialize_title_back_bt=2130837709;
    public static final int umeng_socialize_title_back_bt_normal=2130837710;
    public static final int umeng_socialize_title_back_bt_selected=2130837711;
    public static final int umeng_socialize_title_right_bt=2130837712;
    public static final int umeng_socialize_title_right_bt_normal=2130837713;
    public static final int umeng_socialize_title_right_bt_selected=2130837714;
    public static final int umeng_socialize_title_tab_button_left=2130837715;
    public static final int umeng_socialize_title_tab_button_right=2130837716;
    public static final int umeng_socialize_title_tab_left_normal=2130837717;
    public static final int umeng_socialize_title_tab_left_pressed=2130837718;
    public static final int umeng_socialize_title_tab_right_normal=2130837719;
    public static final int umeng_socialize_title_tab_right_pressed=2130837720;
    public static final int umeng_socialize_twitter=2130837721;
    public static final int umeng_socialize_tx_off=2130837722;
    public static final int umeng_socialize_tx_on=2130837723;
    public static final int umeng_socialize_wechat=2130837724;
    public static final int umeng_socialize_wechat_gray=2130837725;
    public static final int umeng_socialize_window_shadow_pad=2130837726;
    public static final int umeng_socialize_wxcircle=2130837727;
    public static final int umeng_socialize_wxcircle_gray=2130837728;
    public static final int umeng_socialize_x_button=2130837729;
    /**
     * The umeng_update_ entries, 2130837730 to 2130837750, close the prefixed group; the long
     * holo_light names are kept verbatim.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light=2130837730;
    public static final int umeng_update_btn_check_off_holo_light=2130837731;
    public static final int umeng_update_btn_check_off_pressed_holo_light=2130837732;
    public static final int umeng_update_btn_check_on_focused_holo_light=2130837733;
    public static final int umeng_update_btn_check_on_holo_light=2130837734;
    public static final int umeng_update_btn_check_on_pressed_holo_light=2130837735;
    public static final int umeng_update_button_cancel_bg_focused=2130837736;
    public static final int umeng_update_button_cancel_bg_normal=2130837737;
    public static final int umeng_update_button_cancel_bg_selector=2130837738;
    public static final int umeng_update_button_cancel_bg_tap=2130837739;
    public static final int umeng_update_button_check_selector=2130837740;
    public static final int umeng_update_button_close_bg_selector=2130837741;
    public static final int umeng_update_button_ok_bg_focused=2130837742;
    public static final int umeng_update_button_ok_bg_normal=2130837743;
    public static final int umeng_update_button_ok_bg_selector=2130837744;
    public static final int umeng_update_button_ok_bg_tap=2130837745;
    public static final int umeng_update_close_bg_normal=2130837746;
    public static final int umeng_update_close_bg_tap=2130837747;
    public static final int umeng_update_dialog_bg=2130837748;
    public static final int umeng_update_title_bg=2130837749;
    public static final int umeng_update_wifi_disable=2130837750;
    /**
     * uploading and uploading_iv differ by one, 2130837751 and 2130837752, and resume the
     * unprefixed names after the prefixed group.
     */
    public static final int uploading=2130837751;
    public static final int uploading_iv=2130837752;
    public static final int weibo=2130837753;
    public static final int weibo_press=2130837754;
    public static final int weixin=2130837755;
    public static final int weixin_press=2130837756;
    public static final int welcome=2130837757;
    public static final int wheel_bg=2130837758;
    public static final int wheel_val=2130837759;
    /**
     * The wode names, wodesheji through wodezhuanshufuwu, take seven consecutive values,
     * 2130837760 to 2130837766.
     */
    public static final int wodesheji=2130837760;
    public static final int wodesucaiku=2130837761;
    public static final int wodewenjian=2130837762;
    public static final int wodexiaoxi=2130837763;
    public static final int wodeyouhuiquan=2130837764;
    public static final int wodeyue=2130837765;
    public static final int wodezhuanshufuwu=2130837766;
    public static final int word=2130837767;
    public static final int xiangyou=2130837768;
    public static final int xingxing=2130837769;
    public static final int xingxing_press=2130837770;
    /**
     * xlistview_arrow shares its prefix with xlistview_footer and xlistview_header in LayoutRes,
     * but those live in another class with values in a separate range, so none of them can be
     * swapped for this one.
     */
    public static final int xlistview_arrow=2130837771;
    public static final int xuqiu_edit_stoke=2130837772;
    public static final int yan=2130837773;
    public static final int yuan_black=2130837774;
    public static final int yuan_normal=2130837775;
    public static final int yuan_pressed=2130837776;
    public static final int zan=2130837777;
    public static final int zip=2130837778;
    /**
     * Last and highest value: 2130837779 − 2130837504 + 1 gives 276 constants in this class, and
     * every one stays below the lowest LayoutRes value 2130903040 and below IdRes.main 2131427328,
     * so an id from this class never equals one from the other two.
     */
    public static final int zz=2130837779;
}
