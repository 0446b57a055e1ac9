package com.github.io;

/** Event asking the home screen to move to its charge section (posted from the receipt screen). */
public class GoToChargeLabel {
    @Override
    public String toString() {
        return "GoToCharge";
    }
}
