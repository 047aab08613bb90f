/*
 * Holds int constants named after drawables, each set to a literal value rather than looked up at
 * run time. All values share the prefix 0x7f02, and together they cover 0x7f020000 up to
 * 0x7f0200ce with no value used twice. They are static final ints with constant initializers, so
 * Java copies them into any class that reads them, and a changed value only reaches those callers
 * once they are recompiled. The class has no methods and no declared constructor, so it carries
 * nothing but these numbers.
 */
package com.galrelin.divecomputertraining;

/**
 * Class for storing the resource ids for 
 * GUI elements defined as drawables. 
 */
public final class DrawableIds
{
    /**
     * The lowest value in the class is 0x7f020000, which is 2130837504 in decimal, so an id logged
     * in decimal can be matched to an entry by subtracting that base.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 0x7f020000;
    public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
    public static final int abs__ab_bottom_solid_light_holo = 0x7f020002;
    public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
    public static final int abs__ab_bottom_transparent_light_holo = 0x7f020004;
    public static final int abs__ab_share_pack_holo_dark = 0x7f020005;
    public static final int abs__ab_share_pack_holo_light = 0x7f020006;
    public static final int abs__ab_solid_dark_holo = 0x7f020007;
    public static final int abs__ab_solid_light_holo = 0x7f020008;
    
    /**
     * The run carries straight on across the blank line above, from 0x7f020008 to 0x7f020009, so
     * spacing in the source says nothing about the values.
     */
    public static final int abs__ab_solid_shadow_holo = 0x7f020009;
    public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
    public static final int abs__ab_stacked_solid_light_holo = 0x7f02000b;
    public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
    public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
    public static final int abs__ab_transparent_dark_holo = 0x7f02000e;
    public static final int abs__ab_transparent_light_holo = 0x7f02000f;
    /**
     * Hex letters keep the count going, so 0x7f02000f is followed by 0x7f020010, which is base
     * plus 16, not base plus 10.
     */
    public static final int abs__activated_background_holo_dark = 0x7f020010;
    public static final int abs__activated_background_holo_light = 0x7f020011;
    /**
     * The btn_cab_done entries take eight values, 0x7f020012 to 0x7f020019, with a _dark entry
     * followed by a _light entry for each name.
     */
    public static final int abs__btn_cab_done_default_holo_dark = 0x7f020012;
    public static final int abs__btn_cab_done_default_holo_light = 0x7f020013;
    public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
    public static final int abs__btn_cab_done_focused_holo_light = 0x7f020015;
    public static final int abs__btn_cab_done_holo_dark = 0x7f020016;
    public static final int abs__btn_cab_done_holo_light = 0x7f020017;
    public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
    public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
    /**
     * 0x7f02001a is base plus 26. From the top of the class each line adds exactly one, up to
     * 0x7f0200b5.
     */
    public static final int abs__cab_background_bottom_holo_dark = 0x7f02001a;
    public static final int abs__cab_background_bottom_holo_light = 0x7f02001b;
    public static final int abs__cab_background_top_holo_dark = 0x7f02001c;
    public static final int abs__cab_background_top_holo_light = 0x7f02001d;
    /**
     * 0x7f02001e is base plus 30.
     */
    public static final int abs__ic_ab_back_holo_dark = 0x7f02001e;
    public static final int abs__ic_ab_back_holo_light = 0x7f02001f;
    public static final int abs__ic_cab_done_holo_dark = 0x7f020020;
    public static final int abs__ic_cab_done_holo_light = 0x7f020021;
    /**
     * abs__ic_clear and its three variants take four consecutive values, 0x7f020022 to 0x7f020025,
     * one for each name.
     */
    public static final int abs__ic_clear = 0x7f020022;
    public static final int abs__ic_clear_disabled = 0x7f020023;
    public static final int abs__ic_clear_holo_light = 0x7f020024;
    public static final int abs__ic_clear_normal = 0x7f020025;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f020026;
    public static final int abs__ic_clear_search_api_holo_light = 0x7f020027;
    public static final int abs__ic_commit_search_api_holo_dark = 0x7f020028;
    public static final int abs__ic_commit_search_api_holo_light = 0x7f020029;
    public static final int abs__ic_go = 0x7f02002a;
    public static final int abs__ic_go_search_api_holo_light = 0x7f02002b;
    /**
     * Names ending in _dark and _light sit in adjacent slots, such as 0x7f02002c and 0x7f02002d,
     * but each is a separate constant and nothing in the class ties the two together.
     */
    public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002c;
    public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002d;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002e;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002f;
    public static final int abs__ic_menu_share_holo_dark = 0x7f020030;
    public static final int abs__ic_menu_share_holo_light = 0x7f020031;
    public static final int abs__ic_search = 0x7f020032;
    public static final int abs__ic_search_api_holo_light = 0x7f020033;
    public static final int abs__ic_voice_search = 0x7f020034;
    public static final int abs__ic_voice_search_api_holo_light = 0x7f020035;
    /**
     * The item and list entries run from 0x7f020036 to 0x7f020044, fifteen values in a row.
     */
    public static final int abs__item_background_holo_dark = 0x7f020036;
    public static final int abs__item_background_holo_light = 0x7f020037;
    /**
     * 0x7f020038 has no _dark or _light partner, so the pairing of names breaks here while the
     * values still go up by one.
     */
    public static final int abs__list_activated_holo = 0x7f020038;
    public static final int abs__list_divider_holo_dark = 0x7f020039;
    public static final int abs__list_divider_holo_light = 0x7f02003a;
    public static final int abs__list_focused_holo = 0x7f02003b;
    public static final int abs__list_longpressed_holo = 0x7f02003c;
    public static final int abs__list_pressed_holo_dark = 0x7f02003d;
    public static final int abs__list_pressed_holo_light = 0x7f02003e;
    /**
     * 0x7f02003f to 0x7f020040 crosses a hex digit: base plus 63, then base plus 64.
     */
    public static final int abs__list_selector_background_transition_holo_dark = 0x7f02003f;
    public static final int abs__list_selector_background_transition_holo_light = 0x7f020040;
    public static final int abs__list_selector_disabled_holo_dark = 0x7f020041;
    public static final int abs__list_selector_disabled_holo_light = 0x7f020042;
    public static final int abs__list_selector_holo_dark = 0x7f020043;
    public static final int abs__list_selector_holo_light = 0x7f020044;
    public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020045;
    public static final int abs__menu_dropdown_panel_holo_light = 0x7f020046;
    public static final int abs__progress_bg_holo_dark = 0x7f020047;
    public static final int abs__progress_bg_holo_light = 0x7f020048;
    public static final int abs__progress_horizontal_holo_dark = 0x7f020049;
    public static final int abs__progress_horizontal_holo_light = 0x7f02004a;
    public static final int abs__progress_medium_holo = 0x7f02004b;
    public static final int abs__progress_primary_holo_dark = 0x7f02004c;
    public static final int abs__progress_primary_holo_light = 0x7f02004d;
    public static final int abs__progress_secondary_holo_dark = 0x7f02004e;
    public static final int abs__progress_secondary_holo_light = 0x7f02004f;
    /**
     * The search dropdown entries are base plus 80 and 81.
     */
    public static final int abs__search_dropdown_dark = 0x7f020050;
    public static final int abs__search_dropdown_light = 0x7f020051;
    public static final int abs__spinner_48_inner_holo = 0x7f020052;
    public static final int abs__spinner_48_outer_holo = 0x7f020053;
    public static final int abs__spinner_ab_default_holo_dark = 0x7f020054;
    public static final int abs__spinner_ab_default_holo_light = 0x7f020055;
    public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020056;
    public static final int abs__spinner_ab_disabled_holo_light = 0x7f020057;
    public static final int abs__spinner_ab_focused_holo_dark = 0x7f020058;
    public static final int abs__spinner_ab_focused_holo_light = 0x7f020059;
    public static final int abs__spinner_ab_holo_dark = 0x7f02005a;
    public static final int abs__spinner_ab_holo_light = 0x7f02005b;
    public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005c;
    public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005d;
    /**
     * The five tab entries, 0x7f02005e to 0x7f020062, have no _dark or _light forms.
     */
    public static final int abs__tab_indicator_ab_holo = 0x7f02005e;
    public static final int abs__tab_selected_focused_holo = 0x7f02005f;
    public static final int abs__tab_selected_holo = 0x7f020060;
    public static final int abs__tab_selected_pressed_holo = 0x7f020061;
    public static final int abs__tab_unselected_pressed_holo = 0x7f020062;
    /**
     * The textfield entries take twelve consecutive values, 0x7f020063 to 0x7f02006e, alternating
     * a _dark name and a _light name.
     */
    public static final int abs__textfield_search_default_holo_dark = 0x7f020063;
    public static final int abs__textfield_search_default_holo_light = 0x7f020064;
    public static final int abs__textfield_search_right_default_holo_dark = 0x7f020065;
    public static final int abs__textfield_search_right_default_holo_light = 0x7f020066;
    public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020067;
    public static final int abs__textfield_search_right_selected_holo_light = 0x7f020068;
    public static final int abs__textfield_search_selected_holo_dark = 0x7f020069;
    public static final int abs__textfield_search_selected_holo_light = 0x7f02006a;
    public static final int abs__textfield_searchview_holo_dark = 0x7f02006b;
    public static final int abs__textfield_searchview_holo_light = 0x7f02006c;
    public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006d;
    public static final int abs__textfield_searchview_right_holo_light = 0x7f02006e;
    /**
     * 0x7f02006f is the last abs__ name. The next constant, 0x7f020070, follows it with no gap.
     */
    public static final int abs__toast_frame = 0x7f02006f;
    public static final int background_login = 0x7f020070;
    public static final int box_black_rounded = 0x7f020071;
    /**
     * The picker buttons fill 0x7f020072 to 0x7f020079, four minus names and then four plus names,
     * which is base plus 114 through base plus 121.
     */
    public static final int btn_picker_minus = 0x7f020072;
    public static final int btn_picker_minus_highlight = 0x7f020073;
    public static final int btn_picker_minus_norm = 0x7f020074;
    public static final int btn_picker_minus_press = 0x7f020075;
    public static final int btn_picker_plus = 0x7f020076;
    public static final int btn_picker_plus_highlight = 0x7f020077;
    public static final int btn_picker_plus_norm = 0x7f020078;
    public static final int btn_picker_plus_press = 0x7f020079;
    public static final int btn_spinner_holo_light = 0x7f02007a;
    /**
     * The action icons run from 0x7f02007b to 0x7f020081 and cross from 0x7f02007f to 0x7f020080
     * along the way.
     */
    public static final int ic_action_dct = 0x7f02007b;
    public static final int ic_action_dive = 0x7f02007c;
    public static final int ic_action_help = 0x7f02007d;
    public static final int ic_action_login = 0x7f02007e;
    public static final int ic_action_logout = 0x7f02007f;
    public static final int ic_action_navigation = 0x7f020080;

    public static final int ic_action_notes = 0x7f020081;
    
    /**
     * The uppercase literal 0x7F020082 is the same int as 0x7f020082, because Java hex digits
     * ignore case. It is the value right after ic_action_notes.
     */
    public static final int ic_button_right_pointer = 0x7F020082;
    
    /**
     * From here the ic_class entries go up by one from 0x7f020083, which is base plus 131 or
     * 2130837635 in decimal, through 0x7f0200b5.
     */
    public static final int ic_class_bluebuddy_20130404_128 = 0x7f020083;
    public static final int ic_class_cmp_oc_oc1 = 0x7f020084;
    public static final int ic_class_com_aer_a100 = 0x7f020085;
    public static final int ic_class_com_aer_a300 = 0x7f020086;
    public static final int ic_class_com_aer_a300_xt = 0x7f020087;
    public static final int ic_class_com_aer_a300i = 0x7f020088;
    public static final int ic_class_com_aer_atmos = 0x7f020089;
    public static final int ic_class_com_aer_manta_bl = 0x7f02008a;
    public static final int ic_class_com_aer_xr1_navcon = 0x7f02008b;
    public static final int ic_class_com_aer_xr1nx_2g = 0x7f02008c;
    public static final int ic_class_com_aer_xr2_cons = 0x7f02008d;
    /**
     * 0x7f02008e and 0x7f02008f follow directly on the previous entry, so no values are left free
     * between name groups in this run.
     */
    public static final int ic_class_com_cre_giotto = 0x7f02008e;
    public static final int ic_class_com_cre_leonardo = 0x7f02008f;
    public static final int ic_class_com_hollis_dg05 = 0x7f020090;
    public static final int ic_class_com_mar_iconhd = 0x7f020091;
    public static final int ic_class_com_mar_mission_puck2 = 0x7f020092;
    public static final int ic_class_com_mar_mission_puck2_cc = 0x7f020093;
    public static final int ic_class_com_oc_atom3 = 0x7f020094;
    public static final int ic_class_com_oc_bud_sm = 0x7f020095;
    public static final int ic_class_com_oc_geo = 0x7f020096;
    public static final int ic_class_com_oc_geo_2 = 0x7f020097;
    public static final int ic_class_com_oc_ocs = 0x7f020098;
    public static final int ic_class_com_oc_pro_plus2 = 0x7f020099;
    public static final int ic_class_com_oc_veo1 = 0x7f02009a;
    public static final int ic_class_com_oc_veo2 = 0x7f02009b;
    public static final int ic_class_com_oc_veo3 = 0x7f02009c;
    /**
     * ic_class_com_oc_veo_1 and ic_class_com_oc_veo1 differ only by an underscore but hold
     * different values, 0x7f02009d and 0x7f02009a, so a slip in the name selects a different
     * constant.
     */
    public static final int ic_class_com_oc_veo_1 = 0x7f02009d;
    public static final int ic_class_com_oc_vt3 = 0x7f02009e;
    public static final int ic_class_com_oc_vt4 = 0x7f02009f;
    public static final int ic_class_com_oce_veo100 = 0x7f0200a0;
    public static final int ic_class_com_oce_veo250_swiv = 0x7f0200a1;
    public static final int ic_class_com_sb_xp10 = 0x7f0200a2;
    public static final int ic_class_com_sd_amphos = 0x7f0200a3;
    public static final int ic_class_com_sd_wisdom3 = 0x7f0200a4;
    public static final int ic_class_com_shw_predator = 0x7f0200a5;
    public static final int ic_class_com_sp_aladin2g = 0x7f0200a6;
    public static final int ic_class_com_sp_galileo = 0x7f0200a7;
    /**
     * ic_class_com_sun_cobra and ic_class_com_sun_cobra_3 hold 0x7f0200a8 and 0x7f0200a9. The
     * digit in the name has nothing to do with the value.
     */
    public static final int ic_class_com_sun_cobra = 0x7f0200a8;
    public static final int ic_class_com_sun_cobra_3 = 0x7f0200a9;
    public static final int ic_class_com_sun_d4 = 0x7f0200aa;
    public static final int ic_class_com_sun_d4i_nw = 0x7f0200ab;
    public static final int ic_class_com_sun_d6 = 0x7f0200ac;
    public static final int ic_class_com_sun_d9 = 0x7f0200ad;
    public static final int ic_class_com_sun_gekko = 0x7f0200ae;
    public static final int ic_class_com_sun_helo2 = 0x7f0200af;
    public static final int ic_class_com_sun_vyper = 0x7f0200b0;
    public static final int ic_class_com_sun_vyper_air = 0x7f0200b1;
    public static final int ic_class_com_sun_zoop = 0x7f0200b2;
    public static final int ic_class_com_sun_zoop_cc = 0x7f0200b3;
    public static final int ic_class_com_tus_iq900_zen = 0x7f0200b4;
    /**
     * 0x7f0200b5 ends the ascending run. The constants after it are declared out of numeric order.
     */
    public static final int ic_class_com_watershot_i5 = 0x7f0200b5;
    
    /**
     * This group is written in uppercase hex and listed out of order: BB here, then BD, B9, BF, BA
     * and BC. The order of declarations does not affect static final values, so each name keeps
     * its own number wherever its line sits.
     */
    public static final int ic_class_how_to_choose = 0x7F0200BB;
	public static final int ic_class_lobster_icon = 0x7F0200BD;
	/**
	 * 0x7F0200B9 is lower than both lines above it. The six lines of this group fill 0xb9 to 0xbf
	 * except 0xbe, which is declared further down.
	 */
	public static final int ic_class_galrelin_suunto_dcbuddy_icon = 0x7F0200B9;
	public static final int ic_class_nitroxbuddy_128_20131115 = 0x7F0200BF;
	public static final int ic_class_divepal_ipad_tutorial = 0x7F0200BA;
	public static final int ic_class_idc_iphone_tutorial = 0x7F0200BC;

    
    /**
     * 0x7f0200be fills the slot skipped above. The next three lines take 0xb7, 0xb8 and 0xb6,
     * which completes the range 0x7f0200b6 to 0x7f0200bf.
     */
    public static final int ic_class_nitrox_class_small = 0x7f0200be;
    public static final int ic_class_dive_communication = 0x7f0200b7;
    public static final int ic_class_dive_communication_s = 0x7f0200b8;
    public static final int ic_class_dc_intro = 0x7f0200b6;

    /**
     * The values 0x7f0200c0 to 0x7f0200ce are again declared in mixed order, and 0x7f0200c1
     * appears near the end as ic_dialog_logout.
     */
    public static final int ic_comp_generic = 0x7f0200c0;
    public static final int ic_logo_divepal = 0x7f0200c4;
    public static final int ic_divepal_cart = 0x7f0200c2;
    public static final int ic_launcher = 0x7f0200c3;
    public static final int ic_logo_powerd_by = 0x7f0200c5;
    /**
     * The logo constants are declared as 0x7f0200c8, 0x7f0200c7, 0x7f0200c6 and then 0x7f0200c9.
     * That order only affects how the source reads, not the values.
     */
    public static final int logo_galrelin = 0x7f0200c8;
    public static final int logo_dct_small = 0x7f0200c7;
    public static final int logo_dct = 0x7f0200c6;
    public static final int logo_login = 0x7f0200c9;
    /**
     * The three spinner holo_light names here take 0x7f0200cb to 0x7f0200cd, while
     * spinner_default_holo_light, declared after them, has the lower value 0x7f0200ca.
     */
    public static final int spinner_disabled_holo_light = 0x7f0200cb;
    public static final int spinner_focused_holo_light = 0x7f0200cc;
    public static final int spinner_pressed_holo_light = 0x7f0200cd;
    public static final int spinner_default_holo_light = 0x7f0200ca;
    
    /**
     * 0x7F0200C1 lies between ic_comp_generic at 0x7f0200c0 and ic_divepal_cart at 0x7f0200c2.
     */
    public static final int ic_dialog_logout = 0x7F0200C1;

    /**
     * 0x7f0200ce, which is 2130837710 in decimal, is the highest value declared. Every value from
     * 0x7f020000 up to it is already taken, so another constant with this prefix needs a value
     * above it to avoid repeating one.
     */
    public static final int table_seperator = 0x7f0200ce;
}
