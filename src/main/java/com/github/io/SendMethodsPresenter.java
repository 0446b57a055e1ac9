/*
 * Holds a SendMethodsView; reset tells the view to show a null list of send methods, and
 * getSendMethods returns null.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.DetailsSendMethod;

import java.util.ArrayList;

public class SendMethodsPresenter {
    SendMethodsView view;

    public SendMethodsPresenter(SendMethodsView view) {
        this.view = view;
    }

    public void reset() {
        view.showSendMethods(null);
    }

    public ArrayList<DetailsSendMethod> getSendMethods() {
        return null;
    }
}
