/*
 * Binds the activity_jmrtc layout, rooted in a FrameLayout, to seven Buttons, a TableLayout, a
 * TableRow and a nested JmrtcContentMainBinding. bind finds each id in turn. For content_layout it
 * passes the found view to JmrtcContentMainBinding.bind and keeps that result instead of the view.
 * A missing id anywhere, including one checked after the nested bind has run, ends in a
 * NullPointerException naming it.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityJmrtcBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnAudioCall;

  @NonNull
  public final Button btnHangup;

  @NonNull
  public final Button btnInvite;

  /**
   * A TableLayout found by id btn_layout; like the buttons, it must exist or bind throws.
   */
  @NonNull
  public final TableLayout btnLayout;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final Button btnResolution;

  @NonNull
  public final Button btnVideoCall;

  /**
   * Holds the object returned by JmrtcContentMainBinding.bind for the content_layout view, not the
   * view itself.
   */
  @NonNull
  public final JmrtcContentMainBinding contentLayout;

  @NonNull
  public final TableRow trFirstRow;

  /**
   * The ten children are passed in the same order bind resolves them, with the nested binding in
   * place of the raw content_layout view.
   */
  private ActivityJmrtcBinding(@NonNull FrameLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnAudioCall, @NonNull Button btnHangup, @NonNull Button btnInvite,
      @NonNull TableLayout btnLayout, @NonNull Button btnRefuse, @NonNull Button btnResolution,
      @NonNull Button btnVideoCall, @NonNull JmrtcContentMainBinding contentLayout,
      @NonNull TableRow trFirstRow) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAudioCall = btnAudioCall;
    this.btnHangup = btnHangup;
    this.btnInvite = btnInvite;
    this.btnLayout = btnLayout;
    this.btnRefuse = btnRefuse;
    this.btnResolution = btnResolution;
    this.btnVideoCall = btnVideoCall;
    this.contentLayout = contentLayout;
    this.trFirstRow = trFirstRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJmrtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_jmrtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmrtcBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Example: if btn_hangup is absent, btn_accept and btn_audio_call pass and id holds
      // R.id.btn_hangup. content_layout is never bound, and the message names btn_hangup.
      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_audio_call;
      Button btnAudioCall = rootView.findViewById(id);
      if (btnAudioCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup;
      Button btnHangup = rootView.findViewById(id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      TableLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_resolution;
      Button btnResolution = rootView.findViewById(id);
      if (btnResolution == null) {
        break missingId;
      }

      id = R.id.btn_video_call;
      Button btnVideoCall = rootView.findViewById(id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Fetched as a plain View because it is only handed on to the nested bind. The null check
      // first means that bind never receives null.
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      // This runs before tr_first_row is checked. If JmrtcContentMainBinding.bind throws, that
      // exception leaves this method first, and a missing tr_first_row goes unreported.
      JmrtcContentMainBinding binding_contentLayout = JmrtcContentMainBinding.bind(contentLayout);

      // tr_first_row is the last lookup; a failure here still discards the nested binding already
      // made.
      id = R.id.tr_first_row;
      TableRow trFirstRow = rootView.findViewById(id);
      if (trFirstRow == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityJmrtcBinding((FrameLayout) rootView, btnAccept, btnAudioCall, btnHangup,
          btnInvite, btnLayout, btnRefuse, btnResolution, btnVideoCall, binding_contentLayout,
          trFirstRow);
    }
    // The resource name of whichever id broke out of the block becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
