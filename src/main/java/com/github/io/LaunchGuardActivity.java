/*
 * Activity that decides in onStart whether to open Das for a result, using SessionManager's
 * validation, network status and two static flags.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.ac.bas.Das;

public class LaunchGuardActivity extends AppCompatActivity {

    public static boolean shouldLaunch(Context context, boolean post) {

        SessionManager sessionManager = SessionManager.getInstance();

        // Validation runs before the clear below, so a post call still gets the result for the
        // state before clearing.
        boolean valid = sessionManager.validate(post);

        if (post)
            SessionManager.getInstance().clear();

        boolean network = StringUtils.isNetworkAvailable(context);
        // Launch only when online, validated and at least one flag is on.
        return network && valid && (SessionManager.smsEnabled || SessionManager.downloadEnabled);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code used when starting AuthActivity in onStart
                case 800: {
                    // On success, downloadEnabled is cleared; onStart already cleared smsEnabled,
                    // so a later shouldLaunch returns false until one flag is set true again.
                    SessionManager.downloadEnabled = false;
                }
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if(shouldLaunch(this, true)){
            // Cleared before starting Das, so this flag no longer permits a launch.
            SessionManager.smsEnabled = false;
            startActivityForResult(new Intent(this, Das.class), 800);
            overridePendingTransition(R.anim.slide_in_up_, 0);

        }
    }


}
