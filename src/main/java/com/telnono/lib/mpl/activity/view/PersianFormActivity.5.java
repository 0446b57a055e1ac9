package com.telnono.lib.mpl.activity.view;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Activity that hosts isChecksumValid. The method reads only its argument and its own locals, so
 * it can run without any activity state.
 */
public class PersianFormActivity extends AppCompatActivity {

    /**
     * Checks a 10-digit code: the first nine digits are weighted 10..2, the sum is taken
     * modulo 11 and compared with the last digit.
     */
    public boolean isChecksumValid(String s) {
        // Stays null until the ArrayList is created. digits.get(9) and digits.get(position) must
        // not run before that step and the copy loop have run.
        ArrayList<Character> digits = null;
        // Each counter has a next* partner. The new value is computed into the partner in one
        // state and copied back in another, so both states must run for a step to take effect.
        int nextIndex = 0;
        int index = 0;
        int nextSum = 0;
        int nextPosition = 0;
        int weightedSum = 0;
        int position = 0;
        int remainder = 0;
        int checkDigit = 0;
        // The method runs as a loop over string states. Each case label is the hashCode of one
        // state string XOR-ed with the mask on the switch line. Editing a state literal, a mask or
        // a case label by one character sends control to another case.
        String state = "\u06dc\u06e2\u06e5\u06d8\u06d7\u06e8\u06e1\u06d8\u06d8\u06d9\u06e5\u06d8\u06d9\u06e8\u06e6\u06d8\u06d7\u06df\u06e4\u06e1\u06e1\u06d8\u06d8\u06d7\u06e0\u06dc\u06d6\u06eb\u06da\u06e2\u06d7\u06e5\u06d8\u06e2\u06db\u06e1\u06d8\u06df\u06e2\u06e6\u06e2\u06e5\u06e5\u06d8\u06e2\u06e0\u06db\u06e1\u06e4\u06df\u06d7\u06e1\u06d6\u06d9\u06ec\u06d7\u06dc\u06d8\u06df\u06e7\u06e6";
        stateLoop: while (true) {
            boolean result;
            // A state whose value matches no case hits default and repeats unchanged forever.
            // Every string assigned to state must therefore hash onto one of these labels.
            stateSwitch: switch (state.hashCode() ^ 0x143 ^ 0x3b6 ^ 0x353 ^ 0xa3747f12) {
                case -2003644608:
                    {
                        String state2 = "\u06ec\u06e2\u06da\u06ec\u06eb\u06e4\u06e6\u06db\u06e4\u06eb\u06dc\u06d9\u06ec\u06e0\u06dc\u06db\u06d8\u06dc\u06d8\u06e8\u06e7\u06eb\u06d8\u06e8\u06e7\u06e0\u06e2\u06e4\u06d8\u06e0\u06d6\u06d9\u06df\u06d9\u06e5\u06e0\u06d9\u06e1\u06e1\u06db\u06e5\u06d7\u06e2\u06e7\u06e1\u06db\u06d8\u06e4\u06e0\u06d8\u06dc\u06e8\u06e7\u06e1\u06d9";
                        // This inner loop has no break of its own. It leaves only by continue
                        // stateLoop or break stateSwitch, so control never falls through into the
                        // next case.
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x6ed9d869) {
                                case 470313263:
                                    state = "\u06da\u06ec\u06d8\u06d8\u06e5\u06db\u06e6\u06e2\u06db\u06e8\u06e0\u06eb\u06d8\u06d8\u06dc\u06d8\u06e5\u06e6\u06e0\u06e4\u06eb\u06e6\u06db\u06e7\u06df\u06d7\u06e1\u06e0\u06d8\u06ec\u06e4\u06e7\u06e6\u06e6\u06d8\u06eb\u06e2\u06dc\u06d8\u06ec\u06e7\u06e8\u06e6\u06d9\u06e4\u06da\u06da\u06eb\u06da\u06dc";
                                    continue stateLoop;
                                case 1325166277:
                                    {
                                        String state3 = "\u06d8\u06eb\u06e0\u06e0\u06e7\u06d8\u06d8\u06e8\u06d6\u06e7\u06e4\u06e5\u06d8\u06d8\u06e4\u06e2\u06e1\u06dc\u06dc\u06dc\u06d8\u06da\u06d9\u06eb\u06e2\u06d7\u06df\u06e5\u06df\u06e4\u06eb\u06ec\u06e8\u06da\u06ec\u06e5\u06e7\u06e5";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x2fa12494) {
                                                case -293209367:
                                                    // Remainders 0 and 1 are split off. For them 11 -
                                                    // remainder would be 11 or 10, and no single digit
                                                    // can equal those.
                                                    state3 = remainder < 2
                                                            ? "\u06d6\u06d9\u06d8\u06e6\u06eb\u06dc\u06d8\u06e5\u06df\u06e2\u06eb\u06d6\u06e8\u06d8\u06e1\u06e2\u06e2\u06d6\u06d9\u06e1\u06d8\u06ec\u06e2\u06dc\u06ec\u06d7\u06dc\u06e1\u06e7\u06dc\u06d8\u06e1\u06da"
                                                            : "\u06e5\u06e2\u06e2\u06e6\u06da\u06d6\u06dc\u06ec\u06e1\u06d6\u06d7\u06e6\u06d8\u06e2\u06e4\u06d7\u06df\u06e4\u06e6\u06d8\u06dc\u06e0\u06ec\u06d8\u06e8\u06d6\u06e6\u06e4\u06e5\u06d8\u06d9\u06d7\u06d8\u06e1\u06eb\u06e2\u06e5\u06d6\u06d7\u06e4\u06e8\u06d8\u06eb\u06e6\u06d6\u06e4\u06eb\u06e8\u06e7\u06eb\u06e8\u06d8";
                                                    continue;
                                                case -136283808:
                                                    state3 = "\u06e6\u06d7\u06db\u06da\u06db\u06dc\u06d8\u06ec\u06eb\u06d9\u06e2\u06d8\u06d6\u06e5\u06e8\u06db\u06e6\u06e1\u06e6\u06d8\u06d7\u06e0\u06e5\u06d7\u06d8\u06d8\u06df\u06e1\u06d8\u06d8\u06d9\u06ec\u06e5\u06da\u06ec\u06da\u06dc\u06e5\u06e2\u06d9\u06e6\u06d8\u06d7\u06eb\u06ec\u06e5\u06e2\u06e6\u06d8\u06da\u06e0\u06e0\u06d7\u06e7\u06e8\u06dc\u06e7";
                                                    continue;
                                                case 895462535:
                                                    state2 = "\u06d7\u06d7\u06e6\u06e2\u06e8\u06e0\u06d8\u06d7\u06db\u06e4\u06dc\u06e7\u06d8\u06dc\u06df\u06dc\u06d8\u06d7\u06d6\u06da\u06d8\u06dc\u06d7\u06df\u06da\u06da\u06e1\u06e1\u06e6\u06d8\u06e8\u06e0\u06d8\u06d9\u06eb\u06e5\u06d9\u06d9\u06d6\u06d8\u06e1\u06e2\u06ec\u06e7\u06ec\u06da\u06eb\u06d9\u06e1\u06d8\u06e4\u06ec\u06e2";
                                                    continue innerLoop;
                                                case 1504588718:
                                                    state2 = "\u06e2\u06e7\u06d9\u06e6\u06dc\u06df\u06d8\u06d6\u06e6\u06e7\u06e6\u06e0\u06db\u06d9\u06e4\u06e0\u06e2\u06e6\u06eb\u06d9\u06e5\u06d7\u06d6\u06dc\u06d8\u06e8\u06dc\u06d6\u06d8\u06e8\u06e7\u06e8\u06d8\u06ec\u06d7\u06d8\u06e6\u06e5\u06e7\u06e6\u06e1\u06e2\u06eb\u06e7\u06e1\u06e5\u06e8\u06e4\u06e8\u06e1\u06e8\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1574361348:
                                    state2 = "\u06e0\u06e8\u06db\u06e5\u06d8\u06e7\u06d8\u06e1\u06d8\u06db\u06e2\u06e6\u06d8\u06d6\u06df\u06e5\u06d8\u06e4\u06d6\u06e8\u06d8\u06d8\u06e5\u06ec\u06e2\u06d9\u06d8\u06d9\u06d6\u06e5\u06d8\u06db\u06da\u06e7";
                                    continue;
                                case 1742781944:
                                    state = "\u06ec\u06e0\u06d9\u06e8\u06e7\u06d8\u06d8\u06e6\u06e7\u06df\u06d8\u06e0\u06e8\u06d8\u06df\u06db\u06e1\u06d8\u06e0\u06e8\u06d6\u06d9\u06dc\u06e7\u06e8\u06e7\u06e2\u06dc\u06dc\u06d9\u06e5\u06e2\u06e0\u06eb\u06d6\u06e1\u06e7\u06eb\u06db\u06e8\u06d8\u06e6\u06ec\u06db";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1961440338:
                    {
                        String state2 = "\u06e0\u06e8\u06e5\u06da\u06e7\u06dc\u06d8\u06da\u06e7\u06d6\u06d8\u06d8\u06e8\u06d8\u06eb\u06d8\u06d7\u06d6\u06d7\u06e6\u06d7\u06db\u06e6\u06d8\u06e7\u06e8\u06d6\u06e7\u06e5\u06d8\u06d8\u06ec\u06d8\u06d8\u06e6\u06df\u06ec\u06df\u06e2\u06e0";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x6230c4bf) {
                                case -1068608744:
                                    {
                                        String state3 = "\u06e4\u06e8\u06dc\u06dc\u06d6\u06e1\u06d8\u06db\u06ec\u06d6\u06d8\u06e1\u06e5\u06e4\u06ec\u06e1\u06ec\u06df\u06e8\u06e1\u06d8\u06e7\u06eb\u06df\u06e7\u06e1\u06e5\u06d6\u06df\u06ec\u06e6\u06df\u06e1\u06e2\u06e2\u06d6\u06e8\u06d9\u06da\u06eb\u06eb\u06d8\u06d8\u06e2\u06db\u06e2\u06e6\u06e8\u06e5\u06d8\u06db\u06e6\u06e5\u06d8\u06d9\u06e5\u06d8\u06e0\u06dc\u06e1\u06d8";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0xf11cc9c9) {
                                                case -1471504250:
                                                    state2 = "\u06ec\u06e7\u06e5\u06d8\u06d8\u06e1\u06dc\u06eb\u06e7\u06e2\u06dc\u06e2\u06e5\u06d7\u06d9\u06dc\u06d8\u06e0\u06e4\u06db\u06d9\u06db\u06d7\u06e1\u06d9\u06e5\u06dc\u06eb\u06d6\u06d8\u06d6\u06e7\u06d8\u06e6\u06dc\u06e0\u06eb\u06ec\u06e5\u06d8\u06d9\u06e8\u06dc\u06eb\u06df\u06e8";
                                                    continue innerLoop;
                                                case 281542444:
                                                    state3 = "\u06dc\u06e5\u06ec\u06e0\u06e4\u06d9\u06d9\u06e4\u06e7\u06eb\u06e1\u06dc\u06e5\u06d6\u06d8\u06d8\u06e0\u06d7\u06e1\u06e1\u06d9\u06d8\u06e1\u06ec\u06d6\u06d8\u06eb\u06e1\u06da\u06e8\u06d8\u06d8";
                                                    continue;
                                                case 1449991933:
                                                    state2 = "\u06e4\u06e2\u06e1\u06d8\u06e5\u06dc\u06e6\u06e4\u06d8\u06e7\u06e1\u06d9\u06eb\u06eb\u06da\u06e0\u06df\u06e5\u06d8\u06e2\u06da\u06da\u06e6\u06eb\u06d8\u06ec\u06d7\u06dc\u06d8\u06e8\u06e7\u06d8\u06da\u06db\u06df\u06e7\u06d7\u06df\u06d6\u06e2\u06d8";
                                                    continue innerLoop;
                                                case 1464906999:
                                                    // This comparison can only succeed when remainder is
                                                    // 2 or more, since only then is 11 - remainder below
                                                    // 10. For a sum of 212 the remainder is 3, so check
                                                    // digit 8 matches and any other digit does not.
                                                    state3 = 11 - remainder == checkDigit
                                                            ? "\u06dc\u06d7\u06e6\u06d8\u06e8\u06d9\u06e8\u06d6\u06db\u06d8\u06db\u06df\u06dc\u06ec\u06df\u06e7\u06e7\u06e2\u06d6\u06d6\u06da\u06e7\u06d7\u06e4\u06e5\u06d6\u06d7\u06ec\u06db\u06ec\u06d6"
                                                            : "\u06e6\u06e4\u06d7\u06e8\u06eb\u06e6\u06d8\u06d9\u06e5\u06d8\u06d8\u06d7\u06dc\u06d8\u06d9\u06d7\u06d6\u06dc\u06db\u06d8\u06d8\u06e6\u06eb\u06d6\u06d8\u06e0\u06e1\u06e7\u06d7\u06df\u06d6\u06e5\u06e7";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 72344590:
                                    state = "\u06df\u06d9\u06db\u06e8\u06dc\u06ec\u06da\u06e1\u06d8\u06da\u06eb\u06e0\u06d7\u06d6\u06e5\u06d8\u06e0\u06dc\u06ec\u06df\u06d6\u06dc\u06d8\u06eb\u06d8\u06e8\u06d8\u06e1\u06e4\u06d6\u06d8\u06e2\u06df\u06e1\u06d8";
                                    continue stateLoop;
                                case 1164824362:
                                    state2 = "\u06d6\u06e5\u06e5\u06d8\u06d7\u06e2\u06d6\u06d8\u06e4\u06d6\u06d6\u06d8\u06d8\u06ec\u06d9\u06df\u06d7\u06dc\u06e4\u06eb\u06e6\u06d8\u06e5\u06d6\u06d9\u06d7\u06e2\u06d7\u06d9\u06da\u06e2\u06dc\u06dc\u06dc\u06ec\u06e1\u06d8\u06d8\u06e7\u06da\u06ec\u06d7\u06e0\u06eb\u06e1\u06eb\u06d6\u06e1\u06ec\u06d6\u06e8\u06e7\u06d8\u06df\u06da\u06d8\u06e2\u06d8";
                                    continue;
                                case 2117111933:
                                    break stateSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1881673689:
                    {
                        String state2 = "\u06e0\u06d8\u06e8\u06e6\u06d7\u06e5\u06d8\u06da\u06e7\u06e6\u06e1\u06e1\u06ec\u06e2\u06ec\u06d9\u06e6\u06ec\u06d8\u06e8\u06d6\u06d8\u06df\u06dc\u06d6\u06d8\u06e8\u06dc\u06e5\u06df\u06e4\u06e8\u06e8\u06e7\u06d9\u06d7\u06e0\u06e8\u06dc\u06d8\u06e8\u06e7\u06dc\u06e7\u06db\u06ec\u06e6\u06e8\u06dc\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x8578cea5) {
                                case -811524082:
                                    {
                                        String state3 = "\u06e8\u06eb\u06d6\u06d8\u06d9\u06e5\u06e6\u06db\u06e7\u06e5\u06d8\u06e7\u06ec\u06db\u06d7\u06eb\u06d7\u06e5\u06d6\u06e7\u06d6\u06d8\u06e2\u06e6\u06ec\u06e2\u06df\u06eb\u06d8\u06e1\u06db\u06da\u06e0\u06e0\u06e6\u06d6\u06e4\u06d8\u06ec\u06d6\u06e1\u06e4\u06da\u06e1\u06d8\u06dc\u06dc\u06dc\u06d8\u06db\u06e1\u06e4";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x671b7cd3) {
                                                case -1524235619:
                                                    state3 = "\u06df\u06db\u06e5\u06d8\u06df\u06d8\u06e4\u06db\u06e7\u06e1\u06e6\u06d8\u06d8\u06e2\u06e7\u06dc\u06e6\u06e4\u06e2\u06d9\u06e8\u06e8\u06db\u06e0\u06e1\u06d7\u06d6\u06ec\u06d8\u06e1\u06d8\u06d8\u06d8\u06e2\u06e0\u06d7\u06e2\u06e6\u06e7\u06e2\u06e7\u06e1\u06e2";
                                                    continue;
                                                case -666557644:
                                                    // Only positions 0 through 8 contribute to the sum.
                                                    // Position 9 holds the check digit and is read
                                                    // separately.
                                                    state3 = position < 9
                                                            ? "\u06e1\u06e2\u06e6\u06d7\u06eb\u06d6\u06d8\u06e7\u06eb\u06e6\u06d8\u06e7\u06e0\u06e8\u06d8\u06e2\u06e6\u06d8\u06d8\u06e2\u06df\u06db\u06e0\u06d6\u06df\u06e0\u06da\u06dc\u06ec\u06e2\u06df\u06e2\u06e8\u06d6\u06dc\u06d8\u06e5\u06e6\u06dc\u06d6\u06d8\u06d9\u06e1\u06e5\u06d8\u06dc\u06df\u06e1\u06d8\u06e2\u06d8\u06e7\u06db\u06da\u06da\u06e4\u06e0\u06e7\u06d7\u06e7\u06e5\u06d8"
                                                            : "\u06e4\u06ec\u06e7\u06eb\u06dc\u06e6\u06d8\u06dc\u06e6\u06e7\u06d8\u06d8\u06e8\u06e8\u06d8\u06eb\u06e6\u06eb\u06e1\u06e2\u06e8\u06db\u06e6\u06e6\u06d8\u06e7\u06d7\u06df\u06e8\u06e2\u06ec\u06e8\u06e2\u06eb\u06eb\u06e4\u06e1\u06e1\u06e2\u06d8";
                                                    continue;
                                                case -286600356:
                                                    state2 = "\u06e2\u06e1\u06e4\u06d8\u06e2\u06dc\u06d8\u06dc\u06d8\u06d8\u06eb\u06e8\u06d6\u06d8\u06db\u06e8\u06da\u06e1\u06e2\u06e4\u06d9\u06e4\u06e0\u06e7\u06e5\u06d8\u06d6\u06e4\u06e4\u06ec\u06e5\u06e7\u06d8\u06e5\u06e1\u06ec\u06d7\u06e1\u06e5\u06e5\u06db\u06e6\u06ec\u06e7\u06d8";
                                                    continue innerLoop;
                                                case -190514081:
                                                    state2 = "\u06e7\u06e2\u06e0\u06e4\u06d9\u06eb\u06e8\u06dc\u06e4\u06d8\u06dc\u06e4\u06e6\u06e4\u06d8\u06eb\u06eb\u06e7\u06eb\u06e0\u06e7\u06e8\u06da\u06da\u06e1\u06df\u06d9\u06d9\u06da\u06d6\u06e5\u06e7\u06e6\u06d8\u06ec\u06e2\u06dc\u06eb\u06df\u06e6\u06d8\u06e7\u06dc\u06d8\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -174676039:
                                    state = "\u06da\u06e6\u06e6\u06d8\u06e6\u06df\u06d8\u06e5\u06d8\u06e0\u06d6\u06e7\u06e6\u06db\u06e8\u06dc\u06d8\u06db\u06d9\u06ec\u06db\u06eb\u06df\u06e0\u06dc\u06e7\u06d8\u06da\u06e1\u06db\u06da\u06df\u06e1\u06d8\u06dc\u06e5\u06df\u06e1\u06eb\u06eb\u06e0\u06da\u06e1\u06dc\u06e4\u06da";
                                    continue stateLoop;
                                case 43094888:
                                    state2 = "\u06dc\u06d6\u06d6\u06e1\u06d7\u06d8\u06d8\u06d6\u06e2\u06e7\u06eb\u06df\u06d7\u06dc\u06dc\u06e7\u06d8\u06e6\u06e8\u06d6\u06d7\u06e5\u06dc\u06d8\u06e4\u06e5\u06e6\u06d8\u06ec\u06d8\u06e2\u06eb\u06d7\u06e4\u06ec\u06e0\u06e2\u06e5\u06e4\u06e1";
                                    continue;
                                case 110584618:
                                    state = "\u06e6\u06eb\u06d6\u06d8\u06e5\u06e1\u06e4\u06e7\u06d6\u06db\u06da\u06e4\u06df\u06d6\u06d7\u06dc\u06e0\u06df\u06e8\u06d8\u06e6\u06e7\u06e6\u06e0\u06e2\u06db\u06d7\u06e0\u06ec\u06e6\u06d8\u06d8";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1599830098:
                    state = "\u06d6\u06eb\u06e6\u06d8\u06df\u06d7\u06dc\u06d8\u06ec\u06ec\u06e7\u06d9\u06d6\u06e5\u06d7\u06d6\u06d9\u06e7\u06e2\u06e4\u06df\u06e7\u06e8\u06e5\u06d9\u06e6\u06d6\u06e5\u06dc\u06d8\u06e1\u06dc\u06e7\u06e0\u06eb\u06d9\u06da\u06e6\u06e7\u06df\u06d6\u06e5\u06e8\u06db\u06df\u06e4\u06e7\u06d8\u06db";
                    // Resets the copy cursor so the first stored character is s.charAt(0).
                    index = 0;
                    continue;
                case -1490414006:
                    // Returns false without throwing. It is one of two separate false exits, and
                    // both must keep returning false for a rejected code.
                    result = false;
                    return result;
                case -1404140127:
                    {
                        String state2 = "\u06db\u06e4\u06e6\u06ec\u06e2\u06e1\u06db\u06df\u06e8\u06d8\u06e8\u06d7\u06ec\u06d8\u06e5\u06d7\u06e0\u06e2\u06e7\u06d7\u06e4\u06d9\u06ec\u06d7\u06d9\u06dc\u06e8\u06e1\u06d8\u06d8\u06df\u06ec\u06dc\u06ec\u06e5\u06d8\u06e5\u06dc\u06eb\u06dc\u06db\u06d8\u06d8\u06db\u06ec\u06da\u06eb\u06e8\u06dc\u06e1\u06e2\u06dc\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x39619888) {
                                case -1106551663:
                                    {
                                        String state3 = "\u06da\u06d6\u06e8\u06d8\u06e5\u06df\u06d6\u06e7\u06e7\u06d6\u06dc\u06e5\u06e6\u06e5\u06e1\u06df\u06e6\u06df\u06d6\u06e2\u06da\u06ec\u06e6\u06e8\u06e8\u06e6\u06d8\u06eb\u06d9\u06e0\u06d7\u06eb\u06dc\u06d8\u06eb\u06eb\u06da";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x1e303a40) {
                                                case -1634103867:
                                                    state3 = "\u06e8\u06db\u06e6\u06d8\u06ec\u06d7\u06da\u06e8\u06d8\u06eb\u06e0\u06e7\u06dc\u06d8\u06e2\u06e0\u06eb\u06e1\u06eb\u06dc\u06d8\u06e5\u06eb\u06eb\u06d7\u06e1\u06dc\u06d8\u06e8\u06d8\u06e7\u06ec\u06d9\u06e5";
                                                    continue;
                                                case 147840205:
                                                    // The copy loop walks every character of s, from
                                                    // index 0 up to s.length() - 1, and stops once index
                                                    // reaches the length.
                                                    state3 = index < s.length()
                                                            ? "\u06e2\u06d7\u06e0\u06d8\u06d6\u06d6\u06e2\u06e6\u06e4\u06e0\u06e6\u06d8\u06dc\u06e5\u06d9\u06e4\u06e5\u06e5\u06e2\u06e2\u06db\u06e7\u06e8\u06e7\u06e8\u06ec\u06dc\u06d8\u06e8\u06da\u06d6\u06d8\u06e5\u06e2\u06e8\u06db\u06d9\u06dc\u06d8\u06d8\u06ec\u06e6\u06da\u06e0"
                                                            : "\u06ec\u06e7\u06e1\u06d8\u06e2\u06db\u06d8\u06da\u06d6\u06e8\u06eb\u06da\u06e7\u06e5\u06da\u06dc\u06e0\u06e2\u06dc\u06e8\u06e7\u06d7\u06e4\u06e5\u06e7\u06d8\u06e8\u06e6\u06e8\u06d8\u06e4\u06ec\u06e5\u06e8\u06d8\u06db\u06e1\u06e4\u06ec\u06e0\u06e5\u06d8\u06dc\u06da\u06e5";
                                                    continue;
                                                case 298598061:
                                                    state2 = "\u06db\u06ec\u06e8\u06e0\u06e6\u06d8\u06d8\u06d9\u06d7\u06d7\u06e4\u06da\u06e0\u06e2\u06da\u06e8\u06e8\u06e8\u06dc\u06d8\u06dc\u06db\u06e7\u06e5\u06e4\u06df\u06e7\u06e2\u06ec\u06d7\u06d7\u06e8\u06d6\u06e4\u06ec\u06d9\u06e1\u06d8\u06df\u06dc\u06d7\u06d9\u06d7\u06e1";
                                                    continue innerLoop;
                                                case 2128760419:
                                                    state2 = "\u06e0\u06e2\u06dc\u06e0\u06df\u06ec\u06ec\u06da\u06d9\u06e0\u06ec\u06dc\u06d8\u06e1\u06da\u06e4\u06da\u06d8\u06eb\u06d7\u06e8\u06d8\u06ec\u06e2\u06dc\u06d8\u06d8\u06d6\u06db\u06db\u06d8\u06d8\u06e4\u06d9\u06e1\u06d8\u06e4\u06d9\u06e0\u06d7\u06e4\u06e2\u06e2\u06df\u06df\u06dc\u06d7\u06dc\u06eb\u06e4\u06e8\u06d8\u06df\u06e2\u06e0\u06d8\u06dc\u06d6\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -989294792:
                                    state = "\u06df\u06df\u06df\u06d9\u06db\u06dc\u06d6\u06e4\u06d8\u06d8\u06d8\u06dc\u06e1\u06d8\u06da\u06e5\u06d8\u06d7\u06d9\u06d8\u06d8\u06e7\u06d7\u06da\u06da\u06e2\u06df\u06e7\u06e8\u06dc\u06d8\u06d9\u06e8\u06d6\u06d8\u06e6\u06d8\u06dc\u06d8\u06e7\u06eb\u06db\u06e1\u06db\u06dc\u06e2\u06d9\u06e1";
                                    continue stateLoop;
                                case -328069299:
                                    state = "\u06e5\u06e1\u06e4\u06e2\u06e2\u06e5\u06d8\u06e2\u06d7\u06d6\u06d8\u06e4\u06d8\u06d6\u06d8\u06e2\u06dc\u06e5\u06d8\u06d8\u06e8\u06df\u06dc\u06e4\u06e5\u06d8\u06d9\u06e8\u06d9\u06d6\u06e5\u06da\u06d8\u06e5\u06e6\u06d8\u06d8\u06e0\u06d8\u06d8\u06e8\u06ec\u06db";
                                    continue stateLoop;
                                case 448392576:
                                    state2 = "\u06e6\u06eb\u06ec\u06e7\u06d8\u06eb\u06d9\u06e7\u06d7\u06d6\u06e4\u06dc\u06d8\u06d6\u06e6\u06e8\u06d8\u06e0\u06ec\u06e8\u06d9\u06dc\u06e7\u06e1\u06d8\u06e7\u06ec\u06e6\u06e5\u06d9\u06dc\u06e8\u06e1\u06e4\u06e4\u06db\u06ec\u06db\u06eb\u06e0\u06e2\u06e0\u06e6\u06e7\u06d8\u06e4\u06e8\u06d6\u06e6\u06df\u06d7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1314237085:
                    state = "\u06e4\u06d6\u06e6\u06d8\u06d7\u06db\u06eb\u06e4\u06d9\u06e8\u06d8\u06d9\u06d6\u06e0\u06da\u06e7\u06e1\u06d8\u06e4\u06e6\u06dc\u06d8\u06da\u06d8\u06e7\u06d8\u06eb\u06df\u06d7\u06d9\u06e8\u06ec\u06d7\u06e2\u06e7\u06dc\u06d8\u06db\u06d9\u06df\u06df\u06e7\u06e0\u06e4\u06dc\u06d9\u06db\u06eb\u06e5\u06d9\u06e5\u06e0\u06eb";
                    // This is the commit half of the running sum. nextSum holds the previous total
                    // plus one weighted digit.
                    weightedSum = nextSum;
                    continue;
                case -1300749658:
                    state = "\u06d6\u06eb\u06e6\u06d8\u06df\u06d7\u06dc\u06d8\u06ec\u06ec\u06e7\u06d9\u06d6\u06e5\u06d7\u06d6\u06d9\u06e7\u06e2\u06e4\u06df\u06e7\u06e8\u06e5\u06d9\u06e6\u06d6\u06e5\u06dc\u06d8\u06e1\u06dc\u06e7\u06e0\u06eb\u06d9\u06da\u06e6\u06e7\u06df\u06d6\u06e5\u06e8\u06db\u06df\u06e4\u06e7\u06d8\u06db";
                    continue;
                case -1221630624:
                    state = "\u06db\u06e6\u06d7\u06e4\u06da\u06d6\u06d8\u06e5\u06dc\u06ec\u06e5\u06d6\u06d8\u06d8\u06db\u06df\u06e7\u06ec\u06d7\u06e0\u06e2\u06e4\u06e8\u06d8\u06e5\u06ec\u06eb\u06d6\u06db\u06d8\u06d8\u06e7\u06da\u06d8\u06e6\u06d9\u06e1\u06d7\u06e5\u06e7\u06d8\u06ec\u06da\u06e8\u06e1\u06d7";
                    // Advances to the next weight. Skipping this would keep adding the same digit
                    // with the same weight.
                    position = nextPosition;
                    continue;
                case -1169459619:
                    // position + 1 is staged here and moved into position by the assignment from
                    // nextPosition.
                    nextPosition = position + 1;
                    state = "\u06e8\u06e6\u06d8\u06d8\u06da\u06d8\u06df\u06e2\u06e5\u06e4\u06eb\u06e4\u06ec\u06dc\u06d6\u06df\u06e2\u06df\u06da\u06eb\u06e0\u06e1\u06d8\u06e5\u06e0\u06e8\u06d8\u06e8\u06d9\u06e7\u06da\u06d8\u06e5\u06d8\u06ec\u06e1\u06d7\u06db\u06e0\u06db";
                    continue;
                case -720579169:
                    {
                        String state2 = "\u06e2\u06d6\u06dc\u06df\u06e6\u06e2\u06e2\u06eb\u06d7\u06eb\u06eb\u06dc\u06d8\u06e8\u06da\u06d9\u06e0\u06d9\u06dc\u06d8\u06db\u06e4\u06e0\u06df\u06df\u06da\u06d7\u06e0\u06e0\u06e8\u06dc\u06e6\u06d8\u06e0\u06e2\u06d9\u06e6\u06e5\u06e5\u06d6\u06d8\u06e1\u06d8\u06e7\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x2af52fba) {
                                case -76136044:
                                    {
                                        String state3 = "\u06ec\u06e5\u06e4\u06d9\u06e5\u06e2\u06e5\u06d6\u06df\u06d8\u06e8\u06e5\u06e8\u06ec\u06eb\u06e4\u06eb\u06e1\u06d8\u06d7\u06eb\u06e1\u06d8\u06e8\u06eb\u06db\u06e5\u06e6\u06e7\u06d8\u06eb\u06d7\u06d6\u06e2\u06d7\u06db\u06da\u06e0\u06ec\u06e2\u06e8\u06dc\u06db\u06e8\u06e6\u06d8\u06e5\u06e6\u06e5\u06db\u06d9\u06da";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0x9273aace) {
                                                case -1513818029:
                                                    state2 = "\u06d7\u06da\u06d6\u06d8\u06ec\u06df\u06d7\u06d9\u06d6\u06e2\u06d8\u06db\u06ec\u06e6\u06d8\u06e5\u06d8\u06d9\u06d9\u06e7\u06d7\u06d8\u06db\u06d6\u06da\u06df\u06e5\u06ec\u06df\u06d6\u06dc\u06e8\u06d8\u06db\u06d8\u06dc\u06d8\u06e4\u06e5\u06ec\u06ec\u06d7\u06d8\u06d8\u06d9\u06df\u06eb";
                                                    continue innerLoop;
                                                case -552544285:
                                                    state3 = "\u06d7\u06d7\u06e8\u06d8\u06e4\u06eb\u06dc\u06d8\u06db\u06e8\u06d6\u06d8\u06e2\u06ec\u06d9\u06dc\u06e4\u06da\u06d8\u06e0\u06eb\u06e8\u06db\u06d8\u06d8\u06e2\u06e0\u06e6\u06e0\u06d9\u06d8\u06d9\u06e8\u06ec\u06dc\u06e2\u06e6\u06d8\u06d9\u06e6\u06d6\u06d8\u06d9\u06e1\u06df\u06da\u06e0\u06dc\u06d8";
                                                    continue;
                                                case -537035231:
                                                    // Only an input of exactly ten characters may reach
                                                    // digits.get(9) and the nine-digit sum. A shorter
                                                    // string would make those reads throw
                                                    // IndexOutOfBoundsException. A null s throws
                                                    // NullPointerException here, at s.length().
                                                    state3 = s.length() != 10
                                                            ? "\u06d9\u06e2\u06e8\u06da\u06ec\u06ec\u06dc\u06da\u06da\u06e7\u06ec\u06dc\u06e5\u06d8\u06dc\u06e6\u06e1\u06d6\u06d8\u06d7\u06e4\u06e5\u06e1\u06e1\u06df\u06d6\u06d6\u06e2\u06ec\u06d6\u06df\u06d7\u06e0\u06d6\u06d8\u06e8\u06e7\u06e1"
                                                            : "\u06d9\u06d7\u06e6\u06d6\u06db\u06eb\u06e6\u06e2\u06d6\u06e8\u06d6\u06e0\u06d7\u06d6\u06e1\u06d8\u06db\u06d8\u06d8\u06d8\u06ec\u06db\u06e1\u06d8\u06d9\u06d7\u06d6\u06d8\u06df\u06db\u06d9\u06d7\u06d9\u06dc\u06e5\u06d6\u06e5\u06d8\u06d6\u06e1\u06eb\u06e7\u06da\u06e1\u06d8";
                                                    continue;
                                                case 1271401108:
                                                    state2 = "\u06e0\u06ec\u06e2\u06df\u06df\u06e8\u06d8\u06d8\u06da\u06e8\u06d8\u06e7\u06d7\u06e5\u06d6\u06db\u06eb\u06d8\u06e7\u06e8\u06d8\u06d7\u06e0\u06db\u06e5\u06dc\u06e8\u06d8\u06e0\u06d6\u06dc\u06e5\u06d7\u06da\u06db\u06d6\u06d8\u06d7\u06d6\u06ec\u06e4\u06e8\u06da\u06da\u06e8\u06e2";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 783789900:
                                    state2 = "\u06d9\u06e4\u06d8\u06d8\u06df\u06e2\u06d7\u06d6\u06d6\u06e0\u06d9\u06d9\u06dc\u06e4\u06e0\u06e1\u06e6\u06d7\u06e8\u06d8\u06df\u06d9\u06e7\u06df\u06e0\u06e0\u06da\u06e0\u06d8\u06d8\u06e2\u06e5\u06db\u06e5\u06d8\u06e2\u06da\u06df\u06e8\u06d8\u06d8\u06e5\u06eb\u06ec\u06da\u06d6\u06e7\u06d6\u06dc\u06d8\u06d6\u06e4\u06dc";
                                    continue;
                                case 1683578683:
                                    state = "\u06e6\u06d8\u06e8\u06e5\u06ec\u06e6\u06e0\u06dc\u06eb\u06e0\u06e4\u06d9\u06d9\u06e8\u06d8\u06e8\u06d7\u06e5\u06e1\u06d9\u06e7\u06e8\u06d9\u06d8\u06d8\u06e6\u06df\u06e8\u06df\u06dc\u06e8";
                                    continue stateLoop;
                                case 1765724750:
                                    state = "\u06da\u06e6\u06e5\u06df\u06d9\u06e6\u06e0\u06e2\u06dc\u06e7\u06ec\u06e4\u06eb\u06da\u06e7\u06db\u06db\u06e8\u06db\u06eb\u06e8\u06e7\u06e8\u06d6\u06d8\u06e0\u06e5\u06e8\u06e6\u06e0\u06e1\u06e8\u06d7\u06e8\u06d8\u06e6\u06ec\u06e5\u06ec\u06e6\u06d8\u06d9\u06e0\u06da";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -651452922:
                    // Reads the tenth character as the check digit, with the same parsing rules
                    // and NumberFormatException behaviour as the weighted digits.
                    checkDigit = Integer.parseInt(String.valueOf(digits.get(9)));
                    state = "\u06e2\u06db\u06e5\u06d8\u06e1\u06e8\u06ec\u06db\u06d8\u06eb\u06e5\u06e4\u06eb\u06dc\u06e1\u06ec\u06e5\u06e7\u06dc\u06e5\u06df\u06e5\u06df\u06dc\u06e8\u06d8\u06d6\u06e4\u06dc\u06d8\u06db\u06d8\u06ec\u06dc\u06e0\u06dc\u06d8\u06e7\u06d8\u06ec\u06d6\u06e2\u06dc\u06da\u06e2";
                    continue;
                case -644498222:
                    // The weight is 10 - position, from 10 at position 0 down to 2 at position 8.
                    // For "1234567891" the sum is 1*10 + 2*9 + 3*8 + 4*7 + 5*6 + 6*5 + 7*4 + 8*3 +
                    // 9*2 = 210. The largest possible sum is 9 * (10+9+...+2) = 9 * 54 = 486, so
                    // an int cannot overflow here.
                    nextSum = weightedSum + Integer.parseInt(String.valueOf(digits.get(position))) * (10 - position);
                    state = "\u06dc\u06e6\u06da\u06d6\u06e7\u06ec\u06e4\u06e6\u06e8\u06d7\u06d6\u06d7\u06e5\u06da\u06e8\u06e2\u06db\u06da\u06d8\u06e2\u06d8\u06d8\u06dc\u06db\u06d6\u06db\u06dc\u06e1\u06d8\u06df\u06d9\u06dc\u06d7\u06e2\u06d8\u06e1\u06dc\u06d8\u06e5\u06e2\u06db\u06da\u06e5\u06d9\u06eb\u06e6\u06d6\u06e0\u06df\u06e1\u06d8";
                    continue;
                case -421489931:
                    state = "\u06df\u06df\u06da\u06d7\u06e0\u06e5\u06eb\u06ec\u06ec\u06d8\u06d9\u06e8\u06d8\u06e4\u06ec\u06d6\u06d8\u06e8\u06d8\u06d8\u06d8\u06db\u06d8\u06eb\u06e2\u06e2\u06eb\u06d9\u06d8\u06d9\u06e6\u06d9\u06dc\u06dc\u06dc\u06e1\u06ec\u06dc\u06d7\u06e8\u06e5\u06d8\u06e1\u06e8\u06ec";
                    // Restarts the digit cursor for the summing pass, independent of index used by
                    // the copy loop.
                    position = 0;
                    continue;
                case -267374620:
                    state = "\u06ec\u06d7\u06e8\u06e8\u06e6\u06db\u06d9\u06d6\u06d8\u06e5\u06d9\u06e8\u06df\u06d7\u06d6\u06d8\u06d7\u06d8\u06e5\u06d8\u06dc\u06e7\u06d8\u06d8\u06e1\u06e2\u06e8\u06d8\u06d7\u06e0\u06da\u06d8\u06d6\u06db\u06dc\u06df\u06e5\u06e7\u06dc\u06eb\u06e6\u06ec\u06da\u06dc\u06d6\u06e6\u06e4\u06e5\u06e8\u06e0\u06e7\u06db\u06e6\u06e5\u06d8\u06dc\u06e5\u06d8\u06d8";
                    continue;
                case 92007780:
                    state = "\u06df\u06d8\u06e5\u06d7\u06ec\u06e8\u06d8\u06e7\u06d6\u06e8\u06e2\u06dc\u06df\u06e7\u06e5\u06e1\u06e6\u06d6\u06d9\u06e2\u06eb\u06dc\u06d8\u06e7\u06eb\u06d8\u06d8\u06e1\u06dc\u06e0\u06d6\u06e7\u06e4\u06d7\u06d6\u06e5\u06ec\u06e6\u06d8\u06e5\u06d6\u06e6\u06e8\u06dc\u06d8\u06d8\u06e2\u06e4\u06e2\u06dc\u06e5\u06e5";
                    // The sum must start at 0 before position 0 is added. Otherwise a leftover
                    // total would shift the remainder.
                    weightedSum = 0;
                    continue;
                case 154185070:
                    // The list is created fresh on each call, so no characters carry over between
                    // calls.
                    digits = new ArrayList<>();
                    state = "\u06e2\u06e7\u06e5\u06d6\u06d8\u06e7\u06d8\u06e0\u06d9\u06dc\u06e0\u06d8\u06e8\u06e0\u06ec\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06d9\u06dc\u06df\u06e4\u06db\u06e5\u06d8\u06ec\u06df\u06dc\u06db\u06e1\u06dc\u06d8\u06ec\u06e2\u06e1\u06d8\u06d6\u06e7\u06e5\u06d8";
                    continue;
                case 181296084:
                    state = "\u06e6\u06d6\u06dc\u06d8\u06e4\u06e0\u06e0\u06e2\u06d8\u06e8\u06d8\u06e2\u06e8\u06e2\u06eb\u06e4\u06dc\u06d8\u06df\u06db\u06e7\u06d9\u06d7\u06e7\u06e7\u06d9\u06dc\u06dc\u06d8\u06e0\u06e7\u06e6\u06e7";
                    continue;
                case 423159403:
                    state = "\u06d6\u06d6\u06d8\u06e5\u06e0\u06df\u06d7\u06db\u06d8\u06d8\u06d7\u06e7\u06d8\u06e2\u06ec\u06e1\u06d8\u06d8\u06e8\u06d6\u06d8\u06d9\u06e5\u06d6\u06d8\u06e7\u06e2\u06d6\u06d8\u06d6\u06e6\u06d9\u06db\u06e6\u06d8";
                    continue;
                case 662266212:
                    {
                        String state2 = "\u06e1\u06d8\u06eb\u06d7\u06db\u06e4\u06e8\u06e1\u06db\u06e2\u06e7\u06df\u06da\u06da\u06eb\u06df\u06e4\u06ec\u06dc\u06e1\u06e8\u06d9\u06d9\u06e1\u06d8\u06df\u06e6\u06df\u06dc\u06eb\u06dc\u06d8\u06e1\u06e8\u06e6\u06d8\u06da\u06d8";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0x1faa0bf) {
                                case -1257706667:
                                    break stateSwitch;
                                case -264295841:
                                    {
                                        String state3 = "\u06d6\u06d7\u06e6\u06d7\u06e7\u06d6\u06d8\u06d9\u06e5\u06dc\u06d8\u06da\u06e5\u06d9\u06d9\u06e6\u06d7\u06ec\u06d6\u06ec\u06e8\u06e5\u06e8\u06e8\u06df\u06e8\u06e6\u06d6\u06e5\u06e8\u06df\u06d7";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0xcc20eacf) {
                                                case -1442630462:
                                                    state2 = "\u06e1\u06da\u06d7\u06e6\u06e7\u06e2\u06e7\u06e8\u06e7\u06d8\u06e6\u06e0\u06d7\u06e4\u06e5\u06e6\u06e2\u06eb\u06d8\u06d8\u06e0\u06e5\u06e0\u06d8\u06e6\u06ec\u06d6\u06d9\u06e1\u06e5\u06e7\u06e5\u06d8";
                                                    continue innerLoop;
                                                case -967440009:
                                                    // Remainders 2 through 10 give 11 - remainder in the
                                                    // range 9 down to 1, which always fits in one digit.
                                                    // A remainder of 3, for example, needs check digit
                                                    // 8.
                                                    state3 = remainder >= 2
                                                            ? "\u06e0\u06e1\u06e8\u06e7\u06e5\u06d6\u06d8\u06e8\u06da\u06e6\u06d8\u06eb\u06ec\u06d6\u06d8\u06da\u06e6\u06e5\u06d8\u06db\u06da\u06e6\u06e2\u06e6\u06e2\u06e5\u06d6\u06d8\u06eb\u06e4\u06d7\u06ec\u06ec\u06e0\u06d6\u06db\u06da\u06d6\u06e4\u06e5\u06d8\u06dc\u06e2\u06e5\u06ec\u06e2\u06e8\u06d8"
                                                            : "\u06eb\u06e6\u06d8\u06d8\u06e5\u06d9\u06d9\u06e8\u06e0\u06e6\u06e5\u06ec\u06d7\u06e7\u06db\u06e8\u06d8\u06e0\u06e2\u06e6\u06e5\u06e2\u06e5\u06e7\u06da\u06d7\u06e7\u06d8\u06d8\u06d8\u06d8\u06e4";
                                                    continue;
                                                case -224350789:
                                                    state3 = "\u06e4\u06df\u06e5\u06d8\u06ec\u06e7\u06d6\u06d8\u06dc\u06e8\u06e2\u06e5\u06db\u06e2\u06e5\u06eb\u06e2\u06ec\u06e8\u06e7\u06d8\u06d9\u06e1\u06e2\u06e8\u06e0\u06df\u06e1\u06dc\u06df\u06e2\u06e1\u06e1";
                                                    continue;
                                                case 1197804796:
                                                    state2 = "\u06df\u06ec\u06d6\u06d8\u06d8\u06e2\u06e6\u06d8\u06d6\u06df\u06db\u06e8\u06d8\u06eb\u06db\u06d9\u06e2\u06d7\u06e5\u06df\u06e2\u06e1\u06ec\u06eb\u06e7\u06db\u06da\u06e0\u06dc\u06d8\u06e4\u06db\u06e4\u06d7\u06df\u06e1\u06e5\u06ec\u06e2\u06e6\u06dc\u06d6\u06d8\u06db\u06e1\u06e1\u06d8\u06e6\u06db\u06e6\u06d8\u06d9\u06d7\u06e8\u06dc\u06d6\u06e4\u06d9\u06d7\u06e6\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 742948857:
                                    state2 = "\u06eb\u06e4\u06db\u06ec\u06db\u06e8\u06db\u06df\u06e5\u06d8\u06d9\u06ec\u06e4\u06e5\u06db\u06e4\u06e7\u06e6\u06e2\u06da\u06d8\u06dc\u06d8\u06e0\u06d7\u06d6\u06d8\u06e5\u06e2\u06e5\u06d8\u06d8\u06eb\u06df";
                                    continue;
                                case 1498711246:
                                    state = "\u06df\u06e5\u06e5\u06e4\u06e7\u06dc\u06d8\u06e4\u06df\u06e1\u06e1\u06e0\u06ec\u06d8\u06e4\u06e0\u06d7\u06d7\u06d8\u06dc\u06d8\u06eb\u06e2\u06eb\u06e8\u06d6\u06e2\u06d8\u06d8\u06d9\u06d9\u06df";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 681223150:
                    {
                        // Characters are stored unchanged. Whether each one is a digit is decided
                        // only later, when Integer.parseInt reads it.
                        digits.add(Character.valueOf(s.charAt(index)));
                        state = "\u06e6\u06e7\u06e6\u06d9\u06dc\u06e5\u06d8\u06e4\u06e2\u06ec\u06e1\u06e8\u06da\u06d7\u06e8\u06dc\u06d8\u06e0\u06e0\u06e6\u06d8\u06d7\u06d9\u06e6\u06d8\u06d9\u06e4\u06e8\u06d8\u06e0\u06e1\u06d6\u06eb\u06dc\u06e5\u06d8\u06e5\u06da\u06da\u06e8\u06e4\u06df\u06e4\u06d8\u06d9\u06eb\u06dc\u06d9";
                        continue;
                    }
                case 699525670:
                    {
                        String state2 = "\u06e5\u06ec\u06d9\u06e6\u06dc\u06e1\u06d8\u06e7\u06df\u06d6\u06d8\u06e2\u06d8\u06e1\u06d8\u06d6\u06dc\u06d6\u06d8\u06ec\u06dc\u06e5\u06e8\u06e4\u06e6\u06d8\u06e0\u06e6\u06d6\u06e1\u06e7\u06dc\u06e6\u06e1\u06da\u06ec\u06e6\u06df\u06e4\u06eb\u06da\u06d6\u06e7\u06d8\u06d9\u06d6\u06dc\u06d8\u06da\u06ec\u06df\u06db\u06e0\u06e2";
                        innerLoop: while (true) {
                            switch (state2.hashCode() ^ 0xadc8cccc) {
                                case -1610159022:
                                    {
                                        String state3 = "\u06e1\u06e7\u06d6\u06e4\u06e7\u06df\u06dc\u06e4\u06eb\u06e2\u06d6\u06d6\u06dc\u06e0\u06e6\u06d8\u06da\u06d9\u06e0\u06db\u06df\u06e6\u06d8\u06d6\u06e2\u06eb\u06eb\u06d8\u06d6\u06d8\u06e6\u06d6\u06d8";
                                        while (true) {
                                            switch (state3.hashCode() ^ 0xf72fbccf) {
                                                case -1458869791:
                                                    state3 = "\u06e8\u06df\u06e1\u06d8\u06e4\u06db\u06d8\u06df\u06e4\u06e1\u06dc\u06d6\u06df\u06e8\u06d9\u06d8\u06e6\u06e7\u06df\u06e0\u06dc\u06d8\u06e1\u06d8\u06e4\u06e5\u06e5\u06d8\u06e1\u06eb\u06d8\u06e1\u06e5\u06da\u06df\u06e8\u06d8\u06ec\u06e1\u06e6\u06d8\u06ec\u06e4\u06eb\u06df\u06dc\u06e8\u06d9\u06d7\u06d8\u06d8";
                                                    continue;
                                                case -1132750540:
                                                    state2 = "\u06e1\u06d7\u06e1\u06d8\u06df\u06d9\u06e5\u06d8\u06db\u06e1\u06d8\u06d8\u06d8\u06d7\u06d7\u06e2\u06eb\u06d6\u06d8\u06e8\u06dc\u06d8\u06e0\u06e5\u06e1\u06d7\u06ec\u06e0\u06d6\u06e2\u06db\u06d7\u06ec\u06db\u06d8\u06dc\u06eb\u06d9\u06d9\u06df\u06d8\u06df\u06e5\u06df\u06df\u06d9";
                                                    continue innerLoop;
                                                case -733439265:
                                                    // For remainders 0 and 1 the check digit must equal
                                                    // the remainder itself. With the sum 210 the
                                                    // remainder is 1, so "1234567891" has a matching
                                                    // last digit.
                                                    state3 = remainder != checkDigit
                                                            ? "\u06e1\u06d6\u06e5\u06d7\u06e7\u06e8\u06e8\u06e2\u06d7\u06da\u06df\u06e7\u06e4\u06e5\u06d8\u06d6\u06ec\u06e2\u06e6\u06df\u06da\u06db\u06df\u06db\u06e4\u06e7\u06ec\u06e2\u06e7\u06d9\u06ec\u06d9\u06ec\u06e4\u06df\u06e5"
                                                            : "\u06e8\u06e2\u06e1\u06d8\u06d8\u06df\u06da\u06dc\u06e6\u06e8\u06e6\u06e7\u06e1\u06e0\u06e5\u06e8\u06eb\u06ec\u06d8\u06e8\u06e1\u06e2\u06e6\u06d8\u06e8\u06d9\u06d8\u06d8\u06dc\u06d9\u06e6\u06d8\u06df\u06d9\u06d7\u06e0\u06d7\u06e7\u06e0\u06d6\u06d6\u06d8\u06e4\u06e6\u06eb";
                                                    continue;
                                                case 1296820959:
                                                    state2 = "\u06e6\u06da\u06ec\u06df\u06eb\u06eb\u06db\u06ec\u06d8\u06e4\u06eb\u06d6\u06e4\u06d7\u06e6\u06d6\u06e8\u06d8\u06e8\u06da\u06ec\u06d7\u06d8\u06d8\u06d8\u06e4\u06d9\u06d8\u06e7\u06ec\u06e8\u06d6\u06e0\u06df\u06e0\u06df\u06e8\u06d8\u06e4\u06dc\u06da\u06e1\u06dc\u06e4\u06da\u06d7\u06dc\u06d8\u06da\u06e5\u06e5\u06d8";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -912847466:
                                    state = "\u06df\u06d9\u06db\u06e8\u06dc\u06ec\u06da\u06e1\u06d8\u06da\u06eb\u06e0\u06d7\u06d6\u06e5\u06d8\u06e0\u06dc\u06ec\u06df\u06d6\u06dc\u06d8\u06eb\u06d8\u06e8\u06d8\u06e1\u06e4\u06d6\u06d8\u06e2\u06df\u06e1\u06d8";
                                    continue stateLoop;
                                case 1262889879:
                                    state = "\u06da\u06ec\u06d8\u06d8\u06e5\u06db\u06e6\u06e2\u06db\u06e8\u06e0\u06eb\u06d8\u06d8\u06dc\u06d8\u06e5\u06e6\u06e0\u06e4\u06eb\u06e6\u06db\u06e7\u06df\u06d7\u06e1\u06e0\u06d8\u06ec\u06e4\u06e7\u06e6\u06e6\u06d8\u06eb\u06e2\u06dc\u06d8\u06ec\u06e7\u06e8\u06e6\u06d9\u06e4\u06da\u06da\u06eb\u06da\u06dc";
                                    continue stateLoop;
                                case 1502681861:
                                    state2 = "\u06e0\u06e2\u06e4\u06d9\u06e1\u06dc\u06e1\u06dc\u06e7\u06d8\u06e6\u06d6\u06e8\u06e4\u06e4\u06ec\u06e4\u06e7\u06db\u06e2\u06e4\u06dc\u06d8\u06da\u06e0\u06e0\u06e7\u06d6\u06e4\u06d8\u06e5\u06d7\u06d6\u06d9\u06d9\u06d6\u06eb\u06db";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 934163337:
                    state = "\u06d7\u06ec\u06d6\u06e6\u06db\u06d7\u06e7\u06da\u06e5\u06d9\u06d9\u06d8\u06e7\u06e7\u06d8\u06df\u06d8\u06d8\u06e8\u06e6\u06d8\u06d8\u06e8\u06e7\u06da\u06d9\u06e6\u06dc\u06da\u06d9\u06d6\u06d8";
                    continue;
                case 981441495:
                    // A second false exit, reached by a different state than the one above.
                    // Changing one of them alone would make rejection depend on which path was
                    // taken.
                    result = false;
                    return result;
                case 1125032454:
                    // The only true exit. It is reached from a matching check-digit comparison
                    // after the length, copy and sum steps.
                    result = true;
                    return result;
                case 1271702038:
                    state = "\u06d6\u06d8\u06ec\u06e7\u06ec\u06e8\u06d8\u06df\u06e8\u06ec\u06da\u06dc\u06d6\u06d8\u06e0\u06df\u06e4\u06d7\u06d6\u06e7\u06e1\u06e7\u06d8\u06d8\u06dc\u06e1\u06e7\u06d7\u06dc\u06dc\u06e0\u06dc\u06db\u06d9\u06e7\u06d8\u06e5\u06e6\u06e1\u06dc\u06e5\u06e6\u06d8\u06d6\u06e2\u06e6";
                    continue;
                case 1624757841:
                    state = "\u06df\u06d8\u06e5\u06d7\u06ec\u06e8\u06d8\u06e7\u06d6\u06e8\u06e2\u06dc\u06df\u06e7\u06e5\u06e1\u06e6\u06d6\u06d9\u06e2\u06eb\u06dc\u06d8\u06e7\u06eb\u06d8\u06d8\u06e1\u06dc\u06e0\u06d6\u06e7\u06e4\u06d7\u06d6\u06e5\u06ec\u06e6\u06d8\u06e5\u06d6\u06e6\u06e8\u06dc\u06d8\u06d8\u06e2\u06e4\u06e2\u06dc\u06e5\u06e5";
                    continue;
                case 1691292828:
                    state = "\u06db\u06e8\u06da\u06d9\u06da\u06d9\u06d8\u06d9\u06d6\u06eb\u06e6\u06e8\u06e7\u06ec\u06e1\u06d8\u06e6\u06e4\u06da\u06d6\u06e8\u06e8\u06e6\u06e0\u06df\u06e4\u06e5\u06d8\u06d8\u06d7\u06df\u06e7";
                    // This is the second half of the index increment. Without it the copy loop
                    // would add the same character forever.
                    index = nextIndex;
                    continue;
                case 1720638275:
                    // The remainder of a sum from 0 to 486 is always between 0 and 10. For the sum
                    // 210 it is 210 - 19*11 = 1.
                    remainder = weightedSum % 11;
                    state = "\u06dc\u06e1\u06d7\u06e2\u06e1\u06e7\u06d8\u06d7\u06eb\u06e8\u06e8\u06eb\u06e8\u06d8\u06e4\u06e2\u06e4\u06e0\u06e4\u06e5\u06d6\u06df\u06d6\u06d8\u06e7\u06dc\u06d8\u06dc\u06e5\u06d6\u06d8\u06e2\u06d8\u06d6\u06d8\u06dc\u06e2\u06df\u06e8\u06e1\u06e5\u06e2\u06e0\u06eb\u06e4\u06e1\u06d8\u06df\u06d6\u06d9\u06df\u06e0\u06d8\u06d8\u06e5\u06d9\u06e5\u06d8\u06e2\u06d9\u06d7";
                    continue;
                case 1763285976:
                    // index + 1 is staged in nextIndex. The move into index happens in the
                    // separate state that assigns index = nextIndex.
                    nextIndex = index + 1;
                    state = "\u06d7\u06d8\u06e6\u06ec\u06d9\u06d6\u06d8\u06d7\u06e1\u06eb\u06e2\u06e2\u06ec\u06d6\u06e1\u06d8\u06dc\u06d9\u06d6\u06d8\u06e7\u06e1\u06e5\u06e4\u06e6\u06e8\u06d8\u06da\u06e1\u06e6\u06ec\u06df\u06d9\u06e4\u06da\u06db\u06e4\u06e8\u06dc\u06d8\u06eb\u06df\u06e8\u06d8\u06ec\u06e6\u06dc\u06d8";
                    continue;
                default:
                    // Same rule as the inner defaults: an unknown state never advances and loops
                    // forever, so no assigned state may be left without a case.
                    continue;
            }
            // Reached only through break stateSwitch from an inner loop. The next state has to be
            // set here because those breaks leave state unchanged, and looping with the old value
            // would rerun the same case.
            state = "\u06e2\u06d8\u06d6\u06e0\u06eb\u06e0\u06d7\u06df\u06db\u06d6\u06e2\u06e8\u06d8\u06da\u06d6\u06db\u06e1\u06d8\u06d8\u06df\u06db\u06d8\u06e1\u06d6\u06e8\u06d8\u06e6\u06e1\u06d8\u06d9\u06df\u06d9\u06da\u06d8\u06e4\u06e4\u06eb\u06df\u06e5\u06e7\u06e2\u06ec\u06e4\u06da\u06e1\u06db\u06df\u06d9\u06e4\u06d6\u06d8";
        }
    }
}
