/*
 * Binds the activity_feed_back layout, holding its LinearLayout root and four child views (a
 * Button, an EditText, a RecyclerView and a TextView) in final fields. inflate builds the tree
 * from the layout and hands its root to bind; bind also accepts a tree built elsewhere. bind
 * checks the four ids in field order and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYjfkNext;

  @NonNull
  public final EditText editYj;

  @NonNull
  public final RecyclerView rcvYjfk;

  @NonNull
  public final TextView tvSize;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnYjfkNext,
      @NonNull EditText editYj, @NonNull RecyclerView rcvYjfk, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnYjfkNext = btnYjfkNext;
    this.editYj = editYj;
    this.rcvYjfk = rcvYjfk;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the layout root, which bind requires; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if only rcv_yjfk is missing, the first two lookups succeed, the third breaks out
      // with id equal to R.id.rcv_yjfk, and tv_size is never looked up.
      id = R.id.btn_yjfk_next;
      Button btnYjfkNext = rootView.findViewById(id);
      if (btnYjfkNext == null) {
        break missingId;
      }

      id = R.id.edit_yj;
      EditText editYj = rootView.findViewById(id);
      if (editYj == null) {
        break missingId;
      }

      id = R.id.rcv_yjfk;
      RecyclerView rcvYjfk = rootView.findViewById(id);
      if (rcvYjfk == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, btnYjfkNext, editYj, rcvYjfk,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
