/*
 * Shows the year picker layout in a dialog with no title bar, a transparent window background and
 * full screen width. The constructors pass their arguments straight to Dialog, and onCreate sets
 * up the window.
 */
package pec.core.dialog.old;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import ir.quavilin.cynevik.R;

public class YearPickerDialog extends Dialog {
    public YearPickerDialog(@NonNull Context context) {
        super( context );
    }

    public YearPickerDialog(@NonNull Context context, int themeResId) {
        super( context, themeResId );
    }

    protected YearPickerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super( context, cancelable, cancelListener );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Android only accepts window features before any content is set, so this call must stay
        // ahead of setContentView.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable( new ColorDrawable( 0 ) );
        setContentView( R.layout.dialog_year_picker );
        // This runs after setContentView so that the width and height set here apply to the window
        // that holds the inflated layout.
        getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
    }
}
