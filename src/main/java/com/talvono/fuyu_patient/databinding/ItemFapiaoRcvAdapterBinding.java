/*
 * Collects one image view and four text views from the item_fapiao_rcv_adapter layout under a
 * LinearLayout root. The inflate overloads produce the tree and delegate to bind, which looks up
 * each child by ID in declaration order. bind constructs the binding only if none of the lookups
 * return null; otherwise it throws with the first missing ID's resource name. Every public field
 * of a returned binding is therefore non-null.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemFapiaoRcvAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFapiaoSelect;

  @NonNull
  public final TextView tvFapiaoText1;

  @NonNull
  public final TextView tvFapiaoText2;

  @NonNull
  public final TextView tvFapiaoText3;

  @NonNull
  public final TextView tvFapiaoText4;

  private ItemFapiaoRcvAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFapiaoSelect, @NonNull TextView tvFapiaoText1,
      @NonNull TextView tvFapiaoText2, @NonNull TextView tvFapiaoText3,
      @NonNull TextView tvFapiaoText4) {
    this.rootView = rootView;
    this.imgFapiaoSelect = imgFapiaoSelect;
    this.tvFapiaoText1 = tvFapiaoText1;
    this.tvFapiaoText2 = tvFapiaoText2;
    this.tvFapiaoText3 = tvFapiaoText3;
    this.tvFapiaoText4 = tvFapiaoText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFapiaoRcvAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root's layout_ attributes are not yet applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFapiaoRcvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false regardless of attachToParent; the addView below does the
    // attaching. Passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_fapiao_rcv_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFapiaoRcvAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it identifies the view that was
    // absent.
    missingId: {
      id = R.id.img_fapiao_select;
      ImageView imgFapiaoSelect = (ImageView) rootView.findViewById(id);
      if (imgFapiaoSelect == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_text1;
      TextView tvFapiaoText1 = (TextView) rootView.findViewById(id);
      if (tvFapiaoText1 == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_text2;
      TextView tvFapiaoText2 = (TextView) rootView.findViewById(id);
      if (tvFapiaoText2 == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_text3;
      TextView tvFapiaoText3 = (TextView) rootView.findViewById(id);
      if (tvFapiaoText3 == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_text4;
      TextView tvFapiaoText4 = (TextView) rootView.findViewById(id);
      if (tvFapiaoText4 == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemFapiaoRcvAdapterBinding((LinearLayout) rootView, imgFapiaoSelect,
          tvFapiaoText1, tvFapiaoText2, tvFapiaoText3, tvFapiaoText4);
    }
    // When tv_fapiao_text3 is absent, for instance, id holds R.id.tv_fapiao_text3, text4 is not
    // searched, and the message names the text3 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
