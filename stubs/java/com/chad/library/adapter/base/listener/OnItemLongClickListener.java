// Stand-in for BaseRecyclerViewAdapterHelper's OnItemLongClickListener: a small working
// replacement written from this app's calls; not the library's code.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Added with {@code recyclerView.addOnItemTouchListener}: reports a long press on an item row.
 */
public abstract class OnItemLongClickListener extends ItemGestureListener {

    public OnItemLongClickListener() {
        super(true);
    }

    public abstract void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    final void onItemGesture(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemLongClick(adapter, view, position);
    }
}
