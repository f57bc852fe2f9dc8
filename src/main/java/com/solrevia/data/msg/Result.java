/*
 * Common reply to a command: commandId ties it to the request, ok tells success, and message
 * carries optional text.
 */
package com.solrevia.data.msg;

public class Result extends Msg {
	public String commandId;
	public boolean ok;
	public String message;
	
	public static Result construct(Command command) {
		Result result = new Result();
		result.ok = true;
		result.commandId = command.id;
		
		return result;		
	}
	
	public static Result construct(Command command, String message) {		
		Result result = Result.construct(command);
		result.message = message;
		
		return result;		
	}
	 
	/**
	 * Takes the id as a string, so a failure can be reported without a Command object; the success
	 * factories leave message null unless it is given.
	 */
	public static Result constructFailed(String cmdId, String message) {
		Result result = new Result();
		result.commandId = cmdId;
		result.ok = false;
		result.message = message; 
		return result;
		
	}
}
