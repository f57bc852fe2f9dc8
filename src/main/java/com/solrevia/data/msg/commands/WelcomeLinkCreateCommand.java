/*
 * Builds a command that holds only the class id, with no fields or validation beyond CommandClass.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandClass;

import org.bson.types.ObjectId;

public class WelcomeLinkCreateCommand extends CommandClass {
    public static WelcomeLinkCreateCommand construct(ObjectId classId) {
        WelcomeLinkCreateCommand ret = new WelcomeLinkCreateCommand();
        ret.classId = classId;
        return ret;
    }
}
