/*
 * Gives Java names to int values so code can ask the platform for text by name. DctClassAdapter
 * passes class_format_enroll_count, class_format_enroll_now and class_format_progress to
 * Context.getString and feeds the results to String.format. Each field is a public static final
 * int set from a literal, so Java copies the value into each class that reads it. A changed number
 * reaches callers only after they are recompiled. The fields are grouped by the comments beside
 * them, not sorted by value, so a field's position says nothing about what its value should be.
 */
package com.galrelin.divecomputertraining;

public final class StringIds 
{
	//Application String Ids
	public static final int app_name = 2131099648;
	public static final int app_version = 2131099649;
	/**
	 * The four pref_act_ values sit together, yet app_id, declared after them, holds a smaller
	 * value than all four.
	 */
	public static final int pref_act_allclasses = 2131099784;
	public static final int pref_act_myclasses = 2131099785;
	public static final int pref_act_recentclasses = 2131099786;
	public static final int pref_act_mostviewedclasses = 2131099787;
	public static final int app_id = 2131099782;
	public static final int login_pitch = 2131099650;
	public static final int login_title = 2131099651;
	public static final int login_username = 2131099652;
	public static final int login_password = 2131099653;
	/**
	 * The two hint fields are swapped against value order: login_password_hint is declared first
	 * but is one above login_username_hint, so copy each by name, not by position.
	 */
	public static final int login_password_hint = 2131099655;
	public static final int login_username_hint = 2131099654;
	public static final int login_firstname = 2131099656;
	public static final int login_firstname_hint = 2131099657;
	public static final int login_lastname = 2131099658;
	public static final int login_lastname_hint = 2131099659;
	public static final int login_failed_invalid = 2131099661;
	public static final int login_failed_devicelimit = 2131099662;
	public static final int login_failed_padiusernotenrolled = 2131099663;
	public static final int login_failed_padiusernotlinked = 2131099664;
	public static final int login_failed_bannedip = 2131099665;
	public static final int login_failed_banneduser = 2131099666;
	public static final int login_failed_missingparam = 2131099667;
	public static final int login_failed_unknown = 2131099668;
	
	/**
	 * button_login and button_signin, declared far below, hold different values, so they are
	 * separate entries and changing one leaves the other untouched.
	 */
	public static final int button_login = 2131099669;
	public static final int button_register = 2131099670;
	public static final int button_forgot_password = 2131099671;
	public static final int button_about = 2131099672;
	public static final int button_padi = 2131099673;
	
	public static final int padi_about = 2131099674;
	public static final int padi_title = 2131099675;
	public static final int padi_disclaimer = 2131099676;
	
	public static final int login_password_confirm = 2131099677;
	public static final int login_email_hint = 2131099679;
	public static final int login_email = 2131099680;
	public static final int register_title = 2131099678;
	public static final int register_failed_pwmatch = 2131099681;
	public static final int register_failed_pwshort = 2131099682;
	public static final int register_failed_incomplete = 2131099683;
	public static final int register_failed_emailtaken = 2131099684;
	/**
	 * register_failed_namelong, nameshort and nametaken fall in value as they are declared, the
	 * reverse of most groups, and register_failed_namelength is a separate entry from all three.
	 */
	public static final int register_failed_namelong = 2131099687;
	public static final int register_failed_nameshort = 2131099686;
	public static final int register_failed_nametaken = 2131099685;
	public static final int register_failed_namelength = 2131099688;
	public static final int register_failed_unknown = 2131099689;
	public static final int register_success = 2131099690;
	
	public static final int recovery_instructions = 2131099691;
	public static final int recovery_complete_instructions = 2131099692;
	public static final int recovery_title = 2131099693;
	public static final int recovery_complete_title = 2131099694;

	/**
	 * recovery_failed_invalid_entry is declared before recovery_failed_no_entry although its value
	 * is one higher.
	 */
	public static final int recovery_failed_invalid_entry = 2131099696;
	public static final int recovery_failed_no_entry = 2131099695;
	public static final int recovery_failed_all_field_required = 2131099697;
	public static final int recovery_failed_email_does_not_exist = 2131099698;
	public static final int recovery_failed_unknown = 2131099699;

	public static final int tos_title = 2131099700;
	public static final int tos_accept = 2131099701;
	public static final int submit = 2131099702;
	
	//Google Play License IDs
	public static final int license_buy_loginwarning = 2131099703;
	public static final int license_buy_loginwarning_beta = 2131099704;
	public static final int license_expires_buynow = 2131099705;
	public static final int license_buyfor_notavail = 2131099706;
	public static final int license_googleplay_id = 2131099721;

	public static final int license_expires_never = 2131099719;
	public static final int license_default_name = 2131099720;
	/**
	 * Of these three format_license_ templates, format_license_expires_when holds the lowest value
	 * even though it is declared last.
	 */
	public static final int format_license_level =  2131099717;
	public static final int format_license_owner =  2131099718;
	public static final int format_license_expires_when =  2131099716;
	
	/**
	 * The eight license_level_ names take eight consecutive values in declared order, one of the
	 * few groups here where position and value agree.
	 */
	public static final int license_level_basic = 2131099728;
	public static final int license_level_advanced = 2131099729;
	public static final int license_level_nitrox = 2131099730;
	public static final int license_level_tech = 2131099731;
	
	public static final int license_level_advcam = 2131099732;
	public static final int license_level_basiccomp = 2131099733;
	public static final int license_level_advcomp = 2131099734;
	public static final int license_level_nitroxcomp = 2131099735;
	
	public static final int format_license_buyfor =  2131099707;
	public static final int format_license_buyfor_adv =  2131099708;
	public static final int format_license_buyfor_nitrox =  2131099709;
	public static final int format_license_buyfor_tech =  2131099710;
	
	public static final int format_license_buyfor_advcam =  2131099711;
	public static final int format_license_buyfor_basiccomp =  2131099712;
	public static final int format_license_buyfor_advcomp =  2131099713;
	public static final int format_license_buyfor_nitroxcomp =  2131099714;
	public static final int format_license_buyfor_short =  2131099715;

	public static final int toast_license_required = 2131099723;

	public static final int billing_purchaseapproved = 2131099722;
	
	//Player String Ids
	public static final int error_video_noplayer_fullscreen = 2131099750;
	public static final int error_video_noplayer = 2131099751;
	public static final int toast_error_youtube_api = 2131099752;
	public static final int toast_error_youtube_internal = 2131099753;
	public static final int toast_error_youtube_network = 2131099754;
	public static final int toast_error_youtube_unknown = 2131099755;
	public static final int toast_error_youtube_developer = 2131099756;

	//Menu Options Ids
	public static final int mnu_dct = 2131099788;
	public static final int mnu_idc = 2131099789;
	public static final int mnu_tutorial = 2131099790;
	public static final int mnu_support = 2131099791;
	public static final int mnu_about_app = 2131099792;
	public static final int button_signout = 2131099793;
	/**
	 * These two fields hold only int ids; the text they stand for is not in this class, so editing
	 * that text needs no change here.
	 */
	public static final int network_loginscript = 2131099795;
	public static final int network_targetserver = 2131099794;
	public static final int button_cancel = 2131099796;
	public static final int liability_title = 2131099797;
	public static final int liability_ok = 2131099798;
	
	//Class Error ids
	public static final int error_class_viewall = 2131099813;
	/**
	 * error_class_liability holds the lowest value of the error_class_ entries even though it is
	 * listed after the others.
	 */
	public static final int error_class_test = 2131099814;
	public static final int error_class_login = 2131099815;
	public static final int error_class_renew = 2131099816;
	public static final int error_class_enroll = 2131099817;
	public static final int error_class_liability = 2131099812;
	public static final int error_class_unknowntype = 2131099818;
	public static final int error_billing_skuunavaialable = 2131099819;
	public static final int error_billing_googleplaynull = 2131099820;
	public static final int error_login_inprogress = 2131099826;
	
	//Class Format Ids
	public static final int class_format_buyfor = 2131099827;
	public static final int class_format_renewfor = 2131099828;
	public static final int class_format_redeem = 2131099829;
	public static final int class_format_expires_when = 2131099830;
	
	//Class Misc Ids
	public static final int class_expires_renew = 2131099831;
	public static final int class_expires_buynow = 2131099832;
	public static final int class_buyfor_notavail = 2131099834;
	public static final int class_none = 2131099824;
	public static final int class_buy_loginwarning = 2131099833;
	/**
	 * DctClassAdapter fills this template with the record's cost for rows not yet enrolled, so its
	 * specifier must suit that field's type or String.format throws
	 * IllegalFormatConversionException.
	 */
	public static final int class_format_enroll_now = 2131099801;
	/**
	 * DctClassAdapter formats this only when studentsEnrolled is zero or more, since a negative
	 * count hides the label, so the text only ever receives a count of at least zero.
	 */
	public static final int class_format_enroll_count = 2131099800;
	
	//Dialog Ids
	public static final int dialogue_connection = 2131099799;
	public static final int dialogue_signout = 2131099825;
	public static final int connection_text_connecting = 2131099726;

	//Class Content Ids
	public static final int class_format_progress = 2131099802;
	public static final int default_classtitle = 2131099806;
	public static final int button_next = 2131099807;
	public static final int button_previous = 2131099808;
	public static final int button_notes = 2131099809;
	public static final int button_enrollnow = 2131099810;
	public static final int button_renewnow = 2131099811;
	public static final int content_logo_dct = 2131099803;
	public static final int button_close = 2131099823;
	/**
	 * button_plus and button_minus hold different values from plus and minus further down, so the
	 * two pairs are separate entries and must be picked by the exact name wanted.
	 */
	public static final int button_plus = 2131099771;
	public static final int button_minus = 2131099772;
	public static final int button_select = 2131099724;
	public static final int button_selected = 2131099725;
	/**
	 * add, save and delete are not in value order: delete is one below save.
	 */
	public static final int add = 2131099774;
	public static final int save = 2131099776;
	public static final int delete = 2131099775;
	public static final int clear = 2131099778;
	public static final int apply = 2131099777;
	public static final int minus = 2131099781;
	public static final int plus = 2131099780;
	public static final int loading = 2131099779;
	public static final int combo_loading = 2131099770;
	public static final int img_logo_galrelin_content = 2131099773;
	public static final int img_divecomputer_content = 2131099836;
	public static final int button_signin = 2131099783;
	
	public static final int empty = 2131099727;
	public static final int error_connection_failed = 2131099835;

	public static final int content_button_more = 2131099804;
	public static final int content_ic_computer = 2131099805;
	public static final int content_logo = 2131099660;
	
	//Navigation Strings
	public static final int mnu_nav = 2131099822;
	/**
	 * mnu_nav is one above mnu_notes even though it is declared first.
	 */
	public static final int mnu_notes = 2131099821;
	
	//Label Strings
	public static final int label_info_os = 2131099767;
	/**
	 * label_info_os is declared first, but label_info_appname holds the lowest of these five
	 * values.
	 */
	public static final int label_info_version = 2131099766;
	public static final int label_info_appname = 2131099765;
	public static final int label_info_homepage = 2131099768;
	public static final int label_info_developer = 2131099769;
	
	//Content String IDs
	public static final int app_dev_link = 2131099761;
	public static final int app_dev = 2131099760;
	public static final int app_legal = 2131099762;
	public static final int app_homepage_link = 2131099759;
	public static final int app_homepage_name = 2131099758;
	public static final int app_supportedos = 2131099757;
	
	//Page Label String Ids
	public static final int label_section = 2131099764;
	public static final int label_module = 2131099763;
	 
	 //Action Bar Sherlock String Ids
	 public static final int abs__action_bar_home_description = 2131099737;
	 /**
	  * The abs__ strings form one unbroken rising run in declared order, with error_io below
	  * holding the value just before the first of them.
	  */
	 public static final int abs__action_bar_up_description = 2131099738;
	 public static final int abs__action_menu_overflow_description = 2131099739;
	 public static final int abs__action_mode_done = 2131099740;
	 public static final int abs__activity_chooser_view_see_all = 2131099741;
	 public static final int abs__activitychooserview_choose_application = 2131099742;
	 public static final int abs__shareactionprovider_share_with = 2131099743;
	 public static final int abs__shareactionprovider_share_with_application = 2131099744;
	 public static final int abs__searchview_description_search = 2131099745;
	 public static final int abs__searchview_description_query = 2131099746;
	 public static final int abs__searchview_description_clear = 2131099747;
	 public static final int abs__searchview_description_submit = 2131099748;
	 public static final int abs__searchview_description_voice = 2131099749;
	
	 //Download Error String Ids
	 public static final int error_io = 2131099736;
}
