/*
 * Shared base for child screens. It keeps a child's name and status in a Fields holder, which it
 * exposes for saving and replaces on restore. The name, status text and status icon are bindable,
 * and each setter re-notifies the bindings derived from the value it changes.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildStatus;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;

/*
Ребёнок
 */
public abstract class VMChild extends ViewModelClass {
    /**
     * Plain holder that getFields exposes and restore replaces. A new child starts as Active.
     */
    protected static class Fields{
        public String name;
        public ChildStatus status = ChildStatus.Active;
    }

    // поля экрана
    protected Fields f = new Fields();

    VMChild(MyActivity activity, View rootView) throws DataException {
        super(activity, rootView);
    }


    @Override
    public Object getFields(){
        return f;
    }

    @Override
    protected void restore(Bundle savedInstanceState) {
        // The restored Fields object replaces f, with the current f passed as the third argument.
        f = restore(savedInstanceState, Fields.class, f);
    }

    // id картинки статуса ребёнка
    @Bindable
    public int getStatusImage(){
        // Only Active and Deleted have icons; any other status value falls through and returns 0.
        switch (f.status){
            case Active:
                return R.drawable.ic_person_active;

            case Deleted:
                return R.drawable.ic_person_deleted;
        }

        return 0;
    }

    @Bindable
    public String getName() {
        return f.name;
    }

    public void setName(String value){
        f.name = value;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getStatus(){
        switch (f.status ){
            case Active:
                return myApplication.getString(R.string.child_status_active);
            case Deleted:
                return myApplication.getString(R.string.child_status_deleted);
        }

        // Any status other than Active falls back to the deleted text.
        return myApplication.getString(R.string.child_status_deleted);
    }

    /**
     * Both the status text and the status icon derive from f.status, so both must be re-notified.
     */
    public void setStatus(ChildStatus value){
        f.status = value;
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.statusImage);
    }
}
