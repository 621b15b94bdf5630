/*
 * Holds typed references to the views of the activity_wen_zhen_cat layout: a RelativeLayout root
 * holding a send button, a message input, two nested layouts, a RecyclerView and two text views.
 * Callers either inflate the layout, which passes the new root straight to bind, or call bind on a
 * root they inflated themselves. bind looks up all seven views by id and builds the holder only if
 * every lookup succeeds. Otherwise it throws with the resource name of the first missing view. The
 * finished object never changes and exposes its root through getRoot.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityWenZhenCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout layoutButtom;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserMsg;

  /**
   * Private, so every instance comes from bind, which has already checked that each reference is
   * non-null.
   */
  private ActivityWenZhenCatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMsg, @NonNull LinearLayout layoutButtom,
      @NonNull RelativeLayout layoutInput, @NonNull RecyclerView rcv, @NonNull TextView tvContent,
      @NonNull TextView tvUserMsg) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMsg = etMsg;
    this.layoutButtom = layoutButtom;
    this.layoutInput = layoutInput;
    this.rcv = rcv;
    this.tvContent = tvContent;
    this.tvUserMsg = tvUserMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenZhenCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenZhenCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done separately below, so bind always receives the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_wen_zhen_cat, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenZhenCatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, which skips the constructor and leaves id holding
    // the lookup that failed. The lookups run in a fixed order, so if several views are absent
    // only the first one in this order is reported.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.layout_buttom;
      LinearLayout layoutButtom = rootView.findViewById(id);
      if (layoutButtom == null) {
        break missingId;
      }

      id = R.id.layout_input;
      RelativeLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      TextView tvUserMsg = rootView.findViewById(id);
      if (tvUserMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all seven child views were found.
      return new ActivityWenZhenCatBinding((RelativeLayout) rootView, btnSend, etMsg, layoutButtom,
          layoutInput, rcv, tvContent, tvUserMsg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
