/*
 * Connects FilmsZbFragment.zb_recyclerView to the view with id zb_recyclerView in the inflated
 * layout, and sets the field back to null on unbind. Since target is cleared first, a second
 * unbind throws IllegalStateException.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

public class FilmsZbFragment_ViewBinding implements Unbinder {
  private FilmsZbFragment target;

  @UiThread
  public FilmsZbFragment_ViewBinding(FilmsZbFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a RecyclerView.
    target.zb_recyclerView = Utils.findRequiredViewAsType(source, R.id.zb_recyclerView, "field 'zb_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmsZbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zb_recyclerView = null;
  }
}
