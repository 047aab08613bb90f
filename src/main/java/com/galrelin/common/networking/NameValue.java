/*
 * Immutable parameter collected by NetworkRequest; method decides whether the pair goes into the
 * query string or the form body.
 */
package com.galrelin.common.networking;

/**
 * One request parameter and the way it is sent.
 */
public final class NameValue
{
	public final String name;
	public final String value;
	public final RequestMethod method;

	public NameValue(String name, String value, RequestMethod method)
	{
		this.name = name;
		this.value = value;
		this.method = method;
	}
}
