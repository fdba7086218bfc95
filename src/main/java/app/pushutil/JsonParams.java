/*
 * Builds small JSON objects of third-party push settings, adding each argument as a field only
 * when it is non-null. The two builders differ only in their first two keys: package name and
 * secret, or app ID and key.
 */
package app.pushutil;

import org.json.JSONObject;

public class JsonParams {
	public static JSONObject buildAppParams(String appPackageName,String appSecret,String titleAppName,String intentUri){
		try {
			JSONObject j = new JSONObject();
			if(appPackageName != null){
				j.put("appPackageName", appPackageName);
			}
			if(appSecret != null){
				j.put("appSecret", appSecret);
			}
			if(titleAppName != null){
				j.put("titleAppName", titleAppName);
			}
			if(intentUri != null){
				j.put("intentUri", intentUri);
			}
			// With all four arguments null the result is an empty object; null comes back only if
			// JSONObject.put throws.
			return j;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static JSONObject buildIdParams(String appId,String appKey,String titleAppName,String intentUri){
		try {
			JSONObject j = new JSONObject();
			if(appId != null){
				j.put("appId", appId);
			}
			if(appKey != null){
				j.put("appKey", appKey);
			}
			if(titleAppName != null){
				j.put("titleAppName", titleAppName);
			}
			if(intentUri != null){
				j.put("intentUri", intentUri);
			}
			return j;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
