package com.github.io;

import java.util.ArrayList;

/** The contract ResendFragment fulfils for its presenter. */
public interface ResendView extends BaseCallbacks {

    int getLayoutId();
    void setItems(ArrayList<CardRequestInfo> items);
}
