/*
 * Finds the share screen's title, download image and link text under a root view, stores them in
 * the activity's fields and makes the back view call the activity's click; unbind undoes both.
 * Each lookup throws when its id is missing or the view has another type.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

/**
 * Binds the share page's title, download picture and link text, and wires the back click.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View backView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // With no root given, the window's decor view is searched, so binding must come after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    target.url_text = Utils.findRequiredViewAsType(source, R.id.url_text, "field 'url_text'", TextView.class);
    // back has no field in the activity; backView is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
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
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind stop at the check above.
    this.target = null;

    target.tvTitle = null;
    target.download = null;
    target.url_text = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
