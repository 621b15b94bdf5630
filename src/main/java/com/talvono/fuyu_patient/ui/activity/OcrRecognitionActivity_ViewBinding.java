/*
 * Looks up the OCR recognition screen's views under a root view, stores them in the activity's
 * fields, and sends clicks from nine views to the activity's single onViewClicked(View) handler.
 * The constructor must run before the activity reads any bound field. unbind() reverses the work:
 * it nulls the activity's fields and removes every listener. A second unbind() call throws,
 * because the cleared target reference marks the bindings as already released.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class OcrRecognitionActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can null the activity's fields; set to null in unbind(), and a null value
   * there means the bindings are already cleared.
   */
  private OcrRecognitionActivity target;

  /**
   * One field per clickable view, kept only so unbind() can detach its listener. Views bound only
   * for a click, such as iv_left or btn_next, have no field on the activity, so these are their
   * only references.
   */
  private View viewImgIdCard;

  private View viewLayoutSex;

  private View viewIvLeft;

  private View viewImgDelId;

  private View viewImgDelCity;

  private View viewEtAge;

  private View viewImgDelAge;

  private View viewImgDelName;

  private View viewBtnNext;

  public OcrRecognitionActivity_ViewBinding(OcrRecognitionActivity target) {
    // Uses the window's decor view as the root, so the lookups below search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OcrRecognitionActivity_ViewBinding(final OcrRecognitionActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // The description string goes into the error raised when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_id_card, "field 'imgIdCard' and method 'onViewClicked'");
    target.imgIdCard = Utils.castView(view, R.id.img_id_card, "field 'imgIdCard'", ImageView.class);
    viewImgIdCard = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has finished
    // handling the current one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_age, "field 'etAge' and method 'onViewClicked'");
    target.etAge = Utils.castView(view, R.id.et_age, "field 'etAge'", TextView.class);
    viewEtAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    // The back arrow gets only a click binding and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_name, "method 'onViewClicked'");
    viewImgDelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_id, "method 'onViewClicked'");
    viewImgDelId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sex, "method 'onViewClicked'");
    viewLayoutSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_age, "method 'onViewClicked'");
    viewImgDelAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_city, "method 'onViewClicked'");
    viewImgDelCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OcrRecognitionActivity target = this.target;
    // Reading the target into a local and clearing the field first makes a repeated unbind() fail
    // here, before it touches views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds views after unbinding.
    target.tvMiddle = null;
    target.imgIdCard = null;
    target.etName = null;
    target.etId = null;
    target.etSex = null;
    target.etAge = null;
    target.etCity = null;

    // Each anonymous listener captures the target, so removing it stops the views from keeping the
    // activity reachable.
    viewImgIdCard.setOnClickListener(null);
    viewImgIdCard = null;
    viewEtAge.setOnClickListener(null);
    viewEtAge = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewImgDelName.setOnClickListener(null);
    viewImgDelName = null;
    viewImgDelId.setOnClickListener(null);
    viewImgDelId = null;
    viewLayoutSex.setOnClickListener(null);
    viewLayoutSex = null;
    viewImgDelAge.setOnClickListener(null);
    viewImgDelAge = null;
    viewImgDelCity.setOnClickListener(null);
    viewImgDelCity = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
