package com.galrelin.common.networking.login;

public interface RegisterSession {

}
