/*
 * Callbacks a report screen implements: setting loading and visibility, and showing an error, a
 * message, a name, a subtitle, a date, one report or a list of them. It can also append more
 * items.
 */
package com.github.io;

import java.util.ArrayList;

public interface ReportView extends BaseCallbacks {
    void setLoading(Boolean loading);

    void showError2(String errorMsg);

    void showItem(ReportItem2 report);

    void showItems(ArrayList<ReportItem2> items);

    void appendItems(ArrayList<ReportItem2> items);

    void showName(String name);

    void showMessage4(String msg);

    void showSubtitle(String subTitle);

    void setVisible(Boolean visible);

    void showDate(String date);
}
