/*
 * Binder for BtSearchActivity. The constructor finds the search field and the results list by id
 * and routes the close and search views to click and click0; unbind clears those fields and
 * listeners.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

public class BtSearchActivity_ViewBinding implements Unbinder {
  private BtSearchActivity target;

  /**
   * Held so that unbind can remove the close view's listener.
   */
  private View view2131689963;

  /**
   * Held for the same reason, for the search view.
   */
  private View view2131689966;

  @UiThread
  public BtSearchActivity_ViewBinding(BtSearchActivity target) {
    // Searches the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtSearchActivity_ViewBinding(final BtSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit1 = Utils.findRequiredViewAsType(source, R.id.search_edit1, "field 'searchEdit1'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'click'");
    view2131689963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'click0'");
    view2131689966 = view;
    // A debounced listener ignores a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click0();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BtSearchActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit1 = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops these views from calling back into the released activity.
    view2131689963.setOnClickListener(null);
    view2131689963 = null;
    view2131689966.setOnClickListener(null);
    view2131689966 = null;
  }
}
