/*
 * Holds a user id and a password value, with plain getters and setters.
 */
package com.ralrito.vo;

public class ItgUserInfoVo {

	private String userId;
	private String pwd;

	public String getUserId(){
		return userId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getPwd(){
		return pwd;
	}

	public void setPwd(String pwd){
		this.pwd = pwd;
	}
}
