/*
 * A child record holding its status, name and lists of linked parent and target ids.
 * initFromCommand stamps the audit fields first and then copies the command's name.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ChildEditCommand;

import java.util.ArrayList;
import java.util.List;

public class ChildData extends DocumentPart {
    public String childId;
    public ChildStatus status;
    public String name;

    public List<String> parents = new ArrayList<>();
    public List<String> targetsConfirmed = new ArrayList<>();
    public List<String> targetsRejected = new ArrayList<>();

    public void initFromCommand(ChildEditCommand command, String userId, long time) {
        init(userId, time);
        this.name = command.name;
    }
}
