/*
 * Binds the activity's header title and web view by id and routes clicks on iv_left to
 * onViewClicked through a debouncing listener; unbind clears these references and the listener
 * once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.MyWebView;

public class WebWenZhenCommonActivity_ViewBinding implements Unbinder {
  private WebWenZhenCommonActivity target;

  private View viewIvLeft;

  public WebWenZhenCommonActivity_ViewBinding(WebWenZhenCommonActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WebWenZhenCommonActivity_ViewBinding(final WebWenZhenCommonActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebWenZhenCommonActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.webView = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
