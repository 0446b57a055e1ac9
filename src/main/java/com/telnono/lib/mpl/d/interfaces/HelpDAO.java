/*
 * Declares reads of Help entries by parent id and an async insert that takes no arguments.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Help;

import java.util.ArrayList;

public interface HelpDAO {

    ArrayList<Help> get(int parent);

    void insertHelpAsync();

}
