/*
 * Abstract CommandAdmin subtype that adds no members or behavior of its own.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.msg.CommandAdmin;

public abstract class AdmLoginCommand extends CommandAdmin {
}
