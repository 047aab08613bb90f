/*
 * Holds public static final int values, one per named view identifier, in a class with no methods.
 * Most are compile-time constants written out in full; four, the three img_youtube_ entries and
 * web_classcontent, are blank finals set in a static initializer. No two fields share a value, so
 * a new entry must take an unused one.
 */
package com.galrelin.common.ui;

public final class ViewIds {

    /**
     * Order is not by value: abs__action_bar is 2131427360, and the abs__action_bar_container
     * after it is 2131427359.
     */
    public static final int abs__action_bar = 2131427360;
    public static final int abs__action_bar_container = 2131427359;
    public static final int abs__action_bar_subtitle = 2131427345;
    public static final int abs__action_bar_title = 2131427344;
    public static final int abs__action_context_bar = 2131427361;
    public static final int abs__action_menu_divider = 2131427330;
    public static final int abs__action_menu_presenter = 2131427331;
    public static final int abs__action_mode_bar = 2131427365;
    public static final int abs__action_mode_bar_stub = 2131427364;
    public static final int abs__action_mode_close_button = 2131427348;
    public static final int abs__activity_chooser_view_content = 2131427349;
    public static final int abs__checkbox = 2131427356;
    public static final int abs__content = 2131427362;
    public static final int abs__default_activity_button = 2131427352;
    public static final int abs__expand_activities_button = 2131427350;
    public static final int abs__home = 2131427328;
    public static final int abs__icon = 2131427354;
    public static final int abs__image = 2131427351;
    public static final int abs__imageButton = 2131427346;
    public static final int abs__list_item = 2131427353;
    public static final int abs__progress_circular = 2131427332;
    public static final int abs__progress_horizontal = 2131427333;
    public static final int abs__radio = 2131427357;
    public static final int abs__search_badge = 2131427368;
    public static final int abs__search_bar = 2131427367;
    public static final int abs__search_button = 2131427369;
    public static final int abs__search_close_btn = 2131427374;
    public static final int abs__search_edit_frame = 2131427370;
    public static final int abs__search_go_btn = 2131427376;
    public static final int abs__search_mag_icon = 2131427371;
    public static final int abs__search_plate = 2131427372;
    public static final int abs__search_src_text = 2131427373;
    public static final int abs__search_voice_btn = 2131427377;
    public static final int abs__shortcut = 2131427358;
    public static final int abs__split_action_bar = 2131427363;
    public static final int abs__submit_area = 2131427375;
    public static final int abs__textButton = 2131427347;
    public static final int abs__title = 2131427355;
    public static final int abs__up = 2131427329;
    /**
     * button_about here is 2131427470, while StringIds.button_about is 2131099672: the same name
     * in two classes holds different values.
     */
    public static final int button_about = 2131427470;
    public static final int button_cancel = 2131427401;
    public static final int button_forgot_password = 2131427462;
    public static final int button_login = 2131427408;
    public static final int button_padi = 2131427466;
    public static final int button_register = 2131427463;
    public static final int disableHome = 2131427338;
    public static final int edit_email = 2131427443;
    public static final int edit_firstname = 2131427491;
    public static final int edit_lastname = 2131427494;
    public static final int edit_password = 2131427460;
    public static final int edit_password_confirm = 2131427499;
    public static final int edit_query = 2131427366;
    public static final int edit_username = 2131427457;
    public static final int homeAsUp = 2131427339;
    public static final int img_logo = 2131427395;
    public static final int img_powerdby_logo = 2131427469;
    /**
     * Blank finals, assigned only in the static block, so they are not constant variables: other
     * classes read the field at runtime instead of inlining the number, and these names cannot be
     * switch case labels.
     */
    public static final int img_youtube_loading;
    public static final int img_youtube_play;
    public static final int img_youtube_thumb;
    public static final int layout_buttons = 2131427461;
    public static final int layout_email = 2131427495;
    public static final int layout_firstname = 2131427489;
    public static final int layout_lastname = 2131427492;
    public static final int layout_logo = 2131427467;
    public static final int layout_main = 2131427468;
    public static final int layout_padi = 2131427464;
    public static final int layout_password = 2131427458;
    public static final int layout_password_confirm = 2131427497;
    /**
     * For username, password, firstname, lastname and password_confirm, the layout_, txt_ and
     * edit_ entries hold consecutive values. Email breaks this: edit_email is 2131427443, while
     * layout_email and txt_email are 2131427495 and 2131427496.
     */
    public static final int layout_username = 2131427455;
    public static final int lbl_instructions = 2131427442;
    public static final int listMode = 2131427335;
    public static final int normal = 2131427336;
    public static final int root_login = 2131427452;
    public static final int showCustom = 2131427340;
    public static final int showHome = 2131427341;
    public static final int showTitle = 2131427342;
    public static final int spacer = 2131427471;
    public static final int tabMode = 2131427337;
    public static final int txt_email = 2131427496;
    public static final int txt_firstname = 2131427490;
    public static final int txt_lastname = 2131427493;
    public static final int txt_padi = 2131427465;
    public static final int txt_password = 2131427459;
    public static final int txt_password_confirm = 2131427498;
    public static final int txt_pitch = 2131427453;
    public static final int txt_title = 2131427454;
    public static final int txt_username = 2131427456;
    public static final int useLogo = 2131427343;
    /**
     * Also a blank final set in the static block, read at runtime like the three img_youtube_
     * fields.
     */
    public static final int web_classcontent;
    public static final int wrap_content = 2131427334;

    static {
        // Runs once when ViewIds initializes; each of the four blank finals must be assigned
        // exactly once here or compilation fails.
        img_youtube_loading = 2131427445;
        img_youtube_play = 2131427446;
        img_youtube_thumb = 2131427444;
        web_classcontent = 2131427423;
    }
}
