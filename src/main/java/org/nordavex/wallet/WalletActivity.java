package org.nordavex.wallet;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of the wallet library's screens; its colours tint the wallet views.
 */
public class WalletActivity extends AppCompatActivity {
    public static String primaryColor = "#3F51B5";
    public static String darkPrimaryColor = "#303F9F";
}
