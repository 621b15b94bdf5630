package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * A view binding for {@code activity_about_us.xml}.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * This layout has no child views with IDs, so the binding exposes only the root.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityAboutUsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code ActivityAboutUsBinding} from {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root get no parent to apply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code ActivityAboutUsBinding} from {@link LayoutInflater} and a parent {@link
     * ViewGroup}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     * @param parent The parent view that the binding should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout root, not the
        // parent. bind casts that view.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the active hierarchy view according to the layout.
     *
     * @param rootView The root view of the inflated layout.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Guards the annotated contract. The cast below throws if the layout root is not a
        // LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAboutUsBinding((LinearLayout) rootView);
    }
}
