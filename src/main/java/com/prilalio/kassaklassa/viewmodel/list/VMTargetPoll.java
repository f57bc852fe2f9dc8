/*
 * Lists the children who have answered the poll for the target id passed in the fragment
 * arguments, each with its answer. getItems resets both counters and recounts them on every build,
 * so getCount shows the totals of the last list built.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import com.solrevia.data.ChildData;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll;
import com.prilalio.kassaklassa.viewmodel.misc.ChildHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMTargetPoll extends ViewModelListClass<VMListItemTargetPoll> {
    public final String targetId;

    /**
     * Set only inside getItems; read by getCount for the totals text.
     */
    private int confirmedCount;
    private int rejectedCount;

    public VMTargetPoll(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);

        targetId = fragmentArgs.getArgs(String.class);
    }

    @Override
    protected List<VMListItemTargetPoll> getItems() {
        List<VMListItemTargetPoll> list = new ArrayList<>();
        confirmedCount = 0;
        rejectedCount = 0;

        for (ChildData childData : schoolClass.children()) {
            Boolean isConfirmed = null;
            // A child listed in both sets counts as confirmed only, because confirmation is
            // checked first.
            if (childData.targetsConfirmed.contains(targetId)){
                confirmedCount++;
                isConfirmed = true;
            }
            else if (childData.targetsRejected.contains(targetId)){
                rejectedCount++;
                isConfirmed = false;
            }


            // Children who have not answered stay null and are left out of the list and the
            // counts.
            if (isConfirmed != null) {
                VMListItemTargetPoll item = new VMListItemTargetPoll(
                        childData.childId,
                        childData.name,
                        ChildHelper.getImage(childData, schoolClass, userParentData.parentId),
                        isConfirmed);
                list.add(item);
            }
        }

        Collections.sort(list, VMListItemTargetPoll.sortOrder());

        return list;
    }

    @Override
    public String getCount() {
        return myApplication.getString(R.string.target_poll_totals, confirmedCount, rejectedCount);
    }
}
