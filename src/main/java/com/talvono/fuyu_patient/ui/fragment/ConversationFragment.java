/*
 * Shows the user's conversation list and opens a chat when an entry is tapped. Loading is gated by
 * two flags. initData sets isInit after building the list and the pull-to-refresh layout, and
 * setUserVisibleHint records isVisible. Both then call refreshing, so the first load runs as soon
 * as the fragment is both set up and visible, in whichever order those happen. refreshing starts
 * the layout's refresh, whose onRefreshing callback calls getList to replace the list contents.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LaseMessageEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.ChatActivity;
import com.talvono.fuyu_patient.ui.activity.model.PeriodicalFrgModel;
import com.talvono.fuyu_patient.ui.adapter.ConversationRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseFragment;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天列表
 */
public class ConversationFragment extends BaseFragment {


    @BindView(R.id.crv)
    RecyclerView crv;
    @BindView(R.id.common_attention)
    EasyRefreshLayout commonAttention;


    List<LaseMessageEntity> list = new ArrayList<>();
    private ConversationRcvAdapter adapter;

    /**
     * Both flags start false. refreshing checks both, so a visibility change that comes before the
     * views exist does not touch commonAttention.
     */
    public boolean isVisible = false, isInit = false;


    @Override
    protected int getContentViewId() {
        return R.layout.conversation_fragment;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initData() {
        initRcv();
        isInit = true;
        refreshing();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This runs on every visibility change, so each time the fragment becomes visible after
        // setup, the list refreshes again.
        isVisible = isVisibleToUser;
        refreshing();
    }

    private void initRcv() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        crv.setLayoutManager(manager);
        adapter = new ConversationRcvAdapter(getActivity(), list);
        crv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appending "" turns the session id into a String; only that id ends up in the
                // chat intent.
                goChatActivity(list.get(position).getGuiderName(), list.get(position).getSessionId() + "", list.get(position).getDoctorName());
            }
        });


        // Load-more is switched off; data loads only through refresh, which calls getList from
        // onRefreshing.
        commonAttention.setEnableLoadMore(false);
        commonAttention.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {
                getList();
            }
        });


    }

    /**
     * 已初始化且可见时自动刷新。
     */
    public void refreshing() {
        if (isInit && isVisible) {
           commonAttention.autoRefresh(500L);
        }
    }

    final void goChatActivity(String name, String sessionId, String mDoctorName) {
        String[] checkPerms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // When isOverMarshmallow holds and checkPermission reports the four permissions are not
        // all granted, they are requested with code 100 and no chat opens; the user has to tap the
        // entry again afterwards.
        if (PermissionUtils.isOverMarshmallow() && !PermissionUtils.checkPermission(getActivity(), checkPerms)) {
            PermissionUtils.requestPermissions(getActivity(), 100, checkPerms);
        } else {
            Bundle bundle = new Bundle();
            // The chat screen receives only the session id, under bundle_id inside the
            // bundle_activity extra.
            bundle.putString("bundle_id", sessionId);
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("bundle_activity", bundle);
            startActivity(intent);
        }
    }

    private void getList() {
        new PeriodicalFrgModel().getlastMessage(new BaseSubscriber<List<LaseMessageEntity>>() {
            @Override
            public void onSuccess(List<LaseMessageEntity> data) {
                // Contents are replaced, not appended, so each refresh shows only the set just
                // returned.
                list.clear();
                list.addAll(data);
                adapter.notifyDataSetChanged();
                // All three callbacks call refreshComplete, so the refresh indicator stops however
                // the request ends.
                commonAttention.refreshComplete();
            }

            @Override
            public void onFailed(Throwable e, int code, String msg) {
                ToastUtils.showToast(msg);
                commonAttention.refreshComplete();
            }

            @Override
            public void onError() {
                commonAttention.refreshComplete();
            }
        });
    }
}
