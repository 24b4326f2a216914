/*
 * Binds the fragment's banner and notice text, then looks up eight entry views and gives each a
 * debounced listener that calls the one click(View) handler. Each entry view is also kept in a
 * field of its own, because the fragment has no field for them and unbind needs them to detach the
 * listeners. BaseFragment calls unbind from onDestroyView, so this state lasts from view binding
 * to view destruction. unbind clears the two fields, detaches all eight listeners and may run only
 * once.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.galvedex.vipvideo.R;

/**
 * Binds the home page's banner and notice text and wires the eight entries to click(View).
 */
public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  /**
   * Each entry view is held only so unbind can remove its listener.
   */
  private View ll1View;

  private View ll3View;

  private View ll4View;

  private View llZbView;

  private View llDyView;

  private View llDsjView;

  private View llDmView;

  private View ll5View;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bgaBanner'", BGABanner.class);
    target.love_text_week = Utils.findRequiredViewAsType(source, R.id.love_text_week, "field 'love_text_week'", TextView.class);
    // findRequiredView throws IllegalStateException naming method 'click' when ll_1 is absent, so
    // the layout must contain all eight ids.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'click'");
    ll1View = view;
    // DebouncingOnClickListener drops taps until a re-enable it posts on the main thread runs, and
    // that state is shared by all such listeners, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the single handler can tell the eight entries apart by
        // its id.
        target.click(p0);
      }
    });
    // The same three steps repeat for each entry: look it up, keep it, attach a listener that
    // forwards to click.
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'click'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'click'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zb, "method 'click'");
    llZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dy, "method 'click'");
    llDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dsj, "method 'click'");
    llDsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dm, "method 'click'");
    llDmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'click'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Fields go first, then each listener is detached before its view reference is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's banner and text fields are null, so code that runs after
    // onDestroyView must not touch them.
    target.bgaBanner = null;
    target.love_text_week = null;

    // Removing the listener keeps a late tap from reaching a fragment whose views are gone.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    llZbView.setOnClickListener(null);
    llZbView = null;
    llDyView.setOnClickListener(null);
    llDyView = null;
    llDsjView.setOnClickListener(null);
    llDsjView = null;
    llDmView.setOnClickListener(null);
    llDmView = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
  }
}
