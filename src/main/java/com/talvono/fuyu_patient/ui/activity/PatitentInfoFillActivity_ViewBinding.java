/*
 * Binds the patient-info form activity to its layout. The constructor looks up each required view
 * under a source view, stores typed references in the activity's fields, and attaches debounced
 * click listeners that all forward to the activity's one onClick(View) method. Views that carry a
 * listener are also kept in this object's own fields so that unbind() can detach those listeners
 * later. unbind() clears the activity's view fields and the listeners, and a second call throws.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

/**
 * Holds the bound activity until unbind(). A null target means the bindings are already released.
 */
public class PatitentInfoFillActivity_ViewBinding implements Unbinder {
  private PatitentInfoFillActivity target;

  /**
   * Each view7f... field keeps a view that got a click listener, so that unbind() can remove it.
   * Views bound only as fields are not kept here.
   */
  private View view7f08017f;

  private View view7f08041f;

  private View view7f080354;

  private View view7f0803a7;

  private View view7f08035f;

  private View view7f0803b3;

  private View view7f0803b6;

  private View view7f08020e;

  private View view7f0801fa;

  private View view7f0800a8;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view tree. Call it after the content view is set, or the required lookups throw.
   */
  public PatitentInfoFillActivity_ViewBinding(PatitentInfoFillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatitentInfoFillActivity_ViewBinding(final PatitentInfoFillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view is not of the given class. A layout change that drops one of these
    // ids therefore fails at bind time.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.mtv1, "field 'tvMiddle'", TextView.class);
    // For a view that is both a field and a click target, it is looked up once, cast into the
    // activity's field, then remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.img_id_card, "field 'imgIdCard' and method 'onClick'");
    target.imgIdCard = Utils.castView(view, R.id.img_id_card, "field 'imgIdCard'", ImageView.class);
    view7f08017f = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once. The activity tells the views apart by id inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f08041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onClick'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    view7f080354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hyzt, "field 'tvHyzt' and method 'onClick'");
    target.tvHyzt = Utils.castView(view, R.id.tv_hyzt, "field 'tvHyzt'", TextView.class);
    view7f0803a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bscs, "field 'tvBscs' and method 'onClick'");
    target.tvBscs = Utils.castView(view, R.id.tv_bscs, "field 'tvBscs'", TextView.class);
    view7f08035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kkcd, "field 'tvKkcd' and method 'onClick'");
    target.tvKkcd = Utils.castView(view, R.id.tv_kkcd, "field 'tvKkcd'", TextView.class);
    view7f0803b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layoutSex'", RelativeLayout.class);
    target.etLxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'etLxfs'", EditText.class);
    target.etZy = Utils.findRequiredViewAsType(source, R.id.et_zy, "field 'etZy'", EditText.class);
    target.etJjlxr = Utils.findRequiredViewAsType(source, R.id.et_jjlxr, "field 'etJjlxr'", EditText.class);
    target.etJjlxfs = Utils.findRequiredViewAsType(source, R.id.et_jjlxfs, "field 'etJjlxfs'", EditText.class);
    target.etXzd = Utils.findRequiredViewAsType(source, R.id.et_xzd, "field 'etXzd'", EditText.class);
    // ViewBg1 and ViewBg2 stay plain View because no type is requested for them.
    target.ViewBg1 = Utils.findRequiredView(source, R.id.View_bg1, "field 'ViewBg1'");
    target.ViewBg2 = Utils.findRequiredView(source, R.id.View_bg2, "field 'ViewBg2'");
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcv'", RecyclerView.class);
    // The back button, the two casebook layouts and the next button only get listeners. The
    // activity has no fields for them, so unbind touches them only through the stored views.
    view = Utils.findRequiredView(source, R.id.base_title_back, "method 'onClick'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_up_casebook, "method 'onClick'");
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_null_casebook, "method 'onClick'");
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of the method can still
    // clear the activity's references.
    PatitentInfoFillActivity target = this.target;
    // A second unbind finds target already null and throws before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.imgIdCard = null;
    target.etName = null;
    target.etId = null;
    target.tvSex = null;
    target.tvAge = null;
    target.etCity = null;
    target.tvHyzt = null;
    target.tvBscs = null;
    target.tvKkcd = null;
    target.layoutSex = null;
    target.etLxfs = null;
    target.etZy = null;
    target.etJjlxr = null;
    target.etJjlxfs = null;
    target.etXzd = null;
    target.ViewBg1 = null;
    target.ViewBg2 = null;
    target.rcv = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity does not keep it alive.
    view7f08017f.setOnClickListener(null);
    view7f08017f = null;
    view7f08041f.setOnClickListener(null);
    view7f08041f = null;
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
    view7f08035f.setOnClickListener(null);
    view7f08035f = null;
    view7f0803b3.setOnClickListener(null);
    view7f0803b3 = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
