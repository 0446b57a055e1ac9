package com.telnono.lib.mpl.activity.view;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Activity whose form is built from the library's Persian text, input and button views.
 */
public class PersianFormActivity extends AppCompatActivity {

    // UI Components
    private ImageView backIcon, loadingInverseImage, closeButton;
    private TextViewPersian headerText, titleText, descriptionText, linkText;
    private EditTextPersian amountInput, monthInput, dayInput, yearInput, secondInput, inputThird, editText;
    private LinearLayout bottomLayout;
    private View birthDateLayout;
    private MainButtonPersian submitButton;
    private CheckBox agreeCheckBox;
    private FrameLayout containerFrame;

    // Static bridge to handleFormUpdate(); the state strings drive a flattened dispatch loop
    static void callHandleFormUpdate(PersianFormActivity activity) {
        // The state string alone picks each step: its hashCode, XORed with the fixed constants
        // below, must equal a case label, so editing a string or constant changes which step runs.
        String state = "\u06d9\u06dc\u06d6\u06d8\u06e5\u06d6\u06e0\u06da\u06e1\u06d8\u06da\u06da\u06d8\u06e1\u06d8\u06e6\u06db\u06d8\u06e0\u06ec\u06da\u06e8\u06e2\u06d9\u06e5\u06d8\u06da\u06e8\u06e7\u06d8\u06e5\u06d6\u06d6\u06d8\u06e0\u06e4\u06e1\u06d8\u06d6\u06df\u06e1\u06d8\u06d9\u06e5\u06e4\u06e7\u06e0\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x114 ^ 0x27f ^ 0x227 ^ 0xaa4797fa) {
                case -947517243:
                    state = "\u06d8\u06db\u06e5\u06d8\u06ec\u06e6\u06d7\u06d8\u06da\u06d6\u06e0\u06e0\u06e8\u06e7\u06e4\u06e5\u06d8\u06da\u06e4\u06d6\u06d8\u06e6\u06e8\u06e1\u06ec\u06e8\u06e6\u06e4\u06e6\u06e4\u06d7\u06db\u06d6\u06d7\u06e7\u06e8\u06d8\u06e4\u06d9\u06e1\u06df\u06e6\u06d8\u06e1\u06e8\u06da\u06e0\u06d9\u06e4\u06e6\u06d6\u06dc\u06d8";
                    continue;
                case -568186931:
                    // Each pass through this case calls handleFormUpdate once, then replaces the
                    // state so the next hash selects another step.
                    activity.handleFormUpdate();
                    state = "\u06e4\u06e6\u06eb\u06da\u06d9\u06d8\u06e6\u06df\u06e6\u06e1\u06e2\u06dc\u06dc\u06e2\u06e1\u06d6\u06dc\u06d8\u06db\u06d6\u06d8\u06d9\u06d7\u06d9\u06e4\u06e6\u06d8\u06e6\u06e5\u06e1\u06d8\u06eb\u06d6\u06e6\u06d8\u06d8\u06dc\u06d8\u06e1\u06d7\u06d6\u06e8\u06e2\u06d7";
                    continue;
                // Returning here is the only way out of the loop.
                case 577279725:
                    return;
                default:
                    continue;
            }
        }
    }

}
