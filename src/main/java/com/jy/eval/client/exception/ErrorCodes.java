/*
 * HTTP status codes 400, 401 and 402 kept as String constants.
 */
package com.jy.eval.client.exception;

public class ErrorCodes {
	public static final String BAD_REQUEST = "400";
	
	public static final String UNAUTHORIZED = "401";

	public static final String PAYMENT_REQUIRED = "402";
	
}
