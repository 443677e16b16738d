package com.obdatra.calendar;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_fade_out = 2130771980;
        public static int bottom_enter = 2130771983;
        public static int bottom_exit = 2130771984;

        private anim() {
        }
    }

    public static final class array {
        public static int chineseDigital = 2130903040;
        public static int chinesePrefix = 2130903041;
        public static int chineseTime = 2130903042;
        public static int chinese_animal = 2130903043;
        public static int chinese_gan = 2130903044;
        public static int chinese_zhi = 2130903045;
        public static int gregorianFestivals = 2130903046;
        public static int lunarFestivals = 2130903047;
        public static int month_name = 2130903048;
        public static int solarTerm = 2130903051;
        public static int year_animal = 2130903052;
        public static int year_gan = 2130903053;
        public static int year_zhi = 2130903054;

        private array() {
        }
    }

    public static final class attr {
        public static int calendarViewStyle = 2130968945;
        public static int month_day_text_size = 2130969716;
        public static int month_festival_rest_text_color = 2130969717;
        public static int month_festival_work_text_color = 2130969718;
        public static int month_hint_circle_color = 2130969719;
        public static int month_last_or_next_month_text_color = 2130969720;
        public static int month_line_color = 2130969721;
        public static int month_normal_china_day_color = 2130969722;
        public static int month_normal_text_color = 2130969723;
        public static int month_selected_circle_color = 2130969724;
        public static int month_selected_circle_today_color = 2130969725;
        public static int month_selected_text_color = 2130969726;
        public static int month_show_lunar = 2130969727;
        public static int month_show_task_hint = 2130969728;
        public static int month_today_text_color = 2130969729;
        public static int state_current = 2130970188;
        public static int week_day_text_size = 2130970418;
        public static int week_festival_rest_text_color = 2130970419;
        public static int week_festival_work_text_color = 2130970420;
        public static int week_hint_circle_color = 2130970421;
        public static int week_line_color = 2130970422;
        public static int week_normal_china_day_color = 2130970423;
        public static int week_normal_text_color = 2130970424;
        public static int week_selected_circle_color = 2130970425;
        public static int week_selected_circle_today_color = 2130970426;
        public static int week_selected_text_color = 2130970427;
        public static int week_show_lunar = 2130970428;
        public static int week_show_task_hint = 2130970429;
        public static int week_today_text_color = 2130970430;

        private attr() {
        }
    }

    public static final class color {
        public static int add_schedule_txt_normal = 2131099708;
        public static int add_schedule_txt_press = 2131099709;
        public static int add_schedule_txt_selector = 2131099710;
        public static int almanac_txt_black_color = 2131099711;
        public static int background_color = 2131099714;
        public static int background_theme = 2131099719;
        public static int bottom_divider_color = 2131099737;
        public static int bottom_menu_text_color_selector = 2131099738;
        public static int bottom_menu_text_normal = 2131099739;
        public static int bottom_menu_text_press = 2131099740;
        public static int calendar_date_range_color = 2131099756;
        public static int colorAccent = 2131099765;
        public static int colorPrimary = 2131099769;
        public static int colorPrimaryDark = 2131099770;
        public static int day_text_color = 2131099774;
        public static int divider_color = 2131099819;
        public static int item_left_text_color = 2131099914;
        public static int item_press = 2131099915;
        public static int line = 2131099946;
        public static int line_color = 2131099947;
        public static int menu_tab_red = 2131100519;
        public static int month_day_names_color = 2131100524;
        public static int month_other_month_day_number = 2131100525;
        public static int month_text_color = 2131100526;
        public static int no_schedule_text_color = 2131100582;
        public static int schedule_list_press_color = 2131100646;
        public static int schedule_menu_tab_color = 2131100647;
        public static int schedule_menu_text = 2131100648;
        public static int schedule_menu_title_text = 2131100649;
        public static int titlebar_txt_selector = 2131100675;
        public static int today_text_color = 2131100676;
        public static int transparent = 2131100680;
        public static int transparent_background = 2131100681;
        public static int transparent_black = 2131100682;
        public static int tv_mothoryear_text = 2131100758;
        public static int tv_mothoryear_text_press = 2131100759;
        public static int weekend_txt_color = 2131100792;
        public static int white = 2131100793;

        private color() {
        }
    }

    public static final class dimen {
        public static int DIMEN_101PX = 2131165184;
        public static int DIMEN_10PX = 2131165185;
        public static int DIMEN_119PX = 2131165186;
        public static int DIMEN_12PX = 2131165187;
        public static int DIMEN_138PX = 2131165188;
        public static int DIMEN_143PX = 2131165189;
        public static int DIMEN_14PX = 2131165190;
        public static int DIMEN_153PX = 2131165191;
        public static int DIMEN_15PX = 2131165192;
        public static int DIMEN_160PX = 2131165193;
        public static int DIMEN_18PX = 2131165194;
        public static int DIMEN_194PX = 2131165195;
        public static int DIMEN_1PX = 2131165196;
        public static int DIMEN_203PX = 2131165197;
        public static int DIMEN_20PX = 2131165198;
        public static int DIMEN_21PX = 2131165199;
        public static int DIMEN_22PX = 2131165200;
        public static int DIMEN_24PX = 2131165201;
        public static int DIMEN_25PX = 2131165202;
        public static int DIMEN_28PX = 2131165203;
        public static int DIMEN_30PX = 2131165204;
        public static int DIMEN_32PX = 2131165205;
        public static int DIMEN_36PX = 2131165206;
        public static int DIMEN_39PX = 2131165207;
        public static int DIMEN_3PX = 2131165208;
        public static int DIMEN_43PX = 2131165209;
        public static int DIMEN_45PX = 2131165210;
        public static int DIMEN_48PX = 2131165211;
        public static int DIMEN_4PX = 2131165212;
        public static int DIMEN_53PX = 2131165213;
        public static int DIMEN_54PX = 2131165214;
        public static int DIMEN_5PX = 2131165215;
        public static int DIMEN_60PX = 2131165216;
        public static int DIMEN_69PX = 2131165217;
        public static int DIMEN_6PX = 2131165218;
        public static int DIMEN_74PX = 2131165219;
        public static int DIMEN_81PX = 2131165220;
        public static int DIMEN_95PX = 2131165221;
        public static int auto_scroll_distance = 2131165306;
        public static int calendar_min_distance = 2131165310;
        public static int month_calendar_height = 2131166196;
        public static int text_size_33 = 2131166585;
        public static int text_size_36 = 2131166586;
        public static int text_size_42 = 2131166587;
        public static int text_size_45 = 2131166588;
        public static int text_size_46 = 2131166589;
        public static int text_size_48 = 2131166590;
        public static int week_calendar_height = 2131166628;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int add = 2131230841;
        public static int add_d = 2131230842;
        public static int add_n = 2131230843;
        public static int add_p = 2131230844;
        public static int back_color = 2131230849;
        public static int back_color_n = 2131230850;
        public static int back_color_p = 2131230851;
        public static int bottom_menu_today_btn_selector = 2131230870;
        public static int edittext_color_cursor = 2131230899;
        public static int item_selector_color = 2131231041;
        public static int list_schedule_cake_icon = 2131231236;
        public static int next = 2131231308;
        public static int next_d = 2131231309;
        public static int next_n = 2131231310;
        public static int radio_button = 2131231417;
        public static int radio_button_d = 2131231418;
        public static int radio_button_n = 2131231419;
        public static int red_point = 2131231427;
        public static int schedule_list_selector = 2131231429;
        public static int schedule_show_bottom_delete_btn_normal = 2131231430;
        public static int schedule_show_bottom_delete_btn_press = 2131231431;
        public static int schedule_show_bottom_delete_btn_selector = 2131231432;
        public static int today_n = 2131231465;
        public static int today_p = 2131231466;

        private drawable() {
        }
    }

    public static final class id {
        public static int back = 2131296376;
        public static int bottom_tab = 2131296390;
        public static int d0_label = 2131296476;
        public static int d1_label = 2131296477;
        public static int d2_label = 2131296478;
        public static int d3_label = 2131296479;
        public static int d4_label = 2131296480;
        public static int d5_label = 2131296481;
        public static int d6_label = 2131296482;
        public static int dateView = 2131296485;
        public static int et_title = 2131296533;
        public static int item_root_view = 2131296732;
        public static int iv_add = 2131296741;
        public static int iv_cake_icon = 2131296746;
        public static int iv_repeat_item = 2131296763;
        public static int iv_title_bar = 2131296764;
        public static int main_frame_layout = 2131297351;
        public static int mcvCalendar = 2131297383;
        public static int month_view = 2131297404;
        public static int month_view_bottom_line = 2131297405;
        public static int month_view_layout = 2131297406;
        public static int rb_repeat_item = 2131297517;
        public static int rlMonthCalendar = 2131297545;
        public static int rlScheduleList = 2131297546;
        public static int rl_all_day_switch = 2131297548;
        public static int rl_end = 2131297551;
        public static int rl_start = 2131297554;
        public static int rl_title = 2131297555;
        public static int rootLayout = 2131297558;
        public static int rvScheduleList = 2131297566;
        public static int schedule_list = 2131297582;
        public static int schedule_show_bottom_delete = 2131297583;
        public static int schedule_show_bottom_delete_btn = 2131297584;
        public static int schedule_show_bottom_delete_layout = 2131297585;
        public static int schedule_show_content = 2131297586;
        public static int schedule_show_title = 2131297587;
        public static int show_all_day = 2131297630;
        public static int show_end_time = 2131297631;
        public static int show_location = 2131297632;
        public static int show_start_time = 2131297633;
        public static int show_title = 2131297634;
        public static int slSchedule = 2131297637;
        public static int tagIcon = 2131297681;
        public static int tv_all_day = 2131297783;
        public static int tv_cancle = 2131297790;
        public static int tv_day_of_month = 2131297799;
        public static int tv_end = 2131297803;
        public static int tv_end_item = 2131297804;
        public static int tv_luna_year = 2131297833;
        public static int tv_new_schedule = 2131297843;
        public static int tv_no_schedule = 2131297845;
        public static int tv_repeat_item = 2131297859;
        public static int tv_save = 2131297861;
        public static int tv_start = 2131297868;
        public static int tv_start_item = 2131297869;
        public static int tv_switch = 2131297871;
        public static int tv_title_bar = 2131297875;
        public static int tv_title_edit = 2131297876;
        public static int tv_title_item = 2131297877;
        public static int tv_today = 2131297878;
        public static int view_line = 2131297918;
        public static int wcvCalendar = 2131297928;
        public static int week_title = 2131297931;
        public static int year = 2131297972;
        public static int year_pager = 2131297975;
        public static int year_title_layout = 2131297976;
        public static int yearview = 2131297977;

        private id() {
        }
    }

    public static final class integer {
        public static int calendar_text_size = 2131361796;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492921;
        public static int activity_repeat = 2131492922;
        public static int activity_schedule_show = 2131492925;
        public static int add_schedule_activity = 2131492931;
        public static int custom_item = 2131492947;
        public static int fram_year_view_layout = 2131492984;
        public static int include_fragment_title_layout = 2131493022;
        public static int include_main_title_layout = 2131493023;
        public static int include_schedule_red_title_layout = 2131493024;
        public static int include_schedule_show_bottom_delete_layout = 2131493025;
        public static int month_footer = 2131493192;
        public static int month_header = 2131493193;
        public static int repeat_item = 2131493279;
        public static int schedule_list_item = 2131493281;

        private layout() {
        }
    }

    public static final class string {
        public static int accessibility_pick_end_date = 2131886111;
        public static int accessibility_pick_start_date = 2131886112;
        public static int accessibility_repeats = 2131886113;
        public static int app_name = 2131886117;
        public static int discard_label = 2131886236;
        public static int edit_event_all_day_label = 2131886237;
        public static int event_create = 2131886242;
        public static int event_info_reminders_label = 2131886243;
        public static int hint_what = 2131886350;
        public static int hint_where = 2131886351;
        public static int input_maxlength = 2131886355;
        public static int menu_save = 2131886441;
        public static int schedule = 2131886588;
        public static int schedule_delete_cancel = 2131886589;
        public static int schedule_delete_dialog_message = 2131886590;
        public static int schedule_delete_sure = 2131886591;
        public static int schedule_detail_edit = 2131886592;
        public static int schedule_detail_title = 2131886593;
        public static int schedule_remind_title = 2131886594;
        public static int schedule_repeat_custom_title = 2131886595;
        public static int schedule_repeat_title = 2131886596;
        public static int week_title_fri = 2131886789;
        public static int week_title_mon = 2131886790;
        public static int week_title_sat = 2131886791;
        public static int week_title_sun = 2131886792;
        public static int week_title_thu = 2131886793;
        public static int week_title_tue = 2131886794;
        public static int week_title_wed = 2131886795;

        private string() {
        }
    }

    public static final class style {
        public static int CalendarActionBarStyle = 2131951915;
        public static int CalendarTheme = 2131951916;
        public static int CalendarTheme_WithActionBar = 2131951917;
        public static int CalendarTheme_WithActionBarWallpaper = 2131951918;
        public static int EditEventCustomActionButton = 2131951941;
        public static int EditEvent_Layout = 2131951942;
        public static int HoloTheme = 2131951958;
        public static int NotificationPrimaryText = 2131951984;
        public static int NotificationSecondaryText = 2131951985;
        public static int TextAppearance = 2131952101;
        public static int TextAppearance_AgendaView_ValueLabel = 2131952102;
        public static int TextAppearance_Date_Range_Title = 2131952161;
        public static int TextAppearance_EditEvent = 2131952173;
        public static int TextAppearance_EditEventCalSpinner = 2131952174;
        public static int TextAppearance_EditEvent_Button = 2131952175;
        public static int TextAppearance_EditEvent_CalSpinnerValue = 2131952176;
        public static int TextAppearance_EditEvent_Label = 2131952177;
        public static int TextAppearance_EditEvent_LabelSmall = 2131952178;
        public static int TextAppearance_EditEvent_Small = 2131952179;
        public static int TextAppearance_EditEvent_Spinner = 2131952180;
        public static int TextAppearance_EditEvent_SpinnerButton = 2131952181;
        public static int TextAppearance_EditEvent_Value = 2131952182;
        public static int TextAppearance_EditEvent_homeTime = 2131952183;
        public static int TextAppearance_EventInfo_Label = 2131952184;
        public static int TextAppearance_MonthView_DayLabel = 2131952238;
        public static int TextAppearance_MonthView_MiniDayLabel = 2131952239;
        public static int TextAppearance_RecurrencePickerStyle = 2131952240;
        public static int TextAppearance_Recurrence_Button = 2131952241;
        public static int TextAppearance_Recurrence_SpinnerButton = 2131952242;
        public static int TextAppearance_SelectCalendar_Name = 2131952243;
        public static int TimerAlertFullScreenTheme = 2131952585;
        public static int Title_bar_below_ViewSeparator = 2131952586;
        public static int Transparent = 2131952587;
        public static int bottom_bar_below_ViewSeparator = 2131952979;
        public static int dialog = 2131952982;
        public static int dialog_no_title = 2131952983;
        public static int margin_ViewSeparator = 2131952991;
        public static int normal_dialog = 2131952992;
        public static int transcutestyle = 2131952996;
        public static int transfer = 2131952997;
        public static int vertical_separator = 2131953022;

        private style() {
        }
    }

    public static final class styleable {
        public static int MonthCalendarView_month_day_text_size = 0;
        public static int MonthCalendarView_month_festival_rest_text_color = 1;
        public static int MonthCalendarView_month_festival_work_text_color = 2;
        public static int MonthCalendarView_month_hint_circle_color = 3;
        public static int MonthCalendarView_month_last_or_next_month_text_color = 4;
        public static int MonthCalendarView_month_line_color = 5;
        public static int MonthCalendarView_month_normal_china_day_color = 6;
        public static int MonthCalendarView_month_normal_text_color = 7;
        public static int MonthCalendarView_month_selected_circle_color = 8;
        public static int MonthCalendarView_month_selected_circle_today_color = 9;
        public static int MonthCalendarView_month_selected_text_color = 10;
        public static int MonthCalendarView_month_show_lunar = 11;
        public static int MonthCalendarView_month_show_task_hint = 12;
        public static int MonthCalendarView_month_today_text_color = 13;
        public static int WeekCalendarView_week_day_text_size = 0;
        public static int WeekCalendarView_week_festival_rest_text_color = 1;
        public static int WeekCalendarView_week_festival_work_text_color = 2;
        public static int WeekCalendarView_week_hint_circle_color = 3;
        public static int WeekCalendarView_week_line_color = 4;
        public static int WeekCalendarView_week_normal_china_day_color = 5;
        public static int WeekCalendarView_week_normal_text_color = 6;
        public static int WeekCalendarView_week_selected_circle_color = 7;
        public static int WeekCalendarView_week_selected_circle_today_color = 8;
        public static int WeekCalendarView_week_selected_text_color = 9;
        public static int WeekCalendarView_week_show_lunar = 10;
        public static int WeekCalendarView_week_show_task_hint = 11;
        public static int WeekCalendarView_week_today_text_color = 12;
        public static int day_state_current;
        public static int[] MonthCalendarView = {R.attr.month_day_text_size, R.attr.month_festival_rest_text_color, R.attr.month_festival_work_text_color, R.attr.month_hint_circle_color, R.attr.month_last_or_next_month_text_color, R.attr.month_line_color, R.attr.month_normal_china_day_color, R.attr.month_normal_text_color, R.attr.month_selected_circle_color, R.attr.month_selected_circle_today_color, R.attr.month_selected_text_color, R.attr.month_show_lunar, R.attr.month_show_task_hint, R.attr.month_today_text_color};
        public static int[] WeekCalendarView = {R.attr.week_day_text_size, R.attr.week_festival_rest_text_color, R.attr.week_festival_work_text_color, R.attr.week_hint_circle_color, R.attr.week_line_color, R.attr.week_normal_china_day_color, R.attr.week_normal_text_color, R.attr.week_selected_circle_color, R.attr.week_selected_circle_today_color, R.attr.week_selected_text_color, R.attr.week_show_lunar, R.attr.week_show_task_hint, R.attr.week_today_text_color};
        public static int[] com_android_calendar_MultiStateButton = new int[0];
        public static int[] day = {R.attr.state_current};

        private styleable() {
        }
    }
}
