package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.validation.Perm;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.State;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.fragments.cards.HelpFragment;
import com.prilalio.kassaklassa.helpers.ClassSetupHelperPage;
import com.prilalio.kassaklassa.helpers.UserSetupHelperPage;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.banner.VMHelper;

// модель для активити (управляет подсказками, их состоянием, ...
public class VMActivity extends ViewModel {
    /**
     * Set once a help fragment is shown and never cleared here; after that, menu hints stay
     * hidden.
     */
    private boolean isHelpFragment;
    private boolean isSubscriptionFragment;

    public VMActivity(MyActivity myActivity, View rootView) {
        super(myActivity, rootView);
    }

    // для подсказок важно, текущий фрагмент фрагмент подсказок, или нет
    public void setCurrentFragment(MyFragment fragment){
        // Other fragment types leave the flag as it is and trigger no refresh.
        if (fragment instanceof HelpFragment){
            this.isHelpFragment = true;
            notifyMenuHelpChanged();

        }
    }

    // на текущий фрагмент нельзя вешать предупреждения о подписке?
    @Bindable
    public boolean isSubscriptionWarningVisible(){
        // isSubscriptionFragment is never assigned here, so this always returns true.
        return !isSubscriptionFragment;
    }

    // перерисовать поля связанные со справкой главного меню
    private void notifyMenuHelpChanged(){
        // These four properties all read menuHelpState and isHelpFragment, so any change to either
        // needs all four refreshed.
        notifyPropertyChanged(BR.balloonMainMenuVisible);
        notifyPropertyChanged(BR.balloonSectionMenuVisible);
        notifyPropertyChanged(BR.clickFilterVisible);
        notifyPropertyChanged(BR.drawerLocked);
    }

    // нажали в пузыре главного меню - переходим к подсказке меню секции
    public void onBalloonMainMenuClick(){
        // Order of the hints: MainMenu, then SectionMenu, then Done. Each step is saved so it
        // survives a restart.
        state.menuHelpState = State.MenuHelpState.SectionMenu;
        state.saveToPreferences();
        notifyMenuHelpChanged();
    }

    // нажали в пузыре меню секции - подсказки меню пройдены
    public void onBalloonSectionMenuClick(){
        state.menuHelpState = State.MenuHelpState.Done;
        state.saveToPreferences();
        notifyMenuHelpChanged();
    }

    // видима ли подсказка на главном меню?
    @Bindable
    public boolean isBalloonMainMenuVisible(){
        return !isHelpFragment && state.menuHelpState == State.MenuHelpState.MainMenu;
    }

    // видима ли подсказка на меню секции?
    @Bindable
    public boolean isBalloonSectionMenuVisible(){
        return !isHelpFragment && state.menuHelpState == State.MenuHelpState.SectionMenu;
    }

    // закрыто ли боковое меню на замок?
    @Bindable
    public boolean isDrawerLocked() {
        // The drawer stays locked while either menu balloon is showing, so the user has to click
        // through the hints.
        return !isHelpFragment && (state.menuHelpState == State.MenuHelpState.MainMenu ||
                state.menuHelpState == State.MenuHelpState.SectionMenu);
    }

    // виден ли фильтр кликов, пока показываются подсказки меню
    @Bindable
    public boolean isClickFilterVisible(){
        return !isHelpFragment && (state.menuHelpState == State.MenuHelpState.MainMenu ||
                state.menuHelpState == State.MenuHelpState.SectionMenu);
    }

    // Установим VM для Помошника для класса
    private VMHelper vmHelper;
    public void setVMClassSetupHelper(VMHelper vmHelper) {
        this.vmHelper = vmHelper;
    }

    // Виден ли помошник?
    @Bindable
    public boolean isHelperVisible(){
        return state.isHelperOpen();
    }

    // открываем (включаем) Помошники
    public void openHelper(){
        // выбираем текущий класс и пользователя
        final SchoolClass schoolClass = state.getCurrentClass();
        // The user's parent record is looked up only when a class is selected; A.swallow gives
        // null instead of throwing.
        ParentData parentData = schoolClass == null ? null : A.swallow(state::userParentData, null);

        // если класс или пользователь не выбран, то двигаться дальше нельзя
        if (schoolClass != null && parentData != null) {
            // текущий юзер
            Perm perm = Perm.constructUI(schoolClass, parentData.userId); // @permission
            ClassSetupHelperPage classSetupHelperPage = state.getClassSetupHelperPage();
            UserSetupHelperPage userSetupHelperPage = state.getUserSetupHelperPage();
            // Admins get the class setup helper; everyone else gets the user setup helper. The
            // other helper is marked Completed so only one is ever active.
            if (perm.isAdmin){
                // Если текущий пользователь admin, то он настраивает класс

                // если мы находимся начале...
                if (classSetupHelperPage == null || classSetupHelperPage == ClassSetupHelperPage.Completed){
                    state.setClassSetupHelperPage(ClassSetupHelperPage.Welcome);
                }

                // помошник установки пользователя нам сейчас не нужен
                state.setUserSetupHelperPage(UserSetupHelperPage.Completed);
            } else {
                // Текущий пользователь не является admin, поэтому он настраивает только себя.

                // если мы находимся начале в Помощнике по установки пользователя
                if (userSetupHelperPage == null || userSetupHelperPage == UserSetupHelperPage.Completed) {
                    // включаем его
                    state.setUserSetupHelperPage(UserSetupHelperPage.Welcome);
                }

                state.setClassSetupHelperPage(ClassSetupHelperPage.Completed);
            }

            // Помошник развернет
            state.isSetupHelperCollapsed = false;

            // vmHelper is set only after a VMHelper has been built, so it may still be null here.
            if (vmHelper != null){
                vmHelper.notifyChange();
            }

            myActivity.refreshVM();
        }
    }

    // закрываем Помошники
    public void closeHelper(){
        // спрашиваем: закрыть пошаговое создание?
        DialogYesNo.askAndRun(R.string.close_user_setup_helper_question, myActivity, ()->{
            // закрываем пошаговое создание установки
            state.setUserSetupHelperPage(UserSetupHelperPage.Completed);
            // затем пошаговое создание класса
            state.setClassSetupHelperPage(ClassSetupHelperPage.Completed);

            myActivity.refreshVM();
        });
    }

    @Override
    protected void restore(Bundle savedInstanceState) {

    }

    @Override
    public Object getFields() {
        return null;
    }
}
