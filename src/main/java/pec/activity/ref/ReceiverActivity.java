/*
 * Base activity for screens that other apps start by intent. onCreate stores the incoming extras
 * for subclasses to read. isRegistered reads a stored preference flag that defaults to false.
 * setRegisterActivity opens MainActivity marked with isReceiver. sendIntent hands a RESULT string
 * and a code back to the caller and finishes.
 */
package pec.activity.ref;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pec.activity.main.MainActivity;
import pec.database.Dao;
import pec.database.stats.Preferenses;

@SuppressWarnings({"unused"})
public class ReceiverActivity extends Activity {
    public Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() gives null when the intent carries no extras, so subclasses see null here.
        extras = getIntent().getExtras();
    }

    public void sendIntent(String result, int resultCode) {
        Intent data = new Intent();
        data.putExtra("RESULT", result);
        setResult(resultCode, data);
        finish();
    }

    public Boolean isRegistered() {
        return Dao.getInstance().Preferences.getBoolean(Preferenses.isRegistered, false);
    }

    public void setRegisterActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isReceiver", true);
        startActivity(intent);

    }

}
