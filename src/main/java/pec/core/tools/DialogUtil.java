/*
 * Inflates a layout resource into either a bottom sheet or a title-less dialog half the screen
 * wide, shows it, and returns the visible dialog to the caller.
 */
package pec.core.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class DialogUtil {

    public static BottomSheetDialog bottomSheetDialog(Context context, int resId) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // Any Context that is not an Activity throws ClassCastException here, after the dialog has
        // already been constructed.
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View bottomSheetView = layoutInflater.inflate(resId, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    public static Dialog showDialog(Activity activity, int layoutId) {
        Dialog dialog = new Dialog(activity);
        DisplayMetrics metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;

        // On a display 1080 pixels wide, the dialog below is laid out 540 pixels wide.
        int width = metrics.widthPixels;

        // This must run before setContentView, because window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);

        // Half the screen width, height wrapping the content
        dialog.getWindow().setLayout(width / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        return dialog;
    }
}
