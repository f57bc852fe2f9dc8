/*
 * Failure reply that also carries a deletion time, which can be shown inside its message.
 */
package com.solrevia.data.msg;

import com.solrevia.A;

public class ResultExpired extends Result {
		
	//дата удаления
	public long deletionTime;
	
	public static ResultExpired constructExpired(String cmdId, long deletionTime, String message) {
		ResultExpired ret = new ResultExpired();
		ret.ok = false;
		ret.commandId = cmdId;
		ret.deletionTime = deletionTime;		
		ret.message = message; 
		
		return ret;
		
	}

	/**
	 * Fills a %s in message with the text A.dateToStringCurrentTZ returns for deletionTime, e.g.
	 * "deleted on %s" receives that date. Without %s, or when message is null, message is returned
	 * unchanged.
	 */
	public String getFormattedMessage() {
		if (message != null && message.contains("%s"))
			return String.format(message, A.dateToStringCurrentTZ(deletionTime));
		
		return message;
	}

}
