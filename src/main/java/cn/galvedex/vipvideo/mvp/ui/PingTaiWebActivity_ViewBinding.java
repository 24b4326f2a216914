/*
 * ButterKnife view binding for PingTaiWebActivity: the title, progress bar and WebView by id, and
 * the back click. unbind clears them and can run only once.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

import com.tencent.smtt.sdk.WebView;

public class PingTaiWebActivity_ViewBinding implements Unbinder {
  private PingTaiWebActivity target;

  private View fanhuiView;

  @UiThread
  public PingTaiWebActivity_ViewBinding(PingTaiWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingTaiWebActivity_ViewBinding(final PingTaiWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.web_bar = Utils.findRequiredViewAsType(source, R.id.web_bar, "field 'web_bar'", ProgressBar.class);
    target.tbsWebView = Utils.findRequiredViewAsType(source, R.id.tbsWebView, "field 'tbsWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'click'");
    fanhuiView = view;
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
    PingTaiWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.web_bar = null;
    target.tbsWebView = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
