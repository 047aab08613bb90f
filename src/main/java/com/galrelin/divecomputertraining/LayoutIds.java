/*
 * Gives names to fixed int values that code can hand to Android calls taking a layout id, such as
 * LayoutInflater.inflate. Each field is a public static final int set from a literal, so Java
 * copies the value into every class that reads it. A changed number therefore reaches callers only
 * once they are recompiled. The literals are not checked against anything at build time, so a
 * caller gets whatever layout carries that number. The comments group the fields by name, not by
 * value.
 */
package com.galrelin.divecomputertraining;

public final class LayoutIds
{
	//Login Layout Ids
	public static final int login = 2130903077;
	public static final int register = 2130903082;
	public static final int padi_login = 2130903078;
	/**
	 * The three button-bar layouts are separate entries whose values rise by one in declared
	 * order, from applycancel to savecancel.
	 */
	public static final int layout_button_applycancel = 2130903074;
	public static final int layout_button_okcancel = 2130903075;
	public static final int layout_button_savecancel = 2130903076;

	/**
	 * These three run against value order: valuerow_picker_spinner is declared first but holds the
	 * highest value, and dialog_number_picker is one below dialog_number_slider.
	 */
	public static final int valuerow_picker_spinner = 2130903085;
	public static final int dialog_number_slider = 2130903070;
	public static final int dialog_number_picker = 2130903069;

	//License Layout Ids
	public static final int purchase_details = 2130903080;
	public static final int purchase_license = 2130903081;

	//Password Recovery Layout Ids
	public static final int dialog_password_recovery = 2130903071;
	
	public static final int preference_loading = 2130903079;
	
	//Class View Ids
	public static final int class_list = 2130903064;
	/**
	 * class_details is one below class_list even though it is declared after it, so a neighbour's
	 * value says nothing about what a new entry should hold.
	 */
	public static final int class_details = 2130903063;
	
	public static final int fragment_vzaar_video = 2130903072;
	public static final int fragment_youtube_video = 2130903073;
	public static final int dialog_class_navigation = 2130903068;
	/**
	 * activity_info and activity_signature, declared in the middle of this group of eight, hold
	 * the two lowest values among them.
	 */
	public static final int activity_info = 2130903061;
	public static final int activity_signature = 2130903062;
	public static final int class_notes = 2130903065;
	public static final int class_quiz = 2130903066;
	public static final int class_video = 2130903067;
	
	//Action Bar Sherlock Layout Ids
	public static final int sherlock_spinner_dropdown_item = 2130903083;
	public static final int sherlock_spinner_item = 2130903084;
	
	/**
	 * The abs__ layouts form one unbroken rising run of values in declared order, from
	 * abs__action_bar_home through abs__simple_dropdown_hint.
	 */
	public static final int abs__action_bar_home = 2130903040;
	public static final int abs__action_bar_tab = 2130903041;
	public static final int abs__action_bar_tab_bar_view = 2130903042;
	public static final int abs__action_bar_title_item = 2130903043;
	public static final int abs__action_menu_item_layout = 2130903044;
	public static final int abs__action_menu_layout = 2130903045;
	public static final int abs__action_mode_bar = 2130903046;
	public static final int abs__action_mode_close_item = 2130903047;
	public static final int abs__activity_chooser_view = 2130903048;
	public static final int abs__activity_chooser_view_list_item = 2130903049;
	public static final int abs__list_menu_item_checkbox = 2130903050;
	public static final int abs__list_menu_item_icon = 2130903051;
	public static final int abs__list_menu_item_radio = 2130903052;
	public static final int abs__popup_menu_item_layout = 2130903053;
	public static final int abs__screen_action_bar = 2130903054;
	public static final int abs__screen_action_bar_overlay = 2130903055;
	public static final int abs__screen_simple = 2130903056;
	public static final int abs__screen_simple_overlay_action_mode = 2130903057;
	public static final int abs__search_dropdown_item_icons_2line = 2130903058;
	public static final int abs__search_view = 2130903059;
	public static final int abs__simple_dropdown_hint = 2130903060;
}
