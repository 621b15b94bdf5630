/*
 * Connects LoginActivity's views and clicks. The constructor looks up each required id under the
 * source view, stores it in the activity's fields, and gives four clickable ids a
 * DebouncingOnClickListener that passes clicks to onViewClicked. unbind undoes this once by
 * clearing the fields and the listeners.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, including tv_xieyi and
   * tv_other_one, which have no field on the activity.
   */
  private View tvLoginCodeView;

  private View tvLoginView;

  private View tvXieyiView;

  private View tvOtherOneView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing or the view has the wrong type, and the description
    // string names the field in that error.
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
    target.etloginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etloginCode'", EditText.class);
    // tv_login_code is both a field and a click target, so it is looked up once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvRegisterCode' and method 'onViewClicked'");
    target.tvRegisterCode = Utils.castView(view, R.id.tv_login_code, "field 'tvRegisterCode'", TextView.class);
    tvLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_code_msg, "field 'tvCodeMsg'", TextView.class);
    target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cb_policy, "field 'cbPolicy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_one, "method 'onViewClicked'");
    tvOtherOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw, instead of clearing views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginAccount = null;
    target.etloginCode = null;
    target.tvRegisterCode = null;
    target.tvCodeMsg = null;
    target.cbPolicy = null;
    target.tvLogin = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    tvLoginCodeView.setOnClickListener(null);
    tvLoginCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvOtherOneView.setOnClickListener(null);
    tvOtherOneView = null;
  }
}
