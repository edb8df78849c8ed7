package cn.zalvevia.tupu;

/**
 * Resource ID table. Every int outside Styleable has the form 0xPPTTEEEE: PP is the package (0x7f
 * for this app, 0x01 for the Android framework), TT is the resource type and EEEE is the entry
 * within that type. An ID resolves only if the packaged resource table holds an entry with exactly
 * that value. All fields here are static final ints with constant initializers, so Java inlines
 * them into each class that reads them. A changed value has no effect on a caller until that
 * caller is recompiled. Because the top byte is below 0x80, every ID is a positive int and never
 * 0, which the platform uses for "no resource".
 */
public final class R {
    /**
     * Type byte 0x04, entries 0x00 to 0x0e with no gaps and in field order.
     */
    public static final class anim {
        public static final int bottomitem_in=0x7f040000;
        /**
         * slide_in_left (0x01) and slide_left_in (0x03) are separate animations despite the
         * similar names.
         */
        public static final int slide_in_left=0x7f040001;
        public static final int slide_in_right=0x7f040002;
        public static final int slide_left_in=0x7f040003;
        /**
         * The same applies to slide_left_out (0x04) and slide_out_left (0x05), and to
         * slide_right_out (0x07) and slide_out_right (0x06).
         */
        public static final int slide_left_out=0x7f040004;
        public static final int slide_out_left=0x7f040005;
        public static final int slide_out_right=0x7f040006;
        public static final int slide_right_out=0x7f040007;
        public static final int topitem_in=0x7f040008;
        public static final int umeng_socialize_fade_in=0x7f040009;
        public static final int umeng_socialize_fade_out=0x7f04000a;
        public static final int umeng_socialize_shareboard_animation_in=0x7f04000b;
        public static final int umeng_socialize_shareboard_animation_out=0x7f04000c;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f04000d;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f04000e;
    }
    /**
     * Type byte 0x01, 32 entries from 0x00 to 0x1f. These are the IDs the Styleable arrays hold.
     * They live in the app package, so a layout must set them through the app's own namespace.
     * textColor here is 0x7f010018, a different attribute from the framework one of the same name.
     */
    public static final class attr {
        /**
         * mode is entry 0x00 and heads the SlidingMenu group. Attr entry order matches Styleable
         * index order only for that group.
         */
        public static final int mode=0x7f010000;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
        public static final int behindOffset=0x7f010003;
        public static final int behindWidth=0x7f010004;
        public static final int behindScrollScale=0x7f010005;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int fadeEnabled=0x7f01000a;
        public static final int fadeDegree=0x7f01000b;
        public static final int selectorEnabled=0x7f01000c;
        public static final int selectorDrawable=0x7f01000d;
        /**
         * auto_play sits alone between the SlidingMenu attributes and the switch attributes;
         * PowerImageView reads it at index 0.
         */
        public static final int auto_play=0x7f01000e;
        /**
         * switchStyle (0x0f) is read through Switch_Style, not SwitchButton, whose range starts at
         * thumb (0x10).
         */
        public static final int switchStyle=0x7f01000f;
        public static final int thumb=0x7f010010;
        public static final int track=0x7f010011;
        public static final int textOn=0x7f010012;
        public static final int textOff=0x7f010013;
        public static final int thumbTextPadding=0x7f010014;
        public static final int switchTextAppearance=0x7f010015;
        public static final int switchMinWidth=0x7f010016;
        public static final int switchPadding=0x7f010017;
        /**
         * From here to the end, the names copy framework attribute names but are separate IDs in
         * the app package.
         */
        public static final int textColor=0x7f010018;
        public static final int textSize=0x7f010019;
        public static final int textStyle=0x7f01001a;
        public static final int typeface=0x7f01001b;
        public static final int textColorHighlight=0x7f01001c;
        public static final int textColorHint=0x7f01001d;
        public static final int textColorLink=0x7f01001e;
        public static final int textAllCaps=0x7f01001f;
    }
    /**
     * Type byte 0x06. Fields are listed alphabetically, not by ID, so neighbours in this list need
     * not be neighbours in the table. The three abc_search_url_text entries are 0x000, 0x002 and
     * 0x001 for normal, pressed and selected.
     */
    public static final class color {
        public static final int abc_search_url_text_normal=0x7f060000;
        public static final int abc_search_url_text_pressed=0x7f060002;
        public static final int abc_search_url_text_selected=0x7f060001;
        public static final int account_account_action_normal=0x7f060095;
        public static final int account_account_action_selected=0x7f060096;
        public static final int account_account_bind=0x7f06008f;
        public static final int account_account_bind_night=0x7f060090;
        public static final int account_account_bind_shadow=0x7f060091;
        public static final int account_account_bind_shadow_night=0x7f060092;
        public static final int account_account_logout=0x7f060097;
        public static final int account_account_logout_night=0x7f060098;
        public static final int account_account_name=0x7f060093;
        public static final int account_account_name_night=0x7f060094;
        public static final int account_item_name=0x7f060089;
        public static final int account_item_name_night=0x7f06008a;
        public static final int account_user_desc=0x7f06008d;
        public static final int account_user_desc_night=0x7f06008e;
        public static final int account_user_name=0x7f06008b;
        public static final int account_user_name_night=0x7f06008c;
        public static final int action_comment_bg=0x7f0601c1;
        public static final int action_comment_bg_night=0x7f0601c2;
        public static final int action_comment_text=0x7f0601bf;
        public static final int action_comment_text_night=0x7f0601c0;
        public static final int activity_bg_color=0x7f0600b6;
        public static final int activity_bg_color_night=0x7f0600b7;
        public static final int alert_image_dlg_btn_normal=0x7f0600ab;
        public static final int alert_image_dlg_btn_pressed=0x7f0600ac;
        /**
         * The pressed entry (0x04f) comes before the normal one (0x050) in the table, although
         * normal is listed first.
         */
        public static final int alert_notify_dialog_btn_bg_normal=0x7f060050;
        public static final int alert_notify_dialog_btn_bg_pressed=0x7f06004f;
        public static final int anim_increase_text=0x7f06007f;
        public static final int anim_increase_text_night=0x7f060080;
        public static final int arc_progress_background=0x7f060018;
        public static final int arc_progress_sweeping_color=0x7f060019;
        public static final int avatar_stroke=0x7f0601f6;
        public static final int avatar_stroke_night=0x7f0601f7;
        public static final int bg_full_image=0x7f060035;
        public static final int bg_login_page=0x7f060034;
        public static final int bg_row_border=0x7f06002c;
        public static final int bg_row_border_night=0x7f060033;
        public static final int bg_row_normal=0x7f06002b;
        /**
         * A _night entry is not always its day entry plus one. bg_row_normal_center is 0x22c while
         * its night variant is 0x031, and bg_row_normal (0x02b) pairs with 0x0d4. Pick night
         * colours by field name, never by adding an offset.
         */
        public static final int bg_row_normal_center=0x7f06022c;
        public static final int bg_row_normal_center_night=0x7f060031;
        public static final int bg_row_normal_end=0x7f06022d;
        public static final int bg_row_normal_end_night=0x7f060032;
        public static final int bg_row_normal_night=0x7f0600d4;
        public static final int bg_row_normal_start=0x7f06022b;
        public static final int bg_row_normal_start_night=0x7f060030;
        public static final int bg_row_pressed_center=0x7f060029;
        public static final int bg_row_pressed_center_night=0x7f06002e;
        public static final int bg_row_pressed_end=0x7f06002a;
        public static final int bg_row_pressed_end_night=0x7f06002f;
        public static final int bg_row_pressed_start=0x7f060028;
        public static final int bg_row_pressed_start_night=0x7f06002d;
        public static final int black=0x7f06000d;
        public static final int blue=0x7f0600b2;
        public static final int browser_fragment_bg=0x7f060049;
        public static final int browser_fragment_bg_night=0x7f06004a;
        public static final int browser_fragment_tool_bar_bg=0x7f06004b;
        public static final int browser_fragment_tool_bar_border=0x7f06004c;
        public static final int btn_common_text=0x7f06023d;
        public static final int category_background=0x7f0600d3;
        public static final int category_item_other=0x7f060134;
        public static final int category_item_other_night=0x7f060135;
        public static final int category_list_header=0x7f0601e8;
        public static final int category_list_header_night=0x7f0601e9;
        public static final int category_subscribe_text=0x7f060136;
        public static final int category_subscribe_text_night=0x7f060137;
        public static final int comment_diggup_anim=0x7f06011a;
        public static final int comment_dlg_bg=0x7f0600a9;
        public static final int comment_dlg_bg_night=0x7f0600aa;
        public static final int comment_dlg_bottom_hint=0x7f0600a3;
        public static final int comment_dlg_bottom_hint_night=0x7f0600a7;
        public static final int comment_dlg_repost_label=0x7f0600a4;
        public static final int comment_dlg_repost_label_night=0x7f0600a8;
        public static final int comment_dlg_text=0x7f0600a1;
        public static final int comment_dlg_text_hint=0x7f0600a2;
        public static final int comment_dlg_text_hint_night=0x7f0600a6;
        public static final int comment_dlg_text_night=0x7f0600a5;
        public static final int comment_line=0x7f0600e3;
        public static final int comment_line_night=0x7f0600e4;
        public static final int darkgray=0x7f060008;
        public static final int default_desc=0x7f0600ae;
        public static final int default_desc_night=0x7f0600af;
        /**
         * default_text is 0x0ad but default_text_night is 0x053, so here the night entry even
         * comes first in the table.
         */
        public static final int default_text=0x7f0600ad;
        public static final int default_text_night=0x7f060053;
        public static final int default_window_bg=0x7f060023;
        public static final int default_window_bg_night=0x7f060024;
        public static final int detail_action=0x7f0601e6;
        public static final int detail_action_night=0x7f0601e7;
        public static final int detail_activity_bg_color=0x7f0600b8;
        public static final int detail_activity_bg_color_night=0x7f0600b9;
        public static final int detail_ad_banner_desc=0x7f060212;
        public static final int detail_ad_banner_desc_night=0x7f060213;
        public static final int detail_ad_banner_title=0x7f060210;
        public static final int detail_ad_banner_title_night=0x7f060211;
        public static final int detail_ad_label_bg=0x7f060214;
        public static final int detail_ad_label_bg_night=0x7f060215;
        public static final int detail_ad_label_text=0x7f060216;
        public static final int detail_ad_label_text_night=0x7f060217;
        public static final int detail_digg_hint=0x7f0600df;
        public static final int detail_digg_hint_night=0x7f0600e0;
        public static final int detail_divider_day=0x7f0601cb;
        public static final int detail_divider_night=0x7f0601cc;
        public static final int detail_more_bg=0x7f060181;
        public static final int detail_more_bg_night=0x7f060189;
        public static final int detail_more_bg_shadow=0x7f06018a;
        public static final int detail_more_cancel_btn_bg_normal=0x7f06017d;
        public static final int detail_more_cancel_btn_bg_normal_night=0x7f060185;
        public static final int detail_more_cancel_btn_bg_pressed=0x7f06017e;
        public static final int detail_more_cancel_btn_bg_pressed_night=0x7f060186;
        public static final int detail_more_cancel_btn_stroke=0x7f06017f;
        public static final int detail_more_cancel_btn_stroke_night=0x7f060187;
        public static final int detail_more_cancel_btn_text=0x7f060180;
        public static final int detail_more_cancel_btn_text_night=0x7f060188;
        public static final int detail_more_item_text=0x7f06017a;
        public static final int detail_more_item_text_night=0x7f060182;
        public static final int detail_more_menu_bg=0x7f06018b;
        public static final int detail_more_menu_item_text_normal=0x7f06018c;
        public static final int detail_more_menu_item_text_normal_night=0x7f06018e;
        public static final int detail_more_menu_item_text_selected=0x7f06018d;
        public static final int detail_more_menu_item_text_selected_night=0x7f06018f;
        public static final int detail_more_page_position_normal=0x7f06017c;
        public static final int detail_more_page_position_normal_night=0x7f060184;
        public static final int detail_more_page_position_selected=0x7f06017b;
        public static final int detail_more_page_position_selected_night=0x7f060183;
        public static final int detail_tag=0x7f0600e1;
        public static final int detail_tag_night=0x7f0600e2;
        public static final int detail_title_bar_url=0x7f0601ad;
        public static final int detail_title_bar_url_night=0x7f0601ae;
        public static final int detail_title_text_color=0x7f0600b4;
        public static final int detail_title_text_color_night=0x7f0600b5;
        public static final int dialog_listpage_text=0x7f06023e;
        public static final int dimgray=0x7f06000b;
        public static final int dislike_bg_normal=0x7f060174;
        public static final int dislike_bg_normal_night=0x7f060176;
        public static final int dislike_bg_pressed=0x7f060175;
        public static final int dislike_bg_pressed_night=0x7f060177;
        public static final int dislike_line_color=0x7f060178;
        public static final int dislike_line_color_night=0x7f060179;
        public static final int divider_day=0x7f0601c9;
        public static final int divider_left_bg=0x7f0601c5;
        public static final int divider_left_bg_night=0x7f0601c6;
        public static final int divider_night=0x7f0601ca;
        public static final int divider_right_bg=0x7f0601c7;
        public static final int divider_right_bg_night=0x7f0601c8;
        public static final int dot_bg=0x7f060014;
        public static final int dot_select_color=0x7f060016;
        public static final int dot_unselect_color=0x7f060015;
        /**
         * drawer_article_title_bg has plain, _day and _night entries at 0x1d6, 0x1d7 and 0x1d8.
         * The plain one is its own ID, not the same value as _day.
         */
        public static final int drawer_article_title_bg=0x7f0601d6;
        public static final int drawer_article_title_bg_day=0x7f0601d7;
        public static final int drawer_article_title_bg_night=0x7f0601d8;
        public static final int drawer_description_text=0x7f0601d3;
        public static final int drawer_digg_text=0x7f0601e4;
        public static final int drawer_digg_text_highlight=0x7f0601e3;
        public static final int drawer_digg_text_night=0x7f0601e5;
        public static final int drawer_divider=0x7f0601d0;
        public static final int drawer_divider_left=0x7f0601d1;
        public static final int drawer_divider_right=0x7f0601d2;
        public static final int drawer_item_bg=0x7f06016e;
        public static final int drawer_line_color=0x7f06016c;
        public static final int drawer_right_bg=0x7f0601cf;
        public static final int drawer_right_logout_bg=0x7f0601f0;
        public static final int drawer_right_logout_bg_night=0x7f0601f1;
        public static final int drawer_right_logout_hint_text_bg=0x7f0601f2;
        public static final int drawer_right_logout_hint_text_night=0x7f0601f3;
        public static final int drawer_right_logout_op_layout_bg=0x7f0601ee;
        public static final int drawer_right_logout_op_layout_bg_night=0x7f0601ef;
        public static final int drawer_right_update_text_link=0x7f060200;
        public static final int drawer_text=0x7f0601d4;
        public static final int drawer_text_little=0x7f0601d5;
        public static final int drawer_title_bg_night=0x7f06016d;
        public static final int empty_comment_hint=0x7f0600dd;
        public static final int empty_comment_hint_night=0x7f0600de;
        public static final int error_tip_btn_night=0x7f060036;
        public static final int essay_image_list_btn_disable=0x7f06011f;
        public static final int essay_image_list_btn_normal=0x7f06011b;
        public static final int essay_image_list_btn_pressed=0x7f06011c;
        public static final int essay_image_list_btn_selected=0x7f06011d;
        public static final int essay_image_list_btn_selected_night=0x7f06011e;
        public static final int favor_user_description=0x7f0600eb;
        public static final int favor_user_description_night=0x7f0600ec;
        public static final int favor_user_name=0x7f0600e9;
        public static final int favor_user_name_night=0x7f0600ea;
        public static final int favorite_gallery_des_text=0x7f060120;
        public static final int favorite_gallery_des_text_night=0x7f060121;
        public static final int feed_hint_normal=0x7f06020b;
        public static final int feed_hint_normal_night=0x7f06020c;
        public static final int feed_hint_pressed=0x7f06020d;
        public static final int feed_hint_pressed_night=0x7f06020e;
        public static final int feed_user_desc=0x7f060209;
        public static final int feed_user_desc_night=0x7f06020a;
        public static final int feed_user_hint_text=0x7f060205;
        public static final int feed_user_hint_text_night=0x7f060206;
        public static final int feed_user_more_bg=0x7f060203;
        public static final int feed_user_more_bg_night=0x7f060204;
        public static final int feed_user_more_text=0x7f060201;
        public static final int feed_user_more_text_night=0x7f060202;
        public static final int feed_user_name=0x7f060207;
        public static final int feed_user_name_night=0x7f060208;
        public static final int feedback_contact_tip=0x7f060044;
        public static final int feedback_contact_tip_night=0x7f060045;
        public static final int feedback_content_text=0x7f06003c;
        public static final int feedback_content_text_night=0x7f06003d;
        public static final int feedback_fragment_bg=0x7f060046;
        public static final int feedback_fragment_bg_night=0x7f060047;
        public static final int feedback_input_text=0x7f060040;
        public static final int feedback_input_text_hint=0x7f060042;
        public static final int feedback_input_text_hint_night=0x7f060043;
        public static final int feedback_input_text_night=0x7f060041;
        public static final int feedback_pubdate_text=0x7f06003e;
        public static final int feedback_pubdate_text_night=0x7f06003f;
        public static final int feedback_tab_title_normal=0x7f060038;
        public static final int feedback_tab_title_normal_night=0x7f06003a;
        public static final int feedback_tab_title_selected=0x7f060039;
        public static final int feedback_tab_title_selected_night=0x7f06003b;
        public static final int gallery_alpha=0x7f060004;
        public static final int gallery_background=0x7f060003;
        public static final int gray=0x7f060007;
        public static final int green=0x7f0600b3;
        public static final int guide_download_btn_text=0x7f060052;
        public static final int guide_start_btn_text=0x7f060051;
        public static final int guide_view_bg=0x7f06001f;
        public static final int homepage_name_text=0x7f0601d9;
        public static final int homepage_signature_text=0x7f0601da;
        public static final int hotword_text=0x7f06013c;
        public static final int hotword_text_night=0x7f06013d;
        public static final int image_loading_bg=0x7f060138;
        public static final int image_loading_bg_night=0x7f060139;
        public static final int integration_content_color=0x7f06004e;
        public static final int integration_title_color=0x7f06004d;
        /**
         * item_abstract has no state suffix and sits at 0x23f, apart from _normal (0x0c0),
         * _disabled (0x0c1) and _night (0x0c2). item_title (0x240), left_drawer_item_text (0x241),
         * setting_alt_text (0x242) and subscribe_item_text_color (0x243) follow the same pattern.
         * Each of these is an ID of its own, not a synonym for a suffixed sibling.
         */
        public static final int item_abstract=0x7f06023f;
        public static final int item_abstract_disabled=0x7f0600c1;
        public static final int item_abstract_night=0x7f0600c2;
        public static final int item_abstract_normal=0x7f0600c0;
        public static final int item_ad_download_bg_normal=0x7f0600ba;
        public static final int item_ad_download_bg_normal_night=0x7f0600bd;
        public static final int item_ad_download_bg_pressed=0x7f0600bb;
        public static final int item_ad_download_bg_pressed_night=0x7f0600be;
        public static final int item_ad_download_text=0x7f0600bc;
        public static final int item_ad_download_text_night=0x7f0600bf;
        public static final int item_local=0x7f0600c3;
        public static final int item_local_night=0x7f0600c4;
        public static final int item_read_shadow_color=0x7f0600c9;
        public static final int item_read_shadow_color_night=0x7f0600ca;
        public static final int item_secondary_text=0x7f0601df;
        public static final int item_secondary_text_night=0x7f0601e0;
        public static final int item_title=0x7f060240;
        public static final int item_title_disabled=0x7f0600c6;
        public static final int item_title_disabled_night=0x7f0600c8;
        public static final int item_title_normal=0x7f0600c5;
        public static final int item_title_normal_night=0x7f0600c7;
        public static final int left_drawer_item_bg_normal=0x7f0601a3;
        public static final int left_drawer_item_bg_pressed=0x7f0601a4;
        public static final int left_drawer_item_line=0x7f0601a5;
        public static final int left_drawer_item_text=0x7f060241;
        public static final int left_drawer_item_text_normal=0x7f0601a0;
        public static final int left_drawer_item_text_pressed=0x7f0601a1;
        public static final int left_drawer_item_text_tip=0x7f0601a2;
        public static final int left_drawer_night_mode_text=0x7f0601a8;
        public static final int left_drawer_no_login_tip_text=0x7f06019e;
        public static final int left_drawer_offline_hint=0x7f0601a7;
        public static final int left_drawer_offline_line=0x7f0601a6;
        public static final int left_drawer_user_name=0x7f06019f;
        public static final int lighter_gray=0x7f060006;
        public static final int lightgray=0x7f060009;
        public static final int list_city_category_hint_text=0x7f06012a;
        public static final int list_city_category_hint_text_night=0x7f06012b;
        public static final int list_city_category_tip_bg=0x7f060126;
        public static final int list_city_category_tip_bg_night=0x7f060127;
        public static final int list_city_category_tip_text=0x7f060128;
        public static final int list_city_category_tip_text_night=0x7f060129;
        public static final int list_city_item_bg=0x7f060132;
        public static final int list_city_item_bg_night=0x7f060133;
        public static final int list_city_item_divider_down=0x7f06012f;
        public static final int list_city_item_divider_down_night=0x7f060131;
        public static final int list_city_item_divider_up=0x7f06012e;
        public static final int list_city_item_divider_up_night=0x7f060130;
        public static final int list_city_item_text=0x7f06012c;
        public static final int list_city_item_text_night=0x7f06012d;
        public static final int list_foot_loading=0x7f06013a;
        public static final int list_foot_loading_night=0x7f06013b;
        public static final int list_footer_btn=0x7f06009c;
        public static final int list_footer_btn_night=0x7f06009f;
        public static final int list_footer_more_text=0x7f06009d;
        public static final int list_footer_more_text_night=0x7f0600a0;
        public static final int list_footer_text=0x7f06009b;
        public static final int list_footer_text_night=0x7f06009e;
        public static final int list_item_essay_content=0x7f060124;
        public static final int list_item_essay_content_night=0x7f060125;
        public static final int list_notify_text=0x7f0600ed;
        public static final int list_notify_text_night=0x7f0600ee;
        public static final int list_section_text_color=0x7f060122;
        public static final int list_section_text_color_night=0x7f060123;
        public static final int login_tip_bg=0x7f060221;
        public static final int login_tip_bg_night=0x7f060222;
        public static final int login_tip_btn_color=0x7f060225;
        public static final int login_tip_btn_color_night=0x7f060226;
        public static final int login_tip_text_color=0x7f060223;
        public static final int login_tip_text_color_night=0x7f060224;
        public static final int media_btn_finish_normal=0x7f0600ef;
        public static final int media_btn_finish_pressed=0x7f0600f0;
        public static final int menu_item_highlight=0x7f060027;
        public static final int menu_item_text_highlight=0x7f060026;
        public static final int menu_item_text_normal=0x7f060025;
        public static final int night_mode_icon=0x7f0600b0;
        public static final int night_mode_icon_dark=0x7f0600b1;
        public static final int night_mode_overlay=0x7f060037;
        public static final int notify_count_text=0x7f0601fa;
        public static final int notify_count_text_night=0x7f0601fb;
        public static final int notify_view_divider=0x7f0601f8;
        public static final int notify_view_divider_night=0x7f0601f9;
        public static final int offline_text=0x7f06020f;
        public static final int pgc_empty_text=0x7f0601ec;
        public static final int pgc_empty_text_night=0x7f0601ed;
        public static final int pgc_text_name=0x7f0601bb;
        public static final int pgc_text_name_night=0x7f0601bc;
        public static final int pgc_text_normal=0x7f0601b9;
        public static final int pgc_text_normal_night=0x7f0601ba;
        public static final int pgc_text_verified=0x7f0601bd;
        public static final int pgc_text_verified_night=0x7f0601be;
        public static final int pinyin_bg=0x7f0601ea;
        public static final int pinyin_bg_night=0x7f0601eb;
        public static final int player_controller_bg=0x7f06016f;
        public static final int player_controller_bg_night=0x7f060170;
        public static final int player_controller_text=0x7f060171;
        public static final int player_controller_text_night=0x7f060172;
        public static final int popup_window_pressed_bg=0x7f060020;
        public static final int profile_drawer_btn_friend_normal=0x7f0600f1;
        public static final int profile_drawer_btn_friend_pressed=0x7f0600f2;
        public static final int profile_drawer_btn_friend_selected=0x7f0600f3;
        public static final int profile_drawer_btn_friend_selected_pressed=0x7f0600f4;
        public static final int profile_drawer_error_btn_normal=0x7f0600f5;
        public static final int profile_drawer_error_btn_pressed=0x7f0600f6;
        public static final int profile_friend_adapter_name=0x7f060103;
        public static final int profile_friend_adapter_name_night=0x7f060104;
        public static final int profile_friend_adapter_section_text=0x7f060107;
        public static final int profile_friend_adapter_section_text_night=0x7f060108;
        public static final int profile_friend_adapter_update=0x7f060105;
        public static final int profile_friend_adapter_update_night=0x7f060106;
        public static final int profile_friend_btn_add_normal=0x7f0600ff;
        public static final int profile_friend_btn_add_pressed=0x7f060100;
        public static final int profile_friend_btn_friend_normal=0x7f0600f7;
        public static final int profile_friend_btn_friend_pressed=0x7f0600f8;
        public static final int profile_friend_btn_friend_selected=0x7f0600f9;
        public static final int profile_friend_btn_friend_selected_pressed=0x7f0600fa;
        public static final int profile_friend_btn_number_normal=0x7f0600fb;
        public static final int profile_friend_btn_number_pressed=0x7f0600fc;
        public static final int profile_friend_btn_number_selected=0x7f0600fd;
        public static final int profile_friend_btn_number_selected_pressed=0x7f0600fe;
        public static final int profile_friend_invite_name=0x7f060109;
        public static final int profile_friend_invite_name_night=0x7f06010a;
        public static final int profile_friend_item_remove_text=0x7f060110;
        public static final int profile_friend_item_subscribe_bg_normal=0x7f060111;
        public static final int profile_friend_item_subscribe_bg_normal_night=0x7f060113;
        public static final int profile_friend_item_subscribe_bg_pressed=0x7f060112;
        public static final int profile_friend_item_subscribe_bg_pressed_night=0x7f060114;
        public static final int profile_friend_item_subscribe_text=0x7f06010e;
        public static final int profile_friend_item_subscribe_text_night=0x7f06010f;
        public static final int profile_message_new_text=0x7f060101;
        public static final int profile_message_new_text_night=0x7f060102;
        public static final int profile_titlebar_text=0x7f060115;
        public static final int profile_titlebar_text_night=0x7f060116;
        public static final int progressbar_app=0x7f060017;
        public static final int pull_list_head_text=0x7f060099;
        public static final int pull_list_head_text_night=0x7f06009a;
        public static final int pull_to_refresh_label_color=0x7f060013;
        public static final int red=0x7f06000e;
        public static final int related_news_title_disabled=0x7f0600e6;
        public static final int related_news_title_disabled_night=0x7f0600e8;
        public static final int related_news_title_normal=0x7f0600e5;
        public static final int related_news_title_normal_night=0x7f0600e7;
        public static final int report_activity_bg=0x7f060190;
        public static final int report_activity_bg_night=0x7f060198;
        public static final int report_btn_bg_normal=0x7f060195;
        public static final int report_btn_bg_pressed=0x7f060196;
        public static final int report_btn_stroke=0x7f060197;
        public static final int report_btn_stroke_night=0x7f06019d;
        public static final int report_btn_text=0x7f060194;
        public static final int report_btn_text_night=0x7f06019c;
        public static final int report_edit_hint_color=0x7f060192;
        public static final int report_edit_hint_color_night=0x7f06019a;
        public static final int report_edit_text_color=0x7f060193;
        public static final int report_edit_text_color_night=0x7f06019b;
        public static final int report_item_text_color=0x7f060191;
        public static final int report_item_text_color_night=0x7f060199;
        public static final int sandybrown=0x7f06000a;
        public static final int search_keyword_highlight=0x7f060142;
        public static final int search_keyword_highlight_night=0x7f060143;
        public static final int search_text=0x7f06013e;
        public static final int search_text_hint=0x7f06013f;
        public static final int search_text_hint_night=0x7f060141;
        public static final int search_text_night=0x7f060140;
        public static final int setting_alt_text=0x7f060242;
        public static final int setting_alt_text_normal=0x7f0600cb;
        public static final int setting_alt_text_selected=0x7f0600cc;
        public static final int setting_copyright=0x7f060144;
        public static final int setting_copyright_night=0x7f060145;
        public static final int setting_item_text=0x7f0600d1;
        public static final int setting_item_text_night=0x7f0600d2;
        public static final int silver=0x7f06000c;
        public static final int simple_333333=0x7f06000f;
        public static final int simple_cccccc=0x7f060012;
        public static final int simple_eeeeee=0x7f060011;
        public static final int social_action_more_text=0x7f0601fc;
        public static final int social_action_more_text_night=0x7f0601fd;
        public static final int social_adapter_name=0x7f06021f;
        public static final int social_adapter_name_night=0x7f060220;
        public static final int social_friend_tab_normal_normal=0x7f060218;
        public static final int social_friend_tab_normal_pressed=0x7f060219;
        public static final int social_friend_tab_selected_normal=0x7f06021a;
        public static final int social_friend_tab_selected_pressed=0x7f06021b;
        public static final int social_message_tip_shadow=0x7f06021d;
        public static final int social_message_tip_text=0x7f06021c;
        public static final int social_new_hint_text=0x7f0601fe;
        public static final int social_new_hint_text_night=0x7f0601ff;
        public static final int social_profile_article_title=0x7f0601dd;
        public static final int social_profile_article_title_night=0x7f0601de;
        public static final int social_profile_head_num_text=0x7f0601dc;
        public static final int social_profile_head_text=0x7f0601db;
        public static final int social_profile_item_bg_normal=0x7f060227;
        public static final int social_profile_item_bg_pressed=0x7f060228;
        public static final int social_update_names_color_night=0x7f06010b;
        public static final int social_user_adapter_line=0x7f06021e;
        public static final int sofa_view_hint=0x7f0601f4;
        public static final int sofa_view_hint_night=0x7f0601f5;
        public static final int splash_info_text=0x7f060173;
        public static final int ss_action_bg=0x7f060069;
        public static final int ss_action_text_highlight=0x7f06005e;
        public static final int ss_action_text_highlight_night=0x7f060064;
        public static final int ss_action_text_normal=0x7f06005d;
        public static final int ss_action_text_normal_night=0x7f060063;
        public static final int ss_bury_text_highlight=0x7f060062;
        public static final int ss_bury_text_highlight_night=0x7f060068;
        public static final int ss_bury_text_normal=0x7f060061;
        public static final int ss_bury_text_normal_night=0x7f060067;
        public static final int ss_comment_content=0x7f060071;
        public static final int ss_comment_content_night=0x7f060072;
        public static final int ss_comment_digg_text_highlight=0x7f06007a;
        public static final int ss_comment_digg_text_highlight_night=0x7f06007c;
        public static final int ss_comment_digg_text_normal=0x7f060079;
        public static final int ss_comment_digg_text_normal_night=0x7f06007b;
        public static final int ss_comment_dlg_bg=0x7f060084;
        public static final int ss_comment_from=0x7f060073;
        public static final int ss_comment_from_night=0x7f060074;
        public static final int ss_comment_nickname=0x7f06006f;
        public static final int ss_comment_nickname_night=0x7f060070;
        public static final int ss_comment_section=0x7f060077;
        public static final int ss_comment_section_footer_bg_normal=0x7f0600d7;
        public static final int ss_comment_section_footer_bg_normal_night=0x7f0600d9;
        public static final int ss_comment_section_footer_bg_pressed=0x7f0600d8;
        public static final int ss_comment_section_footer_bg_pressed_night=0x7f0600da;
        public static final int ss_comment_section_night=0x7f060078;
        public static final int ss_comment_time=0x7f060075;
        public static final int ss_comment_time_night=0x7f060076;
        public static final int ss_comment_triple_section_bg=0x7f0600db;
        public static final int ss_comment_triple_section_bg_night=0x7f0600dc;
        public static final int ss_comment_triple_section_text=0x7f0600d5;
        public static final int ss_comment_triple_section_text_night=0x7f0600d6;
        public static final int ss_comment_window_bg=0x7f06006d;
        public static final int ss_comment_window_bg_night=0x7f06006e;
        public static final int ss_digg_text_highlight=0x7f060060;
        public static final int ss_digg_text_highlight_night=0x7f060066;
        public static final int ss_digg_text_normal=0x7f06005f;
        public static final int ss_digg_text_normal_night=0x7f060065;
        public static final int ss_dot_color=0x7f060056;
        public static final int ss_dot_current_color=0x7f060055;
        public static final int ss_dot_image_color=0x7f060054;
        public static final int ss_embedded_comment_content=0x7f060086;
        public static final int ss_embedded_comment_from=0x7f060087;
        public static final int ss_embedded_comment_nickname=0x7f060085;
        public static final int ss_embedded_comment_time=0x7f060088;
        public static final int ss_list_selector_highlight=0x7f060057;
        public static final int ss_list_selector_normal=0x7f060058;
        public static final int ss_menu_text=0x7f06006c;
        public static final int ss_panel_bg=0x7f06006b;
        public static final int ss_progressbar_color=0x7f060083;
        public static final int ss_quick_button_text_disable=0x7f06005a;
        public static final int ss_quick_button_text_disable_night=0x7f06005c;
        public static final int ss_quick_button_text_normal=0x7f060059;
        public static final int ss_quick_button_text_normal_night=0x7f06005b;
        public static final int ss_spipe_view_bg=0x7f06006a;
        public static final int ss_top_progressbar_end=0x7f06022a;
        public static final int ss_top_progressbar_start=0x7f060229;
        public static final int submit_feedback_fragment_bg=0x7f060048;
        public static final int subscribe_activity_bg=0x7f06014d;
        public static final int subscribe_activity_bg_night=0x7f06014e;
        public static final int subscribe_bg=0x7f060148;
        public static final int subscribe_bg_night=0x7f060149;
        public static final int subscribe_icon_day=0x7f06014a;
        public static final int subscribe_item_disabled_bg=0x7f06015c;
        public static final int subscribe_item_disabled_bg_night=0x7f060166;
        public static final int subscribe_item_disabled_stroke=0x7f06015d;
        public static final int subscribe_item_disabled_stroke_night=0x7f060167;
        public static final int subscribe_item_drag_bg=0x7f060157;
        public static final int subscribe_item_drag_bg_night=0x7f060159;
        public static final int subscribe_item_drag_stroke=0x7f060156;
        public static final int subscribe_item_drag_stroke_night=0x7f060158;
        public static final int subscribe_item_focused_bg_night=0x7f060162;
        public static final int subscribe_item_focused_stroke=0x7f060155;
        public static final int subscribe_item_focused_stroke_night=0x7f060163;
        public static final int subscribe_item_normal_bg=0x7f060160;
        public static final int subscribe_item_normal_bg_night=0x7f06016a;
        public static final int subscribe_item_normal_stroke=0x7f060161;
        public static final int subscribe_item_normal_stroke_night=0x7f06016b;
        public static final int subscribe_item_pressed_bg=0x7f06015e;
        public static final int subscribe_item_pressed_bg_night=0x7f060168;
        public static final int subscribe_item_pressed_stroke=0x7f06015f;
        public static final int subscribe_item_pressed_stroke_night=0x7f060169;
        public static final int subscribe_item_selected_bg=0x7f06015a;
        public static final int subscribe_item_selected_bg_night=0x7f060164;
        public static final int subscribe_item_selected_stroke=0x7f06015b;
        public static final int subscribe_item_selected_stroke_night=0x7f060165;
        public static final int subscribe_item_text_color=0x7f060243;
        public static final int subscribe_item_text_color_normal=0x7f060151;
        public static final int subscribe_item_text_color_normal_night=0x7f060153;
        public static final int subscribe_item_text_color_pressed=0x7f060152;
        public static final int subscribe_item_text_color_pressed_night=0x7f060154;
        public static final int subscribe_line_color=0x7f060146;
        public static final int subscribe_line_color_night=0x7f060147;
        public static final int subscribe_seperate_line=0x7f06014f;
        public static final int subscribe_seperate_line_night=0x7f060150;
        public static final int subscribe_tip_text=0x7f06014b;
        public static final int subscribe_tip_text_night=0x7f06014c;
        public static final int switchtextcolor=0x7f06022f;
        public static final int system_message_name=0x7f0601cd;
        public static final int system_message_name_night=0x7f0601ce;
        public static final int tabDark=0x7f06001d;
        public static final int tabMedium=0x7f06001c;
        public static final int tabTransparent=0x7f06001e;
        public static final int tab_text_highlight=0x7f06001b;
        public static final int tab_text_normal=0x7f06001a;
        public static final int title_text_color=0x7f060021;
        public static final int title_text_color_night=0x7f060022;
        public static final int toolbar_bg=0x7f0601c3;
        public static final int toolbar_bg_night=0x7f0601c4;
        public static final int top_category_bar_background_day=0x7f0601b0;
        public static final int top_category_bar_background_night=0x7f0601af;
        /**
         * This is the highest Color entry, 0x244, well away from the other top_category _day
         * entries at 0x1b0 to 0x1b7.
         */
        public static final int top_category_scroll_text_color_day=0x7f060244;
        public static final int top_category_scroll_view_background_selected_day=0x7f0601b5;
        public static final int top_category_scroll_view_background_selected_night=0x7f0601b6;
        public static final int top_category_scroll_view_shadow_day=0x7f0601b7;
        public static final int top_category_scroll_view_shadow_night=0x7f0601b8;
        public static final int top_category_scroll_view_text_normal_day=0x7f0601b1;
        public static final int top_category_scroll_view_text_normal_night=0x7f0601b3;
        public static final int top_category_scroll_view_text_selected_day=0x7f0601b2;
        public static final int top_category_scroll_view_text_selected_night=0x7f0601b4;
        public static final int top_color=0x7f06022e;
        public static final int transparent=0x7f060010;
        public static final int umeng_socialize_color_group=0x7f060231;
        public static final int umeng_socialize_comments_bg=0x7f060230;
        public static final int umeng_socialize_divider=0x7f060234;
        public static final int umeng_socialize_edit_bg=0x7f06023b;
        public static final int umeng_socialize_grid_divider_line=0x7f06023c;
        public static final int umeng_socialize_list_item_bgcolor=0x7f060233;
        public static final int umeng_socialize_list_item_textcolor=0x7f060232;
        public static final int umeng_socialize_text_friends_list=0x7f060237;
        public static final int umeng_socialize_text_share_content=0x7f060238;
        public static final int umeng_socialize_text_time=0x7f060235;
        public static final int umeng_socialize_text_title=0x7f060236;
        public static final int umeng_socialize_text_ucenter=0x7f06023a;
        public static final int umeng_socialize_ucenter_bg=0x7f060239;
        public static final int update_action_btn_text=0x7f0600cf;
        public static final int update_action_btn_text_night=0x7f0600d0;
        public static final int update_article_layout_bg_normal_night=0x7f060118;
        public static final int update_article_layout_bg_pressed_night=0x7f060119;
        public static final int update_comment_dialog_text_normal=0x7f0601a9;
        public static final int update_comment_dialog_text_normal_night=0x7f0601ab;
        public static final int update_comment_dialog_text_pressed=0x7f0601aa;
        public static final int update_comment_dialog_text_pressed_night=0x7f0601ac;
        public static final int update_comment_digg_text_highlight=0x7f0600ce;
        public static final int update_comment_digg_text_normal=0x7f0600cd;
        public static final int update_comment_text=0x7f0601e1;
        public static final int update_comment_text_night=0x7f0601e2;
        public static final int update_description=0x7f06010c;
        public static final int update_description_night=0x7f06010d;
        public static final int update_item_layout_bg_night=0x7f060117;
        public static final int white=0x7f060005;
        public static final int why_indicator_selected=0x7f060081;
        public static final int why_indicator_unselected=0x7f060082;
        public static final int write_comment_hint_text=0x7f06007d;
        public static final int write_comment_hint_text_night=0x7f06007e;
    }
    /**
     * Type byte 0x07. Fields are alphabetical and IDs are not: abc_config_prefDialogWidth is entry
     * 0x000 but appears after ten other abc_ fields. Each field is an ID, not a size. Used as a
     * pixel count, the smallest one, 0x7f070000, would be 2131165184.
     */
    public static final class dimen {
        public static final int abc_action_bar_default_height=0x7f070002;
        public static final int abc_action_bar_icon_vertical_padding=0x7f070003;
        public static final int abc_action_bar_stacked_max_height=0x7f070009;
        public static final int abc_action_bar_stacked_tab_max_width=0x7f070001;
        public static final int abc_action_bar_subtitle_bottom_margin=0x7f070007;
        public static final int abc_action_bar_subtitle_text_size=0x7f070005;
        public static final int abc_action_bar_subtitle_top_margin=0x7f070006;
        public static final int abc_action_bar_title_text_size=0x7f070004;
        public static final int abc_action_button_min_width=0x7f070008;
        public static final int abc_config_prefDialogWidth=0x7f070000;
        public static final int abc_dropdownitem_icon_width=0x7f07000f;
        public static final int abc_dropdownitem_text_padding_left=0x7f07000d;
        public static final int abc_dropdownitem_text_padding_right=0x7f07000e;
        public static final int abc_panel_menu_list_width=0x7f07000a;
        public static final int abc_search_view_preferred_width=0x7f07000c;
        public static final int abc_search_view_text_min_width=0x7f07000b;
        public static final int account_avatar_corner=0x7f070032;
        public static final int account_avatar_size=0x7f070031;
        public static final int activity_horizontal_margin=0x7f070078;
        public static final int alert_image_height=0x7f07003c;
        public static final int alert_image_width=0x7f07003b;
        public static final int alphabet_size=0x7f070079;
        public static final int alt_mark_size=0x7f070072;
        public static final int arc_progress_radius=0x7f070011;
        public static final int article_list_item_bottom_padding=0x7f07006d;
        public static final int bg_row_border_width=0x7f07002c;
        public static final int bg_row_corner_radius=0x7f070026;
        public static final int bg_row_corner_radius_none=0x7f070027;
        public static final int bg_row_padding_bottom=0x7f07002b;
        public static final int bg_row_padding_left=0x7f070028;
        public static final int bg_row_padding_right=0x7f070029;
        public static final int bg_row_padding_top=0x7f07002a;
        public static final int category_icon=0x7f070059;
        public static final int comment_section_top_padding=0x7f070069;
        public static final int corner_radius=0x7f070019;
        public static final int detail_ad_banner_img_corner=0x7f070074;
        public static final int detail_ad_banner_img_size=0x7f070073;
        public static final int detail_more_dlg_horizontal_padding=0x7f070063;
        public static final int detail_more_dlg_horizontal_space=0x7f070066;
        public static final int detail_more_dlg_item_size=0x7f070064;
        public static final int detail_more_dlg_shadow_height=0x7f070061;
        public static final int detail_more_dlg_valid_height=0x7f070062;
        public static final int detail_more_dlg_vertical_space=0x7f070065;
        public static final int detail_more_page_position_height=0x7f07005f;
        public static final int detail_more_page_position_interval=0x7f070060;
        public static final int detail_more_page_position_width=0x7f07005e;
        public static final int detail_title_bar_edit_corner=0x7f070068;
        /**
         * Like every field here, this is an ID, 0x7f070077 = 2131165303. The dimension itself is
         * stored in the resource table.
         */
        public static final int dip2pix=0x7f070077;
        public static final int essay_image_item_total_padding=0x7f070054;
        public static final int favor_user_avatar_radius=0x7f07005b;
        public static final int favor_user_avatar_size=0x7f07005a;
        public static final int feed_user_avatar_corner=0x7f070071;
        public static final int feed_user_avatar_size=0x7f070070;
        public static final int feedback_avatar_corner=0x7f070038;
        public static final int feedback_avatar_radius=0x7f070039;
        public static final int feedback_avatar_size=0x7f070037;
        public static final int feedback_image_padding=0x7f07003a;
        public static final int feedback_sumbit_thumbnail_size=0x7f070036;
        public static final int head_size=0x7f07004c;
        public static final int header_footer_left_right_padding=0x7f070024;
        public static final int header_footer_top_bottom_padding=0x7f070025;
        public static final int indicator_corner_radius=0x7f070022;
        public static final int indicator_internal_padding=0x7f070023;
        public static final int indicator_new_margin_right=0x7f070016;
        public static final int indicator_new_margin_top=0x7f070015;
        public static final int indicator_number_margin_right=0x7f070018;
        public static final int indicator_number_margin_top=0x7f070017;
        public static final int indicator_right_padding=0x7f070021;
        public static final int item_ad_total_padding=0x7f070053;
        public static final int item_image_height=0x7f07004e;
        public static final int item_image_max_width=0x7f070050;
        public static final int item_image_total_padding=0x7f07004f;
        public static final int item_image_width=0x7f07004d;
        public static final int left_drawer_avatar_size=0x7f070067;
        public static final int list_item_horizontal_padding=0x7f07006e;
        public static final int list_user_vertical_padding=0x7f07006f;
        public static final int popmenu_width=0x7f070075;
        public static final int popmenu_yoff=0x7f070076;
        public static final int popover_drawable_padding=0x7f070034;
        public static final int popover_item_width=0x7f070033;
        public static final int popover_row_margin_top=0x7f070035;
        public static final int right_image_height=0x7f070052;
        public static final int right_image_width=0x7f070051;
        public static final int section_height=0x7f07005d;
        public static final int shadow_height=0x7f070010;
        public static final int shadow_width=0x7f070058;
        public static final int slidingmenu_offset=0x7f070057;
        public static final int social_homepage_avatar_corner=0x7f070030;
        public static final int social_homepage_avatar_size=0x7f07002f;
        public static final int social_list_avatar_corner=0x7f07002e;
        public static final int social_list_avatar_size=0x7f07002d;
        public static final int splash_avatar_corner=0x7f070056;
        public static final int splash_avatar_size=0x7f070055;
        public static final int ss_action_offset_left=0x7f070046;
        public static final int ss_action_text_size=0x7f070047;
        public static final int ss_avatar_corner=0x7f07003f;
        public static final int ss_avatar_size=0x7f070040;
        public static final int ss_dot_radius=0x7f070044;
        public static final int ss_dot_spacing=0x7f070045;
        public static final int ss_new_avatar_radius=0x7f070042;
        public static final int ss_new_avatar_size=0x7f070041;
        public static final int ss_platform_margin=0x7f07003d;
        public static final int ss_platform_margin_bottom=0x7f07003e;
        public static final int ss_profile_avatar_size=0x7f070043;
        public static final int ss_shadow_height=0x7f070048;
        public static final int ss_share_dialog_pos_y=0x7f07004b;
        public static final int ss_share_diglog_margin_x=0x7f07004a;
        public static final int ss_share_titlebar_height=0x7f070049;
        public static final int tab_bar_height=0x7f070020;
        public static final int tab_indicator_height=0x7f070012;
        public static final int tab_padding_bottom=0x7f070014;
        public static final int tab_padding_top=0x7f070013;
        public static final int tab_space=0x7f07001b;
        public static final int tab_space_bottom_line=0x7f07001d;
        public static final int tab_space_plus1=0x7f07001c;
        public static final int tab_space_top=0x7f07001a;
        public static final int tab_space_unselected_top=0x7f07001e;
        public static final int title_bar_height=0x7f07001f;
        public static final int top_category_height=0x7f07006a;
        public static final int top_category_scroll_item_margin=0x7f07006c;
        public static final int top_category_scroll_text_padding=0x7f07006b;
        public static final int umeng_socialize_pad_window_height=0x7f07007a;
        public static final int umeng_socialize_pad_window_width=0x7f07007b;
        public static final int widget_margin=0x7f07005c;
    }
    /**
     * Type byte 0x02. Entries 0x00 to 0xc3 follow the field order, so here list position and ID
     * agree; for example, add is the third field and entry 0x02. Color shows that this need not
     * hold, so do not derive an ID from a field's position.
     */
    public static final class drawable {
        public static final int abc_list_selector_disabled_holo_dark=0x7f020000;
        public static final int abc_list_selector_disabled_holo_light=0x7f020001;
        public static final int add=0x7f020002;
        public static final int badge_titlebar=0x7f020003;
        public static final int base_personal=0x7f020004;
        public static final int base_personal_min=0x7f020005;
        public static final int bg_date=0x7f020006;
        public static final int bg_full_image=0x7f020007;
        public static final int bg_head=0x7f020008;
        public static final int bg_head_normal=0x7f020009;
        public static final int bg_head_pressed=0x7f02000a;
        public static final int bg_notify=0x7f02000b;
        public static final int bg_row_center=0x7f02000c;
        public static final int bg_row_end=0x7f02000d;
        public static final int bg_row_head=0x7f02000e;
        public static final int bg_slide_hint=0x7f02000f;
        public static final int bg_titlebar=0x7f020010;
        public static final int biz_news_detail_back_normal=0x7f020011;
        public static final int black_line=0x7f020012;
        public static final int btn_back=0x7f020013;
        public static final int btn_back_detail=0x7f020014;
        public static final int btn_back_detail_normal=0x7f020015;
        public static final int btn_back_detail_pressed=0x7f020016;
        public static final int btn_back_normal=0x7f020017;
        public static final int btn_back_pressed=0x7f020018;
        public static final int btn_blue=0x7f020019;
        public static final int btn_blue_pressed=0x7f02001a;
        public static final int btn_click=0x7f02001b;
        public static final int btn_l_blue=0x7f02001c;
        public static final int btn_login_qqzone=0x7f02001d;
        public static final int btn_login_qqzone_pressed=0x7f02001e;
        public static final int btn_login_weixin=0x7f02001f;
        public static final int btn_login_weixin_pressed=0x7f020020;
        public static final int btn_qq=0x7f020021;
        public static final int btn_share=0x7f020022;
        public static final int btn_share_normal=0x7f020023;
        public static final int btn_share_pressed=0x7f020024;
        public static final int btn_weixin=0x7f020025;
        public static final int c_naonanhai=0x7f020026;
        public static final int c_zhainan=0x7f020027;
        public static final int c_zhainu=0x7f020028;
        public static final int c_zhengjingrenshi=0x7f020029;
        public static final int c_zhongkouwei=0x7f02002a;
        public static final int category_back=0x7f02002b;
        public static final int category_bg=0x7f02002c;
        public static final int category_checkbox=0x7f02002d;
        public static final int category_noselect=0x7f02002e;
        public static final int category_right=0x7f02002f;
        public static final int category_selected=0x7f020030;
        public static final int choose=0x7f020031;
        public static final int collection_icon=0x7f020032;
        public static final int commentbg_listpage=0x7f020033;
        public static final int creditmananger=0x7f020034;
        public static final int detail_bg_titlebar=0x7f020035;
        public static final int detail_load_normal=0x7f020036;
        public static final int detail_load_pressed=0x7f020037;
        public static final int detail_reloader=0x7f020038;
        public static final int detail_title_bar_clip=0x7f020039;
        public static final int detail_title_bar_progress=0x7f02003a;
        public static final int dislike_bg=0x7f02003b;
        public static final int dislike_line=0x7f02003c;
        public static final int favorite_delete_btn=0x7f02003d;
        public static final int favorite_delete_btn_normal=0x7f02003e;
        public static final int favorite_delete_btn_pressed=0x7f02003f;
        public static final int gif_text_bg=0x7f020040;
        public static final int h_line=0x7f020041;
        public static final int ic_action_search=0x7f020042;
        public static final int ic_launcher=0x7f020043;
        public static final int indicator=0x7f020044;
        public static final int indicator_focused=0x7f020045;
        public static final int jueseqiehuan=0x7f020046;
        public static final int left_btn=0x7f020047;
        public static final int left_btn_normal=0x7f020048;
        public static final int left_btn_seleted=0x7f020049;
        public static final int left_drawer_count_bg=0x7f02004a;
        public static final int left_drawer_item_bg=0x7f02004b;
        public static final int left_menu=0x7f02004c;
        public static final int list=0x7f02004d;
        public static final int list_item=0x7f02004e;
        public static final int list_item_local_bg=0x7f02004f;
        public static final int list_pressed=0x7f020050;
        public static final int loading=0x7f020051;
        public static final int loadingmin=0x7f020052;
        public static final int mainmore=0x7f020053;
        public static final int menu_back_sliding=0x7f020054;
        public static final int newsbg_listpage=0x7f020055;
        public static final int night_base_action_bar_back_normal=0x7f020056;
        public static final int page_indicator_focused=0x7f020057;
        public static final int page_indicator_unfocused=0x7f020058;
        public static final int pull_to_refresh_arrow=0x7f020059;
        public static final int radio_buttong_bg=0x7f02005a;
        public static final int rb_text_color_seletor=0x7f02005b;
        public static final int right_btn=0x7f02005c;
        public static final int right_btn_normal=0x7f02005d;
        public static final int right_btn_selected=0x7f02005e;
        public static final int right_drawer_top_count_bg=0x7f02005f;
        public static final int round_avatar_bg=0x7f020060;
        public static final int search_icon=0x7f020061;
        public static final int shadow=0x7f020062;
        public static final int shadowright=0x7f020063;
        public static final int share_icon=0x7f020064;
        public static final int splash=0x7f020065;
        public static final int subscribe_bg=0x7f020066;
        public static final int subscribe_item_bg=0x7f020067;
        public static final int subscribe_item_text_color_night=0x7f020068;
        public static final int top_category_scroll_text_view_bg=0x7f020069;
        public static final int top_category_scroll_text_view_bg_night=0x7f02006a;
        public static final int top_popu_right_up=0x7f02006b;
        /**
         * Drawable.transparent (0x7f02006c) and Color.transparent (0x7f060010) share a name but
         * differ in type byte. They are different resources, and the class qualifier decides which
         * one is meant.
         */
        public static final int transparent=0x7f02006c;
        public static final int umeng_socialize_action_back=0x7f02006d;
        public static final int umeng_socialize_action_back_normal=0x7f02006e;
        public static final int umeng_socialize_action_back_selected=0x7f02006f;
        public static final int umeng_socialize_at_button=0x7f020070;
        public static final int umeng_socialize_at_normal=0x7f020071;
        public static final int umeng_socialize_at_selected=0x7f020072;
        public static final int umeng_socialize_bind_bg=0x7f020073;
        public static final int umeng_socialize_button_blue=0x7f020074;
        public static final int umeng_socialize_button_grey=0x7f020075;
        public static final int umeng_socialize_button_grey_blue=0x7f020076;
        public static final int umeng_socialize_button_login=0x7f020077;
        public static final int umeng_socialize_button_login_normal=0x7f020078;
        public static final int umeng_socialize_button_login_pressed=0x7f020079;
        public static final int umeng_socialize_button_red=0x7f02007a;
        public static final int umeng_socialize_button_red_blue=0x7f02007b;
        public static final int umeng_socialize_button_white=0x7f02007c;
        public static final int umeng_socialize_button_white_blue=0x7f02007d;
        public static final int umeng_socialize_default_avatar=0x7f02007e;
        public static final int umeng_socialize_douban_off=0x7f02007f;
        public static final int umeng_socialize_douban_on=0x7f020080;
        public static final int umeng_socialize_facebook=0x7f020081;
        public static final int umeng_socialize_fetch_image=0x7f020082;
        public static final int umeng_socialize_follow_check=0x7f020083;
        public static final int umeng_socialize_follow_off=0x7f020084;
        public static final int umeng_socialize_follow_on=0x7f020085;
        public static final int umeng_socialize_gmail=0x7f020086;
        public static final int umeng_socialize_gmail_off=0x7f020087;
        public static final int umeng_socialize_google=0x7f020088;
        public static final int umeng_socialize_light_bar_bg=0x7f020089;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f02008a;
        public static final int umeng_socialize_location_ic=0x7f02008b;
        public static final int umeng_socialize_location_off=0x7f02008c;
        public static final int umeng_socialize_location_on=0x7f02008d;
        public static final int umeng_socialize_nav_bar_bg=0x7f02008e;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f02008f;
        public static final int umeng_socialize_oauth_check=0x7f020090;
        public static final int umeng_socialize_oauth_check_off=0x7f020091;
        public static final int umeng_socialize_oauth_check_on=0x7f020092;
        public static final int umeng_socialize_qq_off=0x7f020093;
        public static final int umeng_socialize_qq_on=0x7f020094;
        public static final int umeng_socialize_qzone_off=0x7f020095;
        public static final int umeng_socialize_qzone_on=0x7f020096;
        public static final int umeng_socialize_refersh=0x7f020097;
        public static final int umeng_socialize_renren_off=0x7f020098;
        public static final int umeng_socialize_renren_on=0x7f020099;
        public static final int umeng_socialize_search_icon=0x7f02009a;
        public static final int umeng_socialize_shape_solid_black=0x7f02009b;
        public static final int umeng_socialize_shape_solid_grey=0x7f02009c;
        public static final int umeng_socialize_share_music=0x7f02009d;
        public static final int umeng_socialize_share_pic=0x7f02009e;
        public static final int umeng_socialize_share_to_button=0x7f02009f;
        public static final int umeng_socialize_share_transparent_corner=0x7f0200a0;
        public static final int umeng_socialize_share_video=0x7f0200a1;
        public static final int umeng_socialize_shareboard_item_background=0x7f0200a2;
        public static final int umeng_socialize_sidebar_normal=0x7f0200a3;
        public static final int umeng_socialize_sidebar_selected=0x7f0200a4;
        public static final int umeng_socialize_sidebar_selector=0x7f0200a5;
        public static final int umeng_socialize_sina_off=0x7f0200a6;
        public static final int umeng_socialize_sina_on=0x7f0200a7;
        public static final int umeng_socialize_sms=0x7f0200a8;
        public static final int umeng_socialize_sms_off=0x7f0200a9;
        public static final int umeng_socialize_sms_on=0x7f0200aa;
        public static final int umeng_socialize_title_back_bt=0x7f0200ab;
        public static final int umeng_socialize_title_back_bt_normal=0x7f0200ac;
        public static final int umeng_socialize_title_back_bt_selected=0x7f0200ad;
        public static final int umeng_socialize_title_right_bt=0x7f0200ae;
        public static final int umeng_socialize_title_right_bt_normal=0x7f0200af;
        public static final int umeng_socialize_title_right_bt_selected=0x7f0200b0;
        public static final int umeng_socialize_title_tab_button_left=0x7f0200b1;
        public static final int umeng_socialize_title_tab_button_right=0x7f0200b2;
        public static final int umeng_socialize_title_tab_left_normal=0x7f0200b3;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f0200b4;
        public static final int umeng_socialize_title_tab_right_normal=0x7f0200b5;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f0200b6;
        public static final int umeng_socialize_twitter=0x7f0200b7;
        public static final int umeng_socialize_tx_off=0x7f0200b8;
        public static final int umeng_socialize_tx_on=0x7f0200b9;
        public static final int umeng_socialize_wechat=0x7f0200ba;
        public static final int umeng_socialize_wechat_gray=0x7f0200bb;
        public static final int umeng_socialize_window_shadow_pad=0x7f0200bc;
        public static final int umeng_socialize_wxcircle=0x7f0200bd;
        public static final int umeng_socialize_wxcircle_gray=0x7f0200be;
        public static final int umeng_socialize_x_button=0x7f0200bf;
        public static final int user_manager_click_normal=0x7f0200c0;
        public static final int user_manager_pressed=0x7f0200c1;
        public static final int user_manager_table_click=0x7f0200c2;
        public static final int xlistview_arrow=0x7f0200c3;
    }
    /**
     * Type byte 0x05. Fields are alphabetical and IDs are not: about_us_wv is entry 0x00b, while
     * left, listed much later, is 0x000.
     */
    public static final class id {
        public static final int about_us_wv=0x7f05000b;
        /**
         * id.action_settings (0x7f05011a) and string.action_settings (0x7f090001) share a name
         * but not a value. One is an identifier and the other a string.
         */
        public static final int action_settings=0x7f05011a;
        public static final int article_layout=0x7f050078;
        public static final int article_top_layout=0x7f050079;
        public static final int back=0x7f05001c;
        public static final int bold=0x7f050006;
        public static final int btn_cancel=0x7f05004c;
        public static final int btn_male=0x7f050048;
        public static final int btn_pick_photo=0x7f05004b;
        public static final int btn_take_photo=0x7f05004a;
        public static final int btn_woman=0x7f050049;
        public static final int category_select_gridview=0x7f050019;
        public static final int category_select_gridview_item_checkbox=0x7f05001a;
        public static final int category_select_top=0x7f050015;
        public static final int category_select_top_name=0x7f050017;
        public static final int category_select_top_save=0x7f050018;
        public static final int comment_commit=0x7f05001f;
        public static final int comment_count=0x7f050080;
        public static final int comment_et_comment=0x7f05001e;
        public static final int comment_l_comment=0x7f05001d;
        public static final int comment_list_commend=0x7f050023;
        public static final int comment_list_nickname=0x7f050021;
        public static final int comment_list_time=0x7f050022;
        public static final int comment_progressbar=0x7f050020;
        public static final int detail_btn_reloader=0x7f050034;
        public static final int detail_content=0x7f050024;
        public static final int detail_img=0x7f050025;
        public static final int detail_item_list_cai=0x7f050028;
        public static final int detail_item_list_ding=0x7f050027;
        public static final int detail_item_list_downpic=0x7f05002a;
        public static final int detail_item_list_share=0x7f050029;
        public static final int detail_listView=0x7f050033;
        public static final int detail_progressbar=0x7f050031;
        public static final int detail_readcount=0x7f05002e;
        public static final int detail_source_ptime=0x7f05002c;
        public static final int detail_title_bar_collect=0x7f05002f;
        public static final int detail_tittle=0x7f05002b;
        public static final int detail_wv=0x7f050026;
        public static final int details_content1=0x7f050032;
        public static final int fl_main=0x7f050043;
        public static final int forget_pwd_mail=0x7f050036;
        public static final int forget_pwd_phoneN=0x7f050035;
        public static final int forget_pwd_submit=0x7f050037;
        public static final int fullscreen=0x7f050003;
        public static final int gender_group=0x7f050047;
        public static final int gif_pager_back=0x7f05003b;
        public static final int gif_pager_cai=0x7f05003e;
        public static final int gif_pager_connection=0x7f05003f;
        public static final int gif_pager_ding=0x7f05003d;
        public static final int gif_pager_num=0x7f050039;
        public static final int gif_pager_readcount=0x7f05003c;
        public static final int gif_pager_share_picset=0x7f050040;
        public static final int gif_pager_title=0x7f05003a;
        public static final int gif_pger_save_pic=0x7f050042;
        public static final int gif_pger_share_pic=0x7f050041;
        public static final int head_item_title=0x7f05010a;
        public static final int head_item_title_point1=0x7f05010c;
        public static final int head_item_title_point2=0x7f05010d;
        public static final int head_item_title_point3=0x7f05010e;
        public static final int head_item_title_point4=0x7f05010f;
        public static final int head_item_title_point5=0x7f050110;
        public static final int header=0x7f0500c7;
        public static final int icon=0x7f0500a2;
        public static final int image=0x7f050045;
        public static final int image_view=0x7f050109;
        public static final int info_layout=0x7f05007d;
        public static final int italic=0x7f050007;
        /**
         * The same name also appears as Color.item_abstract (0x7f06023f) and Style.item_abstract
         * (0x7f0a0023). The three are unrelated IDs of different types.
         */
        public static final int item_abstract=0x7f050084;
        public static final int item_divider=0x7f05008a;
        public static final int item_image_0=0x7f050086;
        public static final int item_image_1=0x7f050087;
        public static final int item_image_2=0x7f050088;
        public static final int item_image_layout=0x7f050085;
        public static final int item_layout=0x7f050077;
        public static final int item_source=0x7f05007e;
        public static final int item_title=0x7f05007c;
        public static final int iv_pagerchild=0x7f050054;
        public static final int large_image=0x7f050089;
        public static final int layout_list_section=0x7f050057;
        public static final int left=0x7f050000;
        public static final int left_drawer_category_add_category=0x7f050050;
        public static final int left_drawer_category_listview_item_img=0x7f050052;
        public static final int left_drawer_category_listview_item_tv=0x7f050053;
        public static final int left_drawer_category_lv=0x7f05004f;
        public static final int left_drawer_category_qiehuanjuese=0x7f050051;
        public static final int left_drawer_category_top=0x7f05004d;
        public static final int left_drawer_category_type=0x7f05004e;
        public static final int listView=0x7f0500b9;
        public static final int list_item_favorite_delete=0x7f05008b;
        public static final int list_item_local=0x7f05007f;
        public static final int lixian_back=0x7f05005f;
        public static final int lixian_description=0x7f05005c;
        public static final int lixian_gridview=0x7f050063;
        public static final int lixian_jindu=0x7f05005d;
        public static final int lixian_radilgroup=0x7f050060;
        public static final int lixian_rb20=0x7f050061;
        public static final int lixian_rb40=0x7f050062;
        public static final int ll_point=0x7f050044;
        public static final int login_back=0x7f050064;
        public static final int login_btn_login=0x7f050070;
        public static final int login_btn_register=0x7f050066;
        public static final int login_forget_pwd=0x7f050071;
        public static final int login_login_btn=0x7f050065;
        public static final int login_login_code=0x7f05006d;
        public static final int login_login_et_code=0x7f05006e;
        public static final int login_login_replace=0x7f05006f;
        public static final int login_login_verificationcode=0x7f05006c;
        public static final int login_number=0x7f05006a;
        public static final int login_pwd=0x7f05006b;
        public static final int login_qq_login=0x7f050068;
        public static final int login_register_invitecode=0x7f050075;
        public static final int login_register_phoneNum=0x7f050072;
        public static final int login_register_pwd=0x7f050073;
        public static final int login_register_register=0x7f050076;
        public static final int login_register_repeatpwd=0x7f050074;
        public static final int login_vviewpager=0x7f050067;
        public static final int login_weixin_login=0x7f050069;
        public static final int lv=0x7f050011;
        public static final int main_c_title=0x7f05000e;
        public static final int main_meun=0x7f050013;
        public static final int main_meun_btn=0x7f050014;
        public static final int main_progressbar=0x7f050012;
        public static final int main_top_more=0x7f05000f;
        public static final int main_top_sliding=0x7f05000d;
        public static final int main_top_user=0x7f050010;
        public static final int margin=0x7f050002;
        public static final int modify_pwd_modify=0x7f050094;
        public static final int modify_pwd_newpwd=0x7f050092;
        public static final int modify_pwd_oldpwd=0x7f050091;
        public static final int modify_pwd_repeatpwd=0x7f050093;
        public static final int monospace=0x7f05000a;
        public static final int normal=0x7f050005;
        public static final int parent_c_back=0x7f05009a;
        public static final int parent_c_naonanhai=0x7f050099;
        public static final int parent_c_zhainan=0x7f050095;
        public static final int parent_c_zhainu=0x7f050096;
        public static final int parent_c_zhengjingrenshi=0x7f050098;
        public static final int parent_c_zhongkouwei=0x7f050097;
        public static final int pop_layout=0x7f050046;
        public static final int popicon_anchor=0x7f050083;
        public static final int popmain_off_down=0x7f05009b;
        public static final int popmain_search=0x7f05009d;
        public static final int popmain_stop_off_down=0x7f05009c;
        public static final int popmore_collect=0x7f05009f;
        public static final int popmore_comment=0x7f0500a1;
        public static final int popmore_save=0x7f05009e;
        public static final int popmore_share=0x7f0500a0;
        public static final int progress_bar_parent=0x7f0500d2;
        public static final int publish_time=0x7f050081;
        public static final int right=0x7f050001;
        public static final int right_image=0x7f05007b;
        public static final int right_padding_view=0x7f050082;
        public static final int right_progress=0x7f0500a7;
        public static final int right_text=0x7f0500a6;
        public static final int sans=0x7f050008;
        /**
         * id.save is 0x7f05008d and string.save is 0x7f090045. The name alone does not tell
         * which one a call needs.
         */
        public static final int save=0x7f05008d;
        public static final int save_nickname=0x7f05008e;
        public static final int search_btn=0x7f0500a4;
        public static final int search_keyword=0x7f0500a3;
        public static final int search_text=0x7f0500b8;
        public static final int section=0x7f0500b6;
        public static final int section_bg=0x7f050058;
        public static final int section_day=0x7f05005a;
        public static final int section_divider=0x7f05005b;
        public static final int section_text=0x7f050059;
        public static final int selected_view=0x7f050004;
        public static final int serif=0x7f050009;
        public static final int slideBar=0x7f0500ba;
        /**
         * Layout.slidingmenumain (0x7f030025) has the same name but is the layout, not this
         * identifier.
         */
        public static final int slidingmenumain=0x7f0500a5;
        public static final int text=0x7f05008c;
        public static final int title=0x7f05002d;
        public static final int title_bar=0x7f050030;
        public static final int title_layout=0x7f05007a;
        public static final int top=0x7f05000c;
        public static final int tv_desc=0x7f050056;
        public static final int tv_title=0x7f050055;
        public static final int umeng_socialize_alert_body=0x7f0500bd;
        public static final int umeng_socialize_alert_button=0x7f0500bf;
        public static final int umeng_socialize_alert_footer=0x7f0500be;
        public static final int umeng_socialize_avatar_imv=0x7f0500ad;
        public static final int umeng_socialize_bind_cancel=0x7f0500c6;
        public static final int umeng_socialize_bind_douban=0x7f0500c4;
        public static final int umeng_socialize_bind_no_tip=0x7f0500c5;
        public static final int umeng_socialize_bind_qzone=0x7f0500c0;
        public static final int umeng_socialize_bind_renren=0x7f0500c3;
        public static final int umeng_socialize_bind_sina=0x7f0500c2;
        public static final int umeng_socialize_bind_tel=0x7f0500c1;
        public static final int umeng_socialize_first_area=0x7f0500ca;
        public static final int umeng_socialize_first_area_title=0x7f0500c9;
        public static final int umeng_socialize_follow=0x7f0500cf;
        public static final int umeng_socialize_follow_check=0x7f0500d0;
        public static final int umeng_socialize_follow_layout=0x7f0500d6;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0500cd;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0500af;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0500b1;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0500b0;
        public static final int umeng_socialize_line_serach=0x7f0500b7;
        public static final int umeng_socialize_list_fds=0x7f0500aa;
        public static final int umeng_socialize_list_fds_root=0x7f0500ac;
        public static final int umeng_socialize_list_progress=0x7f0500ab;
        public static final int umeng_socialize_list_recently_fds_root=0x7f0500a9;
        public static final int umeng_socialize_location_ic=0x7f0500d8;
        public static final int umeng_socialize_location_progressbar=0x7f0500d9;
        public static final int umeng_socialize_platforms_lv=0x7f0500b4;
        public static final int umeng_socialize_platforms_lv_second=0x7f0500b5;
        public static final int umeng_socialize_post_fetch_image=0x7f0500e0;
        public static final int umeng_socialize_progress=0x7f0500bb;
        public static final int umeng_socialize_second_area=0x7f0500cc;
        public static final int umeng_socialize_second_area_title=0x7f0500cb;
        public static final int umeng_socialize_share_at=0x7f0500da;
        public static final int umeng_socialize_share_bottom_area=0x7f0500d5;
        public static final int umeng_socialize_share_edittext=0x7f0500de;
        public static final int umeng_socialize_share_info=0x7f0500b3;
        public static final int umeng_socialize_share_location=0x7f0500d7;
        public static final int umeng_socialize_share_previewImg=0x7f0500db;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0500dd;
        public static final int umeng_socialize_share_previewImg_remove=0x7f0500dc;
        public static final int umeng_socialize_share_root=0x7f0500d3;
        public static final int umeng_socialize_share_titlebar=0x7f0500d4;
        public static final int umeng_socialize_share_word_num=0x7f0500df;
        public static final int umeng_socialize_shareboard_image=0x7f0500e1;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f0500e2;
        public static final int umeng_socialize_spinner_img=0x7f0500e3;
        public static final int umeng_socialize_spinner_txt=0x7f0500e4;
        public static final int umeng_socialize_switcher=0x7f0500a8;
        public static final int umeng_socialize_text_view=0x7f0500ae;
        public static final int umeng_socialize_tipinfo=0x7f0500bc;
        public static final int umeng_socialize_title=0x7f0500b2;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0500e5;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0500e6;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0500e7;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0500ea;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0500eb;
        public static final int umeng_socialize_title_middle_left=0x7f0500e8;
        public static final int umeng_socialize_title_middle_right=0x7f0500e9;
        public static final int umeng_socialize_titlebar=0x7f0500ce;
        public static final int umeng_xp_ScrollView=0x7f0500c8;
        public static final int user_center_btn_login=0x7f0500ed;
        public static final int user_center_character=0x7f0500f2;
        public static final int user_center_check_update=0x7f050100;
        public static final int user_center_clear_cache=0x7f0500fd;
        public static final int user_center_collect=0x7f0500fa;
        public static final int user_center_credit=0x7f0500f4;
        public static final int user_center_gender=0x7f0500f8;
        public static final int user_center_headpic=0x7f0500ee;
        public static final int user_center_img_pic=0x7f0500ef;
        public static final int user_center_invite_code=0x7f0500fb;
        public static final int user_center_login_layout=0x7f0500ec;
        public static final int user_center_logout=0x7f050103;
        public static final int user_center_mail=0x7f0500f6;
        public static final int user_center_modify_pwd=0x7f0500ff;
        public static final int user_center_nickname=0x7f0500f0;
        public static final int user_center_off_line_downlode=0x7f0500fc;
        public static final int user_center_txt_cache=0x7f0500fe;
        public static final int user_center_txt_character=0x7f0500f3;
        public static final int user_center_txt_credit=0x7f0500f5;
        public static final int user_center_txt_gender=0x7f0500f9;
        public static final int user_center_txt_mail=0x7f0500f7;
        public static final int user_center_txt_nickname=0x7f0500f1;
        public static final int user_center_txt_vcode=0x7f050101;
        public static final int user_center_user_feedback=0x7f050102;
        public static final int user_feedback_back=0x7f050090;
        public static final int user_feedback_commit=0x7f050105;
        public static final int user_feedback_edit=0x7f050104;
        public static final int user_feedback_top=0x7f05008f;
        public static final int user_manager_back=0x7f050016;
        public static final int user_manager_top=0x7f05005e;
        public static final int viewGroup=0x7f050107;
        /**
         * Java names are case-sensitive. viewPager (entry 0x106) and viewpager (entry 0x038) are
         * two distinct IDs, and swapping one for the other compiles but finds a different view.
         */
        public static final int viewPager=0x7f050106;
        public static final int viewpage_viewgroup=0x7f05010b;
        /**
         * This differs from viewPager only in case. It is entry 0x038; the other is 0x106.
         */
        public static final int viewpager=0x7f050038;
        public static final int viewpager_webview=0x7f050108;
        public static final int webView=0x7f0500d1;
        public static final int xlistview_footer_content=0x7f050111;
        public static final int xlistview_footer_hint_textview=0x7f050113;
        public static final int xlistview_footer_progressbar=0x7f050112;
        public static final int xlistview_header_arrow=0x7f050118;
        public static final int xlistview_header_content=0x7f050114;
        public static final int xlistview_header_hint_textview=0x7f050116;
        public static final int xlistview_header_progressbar=0x7f050119;
        public static final int xlistview_header_text=0x7f050115;
        public static final int xlistview_header_time=0x7f050117;
        public static final int zListView=0x7f05001b;
    }
    /**
     * Type byte 0x08. The fields hold IDs: config_slideAnimTime as a raw int is 0x7f080001 = 2131230721, and
     * the number it names comes from the resource table.
     */
    public static final class integer {
        public static final int abc_max_action_buttons=0x7f080000;
        public static final int config_slideAnimTime=0x7f080001;
    }
    /**
     * Type byte 0x03. Entries 0x00 to 0x43 follow the field order, one per layout, 68 in all.
     */
    public static final class layout {
        public static final int about_us=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int category_select=0x7f030002;
        public static final int category_select_gridview_item=0x7f030003;
        public static final int collection=0x7f030004;
        public static final int comment=0x7f030005;
        public static final int comment_list_item=0x7f030006;
        public static final int credit_activity=0x7f030007;
        public static final int detail_item_list=0x7f030008;
        public static final int detail_list_head=0x7f030009;
        public static final int detail_title_bar=0x7f03000a;
        public static final int details1=0x7f03000b;
        public static final int forget_pwd=0x7f03000c;
        public static final int gif_pager=0x7f03000d;
        public static final int head_image=0x7f03000e;
        public static final int header_item=0x7f03000f;
        public static final int layout_dialog_gender=0x7f030010;
        public static final int layout_dialog_take=0x7f030011;
        public static final int left_drawer_category=0x7f030012;
        public static final int left_drawer_category_listview_item=0x7f030013;
        public static final int list_head_img=0x7f030014;
        public static final int list_item1=0x7f030015;
        public static final int list_item_section=0x7f030016;
        public static final int lixian_notification=0x7f030017;
        public static final int lixian_xiazai=0x7f030018;
        public static final int login=0x7f030019;
        public static final int login_login=0x7f03001a;
        public static final int login_register=0x7f03001b;
        public static final int main_list_item=0x7f03001c;
        public static final int modify_email=0x7f03001d;
        public static final int modify_nick_name=0x7f03001e;
        public static final int modify_pwd=0x7f03001f;
        public static final int parent_category=0x7f030020;
        public static final int popmain=0x7f030021;
        public static final int popmore=0x7f030022;
        public static final int popup_toast=0x7f030023;
        public static final int search=0x7f030024;
        public static final int slidingmenumain=0x7f030025;
        public static final int title_bar=0x7f030026;
        public static final int umeng_bak_at_list=0x7f030027;
        public static final int umeng_bak_at_list_item=0x7f030028;
        public static final int umeng_bak_platform_item_simple=0x7f030029;
        public static final int umeng_bak_platform_selector_dialog=0x7f03002a;
        public static final int umeng_socialize_at_item=0x7f03002b;
        public static final int umeng_socialize_at_overlay=0x7f03002c;
        public static final int umeng_socialize_at_view=0x7f03002d;
        public static final int umeng_socialize_base_alert_dialog=0x7f03002e;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f03002f;
        public static final int umeng_socialize_bind_select_dialog=0x7f030030;
        public static final int umeng_socialize_composer_header=0x7f030031;
        public static final int umeng_socialize_failed_load_page=0x7f030032;
        public static final int umeng_socialize_full_alert_dialog=0x7f030033;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030034;
        public static final int umeng_socialize_full_curtain=0x7f030035;
        public static final int umeng_socialize_oauth_dialog=0x7f030036;
        public static final int umeng_socialize_post_share=0x7f030037;
        public static final int umeng_socialize_shareboard_item=0x7f030038;
        public static final int umeng_socialize_simple_spinner_item=0x7f030039;
        public static final int umeng_socialize_titile_bar=0x7f03003a;
        public static final int user_center=0x7f03003b;
        public static final int user_feedback=0x7f03003c;
        public static final int viewpage_gif=0x7f03003d;
        public static final int viewpager_item=0x7f03003e;
        public static final int viewpager_item1=0x7f03003f;
        public static final int viewpager_main=0x7f030040;
        public static final int welcome=0x7f030041;
        public static final int xlistview_footer=0x7f030042;
        public static final int xlistview_header=0x7f030043;
    }
    /**
     * Type byte 0x0b. This type has a single entry, so main is entry 0.
     */
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    /**
     * Type byte 0x09. Fields are listed alphabetically, not by ID.
     */
    public static final class string {
        public static final int action_day_mode=0x7f090012;
        public static final int action_night_mode=0x7f090011;
        public static final int action_settings=0x7f090001;
        public static final int add_category=0x7f090050;
        public static final int app_copyright=0x7f090025;
        public static final int app_name=0x7f090000;
        public static final int check_update=0x7f090054;
        public static final int city_category_list_header=0x7f090035;
        public static final int city_category_list_hint=0x7f090036;
        public static final int city_category_list_notify_no_city=0x7f090037;
        public static final int com_facebook_loading=0x7f09009a;
        public static final int day_before=0x7f090032;
        public static final int day_today=0x7f090030;
        public static final int day_yesterday=0x7f090031;
        public static final int dislike_dlg_lable_speech=0x7f090029;
        public static final int down_apk_ok=0x7f090043;
        public static final int drawer_btn_rss=0x7f09002a;
        public static final int drawer_right_logout_hint_text=0x7f09000d;
        public static final int drawer_right_tip_no_login=0x7f09000e;
        public static final int favorite_btn_cancel=0x7f090028;
        public static final int favorite_btn_delete=0x7f090026;
        public static final int favorite_btn_edit=0x7f090027;
        public static final int hello_world=0x7f090002;
        public static final int json_error=0x7f09003b;
        public static final int jueseqiehuan=0x7f090059;
        public static final int label_cancel_dislike=0x7f09002f;
        public static final int left_drawer_item_activity=0x7f090009;
        public static final int left_drawer_item_appstore=0x7f09000c;
        public static final int left_drawer_item_favorite=0x7f090005;
        public static final int left_drawer_item_feedback=0x7f09000b;
        public static final int left_drawer_item_message=0x7f090006;
        public static final int left_drawer_item_offline=0x7f090007;
        public static final int left_drawer_item_offline_cancel=0x7f090008;
        public static final int left_drawer_item_search=0x7f090004;
        public static final int left_drawer_item_setting=0x7f09000a;
        public static final int left_drawer_no_login_tip=0x7f090003;
        public static final int lijixiazai=0x7f09005a;
        public static final int lixian=0x7f090055;
        public static final int main_meun_aboutus=0x7f090042;
        public static final int naonanhai=0x7f09004d;
        public static final int net_no=0x7f090039;
        public static final int net_timeout=0x7f09003a;
        public static final int no_login=0x7f090053;
        public static final int pattern_update=0x7f090034;
        public static final int personal_infomation=0x7f09005c;
        /**
         * The pull_to_refresh labels run pull 0x05f, release 0x060, refreshing 0x061 and tap
         * 0x062. So refreshing is listed before release but comes after it in the table.
         */
        public static final int pull_to_refresh_pull_label=0x7f09005f;
        public static final int pull_to_refresh_refreshing_label=0x7f090061;
        public static final int pull_to_refresh_release_label=0x7f090060;
        public static final int pull_to_refresh_tap_label=0x7f090062;
        public static final int retry_large_image=0x7f090038;
        public static final int save=0x7f090045;
        public static final int search_count_fmt=0x7f090033;
        public static final int setting_clear=0x7f09001c;
        public static final int setting_close_shake_hand=0x7f090023;
        public static final int setting_feedback=0x7f09001d;
        public static final int setting_font_size=0x7f090014;
        public static final int setting_interactive=0x7f090019;
        public static final int setting_list_comment=0x7f090015;
        public static final int setting_list_mode=0x7f090013;
        public static final int setting_load_image=0x7f090017;
        public static final int setting_night_mode=0x7f090020;
        public static final int setting_notify=0x7f090018;
        public static final int setting_recommend=0x7f09001e;
        public static final int setting_refresh_list=0x7f090016;
        public static final int setting_share_when_diggbury=0x7f09001b;
        public static final int setting_share_when_favor=0x7f09001a;
        public static final int setting_switch_domain=0x7f090022;
        public static final int setting_update=0x7f09001f;
        public static final int setting_use_help=0x7f090024;
        public static final int setting_use_swipe=0x7f090021;
        public static final int sharecurrentpic=0x7f090047;
        public static final int shareonepic=0x7f090044;
        public static final int sharepicset=0x7f090046;
        public static final int ss_have_a_rest=0x7f090010;
        public static final int ss_pattern_update=0x7f09000f;
        public static final int subscribe_manager_category_info=0x7f09002d;
        public static final int subscribe_manager_category_info_2=0x7f09002e;
        public static final int subscribe_more_category=0x7f09002c;
        public static final int subscribe_my_category=0x7f09002b;
        public static final int switch_off=0x7f09005e;
        public static final int switch_on=0x7f09005d;
        public static final int tuichu=0x7f09004f;
        public static final int umeng_example_home_btn_plus=0x7f090093;
        public static final int umeng_socialize_back=0x7f090066;
        public static final int umeng_socialize_cancel_btn_str=0x7f090096;
        public static final int umeng_socialize_comment=0x7f090064;
        public static final int umeng_socialize_comment_detail=0x7f090065;
        public static final int umeng_socialize_content_hint=0x7f090095;
        public static final int umeng_socialize_friends=0x7f090068;
        public static final int umeng_socialize_img_des=0x7f090098;
        public static final int umeng_socialize_login=0x7f090073;
        public static final int umeng_socialize_login_qq=0x7f090072;
        public static final int umeng_socialize_msg_hor=0x7f09006e;
        public static final int umeng_socialize_msg_min=0x7f09006d;
        public static final int umeng_socialize_msg_sec=0x7f09006c;
        public static final int umeng_socialize_near_At=0x7f090067;
        public static final int umeng_socialize_network_break_alert=0x7f090063;
        public static final int umeng_socialize_send=0x7f090069;
        public static final int umeng_socialize_send_btn_str=0x7f090097;
        public static final int umeng_socialize_share=0x7f090099;
        public static final int umeng_socialize_share_content=0x7f090071;
        public static final int umeng_socialize_text_add_custom_platform=0x7f090092;
        public static final int umeng_socialize_text_authorize=0x7f090075;
        public static final int umeng_socialize_text_choose_account=0x7f090074;
        public static final int umeng_socialize_text_comment_hint=0x7f090079;
        public static final int umeng_socialize_text_douban_key=0x7f09008f;
        public static final int umeng_socialize_text_friend_list=0x7f09007a;
        public static final int umeng_socialize_text_loading_message=0x7f090089;
        public static final int umeng_socialize_text_login_fail=0x7f090078;
        public static final int umeng_socialize_text_qq_key=0x7f09008c;
        public static final int umeng_socialize_text_qq_zone_key=0x7f09008d;
        public static final int umeng_socialize_text_renren_key=0x7f09008e;
        public static final int umeng_socialize_text_sina_key=0x7f09008b;
        public static final int umeng_socialize_text_tencent_key=0x7f09008a;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f09007c;
        public static final int umeng_socialize_text_tencent_no_install=0x7f09007f;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f09007d;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f09007e;
        public static final int umeng_socialize_text_ucenter=0x7f090077;
        public static final int umeng_socialize_text_unauthorize=0x7f090076;
        public static final int umeng_socialize_text_visitor=0x7f09007b;
        public static final int umeng_socialize_text_waitting=0x7f090080;
        public static final int umeng_socialize_text_waitting_message=0x7f090088;
        public static final int umeng_socialize_text_waitting_qq=0x7f090085;
        public static final int umeng_socialize_text_waitting_qzone=0x7f090086;
        public static final int umeng_socialize_text_waitting_redirect=0x7f090087;
        public static final int umeng_socialize_text_waitting_share=0x7f090094;
        public static final int umeng_socialize_text_waitting_weixin=0x7f090081;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f090082;
        public static final int umeng_socialize_text_waitting_yixin=0x7f090083;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f090084;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f090091;
        public static final int umeng_socialize_text_weixin_key=0x7f090090;
        public static final int umeng_socialize_tip_blacklist=0x7f09006a;
        public static final int umeng_socialize_tip_loginfailed=0x7f09006b;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f09006f;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f090070;
        public static final int user_back=0x7f090056;
        public static final int user_edit_hint=0x7f090058;
        public static final int user_login=0x7f090057;
        public static final int xlistview_footer_hint_normal=0x7f090040;
        public static final int xlistview_footer_hint_ready=0x7f090041;
        public static final int xlistview_header_hint_loading=0x7f09003e;
        public static final int xlistview_header_hint_normal=0x7f09003c;
        public static final int xlistview_header_hint_ready=0x7f09003d;
        public static final int xlistview_header_last_time=0x7f09003f;
        public static final int you_jifen=0x7f090052;
        public static final int you_type=0x7f090051;
        public static final int your_select=0x7f090048;
        public static final int yout_select_discription=0x7f090049;
        public static final int zainan=0x7f09004a;
        public static final int zainu=0x7f09004b;
        public static final int zhengjingren=0x7f09004c;
        public static final int zhengzaizhong=0x7f09005b;
        public static final int zhongkouwei=0x7f09004e;
    }
    /**
     * Type byte 0x0a. Fields are alphabetical and IDs are not; for example, Switch is entry 0x000
     * but is listed fourth.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0001;
        public static final int AppTheme=0x7f0a0002;
        public static final int PopMenuAnimation=0x7f0a0029;
        /**
         * Switch is a style ID. It is a different resource from Attr.switchStyle (0x7f01000f) and
         * from the Switch_Style group in Styleable.
         */
        public static final int Switch=0x7f0a0000;
        public static final int Theme_UMDefault=0x7f0a0044;
        public static final int Theme_UMDialog=0x7f0a0043;
        public static final int Theme_dialog=0x7f0a003a;
        public static final int back_view=0x7f0a0016;
        public static final int common_button=0x7f0a0014;
        public static final int deail_title_text_style=0x7f0a0034;
        public static final int detail_activity=0x7f0a0031;
        public static final int detail_back_view=0x7f0a0033;
        public static final int detail_title_bar_style=0x7f0a0032;
        public static final int dislike_text=0x7f0a0028;
        public static final int favorite_del_btn=0x7f0a0027;
        public static final int full_image_progress_text=0x7f0a0039;
        public static final int full_image_retry_text=0x7f0a0038;
        public static final int item_abstract=0x7f0a0023;
        public static final int item_comment_content=0x7f0a0026;
        public static final int item_image=0x7f0a0024;
        public static final int item_image_gap=0x7f0a0025;
        public static final int item_local=0x7f0a0022;
        public static final int item_secondary_text=0x7f0a0021;
        public static final int item_section_text=0x7f0a0037;
        public static final int item_title=0x7f0a0020;
        public static final int left_drawer_count=0x7f0a000b;
        public static final int left_drawer_item_layout=0x7f0a0009;
        public static final int left_drawer_item_line=0x7f0a0008;
        public static final int left_drawer_item_text=0x7f0a000a;
        public static final int list_notify_cancel_btn=0x7f0a0030;
        public static final int list_notify_view=0x7f0a002e;
        public static final int notify_view_divider=0x7f0a002f;
        public static final int popuptoast_dialog=0x7f0a0010;
        public static final int profile_drawer_name=0x7f0a000d;
        public static final int right_drawer_top_count=0x7f0a000c;
        public static final int setting_alt_text=0x7f0a001e;
        public static final int setting_checkbox=0x7f0a0019;
        public static final int setting_copyright=0x7f0a001c;
        public static final int setting_hint_new=0x7f0a001f;
        public static final int setting_item_center=0x7f0a001a;
        public static final int setting_item_end=0x7f0a001b;
        public static final int setting_item_head=0x7f0a0017;
        public static final int setting_item_text=0x7f0a0018;
        public static final int setting_release_info=0x7f0a001d;
        public static final int slide_bottom_to_top=0x7f0a0012;
        public static final int ss_popup_toast_anim=0x7f0a0011;
        public static final int ss_popup_toast_layout=0x7f0a000e;
        public static final int ss_popup_toast_text=0x7f0a000f;
        public static final int subscribe_flow_layout=0x7f0a002c;
        public static final int subscribe_more_tip_text=0x7f0a002d;
        public static final int subscribe_my_tip_text=0x7f0a002a;
        public static final int subscribe_seperate_line=0x7f0a002b;
        public static final int text_on_button=0x7f0a0013;
        public static final int title_bar_button=0x7f0a0015;
        public static final int title_bar_style=0x7f0a0004;
        public static final int title_text_style=0x7f0a0007;
        public static final int toolbar_action=0x7f0a0035;
        public static final int toolbar_action_comment=0x7f0a0036;
        public static final int top_category_scroll_view_item_text=0x7f0a0003;
        public static final int top_update_count=0x7f0a0006;
        public static final int top_update_count_base=0x7f0a0005;
        public static final int umeng_socialize_action_bar_item_im=0x7f0a003c;
        public static final int umeng_socialize_action_bar_item_tv=0x7f0a003d;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f0a003b;
        public static final int umeng_socialize_dialog_anim_fade=0x7f0a0041;
        public static final int umeng_socialize_dialog_animations=0x7f0a0040;
        public static final int umeng_socialize_divider=0x7f0a0045;
        public static final int umeng_socialize_edit_padding=0x7f0a0047;
        public static final int umeng_socialize_list_item=0x7f0a0046;
        public static final int umeng_socialize_popup_dialog=0x7f0a003f;
        public static final int umeng_socialize_popup_dialog_anim=0x7f0a003e;
        public static final int umeng_socialize_shareboard_animation=0x7f0a0042;
    }
    /**
     * Two kinds of value live in this class. The int[] arrays list the attribute IDs one view or
     * style group reads. The int constants named Group_attr are not resource IDs: each is a
     * position in the matching array and is used as a TypedArray index. Every index must equal the
     * position of its attribute in its array. For example, SlidingMenu_fadeDegree is 0xb, and
     * element 11 of SlidingMenu is 0x7f01000b, which is Attr.fadeDegree. The getters take the
     * index, never the attribute ID itself.
     */
    public static final class styleable {
        /**
         * ListView indices follow the numeric order of the attribute IDs, not the order of the
         * names. entries is 0 because 0x010100b2 is the smallest element; divider is 1
         * (0x01010129) and dividerHeight is 2 (0x0101012a). Add an attribute to the array and
         * every index after its slot must move up by one.
         */
        public static final int ListView_android_divider=0x1;
        public static final int ListView_android_dividerHeight=0x2;
        public static final int ListView_android_entries=0x0;
        /**
         * footerDividersEnabled is listed before headerDividersEnabled but has the higher index, 4
         * against 3. Their IDs are 0x0101022f and 0x0101022e, and index order follows the IDs.
         */
        public static final int ListView_android_footerDividersEnabled=0x4;
        public static final int ListView_android_headerDividersEnabled=0x3;
        /**
         * The same holds here: overScrollFooter is 6 (0x010102c3) and overScrollHeader is 5
         * (0x010102c2).
         */
        public static final int ListView_android_overScrollFooter=0x6;
        public static final int ListView_android_overScrollHeader=0x5;
        /**
         * PowerImageView has one attribute, so 0 is its only valid index, and it reads
         * Attr.auto_play (0x7f01000e). Any index of 1 or more is out of range for this array.
         */
        public static final int PowerImageView_auto_play=0x0;
        /**
         * The fourteen SlidingMenu indices run 0 to 0xd with no gaps. Here the index happens to
         * equal the low 16 bits of the attribute ID: behindOffset is 0x3 and 0x7f010003. That
         * holds only because this group took the first fourteen Attr entries. SwitchButton and
         * TextAppearance show it is not a general rule.
         */
        public static final int SlidingMenu_behindOffset=0x3;
        public static final int SlidingMenu_behindScrollScale=0x5;
        public static final int SlidingMenu_behindWidth=0x4;
        public static final int SlidingMenu_fadeDegree=0xb;
        public static final int SlidingMenu_fadeEnabled=0xa;
        public static final int SlidingMenu_mode=0x0;
        public static final int SlidingMenu_selectorDrawable=0xd;
        public static final int SlidingMenu_selectorEnabled=0xc;
        public static final int SlidingMenu_shadowDrawable=0x8;
        public static final int SlidingMenu_shadowWidth=0x9;
        public static final int SlidingMenu_touchModeAbove=0x6;
        public static final int SlidingMenu_touchModeBehind=0x7;
        public static final int SlidingMenu_viewAbove=0x1;
        public static final int SlidingMenu_viewBehind=0x2;
        /**
         * SwitchButton indices start again at 0, so each index is the attribute entry minus 0x10.
         * For example, switchMinWidth is 0x6 and Attr.switchMinWidth is 0x7f010016. thumb (0) and
         * track (1) come first because they have the lowest IDs in the group, not because of the
         * field order.
         */
        public static final int SwitchButton_switchMinWidth=0x6;
        public static final int SwitchButton_switchPadding=0x7;
        public static final int SwitchButton_switchTextAppearance=0x5;
        public static final int SwitchButton_textOff=0x3;
        public static final int SwitchButton_textOn=0x2;
        public static final int SwitchButton_thumb=0x0;
        public static final int SwitchButton_thumbTextPadding=0x4;
        public static final int SwitchButton_track=0x1;
        /**
         * This is a single-element group. Index 0 reads Attr.switchStyle (0x7f01000f), not any
         * SwitchButton attribute.
         */
        public static final int Switch_Style_switchStyle=0x0;
        /**
         * These are the app's own attributes, entries 0x18 to 0x1f, not the framework's
         * android:textColor and its relatives. A value set through an android: attribute does not
         * fill these slots. Each index is the entry minus 0x18; for example, textAllCaps is 0x7,
         * which reads 0x7f01001f.
         */
        public static final int TextAppearance_textAllCaps=0x7;
        public static final int TextAppearance_textColor=0x0;
        public static final int TextAppearance_textColorHighlight=0x4;
        public static final int TextAppearance_textColorHint=0x5;
        public static final int TextAppearance_textColorLink=0x6;
        public static final int TextAppearance_textSize=0x1;
        public static final int TextAppearance_textStyle=0x2;
        public static final int TextAppearance_typeface=0x3;
        /**
         * All eight slots read framework attributes, as the android_ in each name and the 0x01
         * package byte in the array show. listSelector is index 0 with 0x010100fb. smoothScrollbar
         * is last at 7 because 0x01010231 is the largest ID in the group.
         */
        public static final int ZrcAbsListView_android_cacheColorHint=0x5;
        public static final int ZrcAbsListView_android_choiceMode=0x6;
        public static final int ZrcAbsListView_android_drawSelectorOnTop=0x1;
        public static final int ZrcAbsListView_android_listSelector=0x0;
        public static final int ZrcAbsListView_android_scrollingCache=0x3;
        public static final int ZrcAbsListView_android_smoothScrollbar=0x7;
        public static final int ZrcAbsListView_android_stackFromBottom=0x2;
        public static final int ZrcAbsListView_android_transcriptMode=0x4;
        /**
         * Framework attribute IDs (package byte 0x01) in strictly ascending order. Every group
         * array below keeps ascending order, and the index constants above assume it. There are
         * seven elements, so the valid ListView indices are 0 to 6. These arrays are not
         * compile-time constants, so unlike the plain ints they are read at run time and are not
         * inlined into callers.
         */
        public static final int[] ListView=new int[]{
            0x010100b2,0x01010129,0x0101012a,0x0101022e,
            0x0101022f,0x010102c2,0x010102c3
        };
        /**
         * One element, equal to Attr.auto_play.
         */
        public static final int[] PowerImageView=new int[]{
            0x7f01000e
        };
        /**
         * Fourteen elements, Attr entries 0x00 to 0x0d in order. Every Attr entry from 0x00 to
         * 0x1f appears in exactly one app-attribute array: 0x00 to 0x0d here, 0x0e in
         * PowerImageView, 0x0f in Switch_Style, 0x10 to 0x17 in SwitchButton and 0x18 to 0x1f in
         * TextAppearance. A new Attr entry belongs in one of these arrays, at its sorted position.
         */
        public static final int[] SlidingMenu={
            0x7f010000,0x7f010001,0x7f010002,0x7f010003,
            0x7f010004,0x7f010005,0x7f010006,0x7f010007,
            0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,
            0x7f01000c,0x7f01000d
        };
        /**
         * Eight elements, Attr entries 0x10 to 0x17 in order.
         */
        public static final int[] SwitchButton={
            0x7f010010,0x7f010011,0x7f010012,0x7f010013,
            0x7f010014,0x7f010015,0x7f010016,0x7f010017
        };
        /**
         * One element, equal to Attr.switchStyle.
         */
        public static final int[] Switch_Style={
            0x7f01000f
        };
        /**
         * Eight elements, Attr entries 0x18 to 0x1f in order.
         */
        public static final int[] TextAppearance={
            0x7f010018,0x7f010019,0x7f01001a,0x7f01001b,
            0x7f01001c,0x7f01001d,0x7f01001e,0x7f01001f
        };
        /**
         * Ascending framework IDs. The run goes 0x010100fe then 0x01010100, so index 4 reads
         * 0x01010100. Inserting an attribute anywhere before the end shifts every ZrcAbsListView
         * index after it by one.
         */
        public static final int[] ZrcAbsListView={
            0x010100fb,0x010100fc,0x010100fd,0x010100fe,
            0x01010100,0x01010101,0x0101012b,0x01010231
        };
    }
}
