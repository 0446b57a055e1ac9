package com.github.io;

public class GoToThreeFragmentLabel {
    @Override
    public String toString() {
        // Every instance prints this same fixed label.
        return "GoToThreeFragment";
    }
}
