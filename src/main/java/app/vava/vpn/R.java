package app.vava.vpn;

public final class R {
  private R() {}

  public static final class array {
    public static final int allowinsecures = 0x7f030000;

    public static final int bypass_private_ip_address = 0x7f030001;

    public static final int connection_states = 0x7f030002;

    public static final int core_loglevel = 0x7f030003;

    public static final int flows = 0x7f030004;

    public static final int header_type_kcp_and_quic = 0x7f030005;

    public static final int header_type_tcp = 0x7f030006;

    public static final int mode_entries = 0x7f030007;

    public static final int mode_type_grpc = 0x7f030008;

    public static final int mode_value = 0x7f030009;

    public static final int networks = 0x7f03000a;

    public static final int routing_domain_strategy = 0x7f03000b;

    public static final int routing_mode = 0x7f03000c;

    public static final int routing_mode_value = 0x7f03000d;

    public static final int routing_tag = 0x7f03000e;

    public static final int securitys = 0x7f03000f;

    public static final int share_method = 0x7f030010;

    public static final int ss_securitys = 0x7f030011;

    public static final int streamsecuritys = 0x7f030012;

    public static final int streamsecurityxs = 0x7f030013;

    public static final int subscription_product_list = 0x7f030014;

    private array() {}
  }

  public static final class attr {
    public static final int certificate = 0x7f0400c7;

    public static final int donut_background_color = 0x7f0401b4;

    public static final int donut_finished_color = 0x7f0401b6;

    public static final int donut_finished_stroke_width = 0x7f0401b7;

    public static final int donut_max = 0x7f0401bc;

    public static final int donut_prefix_text = 0x7f0401bd;

    public static final int donut_progress = 0x7f0401be;

    public static final int donut_suffix_text = 0x7f0401c0;

    public static final int donut_text = 0x7f0401c1;

    public static final int donut_text_color = 0x7f0401c2;

    public static final int donut_text_size = 0x7f0401c3;

    public static final int donut_unfinished_color = 0x7f0401c4;

    public static final int donut_unfinished_stroke_width = 0x7f0401c5;

    public static final int title2 = 0x7f04052f;

    private attr() {}
  }

  public static final class color {
    public static final int amber_500 = 0x7f06001b;

    public static final int black = 0x7f060022;

    public static final int blue_100 = 0x7f060023;

    public static final int blue_200 = 0x7f060024;

    public static final int blue_400 = 0x7f060025;

    public static final int blue_50 = 0x7f060026;

    public static final int blue_500 = 0x7f060027;

    public static final int blue_700 = 0x7f060028;

    public static final int blue_800 = 0x7f060029;

    public static final int blue_900 = 0x7f06002a;

    public static final int blue_grey_100 = 0x7f06002b;

    public static final int blue_grey_200 = 0x7f06002c;

    public static final int blue_grey_400 = 0x7f06002d;

    public static final int blue_grey_50 = 0x7f06002e;

    public static final int blue_grey_500 = 0x7f06002f;

    public static final int blue_grey_700 = 0x7f060030;

    public static final int blue_grey_800 = 0x7f060031;

    public static final int blue_grey_900 = 0x7f060032;

    public static final int colorAccent = 0x7f060045;

    public static final int colorBlack = 0x7f060046;

    public static final int colorBlackOpac = 0x7f060047;

    public static final int colorDrawerImg = 0x7f060048;

    public static final int colorGolden = 0x7f060049;

    public static final int colorGreen = 0x7f06004a;

    public static final int colorGrey = 0x7f06004b;

    public static final int colorMainStatus = 0x7f06004c;

    public static final int colorOffWhite = 0x7f06004d;

    public static final int colorPrimary = 0x7f06004e;

    public static final int colorPrimaryDark = 0x7f06004f;

    public static final int colorPrimaryDeep = 0x7f060050;

    public static final int colorRed = 0x7f060051;

    public static final int colorSecondary = 0x7f060052;

    public static final int colorTransparent = 0x7f060053;

    public static final int colorUserType = 0x7f060054;

    public static final int colorWhite = 0x7f060055;

    public static final int cyan_100 = 0x7f060061;

    public static final int cyan_200 = 0x7f060062;

    public static final int cyan_400 = 0x7f060063;

    public static final int cyan_50 = 0x7f060064;

    public static final int cyan_500 = 0x7f060065;

    public static final int cyan_700 = 0x7f060066;

    public static final int cyan_800 = 0x7f060067;

    public static final int cyan_900 = 0x7f060068;

    public static final int duskYellow = 0x7f060093;

    public static final int green_100 = 0x7f060098;

    public static final int green_200 = 0x7f060099;

    public static final int green_400 = 0x7f06009a;

    public static final int green_50 = 0x7f06009b;

    public static final int green_500 = 0x7f06009c;

    public static final int green_700 = 0x7f06009d;

    public static final int green_800 = 0x7f06009e;

    public static final int green_900 = 0x7f06009f;

    public static final int green_color = 0x7f0600a0;

    public static final int green_play = 0x7f0600a1;

    public static final int grey_100 = 0x7f0600a2;

    public static final int grey_200 = 0x7f0600a3;

    public static final int grey_300 = 0x7f0600a4;

    public static final int grey_400 = 0x7f0600a5;

    public static final int grey_50 = 0x7f0600a6;

    public static final int grey_500 = 0x7f0600a7;

    public static final int grey_600 = 0x7f0600a8;

    public static final int grey_700 = 0x7f0600a9;

    public static final int grey_900 = 0x7f0600aa;

    public static final int ic_launcher_background = 0x7f0600ad;

    public static final int indigo_100 = 0x7f0600ae;

    public static final int indigo_200 = 0x7f0600af;

    public static final int indigo_400 = 0x7f0600b0;

    public static final int indigo_50 = 0x7f0600b1;

    public static final int indigo_500 = 0x7f0600b2;

    public static final int indigo_700 = 0x7f0600b3;

    public static final int indigo_800 = 0x7f0600b4;

    public static final int indigo_900 = 0x7f0600b5;

    public static final int lightGrey = 0x7f0600b6;

    public static final int light_blue_500 = 0x7f0600b7;

    public static final int light_green_500 = 0x7f0600b8;

    public static final int listHeaderBg = 0x7f0600b9;

    public static final int listHeaderText = 0x7f0600ba;

    public static final int listItemText = 0x7f0600bb;

    public static final int orange_100 = 0x7f06034d;

    public static final int orange_200 = 0x7f06034e;

    public static final int orange_400 = 0x7f06034f;

    public static final int orange_50 = 0x7f060350;

    public static final int orange_500 = 0x7f060351;

    public static final int orange_700 = 0x7f060352;

    public static final int orange_800 = 0x7f060353;

    public static final int orange_900 = 0x7f060354;

    public static final int pink = 0x7f060355;

    public static final int purple_500 = 0x7f06035f;

    public static final int red_100 = 0x7f060360;

    public static final int red_200 = 0x7f060361;

    public static final int red_400 = 0x7f060362;

    public static final int red_50 = 0x7f060363;

    public static final int red_500 = 0x7f060364;

    public static final int red_700 = 0x7f060365;

    public static final int red_800 = 0x7f060366;

    public static final int red_900 = 0x7f060367;

    public static final int selector_save_button_background = 0x7f06036e;

    public static final int selector_save_button_text = 0x7f06036f;

    public static final int teal_100 = 0x7f060376;

    public static final int teal_200 = 0x7f060377;

    public static final int teal_400 = 0x7f060378;

    public static final int teal_50 = 0x7f060379;

    public static final int teal_500 = 0x7f06037a;

    public static final int teal_700 = 0x7f06037b;

    public static final int teal_800 = 0x7f06037c;

    public static final int teal_900 = 0x7f06037d;

    public static final int transparent = 0x7f060380;

    public static final int version_gray = 0x7f060381;

    public static final int white = 0x7f060382;

    public static final int yellow_500 = 0x7f060383;

    public static final int yellow_color = 0x7f060384;

    private color() {}
  }

  public static final class drawable {
    public static final int arrow_down = 0x7f08007b;

    public static final int arrow_up = 0x7f08007c;

    public static final int back = 0x7f08007f;

    public static final int bg_gradient = 0x7f080080;

    public static final int bg_gradient_horizontal = 0x7f080081;

    public static final int bg_progress_dialog = 0x7f080082;

    public static final int bg_search_view = 0x7f080083;

    public static final int button = 0x7f08008d;

    public static final int button_background = 0x7f08008e;

    public static final int color_cursor = 0x7f080091;

    public static final int crown_green = 0x7f0800a5;

    public static final int cus_green_ad_bg_rounded = 0x7f0800a6;

    public static final int cus_white_bg_rounded_strok = 0x7f0800a7;

    public static final int custom_progress_bar = 0x7f0800a8;

    public static final int dialog_bottom_background = 0x7f0800ae;

    public static final int dialog_bottom_background_2 = 0x7f0800af;

    public static final int dialog_top_background = 0x7f0800b0;

    public static final int disable_button_background = 0x7f0800b1;

    public static final int drawable_border_with_radius = 0x7f0800b2;

    public static final int etisalat = 0x7f0800b3;

    public static final int forward = 0x7f0800b4;

    public static final int free_background_bullet = 0x7f0800b5;

    public static final int gp_logo = 0x7f0800b8;

    public static final int ic_baseline_close_24 = 0x7f0800bb;

    public static final int ic_close = 0x7f0800c4;

    public static final int ic_collapse = 0x7f0800c5;

    public static final int ic_error_outline = 0x7f0800c6;

    public static final int ic_expand = 0x7f0800c7;

    public static final int ic_launcher_foreground = 0x7f0800c9;

    public static final int icon_answer = 0x7f0800d5;

    public static final int icon_crown = 0x7f0800d6;

    public static final int icon_question = 0x7f0800d7;

    public static final int no_button_background = 0x7f080115;

    public static final int ok_button_background = 0x7f080125;

    public static final int ok_connect_button_background = 0x7f080126;

    public static final int otp_background = 0x7f080127;

    public static final int password = 0x7f080128;

    public static final int premium_background_bullet = 0x7f08012a;

    public static final int premium_package_bg = 0x7f08012b;

    public static final int purchased_background = 0x7f08012c;

    public static final int search = 0x7f08012e;

    public static final int shimer_curved_bg = 0x7f08012f;

    public static final int signals = 0x7f080130;

    public static final int stars = 0x7f080131;

    public static final int trial_button_background = 0x7f080135;

    public static final int uae = 0x7f080136;

    public static final int uk = 0x7f080137;

    public static final int yes_button_background = 0x7f080138;

    private drawable() {}
  }

  public static final class font {
    public static final int officina_sans_std = 0x7f090000;

    public static final int officina_sans_std_bold = 0x7f090001;

    public static final int roboto_black = 0x7f090002;

    public static final int roboto_blackitalic = 0x7f090003;

    public static final int roboto_bold = 0x7f090004;

    public static final int roboto_bolditalic = 0x7f090005;

    public static final int roboto_italic = 0x7f090006;

    public static final int roboto_light = 0x7f090007;

    public static final int roboto_lightitalic = 0x7f090008;

    public static final int roboto_medium = 0x7f090009;

    public static final int roboto_mediumitalic = 0x7f09000a;

    public static final int roboto_regular = 0x7f09000b;

    public static final int roboto_thin = 0x7f09000c;

    public static final int roboto_thinitalic = 0x7f09000d;

    public static final int robotocondensed_bold = 0x7f09000e;

    public static final int robotocondensed_bolditalic = 0x7f09000f;

    public static final int robotocondensed_italic = 0x7f090010;

    public static final int robotocondensed_light = 0x7f090011;

    public static final int robotocondensed_lightitalic = 0x7f090012;

    public static final int robotocondensed_regular = 0x7f090013;

    private font() {}
  }

  public static final class id {
    public static final int CommentsOutlinedTextField = 0x7f0a0004;

    public static final int ImageViewConnect = 0x7f0a0006;

    public static final int ImageViewCross = 0x7f0a0007;

    public static final int ad = 0x7f0a004a;

    public static final int ad_advertiser = 0x7f0a004b;

    public static final int ad_app_icon = 0x7f0a004c;

    public static final int ad_body = 0x7f0a004d;

    public static final int ad_call_to_action_media = 0x7f0a004e;

    public static final int ad_call_to_action_no_media = 0x7f0a004f;

    public static final int ad_headline = 0x7f0a0050;

    public static final int ad_media = 0x7f0a0051;

    public static final int ad_price = 0x7f0a0052;

    public static final int ad_stars = 0x7f0a0053;

    public static final int ad_store = 0x7f0a0054;

    public static final int animationView = 0x7f0a0060;

    public static final int animationViewConnect = 0x7f0a0061;

    public static final int animationViewWait = 0x7f0a0062;

    public static final int arrow_icon = 0x7f0a0066;

    public static final int btnBuyPremium = 0x7f0a0085;

    public static final int btnCopy = 0x7f0a0086;

    public static final int btnSave = 0x7f0a0087;

    public static final int btn_buy_subscription = 0x7f0a0088;

    public static final int btn_copy_id = 0x7f0a0089;

    public static final int btn_go_back = 0x7f0a008a;

    public static final int btn_link_purchase = 0x7f0a008b;

    public static final int btn_logout = 0x7f0a008c;

    public static final int btn_ok = 0x7f0a008d;

    public static final int btn_rate_us = 0x7f0a008e;

    public static final int btn_retry = 0x7f0a008f;

    public static final int btn_sign_in = 0x7f0a0090;

    public static final int buttonCancel = 0x7f0a0092;

    public static final int buttonContinue = 0x7f0a0093;

    public static final int buttonNoThanks = 0x7f0a0094;

    public static final int buttonPrivacy = 0x7f0a0096;

    public static final int buttonQuit = 0x7f0a0097;

    public static final int buttonUpdate = 0x7f0a0098;

    public static final int buttonUpgrade = 0x7f0a0099;

    public static final int check = 0x7f0a00ab;

    public static final int checkBox = 0x7f0a00ac;

    public static final int checkBoxLowercase = 0x7f0a00ad;

    public static final int checkBoxNumbers = 0x7f0a00ae;

    public static final int checkBoxSymbols = 0x7f0a00af;

    public static final int checkBoxUppercase = 0x7f0a00b0;

    public static final int clSearch = 0x7f0a00b5;

    public static final int cl_ad_layout = 0x7f0a00b6;

    public static final int cl_rating = 0x7f0a00b7;

    public static final int cv_info = 0x7f0a00d1;

    public static final int cv_one_month = 0x7f0a00d2;

    public static final int cv_six_month = 0x7f0a00d3;

    public static final int cv_three_month = 0x7f0a00d4;

    public static final int cv_twelve_month = 0x7f0a00d5;

    public static final int dividerPassword = 0x7f0a00ed;

    public static final int drawer_layout = 0x7f0a00f6;

    public static final int drawer_menu = 0x7f0a00f7;

    public static final int drawer_top = 0x7f0a00f8;

    public static final int editTextMaxLength = 0x7f0a00ff;

    public static final int editTextTextBox = 0x7f0a0100;

    public static final int error = 0x7f0a010b;

    public static final int etSearch = 0x7f0a010d;

    public static final int et_digit_five = 0x7f0a010e;

    public static final int et_digit_four = 0x7f0a010f;

    public static final int et_digit_one = 0x7f0a0110;

    public static final int et_digit_six = 0x7f0a0111;

    public static final int et_digit_three = 0x7f0a0112;

    public static final int et_digit_two = 0x7f0a0113;

    public static final int et_search = 0x7f0a0114;

    public static final int fl_native_ad = 0x7f0a0123;

    public static final int fragment_drawer = 0x7f0a0128;

    public static final int guideline = 0x7f0a013a;

    public static final int icon = 0x7f0a0143;

    public static final int imageViewDown = 0x7f0a014b;

    public static final int imageViewLogo = 0x7f0a014c;

    public static final int imageViewPackageOne = 0x7f0a014d;

    public static final int imageViewPackageSix = 0x7f0a014e;

    public static final int imageViewPackageThree = 0x7f0a014f;

    public static final int imageViewPackageTwelve = 0x7f0a0150;

    public static final int imageViewPackagetwelve = 0x7f0a0151;

    public static final int imageViewUp = 0x7f0a0152;

    public static final int img_trial_error = 0x7f0a0156;

    public static final int item_one_month = 0x7f0a015e;

    public static final int item_six_month = 0x7f0a015f;

    public static final int item_three_month = 0x7f0a0160;

    public static final int item_twelve_month = 0x7f0a0162;

    public static final int ivClearFocus = 0x7f0a0163;

    public static final int ivInstalledAppLogo = 0x7f0a0164;

    public static final int ivType = 0x7f0a0165;

    public static final int iv_back = 0x7f0a0166;

    public static final int iv_close = 0x7f0a0167;

    public static final int iv_flag = 0x7f0a0168;

    public static final int iv_lang = 0x7f0a0169;

    public static final int iv_location = 0x7f0a016a;

    public static final int iv_menu = 0x7f0a016b;

    public static final int iv_rating_bar = 0x7f0a016c;

    public static final int iv_user_country = 0x7f0a016d;

    public static final int iv_user_isp = 0x7f0a016e;

    public static final int iv_vpn_country = 0x7f0a016f;

    public static final int layoutAd = 0x7f0a0174;

    public static final int layoutMainSplit = 0x7f0a0175;

    public static final int layoutMiddle = 0x7f0a0176;

    public static final int layoutRateUs = 0x7f0a0177;

    public static final int layoutUpdate = 0x7f0a0178;

    public static final int layout_button = 0x7f0a0179;

    public static final int layout_thumbnail = 0x7f0a017a;

    public static final int layout_thumbnail1 = 0x7f0a017b;

    public static final int llAccountType = 0x7f0a0188;

    public static final int llAnsView = 0x7f0a0189;

    public static final int llExpiry = 0x7f0a018a;

    public static final int llLang = 0x7f0a018b;

    public static final int ll_heading = 0x7f0a018c;

    public static final int ll_location = 0x7f0a018d;

    public static final int ll_ok = 0x7f0a018e;

    public static final int ll_top_dialog = 0x7f0a018f;

    public static final int ll_top_dialog_device = 0x7f0a0190;

    public static final int ll_top_view = 0x7f0a0191;

    public static final int ll_upgrade = 0x7f0a0192;

    public static final int ll_view_free = 0x7f0a0193;

    public static final int ll_view_premium = 0x7f0a0194;

    public static final int ll_volume = 0x7f0a0195;

    public static final int logo = 0x7f0a0197;

    public static final int main = 0x7f0a019b;

    public static final int mainLayout = 0x7f0a019c;

    public static final int main_icons = 0x7f0a019d;

    public static final int native_outer_view = 0x7f0a01de;

    public static final int no_btn = 0x7f0a01eb;

    public static final int ok_btn = 0x7f0a01f7;

    public static final int pb = 0x7f0a0214;

    public static final int pb_expiry = 0x7f0a0215;

    public static final int progressLayout = 0x7f0a0220;

    public static final int prompt = 0x7f0a0223;

    public static final int rating_bar = 0x7f0a0226;

    public static final int recyclerView = 0x7f0a0229;

    public static final int rlQuestion = 0x7f0a0234;

    public static final int rl_about = 0x7f0a0235;

    public static final int rl_faq = 0x7f0a0236;

    public static final int rl_like_us = 0x7f0a0237;

    public static final int rl_my_account = 0x7f0a0238;

    public static final int rl_password = 0x7f0a0239;

    public static final int rl_popup = 0x7f0a023a;

    public static final int rl_privacy_policy = 0x7f0a023b;

    public static final int rl_report_issue = 0x7f0a023c;

    public static final int rl_share = 0x7f0a023d;

    public static final int rl_split_tunneling = 0x7f0a023e;

    public static final int rl_top_view_bg = 0x7f0a023f;

    public static final int rvFaqs = 0x7f0a0243;

    public static final int rv_location = 0x7f0a0244;

    public static final int search_view = 0x7f0a0258;

    public static final int shimmerFrameLayout = 0x7f0a0263;

    public static final int shimmer_view_container = 0x7f0a0264;

    public static final int snackbar_text = 0x7f0a0270;

    public static final int textView3 = 0x7f0a02a4;

    public static final int textViewDetails = 0x7f0a02a5;

    public static final int textViewMain = 0x7f0a02a6;

    public static final int textViewPassword = 0x7f0a02a7;

    public static final int textViewUpdateDetails = 0x7f0a02a8;

    public static final int textViewUpdateHeading = 0x7f0a02a9;

    public static final int textViewUpgradeToPremium = 0x7f0a02aa;

    public static final int textViewVPNStatus = 0x7f0a02ab;

    public static final int textViewVersion = 0x7f0a02ac;

    public static final int toolbar = 0x7f0a02bb;

    public static final int toolbar_account = 0x7f0a02bc;

    public static final int toolbar_location = 0x7f0a02bd;

    public static final int toolbar_main = 0x7f0a02be;

    public static final int toolbar_premium = 0x7f0a02bf;

    public static final int toolbar_upgrade = 0x7f0a02c0;

    public static final int tvAns = 0x7f0a02d0;

    public static final int tvAppName = 0x7f0a02d1;

    public static final int tvAppName_ = 0x7f0a02d2;

    public static final int tvBottomText = 0x7f0a02d3;

    public static final int tvDeviceID = 0x7f0a02d4;

    public static final int tvIP = 0x7f0a02d5;

    public static final int tvInstalledAppName = 0x7f0a02d6;

    public static final int tvLoading = 0x7f0a02d7;

    public static final int tvMain = 0x7f0a02d8;

    public static final int tvMainText = 0x7f0a02d9;

    public static final int tvQuestion = 0x7f0a02da;

    public static final int tvStatusID = 0x7f0a02db;

    public static final int tvURL = 0x7f0a02dc;

    public static final int tv_app_name = 0x7f0a02dd;

    public static final int tv_app_name_drawer = 0x7f0a02de;

    public static final int tv_claim_trial_title = 0x7f0a02df;

    public static final int tv_down_vol = 0x7f0a02e0;

    public static final int tv_duration = 0x7f0a02e1;

    public static final int tv_expiry = 0x7f0a02e2;

    public static final int tv_heading = 0x7f0a02e3;

    public static final int tv_lang = 0x7f0a02e4;

    public static final int tv_main_message = 0x7f0a02e5;

    public static final int tv_message = 0x7f0a02e6;

    public static final int tv_message_dialog = 0x7f0a02e7;

    public static final int tv_message_rate_us = 0x7f0a02e8;

    public static final int tv_name = 0x7f0a02e9;

    public static final int tv_one_expiry = 0x7f0a02ea;

    public static final int tv_one_price = 0x7f0a02eb;

    public static final int tv_one_title = 0x7f0a02ec;

    public static final int tv_rating_stars = 0x7f0a02ed;

    public static final int tv_retry = 0x7f0a02ee;

    public static final int tv_sent_mail = 0x7f0a02ef;

    public static final int tv_six_expiry = 0x7f0a02f0;

    public static final int tv_six_price = 0x7f0a02f1;

    public static final int tv_six_title = 0x7f0a02f2;

    public static final int tv_sub_message = 0x7f0a02f3;

    public static final int tv_three_expiry = 0x7f0a02f4;

    public static final int tv_three_price = 0x7f0a02f5;

    public static final int tv_three_title = 0x7f0a02f6;

    public static final int tv_title = 0x7f0a02f7;

    public static final int tv_title_dialog = 0x7f0a02f8;

    public static final int tv_twelve_expiry = 0x7f0a02f9;

    public static final int tv_twelve_price = 0x7f0a02fa;

    public static final int tv_twelve_title = 0x7f0a02fb;

    public static final int tv_type = 0x7f0a02fc;

    public static final int tv_up_vol = 0x7f0a02fd;

    public static final int tv_user_type = 0x7f0a02fe;

    public static final int tv_version = 0x7f0a02ff;

    public static final int tv_vpn_status = 0x7f0a0300;

    public static final int vSeparatorLine = 0x7f0a0306;

    public static final int warning = 0x7f0a0312;

    public static final int yes_btn = 0x7f0a031d;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about = 0x7f0d001c;

    public static final int activity_account = 0x7f0d001d;

    public static final int activity_after_splash = 0x7f0d001e;

    public static final int activity_connected = 0x7f0d001f;

    public static final int activity_dis_connected = 0x7f0d0020;

    public static final int activity_drawer = 0x7f0d0021;

    public static final int activity_faq = 0x7f0d0022;

    public static final int activity_free_connect = 0x7f0d0023;

    public static final int activity_location = 0x7f0d0024;

    public static final int activity_main = 0x7f0d0025;

    public static final int activity_password_generator = 0x7f0d0026;

    public static final int activity_pre_splash = 0x7f0d0027;

    public static final int activity_premium = 0x7f0d0028;

    public static final int activity_premium_connect = 0x7f0d0029;

    public static final int activity_privacy_policy = 0x7f0d002a;

    public static final int activity_report_issue = 0x7f0d002b;

    public static final int activity_splash = 0x7f0d002c;

    public static final int activity_split_tunneling_settings = 0x7f0d002d;

    public static final int activity_subscribe = 0x7f0d002e;

    public static final int activity_subscribe_package = 0x7f0d002f;

    public static final int activity_subscription_packages = 0x7f0d0030;

    public static final int ad_media = 0x7f0d0031;

    public static final int ad_with_media = 0x7f0d0032;

    public static final int api_confirm = 0x7f0d0034;

    public static final int banner_ad = 0x7f0d0036;

    public static final int claim_trial_dialog_layout = 0x7f0d003c;

    public static final int confirm_dialog_layout = 0x7f0d003d;

    public static final int confirm_dialog_layout_2 = 0x7f0d003e;

    public static final int confirm_restore_layout = 0x7f0d003f;

    public static final int connect_dialog_layout = 0x7f0d0040;

    public static final int dialog_authenticate_layout = 0x7f0d0051;

    public static final int dialog_data_layout = 0x7f0d0052;

    public static final int dialog_device_id_layout = 0x7f0d0053;

    public static final int dialog_expired_layout = 0x7f0d0054;

    public static final int dialog_failed_to_connect_server_design = 0x7f0d0055;

    public static final int dialog_layout = 0x7f0d0056;

    public static final int dialog_layout_2 = 0x7f0d0057;

    public static final int dialog_layout_ad_dialog = 0x7f0d0058;

    public static final int dialog_layout_rate = 0x7f0d0059;

    public static final int dialog_no_more_premium_design = 0x7f0d005a;

    public static final int dialog_signing_user_consent_design = 0x7f0d005b;

    public static final int dialog_update_app_design = 0x7f0d005c;

    public static final int disconnected_dialog_layout = 0x7f0d005d;

    public static final int error_dialog_layout = 0x7f0d005f;

    public static final int fragment_drawer = 0x7f0d0061;

    public static final int incomplete_dialog_layout = 0x7f0d0066;

    public static final int item_faq = 0x7f0d0067;

    public static final int item_installed_app = 0x7f0d0068;

    public static final int item_location = 0x7f0d0069;

    public static final int loading_design = 0x7f0d006a;

    public static final int popup_ad_loading = 0x7f0d00b1;

    public static final int reward_cancel_dialog_layout = 0x7f0d00c2;

    public static final int thanks_dialog_design = 0x7f0d00ca;

    public static final int verify_dialog_layout = 0x7f0d00cd;

    private layout() {}
  }

  public static final class mipmap {
    public static final int account = 0x7f0f0000;

    public static final int country = 0x7f0f0001;

    public static final int country_dropdown_bg = 0x7f0f0002;

    public static final int country_dropdown_t = 0x7f0f0003;

    public static final int down = 0x7f0f0004;

    public static final int faq = 0x7f0f0005;

    public static final int free_s = 0x7f0f0006;

    public static final int ic_about = 0x7f0f0007;

    public static final int ic_arrow_down = 0x7f0f0008;

    public static final int ic_arrow_left = 0x7f0f0009;

    public static final int ic_arrow_up = 0x7f0f000a;

    public static final int ic_logout = 0x7f0f000b;

    public static final int ic_menu = 0x7f0f000c;

    public static final int ic_menu_reverse = 0x7f0f000d;

    public static final int ic_pin = 0x7f0f000e;

    public static final int ic_privacy = 0x7f0f000f;

    public static final int ic_report = 0x7f0f0010;

    public static final int ic_vision_off = 0x7f0f0011;

    public static final int ic_vision_on = 0x7f0f0012;

    public static final int icon_connected = 0x7f0f0013;

    public static final int icon_disconnected = 0x7f0f0014;

    public static final int like = 0x7f0f0015;

    public static final int logo = 0x7f0f0016;

    public static final int menu = 0x7f0f0017;

    public static final int premium_package = 0x7f0f0018;

    public static final int premium_package_bg = 0x7f0f0019;

    public static final int search = 0x7f0f001a;

    public static final int share_with_friends = 0x7f0f001b;

    public static final int share_with_friends_main = 0x7f0f001c;

    public static final int speed = 0x7f0f001d;

    public static final int speed_test_main = 0x7f0f001e;

    public static final int split = 0x7f0f001f;

    public static final int split_main = 0x7f0f0020;

    public static final int up = 0x7f0f0021;

    public static final int vava_white = 0x7f0f0022;

    public static final int worldwide = 0x7f0f0023;

    private mipmap() {}
  }

  public static final class plurals {
    public static final int days_left = 0x7f100000;

    public static final int hours_left = 0x7f100001;

    public static final int months_left = 0x7f100002;

    private plurals() {}
  }

  public static final class raw {
    public static final int hexagon_loading = 0x7f110004;

    public static final int logged_in = 0x7f110005;

    public static final int lottie_connecting_one = 0x7f110006;

    public static final int lottie_waiting = 0x7f110007;

    public static final int wifi_white_ani = 0x7f110008;

    private raw() {}
  }

  public static final class string {
    public static final int Contact_Us = 0x7f120000;

    public static final int _5_start = 0x7f120001;

    public static final int abi_mismatch = 0x7f12001d;

    public static final int about = 0x7f12001e;

    public static final int about_text = 0x7f12001f;

    public static final int according_to_playstore = 0x7f120020;

    public static final int account_type = 0x7f120021;

    public static final int ad_icon = 0x7f120022;

    public static final int ad_mob_app_id = 0x7f120023;

    public static final int agree_continue = 0x7f120024;

    public static final int allow_vpn_changes = 0x7f120025;

    public static final int app = 0x7f120029;

    public static final int app_tile_first_use = 0x7f12002b;

    public static final int app_tile_name = 0x7f12002c;

    public static final int app_widget_name = 0x7f12002d;

    public static final int apps_list = 0x7f12002f;

    public static final int are_you_sure_to_quit = 0x7f120030;

    public static final int arrow = 0x7f120031;

    public static final int bits_per_second = 0x7f120032;

    public static final int brandName = 0x7f120039;

    public static final int building_configration = 0x7f12003a;

    public static final int built_by = 0x7f12003b;

    public static final int buy_premium = 0x7f12003c;

    public static final int cancel = 0x7f120044;

    public static final int cannotparsecert = 0x7f120045;

    public static final int channel_description = 0x7f120047;

    public static final int channel_description_background = 0x7f120048;

    public static final int channel_description_status = 0x7f120049;

    public static final int channel_name = 0x7f12004a;

    public static final int channel_name_background = 0x7f12004b;

    public static final int channel_name_status = 0x7f12004c;

    public static final int check_internet = 0x7f120050;

    public static final int claim_trial = 0x7f120051;

    public static final int claim_trial_response = 0x7f120052;

    public static final int close = 0x7f120054;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120055;

    public static final int config_error_found = 0x7f120068;

    public static final int connect = 0x7f120069;

    public static final int connectVavaAndroidNativeAd = 0x7f12006a;

    public static final int connect_feedback = 0x7f12006b;

    public static final int connected = 0x7f12006c;

    public static final int connected_from = 0x7f12006d;

    public static final int connecting = 0x7f12006e;

    public static final int connection_connected = 0x7f12006f;

    public static final int connection_failed = 0x7f120070;

    public static final int connection_not_connected = 0x7f120071;

    public static final int connection_test_available = 0x7f120072;

    public static final int connection_test_error = 0x7f120073;

    public static final int connection_test_error_status_code = 0x7f120074;

    public static final int connection_test_fail = 0x7f120075;

    public static final int connection_test_pending = 0x7f120076;

    public static final int connection_test_testing = 0x7f120077;

    public static final int continue_with_ads = 0x7f120078;

    public static final int conversion_error = 0x7f120079;

    public static final int copy = 0x7f12007a;

    public static final int copy_device_id = 0x7f12007b;

    public static final int countries = 0x7f12007d;

    public static final int country_name = 0x7f12007e;

    public static final int custom_route_format_error = 0x7f12007f;

    public static final int debug_build = 0x7f120080;

    public static final int declaration = 0x7f120081;

    public static final int default_web_client_id = 0x7f120082;

    public static final int del_config_comfirm = 0x7f120083;

    public static final int demo_down_data_text = 0x7f120084;

    public static final int demo_up_data_text = 0x7f120085;

    public static final int deprecated_tls_remote = 0x7f120086;

    public static final int disconnect = 0x7f120087;

    public static final int disconnectVavaAndroidNativeAd = 0x7f120088;

    public static final int disconnected = 0x7f120089;

    public static final int dns_add_error = 0x7f12008a;

    public static final int dns_server_info = 0x7f12008b;

    public static final int donate_detail = 0x7f12008c;

    public static final int donate_error_inventory = 0x7f12008d;

    public static final int donate_error_purchase1 = 0x7f12008e;

    public static final int donate_error_purchase2 = 0x7f12008f;

    public static final int donate_error_setup = 0x7f120090;

    public static final int donate_item_click = 0x7f120091;

    public static final int donate_item_paypal = 0x7f120092;

    public static final int donate_success_purchase = 0x7f120093;

    public static final int down = 0x7f120094;

    public static final int drawer = 0x7f120095;

    public static final int drawer_menu = 0x7f120096;

    public static final int enter_pin_here = 0x7f120097;

    public static final int enter_verification_code = 0x7f120098;

    public static final int error = 0x7f120099;

    public static final int error_cant_connect = 0x7f12009b;

    public static final int error_connection_failed = 0x7f12009c;

    public static final int error_invalid_hostname = 0x7f12009e;

    public static final int error_rsa_sign = 0x7f12009f;

    public static final int every_12_months_plan = 0x7f1200a0;

    public static final int every_3_months_plan = 0x7f1200a1;

    public static final int every_6_months_plan = 0x7f1200a2;

    public static final int expiry = 0x7f1200a4;

    public static final int expiry_error = 0x7f1200a5;

    public static final int faqs = 0x7f1200ac;

    public static final int faster_connection = 0x7f1200ad;

    public static final int firebase_database_url = 0x7f1200af;

    public static final int flavour = 0x7f1200b0;

    public static final int free = 0x7f1200b1;

    public static final int free_user = 0x7f1200b2;

    public static final int gbits_per_second = 0x7f1200b3;

    public static final int gcm_defaultSenderId = 0x7f1200b4;

    public static final int generate = 0x7f1200b5;

    public static final int generated_password = 0x7f1200b6;

    public static final int get_premium_now = 0x7f1200b7;

    public static final int getproxy_error = 0x7f1200b8;

    public static final int go_back = 0x7f1200b9;

    public static final int google_api_key = 0x7f1200ba;

    public static final int google_app_id = 0x7f1200bb;

    public static final int google_crash_reporting_api_key = 0x7f1200bc;

    public static final int google_storage_bucket = 0x7f1200bd;

    public static final int homeVavaAndroidBannerAd = 0x7f1200bf;

    public static final int how_was_your_session_were_you_satisfied_from_us_for_quality = 0x7f1200c0;

    public static final int ignore_multicast_route = 0x7f1200c2;

    public static final int include_lowercase = 0x7f1200c3;

    public static final int include_numbers = 0x7f1200c4;

    public static final int include_symbols = 0x7f1200c5;

    public static final int include_uppercase = 0x7f1200c6;

    public static final int incomplete_message = 0x7f1200c7;

    public static final int incomplete_title = 0x7f1200c8;

    public static final int install = 0x7f1200c9;

    public static final int ip_add_error = 0x7f1200ca;

    public static final int ip_looks_like_subnet = 0x7f1200cb;

    public static final int ip_not_cidr = 0x7f1200cc;

    public static final int ipv4_format_error = 0x7f1200cd;

    public static final int item_four = 0x7f1200ce;

    public static final int item_one = 0x7f1200cf;

    public static final int item_three = 0x7f1200d0;

    public static final int item_two = 0x7f1200d1;

    public static final int jelly_keystore_alphanumeric_bug = 0x7f1200d3;

    public static final int kbits_per_second = 0x7f1200d4;

    public static final int keyChainAccessError = 0x7f1200d5;

    public static final int keychain_access = 0x7f1200d6;

    public static final int keychain_nocacert = 0x7f1200d7;

    public static final int language = 0x7f1200d8;

    public static final int last_openvpn_tun_config = 0x7f1200d9;

    public static final int like_us = 0x7f1200da;

    public static final int link_error = 0x7f1200db;

    public static final int link_purchase = 0x7f1200dc;

    public static final int local_ip_info = 0x7f1200dd;

    public static final int locations_list = 0x7f1200de;

    public static final int logcat_copy = 0x7f1200df;

    public static final int logcat_delete = 0x7f1200e0;

    public static final int mbits_per_second = 0x7f120107;

    public static final int media_player = 0x7f120108;

    public static final int menu_item_add_config = 0x7f120109;

    public static final int menu_item_del_config = 0x7f12010a;

    public static final int menu_item_import_config_clipboard = 0x7f12010b;

    public static final int menu_item_import_config_custom = 0x7f12010c;

    public static final int menu_item_import_config_custom_clipboard = 0x7f12010d;

    public static final int menu_item_import_config_custom_local = 0x7f12010e;

    public static final int menu_item_import_config_custom_url = 0x7f12010f;

    public static final int menu_item_import_config_custom_url_scan = 0x7f120110;

    public static final int menu_item_import_config_manually_socks = 0x7f120111;

    public static final int menu_item_import_config_manually_ss = 0x7f120112;

    public static final int menu_item_import_config_manually_vmess = 0x7f120113;

    public static final int menu_item_import_config_qrcode = 0x7f120114;

    public static final int menu_item_save_config = 0x7f120115;

    public static final int menu_item_select_all = 0x7f120116;

    public static final int menu_item_select_proxy_app = 0x7f120117;

    public static final int migration_fail = 0x7f120118;

    public static final int migration_success = 0x7f120119;

    public static final int millions_trust_vava_vpn = 0x7f12011a;

    public static final int minidump_generated = 0x7f12011b;

    public static final int missing_ca_certificate = 0x7f12011c;

    public static final int missing_certificates = 0x7f12011d;

    public static final int missing_tlsauth = 0x7f12011e;

    public static final int mobile_info = 0x7f12011f;

    public static final int monthly_plan = 0x7f120122;

    public static final int msg_dialog_progress = 0x7f120123;

    public static final int msg_downloading_content = 0x7f120124;

    public static final int msg_enter_keywords = 0x7f120125;

    public static final int msg_token_fmt = 0x7f120126;

    public static final int my_account = 0x7f120165;

    public static final int navigation_drawer_close = 0x7f120169;

    public static final int navigation_drawer_open = 0x7f12016a;

    public static final int netstatus = 0x7f12016b;

    public static final int network_failure = 0x7f12016c;

    public static final int no_ads = 0x7f12016d;

    public static final int no_ca_cert_selected = 0x7f12016e;

    public static final int no_error_found = 0x7f12016f;

    public static final int no_internet_connection = 0x7f120170;

    public static final int no_keystore_cert_selected = 0x7f120171;

    public static final int no_thanks = 0x7f120172;

    public static final int no_vpn_support_image = 0x7f120173;

    public static final int notifcation_title = 0x7f120175;

    public static final int notifcation_title_notconnect = 0x7f120176;

    public static final int notification = 0x7f120177;

    public static final int notification_action_more = 0x7f120178;

    public static final int notification_action_stop_v2ray = 0x7f120179;

    public static final int notification_input_needed = 0x7f12017a;

    public static final int notification_touch_here = 0x7f12017b;

    public static final int nought_alwayson_warning = 0x7f12017f;

    public static final int off = 0x7f120180;

    public static final int official_build = 0x7f120181;

    public static final int on = 0x7f12018a;

    public static final int onConnectVavaAndroidInterstitialAd = 0x7f12018b;

    public static final int onDisconnectAndroidInterstitialAd = 0x7f12018c;

    public static final int onOpenVavaAndroidInterstitialAd = 0x7f12018d;

    public static final int one_of_the_fastest_vpn = 0x7f12018e;

    public static final int open = 0x7f12018f;

    public static final int open_setting = 0x7f120190;

    public static final int opentun_no_ipaddr = 0x7f120191;

    public static final int parse_error = 0x7f120192;

    public static final int pass_gen = 0x7f120193;

    public static final int password = 0x7f120194;

    public static final int password_length = 0x7f120195;

    public static final int permission_description = 0x7f12019b;

    public static final int permission_revoked = 0x7f12019c;

    public static final int pin = 0x7f12019d;

    public static final int pkcs12_file_encryption_key = 0x7f12019e;

    public static final int playstore_url = 0x7f12019f;

    public static final int please_describe_your_issue_below = 0x7f1201a0;

    public static final int please_wait = 0x7f1201a1;

    public static final int post_splash_mid_text = 0x7f1201a2;

    public static final int post_splash_top_text = 0x7f1201a3;

    public static final int premium = 0x7f1201a5;

    public static final int premium_expired = 0x7f1201a6;

    public static final int premium_user = 0x7f1201a7;

    public static final int price = 0x7f1201a8;

    public static final int privacy_policy = 0x7f1201a9;

    public static final int privacy_policy_url = 0x7f1201aa;

    public static final int private_key_password = 0x7f1201ab;

    public static final int project_id = 0x7f1201ac;

    public static final int prompt = 0x7f1201ad;

    public static final int purchase_premium = 0x7f1201ae;

    public static final int quit = 0x7f1201af;

    public static final int rate_us = 0x7f1201b0;

    public static final int rating_stars = 0x7f1201b1;

    public static final int rating_stars_connected = 0x7f1201b2;

    public static final int ready = 0x7f1201b3;

    public static final int remote_no_server_selected = 0x7f1201b4;

    public static final int remote_trust = 0x7f1201b5;

    public static final int remote_warning = 0x7f1201b6;

    public static final int report_issue = 0x7f1201b7;

    public static final int reread_log = 0x7f1201b8;

    public static final int reset = 0x7f1201b9;

    public static final int route_not_cidr = 0x7f1201ba;

    public static final int route_not_netip = 0x7f1201bb;

    public static final int route_rejected = 0x7f1201bc;

    public static final int routes_debug = 0x7f1201bd;

    public static final int routes_info_excl = 0x7f1201be;

    public static final int routes_info_incl = 0x7f1201bf;

    public static final int routing_settings_default_rules = 0x7f1201c0;

    public static final int routing_settings_delete = 0x7f1201c1;

    public static final int routing_settings_save = 0x7f1201c2;

    public static final int routing_settings_scan_append = 0x7f1201c3;

    public static final int routing_settings_scan_replace = 0x7f1201c4;

    public static final int routing_settings_tips = 0x7f1201c5;

    public static final int routing_settings_title = 0x7f1201c6;

    public static final int save = 0x7f1201ce;

    public static final int screen_nopersistenttun = 0x7f1201cf;

    public static final int screenoff_pause = 0x7f1201d0;

    public static final int search = 0x7f1201d1;

    public static final int secure_connection = 0x7f1201d6;

    public static final int selection = 0x7f1201d7;

    public static final int server_customize_config = 0x7f1201d8;

    public static final int server_error = 0x7f1201d9;

    public static final int server_lab_address = 0x7f1201da;

    public static final int server_lab_address3 = 0x7f1201db;

    public static final int server_lab_allow_insecure = 0x7f1201dc;

    public static final int server_lab_alterid = 0x7f1201dd;

    public static final int server_lab_content = 0x7f1201de;

    public static final int server_lab_head_type = 0x7f1201df;

    public static final int server_lab_id = 0x7f1201e0;

    public static final int server_lab_id3 = 0x7f1201e1;

    public static final int server_lab_mode_type = 0x7f1201e2;

    public static final int server_lab_more_function = 0x7f1201e3;

    public static final int server_lab_need_inbound = 0x7f1201e4;

    public static final int server_lab_network = 0x7f1201e5;

    public static final int server_lab_path = 0x7f1201e6;

    public static final int server_lab_port = 0x7f1201e7;

    public static final int server_lab_port3 = 0x7f1201e8;

    public static final int server_lab_remarks = 0x7f1201e9;

    public static final int server_lab_request_host = 0x7f1201ea;

    public static final int server_lab_security = 0x7f1201eb;

    public static final int server_lab_security3 = 0x7f1201ec;

    public static final int server_lab_stream_security = 0x7f1201ed;

    public static final int service_restarted = 0x7f1201ee;

    public static final int session_ipv4string = 0x7f1201ef;

    public static final int session_ipv6string = 0x7f1201f0;

    public static final int settings = 0x7f1201f1;

    public static final int settings_changed = 0x7f1201f2;

    public static final int share = 0x7f1201f3;

    public static final int share_ = 0x7f1201f4;

    public static final int share_with_friends = 0x7f1201f5;

    public static final int shortcut_profile_notfound = 0x7f1201f6;

    public static final int sign_in = 0x7f1201f9;

    public static final int speed_test = 0x7f1201fa;

    public static final int split_tunneling = 0x7f1201fb;

    public static final int start_test = 0x7f1201fc;

    public static final int state_add_routes = 0x7f1201fd;

    public static final int state_assign_ip = 0x7f1201fe;

    public static final int state_auth = 0x7f1201ff;

    public static final int state_auth_failed = 0x7f120200;

    public static final int state_connected = 0x7f120201;

    public static final int state_connecting = 0x7f120202;

    public static final int state_disconnected = 0x7f120203;

    public static final int state_exiting = 0x7f120204;

    public static final int state_get_config = 0x7f120205;

    public static final int state_nonetwork = 0x7f120206;

    public static final int state_noprocess = 0x7f120207;

    public static final int state_reconnecting = 0x7f120208;

    public static final int state_resolve = 0x7f120209;

    public static final int state_screenoff = 0x7f12020a;

    public static final int state_tcp_connect = 0x7f12020b;

    public static final int state_user_vpn_password = 0x7f12020c;

    public static final int state_user_vpn_permission = 0x7f12020d;

    public static final int state_user_vpn_permission_cancelled = 0x7f12020e;

    public static final int state_userpause = 0x7f12020f;

    public static final int state_wait = 0x7f120210;

    public static final int state_waitconnectretry = 0x7f120211;

    public static final int statusline_bytecount = 0x7f120213;

    public static final int store = 0x7f120214;

    public static final int sub_setting_remarks = 0x7f120215;

    public static final int sub_setting_url = 0x7f120216;

    public static final int submit = 0x7f120217;

    public static final int subscribe = 0x7f120218;

    public static final int subscribe_to_premium_to_remove_ads = 0x7f120219;

    public static final int summary_pref_domestic_dns = 0x7f12021b;

    public static final int summary_pref_donate = 0x7f12021c;

    public static final int summary_pref_fake_dns_enabled = 0x7f12021d;

    public static final int summary_pref_feedback = 0x7f12021e;

    public static final int summary_pref_forward_ipv6 = 0x7f12021f;

    public static final int summary_pref_http_port = 0x7f120220;

    public static final int summary_pref_local_dns_enabled = 0x7f120221;

    public static final int summary_pref_local_dns_port = 0x7f120222;

    public static final int summary_pref_mux_enabled = 0x7f120223;

    public static final int summary_pref_per_app_proxy = 0x7f120224;

    public static final int summary_pref_promotion = 0x7f120225;

    public static final int summary_pref_proxy_sharing_enabled = 0x7f120226;

    public static final int summary_pref_remote_dns = 0x7f120227;

    public static final int summary_pref_sniffing_enabled = 0x7f120228;

    public static final int summary_pref_socks_port = 0x7f120229;

    public static final int summary_pref_speed_enabled = 0x7f12022a;

    public static final int summary_pref_tg_group = 0x7f12022b;

    public static final int switch_bypass_apps_mode = 0x7f12022c;

    public static final int tap_to_connect = 0x7f12022d;

    public static final int tap_to_disconnect = 0x7f12022e;

    public static final int tasker_setting_confirm = 0x7f12022f;

    public static final int tasker_start_service = 0x7f120230;

    public static final int title_advanced = 0x7f120231;

    public static final int title_export_all = 0x7f120232;

    public static final int title_file_chooser = 0x7f120233;

    public static final int title_logcat = 0x7f120234;

    public static final int title_mode = 0x7f120235;

    public static final int title_mode_help = 0x7f120236;

    public static final int title_ping_all_server = 0x7f120237;

    public static final int title_pref_domestic_dns = 0x7f120238;

    public static final int title_pref_donate = 0x7f120239;

    public static final int title_pref_fake_dns_enabled = 0x7f12023a;

    public static final int title_pref_feedback = 0x7f12023b;

    public static final int title_pref_forward_ipv6 = 0x7f12023c;

    public static final int title_pref_http_port = 0x7f12023d;

    public static final int title_pref_local_dns_enabled = 0x7f12023e;

    public static final int title_pref_local_dns_port = 0x7f12023f;

    public static final int title_pref_mux_enabled = 0x7f120240;

    public static final int title_pref_per_app_proxy = 0x7f120241;

    public static final int title_pref_promotion = 0x7f120242;

    public static final int title_pref_proxy_sharing_enabled = 0x7f120243;

    public static final int title_pref_remote_dns = 0x7f120244;

    public static final int title_pref_routing = 0x7f120245;

    public static final int title_pref_routing_custom = 0x7f120246;

    public static final int title_pref_routing_domain_strategy = 0x7f120247;

    public static final int title_pref_routing_mode = 0x7f120248;

    public static final int title_pref_sniffing_enabled = 0x7f120249;

    public static final int title_pref_socks_port = 0x7f12024a;

    public static final int title_pref_speed_enabled = 0x7f12024b;

    public static final int title_pref_vpn_dns = 0x7f12024c;

    public static final int title_server = 0x7f12024d;

    public static final int title_settings = 0x7f12024e;

    public static final int title_sub_setting = 0x7f12024f;

    public static final int title_sub_update = 0x7f120250;

    public static final int title_vpn_settings = 0x7f120251;

    public static final int toast_config_file_invalid = 0x7f120252;

    public static final int toast_decoding_failed = 0x7f120253;

    public static final int toast_failure = 0x7f120254;

    public static final int toast_incorrect_protocol = 0x7f120255;

    public static final int toast_invalid_url = 0x7f120256;

    public static final int toast_malformed_josn = 0x7f120257;

    public static final int toast_none_data = 0x7f120258;

    public static final int toast_none_data_clipboard = 0x7f120259;

    public static final int toast_permission_denied = 0x7f12025a;

    public static final int toast_require_file_manager = 0x7f12025b;

    public static final int toast_services_failure = 0x7f12025c;

    public static final int toast_services_start = 0x7f12025d;

    public static final int toast_services_stop = 0x7f12025e;

    public static final int toast_services_success = 0x7f12025f;

    public static final int toast_success = 0x7f120260;

    public static final int toast_tg_app_not_found = 0x7f120261;

    public static final int toast_warning_pref_proxysharing = 0x7f120262;

    public static final int toast_warning_pref_proxysharing_short = 0x7f120263;

    public static final int trial = 0x7f120264;

    public static final int trial_expired = 0x7f120265;

    public static final int trial_user = 0x7f120266;

    public static final int try_again = 0x7f120267;

    public static final int tun_error_helpful = 0x7f120268;

    public static final int tun_open_error = 0x7f120269;

    public static final int unable_to_connect_to_this_server_please_try_again = 0x7f12026a;

    public static final int unhandled_exception = 0x7f12026b;

    public static final int unhandled_exception_context = 0x7f12026c;

    public static final int unknown_state = 0x7f12026d;

    public static final int unlimited = 0x7f12026e;

    public static final int up = 0x7f12026f;

    public static final int update = 0x7f120270;

    public static final int update_text = 0x7f120271;

    public static final int update_vava_vpn = 0x7f120272;

    public static final int updates = 0x7f120273;

    public static final int upgrade_ = 0x7f120274;

    public static final int upgrade_plan = 0x7f120275;

    public static final int upgrade_premium = 0x7f120276;

    public static final int upgrade_to_premium = 0x7f120277;

    public static final int using_proxy = 0x7f120278;

    public static final int verify_failed = 0x7f12027b;

    public static final int version = 0x7f12027c;

    public static final int volume_byte = 0x7f12027d;

    public static final int volume_gbyte = 0x7f12027e;

    public static final int volume_kbyte = 0x7f12027f;

    public static final int volume_mbyte = 0x7f120280;

    public static final int vpn_status = 0x7f120281;

    public static final int warn_no_dns = 0x7f120282;

    public static final int worldwide_location = 0x7f120284;

    public static final int wrong_code = 0x7f120285;

    public static final int you_are_disconnected_from_vava_vpn_below_is_the_stat_for_your_last_session = 0x7f120286;

    public static final int you_are_in = 0x7f120287;

    private string() {}
  }

  public static final class style {
    public static final int AdAttribution = 0x7f130000;

    public static final int AppTheme = 0x7f13000c;

    public static final int OutlinedMenu = 0x7f130148;

    public static final int OutlinedTextField = 0x7f130149;

    public static final int RatingBar = 0x7f130178;

    public static final int Theme_JavaVPN = 0x7f130263;

    private style() {}
  }

  public static final class styleable {
    public static final int[] DonutProgress = { 0x7f0401b4, 0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc, 0x7f0401bd, 0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5 };

    public static final int DonutProgress_donut_background_color = 0;

    public static final int DonutProgress_donut_circle_starting_degree = 1;

    public static final int DonutProgress_donut_finished_color = 2;

    public static final int DonutProgress_donut_finished_stroke_width = 3;

    public static final int DonutProgress_donut_inner_bottom_text = 4;

    public static final int DonutProgress_donut_inner_bottom_text_color = 5;

    public static final int DonutProgress_donut_inner_bottom_text_size = 6;

    public static final int DonutProgress_donut_inner_drawable = 7;

    public static final int DonutProgress_donut_max = 8;

    public static final int DonutProgress_donut_prefix_text = 9;

    public static final int DonutProgress_donut_progress = 10;

    public static final int DonutProgress_donut_show_text = 11;

    public static final int DonutProgress_donut_suffix_text = 12;

    public static final int DonutProgress_donut_text = 13;

    public static final int DonutProgress_donut_text_color = 14;

    public static final int DonutProgress_donut_text_size = 15;

    public static final int DonutProgress_donut_unfinished_color = 16;

    public static final int DonutProgress_donut_unfinished_stroke_width = 17;

    public static final int[] FileSelectLayout = { 0x7f0400c7, 0x7f04052f };

    public static final int FileSelectLayout_certificate = 0;

    public static final int FileSelectLayout_title2 = 1;

    private styleable() {}
  }

  public static final class xml {
    public static final int provider_paths = 0x7f150004;

    private xml() {}
  }
}
