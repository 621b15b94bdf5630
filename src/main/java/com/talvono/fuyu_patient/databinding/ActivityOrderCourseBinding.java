/*
 * Inflates or wraps the activity_order_course layout and resolves 42 child views by ID into final
 * public fields, so callers reach them without repeated lookups. Both inflate overloads funnel
 * into bind, which does every findViewById call in a fixed order and only then runs the private
 * constructor, so an instance exists only when every view was found. The root is exposed through
 * getRoot as a LinearLayout. Nothing is shared between instances and no field changes after
 * construction, so a binding stays tied to the view tree it was built from.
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

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 */
public final class ActivityOrderCourseBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to LinearLayout, so this is the same
   * object the caller handed in or that inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * layout31 and layout51 are typed RelativeLayout because bind casts their lookups to that type;
   * changing the widget type in the layout without changing this class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout31;

  @NonNull
  public final RelativeLayout layout51;

  @NonNull
  public final LinearLayout layoutS;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName31;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName51;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvName7;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  @NonNull
  public final TextView tvNext31;

  @NonNull
  public final TextView tvNext4;

  @NonNull
  public final TextView tvNext5;

  @NonNull
  public final TextView tvNext51;

  @NonNull
  public final TextView tvNext6;

  @NonNull
  public final TextView tvNext7;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime31;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTime51;

  @NonNull
  public final TextView tvTime6;

  @NonNull
  public final TextView tvTime7;

  /**
   * The vBg fields are held as plain View with no cast in bind, so the layout may use any View
   * subclass for these IDs.
   */
  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vBg3;

  @NonNull
  public final View vBg31;

  @NonNull
  public final View vBg4;

  @NonNull
  public final View vBg5;

  @NonNull
  public final View vBg51;

  @NonNull
  public final View vBg6;

  @NonNull
  public final View vBg7;

  /**
   * Private so the only way to get an instance is bind, which has already checked every argument
   * for null; parameter order must match the call in bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private ActivityOrderCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layout31, @NonNull RelativeLayout layout51,
      @NonNull LinearLayout layoutS, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvContent6, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName31, @NonNull TextView tvName4,
      @NonNull TextView tvName5, @NonNull TextView tvName51, @NonNull TextView tvName6,
      @NonNull TextView tvName7, @NonNull TextView tvNext1, @NonNull TextView tvNext2,
      @NonNull TextView tvNext3, @NonNull TextView tvNext31, @NonNull TextView tvNext4,
      @NonNull TextView tvNext5, @NonNull TextView tvNext51, @NonNull TextView tvNext6,
      @NonNull TextView tvNext7, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime31, @NonNull TextView tvTime4,
      @NonNull TextView tvTime5, @NonNull TextView tvTime51, @NonNull TextView tvTime6,
      @NonNull TextView tvTime7, @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBg3,
      @NonNull View vBg31, @NonNull View vBg4, @NonNull View vBg5, @NonNull View vBg51,
      @NonNull View vBg6, @NonNull View vBg7) {
    this.rootView = rootView;
    this.layout31 = layout31;
    this.layout51 = layout51;
    this.layoutS = layoutS;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName31 = tvName31;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName51 = tvName51;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvNext3 = tvNext3;
    this.tvNext31 = tvNext31;
    this.tvNext4 = tvNext4;
    this.tvNext5 = tvNext5;
    this.tvNext51 = tvNext51;
    this.tvNext6 = tvNext6;
    this.tvNext7 = tvNext7;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime31 = tvTime31;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime51 = tvTime51;
    this.tvTime6 = tvTime6;
    this.tvTime7 = tvTime7;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBg3 = vBg3;
    this.vBg31 = vBg31;
    this.vBg4 = vBg4;
    this.vBg5 = vBg5;
    this.vBg51 = vBg51;
    this.vBg6 = vBg6;
    this.vBg7 = vBg7;
  }

  /**
   * Returns the same LinearLayout object that bind received; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the root's layout
   * params come only from the layout file.
   */
  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent supplies
    // layout params while the returned root is the layout's own root rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_order_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding, or throws
   * on the first ID not found; rootView must itself be a LinearLayout or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderCourseBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up; because it is assigned before each
    // findViewById, it still names the failing ID when control breaks out of the block.
    int id;
    // Labeled block used as a jump target: any null lookup breaks out to the error code after the
    // block, skipping the constructor; the success path leaves by return from inside.
    missingId: {
      // Example: if layout_3_1 and layout_5_1 resolve but layout_s does not, the break at the
      // third check leaves id equal to R.id.layout_s, and the exception names that ID; later IDs
      // are never checked.
      id = R.id.layout_3_1;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view with this ID is not a RelativeLayout.
      RelativeLayout layout31 = (RelativeLayout) rootView.findViewById(id);
      if (layout31 == null) {
        break missingId;
      }

      id = R.id.layout_5_1;
      RelativeLayout layout51 = (RelativeLayout) rootView.findViewById(id);
      if (layout51 == null) {
        break missingId;
      }

      id = R.id.layout_s;
      LinearLayout layoutS = (LinearLayout) rootView.findViewById(id);
      if (layoutS == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = (TextView) rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = (TextView) rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = (TextView) rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = (TextView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name3_1;
      TextView tvName31 = (TextView) rootView.findViewById(id);
      if (tvName31 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = (TextView) rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = (TextView) rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name5_1;
      TextView tvName51 = (TextView) rootView.findViewById(id);
      if (tvName51 == null) {
        break missingId;
      }

      id = R.id.tv_name6;
      TextView tvName6 = (TextView) rootView.findViewById(id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_name7;
      TextView tvName7 = (TextView) rootView.findViewById(id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tv_next1;
      TextView tvNext1 = (TextView) rootView.findViewById(id);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.tv_next2;
      TextView tvNext2 = (TextView) rootView.findViewById(id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tv_next3;
      TextView tvNext3 = (TextView) rootView.findViewById(id);
      if (tvNext3 == null) {
        break missingId;
      }

      id = R.id.tv_next3_1;
      TextView tvNext31 = (TextView) rootView.findViewById(id);
      if (tvNext31 == null) {
        break missingId;
      }

      id = R.id.tv_next4;
      TextView tvNext4 = (TextView) rootView.findViewById(id);
      if (tvNext4 == null) {
        break missingId;
      }

      id = R.id.tv_next5;
      TextView tvNext5 = (TextView) rootView.findViewById(id);
      if (tvNext5 == null) {
        break missingId;
      }

      id = R.id.tv_next5_1;
      TextView tvNext51 = (TextView) rootView.findViewById(id);
      if (tvNext51 == null) {
        break missingId;
      }

      id = R.id.tv_next6;
      TextView tvNext6 = (TextView) rootView.findViewById(id);
      if (tvNext6 == null) {
        break missingId;
      }

      id = R.id.tv_next7;
      TextView tvNext7 = (TextView) rootView.findViewById(id);
      if (tvNext7 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = (TextView) rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time3_1;
      TextView tvTime31 = (TextView) rootView.findViewById(id);
      if (tvTime31 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = (TextView) rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time5;
      TextView tvTime5 = (TextView) rootView.findViewById(id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tv_time5_1;
      TextView tvTime51 = (TextView) rootView.findViewById(id);
      if (tvTime51 == null) {
        break missingId;
      }

      id = R.id.tv_time6;
      TextView tvTime6 = (TextView) rootView.findViewById(id);
      if (tvTime6 == null) {
        break missingId;
      }

      id = R.id.tv_time7;
      TextView tvTime7 = (TextView) rootView.findViewById(id);
      if (tvTime7 == null) {
        break missingId;
      }

      // From here on results are kept as View without a cast, so only absence, not type, can fail
      // these checks.
      id = R.id.v_bg1;
      View vBg1 = rootView.findViewById(id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg2;
      View vBg2 = rootView.findViewById(id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_bg3;
      View vBg3 = rootView.findViewById(id);
      if (vBg3 == null) {
        break missingId;
      }

      id = R.id.v_bg3_1;
      View vBg31 = rootView.findViewById(id);
      if (vBg31 == null) {
        break missingId;
      }

      id = R.id.v_bg4;
      View vBg4 = rootView.findViewById(id);
      if (vBg4 == null) {
        break missingId;
      }

      id = R.id.v_bg5;
      View vBg5 = rootView.findViewById(id);
      if (vBg5 == null) {
        break missingId;
      }

      id = R.id.v_bg5_1;
      View vBg51 = rootView.findViewById(id);
      if (vBg51 == null) {
        break missingId;
      }

      id = R.id.v_bg6;
      View vBg6 = rootView.findViewById(id);
      if (vBg6 == null) {
        break missingId;
      }

      id = R.id.v_bg7;
      View vBg7 = rootView.findViewById(id);
      if (vBg7 == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null, which is what lets every field be
      // annotated NonNull.
      return new ActivityOrderCourseBinding((LinearLayout) rootView, layout31, layout51, layoutS,
          tvContent4, tvContent5, tvContent6, tvName1, tvName2, tvName3, tvName31, tvName4, tvName5,
          tvName51, tvName6, tvName7, tvNext1, tvNext2, tvNext3, tvNext31, tvNext4, tvNext5,
          tvNext51, tvNext6, tvNext7, tvTime1, tvTime2, tvTime3, tvTime31, tvTime4, tvTime5,
          tvTime51, tvTime6, tvTime7, vBg1, vBg2, vBg3, vBg31, vBg4, vBg5, vBg51, vBg6, vBg7);
    }
    // Converts the numeric ID into its resource name in package:type/entry form so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
