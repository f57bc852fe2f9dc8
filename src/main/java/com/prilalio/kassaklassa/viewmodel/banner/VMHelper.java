package com.prilalio.kassaklassa.viewmodel.banner;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.helpers.ClassSetupHelperData;
import com.prilalio.kassaklassa.helpers.ClassSetupHelperPage;
import com.prilalio.kassaklassa.helpers.HelperData;
import com.prilalio.kassaklassa.helpers.UserSetupHelperData;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

/*
Класс отвечает за помощник по созданию класса и по установке пользователя.
 */
public class VMHelper  extends ViewModel {
    /**
     * Both helpers are built up front; getHelperData picks which one is active on each call.
     */
    private final ClassSetupHelperData classSetupHelperData;
    private final UserSetupHelperData userSetupHelperData;

    /**
     * Registers itself with the activity model first, so openHelper can refresh this view model.
     */
    public VMHelper(MyActivity myActivity, View rootView) {
        super(myActivity, rootView);

        // помощник по создание класса
        myActivity.getVMActivity().setVMClassSetupHelper(this);

        // данные помощник по установки класса
        classSetupHelperData = new ClassSetupHelperData(myActivity);
        // данные помощник по установки пользователя
        userSetupHelperData = new UserSetupHelperData(myActivity);

        // переходим на фрагмент текущего шага помошника
        getHelperData().navigateToFragment();
    }

    // кто активный в текущий момент - помошник по созданию класса или пользователя
    private HelperData getHelperData(){
        // A null page counts the same as Completed: the class helper is not active.
        ClassSetupHelperPage classSetupHelperPage = state.getClassSetupHelperPage();
        // если помошник создания класса активный, тогда возвращаем его
        if (classSetupHelperPage != null && classSetupHelperPage != ClassSetupHelperPage.Completed){
            return classSetupHelperData;
        }

        // иначе помошник установки пользователя
        return userSetupHelperData;
    }

    // перерисовать поля помошника класса
    private void notifyHelperChanged(){
        // Every bound helper property depends on which helper is active and on its page, so all of
        // them are refreshed together.
        notifyPropertyChanged(BR.helperBodyVisible);
        notifyPropertyChanged(BR.helperCollapsed);
        notifyPropertyChanged(BR.helperTitle);
        notifyPropertyChanged(BR.helperBackButtonVisible);
        notifyPropertyChanged(BR.helperNextButtonVisible);
        notifyPropertyChanged(BR.helperCloseButtonVisible);
        notifyPropertyChanged(BR.helperText);
    }

    // Помошник открыт на + или на -
    @Bindable
    public boolean isHelperBodyVisible() {
        return !state.isSetupHelperCollapsed;
    }

    // кнопка + - в состоянии -
    @Bindable
    public boolean isHelperCollapsed() {
        return state.isSetupHelperCollapsed;
    }

    // нажали на + -
    public void helperExpandCollapsedClick(View button) {
        // The collapsed flag is saved to preferences so it survives a restart.
        state.isSetupHelperCollapsed = !state.isSetupHelperCollapsed;
        state.saveToPreferences();
        notifyHelperChanged();
    }

    // Заголовок для текущего помошника
    @Bindable
    public String  getHelperTitle(){
        // если активен помошник класса - Помошник по созданию класса, иначе - Помощник по установки пользователя
        if (getHelperData() instanceof ClassSetupHelperData){
            return myActivity.getString(R.string.class_setup_helper_title);
        } else {
            return myActivity.getString(R.string.user_setup_helper_title);
        }
    }

    // кнопка Назад
    @Bindable
    public boolean isHelperBackButtonVisible(){
        // делегируем
        return getHelperData().isHelperBackButtonVisible();
    }

    // кнопка Далее
    @Bindable
    public boolean isHelperNextButtonVisible(){
        // делегируем
        return getHelperData().isHelperNextButtonVisible();
    }

    // кнопка Закрыть
    @Bindable
    public boolean isHelperCloseButtonVisible(){
        // делегируем
        return getHelperData().isHelperCloseButtonVisible();
    }

    // Текст для помошника
    @Bindable
    public Spanned getHelperText(){
        return getHelperData().getText();
    }

    // перехватываем гиперссылки и ничего не делаем
    @Override
    public void onLinkClicked(String uri){
    }

    // нажали на кнопку Далее - откроем следующий шаг
    public void helperNextButtonClick(View btn) {
        // The step change can also switch the active helper, so all helper fields are refreshed
        // afterwards.
        getHelperData().next();
        notifyHelperChanged();
    }
    // нажали на кнопку Закрыть
    public void helperCloseButtonClick(View view){
        // Closing is delegated to the activity model, which asks for confirmation and resets both
        // helpers.
        myActivity.getVMActivity().closeHelper();
    }

    // нажали Назад
    public void helperBackButtonClick(View view){
        getHelperData().back();
        notifyHelperChanged();
    }

    @Override
    protected void restore(Bundle savedInstanceState) {

    }

    @Override
    public Object getFields() {
        return null;
    }
}
