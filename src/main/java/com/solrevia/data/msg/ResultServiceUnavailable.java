/*
 * Failure reply carrying only its type; construct sets ok false and leaves commandId and message
 * null.
 */
package com.solrevia.data.msg;

public class ResultServiceUnavailable extends Result {

	public ResultServiceUnavailable() {}
	
	public static ResultServiceUnavailable construct() {
		ResultServiceUnavailable ret = new ResultServiceUnavailable();
		ret.ok = false;
		return ret; 
		
	}
}
