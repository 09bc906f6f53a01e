/*
 * Fetches JSON from the login server for a key and returns the parsed object as a map.
 */
package com.ralrito.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * @Description : login server API
 */
public class ItgHttpUtil {

	public Map<String,Object> restApi(String url, String crtfyKey) throws Exception {
		// The url must not already have a query, because the encoded key is appended after a
		// literal question mark.
		URL api = new URL(url + "?crtfyKey=" + URLEncoder.encode(crtfyKey, "UTF-8"));
		return new ObjectMapper().readValue(api.openStream(), Map.class);
	}
}
