/*
 * Declares list, insert, update, delete by int id and delete-all for Profile records.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Profile;

import java.util.ArrayList;

public interface ProfileDAO {

    ArrayList<Profile> get_profiles();
    void insert(Profile profile);
    void delete(int id);
    void update(Profile profile);
    void delete_all();

}
