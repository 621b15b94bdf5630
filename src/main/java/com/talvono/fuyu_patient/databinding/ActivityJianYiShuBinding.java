/*
 * Binds the activity_jian_yi_shu layout to final fields: a RelativeLayout root with an ImageView,
 * a LinearLayout, two RecyclerViews, fifteen TextViews and one plain View. inflate builds the tree
 * and passes its root to bind. bind checks the twenty ids in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. Only when all twenty are found does it call
 * the private constructor, so each field of a returned binding can be read without a null check.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityJianYiShuBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDoctorHead;

  @NonNull
  public final LinearLayout layoutJs;

  /**
   * One of two RecyclerViews here. rcvDoctor and rcvJys come from distinct ids, so each is a
   * separate view that can take its own adapter.
   */
  @NonNull
  public final RecyclerView rcvDoctor;

  @NonNull
  public final RecyclerView rcvJys;

  @NonNull
  public final TextView tvDoctorChengjiu;

  @NonNull
  public final TextView tvDoctorKeshi;

  /**
   * tvDoctorLianjie1 through tvDoctorLianjie6 are six separate fields, one per numbered id. There
   * is no array, so code that fills them must address each by name.
   */
  @NonNull
  public final TextView tvDoctorLianjie1;

  @NonNull
  public final TextView tvDoctorLianjie2;

  @NonNull
  public final TextView tvDoctorLianjie3;

  @NonNull
  public final TextView tvDoctorLianjie4;

  @NonNull
  public final TextView tvDoctorLianjie5;

  @NonNull
  public final TextView tvDoctorLianjie6;

  @NonNull
  public final TextView tvDoctorLiyou;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorShanchang;

  @NonNull
  public final TextView tvDoctorYanjiu;

  @NonNull
  public final TextView tvDoctorYiyuan;

  @NonNull
  public final TextView tvDoctorZhiwei;

  @NonNull
  public final TextView tvJianyishuNext;

  /**
   * Typed as plain View, so the lookup of id v accepts any view class, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View v;

  /**
   * Takes the twenty children in the same order bind finds them. It is private and only bind calls
   * it, so no instance exists with a missing child.
   */
  private ActivityJianYiShuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDoctorHead, @NonNull LinearLayout layoutJs,
      @NonNull RecyclerView rcvDoctor, @NonNull RecyclerView rcvJys,
      @NonNull TextView tvDoctorChengjiu, @NonNull TextView tvDoctorKeshi,
      @NonNull TextView tvDoctorLianjie1, @NonNull TextView tvDoctorLianjie2,
      @NonNull TextView tvDoctorLianjie3, @NonNull TextView tvDoctorLianjie4,
      @NonNull TextView tvDoctorLianjie5, @NonNull TextView tvDoctorLianjie6,
      @NonNull TextView tvDoctorLiyou, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorShanchang, @NonNull TextView tvDoctorYanjiu,
      @NonNull TextView tvDoctorYiyuan, @NonNull TextView tvDoctorZhiwei,
      @NonNull TextView tvJianyishuNext, @NonNull View v) {
    this.rootView = rootView;
    this.imgDoctorHead = imgDoctorHead;
    this.layoutJs = layoutJs;
    this.rcvDoctor = rcvDoctor;
    this.rcvJys = rcvJys;
    this.tvDoctorChengjiu = tvDoctorChengjiu;
    this.tvDoctorKeshi = tvDoctorKeshi;
    this.tvDoctorLianjie1 = tvDoctorLianjie1;
    this.tvDoctorLianjie2 = tvDoctorLianjie2;
    this.tvDoctorLianjie3 = tvDoctorLianjie3;
    this.tvDoctorLianjie4 = tvDoctorLianjie4;
    this.tvDoctorLianjie5 = tvDoctorLianjie5;
    this.tvDoctorLianjie6 = tvDoctorLianjie6;
    this.tvDoctorLiyou = tvDoctorLiyou;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorShanchang = tvDoctorShanchang;
    this.tvDoctorYanjiu = tvDoctorYanjiu;
    this.tvDoctorYiyuan = tvDoctorYiyuan;
    this.tvDoctorZhiwei = tvDoctorZhiwei;
    this.tvJianyishuNext = tvJianyishuNext;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJianYiShuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJianYiShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_jian_yi_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJianYiShuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order follows the field order. When several views are missing, the exception
      // reports the earliest in this sequence, starting with img_doctor_head.
      id = R.id.img_doctor_head;
      ImageView imgDoctorHead = rootView.findViewById(id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.layout_js;
      LinearLayout layoutJs = rootView.findViewById(id);
      if (layoutJs == null) {
        break missingId;
      }

      id = R.id.rcv_doctor;
      RecyclerView rcvDoctor = rootView.findViewById(id);
      if (rcvDoctor == null) {
        break missingId;
      }

      id = R.id.rcv_jys;
      RecyclerView rcvJys = rootView.findViewById(id);
      if (rcvJys == null) {
        break missingId;
      }

      id = R.id.tv_doctor_chengjiu;
      TextView tvDoctorChengjiu = rootView.findViewById(id);
      if (tvDoctorChengjiu == null) {
        break missingId;
      }

      id = R.id.tv_doctor_keshi;
      TextView tvDoctorKeshi = rootView.findViewById(id);
      if (tvDoctorKeshi == null) {
        break missingId;
      }

      id = R.id.tv_doctor_lianjie1;
      TextView tvDoctorLianjie1 = rootView.findViewById(id);
      if (tvDoctorLianjie1 == null) {
        break missingId;
      }

      id = R.id.tv_doctor_lianjie2;
      TextView tvDoctorLianjie2 = rootView.findViewById(id);
      if (tvDoctorLianjie2 == null) {
        break missingId;
      }

      id = R.id.tv_doctor_lianjie3;
      TextView tvDoctorLianjie3 = rootView.findViewById(id);
      if (tvDoctorLianjie3 == null) {
        break missingId;
      }

      // Example: if tv_doctor_lianjie4 is missing, the nine lookups before it succeed and the
      // block exits here. The remaining ten ids, from tv_doctor_lianjie5 through v, are never
      // searched.
      id = R.id.tv_doctor_lianjie4;
      TextView tvDoctorLianjie4 = rootView.findViewById(id);
      if (tvDoctorLianjie4 == null) {
        break missingId;
      }

      id = R.id.tv_doctor_lianjie5;
      TextView tvDoctorLianjie5 = rootView.findViewById(id);
      if (tvDoctorLianjie5 == null) {
        break missingId;
      }

      id = R.id.tv_doctor_lianjie6;
      TextView tvDoctorLianjie6 = rootView.findViewById(id);
      if (tvDoctorLianjie6 == null) {
        break missingId;
      }

      id = R.id.tv_doctor_liyou;
      TextView tvDoctorLiyou = rootView.findViewById(id);
      if (tvDoctorLiyou == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_shanchang;
      TextView tvDoctorShanchang = rootView.findViewById(id);
      if (tvDoctorShanchang == null) {
        break missingId;
      }

      id = R.id.tv_doctor_yanjiu;
      TextView tvDoctorYanjiu = rootView.findViewById(id);
      if (tvDoctorYanjiu == null) {
        break missingId;
      }

      id = R.id.tv_doctor_yiyuan;
      TextView tvDoctorYiyuan = rootView.findViewById(id);
      if (tvDoctorYiyuan == null) {
        break missingId;
      }

      id = R.id.tv_doctor_zhiwei;
      TextView tvDoctorZhiwei = rootView.findViewById(id);
      if (tvDoctorZhiwei == null) {
        break missingId;
      }

      id = R.id.tv_jianyishu_next;
      TextView tvJianyishuNext = rootView.findViewById(id);
      if (tvJianyishuNext == null) {
        break missingId;
      }

      // The last of the twenty checks; the binding is built only after this one passes.
      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityJianYiShuBinding((RelativeLayout) rootView, imgDoctorHead, layoutJs,
          rcvDoctor, rcvJys, tvDoctorChengjiu, tvDoctorKeshi, tvDoctorLianjie1, tvDoctorLianjie2,
          tvDoctorLianjie3, tvDoctorLianjie4, tvDoctorLianjie5, tvDoctorLianjie6, tvDoctorLiyou,
          tvDoctorName, tvDoctorShanchang, tvDoctorYanjiu, tvDoctorYiyuan, tvDoctorZhiwei,
          tvJianyishuNext, v);
    }
    // getResourceName turns the failing id into its full resource name, in the form
    // package:id/entry, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
