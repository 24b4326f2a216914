/*
 * ButterKnife view binding for TbWebPlayActivity. Both constructors look up the progress bar and
 * WebView by id and assign them to the activity's fields, with the one-argument form using the
 * window's decor view as the root. unbind clears those fields and can run only once.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

import com.tencent.smtt.sdk.WebView;

public class TbWebPlayActivity_ViewBinding implements Unbinder {
  private TbWebPlayActivity target;

  @UiThread
  public TbWebPlayActivity_ViewBinding(TbWebPlayActivity target) {
    // The decor view is the root of the whole window, so the id lookups cover the full content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbWebPlayActivity_ViewBinding(TbWebPlayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type, and the quoted
    // field name labels that error.
    target.web_bar = Utils.findRequiredViewAsType(source, R.id.web_bar, "field 'web_bar'", ProgressBar.class);
    target.tbsWebView = Utils.findRequiredViewAsType(source, R.id.tbsWebView, "field 'tbsWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbWebPlayActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_bar = null;
    target.tbsWebView = null;
  }
}
