/*
 * Gives typed access to the views of the item_rcv_case_book layout: two ImageViews, a
 * RelativeLayout, three TextViews and a WordWrapView, plus the root RelativeLayout exposed a
 * second time as layoutItemTitle. inflate builds the tree and then calls bind, which resolves the
 * children with findViewById in a fixed order and constructs the binding only after all seven
 * lookups succeed. Nothing changes after construction; the fields cache the views so callers avoid
 * repeated ID searches.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.WordWrapView;

/**
 * A view binding class for the layout file <code>item_rcv_case_book.xml</code>.
 */
public final class ItemRcvCaseBookBinding implements ViewBinding {
  /** The root view of this binding layout. */
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPatientHead;

  @NonNull
  public final ImageView imgPatientrNext;

  @NonNull
  public final RelativeLayout layoutChufang;

  /** The root view itself. */
  @NonNull
  public final RelativeLayout layoutItemTitle;

  @NonNull
  public final TextView tvChufang;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientText1;

  /**
   * The layout must declare wwv_v2 as a WordWrapView, because bind assigns the lookup result to
   * that type.
   */
  @NonNull
  public final WordWrapView wwvV2;

  private ItemRcvCaseBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPatientHead, @NonNull ImageView imgPatientrNext,
      @NonNull RelativeLayout layoutChufang, @NonNull RelativeLayout layoutItemTitle,
      @NonNull TextView tvChufang, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientText1, @NonNull WordWrapView wwvV2) {
    this.rootView = rootView;
    this.imgPatientHead = imgPatientHead;
    this.imgPatientrNext = imgPatientrNext;
    this.layoutChufang = layoutChufang;
    this.layoutItemTitle = layoutItemTitle;
    this.tvChufang = tvChufang;
    this.tvPatientName = tvPatientName;
    this.tvPatientText1 = tvPatientText1;
    this.wwvV2 = wwvV2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvCaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvCaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attachment is a separate
    // addView step, so the root handed to bind is the item itself. That addView throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_rcv_case_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvCaseBookBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means every required child was found.
    missingId: {
      id = R.id.img_patient_head;
      ImageView imgPatientHead = rootView.findViewById(id);
      if (imgPatientHead == null) {
        break missingId;
      }

      id = R.id.img_patientr_next;
      ImageView imgPatientrNext = rootView.findViewById(id);
      if (imgPatientrNext == null) {
        break missingId;
      }

      id = R.id.layout_chufang;
      RelativeLayout layoutChufang = rootView.findViewById(id);
      if (layoutChufang == null) {
        break missingId;
      }

      // The root is used as layoutItemTitle directly, with no findViewById call and no change to
      // id, so this step can never raise the missing-view error. It does need the root to be a
      // RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout layoutItemTitle = (RelativeLayout) rootView;

      id = R.id.tv_chufang;
      TextView tvChufang = rootView.findViewById(id);
      if (tvChufang == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_text1;
      TextView tvPatientText1 = rootView.findViewById(id);
      if (tvPatientText1 == null) {
        break missingId;
      }

      id = R.id.wwv_v2;
      WordWrapView wwvV2 = rootView.findViewById(id);
      if (wwvV2 == null) {
        break missingId;
      }

      return new ItemRcvCaseBookBinding((RelativeLayout) rootView, imgPatientHead, imgPatientrNext,
          layoutChufang, layoutItemTitle, tvChufang, tvPatientName, tvPatientText1, wwvV2);
    }
    // getResourceName turns the int ID back into its package:type/name string for the message. For
    // example, a missing tv_chufang yields a name ending in id/tv_chufang, because id was set to
    // R.id.tv_chufang just before that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
