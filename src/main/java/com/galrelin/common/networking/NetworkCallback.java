/*
 * Parsed-result counterpart of NetworkListener. The result's type depends on the call: a product
 * id string, a page's HTML or a ResponseCode.
 */
package com.galrelin.common.networking;

/**
 * Receives the result of one network call: the parsed result, or the error text.
 */
public interface NetworkCallback
{
	void onSuccess(Object result);
	void onError(String error);
}
