/*
 * Profile store whose insert, update and listing calls go to DatabaseHelper.getInstance(); the
 * class keeps no fields.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.ProfileDAO;
import pec.database.model.Profile;

public class DB_Profile implements ProfileDAO {
    @Override
    public void insert(Profile basket) {
        DatabaseHelper.getInstance().insertProfileItem(basket);
    }

    @Override
    public void update(Profile basket) {
        DatabaseHelper.getInstance().updateProfileItem(basket);
    }

    /**
     * Returns the helper's getProfiles list as is; the snake_case name is fixed by the ProfileDAO
     * method it overrides.
     */
    @Override
    public ArrayList<Profile> get_profiles() {
        return DatabaseHelper.getInstance().getProfiles();
    }

    @Override
    public void delete(int plateId) {

    }

    @Override
    public void delete_all() {

    }
}
