/*
 * Checked exception that carries a string error code next to its message; every constructor
 * without an errorCode argument sets the code to "-1".
 */
package com.jy.eval.client.exception;

public class CommonException extends Exception {

	private static final long serialVersionUID = 1L;
	private String errorCode;

	/**
	 * The only constructor that takes the code from the caller.
	 */
	public CommonException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public CommonException(){
		errorCode = "-1";
	}
	
	public CommonException(String message) {
		super(message);
		errorCode = "-1";
	}

	public CommonException(String message, Throwable cause) {
		super(message, cause);
		errorCode = "-1";
	}

	public CommonException(Throwable cause) {
		super(cause);
		errorCode = "-1";
	}

	public String getErrorCode() {
		return errorCode;
	}

}
