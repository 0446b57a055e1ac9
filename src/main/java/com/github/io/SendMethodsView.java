package com.github.io;

import com.telnono.lib.mpl.co.model.DetailsSendMethod;

import java.util.ArrayList;

/**
 * Shows the send methods SendMethodsPresenter hands it; null clears them.
 */
public interface SendMethodsView {
    void showSendMethods(ArrayList<DetailsSendMethod> methods);
}
