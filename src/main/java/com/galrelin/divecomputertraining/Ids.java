/*
 * Declares an empty final class with no fields, methods or constants.
 */
package com.galrelin.divecomputertraining;

public final class Ids
{
}
