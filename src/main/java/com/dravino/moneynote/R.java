package com.dravino.moneynote;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;

        public static int main_background = 0x7f0502be;

        public static int main_text = 0x7f0502bf;

        public static int material_500 = 0x7f0502c0;

        public static int purple_500 = 0x7f0503a7;

        public static int purple_700 = 0x7f0503a8;

        public static int teal_200 = 0x7f0503b5;

        public static int teal_700 = 0x7f0503b6;

        public static int white = 0x7f0503b8;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f060051;

        public static int activity_vertical_margin = 0x7f060052;

        public static int fab_margin = 0x7f060094;

        public static int nav_header_height = 0x7f0603f3;

        public static int nav_header_vertical_spacing = 0x7f0603f4;
    }

    public static final class drawable {
        private drawable() {}

        public static int baseline_account_box_24 = 0x7f070079;

        public static int baseline_calendar_month_24 = 0x7f07007a;

        public static int baseline_currency_yen_24 = 0x7f07007b;

        public static int ic_launcher_background = 0x7f070095;

        public static int ic_moneynote = 0x7f070099;

        public static int side_nav_bar = 0x7f0700e9;
    }

    public static final class id {
        private id() {}

        public static int BaseID = 0x7f080003;

        public static int BaseName = 0x7f080004;

        public static int BaseTable = 0x7f080005;

        public static int EditAutoInsertListItem = 0x7f080007;

        public static int EditCardListItem = 0x7f080008;

        public static int NoteBalance = 0x7f08000c;

        public static int NoteBalanceLayout = 0x7f08000d;

        public static int NoteItemListItem = 0x7f08000e;

        public static int NoteName = 0x7f08000f;

        public static int RegisterData = 0x7f080010;

        public static int action_filter_word = 0x7f080049;

        public static int action_inout_csv = 0x7f08004b;

        public static int action_nav_edit_auto_insert_list_to_nav_edit_auto_insert = 0x7f080051;

        public static int action_nav_edit_card_list_to_nav_edit_card = 0x7f080052;

        public static int action_nav_edit_category_list_to_nav_edit_category = 0x7f080053;

        public static int action_nav_edit_note_list_to_nav_edit_note = 0x7f080054;

        public static int action_nav_edit_owner_list_to_nav_edit_owner = 0x7f080055;

        public static int action_nav_home_to_autoInsertListFragment = 0x7f080056;

        public static int action_nav_home_to_cardListFragment = 0x7f080057;

        public static int action_nav_home_to_csvFragment = 0x7f080058;

        public static int action_nav_home_to_nav_edit_category_list = 0x7f080059;

        public static int action_nav_home_to_nav_edit_note_list = 0x7f08005a;

        public static int action_nav_home_to_nav_edit_owner_list = 0x7f08005b;

        public static int action_nav_home_to_nav_note_item_list_pager = 0x7f08005c;

        public static int action_nav_home_to_nav_owner_item_list_pager = 0x7f08005d;

        public static int action_nav_home_to_noteItemFragment = 0x7f08005e;

        public static int action_nav_note_item_list_pager_to_multiNoteItemFragment = 0x7f08005f;

        public static int action_nav_note_item_list_pager_to_noteItemFragment = 0x7f080060;

        public static int action_nav_owner_item_list_pager_to_multiItemFragment = 0x7f080061;

        public static int action_nav_owner_item_list_pager_to_ownerItemFragment = 0x7f080062;

        public static int action_select_category = 0x7f080063;

        public static int action_select_period = 0x7f080064;

        public static int action_settings = 0x7f080065;

        public static int app_bar_main = 0x7f080075;

        public static int autoInsertFragment = 0x7f08007e;

        public static int autoInsertListFragment = 0x7f08007f;

        public static int auto_insert_item = 0x7f080081;

        public static int balanceType = 0x7f080084;

        public static int button = 0x7f080091;

        public static int buttonAddEditTable = 0x7f080092;

        public static int buttonAddNewItem = 0x7f080093;

        public static int buttonApply = 0x7f080094;

        public static int buttonApplyEditTableList = 0x7f080095;

        public static int buttonCalc = 0x7f080096;

        public static int buttonDelete = 0x7f080097;

        public static int buttonMultiDel = 0x7f080098;

        public static int buttonMultiEdit = 0x7f080099;

        public static int buttonRegistrationMove = 0x7f08009b;

        public static int buttonRemarks = 0x7f08009c;

        public static int buttonSelCloseDay = 0x7f08009d;

        public static int buttonSelMonth = 0x7f08009e;

        public static int buttonSelNote = 0x7f08009f;

        public static int buttonSelRegistrationMode = 0x7f0800a0;

        public static int buttonSelWithdrawDay = 0x7f0800a1;

        public static int cardFragment = 0x7f0800a6;

        public static int cardListFragment = 0x7f0800a7;

        public static int card_item = 0x7f0800a8;

        public static int category = 0x7f0800aa;

        public static int cost = 0x7f0800c7;

        public static int costTitle = 0x7f0800c8;

        public static int csvFragment = 0x7f0800cb;

        public static int csv_export_exec = 0x7f0800cc;

        public static int csv_import_exec = 0x7f0800cd;

        public static int csv_import_file_title = 0x7f0800ce;

        public static int csv_import_filename = 0x7f0800cf;

        public static int csv_import_filename_extension = 0x7f0800d0;

        public static int csv_import_filename_prefix = 0x7f0800d1;

        public static int csv_import_folder = 0x7f0800d2;

        public static int csv_import_folder_title = 0x7f0800d3;

        public static int csv_import_select_file = 0x7f0800d4;

        public static int date = 0x7f0800da;

        public static int dateSel = 0x7f0800db;

        public static int deleteData = 0x7f0800e1;

        public static int divider = 0x7f0800f1;

        public static int drawer_layout = 0x7f0800fa;

        public static int editCardName = 0x7f080101;

        public static int editCategoryColorB = 0x7f080102;

        public static int editCategoryColorG = 0x7f080103;

        public static int editCategoryColorR = 0x7f080104;

        public static int editCategoryEditable = 0x7f080105;

        public static int editCategoryID = 0x7f080106;

        public static int editCategoryIconID = 0x7f080107;

        public static int editCategoryName = 0x7f080108;

        public static int editCategoryParent = 0x7f080109;

        public static int editCategorySelected = 0x7f08010a;

        public static int editNoteBalance = 0x7f08010b;

        public static int editNoteCurrency = 0x7f08010c;

        public static int editNoteCurrencyPos = 0x7f08010d;

        public static int editNoteName = 0x7f08010e;

        public static int editNoteNumFormat = 0x7f08010f;

        public static int editNoteStartDate = 0x7f080110;

        public static int editNoteStartDateMode = 0x7f080111;

        public static int editTextMoney = 0x7f080112;

        public static int editTextRemarksDlg = 0x7f080113;

        public static int editTextSearch = 0x7f080114;

        public static int edit_note = 0x7f080115;

        public static int fab = 0x7f080124;

        public static int homeRecyclerView = 0x7f080144;

        public static int imageView = 0x7f08014e;

        public static int import_csv = 0x7f080150;

        public static int import_csv_select_folder = 0x7f080151;

        public static int mobile_navigation = 0x7f080185;

        public static int multiItemFragment = 0x7f0801a3;

        public static int nav_calendar = 0x7f0801a5;

        public static int nav_edit_auto_insert_list = 0x7f0801a7;

        public static int nav_edit_card_list = 0x7f0801a8;

        public static int nav_edit_category = 0x7f0801a9;

        public static int nav_edit_category_list = 0x7f0801aa;

        public static int nav_edit_note = 0x7f0801ab;

        public static int nav_edit_note_list = 0x7f0801ac;

        public static int nav_edit_owner = 0x7f0801ad;

        public static int nav_edit_owner_list = 0x7f0801ae;

        public static int nav_home = 0x7f0801af;

        public static int nav_host_fragment_content_main = 0x7f0801b1;

        public static int nav_note_item_list_pager = 0x7f0801b2;

        public static int nav_owner = 0x7f0801b3;

        public static int nav_owner_item_list_pager = 0x7f0801b4;

        public static int nav_view = 0x7f0801b5;

        public static int noteItemFragment = 0x7f0801c8;

        public static int note_item = 0x7f0801c9;

        public static int note_item_list = 0x7f0801ca;

        public static int ownerItemFragment = 0x7f0801e7;

        public static int pager = 0x7f0801e9;

        public static int periodText = 0x7f0801f4;

        public static int recyclerView = 0x7f0801fe;

        public static int remarks = 0x7f0801ff;

        public static int remarksTitle = 0x7f080200;

        public static int selectCard = 0x7f08021f;

        public static int selectCategory = 0x7f080220;

        public static int selectCategoryText = 0x7f080221;

        public static int selectFromNote = 0x7f080222;

        public static int selectOwner = 0x7f080223;

        public static int selectToNote = 0x7f080224;

        public static int solid_rectangle = 0x7f080238;

        public static int staticText1 = 0x7f08024d;

        public static int staticText2 = 0x7f08024e;

        public static int staticText3 = 0x7f08024f;

        public static int staticText4 = 0x7f080250;

        public static int staticText5 = 0x7f080251;

        public static int sumLayout = 0x7f080257;

        public static int textCardName = 0x7f08026b;

        public static int textCardNameTitle = 0x7f08026c;

        public static int textCategory = 0x7f08026d;

        public static int textCategoryTitle = 0x7f08026e;

        public static int textCloseDayTitle = 0x7f08026f;

        public static int textDate = 0x7f080270;

        public static int textDateTitle = 0x7f080271;

        public static int textMoney = 0x7f080273;

        public static int textMoneyTitle = 0x7f080274;

        public static int textNote = 0x7f080275;

        public static int textNoteName = 0x7f080276;

        public static int textNoteNameTitle = 0x7f080277;

        public static int textNoteTitle = 0x7f080278;

        public static int textRegistrationModeTitle = 0x7f080279;

        public static int textRegistrationMove = 0x7f08027a;

        public static int textRemarks = 0x7f08027b;

        public static int textRemarksTitle = 0x7f08027c;

        public static int textView = 0x7f080281;

        public static int textView10 = 0x7f080282;

        public static int textView11 = 0x7f080283;

        public static int textView12 = 0x7f080284;

        public static int textView13 = 0x7f080285;

        public static int textView14 = 0x7f080286;

        public static int textView15 = 0x7f080287;

        public static int textView16 = 0x7f080288;

        public static int textView17 = 0x7f080289;

        public static int textView2 = 0x7f08028a;

        public static int textView3 = 0x7f08028b;

        public static int textView4 = 0x7f08028c;

        public static int textView5 = 0x7f08028d;

        public static int textView5x = 0x7f08028e;

        public static int textView6 = 0x7f08028f;

        public static int textView6x = 0x7f080290;

        public static int textView7 = 0x7f080291;

        public static int textView8 = 0x7f080292;

        public static int textView9 = 0x7f080293;

        public static int textViewSumExpense = 0x7f080294;

        public static int textViewSumIncome = 0x7f080295;

        public static int textWithdrawDayTitle = 0x7f080297;

        public static int textWithdrawMonthTitle = 0x7f080298;

        public static int text_calendar = 0x7f080299;

        public static int toolbar = 0x7f0802a8;

        public static int updateRecord = 0x7f0802bc;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001c;

        public static int app_bar_main = 0x7f0b001d;

        public static int content_main = 0x7f0b001e;

        public static int dialog_multi_line_text_input = 0x7f0b002f;

        public static int dialog_text_input = 0x7f0b0030;

        public static int edit_auto_insert_list_item_layout = 0x7f0b0031;

        public static int edit_base_layout = 0x7f0b0032;

        public static int edit_card_list_item_layout = 0x7f0b0033;

        public static int fragment_calendar = 0x7f0b0034;

        public static int fragment_csv = 0x7f0b0035;

        public static int fragment_edit_auto_insert = 0x7f0b0036;

        public static int fragment_edit_auto_insert_list = 0x7f0b0037;

        public static int fragment_edit_base_list = 0x7f0b0038;

        public static int fragment_edit_card = 0x7f0b0039;

        public static int fragment_edit_card_list = 0x7f0b003a;

        public static int fragment_edit_category = 0x7f0b003b;

        public static int fragment_edit_note = 0x7f0b003c;

        public static int fragment_home = 0x7f0b003d;

        public static int fragment_note_item = 0x7f0b003e;

        public static int fragment_note_item_list = 0x7f0b003f;

        public static int fragment_note_item_list_pager = 0x7f0b0040;

        public static int nav_header_main = 0x7f0b0078;

        public static int note_balance_layout = 0x7f0b0079;

        public static int note_item_list_item_layout = 0x7f0b007a;
    }

    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 0x7f0d0000;

        public static int main = 0x7f0d0001;

        public static int note_item_list = 0x7f0d0002;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;

        public static int ic_launcher_foreground = 0x7f0e0001;

        public static int ic_launcher_round = 0x7f0e0002;
    }

    public static final class navigation {
        private navigation() {}

        public static int mobile_navigation = 0x7f0f0000;
    }

    public static final class string {
        private string() {}

        public static int action_csv = 0x7f11001b;

        public static int action_edit_auto_insert = 0x7f11001c;

        public static int action_edit_auto_insert_list = 0x7f11001d;

        public static int action_edit_card = 0x7f11001e;

        public static int action_edit_card_list = 0x7f11001f;

        public static int action_edit_category = 0x7f110020;

        public static int action_edit_category_list = 0x7f110021;

        public static int action_edit_inout = 0x7f110022;

        public static int action_edit_note = 0x7f110023;

        public static int action_edit_note_list = 0x7f110024;

        public static int action_edit_owner = 0x7f110025;

        public static int action_edit_owner_list = 0x7f110026;

        public static int action_filter_word = 0x7f110027;

        public static int action_inout_csv = 0x7f110028;

        public static int action_note_item_pager = 0x7f110029;

        public static int action_select_category = 0x7f11002a;

        public static int action_select_period = 0x7f11002b;

        public static int action_settings = 0x7f11002c;

        public static int app_name = 0x7f11002e;

        public static int csv_extension = 0x7f110040;

        public static int csv_prefix = 0x7f110041;

        public static int exec_export_csv = 0x7f110045;

        public static int exec_import_csv = 0x7f110046;

        public static int import_csv_file = 0x7f11004c;

        public static int import_csv_folder = 0x7f11004d;

        public static int menu_calender = 0x7f110076;

        public static int menu_note = 0x7f110077;

        public static int menu_owner = 0x7f110078;

        public static int more_action = 0x7f110079;

        public static int msg_note_not_selectable = 0x7f11007a;

        public static int msg_please_select = 0x7f11007b;

        public static int nav_header_desc = 0x7f1100c0;

        public static int nav_header_subtitle = 0x7f1100c1;

        public static int nav_header_title = 0x7f1100c2;

        public static int navigation_drawer_close = 0x7f1100c5;

        public static int navigation_drawer_open = 0x7f1100c6;
    }

    public static final class style {
        private style() {}

        public static int Theme_MoneyNote = 0x7f1202be;

        public static int Theme_MoneyNote_AppBarOverlay = 0x7f1202bf;

        public static int Theme_MoneyNote_NoActionBar = 0x7f1202c0;

        public static int Theme_MoneyNote_PopupOverlay = 0x7f1202c1;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;

        public static int data_extraction_rules = 0x7f140001;
    }
}
