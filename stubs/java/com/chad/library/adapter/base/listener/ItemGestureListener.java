// Part of the stand-in for BaseRecyclerViewAdapterHelper's item listeners: a small working
// replacement written from this app's calls; not the library's code.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Watches the touches of a RecyclerView (without taking them from its rows) and reports a tap, or
 * a long press, on an item row with the row's position; empty view and footer are not items.
 */
abstract class ItemGestureListener implements RecyclerView.OnItemTouchListener {

    private final boolean longPress;
    private RecyclerView recyclerView;
    private GestureDetector detector;

    ItemGestureListener(boolean longPress) {
        this.longPress = longPress;
    }

    abstract void onItemGesture(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (!longPress) {
                        report(e);
                    }
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (longPress) {
                        report(e);
                    }
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private void report(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int position = recyclerView.getChildViewHolder(child).getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < adapter.getData().size()) {
            onItemGesture(adapter, child, position);
        }
    }

    /** Never called: this listener never takes over the gesture (see onInterceptTouchEvent). */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
