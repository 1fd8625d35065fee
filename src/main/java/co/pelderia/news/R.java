package co.pelderia.news;

public final class R {
    private R() {
    }

    public static final class color {
        public static int launcher = 2131034211;

        private color() {
        }
    }

    public static final class dimen {
        public static int bullet_gap = 2131099732;
        public static int bullet_radius = 2131099733;
        public static int card_height_max = 2131099734;
        public static int card_height_min = 2131099735;
        public static int card_height_optimal = 2131099736;
        public static int card_horizontal_margin = 2131099737;
        public static int dp_16 = 2131099800;
        public static int dp_8 = 2131099801;
        public static int entries_cards_gap = 2131099802;
        public static int quote_gap = 2131100426;
        public static int quote_stripe_width = 2131100427;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_circle = 2131165313;
        public static int ic_animated = 2131165327;
        public static int ic_animated_splash = 2131165328;
        public static int ic_baseline_add_24 = 2131165330;
        public static int ic_baseline_bookmark_24 = 2131165331;
        public static int ic_baseline_bookmark_add_24 = 2131165332;
        public static int ic_baseline_bookmark_border_24 = 2131165333;
        public static int ic_baseline_bookmark_remove_24 = 2131165334;
        public static int ic_baseline_close_24 = 2131165335;
        public static int ic_baseline_cloud_24 = 2131165336;
        public static int ic_baseline_delete_24 = 2131165337;
        public static int ic_baseline_headset_24 = 2131165338;
        public static int ic_baseline_list_alt_24 = 2131165339;
        public static int ic_baseline_more_vert_24 = 2131165340;
        public static int ic_baseline_open_in_browser_24 = 2131165341;
        public static int ic_baseline_person_24 = 2131165342;
        public static int ic_baseline_rss_feed_24 = 2131165343;
        public static int ic_baseline_save_alt_24 = 2131165344;
        public static int ic_baseline_search_24 = 2131165345;
        public static int ic_baseline_settings_24 = 2131165346;
        public static int ic_baseline_share_24 = 2131165347;
        public static int ic_baseline_visibility_24 = 2131165348;
        public static int ic_baseline_visibility_off_24 = 2131165349;
        public static int ic_baseline_vpn_key_24 = 2131165350;
        public static int ic_clock_back = 2131165358;
        public static int ic_clock_forward = 2131165360;
        public static int ic_comment_24 = 2131165361;
        public static int ic_launcher = 2131165363;
        public static int ic_launcher_foreground = 2131165364;
        public static int ic_launcher_round = 2131165365;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_authFragment_to_directAuthFragment = 2131230770;
        public static int action_authFragment_to_feedsFragment = 2131230771;
        public static int action_authFragment_to_minifluxAuthFragment = 2131230772;
        public static int action_authFragment_to_newsFragment = 2131230773;
        public static int action_authFragment_to_nextcloudAuthFragment = 2131230774;
        public static int action_bookmarksFragment_to_entryFragment = 2131230775;
        public static int action_entriesFragment_to_entryFragment = 2131230785;
        public static int action_entriesFragment_to_searchFragment = 2131230786;
        public static int action_entriesFragment_to_settingsFragment = 2131230787;
        public static int action_entryFragment_to_alsaVioFragment = 2131230788;
        public static int action_feedsFragment_to_feedEntriesFragment = 2131230789;
        public static int action_feedsFragment_to_alsaVioFragment = 2131230790;
        public static int action_global_to_authFragment = 2131230791;
        public static int action_global_to_settingsFragment = 2131230792;
        public static int action_minifluxAuthFragment_to_newsFragment = 2131230794;
        public static int action_nextcloudAuthFragment_to_newsFragment = 2131230798;
        public static int action_searchFragment_to_entryFragment = 2131230799;
        public static int action_settingsFragment_to_enclosuresFragment = 2131230800;
        public static int actions = 2131230802;
        public static int authFragment = 2131230818;
        public static int backgroundSyncInterval = 2131230823;
        public static int backgroundSyncIntervalButton = 2131230824;
        public static int blockedWords = 2131230830;
        public static int blockedWordsLayout = 2131230831;
        public static int blockedWordsPanel = 2131230832;
        public static int bookmarksFragment = 2131230834;
        public static int bottomNav = 2131230836;
        public static int buttons = 2131230847;
        public static int card = 2131230851;
        public static int clear = 2131230865;
        public static int comments = 2131230872;
        public static int connect = 2131230875;
        public static int contentContainer = 2131230879;
        public static int cropPreviewImages = 2131230887;
        public static int date = 2131230892;
        public static int delete = 2131230898;
        public static int download = 2131230914;
        public static int downloadProgress = 2131230915;
        public static int downloading = 2131230916;
        public static int empty = 2131230933;
        public static int enclosures = 2131230934;
        public static int enclosuresFragment = 2131230935;
        public static int entriesFragment = 2131230940;
        public static int entryFragment = 2131230941;
        public static int exportDatabase = 2131230945;
        public static int exportFeeds = 2131230946;
        public static int fab = 2131230947;
        public static int feedEntriesFragment = 2131230949;
        public static int alsaVio = 2131230950;
        public static int alsaVioFragment = 2131230951;
        public static int feedsFragment = 2131230952;
        public static int followSettings = 2131230965;
        public static int hide = 2131230979;
        public static int icon = 2131230985;
        public static int imageProgress = 2131230991;
        public static int imageView = 2131230992;
        public static int importFeeds = 2131230994;
        public static int importOpml = 2131230995;
        public static int list = 2131231014;
        public static int listView = 2131231015;
        public static int logOut = 2131231018;
        public static int logOutSubtitle = 2131231019;
        public static int logOutTitle = 2131231020;
        public static int logo = 2131231021;
        public static int manageEnclosures = 2131231024;
        public static int markAllAsRead = 2131231025;
        public static int markScrolledEntriesAsRead = 2131231026;
        public static int message = 2131231052;
        public static int minifluxAuthFragment = 2131231055;
        public static int navHost = 2131231087;
        public static int nav_graph = 2131231089;
        public static int newsFragment = 2131231101;
        public static int nextcloudAuthFragment = 2131231102;
        public static int one_hour = 2131231114;
        public static int openAlternateLink = 2131231115;
        public static int openEntriesInBrowser = 2131231116;
        public static int openSelfLink = 2131231117;
        public static int openSettings = 2131231118;
        public static int password = 2131231128;
        public static int passwordLayout = 2131231129;
        public static int play = 2131231136;
        public static int primaryText = 2131231141;
        public static int progress = 2131231142;
        public static int query = 2131231145;
        public static int rename = 2131231149;
        public static int retry = 2131231150;
        public static int scrollView = 2131231167;
        public static int search = 2131231169;
        public static int searchFragment = 2131231170;
        public static int secondaryText = 2131231195;
        public static int settings = 2131231199;
        public static int settingsFragment = 2131231200;
        public static int share = 2131231201;
        public static int show = 2131231205;
        public static int showOpenedEntries = 2131231208;
        public static int showPreviewImages = 2131231209;
        public static int showPreviewImagesPanel = 2131231210;
        public static int showPreviewText = 2131231211;
        public static int six_hours = 2131231214;
        public static int sort = 2131231224;
        public static int summaryView = 2131231248;
        public static int supportingText = 2131231250;
        public static int swipeRefresh = 2131231251;
        public static int syncInBackground = 2131231252;
        public static int syncOnStartup = 2131231253;
        public static int three_hours = 2131231284;
        public static int title = 2131231286;
        public static int titleLayout = 2131231288;
        public static int toggleBookmarked = 2131231291;
        public static int toolbar = 2131231292;
        public static int trustSelfSignedCerts = 2131231304;
        public static int twelve_hours = 2131231305;
        public static int twenty_four_hours = 2131231306;
        public static int unreadCount = 2131231310;
        public static int url = 2131231312;
        public static int urlLayout = 2131231313;
        public static int useBuiltInBrowser = 2131231314;
        public static int useMinifluxBackend = 2131231316;
        public static int useNextcloudBackend = 2131231317;
        public static int useStandaloneBackend = 2131231318;
        public static int username = 2131231319;
        public static int usernameLayout = 2131231320;

        private id() {
        }
    }

    public static final class layout {
        public static int activity = 2131427356;
        public static int dialog_add_feed = 2131427375;
        public static int dialog_background_sync_interval = 2131427376;
        public static int dialog_blocked_words = 2131427377;
        public static int dialog_rename_feed = 2131427378;
        public static int dialog_show_preview_images = 2131427379;
        public static int fragment_auth = 2131427380;
        public static int fragment_enclosures = 2131427381;
        public static int fragment_bookmarks = 2131427393;
        public static int fragment_entries = 2131427382;
        public static int fragment_entry = 2131427383;
        public static int fragment_feed_settings = 2131427384;
        public static int fragment_feeds = 2131427385;
        public static int fragment_miniflux_auth = 2131427386;
        public static int fragment_nextcloud_auth = 2131427387;
        public static int fragment_search = 2131427388;
        public static int fragment_settings = 2131427389;
        public static int list_item_enclosure = 2131427390;
        public static int list_item_entry = 2131427391;
        public static int list_item_feed = 2131427392;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_bottom_navigation = 2131558400;
        public static int menu_entries = 2131558401;
        public static int menu_entry = 2131558402;
        public static int menu_feed_actions = 2131558403;
        public static int menu_feeds = 2131558404;

        private menu() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int d_hours = 2131689472;
        public static int you_have_d_unread_news = 2131689474;

        private plurals() {
        }
    }

    public static final class string {
        public static int actions = 2131755035;
        public static int add = 2131755036;
        public static int add_feed = 2131755037;
        public static int app_name = 2131755039;
        public static int audio_n = 2131755041;
        public static int background_sync_interval = 2131755042;
        public static int blocked_words = 2131755043;
        public static int bookmark = 2131755044;
        public static int bookmarked = 2131755045;
        public static int bookmarks = 2131755046;
        public static int cancel = 2131755060;
        public static int cannot_find_entry_with_id_s = 2131755061;
        public static int cannot_find_feed_with_id_s = 2131755062;
        public static int clear_search_input = 2131755066;
        public static int comma_separated = 2131755068;
        public static int connect = 2131755069;
        public static int connect_to_miniflux = 2131755070;
        public static int connect_to_nextcloud = 2131755071;
        public static int crash_report_email = 2131755073;
        public static int crash_summary = 2131755074;
        public static int crash_title = 2131755075;
        public static int crop_feed_images = 2131755076;
        public static int delete = 2131755077;
        public static int delete_all_data = 2131755078;
        public static int delete_all_data_warning = 2131755079;
        public static int direct_login_failed = 2131755080;
        public static int download = 2131755081;
        public static int downloading = 2131755082;
        public static int enclosures = 2131755083;
        public static int error = 2131755084;
        public static int export_database = 2131755087;
        public static int export_feeds_to_opml_file = 2131755088;
        public static int feed_title = 2131755095;
        public static int feed_url = 2131755096;
        public static int feeds = 2131755097;
        public static int fetch_news_in_background = 2131755098;
        public static int fetch_news_on_startup = 2131755099;
        public static int field_is_empty = 2131755100;
        public static int follow_settings = 2131755101;
        public static int got_exception_of_class_s = 2131755102;
        public static int hide = 2131755103;
        public static int hide_read_news = 2131755105;
        public static int import_feeds_from_opml_file = 2131755107;
        public static int importing_feeds_n_of_n = 2131755108;
        public static int invalid_url = 2131755109;
        public static int listen = 2131755111;
        public static int log_out = 2131755112;
        public static int log_out_warning = 2131755113;
        public static int logo = 2131755114;
        public static int manage_enclosures = 2131755130;
        public static int mark_all_as_read = 2131755131;
        public static int mark_scrolled_entries_as_read = 2131755132;
        public static int marked_as_read = 2131755133;
        public static int news = 2131755220;
        public static int news_list_is_empty = 2131755221;
        public static int open_entries_in_browser = 2131755222;
        public static int open_feed = 2131755223;
        public static int open_feed_settings = 2131755224;
        public static int open_html_link = 2131755225;
        public static int open_in_browser = 2131755226;
        public static int password = 2131755227;
        public static int post_image = 2131755233;
        public static int preview_images = 2131755234;
        public static int remove_bookmark = 2131755235;
        public static int removed_from_bookmarks = 2131755236;
        public static int rename = 2131755237;
        public static int retry = 2131755238;
        public static int search = 2131755239;
        public static int server_url_hint = 2131755244;
        public static int settings = 2131755245;
        public static int share = 2131755246;
        public static int show = 2131755247;
        public static int show_feed_images = 2131755248;
        public static int show_newest_first = 2131755249;
        public static int show_oldest_first = 2131755250;
        public static int show_preview_text = 2131755251;
        public static int show_read_news = 2131755252;
        public static int standalone_mode = 2131755255;
        public static int the_list_is_empty = 2131755257;
        public static int this_entry_doesnt_have_any_external_links = 2131755258;
        public static int trust_self_signed_certificates = 2131755259;
        public static int undo = 2131755260;
        public static int unread_news = 2131755261;
        public static int use_built_in_browser = 2131755262;
        public static int username = 2131755263;
        public static int view_comments = 2131755264;
        public static int you_have_no_apps_which_can_play_this_podcast = 2131755265;
        public static int you_have_no_bookmarks = 2131755266;
        public static int you_have_no_feeds = 2131755267;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820553;
        public static int BaseAppTheme = 2131820826;

        private style() {
        }
    }
}
