/*
 * Binds MainActivity's views and click handlers in the Butter Knife style. The constructor finds
 * each required view under the source view, casts it into the matching target field, and keeps
 * each clickable view so unbind can detach its listener. The five clickable views all forward to
 * target.onViewClicked. unbind clears the target fields and listeners, and it works only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewRbHome;

  private View viewRbMessage;

  private View viewRbOrder;

  private View viewRbMine;

  private View viewImgShangChuan;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    viewRbHome = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rbMessage' and method 'onViewClicked'");
    target.rbMessage = Utils.castView(view, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    viewRbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_order, "field 'rbOrder' and method 'onViewClicked'");
    target.rbOrder = Utils.castView(view, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    viewRbOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    viewRbMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rg_main is bound without a click listener, so unbind only nulls its field.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.img_shangchuan, "field 'imgShangChuan' and method 'onViewClicked'");
    target.imgShangChuan = Utils.castView(view, R.id.img_shangchuan, "field 'imgShangChuan'", ImageView.class);
    viewImgShangChuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbMessage = null;
    target.rbOrder = null;
    target.rbMine = null;
    target.rgMain = null;
    target.imgShangChuan = null;

    // The listeners are removed so these views no longer reach the activity after unbind.
    viewRbHome.setOnClickListener(null);
    viewRbHome = null;
    viewRbMessage.setOnClickListener(null);
    viewRbMessage = null;
    viewRbOrder.setOnClickListener(null);
    viewRbOrder = null;
    viewRbMine.setOnClickListener(null);
    viewRbMine = null;
    viewImgShangChuan.setOnClickListener(null);
    viewImgShangChuan = null;
  }
}
