/*
 * Re-exports view, menu and layout ids from the generated R.id class under the same field names,
 * so code can refer to them through one named class. Each field is a static final copy of the R.id
 * field with the same name. The unqualified R resolves to the R class of this package because
 * nothing imports another one. Renaming or removing an id in the resources removes its R.id field,
 * which makes the matching line here fail to compile and so surfaces every stale reference at
 * build time.
 */
package com.galrelin.divecomputertraining;

/**
 * Container class for view resource IDs
 */
public final class DctResourceIds 
{
	/**
	 * Every root_ field copies the R.id value of the same name. A view hierarchy contains such an
	 * id only if one of its views declares it, so findViewById with an id that the current layout
	 * lacks returns null instead of failing.
	 */
	public final static int root_navigation=R.id.root_navigation;
	public final static int root_classlist_view=R.id.root_classlist_view;
	public final static int root_notes=R.id.root_notes;
	public final static int root_computerdetails=R.id.root_computerdetails;
	public final static int root_classquiz=R.id.root_classquiz;
	public final static int root_classvideo=R.id.root_classvideo;
	public final static int root_login=R.id.root_login;
	
	/**
	 * classcontent and web_classcontent are different names and so have different R.id values,
	 * because the build assigns one integer per id name, not per view.
	 */
	public final static int classcontent=R.id.classcontent;
	
	/**
	 * btn_previous and btn_next are separate ids. Two layouts that declare the same id name share
	 * one value, so a lookup must run on the right view tree to find the intended button.
	 */
	public final static int btn_previous=R.id.btn_previous;
	public final static int btn_next=R.id.btn_next;
	
	public final static int cmb_module=R.id.cmb_module;
	public final static int cmb_section=R.id.cmb_section;
	
	public final static int layout_classbuttons=R.id.layout_classbuttons;
	public final static int layout_enrollbutton=R.id.layout_enrollbutton;
	public final static int lbl_module=R.id.lbl_module;
	public final static int lbl_section=R.id.lbl_section;
	
	public final static int btn_enrollbutton=R.id.btn_enrollbutton;
		
	// widgets
	public static final int web_classcontent = R.id.web_classcontent;
	public static final int pgb_classprogress = R.id.pgb_classprogress;
	public final static int lbl_classtitle=R.id.lbl_classtitle;
	/**
	 * lbl_class_name and lbl_classname are two separate ids that differ only by an underscore;
	 * using one in place of the other still compiles but finds a different view or none.
	 */
	public final static int lbl_class_name=R.id.lbl_class_name;
	public final static int lbl_classname=R.id.lbl_classname;
	public final static int lbl_progress=R.id.lbl_progress;
	public final static int lbl_manufacturer=R.id.lbl_manufacturer;
	public final static int lbl_enrollment=R.id.lbl_enrollment;
	public final static int lbl_expiration=R.id.lbl_expiration;
	public final static int lbl_loginwarning=R.id.lbl_loginwarning;
	/**
	 * button_login is declared only once in this class, because a second field with the same name
	 * would not compile, even though several layouts may reuse the id name.
	 */
	public final static int button_login=R.id.button_login;
	public final static int lbl_notetext=R.id.lbl_notetext;
	public final static int img_divecomputer=R.id.img_divecomputer;
	public final static int button_close=R.id.button_close;
	public final static int img_icon_expand=R.id.img_icon_expand;
	public final static int img_classicon=R.id.img_classicon;
	public final static int layout_textPart=R.id.layout_textPart;
	public final static int img_dctlogo_small=R.id.img_dctlogo_small;
	public final static int button_buy=R.id.button_buy;
	
	//options menu items
	public final static int mnu_about_app=R.id.mnu_about_app;
	public final static int mnu_support=R.id.mnu_support;
	public final static int mnu_account_signin=R.id.mnu_account_signin;
	public final static int mnu_account_signout=R.id.mnu_account_signout;
	public final static int menugroup_signin=R.id.menugroup_signin;
	public final static int menugroup_signout=R.id.menugroup_signout;
	
	public final static int mnu_notes=R.id.mnu_notes;
	
	//options menu groups
	public final static int menugroup_classnotes=R.id.menugroup_classnotes;
	
	//context menu items navigation
	public final static int mnu_nav=R.id.mnu_nav;
	public final static int mnu_dct=R.id.mnu_dct;
	public final static int mnu_idc=R.id.mnu_idc;
	public final static int mnu_tutorial=R.id.mnu_tutorial;
			
	//context menu item group navigation
	public final static int menugroup_dct=R.id.menugroup_dct;
	
	
	//purchase layout
	public static final int img_purchaseitem = R.id.img_purchaseitem;
	public static final int txt_item_name = R.id.txt_item_name;
	public static final int txt_expiration = R.id.txt_expiration;
	public static final int txt_loginwarning=  R.id.txt_loginwarning;
	public static final int txt_betanotice = R.id.txt_betanotice;
	public static final int txt_logged_in_as = R.id.txt_logged_in_as;
	public static final int txt_current_license = R.id.txt_current_license;
	public static final int textView1 = R.id.textView1;
	public static final int button_buy_advanced = R.id.button_buy_advanced;
	public static final int button_buy_nitrox = R.id.button_buy_nitrox;
	public static final int button_buy_tech = R.id.button_buy_tech;
	public static final int button_buy_adv_camera = R.id.button_buy_adv_camera;
	public static final int button_buy_basic_computer = R.id.button_buy_basic_computer;
	public static final int button_buy_adv_computer = R.id.button_buy_adv_computer;
	public static final int button_buy_nitrox_computer = R.id.button_buy_nitrox_computer;
	
	/**
	 * In the login group each edit_ field has a txt_ and a layout_ field with the same suffix,
	 * which gives three distinct ids per input, as with password and username.
	 */
	public static final int button_about = R.id.button_about;
	public static final int layout_main=R.id.layout_main;
	public static final int layout_logo = R.id.layout_logo; 
	public static final int img_logo = R.id.img_logo;
	public static final int txt_padi = R.id.txt_padi;
	public static final int layout_padi = R.id.layout_padi;
	/**
	 * img_powerdby_logo is spelled exactly as in R.id; correcting the spelling on only one side
	 * breaks the build.
	 */
	public static final int img_powerdby_logo = R.id.img_powerdby_logo;
	public static final int button_padi = R.id.button_padi;
	public static final int button_forgot_password = R.id.button_forgot_password;
	public static final int button_register = R.id.button_register;
	public static final int layout_buttons = R.id.layout_buttons;
	public static final int edit_password = R.id.edit_password;
	public static final int txt_password = R.id.txt_password;
	public static final int layout_password =R.id.layout_password;
	public static final int edit_username = R.id.edit_username;
	public static final int txt_username = R.id.txt_username;
	public static final int layout_username =R.id.layout_username;
	public static final int txt_title = R.id.txt_title;
	public static final int txt_pitch = R.id.txt_pitch;
	public static final int layout_applycancel = R.id.layout_applycancel;
	public static final int progressBar1 = R.id.progressBar1;
	public static final int spacer = R.id.spacer;
	
	/**
	 * btn_cancel and button_cancel are distinct ids despite the similar names; a lookup with the
	 * one the layout does not declare returns null.
	 */
	public final static int btn_cancel = R.id.btn_cancel;
	public final static int btn_ok = R.id.btn_ok;
	public final static int layout_okcancel = R.id.layout_okcancel;
	public final static int layout_savecancel = R.id.layout_savecancel;
	public final static int button_select = R.id.button_select;
	public final static int button_cancel = R.id.button_cancel;
	public final static int button_clear = R.id.button_clear;
	public final static int button_save = R.id.button_save;
	public final static int view_spacer = R.id.view_spacer;
	public final static int sign_preview = R.id.sign_preview;
	
	//account edit
	public final static int layout_password_confirm = R.id.layout_password_confirm;
	public final static int layout_firstname = R.id.layout_firstname;
	public final static int layout_lastname = R.id.layout_lastname;
	public final static int layout_email = R.id.layout_email;
	public final static int edit_firstname = R.id.edit_firstname;
	public final static int edit_lastname = R.id.edit_lastname;
	public final static int edit_email = R.id.edit_email;
	public final static int txt_firstname = R.id.txt_firstname;
	public final static int txt_lastname = R.id.txt_lastname;
	public final static int txt_email = R.id.txt_email;
	public final static int edit_password_confirm = R.id.edit_password_confirm;
	public final static int txt_password_confirm = R.id.txt_password_confirm;
	
	//number picker
	public final static int label_number = R.id.label_number;
	public final static int edit_number = R.id.edit_number;
	public final static int btn_plus = R.id.btn_plus;
	public final static int btn_minus = R.id.btn_minus;
	public final static int picker_number = R.id.picker_number;

	
	//dialog controls
	public final static int lbl_instructions= R.id.lbl_instructions;
	public final static int img_youtube_loading = R.id.img_youtube_loading;
	public final static int img_youtube_thumb = R.id.img_youtube_thumb;
	public final static int img_youtube_play = R.id.img_youtube_play;
	
	//info screen
	public final static int layout_appname = R.id.layout_appname;
	public final static int lbl_appname_title = R.id.lbl_appname_title;
	public final static int lbl_appname_text = R.id.lbl_appname_text;
	public final static int layout_version = R.id.layout_version;
	public final static int lbl_version_title = R.id.lbl_version_title;
	public final static int lbl_version_text = R.id.lbl_version_text;
	public final static int layout_os = R.id.layout_os;
	public final static int lbl_os_title = R.id.lbl_os_title;
	public final static int lbl_os_text = R.id.lbl_os_text;
	public final static int layout_homepage = R.id.layout_homepage;
	public final static int lbl_homepage_title = R.id.lbl_homepage_title;
	public final static int lbl_homepage_text = R.id.lbl_homepage_text;
	public final static int layout_developer = R.id.layout_developer;
	public final static int lbl_developer_title = R.id.lbl_developer_title;
	public final static int lbl_developer_text = R.id.lbl_developer_text;
	public final static int layout_developer2 = R.id.layout_developer2;
	public final static int lbl_developer2_text = R.id.lbl_developer2_text;
	public final static int lbl_legal = R.id.lbl_legal;
	
	//abs resources
	public static final int abs__action_bar = R.id.abs__action_bar;
	public static final int abs__action_bar_container = R.id.abs__action_bar_container;
	public static final int abs__action_bar_subtitle = R.id.abs__action_bar_subtitle;
	public static final int abs__action_bar_title = R.id.abs__action_bar_title;
	public static final int abs__action_context_bar = R.id.abs__action_context_bar;
	public static final int abs__action_menu_divider = R.id.abs__action_menu_divider;
	public static final int abs__action_menu_presenter = R.id.abs__action_menu_presenter;
	public static final int abs__action_mode_bar = R.id.abs__action_mode_bar;
	public static final int abs__action_mode_bar_stub = R.id.abs__action_mode_bar_stub;
	public static final int abs__action_mode_close_button = R.id.abs__action_mode_close_button;
	public static final int abs__activity_chooser_view_content = R.id.abs__activity_chooser_view_content;
	public static final int abs__checkbox = R.id.abs__checkbox;
	public static final int abs__content = R.id.abs__content;
	public static final int abs__default_activity_button = R.id.abs__default_activity_button;
	public static final int abs__expand_activities_button = R.id.abs__expand_activities_button;
	public static final int abs__home = R.id.abs__home;
	public static final int abs__icon = R.id.abs__icon;
	public static final int abs__image = R.id.abs__image;
	public static final int abs__imageButton = R.id.abs__imageButton;
	public static final int abs__list_item = R.id.abs__list_item;
	public static final int abs__progress_circular = R.id.abs__progress_circular;
	public static final int abs__progress_horizontal = R.id.abs__progress_horizontal;
	public static final int abs__radio = R.id.abs__radio;
	public static final int abs__search_badge = R.id.abs__search_badge;
	public static final int abs__search_bar = R.id.abs__search_bar;
	public static final int abs__search_button = R.id.abs__search_button;
	public static final int abs__search_close_btn = R.id.abs__search_close_btn;
	public static final int abs__search_edit_frame = R.id.abs__search_edit_frame;
	public static final int abs__search_go_btn = R.id.abs__search_go_btn;
	public static final int abs__search_mag_icon = R.id.abs__search_mag_icon;
	public static final int abs__search_plate = R.id.abs__search_plate;
	public static final int abs__search_src_text = R.id.abs__search_src_text;
	public static final int abs__search_voice_btn = R.id.abs__search_voice_btn;
	public static final int abs__shortcut = R.id.abs__shortcut;
	public static final int abs__split_action_bar = R.id.abs__split_action_bar;
	public static final int abs__submit_area = R.id.abs__submit_area;
	public static final int abs__textButton = R.id.abs__textButton;
	public static final int abs__title = R.id.abs__title;
	public static final int abs__up = R.id.abs__up;
	/**
	 * These values come from R.id too and follow regeneration.
	 */
	public static final int edit_query = R.id.edit_query;

	/**
	 * These entries are still R.id fields, so each holds an id value assigned by the build, not a
	 * flag bit chosen by hand.
	 */
	public static final int disableHome = R.id.disableHome;
	public static final int homeAsUp = R.id.homeAsUp;
	public static final int listMode = R.id.listMode;
	public static final int normal = R.id.normal;
	public static final int tabMode = R.id.tabMode;
	public static final int wrap_content = R.id.wrap_content;
	public static final int showCustom = R.id.showCustom;
	public static final int showHome = R.id.showHome;
	public static final int showTitle = R.id.showTitle;
	public static final int useLogo = R.id.useLogo;
}
