package com.telnono.lib.mpl.activity.view;

import androidx.appcompat.app.AppCompatActivity;
import com.github.io.DaoRegistry;
import com.github.io.PrefKeys;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;

/**
 * Activity that fills its EditTextPersian field from values read through DaoRegistry's
 * configurationDao.
 */
public class PersianFormActivity extends AppCompatActivity {

    private EditTextPersian editText;

    // Reads the stored configuration values and shows the first one in the edit text.
    private void setupText() {
        // Holds the MOBILE value once its case has run and stays null until then; setText receives
        // whatever it holds when case 1332311603 is reached.
        String nat = null;
        // This string selects the current step. Each case assigns the next one, so steps run in
        // the order the strings dictate, not in the order the cases appear.
        String state = "\u06d9\u06e7\u06e8\u06e7\u06e5\u06e6\u06d9\u06da\u06d6\u06d8\u06da\u06dc\u06ec\u06e5\u06e5\u06e7\u06e7\u06e1\u06e1\u06d8\u06ec\u06d7\u06d6\u06e6\u06df\u06e6\u06e7\u06e6\u06ec\u06dc\u06eb\u06e7\u06df\u06e1\u06e6\u06d7\u06da\u06d7\u06d7\u06df\u06e2\u06ec\u06ec\u06e6\u06db\u06dc\u06e4\u06db\u06e1\u06d8\u06d6\u06e5\u06d6\u06d8\u06e7\u06e2\u06e0";
        while (true) {
            // Each case label must equal a state string's hashCode XORed with these four
            // constants, so changing any constant or string redirects the flow.
            switch (state.hashCode() ^ 0x3a ^ 0x26e ^ 0x151 ^ 0x77d5f8ac) {
                case -1053230899:
                    // The only exit from the loop.
                    return;
                case -482028143:
                    loadScreen();
                    state = "\u06e5\u06df\u06e2\u06e4\u06da\u06e1\u06d8\u06df\u06e6\u06d9\u06e4\u06e4\u06db\u06d6\u06e7\u06d6\u06e6\u06da\u06e1\u06d8\u06d9\u06e7\u06eb\u06d9\u06d8\u06d8\u06d8\u06ec\u06e0\u06e4\u06e0\u06d6\u06d9\u06d8\u06dc\u06e8\u06e0\u06db\u06e6";
                    break;
                case 509871692:
                    DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.PROFILE_NAME);
                    state = "\u06e8\u06e6\u06df\u06e2\u06d8\u06e6\u06d8\u06d6\u06e8\u06e0\u06dc\u06e5\u06e0\u06e5\u06d9\u06ec\u06e8\u06e0\u06dc\u06da\u06e0\u06d8\u06e4\u06db\u06e2\u06d8\u06da\u06e7\u06e6\u06da\u06e1\u06e2\u06e4\u06df\u06e4\u06d9\u06e8\u06d8\u06d6\u06e2\u06dc\u06d8\u06d9\u06d8\u06e8\u06d8\u06dc\u06d7\u06d8\u06ec\u06e1\u06e8\u06d8\u06e6\u06ec\u06e2\u06e6\u06e5";
                    break;
                case 517278010:
                    DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.PROFILE_FAMILY);
                    state = "\u06e4\u06dc\u06e7\u06d8\u06db\u06d9\u06db\u06d7\u06e1\u06ec\u06ec\u06dc\u06d8\u06db\u06eb\u06e0\u06e0\u06e0\u06dc\u06d8\u06e4\u06d9\u06e6\u06e8\u06e1\u06e8\u06da\u06da\u06d8\u06d8\u06e7\u06d7\u06e2\u06db\u06db\u06e5\u06d7\u06d6\u06e8\u06d8\u06d9\u06e2\u06e5\u06e6\u06e5\u06da";
                    break;
                case 880159159:
                    DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.PROFILE_BIRTH_DATE);
                    state = "\u06d6\u06e5\u06df\u06da\u06df\u06d6\u06eb\u06eb\u06e5\u06e0\u06d8\u06e0\u06d8\u06e0\u06d8\u06d8\u06d7\u06eb\u06eb\u06e1\u06df\u06db\u06d9\u06d8\u06e8\u06db\u06e0\u06e7\u06e8\u06db\u06d6\u06db\u06d8\u06dc\u06e2\u06e6\u06d6\u06d8\u06e4\u06e4\u06db\u06d8\u06e2\u06dc\u06d8\u06db\u06e0\u06d8\u06d8\u06e0\u06e6\u06d9";
                    break;
                case 1260024280:
                    nat = DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.MOBILE);
                    state = "\u06ec\u06d6\u06e6\u06d9\u06df\u06d6\u06d8\u06ec\u06e0\u06e1\u06d8\u06e4\u06e8\u06e2\u06e5\u06e1\u06d8\u06dc\u06e1\u06dc\u06e1\u06e5\u06e6\u06e0\u06dc\u06e8\u06df\u06da\u06df\u06e2\u06dc\u06ec\u06e6\u06d8\u06d8\u06e4\u06d9\u06d7";
                    break;
                case 1262941428:
                    // Changes only the state, with no other work.
                    state = "\u06e5\u06e4\u06e1\u06da\u06d7\u06ec\u06da\u06e0\u06d8\u06e2\u06df\u06e7\u06e5\u06e1\u06e8\u06d8\u06d8\u06d8\u06db\u06ec\u06e2\u06eb\u06db\u06e7\u06e0\u06e1\u06d8\u06eb\u06db\u06db\u06dc\u06ec\u06e4\u06e4\u06e1\u06d8\u06df\u06df\u06da\u06df\u06e0\u06e8\u06dc\u06d8\u06e2\u06e6\u06e4";
                    break;
                case 1332311603:
                    editText.setText(nat);
                    state = "\u06e4\u06d7\u06d8\u06d8\u06db\u06e4\u06ec\u06e0\u06e5\u06dc\u06d8\u06df\u06e2\u06d8\u06d9\u06eb\u06d9\u06d8\u06da\u06d7\u06ec\u06e8\u06d6\u06d8\u06df\u06e8\u06d9\u06e8\u06e1\u06e8\u06eb\u06df\u06db";
                    break;
                default:
                    break;
            }
        }
    }

}
