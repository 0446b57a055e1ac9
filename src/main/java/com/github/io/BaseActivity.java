package com.github.io;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;

/**
 * Base of the activities other apps start to have a bill, top-up or purchase paid here: it keeps
 * the caller's extras, hands the outcome back under "RESULT", and sends an unregistered user to the
 * main activity first.
 */
public class BaseActivity extends Activity {
    public Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
    }

    public void finishWithResult(String result, int resultCode) {
        Intent data = new Intent();
        data.putExtra("RESULT", result);
        setResult(resultCode, data);
        finish();
    }

    // the app is registered on this device (the flag StartupController checks)
    public boolean canProceed() {
        return Dao.getInstance(this).Preferences.getBoolean(Preferenses.isRegistered, false);
    }

    // opens the main activity, which starts the registration
    public void onCannotProceed() {
        Intent intent = new Intent().setClassName(this, "ir.cynevik.ChargeActivity");
        intent.putExtra("isReceiver", true);
        startActivity(intent);
    }
}
