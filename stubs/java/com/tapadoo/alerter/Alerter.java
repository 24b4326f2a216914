// Stand-in for Alerter: a small working replacement written from this app's calls; not the
// library's code.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A banner at the top of an activity's content (icon, title, text on a coloured background) that
 * stays for its duration and then goes. An alert shown while another is up waits for it to go.
 */
public final class Alerter {

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private long duration = 3000;
    private int iconRes;
    private int backgroundColor = 0xFF2196F3;
    private boolean swipeToDismiss;
    private Alerter next;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /** How long the banner stays, in milliseconds. */
    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** A sideways swipe of a third of its width takes the banner away early. */
    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        backgroundColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public void show() {
        // The banner goes into the activity's content view here, while the library's Alerter adds
        // its alert to the window's decor view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // If a banner is already up, this alert is queued at the end of that banner's chain and
        // shown only once the earlier ones are gone. The library's Alerter does not queue:
        // creating a new alert clears the current one.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AlertView) {
                Alerter last = ((AlertView) content.getChildAt(i)).alerter;
                while (last.next != null) {
                    last = last.next;
                }
                last.next = this;
                return;
            }
        }
        AlertView view = new AlertView(this);
        content.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(200).start();
        view.postDelayed(view.hide, duration);
    }

    /** The banner of one alert. */
    private static final class AlertView extends LinearLayout {

        final Alerter alerter;
        private float downX;

        final Runnable hide = new Runnable() {
            @Override
            public void run() {
                removeCallbacks(this);
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(AlertView.this);
                    if (alerter.next != null) {
                        alerter.next.show();
                    }
                }
            }
        };

        AlertView(Alerter alerter) {
            super(alerter.activity);
            this.alerter = alerter;
            float density = getResources().getDisplayMetrics().density;
            int padding = (int) (16 * density);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setPadding(padding, padding, padding, padding);
            setBackgroundColor(alerter.backgroundColor);
            if (alerter.iconRes != 0) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(alerter.iconRes);
                LayoutParams lp = new LayoutParams((int) (40 * density), (int) (40 * density));
                lp.rightMargin = padding;
                addView(icon, lp);
            }
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (alerter.title != null) {
                TextView title = new TextView(getContext());
                title.setText(alerter.title);
                title.setTextColor(0xFFFFFFFF);
                title.setTextSize(16);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                texts.addView(title);
            }
            if (alerter.text != null) {
                TextView text = new TextView(getContext());
                text.setText(alerter.text);
                text.setTextColor(0xFFFFFFFF);
                text.setTextSize(14);
                texts.addView(text);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!alerter.swipeToDismiss) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    setTranslationX(event.getRawX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(event.getRawX() - downX) > getWidth() / 3f) {
                        hide.run();
                    } else {
                        animate().translationX(0).setDuration(200).start();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
