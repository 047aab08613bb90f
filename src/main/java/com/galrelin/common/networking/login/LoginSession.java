package com.galrelin.common.networking.login;

/**
 * Session to use after a successful login.
 */
public interface LoginSession {

}
