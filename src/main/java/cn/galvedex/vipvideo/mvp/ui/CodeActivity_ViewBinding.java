/*
 * Fills CodeActivity's title and code fields and wires two debounced clicks: tv_code to copy() and
 * fanhui to click(). Both handlers take no arguments, so the listeners ignore the tapped view.
 * unbind clears the fields and both listeners and may run only once.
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
 * Binds CodeActivity's title and code text, its back click and the copy click on the code.
 */
public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  private View fanhuiView;

  private View tvCodeView;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    // tv_code is looked up once and used both as the tvCode field and as the copy button.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'copy'");
    // castView throws if tv_code is not a TextView.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // copy and click are package-private in CodeActivity; this class is in the same package,
        // which is why it can call them.
        target.copy();
      }
    });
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
    CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCode = null;

    // The listeners are detached before the views are dropped, so no tap reaches a finished
    // activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
