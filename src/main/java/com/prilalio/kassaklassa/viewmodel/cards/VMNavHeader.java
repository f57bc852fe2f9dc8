/*
 * Keeps the navigation drawer in step with app state: the header's name, email line and class
 * title, which menu items are shown, the red or orange badges on items, and the helper item's
 * label. init runs a refresh at once and routes data errors to the application. Each refresh sets
 * item visibility first, then fills the header from the user and current class. It badges payments
 * and join requests for the current class, and badges the classes item from the user's other
 * classes. Menu items are looked up once in the constructor and reused by every refresh.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.google.android.material.navigation.NavigationView;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserClassData;
import com.solrevia.data.UserStatus;
import com.solrevia.data.calc.WarningLevel;
import com.solrevia.data.validation.Perm;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

public class VMNavHeader extends ViewModel
{
    private Fields f = new Fields();
    private final Menu navMenu;
    private final MenuItem classesMenuItem;
    private final MenuItem paymentsMenuItem;
    private final MenuItem joinRequestsMenuItem;
    private final MenuItem startPageMenuItem;
    private final MenuItem helperMenuItem;

    @Bindable
    public String getName()
    {
        return f.name;
    }

    @Bindable
    public String getEmail()
    {
        return f.email;
    }

    @Bindable
    public String getClassName()
    {
        return f.className;
    }

    public VMNavHeader(MyActivity myActivity, View pageView, NavigationView navigationView)
    {
        super(myActivity, pageView);

        navMenu = navigationView.getMenu();
        classesMenuItem = navMenu.findItem(R.id.nav_classes);
        paymentsMenuItem = navMenu.findItem(R.id.nav_payments);
        joinRequestsMenuItem = navMenu.findItem(R.id.nav_join_requests);
        startPageMenuItem = navMenu.findItem(R.id.nav_start_page);
        helperMenuItem = navMenu.findItem(R.id.nav_helper);
    }

    @Override
    public void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        try
        {
            // Runs the first refresh during init instead of waiting for a data change; a
            // DataException goes to onDataError instead of propagating.
            onDataChanged(true);
        }
        catch (DataException e)
        {
            myApplication.onDataError(e);
        }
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

    @Override
    protected void onModifiedData() throws DataException
    {
        setItemsVisibility();
        f.name = userData.name;
        // The email line is filled from userData.userId.
        f.email = userData.userId;

        // заголовок
        SchoolClass classData = state.getCurrentClass();
        if (classData != null)
        {
            // The payments badge reflects the current user's parent record in this class.
            ParentData parentData = state.userParentData();
            f.className = classData.data.name;
            WarningLevel level = classData.balanceA.getWarningLevel(parentData.parentId);
            setIcon(paymentsMenuItem, level);
            updateJoinRequestItem();
        }
        else
        {
            // With no class, the title falls back to the app name, and the payments and
            // join-request badges are not touched.
            f.className = myApplication.getString(R.string.app_name);
        }

        setClassesIcon();
        // The label switches with the helper's open state.
        helperMenuItem.setTitle(state.isHelperOpen() ? R.string.close_helper : R.string.helper);
    }

    /**
     * At most one badge shows: Red shows only the red image, Orange only the orange one, and any
     * other level hides both. The item's action view must contain nav_notify.
     */
    private void setIcon(MenuItem menuItem, WarningLevel warningLevel)
    {
        View actionView = menuItem.getActionView().findViewById(R.id.nav_notify);
        ImageView imgRed = actionView.findViewById(R.id.nav_img_red);
        ImageView imgOrange = actionView.findViewById(R.id.nav_img_orange);

        imgRed.setVisibility(warningLevel == WarningLevel.Red ? View.VISIBLE : View.GONE);
        imgOrange.setVisibility(warningLevel == WarningLevel.Orange ? View.VISIBLE : View.GONE);
    }

    /**
     * With a class selected, folds the warning levels of the user's other active classes with
     * WarningLevel.max, starting from None. With no class, the badge is Orange if any join request
     * was declined, otherwise None.
     */
    private void setClassesIcon()
    {
        WarningLevel warningLevel = WarningLevel.None;
        SchoolClass baseClassData = state.getCurrentClass();

        if (baseClassData != null)
        {
            for (UserClassData compactClassData : userData.userClasses)
            {
                // The current class is skipped because the payments badge already covers it, and
                // inactive memberships are skipped.
                if (compactClassData.status == UserStatus.Active && !A.equals(compactClassData.classId, baseClassData.classId))
                {
                    SchoolClass classData = state.findClass(compactClassData.classId);
                    // Classes not found in state, or where the user has no parent record, add
                    // nothing to the level.
                    if (classData != null)
                    {
                        ParentData parentData = classData.data.getParentByUserId(userData.userId);
                        if (parentData != null) {
                            warningLevel = WarningLevel.max(warningLevel, classData.balanceA.getWarningLevel(parentData.parentId));
                        }
                    }
                }
            }
        }
        else
        {
            boolean declinedExists = A.getFirst(userData.joinRequests,
                    jr -> jr.status == JoinRequestStatus.Declined) != null;
            if (declinedExists)
            {
                warningLevel = WarningLevel.Orange;
            }
        }

        setIcon(classesMenuItem, warningLevel);
    }

    private void updateJoinRequestItem() throws DataException
    {
        // state.schoolClass() can throw DataException, which is why this method declares it.
        SchoolClass classData = state.schoolClass();
        boolean existsActiveJoinRequest = A.getFirst(classData.data.joinRequests.values(),
                jr -> jr.status == JoinRequestStatus.Created) != null;

        // Orange as long as any request in the class still has Created status.
        WarningLevel level = existsActiveJoinRequest ? WarningLevel.Orange : WarningLevel.None;
        setIcon(joinRequestsMenuItem, level);
    }

    private void setItemsVisibility()
    {
        SchoolClass classData = state.getCurrentClass();
        boolean classSelected = classData != null;

        // Covers every drawer item except join requests and start page, which follow their own
        // rules below.
        for (int i=0; i < navMenu.size(); i++)
        {
            MenuItem menuItem = navMenu.getItem(i);
            if (menuItem.getItemId() == joinRequestsMenuItem.getItemId()
                    || menuItem.getItemId() == startPageMenuItem.getItemId())
            {
                continue;
            }

            boolean isAlwaysVisible = MyFragment.isMenuItemAlwaysVisible(menuItem.getItemId());
            // With no class selected, only items that MyFragment marks as always visible stay
            // shown.
            menuItem.setVisible(classSelected || isAlwaysVisible);
        }

        // Join requests are shown only to admins of the selected class, as computed by
        // Perm.constructUI.
        boolean isAdmin = classSelected && Perm.constructUI(classData, userData.userId).isAdmin;
        joinRequestsMenuItem.setVisible(isAdmin);

        // The start page shows when no class is selected, or when the user chose to always show
        // it.
        boolean isStartPageVisible = !classSelected || userData.alwaysShowStartPage;
        startPageMenuItem.setVisible(isStartPageVisible);
    }

    private static class Fields
    {
        public String name;
        public String email;
        public String className;
    }
}
