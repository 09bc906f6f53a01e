/*
 * Tests the password check against a fresh BCrypt hash, and the user lookup against a local
 * login-server process. The lookup must return user01 for the right key and throw distinct error
 * codes for a wrong key, an empty key, an empty url and a stopped server.
 */
package com.ralrito;

import static org.junit.Assert.*;

import com.ralrito.exception.ItgCrtfyException;
import org.junit.Test;
import org.mindrot.jbcrypt.BCrypt;

public class ItgCrtfyTest {

	ItgCrtfy crtfy = new ItgCrtfy();

	@Test
	public void passwordMatches(){
		String hash = BCrypt.hashpw("pw1234", BCrypt.gensalt());
		assertTrue(crtfy.passwordMatches("pw1234", hash));
		assertFalse(crtfy.passwordMatches("pw9999", hash));
	}

	@Test
	public void getCrtfyUser() throws Exception {
		String url = "http://127.0.0.1:18123";
		String crtfyKey = "0123456789abcdef";
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/ItgLoginServer.java", "18123", crtfyKey, "user01", "pwd").start();
		try {
			// Waits for the first byte of the server's ready line, so that no request is sent
			// before the server listens.
			server.getInputStream().read();
			assertEquals("user01", crtfy.getCrtfyUser(url, crtfyKey).getUserId());
			assertEquals("ERROR.NO", code(url, "fedcba9876543210"));
			assertEquals("ERROR.KEY", code(url, ""));
			assertEquals("ERROR.URL", code("", crtfyKey));
		} finally {
			server.destroy();
			server.waitFor();
		}
		assertEquals("ERROR.HOST", code(url, crtfyKey));
	}

	/**
	 * Returns the thrown error code, or null if the lookup succeeds.
	 */
	String code(String url, String crtfyKey){
		try {
			crtfy.getCrtfyUser(url, crtfyKey);
			return null;
		} catch (ItgCrtfyException e) {
			return e.getCode();
		}
	}
}
