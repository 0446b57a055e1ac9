/*
 * Implements ProfileDAO by listing, inserting and updating profiles through AppRepository. No
 * fields are kept, and each call fetches the repository instance anew.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.ProfileDAO;
import com.telnono.lib.mpl.d.model.Profile;

import java.util.ArrayList;

public class DB_Profile implements ProfileDAO {
    public DB_Profile() {
    }

    @Override
    public ArrayList<Profile> get_profiles() {
        return AppRepository.getInstance().getProfiles();
    }

    @Override
    public void insert(Profile profile) {
        AppRepository.getInstance().insertProfile(profile);
    }

    @Override
    public void update(Profile profile) {
        AppRepository.getInstance().updateProfile(profile);
    }

    @Override
    public void delete(int id) {

    }

    @Override
    public void delete_all() {

    }
}
