/*
 * Gives typed access to the single TextView of the activity_voice_chat_view layout and its
 * RelativeLayout root, both stored only after bind has found that view; both inflate methods
 * inflate the layout and then call bind.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityVoiceChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView quickTipsWhenUseAgoraSdk;

  private ActivityVoiceChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView quickTipsWhenUseAgoraSdk) {
    this.rootView = rootView;
    this.quickTipsWhenUseAgoraSdk = quickTipsWhenUseAgoraSdk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself when asked, so the returned binding
    // wraps the layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_voice_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceChatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // With one required view, only a missing TextView reaches the throw, and its resource name is
    // what the message shows.
    missingId: {
      id = R.id.quick_tips_when_use_agora_sdk;
      TextView quickTipsWhenUseAgoraSdk = rootView.findViewById(id);
      if (quickTipsWhenUseAgoraSdk == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityVoiceChatViewBinding((RelativeLayout) rootView, quickTipsWhenUseAgoraSdk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
