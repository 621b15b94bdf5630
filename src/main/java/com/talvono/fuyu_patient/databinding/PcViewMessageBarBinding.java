/*
 * Wraps the pc_view_message_bar layout: a LinearLayout root with a Button, an EditText, its
 * LinearLayout container, three ImageViews and the app's RecorderButton, each held in a final
 * field. inflate builds the tree, attaches it only on request and passes it to bind. bind resolves
 * the seven ids in constructor order and throws naming the first one absent. A binding therefore
 * exists only when every one of its views was found.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.chat.recoder.RecorderButton;

public final class PcViewMessageBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * RecorderButton is the app's own widget class, so the view with id btn_voice must be declared
   * as that class or a subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final RecorderButton btnVoice;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVoice;

  private PcViewMessageBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull RecorderButton btnVoice, @NonNull LinearLayout editLayout,
      @NonNull EditText etSendmessage, @NonNull ImageView ivFace, @NonNull ImageView ivMore,
      @NonNull ImageView ivVoice) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.editLayout = editLayout;
    this.etSendmessage = etSendmessage;
    this.ivFace = ivFace;
    this.ivMore = ivMore;
    this.ivVoice = ivVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcViewMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcViewMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root rather than parent; the manual addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.pc_view_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcViewMessageBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and all of its descendants, so these ids may sit at any depth
    // inside the layout. If btn_voice is absent, btnSend is already found, id is R.id.btn_voice at
    // the break, and the five later ids are never checked.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      RecorderButton btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = rootView.findViewById(id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found; a root of another type fails with
      // ClassCastException.
      return new PcViewMessageBarBinding((LinearLayout) rootView, btnSend, btnVoice, editLayout,
          etSendmessage, ivFace, ivMore, ivVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
