package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

/**
 * A view binding for {@code activity_backlog.xml}.
 */
public final class ActivityBacklogBinding implements ViewBinding {
    /**
     * Binding for a LinearLayout root holding a MagicIndicator and a ViewPager. Both are required.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator messageMagicIndicator;

    @NonNull
    public final ViewPager vpMessageData;

    private ActivityBacklogBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator messageMagicIndicator, @NonNull ViewPager vpMessageData) {
        this.rootView = rootView;
        this.messageMagicIndicator = messageMagicIndicator;
        this.vpMessageData = vpMessageData;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code ActivityBacklogBinding} from {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     */
    @NonNull
    public static ActivityBacklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code ActivityBacklogBinding} from {@link LayoutInflater} and a parent {@link
     * ViewGroup}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     * @param parent The parent view that the binding should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     */
    @NonNull
    public static ActivityBacklogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation, so the returned root is always the layout
        // root. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_backlog, parent, false);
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
    public static ActivityBacklogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the view currently being looked up. A null result breaks out with id still
        // pointing at the missing view, so the message can name it.
        missingId: {
            id = R.id.message_magic_indicator;
            // findViewById searches the whole hierarchy under rootView. The variable's declared
            // type must match the layout's element, or the assignment throws ClassCastException.
            MagicIndicator messageMagicIndicator = rootView.findViewById(id);
            if (messageMagicIndicator == null) {
                break missingId;
            }

            id = R.id.vp_message_data;
            ViewPager vpMessageData = rootView.findViewById(id);
            if (vpMessageData == null) {
                break missingId;
            }

            // Reached only when both views exist. The root must be a LinearLayout for this cast.
            return new ActivityBacklogBinding((LinearLayout) rootView, messageMagicIndicator,
                    vpMessageData);
        }
        // Only the first missing ID is reported. A missing indicator hides a missing pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
