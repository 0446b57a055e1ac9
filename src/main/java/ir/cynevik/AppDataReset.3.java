package ir.cynevik;
import android.os.SystemClock;
import com.github.io.LaunchGuardActivity;
import com.github.io.ViewCallback;

public class AppDataReset extends LaunchGuardActivity implements ViewCallback {

    // Flattened state machine: each state string's hash code selects the next step.
    public Boolean isIntervalElapsed(long startTime) {
        // Every jump rewrites hA to pick the next case; a string whose mixed hash matches no label
        // hits default, which leaves hA unchanged, so the loop then spins forever.
        String hA = "\u06df\u06dc\u06da\u06e2\u06ec\u06eb\u06df\u06d9\u06dc\u06d8\u06e4\u06e1\u06db\u06e6\u06e4\u06db\u06da\u06da\u06e5\u06d8\u06e7\u06e6\u06eb\u06d9\u06eb\u06e7\u06db\u06db\u06eb\u06e8\u06eb\u06dc\u06ec\u06d9\u06ec\u06d6\u06ec\u06df\u06e5\u06e7\u06d8\u06d8\u06da\u06dc\u06d6";
        boolean resultStatus = false;
        // elapsedFlag starts false and is only ever set to true; it reaches the caller only
        // through the copy into resultStatus.
        boolean elapsedFlag = false;
        outer: while (true) {
            // These XOR constants and every state string must stay paired with the case labels;
            // changing one of them breaks the match with its label.
            switch (hA.hashCode() ^ 0x71 ^ 0xc4 ^ 0x1ff ^ 0xc4e3bc49) {
                case -1618742292:
                    elapsedFlag = true;
                    hA = "\u06df\u06da\u06e5\u06d8\u06eb\u06ec\u06e7\u06e2\u06e6\u06e5\u06d8\u06d7\u06e4\u06dc\u06d8\u06e2\u06d7\u06e1\u06d7\u06eb\u06e4\u06e8\u06dc\u06eb\u06e5\u06d8\u06e0\u06e5\u06d8\u06d8\u06da\u06e0\u06d9\u06e2\u06d6\u06dc\u06d7\u06e8\u06d8\u06ec\u06e8\u06e6\u06d8\u06d9\u06d7\u06e0\u06d7\u06e8\u06e0\u06ec\u06d8\u06e8\u06e8\u06eb\u06db\u06d7\u06e7\u06e5\u06d8";
                    continue;
                case -1504546039:
                    // This is the method's only exit, so every path must reach this case to
                    // return.
                    return resultStatus;
                case -1381672209:
                    hA = "\u06da\u06da\u06da\u06ec\u06da\u06e4\u06dc\u06df\u06da\u06ec\u06e5\u06dc\u06d8\u06e5\u06e1\u06d7\u06df\u06e5\u06e0\u06e8\u06e7\u06db\u06d9\u06eb\u06e7\u06e6\u06ec\u06dc\u06d8\u06e4\u06d9\u06ec\u06e5\u06e8\u06e1\u06d8\u06e5";
                    continue;
                case -547809620:
                    hA = "\u06d8\u06d7\u06e5\u06d7\u06d7\u06e4\u06e0\u06d6\u06d8\u06d8\u06e1\u06df\u06e5\u06d7\u06d7\u06eb\u06e1\u06e5\u06df\u06e0\u06e1\u06e5\u06e0\u06e7\u06d8\u06e8\u06df\u06db\u06db\u06d9\u06dc";
                    continue;
                case 98553414:
                    hA = "\u06d7\u06ec\u06e6\u06eb\u06d8\u06e8\u06e4\u06d8\u06e0\u06e7\u06e2\u06e5\u06d6\u06d7\u06e7\u06d9\u06e7\u06da\u06d8\u06e0\u06e8\u06d8\u06e7\u06d8\u06e1\u06e0\u06d9\u06e5\u06e1\u06eb";
                    continue;
                case 276363546:
                    hA = "\u06d6\u06da\u06e8\u06d7\u06da\u06e5\u06d8\u06da\u06e1\u06e1\u06db\u06d8\u06df\u06e1\u06ec\u06e8\u06d8\u06da\u06d8\u06e7\u06e6\u06e2\u06dc\u06e6\u06d9\u06d9\u06d6\u06d9\u06e4\u06d8\u06e7\u06d8\u06e8\u06e8\u06d8\u06dc\u06df\u06d8\u06e2\u06eb\u06d6\u06e7\u06e5\u06ec\u06ec\u06e2\u06e7\u06e5\u06e1\u06e4";
                    // This copy is the only way a true value can reach resultStatus.
                    resultStatus = elapsedFlag;
                    continue;
                case 1760376029:
                    {
                        String hB = "\u06d7\u06df\u06e0\u06ec\u06df\u06e8\u06e6\u06e6\u06d8\u06e6\u06e5\u06d8\u06ec\u06ec\u06ec\u06e5\u06eb\u06da\u06e5\u06e7\u06d7\u06d8\u06e8\u06e7\u06d9\u06e4\u06e4\u06eb\u06e6\u06e8\u06e1\u06e8\u06d6\u06d8\u06d8\u06d9\u06e6\u06df\u06d6\u06d8\u06dc";
                        // Neither inner loop ever exits normally, so the blocks under these cases
                        // never fall through into the next case label.
                        middle: while (true) {
                            switch (hB.hashCode() ^ 0xbecb48f2) {
                                case -627947607:
                                    {
                                        String hC = "\u06d7\u06e1\u06db\u06d8\u06ec\u06e1\u06d9\u06d6\u06eb\u06d9\u06eb\u06d8\u06d8\u06ec\u06d7\u06e6\u06e6\u06df\u06e0\u06e0\u06d8\u06e7\u06dc\u06e2\u06e8\u06d8\u06e7\u06ec\u06e0\u06e0\u06eb\u06e8\u06e5\u06e4\u06e8\u06df\u06d6\u06ec\u06df\u06e5\u06e7\u06e1\u06e5\u06d6\u06d9\u06da\u06e2\u06e5\u06ec\u06dc\u06ec\u06e8\u06e7\u06d9\u06e6";
                                        while (true) {
                                            switch (hC.hashCode() ^ 0xc0169496) {
                                                case -1814387705:
                                                    hC = "\u06eb\u06e6\u06e5\u06df\u06e6\u06e1\u06d9\u06e0\u06eb\u06e5\u06da\u06d9\u06e7\u06da\u06e7\u06d8\u06e1\u06e8\u06da\u06e1\u06e1\u06d9\u06e6\u06e8\u06da\u06d9\u06e1\u06db\u06e5\u06d8";
                                                    continue;
                                                case -1406294266:
                                                    // elapsedRealtime counts from boot, includes deep
                                                    // sleep and ignores wall-clock changes, so startTime
                                                    // must come from the same clock. With startTime
                                                    // 5000, a reading of 5999 gives 999 and fails the
                                                    // test, while 6000 gives 1000 and passes because the
                                                    // bound is inclusive. A startTime later than now
                                                    // gives a negative difference and fails.
                                                    hC = SystemClock.elapsedRealtime() - startTime >= 1000L
                                                            ? "\u06e8\u06e1\u06d6\u06d8\u06d9\u06d7\u06d9\u06dc\u06da\u06e5\u06d8\u06e1\u06e4\u06df\u06e8\u06e8\u06dc\u06d8\u06d9\u06db\u06dc\u06e7\u06d6\u06e2\u06e5\u06dc\u06e2\u06d7\u06eb\u06e1\u06d8\u06df\u06e1\u06e1\u06d8\u06e7\u06d6\u06eb\u06e2\u06e8\u06e4"
                                                            : "\u06e6\u06e5\u06d6\u06e6\u06d6\u06e0\u06d8\u06d7\u06e1\u06d8\u06e7\u06eb\u06e8\u06d8\u06d9\u06eb\u06eb\u06dc\u06d6\u06dc\u06d8\u06e7\u06d6\u06e1\u06d8\u06df\u06d9\u06e0\u06e6\u06e5\u06d6\u06d8\u06ec\u06db\u06dc\u06d8";
                                                    continue;
                                                case -1337180322:
                                                    hB = "\u06dc\u06d9\u06e8\u06d6\u06e5\u06d7\u06d7\u06e1\u06d8\u06da\u06e6\u06e6\u06d8\u06d7\u06db\u06e4\u06d8\u06dc\u06e7\u06df\u06dc\u06e6\u06ec\u06d8\u06d8\u06e2\u06d6\u06e7\u06e4\u06ec\u06e1\u06d8";
                                                    // Continuing middle re-runs its switch with the new
                                                    // hB and leaves hA untouched.
                                                    continue middle;
                                                case 1162812502:
                                                    hB = "\u06e6\u06d9\u06e4\u06db\u06d8\u06e5\u06d8\u06e7\u06dc\u06d7\u06e2\u06e1\u06e2\u06e2\u06e6\u06dc\u06d8\u06e0\u06d8\u06e6\u06e4\u06dc\u06da\u06dc\u06e0\u06e8\u06d8\u06d8\u06e7\u06e5\u06eb\u06e1\u06d8\u06e2\u06d6\u06db\u06e4\u06e5\u06e1\u06d8\u06e7\u06e1\u06dc\u06d8\u06e5\u06e2\u06e6\u06d8";
                                                    continue middle;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 860781743:
                                    hB = "\u06da\u06dc\u06d6\u06d8\u06e5\u06d6\u06d7\u06df\u06da\u06e5\u06d8\u06d9\u06eb\u06dc\u06d8\u06df\u06dc\u06e1\u06da\u06e5\u06eb\u06e7\u06dc\u06e4\u06d7\u06e1\u06d7\u06eb\u06d8\u06d6\u06d8\u06df\u06e6\u06d6\u06d8";
                                    continue;
                                case 1130561852:
                                    hA = "\u06d6\u06df\u06dc\u06e7\u06e0\u06e7\u06d8\u06d7\u06d8\u06d8\u06d8\u06da\u06d7\u06db\u06e1\u06e8\u06d8\u06e5\u06d8\u06e0\u06d9\u06e0\u06e1\u06e5\u06e0\u06e1\u06db\u06db\u06e8\u06df\u06d6\u06d8\u06d8";
                                    // Continuing outer leaves both inner loops at once, and the
                                    // next step is chosen from the new hA.
                                    continue outer;
                                case 1235764610:
                                    hA = "\u06e7\u06da\u06e7\u06df\u06e2\u06e0\u06e1\u06d8\u06e1\u06d8\u06e6\u06df\u06df\u06e1\u06d9\u06d7\u06eb\u06e4\u06e4\u06d6\u06d8\u06e7\u06db\u06e6\u06e8\u06e5\u06e4\u06e8\u06e1\u06eb\u06e8\u06da\u06dc\u06d9\u06df\u06eb\u06df\u06df\u06d6\u06d8\u06e8\u06e8\u06dc\u06d8\u06e1\u06dc\u06d8\u06e5\u06d8\u06e6";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1773755699:
                    hA = "\u06d8\u06d7\u06e5\u06d7\u06d7\u06e4\u06e0\u06d6\u06d8\u06d8\u06e1\u06df\u06e5\u06d7\u06d7\u06eb\u06e1\u06e5\u06df\u06e0\u06e1\u06e5\u06e0\u06e7\u06d8\u06e8\u06df\u06db\u06db\u06d9\u06dc";
                    // This clears any earlier result before the path continues.
                    resultStatus = false;
                    continue;
                case 2147348244:
                    hA = "\u06da\u06ec\u06da\u06e0\u06da\u06e4\u06db\u06e5\u06dc\u06d8\u06e6\u06d9\u06db\u06e1\u06e1\u06e1\u06e1\u06e0\u06d6\u06e1\u06e7\u06e1\u06d8\u06eb\u06d6\u06d8\u06e6\u06db\u06e4\u06e1\u06e2\u06e1\u06e1\u06e7\u06e7\u06d6\u06e7\u06d8\u06d8\u06e5\u06df\u06ec\u06db\u06e6\u06e7\u06eb\u06df\u06d7\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
