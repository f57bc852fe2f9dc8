/*
 * Backs the section-menu help balloon: its button handler tells the activity view model that menu
 * help is finished.
 */
package com.prilalio.kassaklassa.viewmodel.banner;

import android.os.Bundle;
import android.view.View;

import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

public class VMBalloonSectionMenu extends ViewModel {
    public VMBalloonSectionMenu(MyActivity myActivity, View rootView) {
        super(myActivity, rootView);
    }

    // Пользователь нажал в пузыре меню секции
    public void onButtonClick(View view){
        // VMActivity sets the menu help state to Done and saves it, so both balloons, the click
        // filter and the drawer lock all turn off.
        myActivity.getVMActivity().onBalloonSectionMenuClick();
    }

    @Override
    protected void restore(Bundle savedInstanceState) {

    }

    @Override
    public Object getFields() {
        return null;
    }
}
