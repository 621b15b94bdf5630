/*
 * Binds the jmrtc_content_main layout to public typed fields. Its LinearLayout root holds three
 * check boxes, two buttons, a text field, two nested LinearLayouts, a scroll view and a log text
 * view. The inflate overloads build the layout and pass the root to bind. Bind looks up each of
 * the ten children by id, and only when all are found does it fill the final fields through the
 * private constructor. Callers therefore get either a fully populated binding or an exception,
 * never a partial one.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class JmrtcContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnEnableAudio;

  @NonNull
  public final CheckBox btnEnableSpeakerphone;

  @NonNull
  public final CheckBox btnEnableVideo;

  @NonNull
  public final Button btnSessionPrint;

  @NonNull
  public final Button btnSwitchCamara;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final EditText etInvitedUser;

  @NonNull
  public final LinearLayout surfaceContainer;

  @NonNull
  public final ScrollView svLog;

  @NonNull
  public final TextView tvLog;

  private JmrtcContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnEnableAudio, @NonNull CheckBox btnEnableSpeakerphone,
      @NonNull CheckBox btnEnableVideo, @NonNull Button btnSessionPrint,
      @NonNull Button btnSwitchCamara, @NonNull LinearLayout controlPanel,
      @NonNull EditText etInvitedUser, @NonNull LinearLayout surfaceContainer,
      @NonNull ScrollView svLog, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.btnEnableAudio = btnEnableAudio;
    this.btnEnableSpeakerphone = btnEnableSpeakerphone;
    this.btnEnableVideo = btnEnableVideo;
    this.btnSessionPrint = btnSessionPrint;
    this.btnSwitchCamara = btnSwitchCamara;
    this.controlPanel = controlPanel;
    this.etInvitedUser = etInvitedUser;
    this.surfaceContainer = surfaceContainer;
    this.svLog = svLog;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmrtcContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmrtcContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. The manual
    // addView that follows gives the same attached result, while bind still receives the root.
    View root = inflater.inflate(R.layout.jmrtc_content_main, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmrtcContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path. Id is reassigned before each lookup, so it always names the view that was not found.
    missingId: {
      id = R.id.btn_enable_audio;
      CheckBox btnEnableAudio = rootView.findViewById(id);
      if (btnEnableAudio == null) {
        break missingId;
      }

      id = R.id.btn_enable_speakerphone;
      CheckBox btnEnableSpeakerphone = rootView.findViewById(id);
      if (btnEnableSpeakerphone == null) {
        break missingId;
      }

      id = R.id.btn_enable_video;
      CheckBox btnEnableVideo = rootView.findViewById(id);
      if (btnEnableVideo == null) {
        break missingId;
      }

      id = R.id.btn_session_print;
      Button btnSessionPrint = rootView.findViewById(id);
      if (btnSessionPrint == null) {
        break missingId;
      }

      id = R.id.btn_switch_camara;
      Button btnSwitchCamara = rootView.findViewById(id);
      if (btnSwitchCamara == null) {
        break missingId;
      }

      id = R.id.control_panel;
      LinearLayout controlPanel = rootView.findViewById(id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.et_invited_user;
      EditText etInvitedUser = rootView.findViewById(id);
      if (etInvitedUser == null) {
        break missingId;
      }

      id = R.id.surface_container;
      LinearLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.sv_log;
      ScrollView svLog = rootView.findViewById(id);
      if (svLog == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A different root type throws
      // ClassCastException here even when every child was found.
      return new JmrtcContentMainBinding((LinearLayout) rootView, btnEnableAudio,
          btnEnableSpeakerphone, btnEnableVideo, btnSessionPrint, btnSwitchCamara, controlPanel,
          etInvitedUser, surfaceContainer, svLog, tvLog);
    }
    // getResourceName turns the integer id into a readable package:type/entry string, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
