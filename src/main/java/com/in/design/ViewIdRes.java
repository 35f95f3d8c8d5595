/*
 * Declares 625 int constants that name view ids, one per field, and nothing else. Their values
 * fill every integer from 2131034112 to 2131034736 exactly once, so no two fields share a value.
 * Any mix of them can therefore stand as case labels in one switch without a duplicate-label
 * compile error. Every field is final, so the class holds no changing state and needs no order of
 * calls.
 */
package com.in.design;

/**
 * Every field is a static final int with a literal value, which makes it a compile-time constant.
 * Java copies such constants into each class that reads them at that class's compile time. A
 * changed number here therefore reaches other classes only once they are recompiled too. Because
 * they are constants, the fields can also serve as case labels in a switch over a view id.
 */
public final class ViewIdRes {
  /**
   * Fields are sorted by name in plain character order, where upper case sorts before underscore
   * and underscore before lower case. They are not sorted by value, so neighbouring lines rarely
   * hold neighbouring numbers. A shared name prefix also says nothing about which numeric block a
   * value falls in.
   */
  public static final int ac_article_collection = 2131034138;
  /**
   * The ac_article_ values run from 2131034127 (ac_article_foot) to 2131034143 (ac_article_share).
   * layout_loadding (128) and scrollview (129) also sit inside that span, so a number in it is not
   * always an ac_article_ field.
   */
  public static final int ac_article_collection_layout = 2131034137;
  public static final int ac_article_date = 2131034133;
  public static final int ac_article_foot = 2131034127;
  public static final int ac_article_gif_image = 2131034130;
  public static final int ac_article_image = 2131034131;
  public static final int ac_article_like = 2131034141;
  public static final int ac_article_like_layout = 2131034140;
  public static final int ac_article_listview = 2131034136;
  public static final int ac_article_share = 2131034143;
  public static final int ac_article_title = 2131034132;
  public static final int ac_article_tv_collection = 2131034139;
  public static final int ac_article_tv_like = 2131034142;
  /**
   * This is a separate constant from webView (2131034691) and webview (2131034126). Java names are
   * case-sensitive, so the three names carry three different values.
   */
  public static final int ac_article_webView = 2131034134;
  /**
   * ac_balance_layout (2131034145) and ac_balance_listview (146) come directly after tv_wallet
   * (144), and tabs (147) follows them.
   */
  public static final int ac_balance_layout = 2131034145;
  public static final int ac_balance_listview = 2131034146;
  /**
   * ac_bt_gopay, ac_bt_commitxuqiu, ac_bt_againcommit and ac_bt_cancel take the consecutive values
   * 2131034233 to 2131034236. Their numeric order is not their name order.
   */
  public static final int ac_bt_againcommit = 2131034235;
  public static final int ac_bt_cancel = 2131034236;
  public static final int ac_bt_commitxuqiu = 2131034234;
  public static final int ac_bt_gopay = 2131034233;
  /**
   * ac_bt_pay (2131034204) is 29 below ac_bt_gopay (233), the lowest of the other ac_bt_ fields.
   * It sits between order_price (203) and ac_card_info_sure (205).
   */
  public static final int ac_bt_pay = 2131034204;
  /**
   * The ac_card_ values spread from ac_card_toTemplate (2131034170) to ac_card_info_sure (205),
   * with tv_ and other fields between them. For example, ac_card_info is 181, ac_card_tvinfo 182
   * and tv_info 183.
   */
  public static final int ac_card_contact_layout = 2131034184;
  public static final int ac_card_coupon = 2131034189;
  public static final int ac_card_info = 2131034181;
  public static final int ac_card_info_sure = 2131034205;
  public static final int ac_card_pay = 2131034188;
  public static final int ac_card_toTemplate = 2131034170;
  public static final int ac_card_tvinfo = 2131034182;
  public static final int ac_card_update = 2131034196;
  public static final int ac_card_uploadingLayout = 2131034178;
  public static final int ac_card_viLayout = 2131034176;
  public static final int ac_card_viName = 2131034177;
  public static final int ac_card_wallet = 2131034191;
  public static final int ac_card_yunpan = 2131034179;
  /**
   * The name is spelled ac_crad_, so a search for the ac_card_ prefix misses it. Its value,
   * 2131034175, still sits just before ac_card_viLayout at 2131034176.
   */
  public static final int ac_crad_checkbox = 2131034175;
  /**
   * ac_daidraft_listview (2131034151) follows coupons_usableList_lv (150). Together with
   * collect_lv (149), these list ids form a run from 149 to 152 that ends with
   * ac_daishenke_listview.
   */
  public static final int ac_daidraft_listview = 2131034151;
  /**
   * In numeric order the six ac_daishenhe_ fields are image 2131034470, status 471, name 472, id
   * 473, date 474 and bt 475, directly after coupons_time (469).
   */
  public static final int ac_daishenhe_bt = 2131034475;
  public static final int ac_daishenhe_date = 2131034474;
  public static final int ac_daishenhe_id = 2131034473;
  public static final int ac_daishenhe_image = 2131034470;
  public static final int ac_daishenhe_name = 2131034472;
  public static final int ac_daishenhe_status = 2131034471;
  /**
   * This prefix differs by one letter from the ac_daishenhe_ fields. Its value, 2131034152,
   * follows ac_daidraft_listview (2131034151) and is far from the ac_daishenhe_ values, which run
   * from 2131034470 to 2131034475.
   */
  public static final int ac_daishenke_listview = 2131034152;
  /**
   * From 2131034309 to 2131034314 the ac_design_to fields alternate with tv_ fields: toDaishenhe
   * 309, tv_daishenhe 310, toDaiDraft 311, tv_daidraft 312, toDraftOk 313, tv_draftok 314. Then
   * come toPrinting 315, imageview1 316, toVi 317 and toFile 318, and the remaining ac_design_
   * fields fill 319 to 324.
   */
  public static final int ac_design_data = 2131034319;
  public static final int ac_design_file = 2131034320;
  public static final int ac_design_like_layout = 2131034323;
  public static final int ac_design_myflowlayout = 2131034324;
  public static final int ac_design_pdf = 2131034321;
  public static final int ac_design_toCollect = 2131034322;
  public static final int ac_design_toDaiDraft = 2131034311;
  public static final int ac_design_toDaishenhe = 2131034309;
  public static final int ac_design_toDraftOk = 2131034313;
  public static final int ac_design_toFile = 2131034318;
  public static final int ac_design_toPrinting = 2131034315;
  public static final int ac_design_toVi = 2131034317;
  /**
   * ac_designcard_foot (2131034169) is not with the ac_design_ fields (309 to 324). It sits
   * between bt_userinfo2 (168) and ac_card_toTemplate (170).
   */
  public static final int ac_designcard_foot = 2131034169;
  /**
   * The ac_draft_ values form three groups. ac_draft_no_layout (2131034227) and ac_draft_ok_layout
   * (229) have ac_info_no_reason (228) between them. duigao, chakan, ok and foot take 237 to 240.
   * ac_draft_listview stands alone at 259, after bt_commit (258).
   */
  public static final int ac_draft_chakan = 2131034238;
  public static final int ac_draft_duigao = 2131034237;
  public static final int ac_draft_foot = 2131034240;
  public static final int ac_draft_listview = 2131034259;
  public static final int ac_draft_no_layout = 2131034227;
  public static final int ac_draft_ok = 2131034239;
  public static final int ac_draft_ok_layout = 2131034229;
  /**
   * The ac_duigao_ fields span 2131034241 to 255. ac_tv_topTime (252), ac_tv_updateStatus (253)
   * and ac_tv_updateStr (254) lie between ac_duigao_layout2 (251) and ac_duigao_layout3 (255).
   */
  public static final int ac_duigao_dialog = 2131034241;
  public static final int ac_duigao_iv = 2131034244;
  public static final int ac_duigao_layout1 = 2131034249;
  public static final int ac_duigao_layout2 = 2131034251;
  public static final int ac_duigao_layout3 = 2131034255;
  public static final int ac_duigao_no = 2131034242;
  public static final int ac_duigao_orderCode = 2131034247;
  public static final int ac_duigao_picLayout = 2131034245;
  public static final int ac_duigao_recodeTime = 2131034248;
  public static final int ac_duigao_status = 2131034243;
  public static final int ac_duigao_title = 2131034246;
  public static final int ac_duigao_updateTime = 2131034250;
  /**
   * Each ac_et_ value is followed by a different field one above it: ac_et_phone 2131034384 by
   * clear_phone 385, ac_et_code 386 by ac_reg_btCode 387, ac_et_pwd 388 by iv_pwd_show 389, and
   * ac_et_inviter 390 by clear_inviter 391.
   */
  public static final int ac_et_code = 2131034386;
  public static final int ac_et_inviter = 2131034390;
  public static final int ac_et_phone = 2131034384;
  public static final int ac_et_pwd = 2131034388;
  public static final int ac_faq_listview = 2131034261;
  public static final int ac_file_listview = 2131034265;
  /**
   * The ac_find_ fields run from ac_find_collection (2131034494) to ac_find_collectionCount (504).
   * tv_title (495) and headPic (499) also fall in that span, so not every number there belongs to
   * ac_find_.
   */
  public static final int ac_find_collection = 2131034494;
  public static final int ac_find_collectionCount = 2131034504;
  public static final int ac_find_date = 2131034501;
  public static final int ac_find_labelLayout = 2131034496;
  public static final int ac_find_likesNumber = 2131034503;
  public static final int ac_find_miaoshu = 2131034497;
  public static final int ac_find_pageViewsNumber = 2131034502;
  public static final int ac_find_tv_miaoshu = 2131034498;
  public static final int ac_find_userName = 2131034500;
  public static final int ac_gallery_viewpager = 2131034273;
  /**
   * The three ac_gps_ values run in reverse name order: ac_gps_walk is 2131034268, ac_gps_gongjiao
   * 269 and ac_gps_car 270. activity_gps_listview follows at 271.
   */
  public static final int ac_gps_car = 2131034270;
  public static final int ac_gps_gongjiao = 2131034269;
  public static final int ac_gps_walk = 2131034268;
  public static final int ac_huodong_listview = 2131034272;
  /**
   * The ac_info_ fields start at ac_info_name (2131034206), one above ac_card_info_sure (205), and
   * end at ac_info_relation_layout2 (232). Fields with other prefixes fill some of the numbers
   * between, such as pro_layout (207), size_layout (211) and userPrice_layout (217).
   */
  public static final int ac_info_contact = 2131034222;
  public static final int ac_info_designPrice = 2131034219;
  public static final int ac_info_name = 2131034206;
  public static final int ac_info_no_reason = 2131034228;
  public static final int ac_info_orderCode = 2131034213;
  public static final int ac_info_orderPrice = 2131034220;
  public static final int ac_info_orderStatus = 2131034216;
  public static final int ac_info_orderType = 2131034215;
  public static final int ac_info_phone = 2131034223;
  public static final int ac_info_productName = 2131034209;
  public static final int ac_info_productPic = 2131034208;
  public static final int ac_info_productStatus = 2131034226;
  public static final int ac_info_qq = 2131034224;
  public static final int ac_info_recordTime = 2131034214;
  public static final int ac_info_relation = 2131034231;
  public static final int ac_info_relation_layout1 = 2131034230;
  public static final int ac_info_relation_layout2 = 2131034232;
  public static final int ac_info_remark = 2131034225;
  public static final int ac_info_size = 2131034212;
  public static final int ac_info_userPrice = 2131034218;
  /**
   * ac_login_username (2131034279) and ac_login_pwd (281) each have a clear_ field one above them,
   * clear_username (280) and clear_password (282). ac_login_toreg (283) and ac_login_forgetpwd
   * (284) follow.
   */
  public static final int ac_login_forgetpwd = 2131034284;
  public static final int ac_login_pwd = 2131034281;
  public static final int ac_login_toreg = 2131034283;
  public static final int ac_login_username = 2131034279;
  public static final int ac_logistics_webview = 2131034289;
  /**
   * References must use the ac_longin_ spelling as it stands, because no ac_login_bt_ field
   * exists. The three values, 2131034285 to 2131034287, directly follow ac_login_forgetpwd at
   * 2131034284.
   */
  public static final int ac_longin_bt_qq = 2131034286;
  public static final int ac_longin_bt_wechat = 2131034285;
  public static final int ac_longin_bt_weibo = 2131034287;
  /**
   * ac_main_search_title (2131034291) and ac_main_title (2131034116) share the ac_main_ prefix but
   * are 175 apart. ac_main_search_title sits between activity_main_line (290) and ac_sort_etKey
   * (292).
   */
  public static final int ac_main_search_title = 2131034291;
  public static final int ac_main_title = 2131034116;
  public static final int ac_map_listview = 2131034350;
  public static final int ac_msg_imageview = 2131034522;
  public static final int ac_msg_listview = 2131034351;
  public static final int ac_msg_name = 2131034524;
  /**
   * The ac_my_ values run from ac_my_nologin (2131034326) to ac_my_toFuwudian (346). Several
   * ac_my_to fields have a tv_ field one above them, for example ac_my_toobligation 332 and
   * tv_obligation 333, ac_my_toProduction 334 and tv_production 335, and ac_my_toCoupons 343 and
   * tv_coupons 344.
   */
  public static final int ac_my_headpic = 2131034328;
  public static final int ac_my_login = 2131034327;
  public static final int ac_my_nologin = 2131034326;
  public static final int ac_my_toBalance = 2131034341;
  public static final int ac_my_toCoupons = 2131034343;
  public static final int ac_my_toDealSucces = 2131034338;
  public static final int ac_my_toDedicated = 2131034345;
  public static final int ac_my_toFuwudian = 2131034346;
  public static final int ac_my_toMessage = 2131034339;
  public static final int ac_my_toOrderlist = 2131034331;
  public static final int ac_my_toProduction = 2131034334;
  public static final int ac_my_toRecipient = 2131034336;
  public static final int ac_my_toobligation = 2131034332;
  public static final int ac_obligation_listview = 2131034352;
  /**
   * These values interleave with other prefixes. order_rl_layout1 is 2131034531, ac_order_date
   * 532, order_rl_layout2 533, ac_order_date1 534, bt_pay 535, order_rl_layout3 536 and
   * ac_order_date2 537.
   */
  public static final int ac_order_date = 2131034532;
  public static final int ac_order_date1 = 2131034534;
  public static final int ac_order_date2 = 2131034537;
  public static final int ac_order_id = 2131034528;
  /**
   * Apart from ac_order_info_payinfo, the ac_order_info_ values lie from 2131034353 (code) to
   * 2131034366 (cancel). wuliu_layout (354), contact_layout (356) and adapter_order_info_listview
   * (360) take three of the numbers in that span.
   */
  public static final int ac_order_info_cancel = 2131034366;
  public static final int ac_order_info_code = 2131034353;
  public static final int ac_order_info_linkaddress = 2131034359;
  public static final int ac_order_info_linkname = 2131034357;
  public static final int ac_order_info_linkphone = 2131034358;
  public static final int ac_order_info_orderprice = 2131034364;
  public static final int ac_order_info_pay = 2131034365;
  /**
   * Despite the ac_order_info_ prefix, this value (2131034221) falls inside the ac_info_ block,
   * between ac_info_orderPrice (2131034220) and ac_info_contact (2131034222).
   */
  public static final int ac_order_info_payinfo = 2131034221;
  public static final int ac_order_info_status = 2131034362;
  public static final int ac_order_info_time = 2131034361;
  public static final int ac_order_info_wuliu = 2131034355;
  public static final int ac_order_info_wuliuprice = 2131034363;
  public static final int ac_order_listview = 2131034370;
  /**
   * ac_order_name (2131034526), ac_order_status (527), ac_order_id (528) and ac_order_price (529)
   * follow in_layout (525). adapter_order_listview (530) comes right after them, ahead of the
   * interleaved order_rl_layout and ac_order_date run.
   */
  public static final int ac_order_name = 2131034526;
  public static final int ac_order_price = 2131034529;
  public static final int ac_order_status = 2131034527;
  public static final int ac_printing_listview = 2131034383;
  /**
   * ac_reg_btCode (2131034387) stands apart from ac_reg_bt_commit (392) and ac_reg_xieyi (393).
   * The numbers between are ac_et_pwd (388), iv_pwd_show (389), ac_et_inviter (390) and
   * clear_inviter (391).
   */
  public static final int ac_reg_btCode = 2131034387;
  public static final int ac_reg_bt_commit = 2131034392;
  public static final int ac_reg_xieyi = 2131034393;
  /**
   * The ac_sort_ fields form two runs. The first is ac_sort_etKey (2131034292), clear_key (293)
   * and ac_sort_cancel (294). The second is ac_sort_myflowlayout (347), ac_sort_clear_my (348) and
   * ac_sort_hotflowlayout (349).
   */
  public static final int ac_sort_cancel = 2131034294;
  public static final int ac_sort_clear_my = 2131034348;
  public static final int ac_sort_etKey = 2131034292;
  public static final int ac_sort_hotflowlayout = 2131034349;
  public static final int ac_sort_myflowlayout = 2131034347;
  /**
   * ac_template_ fields fill every number from ac_template_foot (2131034404) to ac_template_back
   * (415). ac_template_sure is 421. ac_template_dianLayout (274) is far below, between
   * ac_gallery_viewpager (273) and yunpan_layout (275).
   */
  public static final int ac_template_back = 2131034415;
  public static final int ac_template_date = 2131034407;
  public static final int ac_template_designIdea = 2131034412;
  public static final int ac_template_dianLayout = 2131034274;
  public static final int ac_template_foot = 2131034404;
  public static final int ac_template_listview = 2131034414;
  public static final int ac_template_shiyonglayout = 2131034413;
  public static final int ac_template_size = 2131034411;
  public static final int ac_template_sure = 2131034421;
  public static final int ac_template_title = 2131034406;
  public static final int ac_template_usePrice = 2131034409;
  public static final int ac_template_usePrice_unit = 2131034410;
  public static final int ac_template_usercount = 2131034408;
  public static final int ac_template_viewpage = 2131034405;
  /**
   * This value, 2131034135, lies inside the ac_article_ numbers, between ac_article_webView (134)
   * and ac_article_listview (136), rather than with the other ac_template_ fields.
   */
  public static final int ac_template_xiangguanlayout = 2131034135;
  /**
   * ac_tv_topTime, ac_tv_updateStatus and ac_tv_updateStr are 2131034252 to 254, and
   * ac_tv_relation is 256. ac_duigao_layout3 takes 255 between them.
   */
  public static final int ac_tv_relation = 2131034256;
  public static final int ac_tv_topTime = 2131034252;
  public static final int ac_tv_updateStatus = 2131034253;
  public static final int ac_tv_updateStr = 2131034254;
  /**
   * ac_update_text (2131034450) is one below clear_text (451), the same plus-one pairing that the
   * other clear_ fields follow.
   */
  public static final int ac_update_text = 2131034450;
  /**
   * ac_vi_listview, ac_vi_sure and ac_vi_uploading take 2131034452 to 454. ac_vi_title is 419,
   * between go_design (418) and title_back (420).
   */
  public static final int ac_vi_listview = 2131034452;
  public static final int ac_vi_sure = 2131034453;
  public static final int ac_vi_title = 2131034419;
  public static final int ac_vi_uploading = 2131034454;
  /**
   * This is the largest value in the class. It is 624 above the smallest value, left (2131034112),
   * so 625 fields share that span. Its headroom below Integer.MAX_VALUE (2147483647) is 16448911,
   * so every value fits in an int and stays positive.
   */
  public static final int action_settings = 2131034736;
  public static final int activity_gps_listview = 2131034271;
  public static final int activity_main_foot = 2131034296;
  public static final int activity_main_line = 2131034290;
  /**
   * ad_find_gif_image (2131034492) and ad_find_image (493) sit just below ac_find_collection
   * (494). ad_image is 640, directly below umeng_socialize_switcher (641).
   */
  public static final int ad_find_gif_image = 2131034492;
  public static final int ad_find_image = 2131034493;
  public static final int ad_image = 2131034640;
  /**
   * adapter_dedicated_title (2131034153) follows ac_daishenke_listview (152) and precedes
   * kefu_layout (154).
   */
  public static final int adapter_dedicated_title = 2131034153;
  /**
   * The adapter_gps_ values are consecutive: gongjiao_item_listview 2131034512, item_iv 513,
   * item_tv 514 and listview 515, right after gps_iv_close (511).
   */
  public static final int adapter_gps_gongjiao_item_listview = 2131034512;
  public static final int adapter_gps_item_iv = 2131034513;
  public static final int adapter_gps_item_tv = 2131034514;
  public static final int adapter_gps_listview = 2131034515;
  /**
   * In numeric order the adapter_od_item_ fields are iv 2131034539, name 540, count 541, price 542
   * and status 543, just after order_wuliu (538).
   */
  public static final int adapter_od_item_count = 2131034541;
  public static final int adapter_od_item_iv = 2131034539;
  public static final int adapter_od_item_name = 2131034540;
  public static final int adapter_od_item_price = 2131034542;
  public static final int adapter_od_item_status = 2131034543;
  /**
   * Its value, 2131034360, sits among the ac_order_info_ numbers, between
   * ac_order_info_linkaddress (359) and ac_order_info_time (361).
   */
  public static final int adapter_order_info_listview = 2131034360;
  public static final int adapter_order_listview = 2131034530;
  /**
   * Each name with a _ck suffix holds its base name's value plus one. For example, address is
   * 2131034616 and address_ck is 2131034617. These pairs run from job/job_ck (598/599) to
   * otherInfo/otherInfo_ck (624/625). user_name_ck (2131034597) is the one _ck field outside this
   * rule.
   */
  public static final int addinfo1 = 2131034618;
  public static final int addinfo1_ck = 2131034619;
  public static final int addinfo2 = 2131034620;
  public static final int addinfo2_ck = 2131034621;
  public static final int addinfo3 = 2131034622;
  public static final int addinfo3_ck = 2131034623;
  public static final int address = 2131034616;
  public static final int address_ck = 2131034617;
  public static final int address_layout = 2131034447;
  /**
   * all (2131034115) and all_layout (2131034558) share only a name prefix, and their values are
   * 443 apart.
   */
  public static final int all = 2131034115;
  public static final int all_layout = 2131034558;
  public static final int back = 2131034267;
  /**
   * bd_layout (2131034160) is followed by bd_name, bd_code, bd_phone, bd_service, bd_address and
   * bd_call (161 to 166), then no_bd_layout (167) and bt_userinfo2 (168). The kefu_ run just
   * below, from kefu_layout (154) to bt_userinfo1 (159), has the same shape.
   */
  public static final int bd_address = 2131034165;
  public static final int bd_call = 2131034166;
  public static final int bd_code = 2131034162;
  public static final int bd_layout = 2131034160;
  public static final int bd_name = 2131034161;
  public static final int bd_phone = 2131034163;
  public static final int bd_service = 2131034164;
  public static final int big_layout = 2131034476;
  public static final int bottom = 2131034114;
  /**
   * The bt_ values are scattered from bt_userinfo1 (2131034159) to bt_pwd_sure (637). bt_dinggao
   * (257) and bt_commit (258) are the only pair of them with adjacent values.
   */
  public static final int bt_add = 2131034578;
  public static final int bt_code = 2131034635;
  public static final int bt_commit = 2131034258;
  public static final int bt_dinggao = 2131034257;
  public static final int bt_info = 2131034487;
  public static final int bt_insert = 2131034596;
  public static final int bt_loginout = 2131034403;
  /**
   * This field is separate from ac_bt_pay (2131034204). Code that looks up bt_pay gets 2131034535.
   */
  public static final int bt_pay = 2131034535;
  public static final int bt_pwd_sure = 2131034637;
  public static final int bt_sure = 2131034580;
  public static final int bt_userinfo1 = 2131034159;
  public static final int bt_userinfo2 = 2131034168;
  public static final int cancel = 2131034587;
  /**
   * The payment rows interleave: rl_wxpay 2131034376, cb_wx_pay 377, rl_alipay 378, cb_alipay_pay
   * 379. So each cb_ value is its rl_ value plus one.
   */
  public static final int cb_alipay_pay = 2131034379;
  public static final int cb_wx_pay = 2131034377;
  public static final int checkbox = 2131034565;
  public static final int checkbox_agreement = 2131034186;
  /**
   * Every clear_ field is one above the field before it. clear_username (2131034280) follows
   * ac_login_username (279), clear_password (282) follows ac_login_pwd (281) and clear_key (293)
   * follows ac_sort_etKey (292). clear_phone (385), clear_inviter (391), clear_text (451) and
   * clear_email (631) likewise follow ac_et_phone, ac_et_inviter, ac_update_text and et_email.
   */
  public static final int clear_email = 2131034631;
  public static final int clear_inviter = 2131034391;
  public static final int clear_key = 2131034293;
  public static final int clear_password = 2131034282;
  public static final int clear_phone = 2131034385;
  public static final int clear_text = 2131034451;
  public static final int clear_username = 2131034280;
  public static final int code_layout = 2131034632;
  public static final int collect_lv = 2131034149;
  public static final int common_header_container = 2131034566;
  public static final int contact_layout = 2131034356;
  /**
   * contact_name (2131034477), contact_phone (478) and contact_qq (479) come directly after
   * big_layout (476). contact_layout (356) is far from them in value.
   */
  public static final int contact_name = 2131034477;
  public static final int contact_phone = 2131034478;
  public static final int contact_qq = 2131034479;
  public static final int content = 2131034262;
  /**
   * coupons_price, coupons_type, coupons_status and coupons_time take 2131034466 to 469 in that
   * order. coupons_usableList_lv is far below at 150.
   */
  public static final int coupons_price = 2131034466;
  public static final int coupons_status = 2131034468;
  public static final int coupons_time = 2131034469;
  public static final int coupons_type = 2131034467;
  public static final int coupons_usableList_lv = 2131034150;
  /**
   * The dialog_ fields lie between dialog_contact_add (2131034572) and dialog_provinces_sure
   * (593). one (583), sure (586), cancel (587), two (591) and three (592) also sit in that span.
   */
  public static final int dialog_contact_add = 2131034572;
  public static final int dialog_contact_listview = 2131034573;
  public static final int dialog_coupons_listview = 2131034579;
  public static final int dialog_duigao_cancel = 2131034581;
  public static final int dialog_duigao_listview = 2131034582;
  /**
   * dialog_photo_camera (2131034588), dialog_photo_album (589) and dialog_photo_cancel (590) are
   * consecutive, with camera lowest although album sorts first by name.
   */
  public static final int dialog_photo_album = 2131034589;
  public static final int dialog_photo_camera = 2131034588;
  public static final int dialog_photo_cancel = 2131034590;
  public static final int dialog_provinces_sure = 2131034593;
  public static final int dialog_sure = 2131034584;
  /**
   * editText1 (2131034277) and editText2 (278) are adjacent and sit between scrollView1 (276) and
   * ac_login_username (279).
   */
  public static final int editText1 = 2131034277;
  public static final int editText2 = 2131034278;
  /**
   * edit_contact_layout (2131034574), edit_name (575), edit_phone (576) and edit_qq (577) are
   * consecutive, and bt_add (578) follows.
   */
  public static final int edit_contact_layout = 2131034574;
  public static final int edit_name = 2131034575;
  public static final int edit_phone = 2131034576;
  public static final int edit_qq = 2131034577;
  public static final int email = 2131034600;
  public static final int email_ck = 2131034601;
  /**
   * The en_ fields take 2131034626 to 629 in the order user_name, job, epname, address, directly
   * after otherInfo_ck (625), the last of the _ck pairs.
   */
  public static final int en_address = 2131034629;
  public static final int en_epname = 2131034628;
  public static final int en_job = 2131034627;
  public static final int en_user_name = 2131034626;
  public static final int epname = 2131034610;
  public static final int epname_ck = 2131034611;
  /**
   * This value is not ac_et_code (2131034386). Likewise, et_phone (2131034633) is not ac_et_phone
   * (2131034384).
   */
  public static final int et_code = 2131034634;
  public static final int et_email = 2131034630;
  /**
   * The password fields interleave: password_layout1 2131034118, et_old_pwd 119, et_new_pwd 120,
   * et_new_pwd2 121, password_layout2 122, then pay_pwd1 123, pay_pwd2 124 and forgetPayPwd 125.
   */
  public static final int et_new_pwd = 2131034120;
  public static final int et_new_pwd2 = 2131034121;
  public static final int et_old_pwd = 2131034119;
  public static final int et_pay = 2131034194;
  public static final int et_phone = 2131034633;
  public static final int faxes = 2131034614;
  public static final int faxes_ck = 2131034615;
  /**
   * file_image (2131034490) stands alone. file_src (559) and file_name (560) are adjacent, but
   * file_time (564) is separated from them by order_code (561), pdf_order_code (562) and
   * pdf_file_name (563).
   */
  public static final int file_image = 2131034490;
  public static final int file_name = 2131034560;
  public static final int file_src = 2131034559;
  public static final int file_time = 2131034564;
  public static final int fl_container = 2131034295;
  public static final int forgetPayPwd = 2131034125;
  public static final int go_design = 2131034418;
  /**
   * The gps_ values are consecutive: gps_tv_title 2131034506, gps_tv_time 507, gps_tv_distance
   * 508, gps_tv_walk 509, gps_iv_open 510 and gps_iv_close 511.
   */
  public static final int gps_iv_close = 2131034511;
  public static final int gps_iv_open = 2131034510;
  public static final int gps_tv_distance = 2131034508;
  public static final int gps_tv_time = 2131034507;
  public static final int gps_tv_title = 2131034506;
  public static final int gps_tv_walk = 2131034509;
  public static final int guidance_viewpager = 2131034456;
  /**
   * headPic (2131034499), iv_head_pic (429) and ac_my_headpic (328) are three separate constants,
   * each with its own value.
   */
  public static final int headPic = 2131034499;
  public static final int head_right_iv = 2131034568;
  public static final int head_right_tv = 2131034569;
  public static final int header = 2131034681;
  public static final int ic_check = 2131034489;
  public static final int image = 2131034459;
  /**
   * The image and iv_photo fields alternate: image1 is 2131034424, iv_photo1 425, image2 426 and
   * iv_photo2 427.
   */
  public static final int image1 = 2131034424;
  public static final int image2 = 2131034426;
  /**
   * This field differs from imageview2 (2131034330) only by the case of one letter, and its value
   * is 2131034517.
   */
  public static final int imageView2 = 2131034517;
  public static final int image_check = 2131034553;
  public static final int imageview = 2131034545;
  public static final int imageview1 = 2131034316;
  public static final int imageview2 = 2131034330;
  public static final int in_layout = 2131034525;
  /**
   * The rl, iv and tv fields numbered 1 to 4 step by three per slot. rl1 is 2131034297, iv1 298,
   * tv1 299, then rl2 300, and so on up to tv4 at 308. In general, slot n's rl value is 2131034297
   * + 3(n − 1), so rl3 is 2131034303.
   */
  public static final int iv1 = 2131034298;
  public static final int iv2 = 2131034301;
  public static final int iv3 = 2131034304;
  public static final int iv4 = 2131034307;
  public static final int iv_check = 2131034480;
  public static final int iv_head_pic = 2131034429;
  public static final int iv_photo1 = 2131034425;
  public static final int iv_photo2 = 2131034427;
  public static final int iv_pwd_show = 2131034389;
  public static final int iv_status = 2131034523;
  public static final int job = 2131034598;
  public static final int job_ck = 2131034599;
  public static final int kefu_call = 2131034157;
  public static final int kefu_layout = 2131034154;
  public static final int kefu_name = 2131034155;
  public static final int kefu_phone = 2131034156;
  /**
   * layout_gsp (2131034521) is one above layout_phone (520), and both follow tv_distance (519).
   */
  public static final int layout_gsp = 2131034521;
  public static final int layout_loadding = 2131034128;
  public static final int layout_phone = 2131034520;
  /**
   * left, right, bottom and all hold the four smallest values in this class, 2131034112 to
   * 2131034115, in that order.
   */
  public static final int left = 2131034112;
  /**
   * left_layout (2131034570) is 458 above left (2131034112). The shared prefix does not tie the
   * two values together.
   */
  public static final int left_layout = 2131034570;
  public static final int line = 2131034464;
  /**
   * This is distinct from lv (2131034325) and from every prefixed listview field. Its value,
   * 2131034667, sits between search_text (666) and slideBar (668).
   */
  public static final int listView = 2131034667;
  public static final int list_contact_layout = 2131034571;
  public static final int loadding_progressbar = 2131034638;
  /**
   * lv (2131034325) follows ac_design_myflowlayout (324) and precedes ac_my_nologin (326).
   */
  public static final int lv = 2131034325;
  public static final int map = 2131034266;
  public static final int map_layout = 2131034518;
  public static final int new_pwd_layout = 2131034636;
  public static final int no_bd_layout = 2131034167;
  public static final int no_kefu_layout = 2131034158;
  /**
   * one (2131034583), two (2131034591) and three (2131034592) do not step evenly. None of them can
   * be computed from another.
   */
  public static final int one = 2131034583;
  /**
   * order_code (2131034561) and pdf_order_code (562) are adjacent but separate constants, as are
   * file_name (560) and pdf_file_name (563).
   */
  public static final int order_code = 2131034561;
  /**
   * order_price (2131034203) is not ac_order_price (529), ac_info_orderPrice (220) or
   * ac_order_info_orderprice (364). Each of these names carries its own value.
   */
  public static final int order_price = 2131034203;
  public static final int order_rl_layout1 = 2131034531;
  public static final int order_rl_layout2 = 2131034533;
  public static final int order_rl_layout3 = 2131034536;
  public static final int order_wuliu = 2131034538;
  public static final int otherInfo = 2131034624;
  public static final int otherInfo_ck = 2131034625;
  public static final int pager = 2131034148;
  public static final int password_layout1 = 2131034118;
  public static final int password_layout2 = 2131034122;
  public static final int pay_checkbox = 2131034192;
  public static final int pay_layout = 2131034193;
  public static final int pay_pwd1 = 2131034123;
  public static final int pay_pwd2 = 2131034124;
  public static final int pdf_file_name = 2131034563;
  public static final int pdf_order_code = 2131034562;
  /**
   * phone (2131034602) is separate from tv_phone (263), ac_info_phone (223), edit_phone (576) and
   * et_phone (633). Only phone_ck (603) is tied to it, as its value plus one.
   */
  public static final int phone = 2131034602;
  public static final int phone_ck = 2131034603;
  public static final int price_layout = 2131034197;
  /**
   * pro_image, pro_name and pro_price are 2131034550 to 552. pro_layout (207) and pro_imageview
   * (210) lie inside the ac_info_ run instead.
   */
  public static final int pro_image = 2131034550;
  public static final int pro_imageview = 2131034210;
  public static final int pro_layout = 2131034207;
  public static final int pro_name = 2131034551;
  public static final int pro_price = 2131034552;
  public static final int product_pic = 2131034422;
  public static final int progress_bar_parent = 2131034692;
  public static final int qq = 2131034608;
  public static final int qq_ck = 2131034609;
  public static final int relation_layout = 2131034486;
  public static final int right = 2131034113;
  public static final int rl1 = 2131034297;
  public static final int rl2 = 2131034300;
  public static final int rl3 = 2131034303;
  public static final int rl4 = 2131034306;
  /**
   * The rl_ fields from rl_share (2131034394) to rl_check_version (401) are consecutive, except
   * that tv_cachesize (400) comes after rl_clear_cache (399). tv_version (402) and bt_loginout
   * (403) close the run.
   */
  public static final int rl_about = 2131034398;
  public static final int rl_alipay = 2131034378;
  public static final int rl_check_version = 2131034401;
  public static final int rl_clear_cache = 2131034399;
  public static final int rl_contactus = 2131034397;
  public static final int rl_faq = 2131034395;
  public static final int rl_feedback = 2131034396;
  public static final int rl_share = 2131034394;
  public static final int rl_wxpay = 2131034376;
  /**
   * rl_yunpan_data (2131034594) and rl_yunpan_design (595) are adjacent. yunpan_layout (275) and
   * yunpan_lv (458) are far from them.
   */
  public static final int rl_yunpan_data = 2131034594;
  public static final int rl_yunpan_design = 2131034595;
  /**
   * This field differs from scrollview (2131034129) in case and suffix, and its value is
   * 2131034276.
   */
  public static final int scrollView1 = 2131034276;
  public static final int scrollview = 2131034129;
  /**
   * search_title, search_edittext and search_cancel are 2131034367 to 369. search_text is 666 and
   * lies among the umeng_socialize_ values.
   */
  public static final int search_cancel = 2131034369;
  public static final int search_edittext = 2131034368;
  public static final int search_text = 2131034666;
  public static final int search_title = 2131034367;
  public static final int section = 2131034663;
  public static final int set_password_hint = 2131034117;
  public static final int size_layout = 2131034211;
  public static final int slideBar = 2131034668;
  public static final int sure = 2131034586;
  public static final int swipe = 2131034639;
  public static final int tabs = 2131034147;
  public static final int tel = 2131034604;
  public static final int tel_ck = 2131034605;
  public static final int three = 2131034592;
  public static final int title = 2131034664;
  public static final int title_back = 2131034420;
  public static final int title_bg = 2131034416;
  public static final int title_more = 2131034567;
  public static final int to_order_info = 2131034382;
  public static final int to_setPayPwd = 2131034195;
  public static final int tv1 = 2131034299;
  public static final int tv2 = 2131034302;
  public static final int tv3 = 2131034305;
  public static final int tv4 = 2131034308;
  /**
   * tvWallet (2131034342) and tv_wallet (2131034144) are two separate constants.
   */
  public static final int tvWallet = 2131034342;
  /**
   * The tv_ fields spread from tv_wallet (2131034144) to tv_content (585), so the prefix says
   * nothing about where a value falls. tv1 to tv4 and tvWallet lack the underscore and are not
   * part of this group.
   */
  public static final int tv_address = 2131034449;
  public static final int tv_cachesize = 2131034400;
  public static final int tv_change_request = 2131034260;
  public static final int tv_changjing = 2131034505;
  public static final int tv_code = 2131034288;
  public static final int tv_collection = 2131034549;
  public static final int tv_contact = 2131034185;
  public static final int tv_content = 2131034585;
  public static final int tv_coupon = 2131034190;
  public static final int tv_coupon_price = 2131034201;
  public static final int tv_coupons = 2131034344;
  public static final int tv_daidraft = 2131034312;
  public static final int tv_daishenhe = 2131034310;
  public static final int tv_date = 2131034547;
  public static final int tv_delete = 2131034482;
  public static final int tv_deposit = 2131034461;
  public static final int tv_desc = 2131034463;
  public static final int tv_describe = 2131034546;
  public static final int tv_design_price = 2131034200;
  public static final int tv_design_text = 2131034180;
  public static final int tv_distance = 2131034519;
  public static final int tv_draftok = 2131034314;
  public static final int tv_edit = 2131034481;
  public static final int tv_email = 2131034434;
  public static final int tv_epaddress = 2131034444;
  public static final int tv_epname = 2131034440;
  public static final int tv_eptype = 2131034442;
  public static final int tv_expend = 2131034462;
  public static final int tv_filename = 2131034491;
  public static final int tv_go_agreement = 2131034187;
  public static final int tv_info = 2131034183;
  public static final int tv_job = 2131034544;
  public static final int tv_money = 2131034465;
  public static final int tv_msg_count = 2131034340;
  public static final int tv_name = 2131034264;
  public static final int tv_needPrice = 2131034375;
  public static final int tv_no = 2131034488;
  public static final int tv_obligation = 2131034333;
  public static final int tv_orderPrice = 2131034374;
  public static final int tv_orderStatus = 2131034381;
  public static final int tv_ordercode = 2131034371;
  public static final int tv_ordertype = 2131034373;
  public static final int tv_pageview = 2131034548;
  public static final int tv_phone = 2131034263;
  public static final int tv_pic = 2131034516;
  public static final int tv_price = 2131034380;
  public static final int tv_product_image = 2131034171;
  public static final int tv_product_name = 2131034172;
  public static final int tv_production = 2131034335;
  public static final int tv_proname = 2131034423;
  public static final int tv_qq = 2131034436;
  public static final int tv_recipient = 2131034337;
  public static final int tv_recodeTime = 2131034372;
  public static final int tv_recordtime = 2131034483;
  public static final int tv_relation = 2131034485;
  public static final int tv_size = 2131034174;
  public static final int tv_sure = 2131034457;
  public static final int tv_tel = 2131034438;
  public static final int tv_time = 2131034460;
  public static final int tv_title = 2131034495;
  public static final int tv_total_price = 2131034198;
  public static final int tv_updatetime = 2131034484;
  public static final int tv_user_price = 2131034199;
  public static final int tv_username = 2131034430;
  public static final int tv_version = 2131034402;
  /**
   * The name is spelled tv_walle_price. References must use that spelling. Its value, 2131034202,
   * sits between tv_coupon_price (201) and order_price (203).
   */
  public static final int tv_walle_price = 2131034202;
  public static final int tv_wallet = 2131034144;
  /**
   * two (2131034591) and three (592) are adjacent, between dialog_photo_cancel (590) and
   * dialog_provinces_sure (593).
   */
  public static final int two = 2131034591;
  public static final int txt_header_title = 2131034417;
  /**
   * The umeng_common_ fields take the consecutive values 2131034655 to 2131034662, though not in
   * name order. For example, notification is 659 while notification_controller is 656.
   */
  public static final int umeng_common_icon_view = 2131034655;
  public static final int umeng_common_notification = 2131034659;
  public static final int umeng_common_notification_controller = 2131034656;
  public static final int umeng_common_progress_bar = 2131034662;
  public static final int umeng_common_progress_text = 2131034661;
  public static final int umeng_common_rich_notification_cancel = 2131034658;
  public static final int umeng_common_rich_notification_continue = 2131034657;
  public static final int umeng_common_title = 2131034660;
  /**
   * The umeng_socialize_ values range from 2131034641 to 2131034717 but do not form one block.
   * Other fields fall inside that range, including section (663), title (664), search_text (666),
   * listView (667), slideBar (668), header (681), umeng_xp_ScrollView (682), webView (691) and
   * progress_bar_parent (692).
   */
  public static final int umeng_socialize_alert_body = 2131034671;
  public static final int umeng_socialize_alert_button = 2131034673;
  public static final int umeng_socialize_alert_footer = 2131034672;
  public static final int umeng_socialize_avatar_imv = 2131034646;
  /**
   * The umeng_socialize_bind_ fields take 2131034674 to 680 in the order qzone, tel, sina, renren,
   * douban, no_tip, cancel.
   */
  public static final int umeng_socialize_bind_cancel = 2131034680;
  public static final int umeng_socialize_bind_douban = 2131034678;
  public static final int umeng_socialize_bind_no_tip = 2131034679;
  public static final int umeng_socialize_bind_qzone = 2131034674;
  public static final int umeng_socialize_bind_renren = 2131034677;
  public static final int umeng_socialize_bind_sina = 2131034676;
  public static final int umeng_socialize_bind_tel = 2131034675;
  /**
   * Each umeng_socialize_ area title is one below its area: first_area_title 2131034683,
   * first_area 684, second_area_title 685, second_area 686.
   */
  public static final int umeng_socialize_first_area = 2131034684;
  public static final int umeng_socialize_first_area_title = 2131034683;
  /**
   * umeng_socialize_follow (2131034689) and umeng_socialize_follow_check (690) are adjacent.
   * umeng_socialize_follow_layout is 696, after webView (691) and several share_ fields.
   */
  public static final int umeng_socialize_follow = 2131034689;
  public static final int umeng_socialize_follow_check = 2131034690;
  public static final int umeng_socialize_follow_layout = 2131034696;
  public static final int umeng_socialize_full_alert_dialog_divider = 2131034687;
  public static final int umeng_socialize_full_alert_dialog_item_icon = 2131034648;
  public static final int umeng_socialize_full_alert_dialog_item_status = 2131034650;
  public static final int umeng_socialize_full_alert_dialog_item_text = 2131034649;
  /**
   * References must use the serach spelling as it stands. Its value, 2131034665, sits between
   * title (664) and search_text (666).
   */
  public static final int umeng_socialize_line_serach = 2131034665;
  /**
   * The list_ fields are 2131034642 to 645 in the order list_recently_fds_root, list_fds,
   * list_progress, list_fds_root, directly after umeng_socialize_switcher (641).
   */
  public static final int umeng_socialize_list_fds = 2131034643;
  public static final int umeng_socialize_list_fds_root = 2131034645;
  public static final int umeng_socialize_list_progress = 2131034644;
  public static final int umeng_socialize_list_recently_fds_root = 2131034642;
  public static final int umeng_socialize_location_ic = 2131034698;
  public static final int umeng_socialize_location_progressbar = 2131034699;
  /**
   * platforms_lv (2131034653) and platforms_lv_second (654) are the last umeng_socialize_ values
   * before the umeng_common_ run starts at 655.
   */
  public static final int umeng_socialize_platforms_lv = 2131034653;
  public static final int umeng_socialize_platforms_lv_second = 2131034654;
  public static final int umeng_socialize_post_fetch_image = 2131034706;
  public static final int umeng_socialize_progress = 2131034669;
  public static final int umeng_socialize_second_area = 2131034686;
  public static final int umeng_socialize_second_area_title = 2131034685;
  /**
   * The share_ fields are not one run. share_info is 2131034652, share_root 693, share_titlebar
   * 694, share_bottom_area 695, share_location 697 and share_at 700. The previewImg fields take
   * 701 to 703, share_edittext is 704 and share_word_num 705.
   */
  public static final int umeng_socialize_share_at = 2131034700;
  public static final int umeng_socialize_share_bottom_area = 2131034695;
  public static final int umeng_socialize_share_edittext = 2131034704;
  public static final int umeng_socialize_share_info = 2131034652;
  public static final int umeng_socialize_share_location = 2131034697;
  public static final int umeng_socialize_share_previewImg = 2131034701;
  public static final int umeng_socialize_share_previewImg_progressbar = 2131034703;
  public static final int umeng_socialize_share_previewImg_remove = 2131034702;
  public static final int umeng_socialize_share_root = 2131034693;
  public static final int umeng_socialize_share_titlebar = 2131034694;
  public static final int umeng_socialize_share_word_num = 2131034705;
  public static final int umeng_socialize_shareboard_image = 2131034707;
  public static final int umeng_socialize_shareboard_pltform_name = 2131034708;
  public static final int umeng_socialize_spinner_img = 2131034709;
  public static final int umeng_socialize_spinner_txt = 2131034710;
  public static final int umeng_socialize_switcher = 2131034641;
  public static final int umeng_socialize_text_view = 2131034647;
  public static final int umeng_socialize_tipinfo = 2131034670;
  public static final int umeng_socialize_title = 2131034651;
  /**
   * The title bar fields run from title_bar_leftBt (2131034711) to title_bar_rightBt_progress
   * (717). title_middle_left (714) and title_middle_right (715) lie between title_bar_middle_tab
   * (713) and title_bar_rightBt (716).
   */
  public static final int umeng_socialize_title_bar_leftBt = 2131034711;
  public static final int umeng_socialize_title_bar_middleTv = 2131034712;
  public static final int umeng_socialize_title_bar_middle_tab = 2131034713;
  public static final int umeng_socialize_title_bar_rightBt = 2131034716;
  public static final int umeng_socialize_title_bar_rightBt_progress = 2131034717;
  public static final int umeng_socialize_title_middle_left = 2131034714;
  public static final int umeng_socialize_title_middle_right = 2131034715;
  public static final int umeng_socialize_titlebar = 2131034688;
  /**
   * The umeng_update_ fields occupy 2131034718 to 2131034725. umeng_update_frame is the lowest,
   * and umeng_update_id_ignore is the highest.
   */
  public static final int umeng_update_content = 2131034721;
  public static final int umeng_update_frame = 2131034718;
  public static final int umeng_update_id_cancel = 2131034724;
  public static final int umeng_update_id_check = 2131034722;
  public static final int umeng_update_id_close = 2131034720;
  public static final int umeng_update_id_ignore = 2131034725;
  public static final int umeng_update_id_ok = 2131034723;
  public static final int umeng_update_wifi_indicator = 2131034719;
  /**
   * umeng_xp_ScrollView (2131034682) sits between header (681) and
   * umeng_socialize_first_area_title (683).
   */
  public static final int umeng_xp_ScrollView = 2131034682;
  /**
   * Most update_ fields are one below a matching tv_ field: update_email 2131034433 and tv_email
   * 434, update_qq 435 and tv_qq 436, update_tel 437 and tv_tel 438. epname (439/440), eptype
   * (441/442) and epaddress (443/444) pair the same way. update_contact (431) and update_phone
   * (432) have no such partner.
   */
  public static final int update_contact = 2131034431;
  public static final int update_email = 2131034433;
  public static final int update_epaddress = 2131034443;
  public static final int update_epcity = 2131034448;
  public static final int update_epname = 2131034439;
  public static final int update_eptype = 2131034441;
  public static final int update_headpic = 2131034428;
  public static final int update_login_pwd = 2131034445;
  public static final int update_pay_pwd = 2131034446;
  public static final int update_phone = 2131034432;
  public static final int update_qq = 2131034435;
  public static final int update_tel = 2131034437;
  /**
   * url (2131034612) and url_ck (613) follow the _ck rule and sit between epname_ck (611) and
   * faxes (614).
   */
  public static final int url = 2131034612;
  public static final int url_ck = 2131034613;
  public static final int userPrice_layout = 2131034217;
  /**
   * This field has no _ck partner at value plus one. user_name_ck is 2131034597, which is 268
   * above user_name, not 1.
   */
  public static final int user_name = 2131034329;
  public static final int user_name_ck = 2131034597;
  /**
   * vi_image (2131034554), vi_gou (555), vi_name (556) and vi_recodeTime (557) come right after
   * image_check (553).
   */
  public static final int vi_gou = 2131034555;
  public static final int vi_image = 2131034554;
  public static final int vi_name = 2131034556;
  public static final int vi_recodeTime = 2131034557;
  /**
   * viewpager_layout (2131034455) and guidance_viewpager (456) are adjacent, after ac_vi_uploading
   * (454).
   */
  public static final int viewpager_layout = 2131034455;
  /**
   * Apart from case, this name matches webview (2131034126), but its value is 2131034691. The two
   * are separate constants.
   */
  public static final int webView = 2131034691;
  public static final int webview = 2131034126;
  public static final int wechat = 2131034606;
  public static final int wechat_ck = 2131034607;
  /**
   * wuliu_layout (2131034354) lies inside the ac_order_info_ run, between ac_order_info_code (353)
   * and ac_order_info_wuliu (355).
   */
  public static final int wuliu_layout = 2131034354;
  /**
   * xiangyou (2131034173) sits between tv_product_name (172) and tv_size (174).
   */
  public static final int xiangyou = 2131034173;
  /**
   * The xlistview_footer_ values (2131034726 to 2131034728) come directly before the
   * xlistview_header_ values (2131034729 to 2131034735). Within each group, name order and numeric
   * order differ. For example, footer_progressbar is 727 while footer_hint_textview is 728.
   */
  public static final int xlistview_footer_content = 2131034726;
  public static final int xlistview_footer_hint_textview = 2131034728;
  public static final int xlistview_footer_progressbar = 2131034727;
  public static final int xlistview_header_arrow = 2131034734;
  public static final int xlistview_header_content = 2131034729;
  public static final int xlistview_header_hint_textview = 2131034731;
  public static final int xlistview_header_progressbar = 2131034735;
  public static final int xlistview_header_text = 2131034730;
  public static final int xlistview_header_time = 2131034733;
  public static final int xlistview_header_time_label = 2131034732;
  /**
   * yunpan_layout (2131034275) lies between ac_template_dianLayout (274) and scrollView1 (276).
   */
  public static final int yunpan_layout = 2131034275;
  /**
   * yunpan_lv (2131034458) follows tv_sure (457) and precedes image (459).
   */
  public static final int yunpan_lv = 2131034458;
}
