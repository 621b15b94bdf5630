/*
 * Assigns DelayedWebActivity's web view and back text fields from the views with matching ids and
 * clears both on unbind. Construction fails if either view is missing or has the wrong type.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.MyWebView;

public class DelayedWebActivity_ViewBinding implements Unbinder {
  private DelayedWebActivity target;

  public DelayedWebActivity_ViewBinding(DelayedWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DelayedWebActivity_ViewBinding(DelayedWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    DelayedWebActivity target = this.target;
    // Calling unbind twice throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvBack = null;
  }
}
