/*
 * Fills XieYiActivity's tvTitle and xieyi fields from the views under a root and sends taps on
 * fanhui to the activity's click; unbind reverses both. The lookups throw on a missing id, so the
 * layout must hold tv_titles, xieyi and fanhui.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

/**
 * Binds the agreement's title and text and wires the back click.
 */
public class XieYiActivity_ViewBinding implements Unbinder {
  private XieYiActivity target;

  private View fanhuiView;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    // Uses the window's decor view as the root, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(final XieYiActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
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
    XieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind stops at the check with an
    // exception.
    this.target = null;

    target.tvTitle = null;
    target.xieyi = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
