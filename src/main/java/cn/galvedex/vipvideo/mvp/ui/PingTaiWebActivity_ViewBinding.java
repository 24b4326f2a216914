/*
 * ButterKnife view binding for PingTaiWebActivity: TbWebPlayActivity's views, then the title by
 * id and the back click. unbind clears them and can run only once.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

/**
 * Extends TbWebPlayActivity's binding, so one bind call fills the parent's views as well as the
 * title and back button.
 */
public class PingTaiWebActivity_ViewBinding extends TbWebPlayActivity_ViewBinding {
  /**
   * This private target is separate from the superclass's, so each level checks and clears only
   * its own state.
   */
  private PingTaiWebActivity target;

  private View fanhuiView;

  @UiThread
  public PingTaiWebActivity_ViewBinding(PingTaiWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingTaiWebActivity_ViewBinding(final PingTaiWebActivity target, View source) {
    // super runs first, binding TbWebPlayActivity's views before the title and back button are
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'click'");
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click is package-private in PingTaiWebActivity, which this same-package class can reach.
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    // On a second call the check below throws before super.unbind is reached.
    PingTaiWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;

    // Clears this level's views first, then hands off to the parent to clear TbWebPlayActivity's
    // views.
    super.unbind();
  }
}
