/*
 * Holds a fixed resource id for the main screen's options array.
 */
package com.galrelin.divecomputertraining;

public final class ArrayIds
{

    /**
     * Must equal the id generated for this array; as a constant it is copied into callers when
     * they compile.
     */
    public static final int main_screen_options = 0x7f0d0000;
}
