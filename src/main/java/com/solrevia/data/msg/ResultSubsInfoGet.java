/*
 * Reply listing subscription ids a client may pay, split into monthly and yearly, or reporting a
 * failure or a deleted class.
 */
package com.solrevia.data.msg;

import java.util.ArrayList;
import java.util.List;

/** Содержит нужную информацию для клиента с потенциальными оплатами подписок */ 
public class ResultSubsInfoGet extends Result {
	/** id платежей, которые можно сделать - только для ежемесячных */
	public List<String> monthlySubIds;
	/** id платежей, которые можно сделать - только для годовых */
	public List<String> yearlySubIds;

	/**
	 * Set only by constructClassDeleted; it lets the client tell a deleted class apart from other
	 * failures, since that reply has no message.
	 */
	public boolean isClassDeleted;
	
	/**
	 * Starts both lists empty, so failed and class-deleted replies carry empty lists rather than
	 * null ones.
	 */
	public ResultSubsInfoGet() {
		monthlySubIds = new ArrayList<String>();
		yearlySubIds = new ArrayList<String>();	
	}
	
	/**
	 * Stores the given list references as they are, replacing the empty defaults; a null argument
	 * leaves that field null.
	 */
	public static ResultSubsInfoGet construct(Command command, final List<String> monthlySubIds, final List<String> yearlySubIds) {
		ResultSubsInfoGet result = new ResultSubsInfoGet();
		result.commandId = command.id;
		result.ok = true;
		result.monthlySubIds = monthlySubIds;
		result.yearlySubIds = yearlySubIds;

		return result;		
	}

	 
	public static ResultSubsInfoGet constructFailed(Command command, String message) {
		ResultSubsInfoGet result = new ResultSubsInfoGet();
		result.commandId = command.id;
		result.ok = false;
		result.message = message; 
		return result;
		
	}
	
	public static ResultSubsInfoGet constructClassDeleted(Command command) {
		ResultSubsInfoGet result = new ResultSubsInfoGet();
		result.commandId = command.id;
		result.ok = false;
		result.isClassDeleted = true;
		
		return result;
		
	}
	
}
