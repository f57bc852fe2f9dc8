/*
 * Describes one screen: which MyFragment subclass to create, its title and subtitle, display Mode,
 * request code, list filter and selection settings. The constructors record the fragment class
 * name, and createFragment later instantiates that class by reflection and hands this object to
 * it. The static constructSelectable and constructEnumSelect helpers preset the selection fields
 * for list fragments. create rebuilds an instance from the FRAGMENT_ARGS string extra of an
 * activity's intent.
 */
package com.prilalio.kassaklassa.admin.args;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.list.EnumValueListFragment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue;

import java.util.List;

public class FragmentArgs extends ArgsBase {
    private static final String FRAGMENT_ARGS = "FRAGMENT_ARGS";

    /**
     * Fully qualified fragment class name, resolved again by Class.forName in createFragment.
     */
    private final String className;
    private String pageName;
    /**
     * mode starts as View; titleRes and the other int fields start at 0 until they are set.
     */
    private Mode mode = Mode.View;
    private int requestCode;
    private int titleRes = 0;
    private int subTitleRes;
    private int notSelectedErrorMessage;
    public final ListFilter F = new ListFilter();
    private String subTitle;
    private boolean hideSearch = false;  // Нужно не показывать поиск для запуска фрагмента в модальном диалоге
    private boolean canApplyOffline = true;
    private boolean selectable;
    private String selectedId;
    private Enums.EnumType enumType;

    public FragmentArgs(Class<? extends MyFragment> fragment) {
        className = fragment.getName();
        // pageName defaults to the class name until setPageName replaces it.
        pageName = className;
    }

    public FragmentArgs(Class<? extends MyFragment> fragment, int _titleRes) {
        this(fragment);
        titleRes = _titleRes;
    }

    public static FragmentArgs constructSelectable(Class<? extends SimpleListFragment<?>> fragment, int title) {
        FragmentArgs fragmentArgs = new FragmentArgs(fragment, title);
        fragmentArgs.setSelectable(true);
        return fragmentArgs;
    }

    public static FragmentArgs constructSelectable(Class<? extends SimpleListFragment<?>> fragment) {
        FragmentArgs fragmentArgs = new FragmentArgs(fragment);
        fragmentArgs.setSelectable(true);
        return fragmentArgs;
    }

    /**
     * Builds a selectable EnumValueListFragment for eType, with the current value preselected by
     * its toString() form and search hidden. selectedValue must be non-null, since toString() is
     * called on it.
     */
    public static FragmentArgs constructEnumSelect(Enums.EnumType eType, int title, @NonNull Object selectedValue) {
        FragmentArgs fragmentArgs = constructSelectable(EnumValueListFragment.class, title);
        fragmentArgs.setEnumType(eType);
        fragmentArgs.setSelectedId(selectedValue.toString());
        fragmentArgs.setHideSearch(true);
        return fragmentArgs;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getSubTitleRes() {
        return subTitleRes;
    }

    public void setSubTitleRes(int subTitleRes) {
        this.subTitleRes = subTitleRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getNotSelectedErrorMessage() {
        return notSelectedErrorMessage;
    }

    public void setNotSelectedErrorMessage(int notSelectedErrorMessage) {
        this.notSelectedErrorMessage = notSelectedErrorMessage;
    }

    /**
     * With search hidden the dialog uses R.menu.dialog_menu, otherwise R.menu.dialog_menu_list.
     * hideSearch starts false, so the list menu is the default.
     */
    public int getDialogMenuRes() {
        return hideSearch ? R.menu.dialog_menu : R.menu.dialog_menu_list;
    }

    public void setHideSearch(boolean hideSearch) {
        this.hideSearch = hideSearch;
    }

    public boolean canApplyOffline() {
        return this.canApplyOffline;
    }

    public void setCanApplyOffline(boolean canApplyOffline) {
        this.canApplyOffline = canApplyOffline;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public void setSelectable(boolean value) {
        this.selectable = value;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * enumType is set through constructEnumSelect. On instances built any other way it stays null
     * when getEnumValuesList passes it to Enums.
     */
    private void setEnumType(Enums.EnumType enumType) {
        this.enumType = enumType;
    }

    public List<VMListItemEnumValue> getEnumValuesList(Context context) {
        return Enums.getEnumValuesList(enumType, context);
    }

    /**
     * Reads the FRAGMENT_ARGS string extra of the activity's intent and unpacks it through A into
     * a FragmentArgs.
     */
    public static FragmentArgs create(Activity dialogActivity) {
        String json = dialogActivity.getIntent().getStringExtra(FRAGMENT_ARGS);
        return A.tryUnpackFromJson(json, FragmentArgs.class);
    }

    /**
     * The class must be a MyFragment with an accessible no-argument constructor; any failure,
     * including a failed cast, is rethrown as a RuntimeException. The new fragment receives this
     * object itself.
     */
    public MyFragment createFragment() {
        try {
            Class<?> fragClass = Class.forName(className);
            MyFragment myFragment = (MyFragment) fragClass.newInstance();
            myFragment.setFragmentArgs(this);
            return myFragment;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * View is the mode every new instance starts with.
     */
    public enum Mode {
        View,
        Dialog,
        Wizard
    }
}
