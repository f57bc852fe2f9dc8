/*
 * Successful reply carrying one MessageData; construct always sets ok true and copies commandId
 * from the command.
 */
package com.solrevia.data.msg;

import com.solrevia.data.MessageData;

public class ResultGetMessage extends Result {
	 public MessageData messageData;	 

	public static ResultGetMessage construct(Command command, MessageData messageData) {
			ResultGetMessage result = new ResultGetMessage();
			result.ok = true;
			result.commandId = command.id;
			result.messageData = messageData;			

			return result;		
		}
	 
}
