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

/**
 * A view binding class for the layout file <code>item_tv.xml</code>.
 */
public final class ItemTvBinding implements ViewBinding {
  /** The root view of this binding layout. */
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvV2;

  /**
   * Private, so a binding exists only after bind has found tvV2.
   */
  private ItemTvBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvV2) {
    this.rootView = rootView;
    this.tvV2 = tvV2;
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
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is null and {@code attachToParent} is true.
   */
  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done below so bind receives the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_tv, parent, false);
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
  public static ItemTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that itself carries this id also passes, since findViewById checks the view it is
      // called on.
      id = R.id.tv_v2;
      TextView tvV2 = rootView.findViewById(id);
      if (tvV2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemTvBinding((RelativeLayout) rootView, tvV2);
    }
    // Turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
