/*
 * Wraps the activity_kai_fa_piao layout so callers reach its button, image and RecyclerView
 * through typed final fields instead of repeated findViewById calls. Both inflate overloads build
 * the view tree and hand its root to bind, which looks up each required child by ID and throws if
 * one is absent. An instance keeps only references into the tree it was bound to.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityKaiFaPiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKaifapiaoNext;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView rcvKaifapiao;

  private ActivityKaiFaPiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKaifapiaoNext, @NonNull ImageView imgDefault,
      @NonNull RecyclerView rcvKaifapiao) {
    this.rootView = rootView;
    this.btnKaifapiaoNext = btnKaifapiaoNext;
    this.imgDefault = imgDefault;
    this.rcvKaifapiao = rcvKaifapiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaiFaPiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaiFaPiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params but keeps the
    // returned view as the inflated root rather than the parent, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_kai_fa_piao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaiFaPiaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the ID just tried, so a break names the
    // first missing child: if the button is found but img_default is not, the message names
    // img_default.
    missingId: {
      id = R.id.btn_kaifapiao_next;
      Button btnKaifapiaoNext = rootView.findViewById(id);
      if (btnKaifapiaoNext == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.rcv_kaifapiao;
      RecyclerView rcvKaifapiao = rootView.findViewById(id);
      if (rcvKaifapiao == null) {
        break missingId;
      }

      return new ActivityKaiFaPiaoBinding((RelativeLayout) rootView, btnKaifapiaoNext, imgDefault,
          rcvKaifapiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
