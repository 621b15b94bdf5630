/*
 * Exposes the activity_up_report layout as typed fields: an EditText, a RecyclerView and two
 * TextViews under a RelativeLayout root. inflate builds the tree and calls bind. bind resolves the
 * four IDs in order and throws if any is missing.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * The private constructor means instances come only from bind, with every field non-null.
 */
public final class ActivityUpReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOrgan;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUp;

  private ActivityUpReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOrgan,
      @NonNull RecyclerView rcv, @NonNull TextView tvName, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.etOrgan = etOrgan;
    this.rcv = rcv;
    this.tvName = tvName;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach; the addView call below does so when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_up_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpReportBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the throw can report the ID that failed.
    int id;
    // Checks run in the order etOrgan, rcv, tv_name, tv_up, and the first null result ends the
    // search.
    missingId: {
      id = R.id.etOrgan;
      EditText etOrgan = rootView.findViewById(id);
      if (etOrgan == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityUpReportBinding((RelativeLayout) rootView, etOrgan, rcv, tvName, tvUp);
    }
    // With only tv_up missing, the first three lookups pass and id still holds R.id.tv_up when its
    // name is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
