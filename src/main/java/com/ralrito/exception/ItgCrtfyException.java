/*
 * Checked exception that carries a string code, such as ERROR.KEY in the tests, beside its
 * message.
 */
package com.ralrito.exception;

public class ItgCrtfyException extends Exception implements ItgException {

	private String code;
	private String message;

	public ItgCrtfyException(String code, String message){
		this.code = code;
		this.message = message;
	}

	public String getCode(){
		return code;
	}

	public void setCode(String code){
		this.code = code;
	}

	/**
	 * Overridden because the constructor passes nothing to Exception, whose own message therefore
	 * stays null.
	 */
	public String getMessage(){
		return message;
	}

	public void setMessage(String message){
		this.message = message;
	}
}
