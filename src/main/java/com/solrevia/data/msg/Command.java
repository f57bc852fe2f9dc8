/*
 * Gives every command a fresh id when it is built, together with the sender's user id and app
 * version, and shared helpers for validation errors and for trimming text fields.
 */
package com.solrevia.data.msg;

import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

/**
 * Base of every command. The id is made when the command is built; the client keys pending
 * commands by it and the reply carries it back as Result.commandId.
 */
public abstract class Command extends Msg {
	/**
	 * A new `ObjectId` for each instance, so every command that is built gets a distinct id.
	 */
	public String id = new ObjectId().toString();
	public String commandUserId;
	public int appVersionCode;

	/**
	 * Always throws, so a call ends the current validation path.
	 */
	protected void error(String message) throws DataValidationException {
		throw new DataValidationException(message);
	}

	/**
	 * Trims the text and cuts it to maxLength characters; null stays null.
	 */
	public static String fixText(String text, int maxLength) {
		if (text == null)
			return null;
		text = text.trim();
		// Trimming runs before the length check; for example, "  abcdef " with `maxLength` 4
		// becomes "abcd".
		return text.length() > maxLength ? text.substring(0, maxLength) : text;
	}
}
