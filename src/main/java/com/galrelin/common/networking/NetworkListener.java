/*
 * The body arrives as the whole reply text. The error is an exception's text, such as an HTTP
 * status line.
 */
package com.galrelin.common.networking;

/**
 * Receives the raw reply of a NetworkRequest on the main thread: the body, or the error text.
 */
public interface NetworkListener
{
	void onSuccess(String response);
	void onError(String error);
}
