/*
 * Binds MyCacheActivity's views and its close button. The constructor looks up each required view
 * in source, assigns it to the activity's field and wires the click to click1. unbind clears those
 * fields and detaches the listener, and building with only the activity uses its window's decor
 * view as the source.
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

public class MyCacheActivity_ViewBinding implements Unbinder {
  private MyCacheActivity target;

  private View tvClosesView;

  @UiThread
  public MyCacheActivity_ViewBinding(MyCacheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCacheActivity_ViewBinding(final MyCacheActivity target, View source) {
    this.target = target;

    View view;
    target.cacheRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_Cache, "field 'cacheRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    // Kept in a field so unbind can remove the click listener later.
    view = Utils.findRequiredView(source, R.id.tv_closes, "method 'click1'");
    tvClosesView = view;
    // The debouncing listener forwards a tap to click1, the method that finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCacheActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheRecyclerView = null;
    target.tvTitle = null;
    target.tv_tishi = null;

    tvClosesView.setOnClickListener(null);
    tvClosesView = null;
  }
}
