/*
 * Reply to a class update query: on success it carries the user's data and the class change data,
 * and on failure only the error text.
 */
package com.solrevia.data.msg;

import com.solrevia.data.UserData;
import com.solrevia.data.msg.commands.ext.ClassChangeData;

public class ResultQueryUpdatesClass extends Result {
	public UserData userData;
	public ClassChangeData classChangeData; 
	
	public static ResultQueryUpdatesClass construct(String commandId, UserData userData,
			ClassChangeData classChangeData) {
		ResultQueryUpdatesClass ret = new ResultQueryUpdatesClass();
		ret.commandId = commandId;
		ret.ok = true;
		ret.userData = userData;
		ret.classChangeData = classChangeData;
		
		return ret;
	}
	/**
	 * Leaves userData and classChangeData null, so this reply carries only the error text and
	 * ok=false.
	 */
	public static ResultQueryUpdatesClass constructFailed(String commandId, String errorText) {
		ResultQueryUpdatesClass ret = new ResultQueryUpdatesClass();
		ret.commandId = commandId;
		ret.ok = false;
		ret.message = errorText;
		
		return ret;
	}
}
