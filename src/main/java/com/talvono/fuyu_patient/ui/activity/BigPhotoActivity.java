/*
 * Full-screen image pager for case record pictures and second-opinion reports, with a "current /
 * total" counter. The launching bundle sets type: 0 shows passed images with a delete button, 1
 * and 3 show passed images read-only, and 2 asks the presenter for the report by order id. In mode
 * 2, images appear when getSecondDoctorSuccess arrives. list backs the adapter. Deleting an image
 * with id 0 removes it locally and from Realm; any other id goes through the presenter and
 * finishes in onDeleteSuccess. Leaving sets result 70 in mode 0 and 0 otherwise.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.RealmEntity;
import com.talvono.fuyu_patient.bean.SecondDoctorIdeaEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.BigPhotoContract;
import com.talvono.fuyu_patient.ui.activity.presenter.BigPhotoPresenter;
import com.talvono.fuyu_patient.ui.adapter.BigPhotoVpAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.dialogs.SettingDialog;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.RealmUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BigPhotoActivity extends BaseMvpActivity<BigPhotoPresenter> implements BigPhotoContract.View {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.vp_big_photo)
    ViewPager vpBigPhoto;
    @BindView(R.id.tv_bit_phont_t1)
    TextView tvBitPhontT1;
    @BindView(R.id.tv_bit_phont_t2)
    TextView tvBitPhontT2;

    /**
     * The same instance is handed to BigPhotoVpAdapter, so changes here appear after
     * notifyDataSetChanged.
     */
    private List<CaseBookImgEntity> list = new ArrayList<>();
    private BigPhotoVpAdapter adapter;
    /**
     * Display mode from "bundle_TYPE"; it stays 0 when no bundle is given.
     */
    private int type = 0;
    /**
     * Index of the shown page. It starts from "bundle_position", is updated on every page change,
     * and deleteImg reads it to pick the image.
     */
    private int position = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_big_photo;
    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getBundleExtra("bundle_activity");
        if (extras!=null){
            type = extras.getInt("bundle_TYPE");
            position = extras.getInt("bundle_position");
        }
        switch (type){
            case 0:
                tvMiddle.setText("病历预览");
                // Bounds are set from the minimum size because setCompoundDrawables draws nothing
                // without bounds.
                Drawable deleteNomalDrawable = getResources().getDrawable(R.mipmap.delete_pthon);
                deleteNomalDrawable.setBounds(0, 0,
                        deleteNomalDrawable.getMinimumWidth(),
                        deleteNomalDrawable.getMinimumHeight());
                tvRight.setCompoundDrawables(deleteNomalDrawable, null, null, null);
                // Only mode 0 shows the delete control; other modes leave tvRight as the layout
                // defines it.
                tvRight.setVisibility(View.VISIBLE);
                if (extras!=null){
                    if (extras.getSerializable("bundle_DATA")!=null){
                        List<CaseBookImgEntity> dataList = (List<CaseBookImgEntity>) extras.getSerializable("bundle_DATA");
                        // With a missing or empty list, initVp is not called, so adapter stays
                        // null and the counter keeps its layout text.
                        if (dataList!=null&&dataList.size()>0) {
                            list.addAll(dataList);
                            initVp();
                        }
                    }

                }
                break;
            case 1:
                tvMiddle.setText("病历预览");
                if (extras!=null){
                    if (extras.getSerializable("bundle_DATA")!=null){
                        List<CaseBookImgEntity> dataList = (List<CaseBookImgEntity>) extras.getSerializable("bundle_DATA");
                        if (dataList!=null&&dataList.size()>0) {
                            list.addAll(dataList);
                            initVp();
                        }
                    }

                }
                break;
            case 2:
                tvMiddle.setText("第二诊疗意见报告");
                if (extras!=null){
                    if (!TextUtils.isEmpty(extras.getString("bundle_orderid"))) {
                        String orderid = extras.getString("bundle_orderid");
                        // Pages are built later, when the presenter calls getSecondDoctorSuccess.
                        mPresenter.getSecondDoctorIdea(orderid);
                    }
                }
                break;
            case 3:
                tvMiddle.setText("病历预览");
                if (extras!=null){
                    if (extras.getSerializable("bundle_DATA")!=null){
                        List<CaseBookImgEntity> dataList = (List<CaseBookImgEntity>) extras.getSerializable("bundle_DATA");
                        if (dataList!=null&&dataList.size()>0) {
                            list.addAll(dataList);
                            initVp();
                        }
                    }

                }
                break;
        }

    }

    @Override
    protected BigPhotoPresenter createPresenter() {
        return new BigPhotoPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the same result codes as the back button, so the caller sees one result
            // whichever way the user leaves.
            if (type == 0){
                setResult(70);
            }else {
                setResult(0);
            }
            BigPhotoActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initVp(){
        adapter = new BigPhotoVpAdapter(this,list);
        // Asks the parent not to take touch events, so horizontal swipes reach the pager.
        vpBigPhoto.getParent().requestDisallowInterceptTouchEvent(true);
        vpBigPhoto.setAdapter(adapter);
        // The counter is 1-based: position 2 with 5 images shows "3" and "/5".
        tvBitPhontT1.setText(position+1+"");
        String s = "/" + list.size();
        tvBitPhontT2.setText(s);
        // Leaves the pager on its first page when the start position is out of range, for example
        // position 4 with 3 images.
        if (list.size()>position){
            vpBigPhoto.setCurrentItem(position);
        }

        vpBigPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {

                // The total is read again because deletions shrink list.
                tvBitPhontT1.setText(position+1+"");
                String s = "/" + list.size();
                tvBitPhontT2.setText(s);
                // Stores into the field, which the listener's parameter shadows.
                BigPhotoActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SingleClick
    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (type == 0){
                    setResult(70);
                }else {
                    setResult(0);
                }
                BigPhotoActivity.this.finish();
                break;
            case R.id.tv_right:
                deleteImg();
                break;
        }
    }

    private void deleteImg(){
        // The callback runs once the user answers; nothing is removed when confirmed is false.
        SettingDialog settingDialog = new SettingDialog(BigPhotoActivity.this, confirmed -> {

            if (confirmed) {
                CaseBookImgEntity caseBookImgEntity = list.get(position);
                // An id of 0 is handled locally: the image is removed from list and its Realm
                // record deleted by image path. Any other id goes to the presenter and is removed
                // in onDeleteSuccess.
                if (caseBookImgEntity.getCaseBookImgId()==0){
                    list.remove(caseBookImgEntity);
                    adapter.notifyDataSetChanged();
                    // When the last image goes, the counter reads "0/0"; otherwise only the total
                    // is refreshed, so deleting one of 4 shows "/3".
                    if (list.size()==0){
                        tvBitPhontT1.setText("0");
                        tvBitPhontT2.setText("/0");
                    }else {
                        String s = "/" + list.size();
                        tvBitPhontT2.setText(s);
                    }
                    RealmUtils.getInstance().del(new RealmEntity(caseBookImgEntity.getImg()));
                }else {
                    mPresenter.deleteImg(caseBookImgEntity);
                }
            }
        });
        // Checked before show(), so an empty list gives a toast instead of the dialog.
        if (list.size()==0){
            ToastUtils.showToast("无可删除图片");
            return;
        }
        settingDialog.show();
        settingDialog.setContext("是否确认删除？");
        settingDialog.setRightBtn("确定删除？");
    }

    @Override
    public void getSecondDoctorSuccess(SecondDoctorIdeaEntity secondDoctorIdeaEntity) {
        if (secondDoctorIdeaEntity!=null&&!TextUtils.isEmpty(secondDoctorIdeaEntity.getSecondDoctorIdea())){
            // The report field is split into image paths by PromptManager.strToList; each path
            // becomes an entity with only img set.
            List<String> strings = PromptManager.strToList(secondDoctorIdeaEntity.getSecondDoctorIdea());
            for (String item:strings){
                CaseBookImgEntity entity = new CaseBookImgEntity();
                entity.setImg(item);
                list.add(entity);
            }
            // Rebuilds the adapter from list, which now holds the report images.
            initVp();
        }
    }

    @Override
    public void onDeleteSuccess(CaseBookImgEntity caseBookImgEntity) {
        // remove matches by equals, so the entity handed back must equal one in list for anything
        // to change.
        list.remove(caseBookImgEntity);
        adapter.notifyDataSetChanged();
        if (list.size()==0){
            tvBitPhontT1.setText("0");
            tvBitPhontT2.setText("/0");
        }else {
            String s = "/" + list.size();
            tvBitPhontT2.setText(s);
        }
    }
}
