/*
 * Turns the activity_patiten_info_fill2 layout into an object whose fields point at its views.
 * Either inflate builds the view tree from the layout resource and passes it to bind, or a caller
 * hands an existing tree to bind directly. bind looks up the 23 required ids one at a time in a
 * fixed order. It calls the private constructor only after every lookup succeeds, so every public
 * field of an existing instance is non-null. The first id that is not found ends the lookups and
 * raises a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityPatitenInfoFill2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ViewBg1;

  @NonNull
  public final View ViewBg2;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etJjlxfs;

  @NonNull
  public final EditText etJjlxr;

  @NonNull
  public final EditText etLxfs;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etXzd;

  @NonNull
  public final EditText etZy;

  @NonNull
  public final TextView iconHyzt;

  @NonNull
  public final TextView iconLxfs;

  @NonNull
  public final ImageView imgIdCard;

  @NonNull
  public final RelativeLayout layoutNullCasebook;

  @NonNull
  public final RelativeLayout layoutSex;

  @NonNull
  public final RelativeLayout layoutUpCasebook;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBscs;

  @NonNull
  public final TextView tvHyzt;

  @NonNull
  public final TextView tvKkcd;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check; it only stores the given references.
   */
  private ActivityPatitenInfoFill2Binding(@NonNull LinearLayout rootView, @NonNull View ViewBg1,
      @NonNull View ViewBg2, @NonNull Button btnNext, @NonNull EditText etCity,
      @NonNull EditText etId, @NonNull EditText etJjlxfs, @NonNull EditText etJjlxr,
      @NonNull EditText etLxfs, @NonNull EditText etName, @NonNull EditText etXzd,
      @NonNull EditText etZy, @NonNull TextView iconHyzt, @NonNull TextView iconLxfs,
      @NonNull ImageView imgIdCard, @NonNull RelativeLayout layoutNullCasebook,
      @NonNull RelativeLayout layoutSex, @NonNull RelativeLayout layoutUpCasebook,
      @NonNull RecyclerView rcvImg, @NonNull TextView tvAge, @NonNull TextView tvBscs,
      @NonNull TextView tvHyzt, @NonNull TextView tvKkcd, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ViewBg1 = ViewBg1;
    this.ViewBg2 = ViewBg2;
    this.btnNext = btnNext;
    this.etCity = etCity;
    this.etId = etId;
    this.etJjlxfs = etJjlxfs;
    this.etJjlxr = etJjlxr;
    this.etLxfs = etLxfs;
    this.etName = etName;
    this.etXzd = etXzd;
    this.etZy = etZy;
    this.iconHyzt = iconHyzt;
    this.iconLxfs = iconLxfs;
    this.imgIdCard = imgIdCard;
    this.layoutNullCasebook = layoutNullCasebook;
    this.layoutSex = layoutSex;
    this.layoutUpCasebook = layoutUpCasebook;
    this.rcvImg = rcvImg;
    this.tvAge = tvAge;
    this.tvBscs = tvBscs;
    this.tvHyzt = tvHyzt;
    this.tvKkcd = tvKkcd;
    this.tvSex = tvSex;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned tree is detached and the caller
   * decides where getRoot goes.
   */
  @NonNull
  public static ActivityPatitenInfoFill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPatitenInfoFill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches by itself. A non-null parent still
    // lets the inflater create layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_patiten_info_fill2, parent, false);
    // Attaching in a separate step means bind always receives the inflated root rather than the
    // parent, and the cast inside bind depends on that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and which contains all 23 ids. The search uses
   * findViewById on rootView, so a view may sit at any depth below it.
   */
  @NonNull
  public static ActivityPatitenInfoFill2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. For example, if tv_age is absent, id equals R.id.tv_age when control leaves the
    // block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in the
      // sequence is reported and the rest are never checked.
      id = R.id.View_bg1;
      View ViewBg1 = rootView.findViewById(id);
      if (ViewBg1 == null) {
        break missingId;
      }

      id = R.id.View_bg2;
      View ViewBg2 = rootView.findViewById(id);
      if (ViewBg2 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      id = R.id.et_jjlxfs;
      EditText etJjlxfs = rootView.findViewById(id);
      if (etJjlxfs == null) {
        break missingId;
      }

      id = R.id.et_jjlxr;
      EditText etJjlxr = rootView.findViewById(id);
      if (etJjlxr == null) {
        break missingId;
      }

      id = R.id.et_lxfs;
      EditText etLxfs = rootView.findViewById(id);
      if (etLxfs == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_xzd;
      EditText etXzd = rootView.findViewById(id);
      if (etXzd == null) {
        break missingId;
      }

      id = R.id.et_zy;
      EditText etZy = rootView.findViewById(id);
      if (etZy == null) {
        break missingId;
      }

      id = R.id.icon_hyzt;
      TextView iconHyzt = rootView.findViewById(id);
      if (iconHyzt == null) {
        break missingId;
      }

      id = R.id.icon_lxfs;
      TextView iconLxfs = rootView.findViewById(id);
      if (iconLxfs == null) {
        break missingId;
      }

      id = R.id.img_id_card;
      ImageView imgIdCard = rootView.findViewById(id);
      if (imgIdCard == null) {
        break missingId;
      }

      id = R.id.layout_null_casebook;
      RelativeLayout layoutNullCasebook = rootView.findViewById(id);
      if (layoutNullCasebook == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      RelativeLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_up_casebook;
      RelativeLayout layoutUpCasebook = rootView.findViewById(id);
      if (layoutUpCasebook == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bscs;
      TextView tvBscs = rootView.findViewById(id);
      if (tvBscs == null) {
        break missingId;
      }

      id = R.id.tv_hyzt;
      TextView tvHyzt = rootView.findViewById(id);
      if (tvHyzt == null) {
        break missingId;
      }

      id = R.id.tv_kkcd;
      TextView tvKkcd = rootView.findViewById(id);
      if (tvKkcd == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // LinearLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view error.
      return new ActivityPatitenInfoFill2Binding((LinearLayout) rootView, ViewBg1, ViewBg2, btnNext,
          etCity, etId, etJjlxfs, etJjlxr, etLxfs, etName, etXzd, etZy, iconHyzt, iconLxfs,
          imgIdCard, layoutNullCasebook, layoutSex, layoutUpCasebook, rcvImg, tvAge, tvBscs, tvHyzt,
          tvKkcd, tvSex);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in the
    // package:id/entry form, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
