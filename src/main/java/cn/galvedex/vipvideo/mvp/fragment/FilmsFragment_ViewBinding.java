/*
 * Binds FilmsFragment's tab strip, pager and two linear layouts to the views with the matching ids
 * in its inflated layout. unbind nulls those fields so the fragment stops holding the views.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FilmsFragment_ViewBinding implements Unbinder {
  private FilmsFragment target;

  @UiThread
  public FilmsFragment_ViewBinding(FilmsFragment target, View source) {
    this.target = target;

    // Each lookup requires its id to exist with the stated type; otherwise Butter Knife fails and
    // names the quoted field in the error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_films, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_films, "field 'mViewPager'", ViewPager.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.empty_View_films, "field 'refresh'", LinearLayout.class);
    target.hongbao_ll = Utils.findRequiredViewAsType(source, R.id.hongbao_ll, "field 'hongbao_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmsFragment target = this.target;
    // A second unbind throws, because the first one cleared target before clearing the four view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.refresh = null;
    target.hongbao_ll = null;
  }
}
