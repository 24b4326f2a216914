package cn.galvedex.vipvideo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.galvedex.vipvideo.utils.Utils;

/**
 * Loading dialog: a spinner with an optional message. One is shown at a time; hideDialog closes it
 * only for the screen that showed it.
 */
public class XKProgressDialog extends Dialog {
    private static XKProgressDialog dialog;
    private Context owner;

    private XKProgressDialog(Context context, String message) {
        super(context);
        owner = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = Utils.dip2px(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the dialog over context, replacing one that is still open.
     */
    public static void show(Context context, String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new XKProgressDialog(context, message);
        dialog.show();
    }

    public static void hideDialog(Context context) {
        if (dialog != null && dialog.owner == context) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
