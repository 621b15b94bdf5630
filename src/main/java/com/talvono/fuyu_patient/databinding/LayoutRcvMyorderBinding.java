/*
 * Wraps one inflated layout_rcv_myorder view tree and exposes 46 of its child views as typed final
 * fields, along with its LinearLayout root. Every instance is created through bind. The two
 * inflate overloads inflate the layout and pass its root to bind, and bind can also wrap a tree
 * that was inflated elsewhere. bind finds each view by id in a fixed order and passes them all to
 * the private constructor, so a binding exists only when every view was found. Otherwise bind
 * throws, naming the first missing id. The fields refer to the same view objects that sit in the
 * tree, so any change made through a field acts on the displayed views.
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

/**
 * Being final with only a private constructor means instances come from bind alone, and
 * implementing ViewBinding lets callers reach the root through getRoot like any other binding.
 */
public final class LayoutRcvMyorderBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, so it is the top of the tree itself
   * rather than a child looked up by id; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every one below it is non-null once constructed, because bind throws before
   * construction if any lookup fails. Each field name is its id with underscores dropped and
   * camel-cased, so img_line3_1 is held by imgLine31.
   */
  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final ImageView imgLine31;

  @NonNull
  public final ImageView imgLine4;

  @NonNull
  public final ImageView imgLine5;

  @NonNull
  public final ImageView imgLine51;

  @NonNull
  public final ImageView imgLine6;

  /**
   * There are nine imgOrder views, img_order_1 through img_order_7 plus img_order_3_1 and
   * img_order_5_1, declared in the same order that bind looks them up.
   */
  @NonNull
  public final ImageView imgOrder1;

  @NonNull
  public final ImageView imgOrder2;

  @NonNull
  public final ImageView imgOrder3;

  @NonNull
  public final ImageView imgOrder31;

  @NonNull
  public final ImageView imgOrder4;

  @NonNull
  public final ImageView imgOrder5;

  @NonNull
  public final ImageView imgOrder51;

  @NonNull
  public final ImageView imgOrder6;

  @NonNull
  public final ImageView imgOrder7;

  /**
   * Only layout_item3 and layout_item5 are bound as containers. bind assigns each found view to a
   * LinearLayout variable, so a view with one of these ids but a different type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutItem3;

  @NonNull
  public final LinearLayout layoutItem5;

  /**
   * There are eighteen TextViews, a Str1 and Str2 pair for each number. tvOrder31 is declared
   * before tvOrder3, and tvOrder51 before tvOrder5, in the fields, the constructor and the lookups
   * alike.
   */
  @NonNull
  public final TextView tvOrder1Str1;

  @NonNull
  public final TextView tvOrder1Str2;

  @NonNull
  public final TextView tvOrder2Str1;

  @NonNull
  public final TextView tvOrder2Str2;

  @NonNull
  public final TextView tvOrder31Str1;

  @NonNull
  public final TextView tvOrder31Str2;

  @NonNull
  public final TextView tvOrder3Str1;

  @NonNull
  public final TextView tvOrder3Str2;

  @NonNull
  public final TextView tvOrder4Str1;

  @NonNull
  public final TextView tvOrder4Str2;

  @NonNull
  public final TextView tvOrder51Str1;

  @NonNull
  public final TextView tvOrder51Str2;

  @NonNull
  public final TextView tvOrder5Str1;

  @NonNull
  public final TextView tvOrder5Str2;

  @NonNull
  public final TextView tvOrder6Str1;

  @NonNull
  public final TextView tvOrder6Str2;

  @NonNull
  public final TextView tvOrder7Str1;

  @NonNull
  public final TextView tvOrder7Str2;

  /**
   * There are nine tvOrderNext TextViews, covering the same nine numbers as the imgOrder views,
   * including 3_1 and 5_1.
   */
  @NonNull
  public final TextView tvOrderNext1;

  @NonNull
  public final TextView tvOrderNext2;

  @NonNull
  public final TextView tvOrderNext3;

  @NonNull
  public final TextView tvOrderNext31;

  @NonNull
  public final TextView tvOrderNext4;

  @NonNull
  public final TextView tvOrderNext5;

  @NonNull
  public final TextView tvOrderNext51;

  @NonNull
  public final TextView tvOrderNext6;

  @NonNull
  public final TextView tvOrderNext7;

  /**
   * Takes the root and the 46 views by position. Many neighbouring parameters share a type, so the
   * argument order in bind must match this list exactly: swapping two TextViews would still
   * compile but would silently bind the wrong views.
   */
  private LayoutRcvMyorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine1,
      @NonNull ImageView imgLine2, @NonNull ImageView imgLine3, @NonNull ImageView imgLine31,
      @NonNull ImageView imgLine4, @NonNull ImageView imgLine5, @NonNull ImageView imgLine51,
      @NonNull ImageView imgLine6, @NonNull ImageView imgOrder1, @NonNull ImageView imgOrder2,
      @NonNull ImageView imgOrder3, @NonNull ImageView imgOrder31, @NonNull ImageView imgOrder4,
      @NonNull ImageView imgOrder5, @NonNull ImageView imgOrder51, @NonNull ImageView imgOrder6,
      @NonNull ImageView imgOrder7, @NonNull LinearLayout layoutItem3,
      @NonNull LinearLayout layoutItem5, @NonNull TextView tvOrder1Str1,
      @NonNull TextView tvOrder1Str2, @NonNull TextView tvOrder2Str1, @NonNull TextView tvOrder2Str2,
      @NonNull TextView tvOrder31Str1, @NonNull TextView tvOrder31Str2,
      @NonNull TextView tvOrder3Str1, @NonNull TextView tvOrder3Str2, @NonNull TextView tvOrder4Str1,
      @NonNull TextView tvOrder4Str2, @NonNull TextView tvOrder51Str1,
      @NonNull TextView tvOrder51Str2, @NonNull TextView tvOrder5Str1, @NonNull TextView tvOrder5Str2,
      @NonNull TextView tvOrder6Str1, @NonNull TextView tvOrder6Str2, @NonNull TextView tvOrder7Str1,
      @NonNull TextView tvOrder7Str2, @NonNull TextView tvOrderNext1, @NonNull TextView tvOrderNext2,
      @NonNull TextView tvOrderNext3, @NonNull TextView tvOrderNext31,
      @NonNull TextView tvOrderNext4, @NonNull TextView tvOrderNext5,
      @NonNull TextView tvOrderNext51, @NonNull TextView tvOrderNext6,
      @NonNull TextView tvOrderNext7) {
    // This constructor only stores references and checks nothing, which is why bind must confirm
    // every view exists before calling it.
    this.rootView = rootView;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.imgLine31 = imgLine31;
    this.imgLine4 = imgLine4;
    this.imgLine5 = imgLine5;
    this.imgLine51 = imgLine51;
    this.imgLine6 = imgLine6;
    this.imgOrder1 = imgOrder1;
    this.imgOrder2 = imgOrder2;
    this.imgOrder3 = imgOrder3;
    this.imgOrder31 = imgOrder31;
    this.imgOrder4 = imgOrder4;
    this.imgOrder5 = imgOrder5;
    this.imgOrder51 = imgOrder51;
    this.imgOrder6 = imgOrder6;
    this.imgOrder7 = imgOrder7;
    this.layoutItem3 = layoutItem3;
    this.layoutItem5 = layoutItem5;
    this.tvOrder1Str1 = tvOrder1Str1;
    this.tvOrder1Str2 = tvOrder1Str2;
    this.tvOrder2Str1 = tvOrder2Str1;
    this.tvOrder2Str2 = tvOrder2Str2;
    this.tvOrder31Str1 = tvOrder31Str1;
    this.tvOrder31Str2 = tvOrder31Str2;
    this.tvOrder3Str1 = tvOrder3Str1;
    this.tvOrder3Str2 = tvOrder3Str2;
    this.tvOrder4Str1 = tvOrder4Str1;
    this.tvOrder4Str2 = tvOrder4Str2;
    this.tvOrder51Str1 = tvOrder51Str1;
    this.tvOrder51Str2 = tvOrder51Str2;
    this.tvOrder5Str1 = tvOrder5Str1;
    this.tvOrder5Str2 = tvOrder5Str2;
    this.tvOrder6Str1 = tvOrder6Str1;
    this.tvOrder6Str2 = tvOrder6Str2;
    this.tvOrder7Str1 = tvOrder7Str1;
    this.tvOrder7Str2 = tvOrder7Str2;
    this.tvOrderNext1 = tvOrderNext1;
    this.tvOrderNext2 = tvOrderNext2;
    this.tvOrderNext3 = tvOrderNext3;
    this.tvOrderNext31 = tvOrderNext31;
    this.tvOrderNext4 = tvOrderNext4;
    this.tvOrderNext5 = tvOrderNext5;
    this.tvOrderNext51 = tvOrderNext51;
    this.tvOrderNext6 = tvOrderNext6;
    this.tvOrderNext7 = tvOrderNext7;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods
   * without a cast; it returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from its XML layout attributes and is
   * attached nowhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutRcvMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static LayoutRcvMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent's type, while the result stays the layout's own root. If the inflater attached
    // the view instead, it would return the parent, and bind would then look up views on the wrong
    // object.
    View root = inflater.inflate(R.layout.layout_rcv_myorder, parent, false);
    // The root is attached before binding, so if bind then throws, the view has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a freshly inflated tree gets the same checks as one passed
    // straight to bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. findViewById also checks the view
   * itself and returns the first match it finds, so a second view with the same id further into
   * the tree is never reached.
   */
  @NonNull
  public static LayoutRcvMyorderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in declaration order and stop at the first failure, so when several views are
    // missing only the first is reported; for example, with img_line2 and tv_order_next7 both
    // absent, the error names img_line2.
    missingId: {
      id = R.id.img_line1;
      ImageView imgLine1 = rootView.findViewById(id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.img_line2;
      ImageView imgLine2 = rootView.findViewById(id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.img_line3;
      ImageView imgLine3 = rootView.findViewById(id);
      if (imgLine3 == null) {
        break missingId;
      }

      id = R.id.img_line3_1;
      ImageView imgLine31 = rootView.findViewById(id);
      if (imgLine31 == null) {
        break missingId;
      }

      id = R.id.img_line4;
      ImageView imgLine4 = rootView.findViewById(id);
      if (imgLine4 == null) {
        break missingId;
      }

      id = R.id.img_line5;
      ImageView imgLine5 = rootView.findViewById(id);
      if (imgLine5 == null) {
        break missingId;
      }

      id = R.id.img_line5_1;
      ImageView imgLine51 = rootView.findViewById(id);
      if (imgLine51 == null) {
        break missingId;
      }

      id = R.id.img_line6;
      ImageView imgLine6 = rootView.findViewById(id);
      if (imgLine6 == null) {
        break missingId;
      }

      id = R.id.img_order_1;
      ImageView imgOrder1 = rootView.findViewById(id);
      if (imgOrder1 == null) {
        break missingId;
      }

      id = R.id.img_order_2;
      ImageView imgOrder2 = rootView.findViewById(id);
      if (imgOrder2 == null) {
        break missingId;
      }

      id = R.id.img_order_3;
      ImageView imgOrder3 = rootView.findViewById(id);
      if (imgOrder3 == null) {
        break missingId;
      }

      id = R.id.img_order_3_1;
      ImageView imgOrder31 = rootView.findViewById(id);
      if (imgOrder31 == null) {
        break missingId;
      }

      id = R.id.img_order_4;
      ImageView imgOrder4 = rootView.findViewById(id);
      if (imgOrder4 == null) {
        break missingId;
      }

      id = R.id.img_order_5;
      ImageView imgOrder5 = rootView.findViewById(id);
      if (imgOrder5 == null) {
        break missingId;
      }

      id = R.id.img_order_5_1;
      ImageView imgOrder51 = rootView.findViewById(id);
      if (imgOrder51 == null) {
        break missingId;
      }

      id = R.id.img_order_6;
      ImageView imgOrder6 = rootView.findViewById(id);
      if (imgOrder6 == null) {
        break missingId;
      }

      id = R.id.img_order_7;
      ImageView imgOrder7 = rootView.findViewById(id);
      if (imgOrder7 == null) {
        break missingId;
      }

      // This is the first lookup with a type other than ImageView; the assignment inserts a cast,
      // so a wrongly typed view with this id fails here and never reaches the missing-id error.
      id = R.id.layout_item3;
      LinearLayout layoutItem3 = rootView.findViewById(id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_item5;
      LinearLayout layoutItem5 = rootView.findViewById(id);
      if (layoutItem5 == null) {
        break missingId;
      }

      id = R.id.tv_order1_str1;
      TextView tvOrder1Str1 = rootView.findViewById(id);
      if (tvOrder1Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order1_str2;
      TextView tvOrder1Str2 = rootView.findViewById(id);
      if (tvOrder1Str2 == null) {
        break missingId;
      }

      id = R.id.tv_order2_str1;
      TextView tvOrder2Str1 = rootView.findViewById(id);
      if (tvOrder2Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order2_str2;
      TextView tvOrder2Str2 = rootView.findViewById(id);
      if (tvOrder2Str2 == null) {
        break missingId;
      }

      // tv_order3_1 is looked up before tv_order3, matching the field and constructor order;
      // changing the lookup order alone changes only which id gets reported when several are
      // missing.
      id = R.id.tv_order3_1_str1;
      TextView tvOrder31Str1 = rootView.findViewById(id);
      if (tvOrder31Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order3_1_str2;
      TextView tvOrder31Str2 = rootView.findViewById(id);
      if (tvOrder31Str2 == null) {
        break missingId;
      }

      id = R.id.tv_order3_str1;
      TextView tvOrder3Str1 = rootView.findViewById(id);
      if (tvOrder3Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order3_str2;
      TextView tvOrder3Str2 = rootView.findViewById(id);
      if (tvOrder3Str2 == null) {
        break missingId;
      }

      id = R.id.tv_order4_str1;
      TextView tvOrder4Str1 = rootView.findViewById(id);
      if (tvOrder4Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order4_str2;
      TextView tvOrder4Str2 = rootView.findViewById(id);
      if (tvOrder4Str2 == null) {
        break missingId;
      }

      id = R.id.tv_order5_1_str1;
      TextView tvOrder51Str1 = rootView.findViewById(id);
      if (tvOrder51Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order5_1_str2;
      TextView tvOrder51Str2 = rootView.findViewById(id);
      if (tvOrder51Str2 == null) {
        break missingId;
      }

      id = R.id.tv_order5_str1;
      TextView tvOrder5Str1 = rootView.findViewById(id);
      if (tvOrder5Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order5_str2;
      TextView tvOrder5Str2 = rootView.findViewById(id);
      if (tvOrder5Str2 == null) {
        break missingId;
      }

      id = R.id.tv_order6_str1;
      TextView tvOrder6Str1 = rootView.findViewById(id);
      if (tvOrder6Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order6_str2;
      TextView tvOrder6Str2 = rootView.findViewById(id);
      if (tvOrder6Str2 == null) {
        break missingId;
      }

      id = R.id.tv_order7_str1;
      TextView tvOrder7Str1 = rootView.findViewById(id);
      if (tvOrder7Str1 == null) {
        break missingId;
      }

      id = R.id.tv_order7_str2;
      TextView tvOrder7Str2 = rootView.findViewById(id);
      if (tvOrder7Str2 == null) {
        break missingId;
      }

      // This is the last group; reaching the return after it means all 46 lookups succeeded.
      id = R.id.tv_order_next1;
      TextView tvOrderNext1 = rootView.findViewById(id);
      if (tvOrderNext1 == null) {
        break missingId;
      }

      id = R.id.tv_order_next2;
      TextView tvOrderNext2 = rootView.findViewById(id);
      if (tvOrderNext2 == null) {
        break missingId;
      }

      id = R.id.tv_order_next3;
      TextView tvOrderNext3 = rootView.findViewById(id);
      if (tvOrderNext3 == null) {
        break missingId;
      }

      id = R.id.tv_order_next3_1;
      TextView tvOrderNext31 = rootView.findViewById(id);
      if (tvOrderNext31 == null) {
        break missingId;
      }

      id = R.id.tv_order_next4;
      TextView tvOrderNext4 = rootView.findViewById(id);
      if (tvOrderNext4 == null) {
        break missingId;
      }

      id = R.id.tv_order_next5;
      TextView tvOrderNext5 = rootView.findViewById(id);
      if (tvOrderNext5 == null) {
        break missingId;
      }

      id = R.id.tv_order_next5_1;
      TextView tvOrderNext51 = rootView.findViewById(id);
      if (tvOrderNext51 == null) {
        break missingId;
      }

      id = R.id.tv_order_next6;
      TextView tvOrderNext6 = rootView.findViewById(id);
      if (tvOrderNext6 == null) {
        break missingId;
      }

      id = R.id.tv_order_next7;
      TextView tvOrderNext7 = rootView.findViewById(id);
      if (tvOrderNext7 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup, so a root of another type fails
      // here with ClassCastException. If an id is missing as well, the missing-view error is
      // thrown first.
      return new LayoutRcvMyorderBinding((LinearLayout) rootView, imgLine1, imgLine2, imgLine3,
          imgLine31, imgLine4, imgLine5, imgLine51, imgLine6, imgOrder1, imgOrder2, imgOrder3,
          imgOrder31, imgOrder4, imgOrder5, imgOrder51, imgOrder6, imgOrder7, layoutItem3,
          layoutItem5, tvOrder1Str1, tvOrder1Str2, tvOrder2Str1, tvOrder2Str2, tvOrder31Str1,
          tvOrder31Str2, tvOrder3Str1, tvOrder3Str2, tvOrder4Str1, tvOrder4Str2, tvOrder51Str1,
          tvOrder51Str2, tvOrder5Str1, tvOrder5Str2, tvOrder6Str1, tvOrder6Str2, tvOrder7Str1,
          tvOrder7Str2, tvOrderNext1, tvOrderNext2, tvOrderNext3, tvOrderNext31, tvOrderNext4,
          tvOrderNext5, tvOrderNext51, tvOrderNext6, tvOrderNext7);
    }
    // Reached only through a break. getResourceName returns the id in package:type/entry form, and
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing img_line1, for example, produces "Missing required view with ID:
    // <package>:id/img_line1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
