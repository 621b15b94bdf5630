/*
 * Connects FirstDoctorActivity's view fields and click handling to a view tree. The one-argument
 * constructor uses the activity's decor view as that tree. The two-argument constructor looks up
 * each required view by id, stores it in the activity field, and sends the back and next buttons
 * through debouncing listeners to onViewClicked. unbind undoes this by clearing the fields and
 * listeners, and it throws if it is called a second time.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class FirstDoctorActivity_ViewBinding implements Unbinder {
  private FirstDoctorActivity target;

  /**
   * Both button views are kept so that unbind can detach their listeners.
   */
  private View viewBack;

  private View viewNext;

  @UiThread
  public FirstDoctorActivity_ViewBinding(FirstDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstDoctorActivity_ViewBinding(final FirstDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the described field, if the id is absent or the view is not of the given
    // type.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.etDoctorYiyuan = Utils.findRequiredViewAsType(source, R.id.et_doctor_yiyuan, "field 'etDoctorYiyuan'", EditText.class);
    target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", EditText.class);
    target.etDoctorCall = Utils.findRequiredViewAsType(source, R.id.et_doctor_call, "field 'etDoctorCall'", EditText.class);
    target.etDoctorKeshi = Utils.findRequiredViewAsType(source, R.id.et_doctor_keshi, "field 'etDoctorKeshi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share onViewClicked, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_firstdoctor_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call fails the null check above.
    this.target = null;

    target.tvMiddle = null;
    target.etDoctorYiyuan = null;
    target.etDoctorName = null;
    target.etDoctorCall = null;
    target.etDoctorKeshi = null;

    // Removing the listeners drops their references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
