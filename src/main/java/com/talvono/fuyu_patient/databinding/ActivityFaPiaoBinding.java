/*
 * Holds typed references to the fourteen child views of the activity_fa_piao layout and to its
 * LinearLayout root, so callers use fields instead of repeated id lookups. An instance comes
 * either from inflate, which builds the tree and passes its root to bind, or from bind called on a
 * tree built elsewhere. bind looks up every id in a fixed order and constructs the object only
 * once all of them are found; otherwise it throws, naming the first missing id.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityFaPiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFapiaoNext;

  @NonNull
  public final EditText etFapiaoBeizhu;

  @NonNull
  public final EditText etFapiaoCompany;

  @NonNull
  public final EditText etFapiaoEmail;

  @NonNull
  public final EditText etFapiaoKaihuhang;

  @NonNull
  public final EditText etFapiaoMobile;

  @NonNull
  public final EditText etFapiaoTaxno;

  @NonNull
  public final EditText etFapiaoTel;

  @NonNull
  public final ImageView imgFapiaoGeren;

  @NonNull
  public final ImageView imgFapiaoQiye;

  @NonNull
  public final LinearLayout layoutFapiaoShuihao;

  @NonNull
  public final LinearLayout layoutGeren;

  @NonNull
  public final LinearLayout layoutQiye;

  @NonNull
  public final TextView tvFapiaoMoney;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null;
   * the constructor only stores them.
   */
  private ActivityFaPiaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnFapiaoNext,
      @NonNull EditText etFapiaoBeizhu, @NonNull EditText etFapiaoCompany,
      @NonNull EditText etFapiaoEmail, @NonNull EditText etFapiaoKaihuhang,
      @NonNull EditText etFapiaoMobile, @NonNull EditText etFapiaoTaxno, @NonNull EditText etFapiaoTel,
      @NonNull ImageView imgFapiaoGeren, @NonNull ImageView imgFapiaoQiye,
      @NonNull LinearLayout layoutFapiaoShuihao, @NonNull LinearLayout layoutGeren,
      @NonNull LinearLayout layoutQiye, @NonNull TextView tvFapiaoMoney) {
    this.rootView = rootView;
    this.btnFapiaoNext = btnFapiaoNext;
    this.etFapiaoBeizhu = etFapiaoBeizhu;
    this.etFapiaoCompany = etFapiaoCompany;
    this.etFapiaoEmail = etFapiaoEmail;
    this.etFapiaoKaihuhang = etFapiaoKaihuhang;
    this.etFapiaoMobile = etFapiaoMobile;
    this.etFapiaoTaxno = etFapiaoTaxno;
    this.etFapiaoTel = etFapiaoTel;
    this.imgFapiaoGeren = imgFapiaoGeren;
    this.imgFapiaoQiye = imgFapiaoQiye;
    this.layoutFapiaoShuihao = layoutFapiaoShuihao;
    this.layoutGeren = layoutGeren;
    this.layoutQiye = layoutQiye;
    this.tvFapiaoMoney = tvFapiaoMoney;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, giving callers the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is built without a parent's layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityFaPiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaPiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's own root rather than the parent,
    // which bind needs; a given parent still lets the inflater build matching layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_fa_piao, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree not created by inflate, as long as its root is a LinearLayout;
   * findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivityFaPiaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both et_fapiao_email and
      // tv_fapiao_money were absent, the block is left with id set to R.id.et_fapiao_email, the
      // later lookups never run, and only that name is reported.
      id = R.id.btn_fapiao_next;
      Button btnFapiaoNext = rootView.findViewById(id);
      if (btnFapiaoNext == null) {
        break missingId;
      }

      id = R.id.et_fapiao_beizhu;
      EditText etFapiaoBeizhu = rootView.findViewById(id);
      if (etFapiaoBeizhu == null) {
        break missingId;
      }

      id = R.id.et_fapiao_company;
      EditText etFapiaoCompany = rootView.findViewById(id);
      if (etFapiaoCompany == null) {
        break missingId;
      }

      id = R.id.et_fapiao_email;
      EditText etFapiaoEmail = rootView.findViewById(id);
      if (etFapiaoEmail == null) {
        break missingId;
      }

      id = R.id.et_fapiao_kaihuhang;
      EditText etFapiaoKaihuhang = rootView.findViewById(id);
      if (etFapiaoKaihuhang == null) {
        break missingId;
      }

      id = R.id.et_fapiao_mobile;
      EditText etFapiaoMobile = rootView.findViewById(id);
      if (etFapiaoMobile == null) {
        break missingId;
      }

      id = R.id.et_fapiao_taxno;
      EditText etFapiaoTaxno = rootView.findViewById(id);
      if (etFapiaoTaxno == null) {
        break missingId;
      }

      id = R.id.et_fapiao_tel;
      EditText etFapiaoTel = rootView.findViewById(id);
      if (etFapiaoTel == null) {
        break missingId;
      }

      id = R.id.img_fapiao_geren;
      ImageView imgFapiaoGeren = rootView.findViewById(id);
      if (imgFapiaoGeren == null) {
        break missingId;
      }

      id = R.id.img_fapiao_qiye;
      ImageView imgFapiaoQiye = rootView.findViewById(id);
      if (imgFapiaoQiye == null) {
        break missingId;
      }

      id = R.id.layout_fapiao_shuihao;
      LinearLayout layoutFapiaoShuihao = rootView.findViewById(id);
      if (layoutFapiaoShuihao == null) {
        break missingId;
      }

      id = R.id.layout_geren;
      LinearLayout layoutGeren = rootView.findViewById(id);
      if (layoutGeren == null) {
        break missingId;
      }

      id = R.id.layout_qiye;
      LinearLayout layoutQiye = rootView.findViewById(id);
      if (layoutQiye == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_money;
      TextView tvFapiaoMoney = rootView.findViewById(id);
      if (tvFapiaoMoney == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityFaPiaoBinding((LinearLayout) rootView, btnFapiaoNext, etFapiaoBeizhu,
          etFapiaoCompany, etFapiaoEmail, etFapiaoKaihuhang, etFapiaoMobile, etFapiaoTaxno,
          etFapiaoTel, imgFapiaoGeren, imgFapiaoQiye, layoutFapiaoShuihao, layoutGeren, layoutQiye,
          tvFapiaoMoney);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the id as written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
