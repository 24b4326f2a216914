/*
 * Fills MainActivity's tab indicator and ViewPager fields from the window's decor view and clears
 * them on unbind. There are no click bindings, so the binding holds no views of its own.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

import com.yinglan.alphatabs.AlphaTabsIndicator;

/**
 * Binds the main screen's tab bar and its five-page ViewPager.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws unless alphaIndicator exists and is an AlphaTabsIndicator.
    target.alphaTabsIndicator = Utils.findRequiredViewAsType(source, R.id.alphaIndicator, "field 'alphaTabsIndicator'", AlphaTabsIndicator.class);
    // The field is named mViewPger in the activity, and this assignment must match that name.
    target.mViewPger = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPger'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alphaTabsIndicator = null;
    target.mViewPger = null;
  }
}
