/*
 * Names style and theme values as int constants. AppBaseTheme, AppTheme, screen_splash and the
 * text_ styles come first, followed by a long run of Sherlock-named entries. Each field is a
 * compile-time constant that Java copies into the classes that read it, so edits here reach
 * callers only on recompile. Entries are not sorted by value. Names that look alike, such as
 * Sherlock___Widget_ActionBar and Widget_Sherlock_ActionBar, carry different numbers, so they are
 * not aliases and must be chosen by exact name.
 */
package com.galrelin.divecomputertraining;

public final class StyleIds
{
	/**
	 * screen_splash is declared first but holds a higher value than both AppBaseTheme and
	 * AppTheme.
	 */
	public static final int screen_splash = 2131492955;
	public static final int AppBaseTheme = 2131492953;
	public static final int AppTheme = 2131492954;
	public static final int text_title_large = 2131492956;
	/**
	 * The three text_table styles take consecutive values in declared order, so the plain, left
	 * and right forms are three separate entries.
	 */
	public static final int text_table = 2131492957;
	public static final int text_table_left = 2131492958;
	public static final int  text_table_right = 2131492959;
	
	 //Action Bar Sherlock Style Ids
	 public static final int  Sherlock___TextAppearance_Small = 2131492934;
	 /**
	  * Sherlock___Theme, Sherlock___Theme_Light and Sherlock___Theme_DarkActionBar hold values
	  * just below Theme_Sherlock and its Light forms further down; the two sets are distinct
	  * entries.
	  */
	 public static final int  Sherlock___Theme = 2131492945;
	 public static final int  Sherlock___Theme_Light = 2131492946;
	 public static final int  Sherlock___Theme_DarkActionBar = 2131492947;
	 /**
	  * Each Sherlock___Widget_ entry here is one below a Widget_Sherlock_ entry of similar name,
	  * for example ActionBar and ActionMode, so swapping the prefixes picks a different style.
	  */
	 public static final int  Sherlock___Widget_ActionBar = 2131492865;
	 public static final int  Sherlock___Widget_ActionMode = 2131492886;
	 public static final int  Sherlock___Widget_ActivityChooserView = 2131492894;
	 public static final int  Sherlock___Widget_Holo_DropDownItem = 2131492905;
	 public static final int  Sherlock___Widget_Holo_Spinner = 2131492899;
	 public static final int  Sherlock___Widget_Holo_ListView = 2131492902;
	 public static final int  Sherlock___Widget_SearchAutoCompleteTextView = 2131492915;
	 public static final int  Widget = 2131492864;
	 public static final int  Widget_Sherlock_ActionMode = 2131492887;
	 public static final int  Widget_Sherlock_ActionBar = 2131492866;
	 public static final int  Widget_Sherlock_Light_ActionBar = 2131492868;
	 public static final int  Widget_Sherlock_ActivityChooserView = 2131492895;
	 public static final int  Widget_Sherlock_DropDownItem_Spinner = 2131492906;
	 /**
	  * Widget_Sherlock_ActionBar_Solid is one below Widget_Sherlock_Light_ActionBar, and the Light
	  * Solid Inverse form is declared before plain Light Solid though it is one above it.
	  */
	 public static final int  Widget_Sherlock_ActionBar_Solid = 2131492867;
	 public static final int  Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131492870;
	 public static final int  Widget_Sherlock_Light_ActionBar_Solid = 2131492869;
	 /**
	  * The nine tab styles come as TabView, TabBar and TabText, each with a plain, a Light and a
	  * Light Inverse form, all holding separate values scattered through this list.
	  */
	 public static final int  Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131492879;
	 public static final int  Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131492876;
	 public static final int  Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131492873;
	 public static final int  Widget_Sherlock_ActionBar_TabText = 2131492877;
	 public static final int  Widget_Sherlock_Light_ActionBar_TabBar = 2131492875;
	 /**
	  * The ActionButton styles come as plain, CloseMode and Overflow, each with a Light form one
	  * value higher.
	  */
	 public static final int  Widget_Sherlock_Light_ActionButton = 2131492881;
	 public static final int  Widget_Sherlock_Light_ActionButton_CloseMode = 2131492883;
	 public static final int  Widget_Sherlock_ActionButton_CloseMode = 2131492882;
	 public static final int  Widget_Sherlock_Light_ActionButton_Overflow = 2131492885;
	 public static final int  Widget_Sherlock_ActionButton_Overflow = 2131492884;
	 public static final int  Widget_Sherlock_Light_ActionMode_Inverse = 2131492889;
	 public static final int  Widget_Sherlock_Light_ActionMode = 2131492888;
	 public static final int  Widget_Sherlock_Light_ActivityChooserView = 2131492896;
	 public static final int  Widget_Sherlock_Light_ActionBar_TabText = 2131492878;
	 public static final int  Widget_Sherlock_Light_ActionBar_TabView = 2131492872;
	 public static final int  Widget_Sherlock_ActionButton = 2131492880;
	 public static final int  Widget_Sherlock_Light_ListPopupWindow = 2131492891;
	 public static final int  Widget_Sherlock_Light_ListView_DropDown = 2131492904;
	 public static final int  Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131492901;
	 public static final int  Widget_Sherlock_Light_ProgressBar = 2131492911;
	 public static final int  Widget_Sherlock_Spinner_DropDown_ActionBar = 2131492900;
	 public static final int  Widget_Sherlock_Light_DropDownItem_Spinner = 2131492907;
	 public static final int  Widget_Sherlock_Light_Button_Small = 2131492898;
	 public static final int  Widget_Sherlock_PopupMenu = 2131492892;
	 public static final int  Widget_Sherlock_Button_Small = 2131492897;
	 public static final int  Widget_Sherlock_ActionBar_TabView = 2131492871;
	 public static final int  Widget_Sherlock_Light_PopupMenu = 2131492893;
	 public static final int  Widget_Sherlock_ActionBar_TabBar = 2131492874;
	 public static final int  Widget_Sherlock_Light_PopupWindow_ActionMode = 2131492909;
	 public static final int  Widget_Sherlock_Light_ProgressBar_Horizontal = 2131492913;
	 public static final int  Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131492917;
	 public static final int  Widget_Sherlock_ListPopupWindow = 2131492890;
	 public static final int  Widget_Sherlock_ListView_DropDown = 2131492903;
	 public static final int  Widget_Sherlock_PopupWindow_ActionMode = 2131492908;
	 public static final int  Widget_Sherlock_ProgressBar = 2131492910;
	 public static final int  Widget_Sherlock_TextView_SpinnerItem = 2131492914;
	 public static final int  Widget_Sherlock_ProgressBar_Horizontal = 2131492912;
	 public static final int  Widget_Sherlock_SearchAutoCompleteTextView = 2131492916;
	 public static final int  Theme_Sherlock_NoActionBar = 2131492951;
	 public static final int  Theme_Sherlock = 2131492948;
	 /**
	  * The TextAppearance ActionBar and ActionMode families each have Title, Title_Inverse,
	  * Subtitle and Subtitle_Inverse as separate entries; the declared order interleaves them, so
	  * read the value beside each name.
	  */
	 public static final int  TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131492918;
	 public static final int  Theme_Sherlock_Light_NoActionBar = 2131492952;
	 public static final int  Theme_Sherlock_Light_DarkActionBar = 2131492950;
	 public static final int  TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131492921;
	 public static final int  Theme_Sherlock_Light = 2131492949;
	 public static final int  TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131492920;
	 public static final int  TextAppearance_Sherlock_Widget_ActionBar_Title = 2131492919;
	 public static final int  TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131492925;
	 public static final int  TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131492922;
	 public static final int  TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131492924;
	 public static final int  TextAppearance_Sherlock_Widget_ActionMode_Title = 2131492923;
	 public static final int  TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131492926;
	 public static final int  TextAppearance_Sherlock_Widget_PopupMenu = 2131492927;
	 public static final int  TextAppearance_Sherlock_Widget_DropDownItem = 2131492933;
	 public static final int  TextAppearance_Sherlock_Small = 2131492935;
	 public static final int  TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131492932;
	 public static final int  TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131492929;
	 public static final int  TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131492930;
	 public static final int  TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131492928;
	 public static final int  TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131492931;
	 public static final int  TextAppearance_Sherlock = 2131492938;
	 public static final int  TextAppearance_Sherlock_Light_Small = 2131492936;
	 /**
	  * The six SearchResult appearances, plain and Light, each with Title and Subtitle forms, take
	  * six consecutive values but are declared out of that order.
	  */
	 public static final int  TextAppearance_Sherlock_SearchResult_Title = 2131492940;
	 public static final int  TextAppearance_Sherlock_SearchResult = 2131492939;
	 public static final int  TextAppearance_Sherlock_Widget_DropDownHint = 2131492937;
	 public static final int  TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131492944;
	 public static final int  TextAppearance_Sherlock_Light_SearchResult_Title = 2131492943;
	 public static final int  TextAppearance_Sherlock_SearchResult_Subtitle = 2131492941;
	 public static final int  TextAppearance_Sherlock_Light_SearchResult = 2131492942;
}
