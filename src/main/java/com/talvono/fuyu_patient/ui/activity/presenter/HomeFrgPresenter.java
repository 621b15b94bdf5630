/*
 * Fetches the home screen data through the model and passes it to the attached view. Failures and
 * network errors go to the base presenter's shared handlers.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.HomeDataEntity;
import com.talvono.fuyu_patient.ui.activity.contract.HomeFrgContract;
import com.talvono.fuyu_patient.ui.activity.model.HomeFrgModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

public class HomeFrgPresenter extends BasePresenter<HomeFrgContract.View, HomeFrgContract.Model> {



    @Override
    protected HomeFrgContract.Model createModule() {
        return new HomeFrgModel();
    }

    /**
     * On success the indicator is dismissed first, then the view is updated only if it is still
     * attached.
     */
    public void getHomeData() {
        mModel.getHomeData(new BaseSubscriber<HomeDataEntity>() {
            @Override
            public void onSuccess(HomeDataEntity data) {
                dismissLoading();
                if (isViewAttach())
                    getView().onGetHomeDataSuccess(data);
            }

            @Override
            public void onFailed(Throwable t, int status, String msg) {
                onFail(t,status,msg);
            }

            @Override
            public void onError() {
                onNetError();
            }
        });
    }
}
