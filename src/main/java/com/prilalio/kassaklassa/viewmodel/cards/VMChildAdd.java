/*
 * Adds a child: it takes the name held in the shared VMChild fields and sends a ChildAddCommand
 * for the current class.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.view.View;

import com.solrevia.data.msg.commands.ChildAddCommand;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;

// добавление ребёнка
public class VMChildAdd extends VMChild {

    public VMChildAdd(MyActivity myActivity, View rootView) throws DataException {
        super(myActivity, rootView);
    }

    // Выполним команду
    // Применить
    public boolean apply(){
        // The command is built from the class id and the entered name only. The status field is
        // not used, and the method returns sendCommand's result.
        ChildAddCommand C = ChildAddCommand.construct(schoolClass.classId, f.name);
        return myApplication.sendCommand(C);
    }
}
