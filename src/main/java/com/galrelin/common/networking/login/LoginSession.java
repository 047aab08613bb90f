package com.galrelin.common.networking.login;

/**
 * Session to use after a successful login.
 */
public interface LoginSession {

	/** Starts the session for the user who logged in; runs saveLogin to save the login and close the screen. */
	void start(String userName, Runnable saveLogin);

}
