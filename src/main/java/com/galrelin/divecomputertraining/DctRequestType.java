/*
 * Lists the kinds of request the app tells apart, plus UNKNOWN.
 */
package com.galrelin.divecomputertraining;

public enum DctRequestType
{
	LOGIN_REQ,
	ENROLL_REQ,
	RENEW_REQ,
	ENROLLED,
	UNKNOWN,
}
