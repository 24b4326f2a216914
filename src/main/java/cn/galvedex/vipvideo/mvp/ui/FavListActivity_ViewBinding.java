/*
 * Fills FavListActivity's title and list fields and sends taps on fanhui to click(), which
 * finishes the screen. A FavQxkListActivity is a FavListActivity, so the same constructor and
 * unbind serve it too. unbind clears both fields and the listener and may run only once.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

/**
 * Binds FavListActivity's title and list and its back click; FavQxkListActivity binds through it
 * too.
 */
public class FavListActivity_ViewBinding implements Unbinder {
  private FavListActivity target;

  private View fanhuiView;

  @UiThread
  public FavListActivity_ViewBinding(FavListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavListActivity_ViewBinding(final FavListActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw IllegalStateException when the layout lacks the id or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fav_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'click'");
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click() is package-private in FavListActivity; this class shares its package, which lets
        // it call the handler.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavListActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;

    // The stored fanhui view exists only for this detach step.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
