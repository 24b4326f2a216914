/*
 * Fills LiveActivity's two lists and its title, and wires tv_closes to click1(). Each lookup
 * throws when the layout lacks the id or the view is of another type, so all four ids must be
 * present. unbind clears the three fields and the listener and may run only once.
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
 * Binds the two live panes and the title, and wires the back click.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View tvClosesView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // The left and right lists are separate RecyclerViews, each needing its own id in the layout.
    target.recyclerView_left = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerView_left'", RecyclerView.class);
    target.recyclerView_right = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerView_right'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    // Here the close view is tv_closes and its handler is click1, not the fanhui and click pair
    // used on other screens.
    view = Utils.findRequiredView(source, R.id.tv_closes, "method 'click1'");
    tvClosesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click1 takes no arguments, so the tapped view is dropped.
        target.click1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_left = null;
    target.recyclerView_right = null;
    target.tvTitle = null;

    // The listener is detached before the view reference is cleared.
    tvClosesView.setOnClickListener(null);
    tvClosesView = null;
  }
}
