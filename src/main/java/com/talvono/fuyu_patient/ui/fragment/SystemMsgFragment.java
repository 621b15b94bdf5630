/*
 * Lists system push messages in a pull-to-refresh list, loading only once the fragment's views are
 * ready and it is the visible page. initData and setUserVisibleHint each set one of two flags and
 * call refreshing, which starts the EasyRefreshLayout's auto refresh only when both flags are
 * true. The refresh event then calls getData. Tapping a message reaches next through the adapter
 * callback and posts a status update; on success the whole list is reloaded. A placeholder layout
 * is shown whenever the list ends up empty after a load.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.MessageEntity;
import com.talvono.fuyu_patient.bean.PushListEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.InformRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseFragment;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemMsgFragment extends BaseFragment implements InformRcvAdapter.MessageAdapterCallBack {

    @BindView(R.id.rcv_msg)
    RecyclerView rcv;
    @BindView(R.id.layout_default_no)
    LinearLayout layoutDefault;
    @BindView(R.id.common_attention)
    EasyRefreshLayout commonAttention;

    private InformRcvAdapter adapter;
    /**
     * The adapter holds this same object, so loads refill it in place rather than replacing it.
     */
    private List<MessageEntity> list = new ArrayList<>();
    /**
     * Holds the isRead value from the last successful load.
     */
    private int isRead = 0;
    public boolean isVisible = false;
    /**
     * Set only by initData, so refreshing never touches commonAttention before the views exist.
     */
    public boolean isInit = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_inform;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initData() {
        initRcv();
        // 初始化完毕之后，改为true
        isInit = true;
        refreshing();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 传递是否为可见fragment的标志
        isVisible = isVisibleToUser;
        // This can be called before initData. For example, if the hint is true first, isInit is
        // still false, so no refresh happens; initData then sets isInit and its own refreshing
        // call starts the load.
        refreshing();
    }

    public void refreshing() {
        if (isInit && isVisible) {
            // Goes through the layout's refresh rather than calling getData directly, so the
            // onRefreshing handler registered in initRcv does the load.
            commonAttention.autoRefresh(500);
        }
    }

    private void initRcv() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager1);
        adapter = new InformRcvAdapter(list, this);
        rcv.setAdapter(adapter);

        // Only pull-to-refresh is enabled, and every load replaces the whole list.
        commonAttention.setEnableLoadMore(false);
        commonAttention.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }

        });
    }

    private void getData() {
        // Both callbacks end with showErrorImg, refreshComplete and dismissLoadingDialog, so the
        // loading state is closed on success, server error and network failure alike.
        showLoadingDialog();
        QueryHelper.getInstance().getPushList().enqueue(new Callback<BaseResultEntity<PushListEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<PushListEntity>> call, Response<BaseResultEntity<PushListEntity>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        PushListEntity result = response.body().getResult();
                        isRead = result.isRead();
                        List<MessageEntity> pushList = result.getPushList();
                        // An empty or null pushList leaves no rows.
                        list.clear();
                        if (pushList != null) {
                            list.addAll(pushList);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-200 code shows the server's message and keeps the rows already in
                        // the list.
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
                // Runs on every outcome. For example, a failed reload with 3 earlier rows still in
                // list keeps the placeholder hidden.
                showErrorImg();
                commonAttention.refreshComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<PushListEntity>> call, Throwable e) {
                ToastUtils.showToast("数据获取失败，请稍后再试");
                showErrorImg();
                commonAttention.refreshComplete();
                dismissLoadingDialog();
            }
        });
    }

    private void showErrorImg() {
        if (list.size() > 0) {
            layoutDefault.setVisibility(View.GONE);
        } else {
            layoutDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void next(int position) {
        // The adapter position indexes list directly, so rows must stay in list order.
        MessageEntity messageEntity = list.get(position);
        // The id is passed with type 1, so it becomes the first argument of updatePushStatus.
        updateStatus(1, "" + messageEntity.getId());
    }

    /**
     * 修改状态
     * type==1时id作为第一个参数传入，否则作为第二个参数
     */
    private void updateStatus(int type, String id) {
        QueryHelper instance = QueryHelper.getInstance();
        Call<BaseResultEntity<Object>> call;
        if (type == 1) {
            call = instance.updatePushStatus(id, "");
        } else {
            call = instance.updatePushStatus("", id);
        }
        call.enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // A successful update reloads through getData directly, which shows the
                        // loading dialog but does not go through the refresh layout's auto
                        // refresh.
                        getData();
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable e) {
                // A failure only shows a toast; the list and its read states are left as they
                // were.
                ToastUtils.showToast("操作失败，请稍后再试");
            }
        });
    }
}
