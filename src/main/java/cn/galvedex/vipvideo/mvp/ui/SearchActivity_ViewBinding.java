/*
 * Fills SearchActivity's query field and result list and wires four debounced clicks, each to its
 * own handler: top_left to click, search_bt1 to click2, wxh_bt to click0 and bt_bt to click1.
 * Because QxkSearchActivity is a SearchActivity, this constructor also accepts it. unbind clears
 * both fields and all four listeners and may run only once.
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

/**
 * Binds the query field and result list and wires the back, search and switch clicks.
 * QxkSearchActivity has no binding of its own, so ButterKnife uses this one for it too.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View topLeftView;

  private View searchBt1View;

  private View wxhBtView;

  private View btBtView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The id search_edit1 differs from the field name; the failure message names the field.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit1, "field 'searchEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'click'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    // The handler numbers do not follow the view order: search_bt1 calls click2, wxh_bt calls
    // click0 and bt_bt calls click1.
    view = Utils.findRequiredView(source, R.id.search_bt1, "method 'click2'");
    searchBt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // None of the four handlers takes a view, so the listeners drop the tapped view.
        target.click2();
      }
    });
    view = Utils.findRequiredView(source, R.id.wxh_bt, "method 'click0'");
    wxhBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click0();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bt, "method 'click1'");
    btBtView = view;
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
    SearchActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.mRecyclerView = null;

    // Each listener is detached before its view reference is dropped, so no tap reaches a
    // destroyed activity.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    searchBt1View.setOnClickListener(null);
    searchBt1View = null;
    wxhBtView.setOnClickListener(null);
    wxhBtView = null;
    btBtView.setOnClickListener(null);
    btBtView = null;
  }
}
