/*
 * Contract for exceptions that carry a changeable error code and message.
 */
package com.ralrito.exception;

public interface ItgException {
	public String getCode();
	public void setCode(String code);
	public String getMessage();
	public void setMessage(String message);
}
