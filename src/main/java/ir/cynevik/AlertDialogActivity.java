package ir.cynevik;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.io.ChargeTaskRunner;
import com.github.io.DeferredTask;
import com.github.io.DispatchTask;
import com.github.io.SecurityViolation;
import com.telnono.lib.binding.R;

/**
 * The screen a failed security check opens: one dialog with the violation's message (the
 * SecurityViolation passed under EXTRA_VIOLATION). Confirming it closes the app; with no threat the
 * screen just closes and the app goes on.
 */
public class AlertDialogActivity extends AppCompatActivity {

    public static final String EXTRA_VIOLATION = "violation";

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityViolation violation = getViolation(this);
        handler.post(violation.isThreat() ? new DeferredTask(this, violation) : new ChargeTaskRunner(this));
    }

    private static SecurityViolation getViolation(AlertDialogActivity activity) {
        SecurityViolation violation = (SecurityViolation) activity.getIntent().getSerializableExtra(EXTRA_VIOLATION);
        return violation == null ? SecurityViolation.NONE : violation;
    }

    /** Shows the violation of the screen's own intent. */
    public static void showSecurityError(AlertDialogActivity activity) {
        showSecurityError(activity, getViolation(activity));
    }

    /** The dialog cannot be cancelled; its button closes the app. */
    public static void showSecurityError(AlertDialogActivity activity, SecurityViolation violation) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(violation.getMessage())
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.handler.post(new DispatchTask(activity, violation.isThreat())))
                .show();
    }

    /** Closes every screen of the app; forced also ends the process. */
    public static void abortWithError(AlertDialogActivity activity, boolean forced) {
        activity.finishAffinity();
        if (forced) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /** No threat: the screen closes and the app goes on. */
    public static void proceed(AlertDialogActivity activity) {
        activity.finish();
    }
}
