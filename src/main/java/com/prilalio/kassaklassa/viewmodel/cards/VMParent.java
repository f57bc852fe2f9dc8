/*
 * Shared base for parent card view models. It keeps the editable parent fields in one Fields
 * object, which save/restore persists and replaces, and exposes them to data binding. Only setName
 * notifies binding of a change; the other setters just store the value. Subclasses read f directly
 * when building commands.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.UserStatus;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;

public abstract class VMParent extends ViewModelClass
{
    protected Fields f = new Fields();

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    VMParent(MyActivity myActivity, View pageView) throws DataException {
        super(myActivity, pageView);
    }

    @Override
    public Object getFields()
    {
        return f;
    }

    @Override
    protected void restore(Bundle savedInstanceState)
    {
        f = restore(savedInstanceState, Fields.class, f);
    }

    @Bindable
    public String getName()
    {
        return f.name;
    }

    public void setName(String name)
    {
        f.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail()
    {
        return f.email;
    }

    @Bindable
    public String getPhone()
    {
        return f.phone;
    }

    public void setPhone(String phone)
    {
        f.phone = phone;
    }

    @Bindable
    public String getAddInfo()
    {
        return f.addInfo;
    }

    public void setAddInfo(String addInfo)
    {
        f.addInfo = addInfo;
    }
    @Bindable
    public String getUserStatus()
    {
        return f.userStatus;
    }

    @Bindable
    public int getUserStatusImage()
    {
        return f.userStatusImage;
    }

    protected static class Fields
    {
        public String email;
        public String name;
        public String phone;
        public String addInfo;
        /**
         * Defaults to Active; userStatus and userStatusImage hold display text and an image
         * resource, and nothing here derives them.
         */
        public UserStatus status = UserStatus.Active;
        public String userStatus;
        public int userStatusImage;
    }
}
