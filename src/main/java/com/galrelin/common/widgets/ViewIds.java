/*
 * Fixed int constants used as view ids when looking up widgets in inflated layouts. They are
 * literals, so each must equal the id the resource build assigns. findViewById returns null when
 * no view in the searched hierarchy has the id. An id that belongs to some other view returns that
 * view instead, which then fails the cast where it is used.
 */
package com.galrelin.common.widgets;

/** galrelin_common_widgets view resource ids **/
public final class ViewIds
{
    /**
     * NavigationDialog finds this in the inflated navigation layout and wires it to
     * DismissClickListener, so OK closes the dialog without firing its cancel listener.
     */
    public final static int btn_ok = 2131427448;
    /**
     * Wired to CancelClickListener. It must exist in that layout, because setOnClickListener is
     * called on the lookup result without a null check.
     */
    public final static int btn_cancel = 2131427449;
    /**
     * The module spinner; its selection drives moduleIndex through ModuleSelectListener.
     */
    public final static int cmb_module = 2131427434;
    /**
     * The section spinner, filled by updateSectionSpinner and reporting through
     * SectionSelectListener.
     */
    public final static int cmb_section = 2131427436;
    public final static int root_navigation = 2131427432;
	public final static int btn_minus = 2131427439;
	public final static int btn_plus = 2131427437;
	public final static int edit_number = 2131427438;
	public final static int label_number = 2131427441;
	public final static int lbl_section = 2131427435;
	public final static int lbl_module = 2131427433;
	public final static int picker_number = 2131427440;
	public final static int view_spacer = 2131427399;
	public final static int button_clear = 2131427398;
	public final static int button_save = 2131427400;
	public final static int img_logo = 2131427395;
    public final static int img_powerdby_logo = 2131427469;
    public final static int lbl_legal = 2131427396;
	public final static int sign_preview = 2131427397;
	public final static int button_cancel = 2131427401;
	public final static int button_login = 2131427408;
	public final static int edit_email = 2131427443;
	public final static int layout_applycancel = 2131427447;
	public final static int layout_savecancel = 2131427451;
	public final static int lbl_appname_text = 2131427380;
	public final static int lbl_appname_title = 2131427379;
	public final static int layout_appname = 2131427378;
	public final static int lbl_developer2_text = 2131427394;
	public final static int lbl_developer_text = 2131427392;
	public final static int lbl_developer_title = 2131427391;
	public final static int layout_developer = 2131427390;
	public final static int layout_developer2 = 2131427393;
	public final static int lbl_homepage_text = 2131427389;
	public final static int lbl_homepage_title = 2131427388;
	public final static int layout_homepage = 2131427387;
	public final static int lbl_os_text = 2131427386;
	public final static int lbl_os_title = 2131427385;
	public final static int layout_os = 2131427384;
	public final static int lbl_version_text = 2131427383;
	public final static int lbl_version_title = 2131427382;
	public final static int layout_version = 2131427381;
	public final static int layout_buttons = 2131427461;
	public final static int button_forgot_password = 2131427462;
	public final static int button_register = 2131427463;
	public final static int layout_padi = 2131427464;
	public final static int txt_padi = 2131427465;
	public final static int button_padi = 2131427466;
	public final static int layout_logo = 2131427467;
	public final static int layout_main = 2131427468;
	public final static int layout_okcancel = 2131427450;
    public final static int root_login = 2131427452;
    public final static int txt_pitch = 2131427453;
    public final static int txt_title = 2131427454;
    public final static int edit_username = 2131427457;
    public final static int layout_username = 2131427455;
    public final static int txt_username = 2131427456;
    public final static int edit_password = 2131427460;
    public final static int layout_password = 2131427458;
    public final static int txt_password = 2131427459;
    public final static int edit_firstname = 2131427491;
    public final static int layout_firstname = 2131427489;
    public final static int txt_firstname = 2131427490;
    public final static int edit_lastname = 2131427494;
    public final static int layout_lastname = 2131427492;
    public final static int txt_lastname = 2131427493;
    public final static int layout_email = 2131427495;
    public final static int txt_email = 2131427496;
    public final static int edit_password_confirm = 2131427499;
    public final static int layout_password_confirm = 2131427497;
    public final static int txt_password_confirm = 2131427498;
    public final static int spacer = 2131427471;
    public final static int progressBar1 = 2131427472;
    public final static int textView1 = 2131427473;
    public final static int button_about = 2131427470;
    public final static int lbl_instructions = 2131427442;
}
