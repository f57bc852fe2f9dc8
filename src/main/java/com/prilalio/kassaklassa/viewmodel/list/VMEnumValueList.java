/*
 * Supplies a list fragment with items taken wholly from its fragment arguments: getItems() hands
 * the application to FragmentArgs.getEnumValuesList and adds no filtering, sorting or menu logic
 * of its own.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue;

import java.util.List;

public class VMEnumValueList extends ViewModelList<VMListItemEnumValue> {

    public VMEnumValueList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) {
        super(myFragment, rootView, fragmentArgs);
    }

    @Override
    protected List<VMListItemEnumValue> getItems() {
        return fragmentArgs.getEnumValuesList(myApplication);
    }
}
