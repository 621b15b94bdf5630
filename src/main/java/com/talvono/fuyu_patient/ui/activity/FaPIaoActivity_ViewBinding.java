/*
 * Connects FaPIaoActivity's layout to its annotated fields and routes clicks on four views to its
 * onViewClicked, through ButterKnife's Unbinder contract. The constructor resolves each id under
 * the given root and casts it into the activity field. It keeps the clickable views locally,
 * because goback and the two type rows have no activity field. unbind reverses this once: it nulls
 * the activity's view fields, detaches each listener and forgets target, and it throws if called
 * again.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class FaPIaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what guards against a second
   * unbind.
   */
  private FaPIaoActivity target;

  private View btnNextView;

  private View backView;

  private View qiyeView;

  private View gerenView;

  /**
   * Searches the window's whole decor view, so the content layout must already be set.
   */
  public FaPIaoActivity_ViewBinding(FaPIaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaPIaoActivity_ViewBinding(final FaPIaoActivity target, View source) {
    this.target = target;

    View view;
    // tvMiddle uses the optional lookup, which returns null instead of throwing when the id is
    // absent; every other field here is required and throws IllegalStateException naming the
    // field.
    target.tvMiddle = Utils.findOptionalViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_fapiao_money, "field 'tvMoney'", TextView.class);
    target.etFapiaoCompany = Utils.findRequiredViewAsType(source, R.id.et_fapiao_company, "field 'etFapiaoCompany'", EditText.class);
    target.etFapiaoTaxno = Utils.findRequiredViewAsType(source, R.id.et_fapiao_taxno, "field 'etFapiaoTaxno'", EditText.class);
    target.layoutFapiaoShuihao = Utils.findRequiredViewAsType(source, R.id.layout_fapiao_shuihao, "field 'layoutFapiaoShuihao'", LinearLayout.class);
    target.etFapiaoEmail = Utils.findRequiredViewAsType(source, R.id.et_fapiao_email, "field 'etFapiaoEmail'", EditText.class);
    target.etFapiaoBeizhu = Utils.findRequiredViewAsType(source, R.id.et_fapiao_beizhu, "field 'etFapiaoBeizhu'", EditText.class);
    target.etFapiaoKaihuhang = Utils.findRequiredViewAsType(source, R.id.et_fapiao_kaihuhang, "field 'etFapiaoKaihuhang'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_fapiao_mobile, "field 'etMobile'", EditText.class);
    target.imgFapiaoQiye = Utils.findRequiredViewAsType(source, R.id.img_fapiao_qiye, "field 'imgFapiaoQiye'", ImageView.class);
    target.imgFapiaoGeren = Utils.findRequiredViewAsType(source, R.id.img_fapiao_geren, "field 'imgFapiaoGeren'", ImageView.class);
    // The next button is both a field and a click target, so it is fetched once as a View, cast
    // for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_fapiao_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_fapiao_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Debounced listeners suppress a rapid second click and pass the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goback, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type rows and goback exist only as click targets, so their views are held only in this
    // class.
    view = Utils.findRequiredView(source, R.id.layout_qiye, "method 'onViewClicked'");
    qiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_geren, "method 'onViewClicked'");
    gerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaPIaoActivity target = this.target;
    // A second unbind throws rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.tvMoney = null;
    target.etFapiaoCompany = null;
    target.etFapiaoTaxno = null;
    target.layoutFapiaoShuihao = null;
    target.etFapiaoEmail = null;
    target.etFapiaoBeizhu = null;
    target.etFapiaoKaihuhang = null;
    target.etMobile = null;
    target.imgFapiaoQiye = null;
    target.imgFapiaoGeren = null;
    target.btnNext = null;

    // Removing each listener drops the anonymous class's hold on target, so these views no longer
    // keep the activity reachable.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    qiyeView.setOnClickListener(null);
    qiyeView = null;
    gerenView.setOnClickListener(null);
    gerenView = null;
  }
}
