/*
 * Login reply: success holds the user id and optionally an auth token, while failure holds the
 * error text in message.
 */
package com.solrevia.data.msg;

public class ResultLogin extends Result {
	public String authToken;	
	public String userId;

	public static ResultLogin constructOK(String commandId, String authToken, String userId) {
		ResultLogin ret = new ResultLogin();
		ret.commandId = commandId;
		ret.authToken = authToken;
		ret.userId = userId;
		ret.ok = true;

		return ret;				
	}
	
		
	/**
	 * Same as the three-argument form with authToken left null, so the default Gson omits the
	 * token from the JSON.
	 */
	public static ResultLogin constructOK(String commandId, String userId) {
		return constructOK(commandId, null, userId);
	}

	
	
	public static ResultLogin constructFailed(String commandId, String errorText) {
		ResultLogin ret = new ResultLogin();
		ret.commandId = commandId;
		ret.ok = false;
		ret.message = errorText;
		return ret;
	}
}
