/*
 * Holds typed references to the views of the camera screen layout, looked up once so callers need
 * no repeated findViewById. An instance comes from inflate, which inflates the layout and passes
 * the root to bind, or from bind on a root that is already inflated. bind looks up the fifteen
 * required IDs in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The layout must therefore contain every view, each with the declared type.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.camera.cropper.CropImageView;

/**
 * A view binding for {@code activity_camera.xml}.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to RelativeLayout, so a different root tag in
     * the XML causes a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final FrameLayout flCameraOption;

    @NonNull
    public final ImageView ivCameraClose;

    @NonNull
    public final ImageView ivCameraCrop;

    @NonNull
    public final ImageView ivCameraFlash;

    @NonNull
    public final ImageView ivCameraResultCancel;

    @NonNull
    public final ImageView ivCameraResultOk;

    @NonNull
    public final ImageView ivCameraResultRotate;

    @NonNull
    public final ImageView ivCameraTake;

    @NonNull
    public final LinearLayout llCameraCropContainer;

    @NonNull
    public final LinearLayout llCameraOption;

    /**
     * Typed RelativeLayout despite the ll prefix; the layout element must stay a RelativeLayout or
     * the typed lookup in bind fails on the cast.
     */
    @NonNull
    public final RelativeLayout llCameraResult;

    /**
     * A TextView, unlike its left and top siblings, which are plain Views; the XML element must
     * match this type.
     */
    @NonNull
    public final TextView viewCameraCropBottom;

    @NonNull
    public final View viewCameraCropLeft;

    @NonNull
    public final View viewCameraCropTop;

    /**
     * Private, so instances come only from bind, which passes no argument until its lookup has
     * succeeded.
     */
    private ActivityCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull CropImageView cropImageView, @NonNull FrameLayout flCameraOption,
            @NonNull ImageView ivCameraClose, @NonNull ImageView ivCameraCrop,
            @NonNull ImageView ivCameraFlash, @NonNull ImageView ivCameraResultCancel,
            @NonNull ImageView ivCameraResultOk, @NonNull ImageView ivCameraResultRotate,
            @NonNull ImageView ivCameraTake, @NonNull LinearLayout llCameraCropContainer,
            @NonNull LinearLayout llCameraOption, @NonNull RelativeLayout llCameraResult,
            @NonNull TextView viewCameraCropBottom, @NonNull View viewCameraCropLeft,
            @NonNull View viewCameraCropTop) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.flCameraOption = flCameraOption;
        this.ivCameraClose = ivCameraClose;
        this.ivCameraCrop = ivCameraCrop;
        this.ivCameraFlash = ivCameraFlash;
        this.ivCameraResultCancel = ivCameraResultCancel;
        this.ivCameraResultOk = ivCameraResultOk;
        this.ivCameraResultRotate = ivCameraResultRotate;
        this.ivCameraTake = ivCameraTake;
        this.llCameraCropContainer = llCameraCropContainer;
        this.llCameraOption = llCameraOption;
        this.llCameraResult = llCameraResult;
        this.viewCameraCropBottom = viewCameraCropBottom;
        this.viewCameraCropLeft = viewCameraCropLeft;
        this.viewCameraCropTop = viewCameraCropTop;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code ActivityCameraBinding} from {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes in the XML are not applied
        // against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code ActivityCameraBinding} from {@link LayoutInflater} and a parent {@link
     * ViewGroup}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     * @param parent The parent view that the binding should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false and attachment is done by hand; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Bind the active hierarchy view according to the layout.
     *
     * @param rootView The root view of the inflated layout.
     */
    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the failing ID, so the
        // code after the block runs only on a miss.
        missingId: {
            // Lookups search rootView and its descendants in declaration order, and only the first
            // missing ID is reported.
            id = R.id.crop_image_view;
            CropImageView cropImageView = rootView.findViewById(id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.fl_camera_option;
            FrameLayout flCameraOption = rootView.findViewById(id);
            if (flCameraOption == null) {
                break missingId;
            }

            id = R.id.iv_camera_close;
            ImageView ivCameraClose = rootView.findViewById(id);
            if (ivCameraClose == null) {
                break missingId;
            }

            id = R.id.iv_camera_crop;
            ImageView ivCameraCrop = rootView.findViewById(id);
            if (ivCameraCrop == null) {
                break missingId;
            }

            id = R.id.iv_camera_flash;
            ImageView ivCameraFlash = rootView.findViewById(id);
            if (ivCameraFlash == null) {
                break missingId;
            }

            id = R.id.iv_camera_result_cancel;
            ImageView ivCameraResultCancel = rootView.findViewById(id);
            if (ivCameraResultCancel == null) {
                break missingId;
            }

            id = R.id.iv_camera_result_ok;
            ImageView ivCameraResultOk = rootView.findViewById(id);
            if (ivCameraResultOk == null) {
                break missingId;
            }

            id = R.id.iv_camera_result_rotate;
            ImageView ivCameraResultRotate = rootView.findViewById(id);
            if (ivCameraResultRotate == null) {
                break missingId;
            }

            id = R.id.iv_camera_take;
            ImageView ivCameraTake = rootView.findViewById(id);
            if (ivCameraTake == null) {
                break missingId;
            }

            id = R.id.ll_camera_crop_container;
            LinearLayout llCameraCropContainer = rootView.findViewById(id);
            if (llCameraCropContainer == null) {
                break missingId;
            }

            id = R.id.ll_camera_option;
            LinearLayout llCameraOption = rootView.findViewById(id);
            if (llCameraOption == null) {
                break missingId;
            }

            id = R.id.ll_camera_result;
            RelativeLayout llCameraResult = rootView.findViewById(id);
            if (llCameraResult == null) {
                break missingId;
            }

            id = R.id.view_camera_crop_bottom;
            // The lookup assigns to a TextView, so an element of another type here throws
            // ClassCastException rather than the missing-view error.
            TextView viewCameraCropBottom = rootView.findViewById(id);
            if (viewCameraCropBottom == null) {
                break missingId;
            }

            id = R.id.view_camera_crop_left;
            View viewCameraCropLeft = rootView.findViewById(id);
            if (viewCameraCropLeft == null) {
                break missingId;
            }

            id = R.id.view_camera_crop_top;
            View viewCameraCropTop = rootView.findViewById(id);
            if (viewCameraCropTop == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views.
            return new ActivityCameraBinding((RelativeLayout) rootView, cropImageView, flCameraOption,
                    ivCameraClose, ivCameraCrop, ivCameraFlash, ivCameraResultCancel, ivCameraResultOk,
                    ivCameraResultRotate, ivCameraTake, llCameraCropContainer, llCameraOption,
                    llCameraResult, viewCameraCropBottom, viewCameraCropLeft, viewCameraCropTop);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
