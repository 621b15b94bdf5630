/*
 * Binds the item_similar_rcv layout: an ImageView, three TextViews and a WordWrapView, found under
 * a LinearLayout root. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up each child once and builds an immutable holder only if all five lookups succeed;
 * otherwise it throws a NullPointerException that names the missing ID.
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
import com.talvono.fuyu_patient.widget.WordWrapView;

/**
 * A view binding class for the layout file <code>item_similar_rcv.xml</code>.
 */
public final class ItemSimilarRcvBinding implements ViewBinding {
  /** The root view of this binding layout. */
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * The field names tv1z and tv2z drop the underscores of their IDs, tv_1z and tv_2z, which are
   * the names that appear in any missing-view message.
   */
  @NonNull
  public final TextView tv1z;

  @NonNull
  public final TextView tv2z;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WordWrapView wwv;

  private ItemSimilarRcvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tv1z, @NonNull TextView tv2z, @NonNull TextView tvName,
      @NonNull WordWrapView wwv) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tv1z = tv1z;
    this.tv2z = tv2z;
    this.tvName = tvName;
    this.wwv = wwv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the item's own root sized with the
    // parent's layout parameters. The optional addView afterwards throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.item_similar_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarRcvBinding bind(@NonNull View rootView) {
    // A break leaves id holding the ID that failed. If only wwv were absent, the first four
    // lookups pass, id becomes R.id.wwv, and the thrown message ends with that ID's resource name.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_1z;
      TextView tv1z = rootView.findViewById(id);
      if (tv1z == null) {
        break missingId;
      }

      id = R.id.tv_2z;
      TextView tv2z = rootView.findViewById(id);
      if (tv2z == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wwv;
      WordWrapView wwv = rootView.findViewById(id);
      if (wwv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other view classes throw ClassCastException at this
      // point.
      return new ItemSimilarRcvBinding((LinearLayout) rootView, imgHead, tv1z, tv2z, tvName, wwv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
