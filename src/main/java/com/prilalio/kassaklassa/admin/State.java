/*
 * Holds the signed-in user's data, auth token, cached school classes with the one currently
 * chosen, and UI view preferences, and stores all of it as one JSON string in shared preferences
 * under the key "State". load rebuilds it at start-up, puts the application and welcome updater
 * back, and initializes each cached class, dropping any that fail. Server replies come in through
 * onQueryUpdatesUserResult and onQueryUpdatesClassResult, which merge newer user and class
 * changes, pick a current class, tell the registered listeners and save. The query commands built
 * here carry the local modified transaction ids of the user and of each class. One lock covers the
 * data; a second lock covers only the listener list, and notifyDataChanged calls a copy of that
 * list.
 */
package com.prilalio.kassaklassa.admin;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserClassData;
import com.solrevia.data.UserData;
import com.solrevia.data.UserRateApp;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.ResultQueryUpdatesClass;
import com.solrevia.data.msg.ResultQueryUpdatesUser;
import com.solrevia.data.msg.commands.AdmQueryUpdatesClassCommand;
import com.solrevia.data.msg.commands.AdmQueryUpdatesUserCommand;
import com.solrevia.data.msg.commands.ext.ClassChangeData;
import com.prilalio.kassaklassa.activities.ActivityArgs;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.admin.dialogs.DialogReview;
import com.prilalio.kassaklassa.admin.interfaces.IDataChangeListener;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.ExpensesView;
import com.prilalio.kassaklassa.helpers.ClassSetupHelperPage;
import com.prilalio.kassaklassa.helpers.HelperPageItem;
import com.prilalio.kassaklassa.helpers.UserSetupHelperPage;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.bson.types.ObjectId;

public final class State {
    private static final String STATE = "State";
    /**
     * Placeholder instance whose myApplication stays null, so saveToPreferences on it does
     * nothing.
     */
    static final State EMPTY = new State();

    /**
     * Set only by load; a State made any other way has it null, which saveToPreferences checks
     * before writing.
     */
    private transient MyApplication myApplication;

    private UserData userData = new UserData();
    private String authToken;
    /**
     * Can name a class that is no longer in classes; getCurrentClass then resets it to null.
     */
    private ObjectId currentClassId;
    private boolean isLoggedOn;

    /**
     * Cached classes, one per class id as found by findClass. applyClassChangeData adds entries,
     * load drops those that fail to initialize, and the user-update handler drops those the user
     * no longer lists.
     */
    private final List<SchoolClass> classes = new ArrayList<>();

    // Last activities and some view params
    public String lastNavFragmentName;
    public String lastActivityName;
    public boolean isSetupHelperCollapsed;

    /**
     * These transient fields and the ones below are not meant to survive a restart; the time
     * fields hold System.currentTimeMillis values.
     */
    public transient String lastContextMenuItemIdSelected;
    public transient int lastContextMenuOptionIdSelected;
    public transient long lastContextMenuOptionIdSelectedTime;
    public transient long lastCreatedFragmentTime;
    public transient String lastCreatedFragmentName;
    public transient String lastListViewItemIdClicked;
    public transient long lastListViewItemIdClickedTime;
    public transient int lastMenuOptionIdSelected;
    public transient long lastMenuOptionIdSelectedTime;

    public transient WelcomeLink welcomeLink = WelcomeLink.EMPTY;
    private transient WelcomeUpdater welcomeUpdater;
    private final transient List<IDataChangeListener> dataChangeListeners = new ArrayList<>();
    /**
     * lock covers userData, authToken, currentClassId, isLoggedOn and classes; listenersLock
     * covers only dataChangeListeners.
     */
    private final transient ReadWriteLock lock = new ReentrantReadWriteLock();
    private final transient ReadWriteLock listenersLock = new ReentrantReadWriteLock();

    public final ExpensesView expensesView = new ExpensesView();
    /**
     * Each list screen keeps its own date filter, starting with the All range.
     */
    public DateRange dateRangePayments = DateRange.construct(DateRange.RangeType.All);
    public DateRange dateRangeExpenses = DateRange.construct(DateRange.RangeType.All);
    public DateRange dateRangeLedgerTrans = DateRange.construct(DateRange.RangeType.All);
    public DateRange dateRangeRefunds = DateRange.construct(DateRange.RangeType.All);
    public DateRange dateRangeChildContribution = DateRange.construct(DateRange.RangeType.All);

    public enum MenuHelpState {MainMenu, SectionMenu, Done}

    public boolean showDeletedChildren;
    public boolean showCancelledPayments;
    public boolean showCancelledLedgerTrans;
    public boolean showCancelledTargets;
    public boolean showTargetTransTotals;
    public boolean showDeclinedJoinRequests;
    public boolean hideCompletedTargets;
    public boolean showChildTransTotals;
    public boolean showDeletedParents;

    /**
     * Times are milliseconds since the epoch, and 0 means "not yet set".
     */
    private long lastRateAppShowTime;
    private int launchCounter;
    private long firstLaunchTime;
    private UserRateApp userRateApp = UserRateApp.None;
    public MenuHelpState menuHelpState = MenuHelpState.MainMenu;
    /**
     * At most one HelperPageItem per class id, created on first write by
     * findOrCreateHelperPageItem.
     */
    private final List<HelperPageItem> classSetupHelperPageList = new ArrayList<>();

    public State() {
    }

    /**
     * Sign-out reset: drops account, token, classes and helper progress, but keeps view filters
     * and the rate-app counters. It then lets the application pick the start screen for the
     * logged-out status.
     */
    void clearUserData() {
        A.writeLock(lock, () -> {
            userData = new UserData();
            authToken = null;
            currentClassId = null;
            lastActivityName = null;
            lastNavFragmentName = null;
            isLoggedOn = false;
            classes.clear();
            classSetupHelperPageList.clear();
            isSetupHelperCollapsed = false;
            myApplication.startActivityByStatus();
        });
    }

    public boolean isLoggedOn() {
        return A.readLock(lock, () -> isLoggedOn);
    }

    public void setLoggedOn(boolean loggedOn) {
        A.writeLock(lock, () -> {
            isLoggedOn = loggedOn;
        });
    }

    private static State deserialize(String json) {
        return A.tryUnpackFromJson(json, State.class, new State());
    }

    static State load(MyApplication myApplication) {
        // A missing preference passes null to deserialize, which falls back to a new empty State.
        State state = deserialize(myApplication.getSharedPreferences(STATE, Context.MODE_PRIVATE).getString(STATE, null));
        state.myApplication = myApplication;
        state.welcomeUpdater = new WelcomeUpdater(myApplication, state);
        // A ListIterator is used so a class whose initOnDeserialized throws can be removed in
        // place without breaking the loop.
        for (ListIterator<SchoolClass> it = state.classes.listIterator(); it.hasNext(); ) {
            SchoolClass schoolClass = it.next();
            try {
                schoolClass.initOnDeserialized();
            } catch (Exception e) {
                it.remove();
            }
        }
        return state;
    }

    /**
     * apply() writes in the background. A failure while serializing is swallowed, so the stored
     * copy keeps its previous value.
     */
    public void saveToPreferences() {
        if (myApplication != null) {
            SharedPreferences pref = myApplication.getSharedPreferences(STATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = pref.edit();
            try {
                ed.putString(STATE, A.Gson.toJson(this));
                ed.apply();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sends the user's own transaction id and one (classId, transaction id) pair per cached class.
     * Example: user at 12, classes at 40 and 55 give construct(12, [(c1, 40), (c2, 55)]).
     */
    AdmQueryUpdatesUserCommand constructQueryUpdatesUserCommand() {
        return A.readLock(lock, () -> {
            List<AdmQueryUpdatesUserCommand.MyClass> myClasses = new ArrayList<>();
            for (SchoolClass schoolClass : classes) {
                myClasses.add(AdmQueryUpdatesUserCommand.MyClass.construct(schoolClass.classId, schoolClass.getModifiedTransactionId()));
            }
            long t = userData.modifiedTransactionId;
            return AdmQueryUpdatesUserCommand.construct(t, myClasses);
        });
    }

    AdmQueryUpdatesClassCommand constructQueryUpdatesClassCommand(SchoolClass schoolClass) {
        return A.readLock(lock, () ->
                AdmQueryUpdatesClassCommand.construct(schoolClass.classId, userData.modifiedTransactionId, schoolClass.getModifiedTransactionId()));
    }

    /**
     * Returns whether anything changed. A known class gets the result of applyChanges; an unknown
     * class is created and added only when full class data came with it; null input or a null
     * classId gives false. It changes classes, so it is called only from inside the handlers'
     * writeLock blocks.
     */
    private boolean applyClassChangeData(ClassChangeData classChangeData) {
        if (classChangeData != null && classChangeData.classId != null) {
            SchoolClass schoolClass = findClass(classChangeData.classId);
            if (schoolClass != null) {
                return schoolClass.applyChanges(
                        classChangeData.schoolClassData, classChangeData.transactions,
                        classChangeData.subscriptions, classChangeData.modifiedTransactionId, classChangeData.timestamp);
            } else if (classChangeData.schoolClassData != null) {
                // Only a full change set makes a class: changes for a class left behind (a reply to
                // a query sent before a sign-out) are for a state that is gone.
                schoolClass = new SchoolClass(
                        classChangeData.schoolClassData, classChangeData.transactions,
                        classChangeData.subscriptions, classChangeData.timestamp);
                classes.add(schoolClass);
                return true;
            }
        }
        return false;
    }

    /**
     * For each class the user's own record marks as Deleted, also marks the user's parent entry in
     * the cached class copy as Deleted if it is still Active. The two views of the membership then
     * agree.
     */
    private void syncDeletedFromClasses() {
        List<UserClassData> deletedClasses = A.filter(userData.userClasses, x -> x.status == UserStatus.Deleted);
        for (UserClassData userClassData : deletedClasses) {
            SchoolClass schoolClass = findClass(userClassData.classId);
            ParentData parentData = (schoolClass != null) ? (schoolClass.data.getParentByUserId(userData.userId)) : null;
            if (parentData != null && parentData.status == UserStatus.Active) {
                parentData.status = UserStatus.Deleted;
            }
        }
    }

    /**
     * Order matters here. User data is replaced first, so that the class clean-up and
     * current-class choice below see the new class list. Classes are then merged, listeners are
     * told once, and the state is saved after the locked block.
     */
    void onQueryUpdatesUserResult(ResultQueryUpdatesUser result) {
        A.writeLock(lock, () -> {
            boolean userDataChanged = false;
            // A missing class list becomes empty, so the look-up and the loop below need no null
            // check.
            result.classes = (result.classes != null) ? result.classes : new ArrayList<>();
            if (result.userData != null) {
                // Replaced when the reply is for another account or carries a newer transaction
                // id. Example: local 10 with reply 12 replaces it; 12 with 12 keeps it.
                if ((!A.equals(result.userId, userData.userId)) || (result.userModifiedTransactionId > userData.modifiedTransactionId)) {
                    userData = result.userData;
                    syncDeletedFromClasses();
                    userDataChanged = true;
                    // A user who already has a class has no need for the menu help.
                    if (userData.userClasses.size() > 0) {
                        menuHelpState = MenuHelpState.Done;
                    }
                }
            }
            // The current class's changes are applied first so that currentClassChanged can be
            // reported on its own.
            ClassChangeData currentClassChangeData = A.getFirst(result.classes,
                    c -> currentClassId != null && currentClassId.equals(c.classId));
            boolean currentClassChanged = applyClassChangeData(currentClassChangeData);
            // The predicate picks cached classes that have no entry in the freshly replaced
            // userData.userClasses.
            boolean otherClassesChanged = A.deleteFromList(classes, c -> userData.findUserClassData(c.classId) == null);
            for (ClassChangeData classChangeData : result.classes) {
                boolean classChanged = applyClassChangeData(classChangeData);
                otherClassesChanged = otherClassesChanged || classChanged;
            }
            if (currentClassChanged || otherClassesChanged || userDataChanged) {
                // true tells listeners the current class or the user changed, not only some other
                // class.
                notifyDataChanged(currentClassChanged || userDataChanged);
            }
            // Runs after the merge, so a class received in this reply can become the current one.
            checkCurrentClass();
            myApplication.startActivityByStatus();
        });
        saveToPreferences();
    }

    /**
     * Like the user-update handler, but for a single class; isCurrentClass is worked out before
     * the change is applied.
     */
    void onQueryUpdatesClassResult(ResultQueryUpdatesClass result) {
        A.writeLock(lock, () -> {
            boolean userDataChanged = false;
            if (result.userData != null) {
                if ((!A.equals(result.userData.userId, userData.userId)) || (result.userData.modifiedTransactionId > userData.modifiedTransactionId)) {
                    userData = result.userData;
                    syncDeletedFromClasses();
                    userDataChanged = true;
                }
            }
            boolean isCurrentClass = false;
            boolean classDataChanged = false;
            if (result.classChangeData != null) {
                isCurrentClass = (currentClassId != null) && currentClassId.equals(result.classChangeData.classId);
                classDataChanged = applyClassChangeData(result.classChangeData);
            }
            if (userDataChanged || classDataChanged) {
                notifyDataChanged(userDataChanged || isCurrentClass);
            }
        });
        saveToPreferences();
    }

    /**
     * If no cached class is current, prefers the first Active user class, else the first of any
     * status. setCurrentClassId only switches to a class that is cached, and it is called without
     * saving because the caller saves afterward.
     */
    private void checkCurrentClass() {
        SchoolClass schoolClass = getCurrentClass();
        if (schoolClass == null) {
            UserClassData userClassData = A.getFirst(userData.userClasses, (UserClassData d) -> d.status == UserStatus.Active);
            if (userClassData == null) {
                userClassData = A.getFirst(userData.userClasses);
            }
            if (userClassData != null) {
                setCurrentClassId(userClassData.classId, false);
            }
        }
        updateWelcomeLink();
    }

    /**
     * Skipped when no activity is in front.
     */
    private void updateWelcomeLink() {
        MyActivity activity = myApplication.getCurrentActivity();
        if (activity != null) {
            updateWelcomeLink(activity);
        }
    }

    public void updateWelcomeLink(MyActivity myActivity) {
        welcomeUpdater.run(myActivity);
    }

    public WelcomeUpdater getWelcomeUpdater() {
        return welcomeUpdater;
    }

    /**
     * The account email is kept as userId. Nothing changes when the same email arrives again; a
     * new one notifies listeners with true and saves.
     */
    void setGoogleAccount(String email, String name) {
        A.writeLock(lock, () -> {
            if (!A.equals(email, userData.userId)) {
                userData.userId = email;
                userData.name = name;
                notifyDataChanged(true);
                saveToPreferences();
            }
        });
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Saved at once, outside the locked block.
     */
    void setAuthToken(String authToken) {
        A.writeLock(lock, () -> this.authToken = authToken);
        saveToPreferences();
    }

    public void setCurrentClassId(ObjectId currentClassId) {
        setCurrentClassId(currentClassId, true);
    }

    /**
     * Does nothing if the id is already current or the class is not cached. Otherwise it notifies
     * listeners and opens ClassActivity. saveState is false only from checkCurrentClass, whose
     * caller saves.
     */
    private void setCurrentClassId(ObjectId currentClassId, boolean saveState) {
        if (!A.equals(this.currentClassId, currentClassId) && findClass(currentClassId) != null) {
            A.writeLock(lock, () -> {
                this.currentClassId = currentClassId;
                if (saveState) {
                    saveToPreferences();
                }
                notifyDataChanged(true);
                ActivityArgs activityArgs = ActivityArgs.construct(ClassActivity.class);
                myApplication.startActivity(activityArgs);
            });
        }
    }

    public SchoolClass findClass(ObjectId classId) {
        return A.readLock(lock, () -> A.getFirst(classes, c -> classId.equals(c.classId)));
    }

    /**
     * Clearing a dangling id keeps a removed class from staying current.
     */
    public SchoolClass getCurrentClass() {
        SchoolClass ret = (currentClassId != null) ? findClass(currentClassId) : null;
        if (ret == null) currentClassId = null;
        return ret;
    }

    /**
     * Only an Active membership counts, so a Deleted one returns false; WelcomeLink.check uses
     * this to reject a link to a class the user is already in.
     */
    boolean isMyClass(ObjectId classId) {
        return A.getFirst(userData.userClasses, userClass ->
                userClass.status == UserStatus.Active &&
                        classId.equals(userClass.classId)) != null;
    }

    /**
     * Adding the same listener twice keeps one entry.
     */
    public void addDataChangeListener(IDataChangeListener dataChangeListener) {
        A.writeLock(listenersLock, () -> {
            if (!dataChangeListeners.contains(dataChangeListener)) {
                dataChangeListeners.add(dataChangeListener);
            }
        });
    }

    public void removeDataChangeListener(IDataChangeListener dataChangeListener) {
        A.writeLock(listenersLock, () ->
                dataChangeListeners.remove(dataChangeListener));
    }

    /**
     * Iterates over a copy so that listeners may add or remove themselves during the call. A
     * DataException is passed to the application; any other exception marks that listener dead,
     * and it is removed after the loop.
     */
    void notifyDataChanged(boolean isCurrentClass) {
        List<IDataChangeListener> deadListeners = new ArrayList<>();
        List<IDataChangeListener> listeners = A.readLock(listenersLock, () -> new ArrayList<IDataChangeListener>(dataChangeListeners));
        for (IDataChangeListener listener : listeners) {
            try {
                listener.onDataChanged(isCurrentClass);
            } catch (DataException e) {
                myApplication.onDataError(e);
            } catch (Exception e) {
                deadListeners.add(listener);
            }
        }
        A.writeLock(listenersLock, () -> {
            dataChangeListeners.removeAll(deadListeners);
        });
    }

    /**
     * Throws DataException instead of returning null when no cached class is current.
     */
    public SchoolClass schoolClass() throws DataException {
        SchoolClass schoolClass = getCurrentClass();
        if (schoolClass == null) throw new DataException();
        return schoolClass;
    }

    public UserData userData() {
        return userData;
    }

    /**
     * Throws DataException when there is no current class or the user has no parent entry in it.
     */
    public ParentData userParentData() throws DataException {
        ParentData parentData = schoolClass().data.getParentByUserId(userData().userId);
        if (parentData == null) throw new DataException();
        return parentData;
    }

    /**
     * Ignored when no list item is given, so the previous selection is kept.
     */
    public void setLastContextMenuOptionIdSelected(MenuItem item, VMListItem vmListItem) {
        if (vmListItem != null) {
            lastContextMenuItemIdSelected = vmListItem.getId();
            lastContextMenuOptionIdSelected = item.getItemId();
            lastContextMenuOptionIdSelectedTime = System.currentTimeMillis();
        }
    }

    public void setLastCreatedFragment(MyFragment fragment) {
        lastCreatedFragmentName = fragment.getClass().getName();
        lastCreatedFragmentTime = System.currentTimeMillis();
    }

    public void setLastListViewItemClicked(VMListItem vmListItem) {
        if (vmListItem != null) {
            lastListViewItemIdClicked = vmListItem.getId();
            lastListViewItemIdClickedTime = System.currentTimeMillis();
        }
    }

    /**
     * firstLaunchTime is set on the first call only; later calls just raise the counter.
     */
    void incrementLaunchCounter() {
        launchCounter++;
        if (firstLaunchTime == 0) {
            firstLaunchTime = System.currentTimeMillis();
        }
    }

    public void setUserRateApp(UserRateApp userRateApp) {
        this.userRateApp = userRateApp;
    }

    /**
     * Asks only when neither the server copy nor the local choice holds an answer, after more than
     * 20 launches (21 or more). The time is recorded before the dialog opens, so the next chance
     * is one full interval later.
     */
    public void showRateAppDialog(MyActivity myActivity) {
        // 90 days since first launch, 16 days since the dialog was last shown
        if (userData.rateApp == UserRateApp.None &&
                userRateApp == UserRateApp.None &&
                launchCounter > 20 &&
                (firstLaunchTime != 0 && firstLaunchTime + 7776000000L < System.currentTimeMillis()) &&
                (lastRateAppShowTime == 0 || lastRateAppShowTime + 1382400000L < System.currentTimeMillis())) {
            lastRateAppShowTime = System.currentTimeMillis();
            DialogReview.askAndRun(myActivity);
        }
    }

    /**
     * Returns null when there is no current class; otherwise returns the item for that class,
     * adding an empty one if it is missing.
     */
    private HelperPageItem findOrCreateHelperPageItem() {
        SchoolClass curClass = getCurrentClass();
        HelperPageItem pageItem = (curClass != null) ? A.getFirst(classSetupHelperPageList, x -> x.classId.equals(curClass.classId)) : null;
        if (pageItem == null && curClass != null) {
            pageItem = new HelperPageItem(curClass.classId);
            classSetupHelperPageList.add(pageItem);
        }
        return pageItem;
    }

    /**
     * A class with no helper item gives null for both pages, so the helper counts as closed.
     */
    public boolean isHelperOpen() {
        ClassSetupHelperPage page1 = getClassSetupHelperPage();
        UserSetupHelperPage page2 = getUserSetupHelperPage();
        return (page1 != null && page1 != ClassSetupHelperPage.Completed) || (page2 != null && page2 != UserSetupHelperPage.Completed);
    }

    public ClassSetupHelperPage getClassSetupHelperPage() {
        SchoolClass curClass = getCurrentClass();
        HelperPageItem pageItem = (curClass != null) ? A.getFirst(classSetupHelperPageList, x -> x.classId.equals(curClass.classId)) : null;
        return (pageItem != null) ? pageItem.classSetupHelperPage : null;
    }

    /**
     * With no current class the value is dropped, but the state is still saved.
     */
    public void setClassSetupHelperPage(ClassSetupHelperPage classSetupHelperPage){
        HelperPageItem pageItem = findOrCreateHelperPageItem();
        if(pageItem != null) {
            pageItem.classSetupHelperPage = classSetupHelperPage;
        }
        saveToPreferences();
    }

    public UserSetupHelperPage getUserSetupHelperPage(){
        SchoolClass curClass = getCurrentClass();
        HelperPageItem pageItem = (curClass != null) ? A.getFirst(classSetupHelperPageList, x -> x.classId.equals(curClass.classId)) : null;
        return (pageItem != null) ? pageItem.userSetupHelperPage : null;
    }

    /**
     * Same flow as setClassSetupHelperPage, for the user page of the same per-class item.
     */
    public void setUserSetupHelperPage(UserSetupHelperPage userSetupHelperPage){
        HelperPageItem pageItem = findOrCreateHelperPageItem();
        if(pageItem != null) {
            pageItem.userSetupHelperPage = userSetupHelperPage;
        }
        saveToPreferences();
    }
}
