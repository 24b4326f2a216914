/*
 * Fills SettingActivity's title, version and count text fields, then wires six rows to six
 * handlers through debounced listeners. Each row view is kept in a field so unbind can detach its
 * listener. The handlers take no arguments, so each row needs a handler of its own rather than one
 * that branches on the view. Every lookup throws when its id is missing, so the layout must hold
 * all nine ids; unbind may run only once.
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
 * Binds the settings title, version and cache-size texts and wires the six row clicks.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View backView;

  private View btCheckupdateView;

  private View userLayView;

  private View cleanCacheView;

  private View lianxiGroupLayView;

  private View copyLayView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each of the three text lookups also checks that the view is a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.text_version = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'text_version'", TextView.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    // The back row calls click1, not click; the numbers do not follow the row order.
    view = Utils.findRequiredView(source, R.id.back, "method 'click1'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    // bt_checkupdate goes to click2.
    view = Utils.findRequiredView(source, R.id.bt_checkupdate, "method 'click2'");
    btCheckupdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2();
      }
    });
    // user_lay goes to click3.
    view = Utils.findRequiredView(source, R.id.user_lay, "method 'click3'");
    userLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3();
      }
    });
    // clean_cache is the row wired to the plain click() handler.
    view = Utils.findRequiredView(source, R.id.clean_cache, "method 'click'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    // lianxi_group_lay and copy_lay go to handlers named lianxi and copy rather than numbered
    // ones.
    view = Utils.findRequiredView(source, R.id.lianxi_group_lay, "method 'lianxi'");
    lianxiGroupLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lianxi();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_lay, "method 'copy'");
    copyLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers are package-private, which this same-package class can call.
        target.copy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.text_version = null;
    target.text_number = null;

    // The six listeners are removed in the order they were attached, each before its view
    // reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    btCheckupdateView.setOnClickListener(null);
    btCheckupdateView = null;
    userLayView.setOnClickListener(null);
    userLayView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    lianxiGroupLayView.setOnClickListener(null);
    lianxiGroupLayView = null;
    copyLayView.setOnClickListener(null);
    copyLayView = null;
  }
}
