/*
 * Names two menu values as int constants; class_menu is declared second but holds the lower value.
 */
package com.galrelin.divecomputertraining;

public final class MenuIds
{
	public static final int main_menu = 2131623937;
	public static final int class_menu = 2131623936;
}
