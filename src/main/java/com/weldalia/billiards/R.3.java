package com.weldalia.billiards;

public final class R {

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep = 0x7f120001;

    public static int mine_fill_my_info_finished = 0x7f120002;

    private raw() {}
  }

  public static final class string {
    public static int Day = 0x7f130000;

    public static int Month = 0x7f130001;

    public static int Year = 0x7f130002;

    public static int add_bank_card_tip = 0x7f13001e;

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f13001f;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f130020;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f130021;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f130022;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f130023;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f130024;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f130025;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f130026;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f130027;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f130028;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f130029;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f13002a;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f13002b;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f13002c;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f13002d;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f13002e;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f13002f;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f130030;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f130031;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f130032;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f130033;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f130034;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f130035;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f130036;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f130037;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f130038;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f130039;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f13003a;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f13003b;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f13003c;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f13003d;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f13003e;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f13003f;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f130040;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f130041;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f130042;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f130043;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f130044;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f130045;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f130046;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f130047;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f130048;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f130049;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f13004a;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f13004b;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f13004c;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f13004d;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f13004e;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f13004f;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f130050;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f130051;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f130052;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f130053;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f130054;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f130055;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f130056;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f130057;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f130058;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f130059;

    public static int agora_app_certificate = 0x7f13005a;

    public static int app_name = 0x7f13005d;

    public static int common_login_privacy_unchecked = 0x7f1300b2;

    public static int double_quot = 0x7f1300ba;

    public static int fill_my_info_flow_bottom_tip = 0x7f130106;

    public static int gender_female = 0x7f130108;

    public static int gender_male = 0x7f130109;

    public static int hint_input_phone = 0x7f13010b;

    public static int mark_location = 0x7f130132;

    public static int next = 0x7f1301b6;

    public static int please_input_vercode = 0x7f1301c0;

    public static int privacy_content1 = 0x7f1301c1;

    public static int privacy_content2 = 0x7f1301c2;

    public static int select_ball_level_desc = 0x7f130221;

    public static int select_ball_level_title = 0x7f130222;

    public static int select_birthday_desc = 0x7f130223;

    public static int select_birthday_title = 0x7f130224;

    public static int select_gender_tip = 0x7f130225;

    public static int select_gender_tip_desc = 0x7f130226;

    public static int select_height_weight_desc = 0x7f130227;

    public static int select_height_weight_title = 0x7f130228;

    public static int select_train_reason_desc = 0x7f130229;

    public static int select_train_reason_not_empty = 0x7f13022a;

    public static int select_train_reason_title = 0x7f13022b;

    public static int select_train_times_desc = 0x7f13022c;

    public static int select_train_times_title = 0x7f13022d;

    public static int send_verify_code = 0x7f13022e;

    public static int send_verify_code_prefix = 0x7f13022f;

    public static int space_str = 0x7f130235;

    public static int sports_ai_train_tip = 0x7f130236;

    public static int train_times_per_week = 0x7f130301;

    public static int verify_code_countdown_timer = 0x7f13030c;

    public static int verify_code_empty = 0x7f13030d;

    public static int verify_code_error = 0x7f13030e;

    public static int verify_code_retry = 0x7f13030f;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f14000c;

    public static int AppTheme_Base = 0x7f14000d;

    /**
     * 没有阴影的按钮
     */
    public static int NoShadowButton = 0x7f14015f;

    /**
     * Tab style
     */
    public static int TabLayoutStyle = 0x7f1401c5;

    public static int TabLayoutStyle6 = 0x7f1401c6;

    public static int TabLayoutStyle7 = 0x7f1401c7;

    public static int TabLayoutStyle8 = 0x7f1401c8;

    /**
     * 透明Activity
     */
    public static int TransparentActivityTheme = 0x7f140333;

    public static int appBarLayout = 0x7f1404ae;

    public static int dialog_bottom_animation = 0x7f1404af;

    public static int dialog_customDialog = 0x7f1404b0;

    public static int dialog_float_style = 0x7f1404b1;

    public static int like_toast_dialog_style = 0x7f1404b2;

    public static int splash_style = 0x7f1404b6;

    private style() {}
  }

  public static final class styleable {
    public static int ExpandableTextView_ep_contract_color = 0x00000000;

    public static int ExpandableTextView_ep_contract_text = 0x00000001;

    public static int ExpandableTextView_ep_end_color = 0x00000002;

    public static int ExpandableTextView_ep_expand_color = 0x00000003;

    public static int ExpandableTextView_ep_expand_text = 0x00000004;

    public static int ExpandableTextView_ep_link_color = 0x00000005;

    public static int ExpandableTextView_ep_link_res = 0x00000006;

    public static int ExpandableTextView_ep_max_line = 0x00000007;

    public static int ExpandableTextView_ep_mention_color = 0x00000008;

    public static int ExpandableTextView_ep_need_always_showright = 0x00000009;

    public static int ExpandableTextView_ep_need_animation = 0x0000000a;

    public static int ExpandableTextView_ep_need_contract = 0x0000000b;

    public static int ExpandableTextView_ep_need_convert_url = 0x0000000c;

    public static int ExpandableTextView_ep_need_expand = 0x0000000d;

    public static int ExpandableTextView_ep_need_link = 0x0000000e;

    public static int ExpandableTextView_ep_need_mention = 0x0000000f;

    public static int ExpandableTextView_ep_need_self = 0x00000010;

    public static int ExpandableTextView_ep_self_color = 0x00000011;

    public static int[] ExpandableTextView = {
      0x7f04030a, 0x7f04030b, 0x7f04030c, 0x7f04030d,
      0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311,
      0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315,
      0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319,
      0x7f04031a, 0x7f04031b,
    };

    /**
     * 每单元格间距
     */
    public static int MyRatingBar_item_margin = 0x00000000;

    public static int MyRatingBar_item_select_img = 0x00000001;

    public static int MyRatingBar_item_size = 0x00000002;

    public static int MyRatingBar_item_unselect_img = 0x00000003;

    public static int MyRatingBar_level = 0x00000004;

    public static int MyRatingBar_touchable = 0x00000005;

    public static int[] MyRatingBar = {
      0x7f0403dc, 0x7f0403dd, 0x7f0403de, 0x7f0403df,
      0x7f040442, 0x7f040717,
    };

    public static int RangeSeekBar_rsb_gravity = 0x00000000;

    public static int RangeSeekBar_rsb_indicator_arrow_size = 0x00000001;

    /**
     * Background color of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_background_color = 0x00000002;

    /**
     * Custom drawable of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_drawable = 0x00000003;

    /**
     * Height of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_height = 0x00000004;

    /**
     * Margin of progress indicator distance to thumb
     */
    public static int RangeSeekBar_rsb_indicator_margin = 0x00000005;

    /**
     * bottomPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_bottom = 0x00000006;

    /**
     * leftPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_left = 0x00000007;

    /**
     * rightPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_right = 0x00000008;

    /**
     * topPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_top = 0x00000009;

    /**
     * Radius of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_radius = 0x0000000a;

    /**
     * Show mode of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_show_mode = 0x0000000b;

    /**
     * Color of progress indicator text
     */
    public static int RangeSeekBar_rsb_indicator_text_color = 0x0000000c;

    /**
     * Text size of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_text_size = 0x0000000d;

    /**
     * Width of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_width = 0x0000000e;

    /**
     * Max progress value
     */
    public static int RangeSeekBar_rsb_max = 0x0000000f;

    /**
     * Min progress value
     */
    public static int RangeSeekBar_rsb_min = 0x00000010;

    /**
     * The minimum interval of Range
     */
    public static int RangeSeekBar_rsb_min_interval = 0x00000011;

    /**
     * Current mode of RangeSeekBar
     */
    public static int RangeSeekBar_rsb_mode = 0x00000012;

    /**
     * Color of progress
     */
    public static int RangeSeekBar_rsb_progress_color = 0x00000013;

    /**
     * Default color of progress
     */
    public static int RangeSeekBar_rsb_progress_default_color = 0x00000014;

    /**
     * Custom drawable of progress
     */
    public static int RangeSeekBar_rsb_progress_drawable = 0x00000015;

    /**
     * Custom drawable of progress (default)
     */
    public static int RangeSeekBar_rsb_progress_drawable_default = 0x00000016;

    /**
     * Height of progress
     */
    public static int RangeSeekBar_rsb_progress_height = 0x00000017;

    /**
     * Radius of progress
     */
    public static int RangeSeekBar_rsb_progress_radius = 0x00000018;

    /**
     * Whether to enable scroll bonding function
     */
    public static int RangeSeekBar_rsb_step_auto_bonding = 0x00000019;

    /**
     * Color of progress step
     */
    public static int RangeSeekBar_rsb_step_color = 0x0000001a;

    /**
     * Custom drawable of step
     */
    public static int RangeSeekBar_rsb_step_drawable = 0x0000001b;

    /**
     * Height of progress step
     */
    public static int RangeSeekBar_rsb_step_height = 0x0000001c;

    /**
     * Radius of progress step
     */
    public static int RangeSeekBar_rsb_step_radius = 0x0000001d;

    /**
     * Width of progress step
     */
    public static int RangeSeekBar_rsb_step_width = 0x0000001e;

    /**
     * Steps of progress
     */
    public static int RangeSeekBar_rsb_steps = 0x0000001f;

    /**
     * Thumb drawable
     */
    public static int RangeSeekBar_rsb_thumb_drawable = 0x00000020;

    /**
     * Height of Thumb
     */
    public static int RangeSeekBar_rsb_thumb_height = 0x00000021;

    /**
     * Thumb drawable when it is inactive
     */
    public static int RangeSeekBar_rsb_thumb_inactivated_drawable = 0x00000022;

    /**
     * The ratio of scaling Thumb
     */
    public static int RangeSeekBar_rsb_thumb_scale_ratio = 0x00000023;

    /**
     * Width of Thumb
     */
    public static int RangeSeekBar_rsb_thumb_width = 0x00000024;

    /**
     * Gravity of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_gravity = 0x00000025;

    /**
     * Color of tick mark text (in range)
     */
    public static int RangeSeekBar_rsb_tick_mark_in_range_text_color = 0x00000026;

    /**
     * Gravity of tick mark container
     */
    public static int RangeSeekBar_rsb_tick_mark_layout_gravity = 0x00000027;

    /**
     * Mode of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_mode = 0x00000028;

    /**
     * Number of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_number = 0x00000029;

    /**
     * Text of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_text_array = 0x0000002a;

    /**
     * Color of tick mark text
     */
    public static int RangeSeekBar_rsb_tick_mark_text_color = 0x0000002b;

    /**
     * Margin of tick mark text to progress
     */
    public static int RangeSeekBar_rsb_tick_mark_text_margin = 0x0000002c;

    /**
     * Text size of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_text_size = 0x0000002d;

    public static int[] RangeSeekBar = {
      0x7f040571, 0x7f040572, 0x7f040573, 0x7f040574,
      0x7f040575, 0x7f040576, 0x7f040577, 0x7f040578,
      0x7f040579, 0x7f04057a, 0x7f04057b, 0x7f04057c,
      0x7f04057d, 0x7f04057e, 0x7f04057f, 0x7f040580,
      0x7f040581, 0x7f040582, 0x7f040583, 0x7f040584,
      0x7f040585, 0x7f040586, 0x7f040587, 0x7f040588,
      0x7f040589, 0x7f04058a, 0x7f04058b, 0x7f04058c,
      0x7f04058d, 0x7f04058e, 0x7f04058f, 0x7f040590,
      0x7f040591, 0x7f040592, 0x7f040593, 0x7f040594,
      0x7f040595, 0x7f040596, 0x7f040597, 0x7f040598,
      0x7f040599, 0x7f04059a, 0x7f04059b, 0x7f04059c,
      0x7f04059d, 0x7f04059e,
    };

    public static int RulerView_alphaEnable = 0x00000000;

    public static int RulerView_lineColor = 0x00000001;

    /**
     * 最长线最大高度
     */
    public static int RulerView_lineMaxHeight = 0x00000002;

    /**
     * 中间值高度
     */
    public static int RulerView_lineMidHeight = 0x00000003;

    /**
     * 最短线最大高度
     */
    public static int RulerView_lineMinHeight = 0x00000004;

    /**
     * 线与线之间的间距大小
     */
    public static int RulerView_lineSpaceWidth = 0x00000005;

    /**
     * 线宽
     */
    public static int RulerView_lineWidth = 0x00000006;

    /**
     * 最大值
     */
    public static int RulerView_maxValue = 0x00000007;

    /**
     * 最小值
     */
    public static int RulerView_minValue = 0x00000008;

    /**
     * 刻度值
     */
    public static int RulerView_perValue = 0x00000009;

    /**
     * 中间选中的值
     */
    public static int RulerView_selectorValue = 0x0000000a;

    /**
     * 文本字体颜色
     */
    public static int RulerView_textColor = 0x0000000b;

    /**
     * 中间值到文字距离
     */
    public static int RulerView_textMarginTop = 0x0000000c;

    /**
     * 文字大小
     */
    public static int RulerView_textSize = 0x0000000d;

    public static int[] RulerView = {
      0x7f040033, 0x7f040447, 0x7f040449, 0x7f04044a, 0x7f04044b, 0x7f04044c, 0x7f04044e,
      0x7f04049f, 0x7f0404bc, 0x7f04051f, 0x7f0405d0, 0x7f0406c5, 0x7f0406d3, 0x7f0406d8,
    };

    public static int SlidingMenu_leftMargin = 0x00000000;

    public static int SlidingMenu_rightMargin = 0x00000001;

    public static int[] SlidingMenu = { 0x7f040441, 0x7f040560 };

    public static int WheelPicker_wheel_atmospheric = 0x00000000;

    public static int WheelPicker_wheel_curtain = 0x00000001;

    public static int WheelPicker_wheel_curtain_color = 0x00000002;

    /**
     * Apply curved effect to the item
     */
    public static int WheelPicker_wheel_curved = 0x00000003;

    public static int WheelPicker_wheel_cyclic = 0x00000004;

    /**
     * Data source
     */
    public static int WheelPicker_wheel_data = 0x00000005;

    /**
     * Typeface font path
     */
    public static int WheelPicker_wheel_font_path = 0x00000006;

    public static int WheelPicker_wheel_indicator = 0x00000007;

    public static int WheelPicker_wheel_indicator_color = 0x00000008;

    public static int WheelPicker_wheel_indicator_size = 0x00000009;

    public static int WheelPicker_wheel_item_align = 0x0000000a;

    public static int WheelPicker_wheel_item_space = 0x0000000b;

    /**
     * Set text color for not-selected item
     */
    public static int WheelPicker_wheel_item_text_color = 0x0000000c;

    /**
     * Item text size
     */
    public static int WheelPicker_wheel_item_text_size = 0x0000000d;

    public static int WheelPicker_wheel_maximum_width_text = 0x0000000e;

    public static int WheelPicker_wheel_maximum_width_text_position = 0x0000000f;

    public static int WheelPicker_wheel_same_width = 0x00000010;

    public static int WheelPicker_wheel_selected_item_position = 0x00000011;

    /**
     * Set text color for selected item
     */
    public static int WheelPicker_wheel_selected_item_text_color = 0x00000012;

    /**
     * Set text size for selected item
     */
    public static int WheelPicker_wheel_selected_item_text_size = 0x00000013;

    /**
     * Item visible count for wheel
     */
    public static int WheelPicker_wheel_visible_item_count = 0x00000014;

    public static int[] WheelPicker = {
      0x7f040757, 0x7f040758, 0x7f040759, 0x7f04075a, 0x7f04075b, 0x7f04075c,
      0x7f04075d, 0x7f04075e, 0x7f04075f, 0x7f040760, 0x7f040761, 0x7f040762,
      0x7f040763, 0x7f040764, 0x7f040765, 0x7f040766, 0x7f040767, 0x7f040768,
      0x7f040769, 0x7f04076a, 0x7f04076b,
    };

    public static int pickerview_wheelview_dividerColor = 0x00000000;

    public static int pickerview_wheelview_dividerWidth = 0x00000001;

    public static int pickerview_wheelview_gravity = 0x00000002;

    public static int pickerview_wheelview_lineSpacingMultiplier = 0x00000003;

    public static int pickerview_wheelview_textColorCenter = 0x00000004;

    public static int pickerview_wheelview_textColorOut = 0x00000005;

    public static int pickerview_wheelview_textSize = 0x00000006;

    public static int[] pickerview = {
      0x7f04076c, 0x7f04076d, 0x7f04076e, 0x7f04076f, 0x7f040770, 0x7f040771, 0x7f040772
    };

    private styleable() {}
  }

  public static final class xml {
    public static int filepaths = 0x7f160000;

    public static int network_security_config = 0x7f160001;

    public static int provider_paths = 0x7f160002;

    private xml() {}
  }
}
