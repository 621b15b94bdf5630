/*
 * The views are bound in onCreateView, the hooks run in onViewCreated, and the dialog and binding
 * are released in onDestroyView. Because of this, each new view of the same fragment gets a fresh
 * binding and a dialog tied to the current activity. The loading dialog is created on first show
 * and reused until the view goes.
 */
package com.talvono.fuyu_patient.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvono.fuyu_patient.ui.dialogs.LoadingDialog;

/**
 * Base for the app's fragments: inflates getContentViewId, binds ButterKnife views, then runs
 * initData (set up views) and processLogic (load data) once the view exists, so both can use the
 * views, including those looked up through getView().
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    /**
     * 获取页面布局
     */
    protected abstract int getContentViewId();

    /**
     * 初始化视图与数据
     */
    protected abstract void initData();

    /**
     * 加载数据
     */
    protected abstract void processLogic();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        // The Unbinder is kept so onDestroyView can drop the bound view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        processLogic();
    }

    public void showLoadingDialog() {
        // With no activity, or one that is finishing, there is no window to show the dialog in, so
        // nothing happens.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            // Repeated calls while the dialog is up do not stack dialogs.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            // Any failure to show the dialog is printed and ignored, so a late call cannot crash
            // the screen.
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        // The dialog is cleared so that a later view builds a new one for the activity it then
        // has.
        loadingDialog = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The fragment's own cleanup runs first, while its view and activity are still reachable.
        super.onDestroyView();
    }
}
