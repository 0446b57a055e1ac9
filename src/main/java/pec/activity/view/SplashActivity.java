/*
 * Shows a splash screen and, before moving on, re-saves two configuration entries through
 * Numbers.Encryptor under secured keys, clearing the plain entries. After 2000 ms a
 * ClickHandlers.DelayedStart is posted on the main looper. checkIfNotification forwards push
 * extras such as target, popup texts and url to MainActivity. The static counters counterLow and
 * counterHigh are shared by all lifecycle methods, and each update takes a value modulo 128.
 */
package pec.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewConfiguration;

import ir.quavilin.cynevik.R;

import common.CipherHelper;
import common.ClickHandlers;
import common.Numbers;

import pec.App;
import pec.activity.main.MainActivity;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.stats.Configuration;

public class SplashActivity extends Activity {
    /**
     * The four cipher keys are passed to CipherHelper.transformPair in the order three, two, one,
     * four.
     */
    private static char cipherKeyOne = '\uc07a';
    private static char cipherKeyTwo = '\ub8e2';
    /**
     * Starts at 0, while counterHigh starts at 1; each method sets one of the two from the other
     * plus a constant.
     */
    private static int counterLow;
    private static char cipherKeyThree = '\u228c';
    private static int counterHigh = 1;
    private static char cipherKeyFour = '\u8da3';


    /**
     * The input must have an even length, since it is read two chars at a time, and length may not
     * exceed it, or building the String throws.
     */
    private static String decryptString(int length,char[] encryptedChars)
    {
        char[] decryptedChars = new char[encryptedChars.length];
        char[] pair = new char[2];

        int start = counterHigh + 7;
        counterLow = start % 128;
        int startParity = start % 2;

        // Each pair is transformed in place in the shared pair buffer and then copied to the same
        // two positions of the output.
        for (int i=0; i<encryptedChars.length;i+=2)
        {
            int step = counterHigh + 19;
            counterLow = step % 128;
            int stepParity = step % 2;
            pair[0] = encryptedChars[i];
            pair[1] = encryptedChars[i+1];
            try
            {
                CipherHelper.transformPair(pair,cipherKeyThree,cipherKeyTwo,cipherKeyOne,cipherKeyFour);
            }
            catch (Exception e)
            {
                throw e;
            }
            decryptedChars[i] = pair[0];
            decryptedChars[i+1] = pair[1];
        }
        // Only the first length chars are kept, so trailing chars of the last pair can be dropped.
        String decryptedString = new String(decryptedChars, 0, length);

        int end = counterHigh + 65;
        counterLow = end % 128;
        if (end % 2 != 0) {
            ((SplashActivity) null).superHashCode();
        }

        return decryptedString;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With counterHigh at its initial 1, this gives 116, so counterLow becomes 116.
        int next = counterHigh + 115;
        counterLow = next % 128;
        int parity = next % 2;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        TextViewPersian version = (TextViewPersian) findViewById(R.id.txt_version);
        version.setText(String.format("",getString(R.string.text_before_version_code),"4.7.5"));

        // Stored plain values are re-saved encrypted and the plain entries cleared
        if (!Dao.getInstance().Configuration.get("app_Info").isEmpty())
        {
            // The Encryptor key comes from decryptString, interned, with a length computed at
            // runtime.
            Numbers.Encryptor encryptor = new Numbers.Encryptor(decryptString(((ViewConfiguration.getTapTimeout() >>16) + 32),new char[]{}).intern());
            Dao.getInstance().Configuration.set(Configuration.app_info_sec, encryptor.encrypt(Dao.getInstance().Configuration.get("app_Info")));
            // Clearing the plain entry makes the isEmpty check fail on later launches, so each
            // stored value is moved only once.
            Dao.getInstance().Configuration.set("app_Info", "");
        }
        if (!Dao.getInstance().Configuration.get("app_token").isEmpty())
        {
            // Same migration for the token, with a key length derived from a character of a string
            // resource.
            Numbers.Encryptor encryptor2 = new Numbers.Encryptor(decryptString((getResources().getString(R.string.aparat_url).substring(0, 38).codePointAt(20) - 79),new char[]{}).intern());
            Dao.getInstance().Configuration.set(Configuration.app_token_sec, encryptor2.encrypt(Dao.getInstance().Configuration.get("app_token")));
            Dao.getInstance().Configuration.set("app_token", "");
        }

        // The delayed start runs on the main thread 2000 ms after onCreate, and it is not
        // cancelled if the activity finishes first.
        new Handler(getMainLooper()).postDelayed(new ClickHandlers.DelayedStart(this),2000);

        // When neither entry is migrated, this is 116 + 15 = 131, and 131 % 128 makes counterHigh
        // 3.
        int last = counterLow + 15;
        counterHigh = last % 128;
        int lastParity = last % 2;
    }

    public void checkIfNotification() {
        Intent intent = getIntent();

        if (intent != null) {
            // The splash finishes before MainActivity is started, so it does not stay on the back
            // stack.
            finish();
            String target = "";
            String urlForLink = "";
            String popupTitle = "";
            String popupText = "";
            String popupNegative = "";
            String popupPositive = "";
            String popup = "";
            Intent pushClick = new Intent(App.getContext(), MainActivity.class);
            pushClick.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Each extra is copied in its own try block, so an exception in one block does not
            // skip the rest.
            try{
                target = intent.getStringExtra("targetId");
                pushClick.putExtra("targetId",target);
                int next = counterHigh + 15;
                counterLow = next % 128;
                int parity = next % 2;}catch(Exception e){}
            try{
                popup = intent.getStringExtra("popup");
                pushClick.putExtra("popup",popup);}catch(Exception e){}
            try{
                popupTitle = intent.getStringExtra("popup_title");
                pushClick.putExtra("popup_title",popupTitle);}catch(Exception e){}
            try{
                popupText = intent.getStringExtra("popup_text");
                pushClick.putExtra("popup_text",popupText);
                int next = counterLow + 17;
                counterHigh = next % 128;
                int parity = next % 2;}catch(Exception e){}
            try {
                popupNegative = intent.getStringExtra("popup_btn_neg");
                pushClick.putExtra("popup_btn_neg",popupNegative);}catch(Exception e){}
            try {
                popupPositive = intent.getStringExtra("popup_btn_pos");
                pushClick.putExtra("popup_btn_pos",popupPositive);}catch(Exception e){}
            try {
                urlForLink = intent.getStringExtra("url");
                pushClick.putExtra("url",urlForLink);
                int next = counterLow + 35;
                counterHigh = next % 128;
                // The exception path starts MainActivity and returns, which ends the same way as
                // the normal path below.
                int parity = next % 2;}catch(Exception e){
                    startActivity(pushClick);
                    return;
                }
            startActivity(pushClick);
        } else {
            // Here the start uses this activity as context, and finish runs after startActivity.
            Intent pushClick = new Intent(this, MainActivity.class);
            pushClick.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(pushClick);
            this.finish();
        }
    }

    @Override
    public void onResume() {
        int next = counterHigh + 123;
        counterLow = next % 128;
        int parity = next % 2;
        super.onResume();
        try
        {
            int after = counterLow + 13;
            counterHigh = after % 128;
            int afterParity = after % 2;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int next = counterHigh + 51;
        counterLow = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(outState);
        int after = counterHigh + 71;
        counterLow = after % 128;
        int afterParity = after % 2;
    }

    /**
     * super.onBackPressed is not called, so the default finishing on back does not happen on the
     * splash screen.
     */
    @Override
    public void onBackPressed() {
        int next = counterLow + 79;
        counterHigh = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Advances the shared counter, then hands all routing to checkIfNotification.
     */
    public void startWithNotificationCheck(){
        try
        {
            int before = counterLow + 25;
            counterHigh = before % 128;
            int beforeParity = before % 2;
        }
        catch (Exception e)
        {
            throw e;
        }
        checkIfNotification();
        int after = counterLow + 87;
        counterHigh = after % 128;
        if (after % 2 == 0) {
            int quotient = 11 / 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
