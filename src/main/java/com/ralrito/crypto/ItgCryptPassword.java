/*
 * Checks a plain password against a stored BCrypt hash, which carries its own salt.
 */
package com.ralrito.crypto;

import org.mindrot.jbcrypt.BCrypt;

/**
 * @Description : BCrypt password check
 */
public class ItgCryptPassword {

	public boolean matches(String rawPassword, String encodedPassword){
		return BCrypt.checkpw(rawPassword, encodedPassword);
	}
}
