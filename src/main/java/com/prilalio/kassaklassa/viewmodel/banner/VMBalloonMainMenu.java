/*
 * Backs the main-menu help balloon: its button handler passes the click to the activity view
 * model, which moves menu help on a step.
 */
package com.prilalio.kassaklassa.viewmodel.banner;

import android.os.Bundle;
import android.view.View;

import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

public class VMBalloonMainMenu extends ViewModel {
    public VMBalloonMainMenu(MyActivity myActivity, View rootView) {
        super(myActivity, rootView);
    }

    // Пользователь нажал в пузыре Главного меню
    public void onButtonClick(View view){
        // VMActivity switches the menu help state to the section-menu step, saves it to
        // preferences and re-notifies the balloon, click-filter and drawer-lock bindings.
        myActivity.getVMActivity().onBalloonMainMenuClick();
    }

    @Override
    protected void restore(Bundle savedInstanceState) {

    }

    @Override
    public Object getFields() {
        return null;
    }
}
