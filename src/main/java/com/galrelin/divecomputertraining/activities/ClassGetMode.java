package com.galrelin.divecomputertraining.activities;

/**
 * Different modes the ClassesListActivity can be started in
 * @see	ClassesListActivity
 */
public enum ClassGetMode {MyClasses, ManufacturerClasses, RecentClasses, PopularClasses}
