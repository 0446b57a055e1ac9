/*
 * Serves help entries for a page id from AppRepository; insertHelpAsync only calls the
 * repository's runAsync with a null argument and returns nothing.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.HelpDAO;
import com.telnono.lib.mpl.d.model.Help;

import java.util.ArrayList;

public class DB_Help implements HelpDAO {
    @Override
    public ArrayList<Help> get(int pageId) {
        return AppRepository.getInstance().getHelpByPageId(pageId);
    }

    @Override
    public void insertHelpAsync() {
        AppRepository.getInstance().runAsync(null);
    }
}
