/*
 * Fills the fragment's recycler view and refresh layout fields from the inflated source view, and
 * unbind sets them back to null.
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

public class TuijianFragment_ViewBinding implements Unbinder {
  private TuijianFragment target;

  @UiThread
  public TuijianFragment_ViewBinding(TuijianFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's class and fails with a message that names the field if
    // the id is missing or has another type.
    target.tj_recyclerView = Utils.findRequiredViewAsType(source, R.id.tj_recyclerView, "field 'tj_recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_notice_dy_tuijian, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared before the fields are nulled, so a
    // second unbind fails fast with an IllegalStateException.
    TuijianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tj_recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
