/*
 * Base for commands whose validate() takes no arguments and may throw DataValidationException.
 */
package com.solrevia.data.msg;

import com.solrevia.data.validation.DataValidationException;

public abstract class CommandAdmin extends Command {

	public abstract void validate() throws DataValidationException;
}
