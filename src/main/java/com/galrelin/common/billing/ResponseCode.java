/*
 * The training server's verdicts. PurchaseNetworkCallback opens the class only for OK and shows
 * any other verdict by its name.
 */
package com.galrelin.common.billing;

/**
 * The training server's verdict on a purchase it was asked to verify.
 */
public enum ResponseCode {
	OK,
	DuplicateRequest,
	SignatureNotValid,
	ProductIdsNotMatching,
	MissingParameters,
	ProductIdNotRecognized,
}
