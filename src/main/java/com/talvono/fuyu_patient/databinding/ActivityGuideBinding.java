/*
 * Binds the activity_guide layout's RelativeLayout root to a LinearLayout, a plain View and a
 * ViewPager. The inflate overloads build the tree and hand its root to bind. bind finds the three
 * ids in turn and either returns a complete binding or throws, naming the first absent id.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideLlDocGuide;

  /**
   * Typed as plain View, so a view of any class with id guide_next satisfies the lookup.
   */
  @NonNull
  public final View guideNext;

  @NonNull
  public final ViewPager vp;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout guideLlDocGuide, @NonNull View guideNext, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.guideLlDocGuide = guideLlDocGuide;
    this.guideNext = guideNext;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guide_ll_doc_guide;
      LinearLayout guideLlDocGuide = rootView.findViewById(id);
      if (guideLlDocGuide == null) {
        break missingId;
      }

      id = R.id.guide_next;
      View guideNext = rootView.findViewById(id);
      if (guideNext == null) {
        break missingId;
      }

      // vp is checked last, so it is searched only after guide_ll_doc_guide and guide_next have
      // both been found.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, guideLlDocGuide, guideNext, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
