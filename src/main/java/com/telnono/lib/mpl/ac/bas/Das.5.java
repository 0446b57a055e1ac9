package com.telnono.lib.mpl.ac.bas;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.github.io.AesDecryptor;
import com.github.io.DaoRegistry;
import com.github.io.ActivityMainBinding;
import com.github.io.InsetsListener;
import com.github.io.UiHelper;
import com.github.io.PrefKeys;
import com.telnono.lib.binding.R;
import com.telnono.lib.platform.tools.Sec;

/**
 * Activity that draws edge to edge under transparent system bars and keeps the decrypted TP_TOKEN
 * value in code.
 */
public class Das extends AppCompatActivity {

    private ActivityMainBinding binding;
    /**
     * Set only in onCreate from the stored TP_TOKEN entry.
     */
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Both locals start null. The steps that use them (status and navigation bar appearance,
        // setContentView) depend on the steps that assign them having run first, or they throw
        // NullPointerException.
        WindowInsetsControllerCompat mWindowInsetsControllerCompat = null;
        // This local shadows the binding field. The field is set only in case 723800976.
        ActivityMainBinding binding = null;

        String state = "\u06e8\u06e0\u06e4\u06e7\u06e7\u06d7\u06e4\u06e1\u06df\u06e0\u06e7\u06e1\u06d8\u06da\u06da\u06e1\u06d6\u06e7\u06e5\u06da\u06e6\u06d6\u06dc\u06df\u06eb\u06ec\u06e5\u06e7\u06e1\u06d8\u06e7\u06db\u06df\u06e8\u06e2\u06ec\u06ec";

        // Flattened control flow: each step picks the next one by the string's hash.
        while (true) {
            // Every case except 75381702 sets a new state and breaks back into the loop, and
            // 75381702 is the only exit. A state whose value matches no case is never changed, so
            // the loop would spin forever.
            switch (state.hashCode() ^ 0x253 ^ 0x10c ^ 0xbb ^ 0x873589ed) {

                case -1911202917:
                    binding = ActivityMainBinding.inflate(getLayoutInflater());
                    state = "\u06e8\u06e2\u06e5\u06e7\u06dc\u06e5\u06d8\u06db\u06db\u06e6\u06d8\u06d9\u06e8\u06ec\u06d9\u06e0\u06df\u06e5\u06e7\u06eb\u06e5\u06e7\u06da\u06e8\u06db\u06e1\u06d8\u06d6\u06db\u06e6\u06ec\u06e2\u06d7";
                    break;

                case -1428019408:
                    // The ! makes status bar icons dark in light mode and light in dark mode, so
                    // they contrast with what is drawn behind the transparent bar.
                    mWindowInsetsControllerCompat.setAppearanceLightStatusBars(!UiHelper.isSystemDarkMode(this));
                    state = "\u06df\u06e4\u06d9\u06e5\u06e7\u06e6\u06e7\u06e2\u06e7\u06db\u06d8\u06e5\u06e2\u06eb\u06eb\u06eb\u06e0\u06e8\u06d8\u06ec\u06e7\u06e5\u06d8\u06e7\u06e4\u06d7\u06d7\u06d7\u06d7\u06eb\u06eb\u06e5\u06d7\u06e7\u06d9\u06db\u06eb\u06e0";
                    break;

                case -1072922385:
                    setupViews();
                    state = "\u06d7\u06dc\u06e7\u06d8\u06e8\u06db\u06df\u06d7\u06dc\u06db\u06e5\u06da\u06e5\u06e6\u06df\u06d6\u06d8\u06e2\u06e4\u06db\u06e5\u06e5\u06d6\u06d8\u06e0\u06e8\u06ec\u06db\u06d7\u06db\u06dc\u06d7\u06e6\u06e7\u06dc\u06da\u06e4\u06d9\u06d6\u06d8\u06da\u06e2\u06e6\u06d8\u06da\u06e8\u06e5\u06df\u06db\u06ec\u06e2\u06df\u06d8\u06dc\u06e7\u06e6\u06ec\u06e6\u06d8";
                    break;

                // This step only advances the state and has no other effect.
                case -838454823:
                    state = "\u06dc\u06db\u06e7\u06e2\u06db\u06e2\u06dc\u06eb\u06d9\u06eb\u06e4\u06db\u06e4\u06db\u06dc\u06d6\u06ec\u06e8\u06d9\u06d6\u06e0\u06e2\u06e7\u06d6\u06e1\u06ec\u06e8\u06d8\u06eb\u06e2\u06d9\u06d9\u06e8\u06e5\u06d8\u06e4\u06da\u06dc\u06d7\u06e5\u06df\u06e8\u06df\u06d6\u06e8\u06dc\u06d7\u06e8\u06dc\u06eb\u06d7\u06db\u06d9\u06e1\u06e5\u06e6\u06d8";
                    break;

                case -371199952:
                    // This controller is used by the two bar appearance steps.
                    mWindowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    state = "\u06e4\u06e0\u06e8\u06d8\u06e7\u06d6\u06e6\u06d8\u06e5\u06e2\u06d8\u06d8\u06d7\u06db\u06db\u06d8\u06d9\u06db\u06e4\u06e2\u06db\u06da\u06d6\u06d9\u06e7\u06e4\u06e5\u06db\u06db\u06ec\u06e8\u06d8\u06d7\u06e5\u06d7\u06eb\u06e6\u06e4\u06d9\u06d8\u06dc\u06e1\u06da\u06df\u06d7\u06d7\u06e7\u06e5\u06df\u06d6\u06d8";
                    break;

                case 28728495:
                    // Uses the same dark mode rule as the status bar.
                    mWindowInsetsControllerCompat.setAppearanceLightNavigationBars(!UiHelper.isSystemDarkMode(this));
                    state = "\u06eb\u06da\u06db\u06e1\u06d6\u06e5\u06d8\u06e4\u06da\u06db\u06d6\u06df\u06e1\u06d8\u06d8\u06d8\u06d7\u06e4\u06e8\u06e0\u06d8\u06d8\u06e2\u06df\u06d7\u06e8\u06d8\u06e7\u06e7\u06e6\u06d8\u06e1\u06d8\u06e5\u06d8\u06df\u06eb\u06da\u06d6\u06e8\u06e8\u06d8\u06eb\u06e4\u06dc\u06e0\u06e8\u06e8\u06e5\u06e4\u06e4\u06df\u06eb\u06eb";
                    break;

                case 75381702:
                    return;

                case 319047731:
                    // A colour of 0 is fully transparent ARGB, so content drawn behind the
                    // navigation bar shows through.
                    getWindow().setNavigationBarColor(0);
                    state = "\u06e8\u06e4\u06e0\u06d6\u06d8\u06e7\u06d9\u06d6\u06e0\u06e8\u06e5\u06ec\u06e0\u06d9\u06d8\u06e0\u06e8\u06e8\u06d8\u06ec\u06ec\u06ec\u06e2\u06d9\u06d6\u06d9\u06da\u06e6\u06d8\u06e1\u06e7\u06e8";
                    break;

                case 723800976:
                    this.binding = binding;
                    state = "\u06ec\u06df\u06e4\u06dc\u06e1\u06e7\u06d8\u06dc\u06dc\u06e5\u06d6\u06d8\u06df\u06e1\u06e7\u06df\u06da\u06e2\u06e1\u06df\u06db\u06d6\u06d8\u06df\u06db\u06e6\u06d8\u06dc\u06e1\u06d8\u06e8\u06e4\u06e6\u06db\u06e8\u06e6\u06d8\u06eb\u06e1\u06d7\u06e4\u06d6\u06d8\u06e2\u06df\u06dc\u06da\u06e6\u06dc\u06d8\u06d6\u06eb\u06e0\u06d6\u06d9\u06db\u06d8\u06eb\u06e4";
                    break;

                case 772447855:
                    state = "\u06eb\u06d7\u06e6\u06d8\u06d9\u06dc\u06dc\u06eb\u06e2\u06e5\u06d9\u06e1\u06e4\u06ec\u06dc\u06df\u06df\u06e4\u06d6\u06db\u06e8\u06e8\u06d8\u06d8\u06d6\u06db\u06d9\u06e8\u06dc\u06d8\u06e4\u06e5\u06e4\u06e6\u06db\u06dc\u06d8\u06df\u06d9\u06d8\u06da\u06e2\u06d8\u06d8\u06d6\u06e1\u06e5\u06e7\u06e4\u06d7\u06e2\u06e4\u06e1\u06e1\u06d8\u06e5\u06d7\u06e6";
                    break;

                case 904547281:
                    // AppCompatActivity needs super.onCreate to be called before the content view
                    // is set.
                    super.onCreate(savedInstanceState);
                    state = "\u06e0\u06df\u06d9\u06dc\u06dc\u06d9\u06e5\u06ec\u06d8\u06d8\u06e6\u06e7\u06df\u06e1\u06e1\u06eb\u06dc\u06eb\u06e8\u06d6\u06d6\u06dc\u06d8\u06d7\u06d8\u06e7\u06d7\u06e8\u06e8\u06eb\u06df\u06d8\u06d8\u06d8\u06db\u06e6\u06d8\u06ec\u06eb\u06eb\u06e5\u06e8\u06d8\u06da\u06d6\u06dc\u06d8\u06e1\u06e1\u06eb\u06dc\u06eb\u06e8\u06d8\u06e5\u06eb\u06ec\u06db\u06e2\u06d9";
                    break;

                case 1088413182:
                    // A colour of 0 is fully transparent ARGB.
                    getWindow().setStatusBarColor(0);
                    state = "\u06db\u06e5\u06e6\u06d8\u06eb\u06dc\u06df\u06d7\u06ec\u06d8\u06e6\u06dc\u06d8\u06d7\u06eb\u06e2\u06e5\u06df\u06e8\u06e5\u06d8\u06db\u06ec\u06db\u06dc\u06d7\u06ec\u06ec\u06eb\u06ec\u06dc";
                    break;

                case 1496335634:
                    // findViewById only finds the root view after setContentView in case
                    // 1958272810. Otherwise it gets null.
                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new InsetsListener());
                    state = "\u06e5\u06e6\u06e2\u06e0\u06ec\u06da\u06e8\u06d9\u06e6\u06d8\u06e8\u06d7\u06e8\u06d8\u06e8\u06e0\u06e5\u06d8\u06eb\u06db\u06eb\u06df\u06e7\u06ec\u06e4\u06e4\u06d8\u06e0\u06dc\u06d8\u06e4\u06dc\u06e7\u06d9\u06d8\u06e2\u06da\u06e0\u06d6\u06e8\u06e6\u06dc\u06e0\u06e1\u06ec\u06ec\u06e6\u06e7\u06d8\u06d8\u06d9\u06d8";
                    break;

                case 1537143216:
                    // With false, the layout extends under the system bars, so insets must be
                    // applied by the listener instead.
                    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                    state = "\u06df\u06eb\u06d8\u06d8\u06e8\u06e5\u06e4\u06d7\u06eb\u06d8\u06ec\u06d7\u06d8\u06e0\u06d8\u06e7\u06d8\u06da\u06e2\u06e6\u06d7\u06e2\u06da\u06d6\u06ec\u06d6\u06d7\u06d7\u06e8\u06e5\u06df\u06d9";
                    break;

                case 1958272810:
                    setContentView(binding.getRoot());
                    state = "\u06e0\u06e5\u06eb\u06e2\u06d6\u06db\u06eb\u06d9\u06e6\u06db\u06e1\u06e2\u06e4\u06e6\u06dc\u06d8\u06eb\u06d7\u06e1\u06eb\u06d8\u06dc\u06da\u06df\u06e5\u06d6\u06d9\u06db\u06d9\u06e7\u06eb\u06eb\u06ec\u06dc\u06df\u06e8\u06e6\u06d8\u06d8\u06df\u06d8\u06eb\u06d7\u06e5\u06d8\u06d7\u06ec\u06e1\u06d8\u06e0\u06e6\u06eb\u06e8\u06d9\u06df\u06eb\u06df\u06e6";
                    break;

                case 2031083619:
                    // The key comes from Sec().getTOP for this package name. Any exception from
                    // the lookup or the decryption leaves onCreate.
                    code = new AesDecryptor(new Sec().getTOP("com.telnono.lib.mpl")).decrypt(DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.TP_TOKEN));
                    state = "\u06e4\u06e4\u06df\u06e1\u06e6\u06d8\u06d8\u06d8\u06e2\u06da\u06e1\u06e4\u06d8\u06e2\u06e0\u06e0\u06d7\u06e5\u06e6\u06e6\u06e2\u06e8\u06d8\u06e6\u06dc\u06e7\u06ec\u06e0\u06df\u06e5\u06e8\u06e0\u06e0\u06db\u06e5\u06d8";
                    break;
            }
        }
    }
}
