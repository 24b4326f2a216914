/*
 * Binds WebPlayActivity's web view field to the wb_play_details view and clears it again on
 * unbind. The one-argument constructor searches the activity's decor view. unbind works once only,
 * because a second call finds target null and throws.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

public class WebPlayActivity_ViewBinding implements Unbinder {
  private WebPlayActivity target;

  @UiThread
  public WebPlayActivity_ViewBinding(WebPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPlayActivity_ViewBinding(WebPlayActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_play_details, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
