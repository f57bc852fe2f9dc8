/*
 * Backs the screen for creating a school class: the bound className is kept in Fields, which the
 * base class saves and restores. apply sends a class-create command with the current name and
 * returns whether the send was accepted.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

public class VMClassCreate extends ViewModel {

    private Fields f = new Fields();

    public VMClassCreate(MyActivity activity, View view) {
        super(activity, view);
    }

    //region SchoolClass Name
    @Bindable
    public String getClassName() {
        return f.className;
    }

    public void setClassName(String name) {
        f.className = name;
        notifyPropertyChanged(BR.className);
    }
    //endregion SchoolClass Name

    //region Overrides
    @Override
    protected void restore(Bundle state) {
        f = restore(state, Fields.class, f);
    }
    //endregion Overrides

    @Override
    public Object getFields() {
        return f;
    }

    public boolean apply() {
        // The name is passed as it is, even if it was never set and is still null.
        AdmSchoolClassCreateCommand cmd = AdmSchoolClassCreateCommand.construct(f.className);
        return myApplication.sendCommand(cmd);
    }

    private static class Fields {
        private String className;
    }
}
