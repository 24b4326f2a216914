// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener: a small working replacement
// written from this app's calls; not the library's code.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Added with {@code recyclerView.addOnItemTouchListener}: reports a tap on an item row.
 */
public abstract class OnItemClickListener extends ItemGestureListener {

    public OnItemClickListener() {
        super(false);
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    final void onItemGesture(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }
}
