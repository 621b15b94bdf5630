/*
 * Gives typed access to the eleven child views of the item_counter_rcv layout under a
 * RelativeLayout root. The inflate overloads create the tree from the layout and pass it to bind.
 * bind resolves each child by ID in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws and names the first absent ID. Three of the fields are kept as
 * plain View, so callers must cast them themselves to use anything beyond View methods.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemCounterRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View rather than a subclass because bind looks it up without a cast, so any view type
   * carrying this ID is accepted.
   */
  @NonNull
  public final View VBottom;

  @NonNull
  public final View VTop;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvClickDelete;

  @NonNull
  public final TextView tvClickLook;

  @NonNull
  public final TextView tvClickUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vDot;

  private ItemCounterRcvBinding(@NonNull RelativeLayout rootView, @NonNull View VBottom,
      @NonNull View VTop, @NonNull LinearLayout layoutView, @NonNull TextView tvClickDelete,
      @NonNull TextView tvClickLook, @NonNull TextView tvClickUp, @NonNull TextView tvContent,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWeek,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.VBottom = VBottom;
    this.VTop = VTop;
    this.layoutView = layoutView;
    this.tvClickDelete = tvClickDelete;
    this.tvClickLook = tvClickLook;
    this.tvClickUp = tvClickUp;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root's layout_ attributes are not
    // resolved against any container until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the manual addView below keeps the return path
    // identical. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_counter_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterRcvBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labeled block leaves it holding
    // the ID that was not found.
    missingId: {
      id = R.id.V_bottom;
      // There is no cast here, so this lookup can fail only by returning null, never with
      // ClassCastException.
      View VBottom = rootView.findViewById(id);
      if (VBottom == null) {
        break missingId;
      }

      id = R.id.V_top;
      View VTop = rootView.findViewById(id);
      if (VTop == null) {
        break missingId;
      }

      id = R.id.layout_view;
      // A view with this ID that is not a LinearLayout makes this cast throw ClassCastException
      // instead of taking the missing-ID path.
      LinearLayout layoutView = (LinearLayout) rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_click_delete;
      TextView tvClickDelete = (TextView) rootView.findViewById(id);
      if (tvClickDelete == null) {
        break missingId;
      }

      id = R.id.tv_click_look;
      TextView tvClickLook = (TextView) rootView.findViewById(id);
      if (tvClickLook == null) {
        break missingId;
      }

      id = R.id.tv_click_up;
      TextView tvClickUp = (TextView) rootView.findViewById(id);
      if (tvClickUp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast requires the root to be a
      // RelativeLayout.
      return new ItemCounterRcvBinding((RelativeLayout) rootView, VBottom, VTop, layoutView,
          tvClickDelete, tvClickLook, tvClickUp, tvContent, tvStatus, tvTime, tvWeek, vDot);
    }
    // If tv_week is absent, the nine lookups before it succeed, id still holds R.id.tv_week, the
    // message names that entry, and v_dot is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
