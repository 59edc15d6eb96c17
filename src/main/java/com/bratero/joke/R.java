package com.bratero.joke;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int CustomedTabWidget=2130968625;
        public static final int add_troop_member_bg=2130968661;
        public static final int bg_default=2130968708;
        public static final int black=2130968635;
        public static final int blank_color=2130968698;
        public static final int button_selected=2130968587;
        public static final int button_unselected=2130968586;
        public static final int chat_background=2130968590;
        public static final int chat_close_bg=2130968601;
        public static final int chat_close_press=2130968602;
        public static final int chat_contact=2130968584;
        public static final int chat_edit_bg=2130968605;
        public static final int chat_edit_bg_press=2130968606;
        public static final int chat_edit_bg_solid=2130968607;
        public static final int chat_emotion_unit_bg_solid=2130968622;
        public static final int chat_emotion_unit_bg_stroke=2130968621;
        public static final int chat_emotion_unit_press=2130968623;
        public static final int chat_extra_item_bg_solid=2130968612;
        public static final int chat_friend_item_bg_solid=2130968611;
        public static final int chat_friend_item_bg_stroke=2130968610;
        public static final int chat_friend_text_bg=2130968598;
        public static final int chat_history_msg_text=2130968620;
        public static final int chat_history_time_text=2130968619;
        public static final int chat_list_header_bg=2130968613;
        public static final int chat_list_header_bg_press=2130968614;
        public static final int chat_list_header_text=2130968615;
        public static final int chat_message_tip_bg=2130968616;
        public static final int chat_message_tip_num=2130968618;
        public static final int chat_message_tip_text=2130968617;
        public static final int chat_self_item_bg_solid=2130968609;
        public static final int chat_self_item_bg_stroke=2130968608;
        public static final int chat_self_text_bg=2130968597;
        public static final int chat_send_bg=2130968603;
        public static final int chat_send_press=2130968604;
        public static final int chat_text=2130968599;
        public static final int chat_time=2130968600;
        public static final int chat_title_bg=2130968591;
        public static final int chat_title_name=2130968593;
        public static final int chat_win_title_bg=2130968592;
        public static final int color_divider=2130968641;
        public static final int color_divider_for_friendlist_groupview=2130968644;
        public static final int color_divider_for_friendlist_lower=2130968643;
        public static final int color_divider_for_friendlist_upper=2130968642;
        public static final int color_divider_for_recentlist_lower=2130968647;
        public static final int color_divider_for_recentlist_upper=2130968646;
        public static final int color_divider_for_trooplist=2130968645;
        public static final int color_divider_lbs_filter=2130968648;
        public static final int extrainfo=2130968649;
        public static final int fifteen_trans_black=2130968660;
        public static final int gold=2130968577;
        public static final int headerFore=2130968624;
        public static final int info_panel_bg=2130968650;
        public static final int leba_spacing_bg=2130968709;
        public static final int list_contact_prompt_line=2130968657;
        public static final int list_item_bg=2130968652;
        public static final int list_item_bg_focus=2130968653;
        public static final int list_item_bg_for_friendlist=2130968654;
        public static final int list_item_focus_for_friendlist=2130968656;
        public static final int list_item_focus_for_troop=2130968655;
        public static final int list_item_line=2130968663;
        public static final int list_item_press=2130968662;
        public static final int login_background=2130968580;
        public static final int login_color0=2130968581;
        public static final int login_color1=2130968582;
        public static final int no_search_result_text=2130968664;
        public static final int nonchat_contact=2130968583;
        public static final int p_bg=2130968692;
        public static final int p_text1=2130968693;
        public static final int p_text2=2130968694;
        public static final int qq_normal=2130968634;
        public static final int recent_msg=2130968628;
        public static final int recent_ptt_msg=2130968629;
        public static final int sc_black=2130968670;
        public static final int sc_button_selected=2130968686;
        public static final int sc_button_unselected=2130968685;
        public static final int sc_chat_background=2130968678;
        public static final int sc_chat_contact=2130968669;
        public static final int sc_chat_text=2130968679;
        public static final int sc_chat_time=2130968680;
        public static final int sc_gray=2130968673;
        public static final int sc_hometab_text=2130968691;
        public static final int sc_hometab_text_s=2130968690;
        public static final int sc_homtlist_bg=2130968689;
        public static final int sc_info_btn_press=2130968687;
        public static final int sc_loading=2130968676;
        public static final int sc_login_background=2130968683;
        public static final int sc_login_title_bg=2130968684;
        public static final int sc_mainactivity_bg=2130968688;
        public static final int sc_msg_list_content=2130968681;
        public static final int sc_msg_list_time=2130968682;
        public static final int sc_name=2130968674;
        public static final int sc_nameselect=2130968675;
        public static final int sc_nonchat_contact=2130968668;
        public static final int sc_red=2130968666;
        public static final int sc_transparent=2130968672;
        public static final int sc_transparent_background=2130968677;
        public static final int sc_transparent_black=2130968665;
        public static final int sc_white=2130968671;
        public static final int sc_window_background=2130968667;
        public static final int screenshot_normal=2130968626;
        public static final int screenshot_pressed=2130968627;
        public static final int scrollbar_tbumb_bg=2130968589;
        public static final int setting_bg=2130968712;
        public static final int setting_text1=2130968710;
        public static final int setting_text2=2130968711;
        public static final int sqqname=2130968651;
        public static final int system_item_bg_read=2130968630;
        public static final int system_item_bg_unread=2130968631;
        public static final int system_item_name_read=2130968632;
        public static final int system_item_name_unread=2130968633;
        public static final int tag_btn_bg1=2130968700;
        public static final int tag_btn_bg2=2130968701;
        public static final int tag_btn_bg3=2130968702;
        public static final int tag_btn_bg4=2130968703;
        public static final int tag_btn_bg5=2130968704;
        public static final int tag_textview1=2130968705;
        public static final int tag_textview2=2130968706;
        public static final int tag_textview3=2130968707;
        public static final int text_drag_refresh_big=2130968695;
        public static final int text_drag_refresh_small=2130968696;
        public static final int text_net_err=2130968697;
        public static final int text_net_err_refetch=2130968699;
        public static final int textfield_unselected=2130968585;
        public static final int thirty_trans_eee=2130968659;
        public static final int thirty_transparent_black=2130968658;
        public static final int title_bg=2130968579;
        public static final int traffic_bg=2130968594;
        public static final int traffic_data=2130968596;
        public static final int traffic_txt=2130968595;
        public static final int transparent=2130968588;
        public static final int video_bg_color=2130968636;
        public static final int video_button_press=2130968639;
        public static final int video_button_release=2130968640;
        public static final int video_dlg_cover_color=2130968638;
        public static final int video_edge_color=2130968637;
        public static final int white=2130968576;
        public static final int window_bg=2130968578;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=2131034112;
        public static final int activity_vertical_margin=2131034113;
    }
    public static final class drawable {
        public static final int black_line=2130837504;
        public static final int buttomselector=2130837505;
        public static final int buttomselector_right=2130837506;
        public static final int icon=2130837507;
        public static final int left_down=2130837508;
        public static final int left_up=2130837509;
        public static final int main_background=2130837510;
        public static final int right_down=2130837511;
        public static final int right_up=2130837512;
        public static final int text_bg75=2130837513;
        public static final int top_bar_bg=2130837514;
        public static final int welcome=2130837515;
    }
    public static final class id {
        public static final int action_settings=2131296266;
        public static final int adslineaer=2131296261;
        public static final int buttombar=2131296259;
        public static final int button1=2131296262;
        public static final int button2=2131296263;
        public static final int editText1=2131296264;
        public static final int head=2131296256;
        public static final int headtext=2131296257;
        public static final int imageView=2131296265;
        public static final int linearLayout1=2131296258;
        public static final int textView1=2131296260;
    }
    public static final class layout {
        public static final int activity_main=2130903040;
    }
    public static final class menu {
        public static final int main=2131230720;
    }
    public static final class string {
        public static final int action_settings=2131099649;
        public static final int again_exit=2131099652;
        public static final int app_name=2131099648;
        public static final int hello_world=2131099650;
        public static final int resource=2131099651;
    }
    public static final class style {
        public static final int AppBaseTheme=2131165184;
        public static final int AppTheme=2131165185;
    }
}
