/*
 * Failure reply signalled by its type alone; commandId and message stay null.
 */
package com.solrevia.data.msg;

public class ResultNotAuthorized extends Result {
 
	public static ResultNotAuthorized construct() {
		ResultNotAuthorized ret = new ResultNotAuthorized();
		
		ret.ok = false;
		
		return ret;
	}

}
