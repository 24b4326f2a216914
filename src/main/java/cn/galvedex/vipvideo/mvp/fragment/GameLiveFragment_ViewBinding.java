/*
 * Connects the five view fields of GameLiveFragment (grid, refresh layout, two text views and
 * radio group) to views found by id in the inflated layout, and sets them back to null on unbind.
 * The target reference is dropped first, so a second unbind throws IllegalStateException instead
 * of clearing the fields again.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galvedex.vipvideo.R;

public class GameLiveFragment_ViewBinding implements Unbinder {
  private GameLiveFragment target;

  @UiThread
  public GameLiveFragment_ViewBinding(GameLiveFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.recyclerView_game = Utils.findRequiredViewAsType(source, R.id.recyclerView_game, "field 'recyclerView_game'", RecyclerView.class);
    target.swipeLayout_game = Utils.findRequiredViewAsType(source, R.id.swipeLayout_game, "field 'swipeLayout_game'", SwipeRefreshLayout.class);
    target.tv_game_com = Utils.findRequiredViewAsType(source, R.id.tv_game_com, "field 'tv_game_com'", TextView.class);
    target.tv_game_phone = Utils.findRequiredViewAsType(source, R.id.tv_game_phone, "field 'tv_game_phone'", TextView.class);
    // The field is named radioGroup but its id is game_live_rg; the quoted name appears only in
    // that error message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.game_live_rg, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_game = null;
    target.swipeLayout_game = null;
    target.tv_game_com = null;
    target.tv_game_phone = null;
    target.radioGroup = null;
  }
}
