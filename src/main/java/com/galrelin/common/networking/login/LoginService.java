/*
 * Declares the network operations used by the login and registration screens. Each takes a
 * NetworkCallback that receives the reply. A false return from login means the login screen shows
 * no loading indicator.
 */
package com.galrelin.common.networking.login;

import com.galrelin.common.networking.NetworkCallback;

/**
 * Interface to wrap all necessary login methods.
 */
public interface LoginService  {

	public boolean login(String username, String passwordHash, String deviceUuid, NetworkCallback callback);
	public boolean register(String username, String passwordHash, String email, String firstname, String lastname, NetworkCallback callback);
	public boolean recoverPassword(String email, NetworkCallback callback);
}
