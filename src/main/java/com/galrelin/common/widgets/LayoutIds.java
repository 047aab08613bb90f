/*
 * Fixed int constants used as layout resource ids; NavigationDialog inflates
 * dialog_class_navigation by its value. They are literals, not references to a generated resource
 * class, so each must equal the id the resource build assigns to that layout, or inflation throws
 * or loads a different layout.
 */
package com.galrelin.common.widgets;

/** galrelin_common_widgets layout resource ids **/
public final class LayoutIds
{
    final static public int dialog_class_navigation = 2130903068;
    final static public int activity_info = 2130903061;
	final static public int activity_signature = 2130903062;
	final static public int dialog_number_picker = 2130903069;
	final static public int dialog_number_slider = 2130903070;
	final static public int valuerow_picker_spinner = 2130903085;
	final static public int layout_button_applycancel = 2130903074;
	final static public int layout_button_okcancel = 2130903075;
	final static public int layout_button_savecancel = 2130903076;
	final static public int dialog_password_recovery = 2130903071;
	final static public int padi_login = 2130903078;
	final static public int preference_loading = 2130903079;
	final static public int login = 2130903077;
	final static public int register = 2130903082;

}
