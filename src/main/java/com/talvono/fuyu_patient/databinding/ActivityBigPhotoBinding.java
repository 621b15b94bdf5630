package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;

/**
 * A view binding for {@code activity_big_photo.xml}.
 */
public final class ActivityBigPhotoBinding implements ViewBinding {
    /**
     * Binding for a RelativeLayout root with two text views and a ViewPager. All three views are
     * required.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBitPhontT1;

    @NonNull
    public final TextView tvBitPhontT2;

    @NonNull
    public final ViewPager vpBigPhoto;

    private ActivityBigPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvBitPhontT1, @NonNull TextView tvBitPhontT2,
            @NonNull ViewPager vpBigPhoto) {
        this.rootView = rootView;
        this.tvBitPhontT1 = tvBitPhontT1;
        this.tvBitPhontT2 = tvBitPhontT2;
        this.vpBigPhoto = vpBigPhoto;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code ActivityBigPhotoBinding} from {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     */
    @NonNull
    public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code ActivityBigPhotoBinding} from {@link LayoutInflater} and a parent {@link
     * ViewGroup}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     * @param parent The parent view that the binding should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     */
    @NonNull
    public static ActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout root for bind. Attachment happens
        // only when requested, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_big_photo, parent, false);
        if (attachToParent) {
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
    public static ActivityBigPhotoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order. Before each one, id is set to the view being searched, so a
        // break reports exactly the view that was not found.
        missingId: {
            id = R.id.tv_bit_phont_t1;
            TextView tvBitPhontT1 = rootView.findViewById(id);
            if (tvBitPhontT1 == null) {
                break missingId;
            }

            id = R.id.tv_bit_phont_t2;
            TextView tvBitPhontT2 = rootView.findViewById(id);
            if (tvBitPhontT2 == null) {
                break missingId;
            }

            // The pager is checked last, so it is reported only if both text views were found.
            id = R.id.vp_big_photo;
            ViewPager vpBigPhoto = rootView.findViewById(id);
            if (vpBigPhoto == null) {
                break missingId;
            }

            // Every view is non-null here. The root cast requires a RelativeLayout in the layout
            // file.
            return new ActivityBigPhotoBinding((RelativeLayout) rootView, tvBitPhontT1, tvBitPhontT2,
                    vpBigPhoto);
        }
        // The resource name is resolved only on failure, so successful binds avoid the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
