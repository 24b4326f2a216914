/*
 * Fills HomeFragment's four view fields from the inflated layout and clears them again on unbind.
 * Each lookup throws IllegalStateException when its id is missing or the view is of another type,
 * so the layout must hold all four. Only fields are bound, so there are no listeners to detach.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

/**
 * Looks up the platform grid, the two ad slots and the scroll view in the inflated layout.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_ggA = Utils.findRequiredViewAsType(source, R.id.ll_ggA, "field 'll_ggA'", LinearLayout.class);
    target.ll_ggB = Utils.findRequiredViewAsType(source, R.id.ll_ggB, "field 'll_ggB'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any later unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.ll_ggA = null;
    target.ll_ggB = null;
    target.scrollView = null;
  }
}
