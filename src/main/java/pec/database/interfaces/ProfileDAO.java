/*
 * Declares Profile storage: list, insert, update, delete by int id, and delete_all.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Profile;

public interface ProfileDAO {
    ArrayList<Profile> get_profiles();

    void update(Profile profile);

    void insert(Profile profile);

    void delete(int id);

    void delete_all();
}
