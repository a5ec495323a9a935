package com.zenvarel.STC;

public final class R {

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130903577;
        public static int fullscreenTextColor = 2130903578;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int black_overlay = 2131034146;
        public static int light_blue_600 = 2131034209;
        public static int light_blue_900 = 2131034210;
        public static int light_blue_A200 = 2131034211;
        public static int light_blue_A400 = 2131034212;
        public static int purple_200 = 2131034877;
        public static int purple_500 = 2131034878;
        public static int purple_700 = 2131034879;
        public static int teal_200 = 2131034892;
        public static int teal_700 = 2131034893;
        public static int white = 2131034896;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165329;
        public static int ic_launcher_foreground = 2131165330;
        public static int logo_colored = 2131165340;
        public static int logo_trans = 2131165341;
        public static int qa = 2131165414;
        public static int qb = 2131165415;
        public static int qsmall = 2131165416;

        private drawable() {
        }
    }

    public static final class id {
        public static int First2Fragment = 2131230725;
        public static int FirstFragment = 2131230726;
        public static int Second2Fragment = 2131230734;
        public static int SecondFragment = 2131230735;
        public static int WebView = 2131230738;
        public static int action_First2Fragment_to_Second2Fragment = 2131230777;
        public static int action_FirstFragment_to_SecondFragment = 2131230778;
        public static int action_Second2Fragment_to_First2Fragment = 2131230779;
        public static int action_SecondFragment_to_FirstFragment = 2131230780;
        public static int button_first = 2131230832;
        public static int button_second = 2131230833;
        public static int container = 2131230859;
        public static int distspinner = 2131230892;
        public static int imageView = 2131230958;
        public static int login = 2131230980;
        public static int logo_id = 2131230981;
        public static int nav_graph = 2131231044;
        public static int nav_graph2 = 2131231045;
        public static int nav_host_fragment_content_login_zenvarel = 2131231047;
        public static int nav_host_fragment_content_main = 2131231048;
        public static int password = 2131231093;
        public static int spinner = 2131231159;
        public static int t1 = 2131231181;
        public static int t2 = 2131231182;
        public static int t3 = 2131231183;
        public static int textview_first = 2131231214;
        public static int textview_second = 2131231215;
        public static int username = 2131231240;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_login_dlr = 2131427356;
        public static int activity_login_zenvarel = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_splash = 2131427359;
        public static int content_login_zenvarel = 2131427360;
        public static int content_main = 2131427361;
        public static int fragment_first = 2131427378;
        public static int fragment_first2 = 2131427379;
        public static int fragment_second = 2131427380;
        public static int fragment_second2 = 2131427381;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;
        public static int nav_graph2 = 2131623937;

        private navigation() {
        }
    }

    public static final class string {
        public static int STC = 2131755008;
        public static int action_sign_in = 2131755036;
        public static int action_sign_in_short = 2131755037;
        public static int app_name = 2131755039;
        public static int conn_driver = 2131755058;
        public static int dealer_login = 2131755059;
        public static int districts = 2131755061;
        public static int dummy_button = 2131755062;
        public static int dummy_content = 2131755063;
        public static int first_fragment_label = 2131755069;
        public static int invalid_password = 2131755072;
        public static int invalid_username = 2131755073;
        public static int login_failed = 2131755075;
        public static int login_with_your_mobile_and_district = 2131755076;
        public static int login_with_your_mobile_no_and_password = 2131755077;
        public static int lorem_ipsum = 2131755078;
        public static int mobile_no = 2131755117;
        public static int next = 2131755182;
        public static int previous = 2131755188;
        public static int prompt_email = 2131755189;
        public static int prompt_password = 2131755190;
        public static int second_fragment_label = 2131755195;
        public static int state = 2131755198;
        public static int title_activity_login = 2131755200;
        public static int title_activity_login_dlr = 2131755201;
        public static int title_activity_splash = 2131755202;
        public static int welcome = 2131755203;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_STC2025 = 2131820664;
        public static int ThemeOverlay_STC2025_FullscreenContainer = 2131821288;
        public static int Theme_STC2025 = 2131821173;
        public static int Widget_Theme_QONTRAC2025_ButtonBar_Fullscreen = 2131821673;
        public static int Widget_Theme_STC2025 = 2131821674;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] FullscreenAttrs = {2130903577, 2130903578};
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
