/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to thirty child views: nine
 * ImageViews, ten RelativeLayouts and eleven TextViews. Both inflate overloads build the tree and
 * pass it to bind, which checks each child in a fixed order. It either constructs the binding with
 * all of them or throws naming the first ID not found. The numbered rows run 1 to 5 and 7 to 10,
 * but the numbering does not match across view types: row 5 has a layout and an image but no
 * tvSetting field.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * 设置界面
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the inflated root to be a LinearLayout so that the cast at
   * construction succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the nine ImageView fields. bind looks these up before any RelativeLayout or TextView,
   * so a missing image is reported ahead of any other missing view.
   */
  @NonNull
  public final ImageView imgSettingL10I10;

  @NonNull
  public final ImageView imgSettingL1I1;

  @NonNull
  public final ImageView imgSettingL2I2;

  @NonNull
  public final ImageView imgSettingL3I3;

  @NonNull
  public final ImageView imgSettingL4I4;

  @NonNull
  public final ImageView imgSettingL5I5;

  @NonNull
  public final ImageView imgSettingL7I7;

  @NonNull
  public final ImageView imgSettingL8I8;

  @NonNull
  public final ImageView imgSettingL9I9;

  /**
   * layoutPush is checked right after the images and before layoutSetting1, and is required like
   * every other field.
   */
  @NonNull
  public final RelativeLayout layoutPush;

  /**
   * The nine numbered RelativeLayout rows, 1 to 5 and 7 to 10, are declared and checked in string
   * order of their names, so row 10 comes right after row 1.
   */
  @NonNull
  public final RelativeLayout layoutSetting1;

  @NonNull
  public final RelativeLayout layoutSetting10;

  @NonNull
  public final RelativeLayout layoutSetting2;

  @NonNull
  public final RelativeLayout layoutSetting3;

  @NonNull
  public final RelativeLayout layoutSetting4;

  @NonNull
  public final RelativeLayout layoutSetting5;

  @NonNull
  public final RelativeLayout layoutSetting7;

  @NonNull
  public final RelativeLayout layoutSetting8;

  @NonNull
  public final RelativeLayout layoutSetting9;

  /**
   * tvLogOut begins the TextView group, which bind searches only after every image and layout has
   * been found.
   */
  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvPush;

  /**
   * Numbered TextViews exist for rows 1 to 4 and 7 to 10, again ordered by name, so tvSetting10
   * follows tvSetting1.
   */
  @NonNull
  public final TextView tvSetting1;

  @NonNull
  public final TextView tvSetting10;

  @NonNull
  public final TextView tvSetting2;

  @NonNull
  public final TextView tvSetting3;

  @NonNull
  public final TextView tvSetting4;

  @NonNull
  public final TextView tvSetting7;

  @NonNull
  public final TextView tvSetting8;

  @NonNull
  public final TextView tvSetting9;

  /**
   * tvSettingRam is the final lookup in bind; reaching it means all twenty-nine earlier views were
   * found.
   */
  @NonNull
  public final TextView tvSettingRam;

  /**
   * Private and called only from bind. The parameter order matches the field order, so adding a
   * view means changing the fields, this signature, the assignments and the call in bind together.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSettingL10I10, @NonNull ImageView imgSettingL1I1,
      @NonNull ImageView imgSettingL2I2, @NonNull ImageView imgSettingL3I3,
      @NonNull ImageView imgSettingL4I4, @NonNull ImageView imgSettingL5I5,
      @NonNull ImageView imgSettingL7I7, @NonNull ImageView imgSettingL8I8,
      @NonNull ImageView imgSettingL9I9, @NonNull RelativeLayout layoutPush,
      @NonNull RelativeLayout layoutSetting1, @NonNull RelativeLayout layoutSetting10,
      @NonNull RelativeLayout layoutSetting2, @NonNull RelativeLayout layoutSetting3,
      @NonNull RelativeLayout layoutSetting4, @NonNull RelativeLayout layoutSetting5,
      @NonNull RelativeLayout layoutSetting7, @NonNull RelativeLayout layoutSetting8,
      @NonNull RelativeLayout layoutSetting9, @NonNull TextView tvLogOut, @NonNull TextView tvPush,
      @NonNull TextView tvSetting1, @NonNull TextView tvSetting10, @NonNull TextView tvSetting2,
      @NonNull TextView tvSetting3, @NonNull TextView tvSetting4, @NonNull TextView tvSetting7,
      @NonNull TextView tvSetting8, @NonNull TextView tvSetting9, @NonNull TextView tvSettingRam) {
    this.rootView = rootView;
    this.imgSettingL10I10 = imgSettingL10I10;
    this.imgSettingL1I1 = imgSettingL1I1;
    this.imgSettingL2I2 = imgSettingL2I2;
    this.imgSettingL3I3 = imgSettingL3I3;
    this.imgSettingL4I4 = imgSettingL4I4;
    this.imgSettingL5I5 = imgSettingL5I5;
    this.imgSettingL7I7 = imgSettingL7I7;
    this.imgSettingL8I8 = imgSettingL8I8;
    this.imgSettingL9I9 = imgSettingL9I9;
    this.layoutPush = layoutPush;
    this.layoutSetting1 = layoutSetting1;
    this.layoutSetting10 = layoutSetting10;
    this.layoutSetting2 = layoutSetting2;
    this.layoutSetting3 = layoutSetting3;
    this.layoutSetting4 = layoutSetting4;
    this.layoutSetting5 = layoutSetting5;
    this.layoutSetting7 = layoutSetting7;
    this.layoutSetting8 = layoutSetting8;
    this.layoutSetting9 = layoutSetting9;
    this.tvLogOut = tvLogOut;
    this.tvPush = tvPush;
    this.tvSetting1 = tvSetting1;
    this.tvSetting10 = tvSetting10;
    this.tvSetting2 = tvSetting2;
    this.tvSetting3 = tvSetting3;
    this.tvSetting4 = tvSetting4;
    this.tvSetting7 = tvSetting7;
    this.tvSetting8 = tvSetting8;
    this.tvSetting9 = tvSetting9;
    this.tvSettingRam = tvSettingRam;
  }

  /**
   * Returns the same LinearLayout that bind received, the root of the whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters come only from the layout file and nothing is
   * attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from attaching. The addView below
    // attaches only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so when a check breaks out of the labeled
    // block the code after it can name exactly that view.
    int id;
    missingId: {
      // Lookups follow the string order of the ID names, so img_setting_l10_i10 is searched before
      // img_setting_l1_i1; if both were absent, the exception would name l10.
      id = R.id.img_setting_l10_i10;
      ImageView imgSettingL10I10 = rootView.findViewById(id);
      if (imgSettingL10I10 == null) {
        break missingId;
      }

      id = R.id.img_setting_l1_i1;
      ImageView imgSettingL1I1 = rootView.findViewById(id);
      if (imgSettingL1I1 == null) {
        break missingId;
      }

      id = R.id.img_setting_l2_i2;
      ImageView imgSettingL2I2 = rootView.findViewById(id);
      if (imgSettingL2I2 == null) {
        break missingId;
      }

      id = R.id.img_setting_l3_i3;
      ImageView imgSettingL3I3 = rootView.findViewById(id);
      if (imgSettingL3I3 == null) {
        break missingId;
      }

      id = R.id.img_setting_l4_i4;
      ImageView imgSettingL4I4 = rootView.findViewById(id);
      if (imgSettingL4I4 == null) {
        break missingId;
      }

      id = R.id.img_setting_l5_i5;
      ImageView imgSettingL5I5 = rootView.findViewById(id);
      if (imgSettingL5I5 == null) {
        break missingId;
      }

      id = R.id.img_setting_l7_i7;
      ImageView imgSettingL7I7 = rootView.findViewById(id);
      if (imgSettingL7I7 == null) {
        break missingId;
      }

      id = R.id.img_setting_l8_i8;
      ImageView imgSettingL8I8 = rootView.findViewById(id);
      if (imgSettingL8I8 == null) {
        break missingId;
      }

      id = R.id.img_setting_l9_i9;
      ImageView imgSettingL9I9 = rootView.findViewById(id);
      if (imgSettingL9I9 == null) {
        break missingId;
      }

      // After the images come the RelativeLayouts, again in name order: layout_push, then
      // layout_setting_1, layout_setting_10, layout_setting_2 and so on.
      id = R.id.layout_push;
      RelativeLayout layoutPush = rootView.findViewById(id);
      if (layoutPush == null) {
        break missingId;
      }

      id = R.id.layout_setting_1;
      RelativeLayout layoutSetting1 = rootView.findViewById(id);
      if (layoutSetting1 == null) {
        break missingId;
      }

      id = R.id.layout_setting_10;
      RelativeLayout layoutSetting10 = rootView.findViewById(id);
      if (layoutSetting10 == null) {
        break missingId;
      }

      id = R.id.layout_setting_2;
      RelativeLayout layoutSetting2 = rootView.findViewById(id);
      if (layoutSetting2 == null) {
        break missingId;
      }

      id = R.id.layout_setting_3;
      RelativeLayout layoutSetting3 = rootView.findViewById(id);
      if (layoutSetting3 == null) {
        break missingId;
      }

      id = R.id.layout_setting_4;
      RelativeLayout layoutSetting4 = rootView.findViewById(id);
      if (layoutSetting4 == null) {
        break missingId;
      }

      id = R.id.layout_setting_5;
      RelativeLayout layoutSetting5 = rootView.findViewById(id);
      if (layoutSetting5 == null) {
        break missingId;
      }

      id = R.id.layout_setting_7;
      RelativeLayout layoutSetting7 = rootView.findViewById(id);
      if (layoutSetting7 == null) {
        break missingId;
      }

      id = R.id.layout_setting_8;
      RelativeLayout layoutSetting8 = rootView.findViewById(id);
      if (layoutSetting8 == null) {
        break missingId;
      }

      id = R.id.layout_setting_9;
      RelativeLayout layoutSetting9 = rootView.findViewById(id);
      if (layoutSetting9 == null) {
        break missingId;
      }

      // The TextViews are searched last, from tv_log_out and tv_push through the numbered ones to
      // tv_setting_ram.
      id = R.id.tv_log_out;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_setting_1;
      TextView tvSetting1 = rootView.findViewById(id);
      if (tvSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_setting_10;
      TextView tvSetting10 = rootView.findViewById(id);
      if (tvSetting10 == null) {
        break missingId;
      }

      id = R.id.tv_setting_2;
      TextView tvSetting2 = rootView.findViewById(id);
      if (tvSetting2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_3;
      TextView tvSetting3 = rootView.findViewById(id);
      if (tvSetting3 == null) {
        break missingId;
      }

      id = R.id.tv_setting_4;
      TextView tvSetting4 = rootView.findViewById(id);
      if (tvSetting4 == null) {
        break missingId;
      }

      id = R.id.tv_setting_7;
      TextView tvSetting7 = rootView.findViewById(id);
      if (tvSetting7 == null) {
        break missingId;
      }

      id = R.id.tv_setting_8;
      TextView tvSetting8 = rootView.findViewById(id);
      if (tvSetting8 == null) {
        break missingId;
      }

      id = R.id.tv_setting_9;
      TextView tvSetting9 = rootView.findViewById(id);
      if (tvSetting9 == null) {
        break missingId;
      }

      id = R.id.tv_setting_ram;
      TextView tvSettingRam = rootView.findViewById(id);
      if (tvSettingRam == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, imgSettingL10I10, imgSettingL1I1,
          imgSettingL2I2, imgSettingL3I3, imgSettingL4I4, imgSettingL5I5, imgSettingL7I7,
          imgSettingL8I8, imgSettingL9I9, layoutPush, layoutSetting1, layoutSetting10,
          layoutSetting2, layoutSetting3, layoutSetting4, layoutSetting5, layoutSetting7,
          layoutSetting8, layoutSetting9, tvLogOut, tvPush, tvSetting1, tvSetting10, tvSetting2,
          tvSetting3, tvSetting4, tvSetting7, tvSetting8, tvSetting9, tvSettingRam);
    }
    // getResourceName turns the failing ID into its package:type/entry form, for example ending in
    // id/tv_push if that view is absent, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
