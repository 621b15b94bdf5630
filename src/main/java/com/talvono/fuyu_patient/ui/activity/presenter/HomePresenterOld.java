/*
 * Drives the home screen with direct Retrofit calls through QueryHelper rather than a model. It
 * fetches index data to show a push-message count, runs a banner ViewPager with indicator dots,
 * and requests the running case book. One bannerList is handed to the adapter built in
 * initViewPager, so initViewPager must run before FreshViewPager. FreshViewPager refills that
 * list, rebuilds the dots and starts auto-advance. A Handler then advances the pager every 3000 ms
 * and wraps to the first page after the last.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BannerEntity;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity;
import com.talvono.fuyu_patient.bean.HomeEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.HomeImagePagerAdapter;
import com.talvono.fuyu_patient.ui.base.BasePresenterOld;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenterOld extends BasePresenterOld implements HomeImagePagerAdapter.onBannerCallBack {
    private HomeImagePagerAdapter pagerAdapter;
    /**
     * Passed to the adapter once. It is cleared and refilled in place, never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    private List<BannerEntity> bannerList = new ArrayList<>();
    private Context context;
    private QueryHelper queryHelper;
    private Handler mHandler;
    /**
     * Index of the dot currently selected. It is reset to 0 whenever the banners are refreshed.
     */
    int lastPosition;

    private HomeView mCallBack;


    /**
     * Receives the push-message count taken from the index response.
     */
    public interface HomeView {
        void showMsgTag(int pushNum);
    }

    public HomePresenterOld(Context context, HomeView callBack) {
        super(context);
        this.context = context;
        this.mCallBack = callBack;
        queryHelper = QueryHelper.getInstance();
    }

    /**
     * Enqueues the index request. On code 200 with a result and a push-number object, it reports
     * the count to the callback. A non-200 code toasts the server message, a null body is ignored,
     * and a transport failure toasts fixed text.
     */
    public void getHomeData(LinearLayout llDocGuide, ViewPager vp) {

        queryHelper.getIndex().enqueue(new Callback<BaseResultEntity<HomeEntity>>() {

            @Override
            public void onResponse(Call<BaseResultEntity<HomeEntity>> call, Response<BaseResultEntity<HomeEntity>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {


                        HomeEntity entity = response.body().getResult();
                        if (entity == null) return;

                        if (entity.getPushNum() != null) {
                            if (mCallBack != null)
                                mCallBack.showMsgTag(entity.getPushNum().getPushNum());
                        }
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<HomeEntity>> call, Throwable t) {
                ToastUtils.showToast("首页信息获取失败");
            }
        });

    }

    /**
     * A null or empty list changes nothing, leaving earlier banners and any running timer in
     * place. Otherwise it cancels pending auto-advance first, so the restart below doesn't run two
     * timers at once.
     */
    private void FreshViewPager(LinearLayout llDocGuide, ViewPager vp, List<BannerEntity> dataList) {
        if (dataList != null && dataList.size() != 0) {
            if (mHandler != null) {
                // Passing null removes every pending runnable and message on this handler.
                mHandler.removeCallbacksAndMessages(null);
            }
            lastPosition = 0;
            bannerList.clear();
            bannerList.addAll(dataList);

            llDocGuide.removeAllViews();
            for (int i = 0; i < bannerList.size(); i++) {
                ImageView pointView = new ImageView(context);
                pointView.setImageResource(R.drawable.selector_point_selector);
                pointView.setPadding(10, 0, 0, 0);
                // Only the first dot starts selected, matching lastPosition being reset to 0.
                if (i > 0) {
                    pointView.setSelected(false);
                } else {
                    pointView.setSelected(true);
                }
                llDocGuide.addView(pointView);
            }
            // Called after bannerList is refilled, so the adapter redraws from the new contents.
            // pagerAdapter must already exist from initViewPager.
            pagerAdapter.notifyDataSetChanged();
            initHandler(vp);
        }
    }

    public void initViewPager(LinearLayout llDocGuide, ViewPager vp) {
        pagerAdapter = new HomeImagePagerAdapter(context, bannerList, this);
        vp.setAdapter(pagerAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int id) {
                if (bannerList.size() == 0) return;
                // The modulo maps any page index onto a dot. For example, with 5 banners, page 7
                // selects dot 2.
                id = id % bannerList.size();
                llDocGuide.getChildAt(id).setSelected(true);
                llDocGuide.getChildAt(lastPosition).setSelected(false);
                lastPosition = id;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
     * thread that has one. Nothing is scheduled when there are no banners.
     */
    private void initHandler(ViewPager vp) {

        if (mHandler == null) {
            mHandler = new Handler();
        }
        if (bannerList.size() > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int i = vp.getCurrentItem();
                    // With an adapter count of 4, page 3 jumps back to 0; any other page i moves
                    // to i + 1.
                    if (i == vp.getAdapter().getCount() - 1) {
                        vp.setCurrentItem(0);
                    } else {
                        vp.setCurrentItem(i + 1);
                    }
                    // Re-posts itself, so advancing continues until removeCallbacksAndMessages
                    // clears it.
                    mHandler.postDelayed(this, 3000);
                }
            }, 3000);
        }
    }

    /**
     * Shows the loading dialog and requests the running case book for the stored user id. The
     * dialog is dismissed on both response and failure.
     */
    public void getCaseBookRuning() {
        QueryHelper queryHelper = QueryHelper.getInstance();
        String userId = SharedPreferencesUtils.getUserId();
        showLoadingDialog();
        queryHelper.get_case_bookRuning(userId).enqueue(new Callback<BaseResultEntity<CaseBookRuningEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<CaseBookRuningEntity>> call, Response<BaseResultEntity<CaseBookRuningEntity>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        CaseBookRuningEntity entity = response.body().getResult();
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<CaseBookRuningEntity>> call, Throwable t) {
                ToastUtils.showToast("网络异常");
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Any banner click shows the same fixed toast, whatever link is passed.
     */
    @Override
    public void onBannerClick(String bannerLink) {
        ToastUtils.showToast("图片点击");
    }
}
