/*
 * Binds the activity_login layout's checkbox, two text inputs and five text views to final fields
 * on one object. Callers get an instance either through inflate, which inflates the layout and
 * delegates to bind, or through bind directly for a tree that already exists. bind checks all
 * eight children in turn, and the private constructor runs only after every one is found, so no
 * field on a returned instance is null.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final TextView tvCodeMsg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvOtherOne;

  @NonNull
  public final TextView tvXieyi;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPolicy,
      @NonNull EditText etLoginAccount, @NonNull EditText etLoginCode, @NonNull TextView tvCodeMsg,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginCode, @NonNull TextView tvOtherOne,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cbPolicy = cbPolicy;
    this.etLoginAccount = etLoginAccount;
    this.etLoginCode = etLoginCode;
    this.tvCodeMsg = tvCodeMsg;
    this.tvLogin = tvLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvOtherOne = tvOtherOne;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still set to that view's ID; all eight
    // lookups must succeed before the constructor runs, and the first null skips every lookup
    // after it.
    missingId: {
      id = R.id.cb_policy;
      CheckBox cbPolicy = rootView.findViewById(id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText etLoginAccount = rootView.findViewById(id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_code_msg;
      TextView tvCodeMsg = rootView.findViewById(id);
      if (tvCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_other_one;
      TextView tvOtherOne = rootView.findViewById(id);
      if (tvOtherOne == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbPolicy, etLoginAccount,
          etLoginCode, tvCodeMsg, tvLogin, tvLoginCode, tvOtherOne, tvXieyi);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name, so the
    // NullPointerException reports which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
