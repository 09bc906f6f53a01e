/*
 * Checks a raw password against its encoded form, and turns an authentication key into user
 * details. getCrtfyUser sends the key to the integrated-login server and requires an "OK" status
 * and a non-empty SECUR_KEY. It then decrypts the user ID from the key with AES and returns that
 * ID with the server's PWD value.
 */
package com.ralrito;

import com.ralrito.crypto.AESEncryption;
import com.ralrito.crypto.ItgCryptPassword;
import com.ralrito.exception.ItgCrtfyException;
import com.ralrito.util.ItgHttpUtil;
import com.ralrito.vo.ItgUserInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 통합로그인 회원정보 확인
 */
public class ItgCrtfy {

	/**
	 * 통합로그인 암호확인
	 */	
	public boolean passwordMatches(String rawPassword, String encodedPassword){
		ItgCryptPassword crypt = new ItgCryptPassword();
		return crypt.matches(rawPassword, encodedPassword);
	}
	
	/**
	 * 인증키로 통합로그인 회원정보를 조회한다.
	 * @param url : 통합로그인 서버 URL
	 * @param crtfyKey : 인증키
	 * @return 회원정보
	 * @throws ItgCrtfyException 
	 */
	public ItgUserInfoVo getCrtfyUser(String url, String crtfyKey) throws ItgCrtfyException {
		ItgUserInfoVo userInfo = new ItgUserInfoVo();
		String securKey = "";
		String userId = "";
		String pwd = "";
		// Both inputs are checked before any network call, so empty input fails fast with its own
		// code.
		if(url == null || url.length()==0){
			throw new ItgCrtfyException("ERROR.URL", "호출 URL정보가 존재 하지 않습니다.");
		}		
		if(crtfyKey == null || crtfyKey.length()==0){
			throw new ItgCrtfyException("ERROR.KEY", "인증키 정보가 존재 하지 않습니다.");
		}
		
		ItgHttpUtil httpUtil = new ItgHttpUtil();
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// The fixed endpoint path is appended to the given base URL.
			url +="/login/crtfykey/data.elg";
			map = httpUtil.restApi(url, crtfyKey);
		} catch (Exception e) {
			e.printStackTrace();

			// Every request failure is reported as ERROR.HOST.
			throw new ItgCrtfyException("ERROR.HOST", "통합로그인 통신 오류 입니다.");
		}
		
		// API 호출 결과 확인
		if(!"OK".equals(map.get("STATUS"))){
			throw new ItgCrtfyException("ERROR.NO", "유효하지 않은 인증키 입니다.");
		}
		if("".equals(map.get("SECUR_KEY"))){
			throw new ItgCrtfyException("ERROR.NO", "유효하지 않은 인증키 입니다.");
		}
	
		securKey = (String)map.get("SECUR_KEY");
	
		// 회원번호 복호화
		AESEncryption aes = AESEncryption.getInstance();
		try {
			userId = aes.decrypt(crtfyKey, securKey);
			pwd = (String)map.get("PWD");
		} catch (Exception e) {

			// A decryption failure blanks the ID, so the check below rejects it with ERROR.NO.
			userId = "";
		}
		
		if("".equals(userId)){
			throw new ItgCrtfyException("ERROR.NO", "유효하지 않은 인증키 입니다.");
		}
		
		userInfo.setUserId(userId);
		userInfo.setPwd(pwd);
		return userInfo;
	}
}
