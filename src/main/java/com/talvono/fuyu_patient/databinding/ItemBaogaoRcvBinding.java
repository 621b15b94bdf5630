/*
 * Binds the item_baogao_rcv layout, whose LinearLayout root holds two matching sets of views with
 * names ending in 1 and 2: a RelativeLayout, an image, a content text and a time text. bind looks
 * up the eight child views one by one and stops at the first missing one, naming it in a
 * NullPointerException. The root itself is not looked up; it is cast and exposed a second time as
 * layoutBaogao. Both inflate overloads end in bind, so every instance has all fields set.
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
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemBaogaoRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBaogaoHead1;

  @NonNull
  public final ImageView imgBaogaoHead2;

  /**
   * Refers to the root view, the same object as rootView and as getRoot's result, not to a child
   * found by ID.
   */
  @NonNull
  public final LinearLayout layoutBaogao;

  /**
   * Looked up by R.id.layout_baogao_1. The fields ending in 1 and those ending in 2 form two
   * parallel sets that the caller fills separately.
   */
  @NonNull
  public final RelativeLayout layoutBaogao1;

  @NonNull
  public final RelativeLayout layoutBaogao2;

  @NonNull
  public final TextView tvBaogaoContent1;

  @NonNull
  public final TextView tvBaogaoContent2;

  @NonNull
  public final TextView tvBaogaoTime1;

  @NonNull
  public final TextView tvBaogaoTime2;

  private ItemBaogaoRcvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBaogaoHead1,
      @NonNull ImageView imgBaogaoHead2, @NonNull LinearLayout layoutBaogao,
      @NonNull RelativeLayout layoutBaogao1, @NonNull RelativeLayout layoutBaogao2,
      @NonNull TextView tvBaogaoContent1, @NonNull TextView tvBaogaoContent2,
      @NonNull TextView tvBaogaoTime1, @NonNull TextView tvBaogaoTime2) {
    this.rootView = rootView;
    this.imgBaogaoHead1 = imgBaogaoHead1;
    this.imgBaogaoHead2 = imgBaogaoHead2;
    this.layoutBaogao = layoutBaogao;
    this.layoutBaogao1 = layoutBaogao1;
    this.layoutBaogao2 = layoutBaogao2;
    this.tvBaogaoContent1 = tvBaogaoContent1;
    this.tvBaogaoContent2 = tvBaogaoContent2;
    this.tvBaogaoTime1 = tvBaogaoTime1;
    this.tvBaogaoTime2 = tvBaogaoTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaogaoRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaogaoRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baogao_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaogaoRcvBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_baogao_head1;
      ImageView imgBaogaoHead1 = rootView.findViewById(id);
      if (imgBaogaoHead1 == null) {
        break missingId;
      }

      id = R.id.img_baogao_head2;
      ImageView imgBaogaoHead2 = rootView.findViewById(id);
      if (imgBaogaoHead2 == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is this layout itself. The cast
      // throws ClassCastException if the root is not a LinearLayout, before any later lookup runs.
      LinearLayout layoutBaogao = (LinearLayout) rootView;

      // From here on, id is reassigned before each lookup, so a failure reports the ID just tried.
      // For example, a missing tv_baogao_time1 is named even though the six views before it were
      // found.
      id = R.id.layout_baogao_1;
      RelativeLayout layoutBaogao1 = rootView.findViewById(id);
      if (layoutBaogao1 == null) {
        break missingId;
      }

      id = R.id.layout_baogao_2;
      RelativeLayout layoutBaogao2 = rootView.findViewById(id);
      if (layoutBaogao2 == null) {
        break missingId;
      }

      id = R.id.tv_baogao_content1;
      TextView tvBaogaoContent1 = rootView.findViewById(id);
      if (tvBaogaoContent1 == null) {
        break missingId;
      }

      id = R.id.tv_baogao_content2;
      TextView tvBaogaoContent2 = rootView.findViewById(id);
      if (tvBaogaoContent2 == null) {
        break missingId;
      }

      id = R.id.tv_baogao_time1;
      TextView tvBaogaoTime1 = rootView.findViewById(id);
      if (tvBaogaoTime1 == null) {
        break missingId;
      }

      id = R.id.tv_baogao_time2;
      TextView tvBaogaoTime2 = rootView.findViewById(id);
      if (tvBaogaoTime2 == null) {
        break missingId;
      }

      // layoutBaogao and the first argument are both the root cast to LinearLayout, so the root
      // appears twice in this call.
      return new ItemBaogaoRcvBinding((LinearLayout) rootView, imgBaogaoHead1, imgBaogaoHead2,
          layoutBaogao, layoutBaogao1, layoutBaogao2, tvBaogaoContent1, tvBaogaoContent2,
          tvBaogaoTime1, tvBaogaoTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
