/*
 * Reply to a user update query. It carries the user id, the user's data, a list of
 * ClassChangeData, and a transaction id marking the user record's last change.
 */
package com.solrevia.data.msg;

import com.solrevia.data.UserData;
import com.solrevia.data.msg.commands.ext.ClassChangeData;

import java.util.List;

public class ResultQueryUpdatesUser extends Result {
	public List<ClassChangeData> classes;
	
	public String userId; //Идентификатор пользователя 
	public UserData userData;
	public long userModifiedTransactionId;
	//Последняя транзакция изменения записи данных пользователя

	public static ResultQueryUpdatesUser constructOK(String commandId, String userId, long userModifiedTransactionId,
			UserData userData, List<ClassChangeData> classes) {
		ResultQueryUpdatesUser ret = new ResultQueryUpdatesUser();
		ret.commandId = commandId;
		ret.ok = true;
		ret.userId = userId;
		ret.userModifiedTransactionId = userModifiedTransactionId;
		ret.userData = userData;
		ret.classes = classes;
		
		return ret;
	}
	/**
	 * Failure leaves classes and userData null and userModifiedTransactionId at 0, with the error
	 * text in message.
	 */
	public static ResultQueryUpdatesUser constructFailed(String commandId, String errorText) {
		ResultQueryUpdatesUser ret = new ResultQueryUpdatesUser();
		ret.commandId = commandId;
		ret.ok = false;
		ret.message = errorText;
		
		return ret;
	}

}
