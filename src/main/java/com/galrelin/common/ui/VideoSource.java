/*
 * The three kinds detectSource returns, with Unknown for unmatched URLs.
 */
package com.galrelin.common.ui;

public enum VideoSource {
	
	Unknown,
	Youtube,
	Vzaar
}
