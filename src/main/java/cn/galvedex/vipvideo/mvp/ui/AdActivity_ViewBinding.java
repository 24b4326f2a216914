/*
 * Binds AdActivity's skip button and ad container and sends taps on the button to onClick(View).
 * The one-argument constructor searches the window's decor view, so it only finds views once the
 * content view is set. unbind clears both fields and the listener and may run only once.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

/**
 * Binds the splash's skip button, which is both a field and the onClick view, and the ad container.
 */
public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View btnTxtView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.btn_txt, "field 'btnTxt' and method 'onClick'");
    // castView throws if btn_txt is not a Button.
    target.btnTxt = Utils.castView(view, R.id.btn_txt, "field 'btnTxt'", Button.class);
    btnTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view goes to onClick, which can branch on its id.
        target.onClick(p0);
      }
    });
    target.ll_ads = Utils.findRequiredViewAsType(source, R.id.ll_ads, "field 'll_ads'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTxt = null;
    target.ll_ads = null;

    // The listener is detached before the stored view is dropped.
    btnTxtView.setOnClickListener(null);
    btnTxtView = null;
  }
}
