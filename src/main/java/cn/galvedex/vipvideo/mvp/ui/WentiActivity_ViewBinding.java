/*
 * Binds WentiActivity's title and notes TextViews under a root view and makes the fanhui view call
 * the activity's click, which finishes it; unbind clears the two fields and the listener. Each
 * lookup throws when its id is missing.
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
 * Binds WentiActivity's title and notes text and its back click.
 */
public class WentiActivity_ViewBinding implements Unbinder {
  private WentiActivity target;

  /**
   * fanhui has no field in the activity, so this reference is the only way unbind can reach its
   * listener.
   */
  private View fanhuiView;

  @UiThread
  public WentiActivity_ViewBinding(WentiActivity target) {
    // The decor view covers the whole layout, so this form works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WentiActivity_ViewBinding(final WentiActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.wenti = Utils.findRequiredViewAsType(source, R.id.wenti, "field 'wenti'", TextView.class);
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
    WentiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wenti = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
