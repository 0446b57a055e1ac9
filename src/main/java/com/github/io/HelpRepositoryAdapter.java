/*
 * Implements HelpDAO by forwarding each call to the AppRepository singleton.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.HelpDAO;
import com.telnono.lib.mpl.d.model.Help;

import java.util.ArrayList;

public class HelpRepositoryAdapter implements HelpDAO {

    @Override
    public ArrayList<Help> get(int pageId) {
        return AppRepository.getInstance().getHelpByPageId(pageId);
    }


    @Override
    public void insertHelpAsync() {
        // Passes null as the sole argument to runAsync.
        AppRepository.getInstance().runAsync(null);
    }



}
