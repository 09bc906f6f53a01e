/*
 * Decrypts Base64 text with AES into a UTF-8 string, through one shared instance that holds no
 * state.
 */
package com.ralrito.crypto;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @Description : AES of SECUR_KEY
 */
public class AESEncryption {

	private static final AESEncryption instance = new AESEncryption();

	public static AESEncryption getInstance(){
		return instance;
	}

	public String decrypt(String key, String data) throws Exception {
		Cipher cipher = Cipher.getInstance("AES");
		// Only the first 16 UTF-8 bytes of the key are used, so a shorter key makes SecretKeySpec
		// throw IllegalArgumentException.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), 0, 16, "AES"));
		return new String(cipher.doFinal(Base64.getDecoder().decode(data)), "UTF-8");
	}
}
