/*
 * Binds the activity_put_counter_check layout to 14 typed fields: six RelativeLayout rows named
 * layoutLine1 to layoutLine6, and the TextViews tvAttention, tvSave and tvText1 to tvText6.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * id in order and returns an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityPutCounterCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLine1;

  @NonNull
  public final RelativeLayout layoutLine2;

  @NonNull
  public final RelativeLayout layoutLine3;

  @NonNull
  public final RelativeLayout layoutLine4;

  @NonNull
  public final RelativeLayout layoutLine5;

  @NonNull
  public final RelativeLayout layoutLine6;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  /**
   * Private constructor used only by bind, once every argument is known to be non-null; the fields
   * keep these references for the life of the binding.
   */
  private ActivityPutCounterCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLine1, @NonNull RelativeLayout layoutLine2,
      @NonNull RelativeLayout layoutLine3, @NonNull RelativeLayout layoutLine4,
      @NonNull RelativeLayout layoutLine5, @NonNull RelativeLayout layoutLine6,
      @NonNull TextView tvAttention, @NonNull TextView tvSave, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvText6) {
    this.rootView = rootView;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutLine3 = layoutLine3;
    this.layoutLine4 = layoutLine4;
    this.layoutLine5 = layoutLine5;
    this.layoutLine6 = layoutLine6;
    this.tvAttention = tvAttention;
    this.tvSave = tvSave;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
  }

  /**
   * Returns the RelativeLayout at the top of the bound tree, the one passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutCounterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails, because parent.addView is then called
   * on null.
   */
  @NonNull
  public static ActivityPutCounterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps its return value equal to the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_put_counter_check, parent, false);
    // Attachment happens here instead, before binding, so the root is already in the parent when
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout containing all 14 ids; findViewById also searches nested
   * children, so rows and texts may be nested anywhere under it.
   */
  @NonNull
  public static ActivityPutCounterCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the id that failed, for example R.id.layoutLine4 if that row is absent.
    missingId: {
      // These ids use the same camelCase spelling as the fields, unlike the other bindings. The
      // rows are checked before the texts, so a missing row is reported ahead of a missing text.
      id = R.id.layoutLine1;
      RelativeLayout layoutLine1 = rootView.findViewById(id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layoutLine2;
      RelativeLayout layoutLine2 = rootView.findViewById(id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layoutLine3;
      RelativeLayout layoutLine3 = rootView.findViewById(id);
      if (layoutLine3 == null) {
        break missingId;
      }

      id = R.id.layoutLine4;
      RelativeLayout layoutLine4 = rootView.findViewById(id);
      if (layoutLine4 == null) {
        break missingId;
      }

      id = R.id.layoutLine5;
      RelativeLayout layoutLine5 = rootView.findViewById(id);
      if (layoutLine5 == null) {
        break missingId;
      }

      id = R.id.layoutLine6;
      RelativeLayout layoutLine6 = rootView.findViewById(id);
      if (layoutLine6 == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = rootView.findViewById(id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = rootView.findViewById(id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = rootView.findViewById(id);
      if (tvText6 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root must really be a RelativeLayout for this
      // cast to pass.
      return new ActivityPutCounterCheckBinding((RelativeLayout) rootView, layoutLine1, layoutLine2,
          layoutLine3, layoutLine4, layoutLine5, layoutLine6, tvAttention, tvSave, tvText1, tvText2,
          tvText3, tvText4, tvText5, tvText6);
    }
    // Resolves the failing id to its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
