/*
 * Binds the activity_ocr_recognition layout, with a ConstraintLayout root, to fifteen final
 * fields: a button, text fields, clear icons, an image, two containers and a nested binding for an
 * included title layout. inflate builds the tree and delegates to bind, which resolves every child
 * by ID in a fixed order and throws as soon as one is missing. The included view is not stored
 * raw; it is passed to LayoutTitleBinding.bind and the resulting binding is kept. An instance is
 * built only after all lookups succeed.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityOcrRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Held as a TextView, not an EditText, so EditText-only calls on it need a cast.
   */
  @NonNull
  public final TextView etAge;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  /**
   * Like etAge, typed as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView etSex;

  @NonNull
  public final ImageView imgDelAge;

  @NonNull
  public final ImageView imgDelCity;

  @NonNull
  public final ImageView imgDelId;

  @NonNull
  public final ImageView imgDelName;

  @NonNull
  public final ImageView imgIdCard;

  /**
   * Holds a nested binding built from the included view rather than the view itself, so its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final RelativeLayout layoutSex;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  private ActivityOcrRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextView etAge, @NonNull EditText etCity,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull TextView etSex,
      @NonNull ImageView imgDelAge, @NonNull ImageView imgDelCity, @NonNull ImageView imgDelId,
      @NonNull ImageView imgDelName, @NonNull ImageView imgIdCard, @NonNull LayoutTitleBinding include,
      @NonNull RelativeLayout layoutSex, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAge = etAge;
    this.etCity = etCity;
    this.etId = etId;
    this.etName = etName;
    this.etSex = etSex;
    this.imgDelAge = imgDelAge;
    this.imgDelCity = imgDelCity;
    this.imgDelId = imgDelId;
    this.imgDelName = imgDelName;
    this.imgIdCard = imgIdCard;
    this.include = include;
    this.layoutSex = layoutSex;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only shapes the root's layout params, and
    // attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.activity_ocr_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and left unchanged on a break, so the first absent view
    // is the one reported; for example, if btn_next through img_del_name exist but img_id_card
    // does not, the message names img_id_card.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextView etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextView etSex = rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.img_del_age;
      ImageView imgDelAge = rootView.findViewById(id);
      if (imgDelAge == null) {
        break missingId;
      }

      id = R.id.img_del_city;
      ImageView imgDelCity = rootView.findViewById(id);
      if (imgDelCity == null) {
        break missingId;
      }

      id = R.id.img_del_id;
      ImageView imgDelId = rootView.findViewById(id);
      if (imgDelId == null) {
        break missingId;
      }

      id = R.id.img_del_name;
      ImageView imgDelName = rootView.findViewById(id);
      if (imgDelName == null) {
        break missingId;
      }

      id = R.id.img_id_card;
      ImageView imgIdCard = rootView.findViewById(id);
      if (imgIdCard == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, because its children are resolved by the nested binding rather than
      // here.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included root is handed to LayoutTitleBinding.bind, which resolves the title layout's
      // own children; the lookups after this one run only once that call returns.
      LayoutTitleBinding binding_include = LayoutTitleBinding.bind(include);

      id = R.id.layout_sex;
      RelativeLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new ActivityOcrRecognitionBinding((ConstraintLayout) rootView, btnNext, etAge, etCity,
          etId, etName, etSex, imgDelAge, imgDelCity, imgDelId, imgDelName, imgIdCard,
          binding_include, layoutSex, linearLayout, linearLayout3);
    }
    // Converts the stored numeric ID back to its package-qualified resource name so the
    // NullPointerException says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
