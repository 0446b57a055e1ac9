package com.telnono.lib.mpl.activity.view;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Several views are exposed only through the static accessors below, because the fields themselves
 * stay private.
 */
public class PersianFormActivity extends AppCompatActivity {
    private EditTextPersian monthInput;
    private EditTextPersian inputFifth;
    private View birthDateLayout;
    private TextViewPersian linkText;
    private EditTextPersian inputThird;
    private EditTextPersian editText;
    private EditTextPersian inputFourth;

    // Static field accessors; each loop switches on a string hash until it reaches its return case.
    static EditTextPersian getInputFirst(PersianFormActivity persianFormActivity) {
        String TAG = "\u06eb\u06db\u06e4\u06d8\u06d8\u06e1\u06d8\u06dc\u06e7\u06d8\u06e1\u06db\u06db\u06e7\u06e1\u06d8\u06d8\u06db\u06e6\u06e5\u06d8\u06e2\u06e2\u06e6\u06d8\u06e2\u06d7\u06d6\u06d8\u06e1\u06d6\u06db\u06eb\u06e4\u06df\u06e4\u06d6\u06d6\u06d8\u06d6\u06e4\u06e4\u06db\u06e7\u06e6\u06d8\u06e5\u06e1\u06e7\u06eb\u06dc\u06df\u06d9\u06e6\u06e8\u06e0\u06e4\u06da\u06e1\u06e8\u06e1";
        while (true) {
            // No default branch: a string whose hash matches neither case leaves the loop spinning
            // forever, so edit this string, the XOR constants and both case labels together.
            switch (TAG.hashCode() ^
                    0x3e6 ^
                    0x308 ^
                    0x2ce ^
                    0x6bdb5e1a) {
                // This branch only swaps in the second string and loops again. The field read
                // happens on the next pass, when the new hash hits the return case.
                case -1277339226:
                    TAG = "\u06e6\u06e1\u06e8\u06d8\u06d6\u06ec\u06df\u06e1\u06e0\u06e4\u06e4\u06da\u06e5\u06e4\u06e7\u06db\u06d9\u06d6\u06db\u06e2\u06e6\u06e2\u06db\u06d9\u06e0\u06d8\u06dc\u06d8\u06e1\u06d7\u06d7";
                    break;
                case -250101339:
                    // Named as the first input but hands back monthInput. Callers get that field,
                    // not a field named after the method.
                    return persianFormActivity.monthInput;
            }
        }
    }

    /**
     * Package-private static so code outside this class's body can reach the private editText
     * field.
     */
    static EditTextPersian getInputSecond(PersianFormActivity persianFormActivity) {
        String TAG = "\u06e5\u06e7\u06d9\u06d6\u06d8\u06ec\u06d7\u06e2\u06e0\u06d8\u06e5\u06d6\u06d8\u06d8\u06ec\u06d7\u06e4\u06e8\u06eb\u06d6\u06e6\u06e8\u06e1\u06d7\u06d8\u06d8\u06e5\u06e8\u06e0\u06da\u06e2\u06e2\u06e1\u06e4\u06e5\u06e0\u06df\u06e1\u06d8\u06ec\u06eb\u06df\u06d7\u06e6\u06d8\u06e2\u06e7\u06e2\u06d6\u06d6\u06dc\u06e0\u06e4\u06db\u06e7\u06e7\u06d9";
        while (true) {
            switch (TAG.hashCode() ^
                    0x22a ^
                    0x3c9 ^
                    0x1dc ^
                    0xc1c7bdd2) {
                case -1866278611:
                    // The field is read at call time, so this is null until the activity assigns
                    // it.
                    return persianFormActivity.editText;
                case 1655872929:
                    TAG = "\u06d9\u06e2\u06e5\u06e7\u06ec\u06d6\u06d8\u06eb\u06e4\u06e6\u06eb\u06df\u06da\u06d9\u06db\u06e5\u06d8\u06e0\u06da\u06e8\u06d6\u06ec\u06e6\u06d8\u06e6\u06e8\u06d9\u06e1\u06e4\u06e4\u06dc\u06e5\u06d8";
                    break;
            }
        }
    }

    /**
     * The return case is listed first here, but order doesn't matter. The first pass still goes
     * through the reassignment branch before this one can match.
     */
    static EditTextPersian getInputFifth(PersianFormActivity persianFormActivity) {
        String TAG = "\u06dc\u06e8\u06db\u06d8\u06e5\u06e5\u06d8\u06df\u06dc\u06d9\u06df\u06dc\u06e4\u06e7\u06dc\u06d8\u06eb\u06df\u06d8\u06e4\u06e1\u06d8\u06d8\u06e2\u06d9\u06e5\u06e7\u06d6\u06e1\u06d8\u06da\u06e7\u06d6\u06d8\u06d8\u06eb\u06db\u06d7\u06d6";
        while (true) {
            switch (TAG.hashCode() ^
                    0x285 ^
                    0x162 ^
                    0xcb ^
                    0xdb427f09) {
                case -342768736:
                    return persianFormActivity.inputFifth;
                case -19570375:
                    TAG = "\u06e4\u06eb\u06e8\u06e1\u06d6\u06d9\u06e2\u06d7\u06dc\u06d8\u06e4\u06e6\u06e2\u06dc\u06e8\u06e4\u06eb\u06d9\u06e5\u06e6\u06ec\u06e7\u06e4\u06d9\u06ec\u06e6\u06e6\u06d8\u06d7\u06dc\u06e5\u06dc\u06e0\u06e0\u06d7\u06e6\u06d6\u06d8\u06db\u06d7\u06e2\u06e8\u06eb\u06e2\u06e8\u06d9\u06e8\u06d7\u06e2";
                    break;
            }
        }
    }

    /**
     * Same contract as the other accessors: returns the field as stored, with no copy and no null
     * check.
     */
    static EditTextPersian getInputFourth(PersianFormActivity persianFormActivity) {
        String TAG = "\u06df\u06ec\u06d6\u06d8\u06db\u06da\u06e2\u06e8\u06e1\u06e2\u06d8\u06db\u06e5\u06d8\u06e0\u06da\u06e1\u06e6\u06ec\u06e1\u06d8\u06ec\u06e5\u06e4\u06e1\u06e2\u06ec\u06d8\u06df\u06e5\u06d6\u06e0\u06d8\u06d8\u06ec\u06d7\u06e0\u06df\u06d9\u06ec";
        while (true) {
            switch (TAG.hashCode() ^
                    0x1b9 ^
                    0x1d1 ^
                    0xad ^
                    0x379e490f) {
                case 1161006886:
                    TAG = "\u06e8\u06d8\u06dc\u06e7\u06e1\u06e4\u06e5\u06e8\u06d8\u06e2\u06d8\u06df\u06d7\u06db\u06dc\u06d8\u06e4\u06d7\u06e1\u06d8\u06e7\u06d9\u06e4\u06da\u06da\u06dc\u06e1\u06dc\u06eb\u06e4\u06d6\u06d8\u06d8\u06e2\u06e0\u06e7\u06ec\u06df\u06d7\u06ec\u06d8\u06d6\u06d8\u06e7\u06dc\u06ec\u06e1\u06da\u06df\u06e5\u06e1\u06e5\u06d8";
                    break;
                case 1611731465:
                    return persianFormActivity.inputFourth;
            }
        }
    }

    /**
     * Despite the name, this returns birthDateLayout, not the activity's window root view.
     */
    static View getRootView(PersianFormActivity persianFormActivity) {
        String TAG = "\u06e2\u06d7\u06d6\u06d8\u06da\u06d6\u06e8\u06d8\u06e7\u06d8\u06d8\u06e4\u06df\u06d8\u06d8\u06e0\u06ec\u06df\u06d9\u06d7\u06db\u06dc\u06d7\u06d6\u06dc\u06d6\u06d8\u06d8\u06d8\u06e2\u06df\u06eb\u06eb\u06e7\u06d9\u06d6\u06e1\u06e0\u06d6\u06e0\u06e2\u06df\u06dc\u06e4\u06e8\u06db\u06d6\u06d9\u06ec\u06ec\u06e6\u06e1\u06d8\u06e4\u06d8\u06e1\u06e5";
        while (true) {
            switch (TAG.hashCode() ^
                    0x33c ^
                    0x35 ^
                    0x104 ^
                    0x7b7b0c12) {
                case 466852683:
                    return persianFormActivity.birthDateLayout;
                case 1708556009:
                    TAG = "\u06e2\u06e8\u06e1\u06df\u06e5\u06e4\u06e7\u06e7\u06d9\u06e1\u06e6\u06e7\u06ec\u06e2\u06df\u06e1\u06eb\u06e1\u06e8\u06eb\u06d8\u06e0\u06e0\u06da\u06e1\u06dc\u06e5\u06d8\u06e2\u06eb\u06e1\u06db\u06e4\u06d6\u06e6\u06e5\u06e5\u06d8";
                    break;
            }
        }
    }

    /**
     * Returns the linkText field. The name says title, but the code shows no other text field
     * being returned.
     */
    static TextViewPersian getTitleText(PersianFormActivity persianFormActivity) {
        String TAG = "\u06e6\u06e6\u06e0\u06ec\u06e4\u06e5\u06d8\u06e1\u06e6\u06e8\u06d8\u06e2\u06eb\u06e5\u06e7\u06e6\u06e4\u06d9\u06e5\u06e4\u06dc\u06e2\u06e7\u06e0\u06e4\u06d7\u06e8\u06e0\u06d7\u06ec\u06e5\u06d8";
        while (true) {
            switch (TAG.hashCode() ^
                    0x75 ^
                    0x2e0 ^
                    0x2ef ^
                    0xfa0e5061) {
                case 536859226:
                    TAG = "\u06d9\u06da\u06e2\u06e6\u06e1\u06d6\u06d8\u06e0\u06d6\u06eb\u06df\u06d7\u06dc\u06df\u06da\u06d6\u06d8\u06e4\u06da\u06e2\u06da\u06e6\u06e1\u06d8\u06e4\u06e2\u06e5\u06e1\u06e0\u06e4\u06eb\u06e5\u06eb\u06e1\u06eb\u06e2\u06d6\u06dc\u06e1\u06d8\u06e8\u06e1\u06d8\u06d8\u06e7\u06e7\u06d8\u06db\u06d6\u06e0\u06e1\u06d9";
                    break;
                case 1540198718:
                    return persianFormActivity.linkText;
            }
        }
    }

    /**
     * Each accessor XORs its own four constants. They fold to one value, and only that combined
     * value has to fit the case labels below.
     */
    static EditTextPersian getInputThird(PersianFormActivity persianFormActivity) {
        String TAG = "\u06e8\u06e5\u06d6\u06e0\u06e2\u06e1\u06d8\u06e2\u06e1\u06d6\u06da\u06dc\u06e2\u06d7\u06d9\u06df\u06e6\u06d8\u06e6\u06ec\u06eb\u06e2\u06dc\u06db\u06e1\u06ec\u06e8\u06e1\u06df\u06e5\u06eb\u06d8\u06d6\u06e7\u06da\u06e1\u06d9\u06e7\u06e5\u06e8\u06db\u06d8\u06db\u06df\u06e1\u06d8\u06e2\u06e0\u06e7\u06d6\u06e7\u06db\u06e1\u06db\u06e1";
        while (true) {
            switch (TAG.hashCode() ^
                    0x3a0 ^
                    0x3c0 ^
                    0x26d ^
                    0x4dd60898) {
                case -749797173:
                    TAG = "\u06ec\u06ec\u06e5\u06dc\u06d7\u06e7\u06e8\u06e4\u06e4\u06db\u06e1\u06e1\u06da\u06d6\u06ec\u06d9\u06e2\u06e8\u06d8\u06ec\u06d9\u06e1\u06d8\u06e4\u06e4\u06d8\u06dc\u06df\u06e8\u06d8\u06d6\u06e8\u06e8\u06e8\u06e0\u06dc\u06ec\u06e7\u06e6\u06d8\u06e7\u06d9\u06d7\u06d7\u06ec\u06d9\u06d6\u06df\u06e0\u06d6\u06e4";
                    break;
                case -620360474:
                    return persianFormActivity.inputThird;
            }
        }
    }
}
