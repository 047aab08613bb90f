/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.galrelin.common.widgets;

public final class Placeholder
{
}
