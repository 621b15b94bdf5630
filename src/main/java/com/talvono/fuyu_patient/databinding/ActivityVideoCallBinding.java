/*
 * Binds the activity_video_call layout to seventeen typed fields under a LinearLayout root. These
 * include buttons, image views, text views and a MyChronometer. The inflate overloads create the
 * tree and call bind. bind resolves sixteen children by ID in a fixed order and fills rootLayout
 * from the root itself rather than by lookup. It throws naming the first absent ID, so an instance
 * is built only when every view exists.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.chat.MyChronometer;

/**
 * Instances come only from bind, so no field is null; rootView and rootLayout refer to the same
 * object.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswerCall;

  @NonNull
  public final Button btnHangupCall;

  @NonNull
  public final Button btnRefuseCall;

  @NonNull
  public final ImageButton btnSmallCall;

  /**
   * Typed as MyChronometer, so the view carrying this ID in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MyChronometer chronometer;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llComingCall;

  @NonNull
  public final LinearLayout llVoiceControl;

  /**
   * Not found by ID: bind stores the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView swingCard;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallingDuration;

  @NonNull
  public final TextView tvIsP2p;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvNick;

  /**
   * Takes the root twice, once as rootView and once as rootLayout; bind passes the same view for
   * both.
   */
  private ActivityVideoCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswerCall,
      @NonNull Button btnHangupCall, @NonNull Button btnRefuseCall,
      @NonNull ImageButton btnSmallCall, @NonNull MyChronometer chronometer,
      @NonNull ImageView ivHandsfree, @NonNull ImageView ivMute,
      @NonNull LinearLayout llComingCall, @NonNull LinearLayout llVoiceControl,
      @NonNull LinearLayout rootLayout, @NonNull ImageView swingCard,
      @NonNull LinearLayout topLayout, @NonNull TextView tvCallState,
      @NonNull TextView tvCallingDuration, @NonNull TextView tvIsP2p,
      @NonNull TextView tvNetworkStatus, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRefuseCall = btnRefuseCall;
    this.btnSmallCall = btnSmallCall;
    this.chronometer = chronometer;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llComingCall = llComingCall;
    this.llVoiceControl = llVoiceControl;
    this.rootLayout = rootLayout;
    this.swingCard = swingCard;
    this.topLayout = topLayout;
    this.tvCallState = tvCallState;
    this.tvCallingDuration = tvCallingDuration;
    this.tvIsP2p = tvIsP2p;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which is also stored in rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, it is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value after a break names the view that was not
    // found.
    int id;
    // Sixteen lookups run in order, from btn_answer_call to tv_nick; the first null result breaks
    // out to the throw.
    missingId: {
      id = R.id.btn_answer_call;
      Button btnAnswerCall = rootView.findViewById(id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      Button btnHangupCall = rootView.findViewById(id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      Button btnRefuseCall = rootView.findViewById(id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.btn_small_call;
      ImageButton btnSmallCall = rootView.findViewById(id);
      if (btnSmallCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // findViewById is generic, so if the view with this ID is not a MyChronometer, the
      // assignment throws ClassCastException instead of breaking out.
      MyChronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_coming_call;
      LinearLayout llComingCall = rootView.findViewById(id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      LinearLayout llVoiceControl = rootView.findViewById(id);
      if (llVoiceControl == null) {
        break missingId;
      }

      // No lookup and no change to id here; the cast throws ClassCastException if the root is not
      // a LinearLayout, before swing_card is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.swing_card;
      ImageView swingCard = rootView.findViewById(id);
      if (swingCard == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_calling_duration;
      TextView tvCallingDuration = rootView.findViewById(id);
      if (tvCallingDuration == null) {
        break missingId;
      }

      id = R.id.tv_is_p2p;
      TextView tvIsP2p = rootView.findViewById(id);
      if (tvIsP2p == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView is cast again here for the
      // rootView parameter.
      return new ActivityVideoCallBinding((LinearLayout) rootView, btnAnswerCall, btnHangupCall,
          btnRefuseCall, btnSmallCall, chronometer, ivHandsfree, ivMute, llComingCall,
          llVoiceControl, rootLayout, swingCard, topLayout, tvCallState, tvCallingDuration, tvIsP2p,
          tvNetworkStatus, tvNick);
    }
    // For example, if tv_nick alone is absent, the fifteen earlier lookups pass, id holds
    // R.id.tv_nick, and the message ends with id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
