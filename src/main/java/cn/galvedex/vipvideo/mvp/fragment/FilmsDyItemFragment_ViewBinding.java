/*
 * Binds FilmsDyItemFragment's swipe layout and grid to the views with the matching ids in its
 * inflated layout, and nulls both fields again on unbind.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

public class FilmsDyItemFragment_ViewBinding implements Unbinder {
  private FilmsDyItemFragment target;

  @UiThread
  public FilmsDyItemFragment_ViewBinding(FilmsDyItemFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails when the id is absent or the view has another
    // type; the quoted field name goes into that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_notice_dy_item, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_notice_dy_item, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmsDyItemFragment target = this.target;
    // Because target is cleared on the first unbind, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
