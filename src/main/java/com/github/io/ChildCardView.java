package com.github.io;

import java.util.ArrayList;

/** The contract ChildCardFragment fulfils for its callers. */
public interface ChildCardView {

    void showStatePicker(ArrayList<IssueItem> states);
    void showCityPicker(ArrayList<IssueItem> cities);
}
