/*
 * Declares a single bulk insert of TermInfo items as a charity list.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.TermInfo;

import java.util.ArrayList;

public interface CharitySubjectKindListDAO {

    void insertCharityList(ArrayList<TermInfo> charityList);

}
