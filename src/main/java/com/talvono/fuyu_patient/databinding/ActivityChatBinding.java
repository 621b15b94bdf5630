/*
 * Gives typed access to the views of the activity_chat layout. inflate turns the layout resource
 * into a view tree and passes its root to bind, which looks up eleven child views by ID and stores
 * them with the root in final fields. bind can also be called directly on a tree that was inflated
 * elsewhere. The only state is those fields, set once in the private constructor and never
 * changed, so a binding stays tied to the single tree it was built from.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.chat.MessageInputLayout;
import com.talvono.fuyu_patient.widget.recyclerview.XRecyclerView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottom2;

  @NonNull
  public final LinearLayout layoutTitle2;

  @NonNull
  public final MessageInputLayout messageInputLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvAnswer;

  @NonNull
  public final TextView tvBottmoClick1;

  @NonNull
  public final TextView tvBottmoClick2;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final XRecyclerView xrvMessageQueue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutBottom2, @NonNull LinearLayout layoutTitle2,
      @NonNull MessageInputLayout messageInputLayout, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcvAnswer, @NonNull TextView tvBottmoClick1,
      @NonNull TextView tvBottmoClick2, @NonNull TextView tvCountDown, @NonNull TextView tvJubao,
      @NonNull XRecyclerView xrvMessageQueue) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutBottom2 = layoutBottom2;
    this.layoutTitle2 = layoutTitle2;
    this.messageInputLayout = messageInputLayout;
    this.pbLoading = pbLoading;
    this.rcvAnswer = rcvAnswer;
    this.tvBottmoClick1 = tvBottmoClick1;
    this.tvBottmoClick2 = tvBottmoClick2;
    this.tvCountDown = tvCountDown;
    this.tvJubao = tvJubao;
    this.xrvMessageQueue = xrvMessageQueue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; the returned root has no
   * parent, so the caller places it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent build layout parameters for
    // the root's layout attributes while leaving the attaching to the next step; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the error can name it.
    int id;
    // Views are looked up in a fixed order and the first null breaks out of the block, so only the
    // first missing view is reported and later ones are never searched; a view that exists under
    // an ID but has another type makes the assignment throw ClassCastException instead.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom2;
      RelativeLayout layoutBottom2 = rootView.findViewById(id);
      if (layoutBottom2 == null) {
        break missingId;
      }

      id = R.id.layout_title2;
      LinearLayout layoutTitle2 = rootView.findViewById(id);
      if (layoutTitle2 == null) {
        break missingId;
      }

      id = R.id.messageInputLayout;
      MessageInputLayout messageInputLayout = rootView.findViewById(id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcv_answer;
      RecyclerView rcvAnswer = rootView.findViewById(id);
      if (rcvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_bottmo_click1;
      TextView tvBottmoClick1 = rootView.findViewById(id);
      if (tvBottmoClick1 == null) {
        break missingId;
      }

      id = R.id.tv_bottmo_click2;
      TextView tvBottmoClick2 = rootView.findViewById(id);
      if (tvBottmoClick2 == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.xrv_messageQueue;
      XRecyclerView xrvMessageQueue = rootView.findViewById(id);
      if (xrvMessageQueue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the inflated root to be a
      // RelativeLayout, and any other root type throws ClassCastException.
      return new ActivityChatBinding((RelativeLayout) rootView, layoutBottom, layoutBottom2,
          layoutTitle2, messageInputLayout, pbLoading, rcvAnswer, tvBottmoClick1, tvBottmoClick2,
          tvCountDown, tvJubao, xrvMessageQueue);
    }
    // For example, when tv_jubao is absent the message is "Missing required view with ID:
    // com.talvono.fuyu_patient:id/tv_jubao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
