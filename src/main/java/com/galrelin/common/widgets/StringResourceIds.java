/*
 * Holds string resource ids as plain int literals, grouped by the screen that uses them, so
 * callers such as InfoActivity can pass them to getString. Each field is a static final int set
 * from a literal, so Java copies the value into every class that reads it, and a changed value
 * reaches a caller only once that caller is recompiled. No two fields share a value. Each value
 * must equal the id of the matching string in the packaged resources, or getString returns a
 * different string or throws.
 */
package com.galrelin.common.widgets;

/**
 * Container class for string resource IDs
 */
public final class StringResourceIds {

	//app_name
	public static final int app_name = 0x7f060000;
	public static final int app_version = 0x7f060001;


	//app_info
	public static final int app_dev = 0x7f060070;
	public static final int app_dev_link = 0x7f060071;
	public static final int app_legal = 0x7f060072;
	/**
	 * Values in a group are not in numeric order; app_supportedos, for example, is lower than
	 * app_dev, so no code may assume that declaration order matches numeric order.
	 */
	public static final int app_supportedos = 0x7f06006d;
	
	/**
	 * InfoActivity reads both of these: the link becomes the anchor's target and the name becomes
	 * its visible text.
	 */
	public static final int app_homepage_name =0x7f06006e;
	public static final int app_homepage_link =0x7f06006f;

	//activity_login
	public static final int login_pitch = 0x7f060002;
	public static final int login_title = 0x7f060003;
	public static final int login_username = 0x7f060004;
	public static final int login_password = 0x7f060005;
	public static final int login_username_hint = 0x7f060006;
	public static final int login_password_hint= 0x7f060007;
	public static final int login_firstname = 0x7f060008;
	public static final int login_firstname_hint = 0x7f060009;
	public static final int login_lastname = 0x7f06000a;
	public static final int login_lastname_hint = 0x7f06000b;
	public static final int button_login = 0x7f060015;
	public static final int button_forgot_password = 0x7f060017;
	public static final int login_failed_devicelimit=0x7f06000e;
	public static final int login_failed_invalid=0x7f06000d;
	public static final int login_failed_padiusernotenrolled=0x7f06000f;
	public static final int login_failed_padiusernotlinked=0x7f060010;
	public static final int login_failed_bannedip=0x7f060011;
	public static final int login_failed_banneduser=0x7f060012;
	public static final int login_failed_missingparam=0x7f060013;
	public static final int login_failed_unknown=0x7f060014;

	
	public static final int button_register = 0x7f060016;
	
	public static final int button_about = 0x7f060018;
	public static final int button_padi = 0x7f060019;
	
	public static final int padi_about = 0x7f06001a;
	public static final int padi_title = 0x7f06001b;
	public static final int padi_disclaimer = 0x7f06001c;
	
	/**
	 * From here the fields are declared final static instead of static final; Java treats the two
	 * modifier orders the same.
	 */
	public final static int login_password_confirm=0x7f06001d;
	
	public final static int register_title=0x7f06001e;
	
	public final static int login_email_hint=0x7f06001f;
	public final static int login_email = 0x7f060020;
	
	public final static int register_failed_pwmatch=0x7f060021;
	public final static int register_failed_pwshort=0x7f060022;
	public final static int register_failed_emailtaken=0x7f060024;
	public final static int register_failed_incomplete=0x7f060023;
	public final static int register_failed_nametaken=0x7f060025;
	public final static int register_failed_nameshort=0x7f060026;
	public final static int register_failed_namelong=0x7f060027;
	public final static int register_failed_namelength=0x7f060028;
	public final static int register_failed_unknown=0x7f060029;
	public final static int register_success=0x7f06002a;
	
	public final static int recovery_instructions=0x7f06002b;
	public final static int recovery_complete_instructions=0x7f06002c;
	public final static int recovery_title=0x7f06002d;
	public final static int recovery_complete_title=0x7f06002e;
	
	public final static int recovery_failed_invalid_entry=0x7f060030;
	public final static int recovery_failed_no_entry=0x7f06002f;
	public final static int recovery_failed_all_field_required=0x7f060031;
	public final static int recovery_failed_email_does_not_exist=0x7f060032;
	public final static int recovery_failed_unknown=0x7f060033;
	
	public final static int tos_title=0x7f060034;
	public final static int tos_accept=0x7f060035;
	
	public final static int submit=0x7f060036;
	
	
	//activity_signpad
	public final static int clear=0x7f060082;
	public final static int save=0x7f060080;
	public final static int add=0x7f06007e;
	public final static int apply=0x7f060081;
	public final static int delete=0x7f06007f;
	
	
	//global strings
	public final static int plus=0x7f060084;
	public final static int minus=0x7f060085;
	public final static int loading=0x7f060083;
	
	/**
	 * content_logo and img_logo_galrelin_content have different values, so a change to one string
	 * does not affect screens that use the other.
	 */
	public final static int content_logo=0x7f06000c;
	public final static int error_io=0x7f060058;
	public final static int img_logo_galrelin_content=0x7f06007d;
	
	public final static int empty=0x7f06004f;
	
	//Info strings
	public final static int label_module=0x7f060073;
	public final static int label_section=0x7f060074;
	public final static int label_info_appname=0x7f060075;
	public final static int label_info_version=0x7f060076;
	public final static int label_info_os=0x7f060077;
	public final static int label_info_homepage=0x7f060078;
	public final static int label_info_developer=0x7f060079;
	
	//Class strings
	public final static int combo_loading=0x7f06007a;
	
	//Additional global strings
	public final static int button_plus=0x7f06007b;
	public final static int button_minus=0x7f06007c;
}
