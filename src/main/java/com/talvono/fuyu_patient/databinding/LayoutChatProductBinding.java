/*
 * Binds the layout_chat_product layout to typed fields: two image views, two text views and the
 * LinearLayout root. Bind looks up the four children in order and, if all exist, builds the
 * holder. The root is exposed twice, once through getRoot and once as llItemChatProduct, and both
 * refer to the same object. Any absent child stops binding with an exception that names it.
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

public final class LayoutChatProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatProduct;

  @NonNull
  public final ImageView ivChatProductDele;

  @NonNull
  public final TextView ivChatProductPrice;

  @NonNull
  public final TextView ivChatProductTitle;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot always return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemChatProduct;

  private LayoutChatProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatProduct, @NonNull ImageView ivChatProductDele,
      @NonNull TextView ivChatProductPrice, @NonNull TextView ivChatProductTitle,
      @NonNull LinearLayout llItemChatProduct) {
    this.rootView = rootView;
    this.ivChatProduct = ivChatProduct;
    this.ivChatProductDele = ivChatProductDele;
    this.ivChatProductPrice = ivChatProductPrice;
    this.ivChatProductTitle = ivChatProductTitle;
    this.llItemChatProduct = llItemChatProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A true attachToParent adds the root afterwards and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatProductBinding bind(@NonNull View rootView) {
    int id;
    // Only the four children are searched, since the root needs no lookup. A layout missing any of
    // them reports that child's id, for example iv_chat_product_title when the first three are
    // found.
    missingId: {
      id = R.id.iv_chat_product;
      ImageView ivChatProduct = rootView.findViewById(id);
      if (ivChatProduct == null) {
        break missingId;
      }

      id = R.id.iv_chat_product_dele;
      ImageView ivChatProductDele = rootView.findViewById(id);
      if (ivChatProductDele == null) {
        break missingId;
      }

      id = R.id.iv_chat_product_price;
      TextView ivChatProductPrice = rootView.findViewById(id);
      if (ivChatProductPrice == null) {
        break missingId;
      }

      id = R.id.iv_chat_product_title;
      TextView ivChatProductTitle = rootView.findViewById(id);
      if (ivChatProductTitle == null) {
        break missingId;
      }

      // Casting the root here, and again in the constructor call, throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llItemChatProduct = (LinearLayout) rootView;

      return new LayoutChatProductBinding((LinearLayout) rootView, ivChatProduct, ivChatProductDele,
          ivChatProductPrice, ivChatProductTitle, llItemChatProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
