package com.telnono.lib.mpl.ac.bas;
import androidx.appcompat.app.AppCompatActivity;

public class Das extends AppCompatActivity {

    // Static bridge to the private checkPassword, dispatched through a flattened state loop.
    static void reportMessage(Das activity, String message) {
        String state = "\u06d7\u06db\u06dc\u06d8\u06d7\u06e2\u06d8\u06e7\u06d8\u06e6\u06d8\u06d9\u06d8\u06db\u06db\u06db\u06d7\u06df\u06d7\u06da\u06e7\u06d6\u06d6\u06d8\u06e5\u06e8\u06da\u06d6\u06d9\u06e5\u06d8\u06d8\u06e6\u06e8";
        // The loop's only exit is a return case, so every chain of state assignments has to reach
        // a returning case.
        while (true) {
            // Each case label is the hashCode of one state string XORed with these four constants.
            // Changing a state literal or a constant without recomputing the labels sends control
            // to default, which leaves state unchanged.
            switch (state.hashCode() ^ 489 ^ 562 ^ 433 ^ 1172383989) {
                case -1878464854:
                    state = "\u06e4\u06d9\u06e6\u06ec\u06dc\u06df\u06d8\u06ec\u06ec\u06dc\u06d7\u06e5\u06d8\u06dc\u06d9\u06ec\u06da\u06e5\u06e7\u06e0\u06d7\u06eb\u06dc\u06e6\u06e6\u06ec\u06ec\u06db\u06d6\u06d9\u06e8\u06d8\u06d6\u06da\u06e8\u06d8\u06e8\u06d8\u06e1\u06eb\u06ec\u06e6\u06e7\u06e1\u06db\u06e0\u06e0\u06da\u06da\u06da\u06d8\u06d8\u06e4\u06e1\u06e2\u06d7\u06e5\u06d7";
                    break;
                case -1296605453:
                    // An exception from checkPassword leaves the loop at once, so no later state
                    // runs.
                    activity.checkPassword(message);
                    state = "\u06d9\u06e7\u06ec\u06e5\u06d8\u06d9\u06e1\u06da\u06d8\u06e0\u06d8\u06d9\u06db\u06e7\u06d8\u06d8\u06e6\u06e0\u06e5\u06d8\u06eb\u06e0\u06d7\u06dc\u06d6\u06e1\u06dc\u06d8\u06d8\u06eb\u06e2\u06eb\u06e4\u06d6\u06e2\u06ec\u06d8\u06dc\u06d8";
                    break;
                case -484701273:
                    return;
                case -311907479:
                    state = "\u06d8\u06da\u06df\u06e1\u06d7\u06d8\u06eb\u06e2\u06eb\u06df\u06eb\u06e6\u06d8\u06e8\u06dc\u06dc\u06d8\u06e5\u06e4\u06e7\u06e7\u06d6\u06e7\u06db\u06e4\u06e6\u06d8\u06ec\u06dc\u06d6\u06d8\u06d7\u06eb\u06da";
                    break;
                default:
                    break;
            }
        }
    }

    // Static bridge to the private validatePin, dispatched through a flattened state loop.
    static boolean isReady(Das activity) {
        String state = "\u06dc\u06eb\u06e5\u06d8\u06e8\u06d8\u06d6\u06d8\u06ec\u06e6\u06dc\u06da\u06dc\u06d6\u06d8\u06e1\u06e8\u06d8\u06e1\u06e5\u06d6\u06e5\u06e8\u06e5\u06d8\u06ec\u06e4\u06e5\u06e6\u06e7\u06d8\u06e6\u06eb\u06d9\u06d6\u06eb\u06dc\u06d7\u06dc";
        while (true) {
            // Keyed the same way as above, so the state strings, constants and labels must change
            // together.
            switch (state.hashCode() ^ 135 ^ 49 ^ 128 ^ -1197038049) {
                case -744516702:
                    state = "\u06d6\u06df\u06db\u06e4\u06e2\u06d8\u06ec\u06e0\u06e1\u06e2\u06da\u06d8\u06d6\u06d8\u06e2\u06dc\u06d7\u06d9\u06df\u06e4\u06e2\u06ec\u06d7\u06e6\u06df\u06e6\u06e8\u06e6\u06e6\u06d8\u06db\u06e8\u06e6\u06d8\u06df\u06db\u06ec\u06d9\u06ec\u06e8\u06d8\u06e0\u06e7\u06d6\u06da\u06df\u06d8\u06e5\u06dc\u06e5\u06d8";
                    break;
                case 1496236637:
                    // The only exit from this loop, returning validatePin's result unchanged.
                    return activity.validatePin();
                default:
                    break;
            }
        }
    }

}
