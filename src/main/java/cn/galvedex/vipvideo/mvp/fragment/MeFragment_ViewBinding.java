/*
 * Wires eight views in a fragment's layout to the fragment's click handlers, finding each by id in
 * the source view and keeping a reference so its listener can be detached later. The constructor
 * binds everything on the UI thread, and unbind releases every listener and reference once; a
 * second unbind throws.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Each view field is kept only so unbind can remove its listener; nothing is assigned into the
   * fragment itself.
   */
  private View meSq;

  private View meQxk;

  private View meQq;

  private View meSz;

  private View meFk;

  private View meUrl;

  private View meShare;

  private View meHuancun;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes the description string if the id is absent,
    // so all eight ids must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.me_sq, "method 'click0'");
    meSq = view;
    // Clicks go through a debouncing listener, which ignores further taps until the main thread
    // re-enables clicking; the clicked view is not passed on to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click0();
      }
    });
    // Handler numbers do not follow binding order: this second view calls click6, and no view here
    // is bound to click2.
    view = Utils.findRequiredView(source, R.id.me_qxk, "method 'click6'");
    meQxk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click6();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_qq, "method 'click1'");
    meQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_sz, "method 'click3'");
    meSz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fk, "method 'click4'");
    meFk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click4();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_url, "method 'click5'");
    meUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click5();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_share, "method 'click7'");
    meShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click7();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_huancun, "method 'huancun'");
    meHuancun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huancun();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a repeated call fails fast instead of
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the captured reference to the fragment, so a view that outlives
    // the fragment no longer keeps it reachable.
    meSq.setOnClickListener(null);
    meSq = null;
    meQxk.setOnClickListener(null);
    meQxk = null;
    meQq.setOnClickListener(null);
    meQq = null;
    meSz.setOnClickListener(null);
    meSz = null;
    meFk.setOnClickListener(null);
    meFk = null;
    meUrl.setOnClickListener(null);
    meUrl = null;
    meShare.setOnClickListener(null);
    meShare = null;
    meHuancun.setOnClickListener(null);
    meHuancun = null;
  }
}
