/*
 * Presenter with no requests of its own; createModule returns null, so no model is supplied.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.ui.activity.contract.MineFrgContract;
import com.talvono.fuyu_patient.ui.base.BasePresenter;

public class MineFrgPresenter extends BasePresenter<MineFrgContract.View,MineFrgContract.Model> {


    @Override
    protected MineFrgContract.Model createModule() {
        return null;
    }
}
