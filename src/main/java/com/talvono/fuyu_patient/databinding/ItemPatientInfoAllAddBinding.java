package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * A view binding class for the layout file <code>item_patient_info_all_add.xml</code>.
 */
public final class ItemPatientInfoAllAddBinding implements ViewBinding {
  /** The root view of this binding layout. */
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAdd;

  /**
   * Reached only from bind after layoutAdd has been found, so neither field is null.
   */
  private ItemPatientInfoAllAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAdd) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemPatientInfoAllAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is null and {@code attachToParent} is true.
   */
  @NonNull
  public static ItemPatientInfoAllAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the item root. The parent still supplies
    // layout params; with a null parent, the root's own layout attributes are dropped.
    View root = inflater.inflate(R.layout.item_patient_info_all_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the views of this layout.
   *
   * @param rootView The root view passed to the binding.
   * @return The new instance of this binding if the parameter view is valid.
   * @throws NullPointerException if the view hierarchy being bound is missing a required view.
   */
  @NonNull
  public static ItemPatientInfoAllAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so a root carrying this id satisfies
      // the check.
      id = R.id.layout_add;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      return new ItemPatientInfoAllAddBinding((RelativeLayout) rootView, layoutAdd);
    }
    // Turns the numeric id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
