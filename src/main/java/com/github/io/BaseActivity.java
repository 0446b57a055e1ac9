package com.github.io;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;

/**
 * Base of the screens other apps start for a payment (bill, charge, purchase; version B's copy of
 * version A's receiver activity): the start intent's extras, the registration check, and the
 * result handed back to the calling app under "RESULT".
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

    /** Payments need a registered user. */
    public boolean canProceed() {
        return Dao.getInstance(this).Preferences.getBoolean(Preferenses.isRegistered, false);
    }

    /** Opens the main screen to register; isReceiver makes it finish once registration is done. */
    public void onCannotProceed() {
        Intent intent = new Intent().setClassName(this, "ir.cynevik.ChargeActivity");
        intent.putExtra("isReceiver", true);
        startActivity(intent);
    }
}
