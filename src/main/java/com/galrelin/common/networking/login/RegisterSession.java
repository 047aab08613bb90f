/*
 * Used through RegisterAccountActivity.registerSession. When that field is null, RegisterCallback
 * runs the save runnable itself.
 */
package com.galrelin.common.networking.login;

public interface RegisterSession {

	/** Starts the session for the user who registered; runs saveRegistration to save the user and close the screen. */
	void start(String userName, Runnable saveRegistration);

}
