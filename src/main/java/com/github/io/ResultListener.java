package com.github.io;

import java.util.ArrayList;

public interface ResultListener extends BaseCallback {
    void onResults(ArrayList<ChildCard> resultList);
}
