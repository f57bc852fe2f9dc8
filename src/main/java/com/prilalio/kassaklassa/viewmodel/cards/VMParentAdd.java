/*
 * Adds a parent to the current class from the shared parent form: apply sends a ParentAddCommand
 * with the class id and entered name and returns whether sending succeeded.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.view.View;

import com.solrevia.data.msg.commands.ParentAddCommand;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;

public class VMParentAdd extends VMParent
{
    public VMParentAdd(MyActivity myActivity, View pageView) throws DataException
    {
        super(myActivity, pageView);
    }

    public boolean apply()
    {
        ParentAddCommand addParentCommand = ParentAddCommand.construct(
                schoolClass.classId,
                f.name);

        return myApplication.sendCommand(addParentCommand);
    }
}
