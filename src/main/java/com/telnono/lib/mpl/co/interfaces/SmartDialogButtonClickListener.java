/*
 * Callbacks for a confirm or cancel choice: the confirm callback has three overloads (no payload,
 * two strings, or a string with a Card), and the cancel callback takes no arguments.
 */
package com.telnono.lib.mpl.co.interfaces;

import com.telnono.lib.mpl.d.model.Card;

public interface SmartDialogButtonClickListener {
    void OnOkButtonClickedListener();

    void OnOkButtonClickedListener(String data, String data2);

    void OnOkButtonClickedListener(String data, Card data2);

    void OnCancelButtonClickedListener();
}
