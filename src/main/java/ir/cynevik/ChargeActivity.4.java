package ir.cynevik;
import android.content.res.Configuration;
import androidx.fragment.app.FragmentManager;
import com.github.io.ActivityHost;

public class ChargeActivity extends AppDataReset implements FragmentManager.OnBackStackChangedListener, ActivityHost {

    @Override
    public void onBackStackChanged() {
        // Runs once per back-stack change, before any state step.
        syncBackStackState(this);
        // Flattened state machine: the hash of the state string picks the next step.
        String state = "\u06eb\u06d8\u06e7\u06e5\u06d9\u06e1\u06d9\u06df\u06e2\u06d9\u06d6\u06d6\u06d8\u06eb\u06e1\u06ec\u06e8\u06db\u06e1\u06d7\u06dc\u06e5\u06e2\u06e8\u06e6\u06d8\u06d8\u06db\u06dc\u06d8\u06e2\u06d8\u06e1\u06d8\u06d8\u06e4\u06e1\u06d8\u06e6\u06d6\u06da\u06d7\u06db\u06d9\u06eb\u06d8\u06e5";
        outer: while (true) {
            // Each case label is a state string's hashCode() XORed with this mask. A state that
            // matches no label falls to default and loops forever, so every assigned state must
            // map to a listed case.
            switch (state.hashCode() ^ 0x74725dab) {
                case -1468829273:
                    state = "\u06df\u06e4\u06e5\u06d8\u06d8\u06ec\u06d9\u06d6\u06e8\u06d9\u06d6\u06eb\u06e4\u06df\u06e8\u06d8\u06d8\u06e1\u06e0\u06e6\u06d8\u06d9\u06d6\u06d8\u06d8\u06df\u06e0\u06df\u06d7\u06da\u06e7\u06d8\u06d7\u06e1\u06d8\u06e1\u06ec\u06e6\u06e6\u06d6\u06e1\u06e0\u06df\u06d7\u06e0\u06d6\u06d8";
                    continue;
                case -877979197:
                    try {
                        // Any exception from showProgress() is swallowed. Both paths break out of
                        // the switch and reach the return.
                        showProgress();
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                case 766633308:
                    // Breaking here ends the callback without further steps.
                    break;
                case 1243644205:
                    {
                        // Branches on whether the back stack is empty.
                        String innerState = "\u06e1\u06d9\u06d6\u06d8\u06d9\u06e4\u06da\u06e8\u06ec\u06dc\u06e1\u06db\u06e8\u06e5\u06dc\u06db\u06d9\u06e8\u06d8\u06e4\u06da\u06e0\u06d7\u06d9\u06dc\u06e0\u06eb\u06e8\u06ec\u06eb\u06d9\u06da\u06d6\u06d8\u06d8\u06da\u06e2\u06d6\u06d8\u06e5\u06e6\u06db\u06d7\u06df\u06e8\u06d8\u06d8\u06dc\u06d8\u06ec\u06df\u06e0";
                        // This inner loop has no normal exit. It leaves only through continue
                        // outer, so the block never falls through into the default below it.
                        while (true) {
                            switch (innerState.hashCode() ^ 0x44135060) {
                                case -1991190936:
                                    // An empty back stack and a non-empty one lead to different
                                    // next states.
                                    innerState = getSupportFragmentManager().getBackStackEntryCount() == 0
                                            ? "\u06df\u06dc\u06e1\u06d8\u06e5\u06d6\u06e5\u06d8\u06e7\u06e2\u06e6\u06ec\u06d9\u06d8\u06d8\u06e1\u06e1\u06d9\u06e0\u06eb\u06d8\u06d8\u06e1\u06d7\u06e2\u06da\u06e4\u06e2\u06e1\u06db\u06e6\u06d8\u06eb\u06e0\u06e6\u06d8"
                                            : "\u06d6\u06e1\u06e6\u06e4\u06eb\u06e6\u06df\u06e1\u06e1\u06d8\u06db\u06e8\u06db\u06dc\u06e0\u06eb\u06e4\u06e5\u06df\u06d9\u06e7\u06da\u06e1\u06d9\u06e8\u06d6\u06e4\u06e1\u06e2\u06e1\u06d8\u06e1\u06d7\u06e1\u06df\u06e7\u06e2";
                                    continue;
                                case -717593213:
                                    innerState = "\u06e0\u06d8\u06d6\u06d8\u06df\u06dc\u06ec\u06e1\u06df\u06eb\u06d6\u06d6\u06e4\u06dc\u06d9\u06d7\u06e7\u06e2\u06e2\u06d6\u06e5\u06eb\u06dc\u06df\u06df\u06e8\u06d6\u06d8\u06d8\u06e4\u06eb\u06eb\u06e6\u06df\u06d8\u06d8\u06e5\u06d7\u06d7\u06d7\u06d7\u06e2\u06dc\u06d9\u06d6\u06e8\u06df\u06e5\u06ec\u06ec\u06dc\u06e7\u06db\u06ec\u06d8\u06e5\u06d8";
                                    continue;
                                case 347596775:
                                    state = "\u06e7\u06e5\u06d8\u06d8\u06e0\u06e4\u06db\u06db\u06e0\u06d8\u06d9\u06d7\u06e7\u06e0\u06e6\u06ec\u06d8\u06d7\u06d8\u06d8\u06e0\u06d6\u06e6\u06e4\u06eb\u06e7\u06d8\u06ec\u06db\u06e1\u06d6\u06d8\u06db\u06e4\u06e5\u06e2\u06d8\u06db\u06e6\u06ec\u06e7\u06ec\u06d6\u06e0\u06da\u06e7\u06df\u06e7\u06eb\u06e2";
                                    continue outer;
                                case 1131269537:
                                    state = "\u06e8\u06e8\u06eb\u06ec\u06e5\u06d6\u06d8\u06e8\u06e7\u06dc\u06d8\u06eb\u06da\u06e7\u06e2\u06ec\u06e6\u06e7\u06d6\u06e5\u06ec\u06e8\u06d6\u06d8\u06e0\u06db\u06e1\u06d8\u06e6\u06d7\u06e8\u06d8\u06e4\u06e7\u06e8\u06d8\u06e8\u06dc\u06d7\u06df\u06ec\u06ec\u06d6\u06e2\u06eb\u06d9\u06e5\u06d8\u06d9\u06e1\u06da\u06e1\u06d8\u06e5\u06dc\u06e7\u06dc";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            // Reached only after a case breaks out of the switch. Every continue path skips it.
            return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Flattened state machine: the hash of the state string picks the next step.
        String state = "\u06d6\u06e7\u06db\u06e0\u06df\u06e5\u06d8\u06da\u06e6\u06e1\u06e4\u06eb\u06da\u06da\u06e0\u06dc\u06eb\u06e1\u06ec\u06d9\u06e0\u06dc\u06d8\u06df\u06ec\u06d9\u06db\u06dc\u06e1\u06d8\u06dc\u06d8\u06d8\u06d8";
        while (true) {
            // The four constants XOR into a single mask applied to every hash. Changing any one of
            // them shifts every case match, so the labels and state strings must change together.
            switch (state.hashCode() ^ 0x14 ^ 0x2ad ^ 0x13e ^ 0x5401c74a) {
                case -133281474:
                    // Android requires an override of onConfigurationChanged to call super,
                    // otherwise the activity throws SuperNotCalledException. The call runs before
                    // the machine moves to its next state.
                    super.onConfigurationChanged(configuration);
                    state = "\u06d8\u06eb\u06eb\u06da\u06e6\u06e4\u06df\u06e1\u06e6\u06e6\u06e5\u06d8\u06e4\u06eb\u06da\u06d8\u06d8\u06df\u06eb\u06e0\u06e5\u06e2\u06d8\u06dc\u06d8\u06ec\u06e5\u06e1\u06e5";
                    continue;
                case 581758798:
                    state = "\u06e8\u06ec\u06d8\u06d8\u06e5\u06e0\u06dc\u06e2\u06dc\u06dc\u06d8\u06ec\u06d6\u06da\u06e1\u06e2\u06df\u06e2\u06d9\u06e6\u06d8\u06e7\u06df\u06d9\u06e8\u06d7\u06d7\u06d8\u06df\u06dc\u06d8\u06e7\u06d7\u06da\u06dc\u06e4\u06dc\u06d9\u06d7\u06dc\u06d8\u06ec\u06dc\u06dc\u06e5\u06e6\u06ec";
                    continue;
                case 1069061946:
                    state = "\u06ec\u06d6\u06d6\u06d8\u06eb\u06e4\u06d7\u06e0\u06d8\u06d6\u06d8\u06d7\u06d9\u06e4\u06e2\u06d7\u06d9\u06e2\u06db\u06eb\u06d6\u06e6\u06e8\u06d8\u06e5\u06dc\u06e8\u06e8\u06db\u06e6\u06d8\u06df\u06e2\u06d7\u06ec\u06e6\u06d8\u06da\u06e5\u06ec\u06dc\u06e5\u06e0\u06da\u06eb\u06dc\u06d8\u06e5\u06db\u06e6\u06d8\u06eb\u06d7\u06d8\u06d8";
                    continue;
                case 1855921459:
                    // This is the only exit from the loop.
                    return;
                default:
                    continue;
            }
        }
    }
}
