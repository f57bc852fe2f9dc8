/*
 * Failure reply with only its type and ok=false; commandId and message stay null.
 */
package com.solrevia.data.msg;

public class ResultWrongCommand extends Result {
	 
	public static ResultWrongCommand construct() {
		ResultWrongCommand ret = new ResultWrongCommand();
		
		ret.ok = false;
		return ret;
		
	}

}
