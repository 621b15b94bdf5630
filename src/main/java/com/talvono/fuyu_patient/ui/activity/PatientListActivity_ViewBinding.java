/*
 * Connects PatientListActivity's annotated fields and click method to views in its layout. The
 * constructor looks up each required view by id, assigns three of them to the activity's fields,
 * and hooks two clickable views to onViewClicked through ButterKnife's debouncing listeners.
 * unbind reverses this by nulling the fields and detaching the listeners, and may run only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class PatientListActivity_ViewBinding implements Unbinder {
  private PatientListActivity target;

  private View view7f0803b6;

  private View view7f080352;

  public PatientListActivity_ViewBinding(PatientListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PatientListActivity_ViewBinding(final PatientListActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // Kept so that unbind can detach this listener later.
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addpatient, "method 'onViewClicked'");
    view7f080352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.rcv = null;
    target.imgDefault = null;

    // Removing the listeners drops their reference to the activity held through target.
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f080352.setOnClickListener(null);
    view7f080352 = null;
  }
}
