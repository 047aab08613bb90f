package com.galrelin.common.widgets;

import java.util.ArrayList;

/**
 * Named type for a list of signature points (one glyph), with no behaviour beyond ArrayList.
 */
public final class SignatureList extends ArrayList<SignaturePoint>
{
}
