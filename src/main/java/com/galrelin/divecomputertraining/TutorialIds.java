/*
 * Names the tutorial class, modules, per-module sections m1 to m3, the per-section contents
 * entries and tos as int constants; each new module or section needs its own constant here, and
 * tos holds the lowest value though declared last.
 */
package com.galrelin.divecomputertraining;

public final class TutorialIds 
{
	public static final int tutorial_class = 2131034113;
	public static final int tutorial_modules = 2131034118;
	
	public static final int tutorial_sections_m1 = 2131034119;
	public static final int tutorial_sections_m2 = 2131034120;
	public static final int tutorial_sections_m3 = 2131034121;
	
	public static final int tutorial_contents_m1s1 = 2131034114;
	public static final int tutorial_contents_m1s2 = 2131034115;
	public static final int tutorial_contents_m2s1 = 2131034116;
	public static final int tutorial_contents_m3s1 = 2131034117;
	
	public static final int tos = 2131034112;
}
