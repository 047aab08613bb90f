/*
 * Holds public static final int string resource identifiers. VideoPlayerHelper passes the
 * toast_error_youtube values to Toast.makeText, which looks each one up in the app's string
 * resources, so a value with no matching resource fails at runtime with
 * Resources.NotFoundException. Most fields are compile-time constants; five are blank finals set
 * in a static initializer. No two fields here share a value, so a new entry must take an unused
 * one.
 */
package com.galrelin.common.ui;

public final class StringIds {

    /**
     * Declaration order does not follow value order: abs__searchview_description_clear is
     * 2131099747, while the query entry after it is 2131099746, so a new value cannot be inferred
     * from its neighbours.
     */
    public static final int abs__action_bar_home_description = 2131099737;
    public static final int abs__action_bar_up_description = 2131099738;
    public static final int abs__action_menu_overflow_description = 2131099739;
    public static final int abs__action_mode_done = 2131099740;
    public static final int abs__activity_chooser_view_see_all = 2131099741;
    public static final int abs__activitychooserview_choose_application = 2131099742;
    public static final int abs__searchview_description_clear = 2131099747;
    public static final int abs__searchview_description_query = 2131099746;
    public static final int abs__searchview_description_search = 2131099745;
    public static final int abs__searchview_description_submit = 2131099748;
    public static final int abs__searchview_description_voice = 2131099749;
    public static final int abs__shareactionprovider_share_with = 2131099743;
    public static final int abs__shareactionprovider_share_with_application = 2131099744;
    public static final int app_name = 2131099648;
    public static final int app_version = 2131099649;
    public static final int button_about = 2131099672;
    public static final int button_forgot_password = 2131099671;
    public static final int button_login = 2131099669;
    public static final int button_padi = 2131099673;
    public static final int button_register = 2131099670;
    public static final int content_logo = 2131099660;
    public static final int empty = 2131099727;
    public static final int error_video_noplayer = 2131099751;
    public static final int error_video_noplayer_fullscreen = 2131099750;
    /**
     * login_email is 2131099680 and its hint is 2131099679, one below, while login_firstname_hint
     * is one above login_firstname; no field-to-hint offset holds.
     */
    public static final int login_email = 2131099680;
    public static final int login_email_hint = 2131099679;
    public static final int login_failed_bannedip = 2131099665;
    public static final int login_failed_banneduser = 2131099666;
    public static final int login_failed_devicelimit = 2131099662;
    public static final int login_failed_invalid = 2131099661;
    public static final int login_failed_missingparam = 2131099667;
    public static final int login_failed_padiusernotenrolled = 2131099663;
    public static final int login_failed_padiusernotlinked = 2131099664;
    public static final int login_failed_unknown = 2131099668;
    public static final int login_firstname = 2131099656;
    public static final int login_firstname_hint = 2131099657;
    public static final int login_lastname = 2131099658;
    public static final int login_lastname_hint = 2131099659;
    public static final int login_password = 2131099653;
    public static final int login_password_confirm = 2131099677;
    public static final int login_password_hint = 2131099655;
    public static final int login_pitch = 2131099650;
    public static final int login_title = 2131099651;
    public static final int login_username = 2131099652;
    public static final int login_username_hint = 2131099654;
    public static final int padi_about = 2131099674;
    public static final int padi_disclaimer = 2131099676;
    public static final int padi_title = 2131099675;
    public static final int recovery_complete_instructions = 2131099692;
    public static final int recovery_complete_title = 2131099694;
    public static final int recovery_failed_all_field_required = 2131099697;
    public static final int recovery_failed_email_does_not_exist = 2131099698;
    public static final int recovery_failed_invalid_entry = 2131099696;
    public static final int recovery_failed_no_entry = 2131099695;
    public static final int recovery_failed_unknown = 2131099699;
    public static final int recovery_instructions = 2131099691;
    public static final int recovery_title = 2131099693;
    public static final int register_failed_emailtaken = 2131099684;
    public static final int register_failed_incomplete = 2131099683;
    public static final int register_failed_namelength = 2131099688;
    public static final int register_failed_namelong = 2131099687;
    public static final int register_failed_nameshort = 2131099686;
    public static final int register_failed_nametaken = 2131099685;
    public static final int register_failed_pwmatch = 2131099681;
    public static final int register_failed_pwshort = 2131099682;
    public static final int register_failed_unknown = 2131099689;
    public static final int register_success = 2131099690;
    public static final int register_title = 2131099678;
    public static final int submit = 2131099702;
    /**
     * These five are blank finals, so they are not constant variables: other classes read the
     * current field at runtime rather than inlining a copy, and none can be a switch case label.
     * showError uses this one for SERVICE_INVALID and ERROR_CONNECTING_TO_SERVICE.
     */
    public static final int toast_error_youtube_api;
    /**
     * showError uses this for DEVELOPER_KEY_INVALID and INVALID_APPLICATION_SIGNATURE.
     */
    public static final int toast_error_youtube_developer;
    /**
     * showError uses this for both INTERNAL_ERROR and UNKNOWN_ERROR.
     */
    public static final int toast_error_youtube_internal;
    /**
     * showError uses this for NETWORK_ERROR alone.
     */
    public static final int toast_error_youtube_network;
    public static final int toast_error_youtube_unknown;
    public static final int tos_accept = 2131099701;
    public static final int tos_title = 2131099700;

    static {
        // Runs once when StringIds initializes; each blank final must be assigned exactly once
        // here or compilation fails.
        toast_error_youtube_api = 2131099752;
        toast_error_youtube_developer = 2131099756;
        toast_error_youtube_internal = 2131099753;
        toast_error_youtube_network = 2131099754;
        toast_error_youtube_unknown = 2131099755;
    }
}
