/*
 * Builds a command that carries only the class id; it adds no fields and no validation of its own.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandClass;

import org.bson.types.ObjectId;

public class WelcomeLinkClearCommand extends CommandClass {
    public static WelcomeLinkClearCommand construct(ObjectId classId) {
        WelcomeLinkClearCommand ret = new WelcomeLinkClearCommand();
        ret.classId = classId;
        return ret;
    }
}
