/*
 * Loads the user's case books into the upper list. Tapping one fetches the full patient list,
 * matches the tapped case book's patient name to a patient to get the patientInfoId, and then
 * loads that patient's therapy records into the lower list. Both adapters hold the two list fields
 * themselves, so every load clears and refills those same lists and then notifies. In pick mode
 * the adapter's onSelect callback returns the chosen case book's patient name and closes the
 * screen.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.CaseBookEntity;
import com.talvono.fuyu_patient.bean.PatientEntity;
import com.talvono.fuyu_patient.bean.therapyRecordEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.MyCaseBookListRcvAdapter;
import com.talvono.fuyu_patient.ui.adapter.MyCaseBookRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的病历本: the case book of each patient (/caseBook/getCaseBookList), and the therapy records of the
 * patient whose case book is tapped. With "bundle_TYPE" 1 (UpCaseActivity, request 80) a case book
 * is picked instead, and its patient's name goes back with result code 80.
 */
public class MyCaseBookActivity extends BaseMvpActivity {
    /**
     * The adapters are given these exact list objects, so the lists are changed in place.
     * Assigning a new list would leave an adapter showing the old one.
     */
    private final List<CaseBookEntity> caseBooks = new ArrayList<>();
    private final List<therapyRecordEntity> records = new ArrayList<>();
    private MyCaseBookRcvAdapter caseBookAdapter;
    private MyCaseBookListRcvAdapter recordAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_case_book;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // A missing bundle, or a bundle without the key, gives type 0, the plain browsing mode.
        int type = bundle == null ? 0 : bundle.getInt("bundle_TYPE");
        // rcv_patient shows the case books and rcv_casebook shows the therapy records.
        RecyclerView rcvPatient = findViewById(R.id.rcv_patient);
        RecyclerView rcvCaseBook = findViewById(R.id.rcv_casebook);
        rcvPatient.setLayoutManager(new LinearLayoutManager(this));
        rcvCaseBook.setLayoutManager(new LinearLayoutManager(this));
        // onSelect takes a position into caseBooks. The mode type goes to the adapter with it.
        caseBookAdapter = new MyCaseBookRcvAdapter(this, this::onSelect, type, caseBooks);
        // The click position indexes caseBooks directly, which matches the adapter's rows because
        // both use the same list.
        caseBookAdapter.setOnItemClickListener((adapter, view, position) -> getRecords(caseBooks.get(position).getPatientName()));
        recordAdapter = new MyCaseBookListRcvAdapter(records);
        rcvPatient.setAdapter(caseBookAdapter);
        rcvCaseBook.setAdapter(recordAdapter);
        getCaseBooks();
    }

    private void getCaseBooks() {
        QueryHelper.getInstance().getCaseBookList(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseListEntity<CaseBookEntity>>() {
            @Override
            public void onResponse(@NonNull Call<BaseListEntity<CaseBookEntity>> call, @NonNull Response<BaseListEntity<CaseBookEntity>> response) {
                // A list is accepted only with a body, code 200 and a non-null result. Otherwise
                // the old rows stay, and the toast shows the server message, or 网络异常 when Retrofit
                // gives no body, as it does for a non-2xx status.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getResult() != null) {
                    caseBooks.clear();
                    caseBooks.addAll(response.body().getResult());
                    caseBookAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(response.body() == null ? "网络异常" : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseListEntity<CaseBookEntity>> call, @NonNull Throwable t) {
                ToastUtils.showToast("网络异常");
            }
        });
    }

    /** A case book belongs to the patient of its name, as UpCaseActivity's getOldCaseBook takes it. */
    private void getRecords(String patientName) {
        // The patient list is fetched with no filter, and the match is made by name on the client.
        QueryHelper.getInstance().getPatientList().enqueue(new Callback<BaseListEntity<PatientEntity>>() {
            @Override
            public void onResponse(@NonNull Call<BaseListEntity<PatientEntity>> call, @NonNull Response<BaseListEntity<PatientEntity>> response) {
                // With no body or result, nothing changes and no message is shown, so the previous
                // records stay on screen.
                if (response.body() == null || response.body().getResult() == null) {
                    return;
                }
                for (PatientEntity patient : response.body().getResult()) {
                    // The first patient with an equal name wins, so with two patients of one name
                    // the earlier one is used. A null patientName never matches and falls through
                    // to the empty case.
                    if (patientName != null && patientName.equals(patient.getPatientName())) {
                        getRecordsOf(patient.getPatientInfoId());
                        return;
                    }
                }
                // Clearing here stops the previously tapped patient's records from appearing under
                // a case book that has no matching patient.
                records.clear();
                recordAdapter.notifyDataSetChanged();
                ToastUtils.showToast("暂无就诊记录");
            }

            @Override
            public void onFailure(@NonNull Call<BaseListEntity<PatientEntity>> call, @NonNull Throwable t) {
                ToastUtils.showToast("网络异常");
            }
        });
    }

    private void getRecordsOf(String patientInfoId) {
        QueryHelper.getInstance().getTherapyRecordList(patientInfoId).enqueue(new Callback<BaseResultEntity<List<therapyRecordEntity>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResultEntity<List<therapyRecordEntity>>> call, @NonNull Response<BaseResultEntity<List<therapyRecordEntity>>> response) {
                // Cleared before refilling, so a reply with no body or result leaves an empty list
                // and the 暂无就诊记录 toast.
                records.clear();
                if (response.body() != null && response.body().getResult() != null) {
                    records.addAll(response.body().getResult());
                }
                recordAdapter.notifyDataSetChanged();
                if (records.isEmpty()) {
                    ToastUtils.showToast("暂无就诊记录");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResultEntity<List<therapyRecordEntity>>> call, @NonNull Throwable t) {
                // A failed request leaves the current records shown.
                ToastUtils.showToast("网络异常");
            }
        });
    }

    private void onSelect(int position) {
        Intent intent = new Intent();
        // The name goes back under the key bundel_patientname, spelled as it stands, together with
        // result code 80.
        intent.putExtra("bundel_patientname", caseBooks.get(position).getPatientName());
        setResult(80, intent);
        finish();
    }
}
