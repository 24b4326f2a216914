/*
 * ButterKnife binder for AdDetailActivity. The constructor looks up the title, countdown button
 * and web view by id and wires the close view to click(), and unbind reverses all of it.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

import com.tencent.smtt.sdk.WebView;

public class AdDetailActivity_ViewBinding implements Unbinder {
  private AdDetailActivity target;

  /**
   * Kept only so that unbind can detach the close view's listener.
   */
  private View view2131689680;

  @UiThread
  public AdDetailActivity_ViewBinding(AdDetailActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdDetailActivity_ViewBinding(final AdDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.btnTxt = Utils.findRequiredViewAsType(source, R.id.btn_txt, "field 'btnTxt'", Button.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_play_details1, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_closes, "method 'click'");
    view2131689680 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnTxt = null;
    target.mWebView = null;

    view2131689680.setOnClickListener(null);
    view2131689680 = null;
  }
}
