/*
 * Extends BaseCallbacks with methods to display string lists, cheque types and a page, and to
 * return a Context.
 */
package com.github.io;


import android.content.Context;
import java.util.ArrayList;

public interface HomeView extends BaseCallbacks {

    void showStringList(ArrayList<String> list);

    void showServiceItems(ArrayList<ChequeTypeList.ChequeType> list);

    void showPage();

    Context getAppContext();
}
