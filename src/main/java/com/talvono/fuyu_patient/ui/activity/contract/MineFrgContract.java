/*
 * Declares empty Model and View interfaces that add nothing beyond IModel and IView.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

public interface MineFrgContract {
    interface Model extends IModel{}
    interface View extends  IView{}
}
