package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

/**
 * A view binding for {@code activity_case_book_dicom.xml}.
 */
public final class ActivityCaseBookDicomBinding implements ViewBinding {
    /**
     * Binding for a LinearLayout root with an indicator, a left text view and a ViewPager. All
     * three are required.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final ViewPager vpCaseDicom;

    private ActivityCaseBookDicomBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull TextView tvLeft,
            @NonNull ViewPager vpCaseDicom) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.tvLeft = tvLeft;
        this.vpCaseDicom = vpCaseDicom;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code ActivityCaseBookDicomBinding} from {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     */
    @NonNull
    public static ActivityCaseBookDicomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so root-level layout_ attributes from the XML get no parent to apply
        // them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code ActivityCaseBookDicomBinding} from {@link LayoutInflater} and a parent
     * {@link ViewGroup}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     * @param parent The parent view that the binding should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     */
    @NonNull
    public static ActivityCaseBookDicomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout root rather than the parent, which bind
        // relies on when casting.
        View root = inflater.inflate(R.layout.activity_case_book_dicom, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must then be non-null.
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
    public static ActivityCaseBookDicomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup. A null result breaks out of the block with id holding
        // the missing view's ID.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            // Checked only after the indicator was found, so at most one missing view is ever
            // reported.
            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.vp_case_dicom;
            ViewPager vpCaseDicom = rootView.findViewById(id);
            if (vpCaseDicom == null) {
                break missingId;
            }

            // All three children are non-null here. The root must be a LinearLayout.
            return new ActivityCaseBookDicomBinding((LinearLayout) rootView, magicIndicator, tvLeft,
                    vpCaseDicom);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
