package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * A view binding for {@code activity_book_case_preview.xml}.
 */
public final class ActivityBookCasePreviewBinding implements ViewBinding {
    /**
     * Binding for a LinearLayout root with a default image and a RecyclerView. Both are required.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDefault;

    @NonNull
    public final RecyclerView rcvCaseBook;

    private ActivityBookCasePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDefault, @NonNull RecyclerView rcvCaseBook) {
        this.rootView = rootView;
        this.imgDefault = imgDefault;
        this.rcvCaseBook = rcvCaseBook;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code ActivityBookCasePreviewBinding} from {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     */
    @NonNull
    public static ActivityBookCasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code ActivityBookCasePreviewBinding} from {@link LayoutInflater} and a parent
     * {@link ViewGroup}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     * @param parent The parent view that the binding should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     */
    @NonNull
    public static ActivityBookCasePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the inflated layout root because attach is done separately. A true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_book_case_preview, parent, false);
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
    public static ActivityBookCasePreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each findViewById, so the failure path below knows which ID was absent.
        missingId: {
            id = R.id.img_default;
            ImageView imgDefault = rootView.findViewById(id);
            if (imgDefault == null) {
                break missingId;
            }

            // Checked only after the image was found. Views are validated in declaration order.
            id = R.id.rcv_case_book;
            RecyclerView rcvCaseBook = rootView.findViewById(id);
            if (rcvCaseBook == null) {
                break missingId;
            }

            // Both children are non-null here. The root must be a LinearLayout.
            return new ActivityBookCasePreviewBinding((LinearLayout) rootView, imgDefault,
                    rcvCaseBook);
        }
        // Reports the first missing view's resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
