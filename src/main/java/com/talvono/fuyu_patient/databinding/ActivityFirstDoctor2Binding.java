/*
 * Binds the activity_first_doctor2 layout: a LinearLayout root with a Button, an ImageView, a
 * RelativeLayout and four TextViews kept in final fields. inflate creates the tree and passes its
 * root to bind, which looks up the seven ids in field order. Either every view is found and a
 * binding is returned, or an exception names the first missing id.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityFirstDoctor2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirstdoctorNext;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout layoutDoctor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoPage2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ActivityFirstDoctor2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnFirstdoctorNext, @NonNull ImageView imgHead,
      @NonNull RelativeLayout layoutDoctor, @NonNull TextView tvContent,
      @NonNull TextView tvGoPage2, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnFirstdoctorNext = btnFirstdoctorNext;
    this.imgHead = imgHead;
    this.layoutDoctor = layoutDoctor;
    this.tvContent = tvContent;
    this.tvGoPage2 = tvGoPage2;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstDoctor2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstDoctor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root for bind; the attach step below runs by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_doctor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstDoctor2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_firstdoctor_next is also looked up by the activity_first_doctor binding; ids can
      // repeat across layouts because findViewById only searches this rootView.
      id = R.id.btn_firstdoctor_next;
      Button btnFirstdoctorNext = rootView.findViewById(id);
      if (btnFirstdoctorNext == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      RelativeLayout layoutDoctor = rootView.findViewById(id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_page2;
      TextView tvGoPage2 = rootView.findViewById(id);
      if (tvGoPage2 == null) {
        break missingId;
      }

      // tv_name is bound as an EditText in the fill-in-report binding but as a TextView here; the
      // type must match the view found under this root.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityFirstDoctor2Binding((LinearLayout) rootView, btnFirstdoctorNext, imgHead,
          layoutDoctor, tvContent, tvGoPage2, tvName, tvPosition);
    }
    // The message uses the resource name of the id left by the break; for example, it names
    // tv_go_page2 if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
