/*
 * Binds the fragment_home layout: a LinearLayout root holding a scan ImageView, a search
 * LinearLayout, three RecyclerViews and six TextViews. inflate creates the tree and calls bind,
 * which looks up the eleven children in a fixed order and constructs the binding only after all of
 * them are found. Callers then read the public final fields directly instead of calling
 * findViewById themselves, and getRoot returns the inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout layoutSerch;

  @NonNull
  public final RecyclerView rcvArticles;

  @NonNull
  public final RecyclerView rcvDepartments;

  @NonNull
  public final RecyclerView rcvEvent;

  @NonNull
  public final TextView tvBacklogAll;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvExpertAll;

  /**
   * Only stores references; all presence checks happen in bind before this is called.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgScan,
      @NonNull LinearLayout layoutSerch, @NonNull RecyclerView rcvArticles,
      @NonNull RecyclerView rcvDepartments, @NonNull RecyclerView rcvEvent,
      @NonNull TextView tvBacklogAll, @NonNull TextView tvButton1, @NonNull TextView tvButton2,
      @NonNull TextView tvButton3, @NonNull TextView tvButton4, @NonNull TextView tvExpertAll) {
    this.rootView = rootView;
    this.imgScan = imgScan;
    this.layoutSerch = layoutSerch;
    this.rcvArticles = rcvArticles;
    this.rcvDepartments = rcvDepartments;
    this.rcvEvent = rcvEvent;
    this.tvBacklogAll = tvBacklogAll;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvExpertAll = tvExpertAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds the resulting root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for that
    // container while leaving the add to the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path knows which ID failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing ID is ever
      // reported even if several are absent.
      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      // layout_serch is looked up as a LinearLayout; a view of another type under this ID would
      // fail the assignment with ClassCastException rather than the missing-view error.
      id = R.id.layout_serch;
      LinearLayout layoutSerch = rootView.findViewById(id);
      if (layoutSerch == null) {
        break missingId;
      }

      id = R.id.rcv_articles;
      RecyclerView rcvArticles = rootView.findViewById(id);
      if (rcvArticles == null) {
        break missingId;
      }

      id = R.id.rcv_departments;
      RecyclerView rcvDepartments = rootView.findViewById(id);
      if (rcvDepartments == null) {
        break missingId;
      }

      id = R.id.rcv_event;
      RecyclerView rcvEvent = rootView.findViewById(id);
      if (rcvEvent == null) {
        break missingId;
      }

      id = R.id.tv_backlog_all;
      TextView tvBacklogAll = rootView.findViewById(id);
      if (tvBacklogAll == null) {
        break missingId;
      }

      id = R.id.tv_button1;
      TextView tvButton1 = rootView.findViewById(id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_button2;
      TextView tvButton2 = rootView.findViewById(id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tv_button3;
      TextView tvButton3 = rootView.findViewById(id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = R.id.tv_button4;
      TextView tvButton4 = rootView.findViewById(id);
      if (tvButton4 == null) {
        break missingId;
      }

      id = R.id.tv_expert_all;
      TextView tvExpertAll = rootView.findViewById(id);
      if (tvExpertAll == null) {
        break missingId;
      }

      // Every one of the eleven children is non-null at this point; the root cast requires the
      // inflated root to be a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, imgScan, layoutSerch, rcvArticles,
          rcvDepartments, rcvEvent, tvBacklogAll, tvButton1, tvButton2, tvButton3, tvButton4,
          tvExpertAll);
    }
    // For example, if tv_button3 is absent, the seven earlier lookups succeeded, id holds
    // R.id.tv_button3, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
