/*
 * Tag used by NetworkRequest.encode to split parameters between the query string and the form
 * body.
 */
package com.galrelin.common.networking;

/**
 * Where a parameter travels: in the query string (GET) or in the form body (POST).
 */
public enum RequestMethod
{
	GET,
	POST,
}
