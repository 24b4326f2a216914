package cn.galvedex.vipvideo.mvp.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds its views, colours the status bar and then
 * calls init.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // A colour of 0 keeps the theme's status bar.
        if (isStatusBar() && setSatusBarColor() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, setSatusBarColor()));
        }
        init();
    }

    public abstract int getLayoutId();

    /**
     * The status bar's colour resource, used when isStatusBar is true.
     */
    public abstract int setSatusBarColor();

    public abstract boolean isStatusBar();

    /**
     * Runs once the views are bound.
     */
    protected abstract void init();
}
