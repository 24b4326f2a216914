/*
 * Finds the details screen's views under a root view, stores twelve of them in the activity's
 * fields and sends taps on nine of them to the activity's single onClick, passing the tapped view
 * so onClick can tell them apart by id. Each tappable view is also kept here so unbind can detach
 * its listener and drop the activity's references. Every lookup throws when its id is missing or
 * the view has another type, so a failure partway leaves the earlier fields set and their
 * listeners attached.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

import com.tencent.smtt.sdk.WebView;

/**
 * Binds the details page's views and wires onClick to the nine ids its @OnClick lists as raw
 * numbers. res/values/public.xml pins those numbers to the ids used here: 2131689865 select_channel,
 * 2131689866 iv_play, 2131689861 iv_back, 2131690039 iv_center, 2131690035 iv_bottom_pre,
 * 2131690036 iv_bottom_next, 2131690037 view_blank, 2131690038 iv_bottom_textSize, 2131689721
 * add_tag. Views without a case in onClick do nothing when tapped.
 */
public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  /**
   * These nine view fields exist only for unbind: they let it reach every tappable view, including
   * one the activity keeps no field for.
   */
  private View view2131689865;

  private View view2131689866;

  private View view2131689861;

  private View view2131690039;

  private View view2131690035;

  private View view2131690036;

  private View view2131690037;

  private View view2131690038;

  private View view2131689721;

  @UiThread
  public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
    // Searching the window's decor view needs the activity's layout to be set already, or each
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    // mWebView takes the com.tencent.smtt.sdk WebView type, so the layout's wb_details view must
    // be that class and not the platform WebView, or the type check fails.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_details, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ss_htmlprogessbar, "field 'progressBar'", ProgressBar.class);
    // Views that are both a field and a click target are found first as plain Views, then cast, so
    // the same object goes into the activity field and into the field used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center' and method 'onClick'");
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", ImageView.class);
    view2131690039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, and the debouncing listener lets quick repeated
        // taps on a view fire it once.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view2131689866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131689861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_pre, "field 'iv_bottom_pre' and method 'onClick'");
    target.iv_bottom_pre = Utils.castView(view, R.id.iv_bottom_pre, "field 'iv_bottom_pre'", ImageView.class);
    view2131690035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_next, "field 'iv_bottom_next' and method 'onClick'");
    target.iv_bottom_next = Utils.castView(view, R.id.iv_bottom_next, "field 'iv_bottom_next'", ImageView.class);
    view2131690036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_bottom_fav, like ll_adss below, is bound with no listener, so taps on it are left to the
    // activity.
    target.iv_bottom_fav = Utils.findRequiredViewAsType(source, R.id.iv_bottom_fav, "field 'iv_bottom_fav'", ImageView.class);
    // The field iv_right is filled from the iv_bottom_textSize id; the names differ, so look for
    // this view under that id in the layout.
    view = Utils.findRequiredView(source, R.id.iv_bottom_textSize, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_bottom_textSize, "field 'iv_right'", ImageView.class);
    view2131690038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tag, "field 'add_tag' and method 'onClick'");
    target.add_tag = Utils.castView(view, R.id.add_tag, "field 'add_tag'", LinearLayout.class);
    view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_adss = Utils.findRequiredViewAsType(source, R.id.ll_ads, "field 'll_adss'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_blank, "field 'view_blank' and method 'onClick'");
    target.view_blank = Utils.castView(view, R.id.view_blank, "field 'view_blank'", TextView.class);
    view2131690037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // select_channel only gets the click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.select_channel, "method 'onClick'");
    view2131689865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the twelve activity fields, then detaches and drops the nine listeners, so the views no
   * longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the clearing makes any later call fail at the check above.
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
    target.iv_center = null;
    target.iv_play = null;
    target.iv_back = null;
    target.iv_bottom_pre = null;
    target.iv_bottom_next = null;
    target.iv_bottom_fav = null;
    target.iv_right = null;
    target.add_tag = null;
    target.ll_adss = null;
    target.view_blank = null;

    view2131689865.setOnClickListener(null);
    view2131689865 = null;
    view2131689866.setOnClickListener(null);
    view2131689866 = null;
    view2131689861.setOnClickListener(null);
    view2131689861 = null;
    view2131690039.setOnClickListener(null);
    view2131690039 = null;
    view2131690035.setOnClickListener(null);
    view2131690035 = null;
    view2131690036.setOnClickListener(null);
    view2131690036 = null;
    view2131690037.setOnClickListener(null);
    view2131690037 = null;
    view2131690038.setOnClickListener(null);
    view2131690038 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
  }
}
