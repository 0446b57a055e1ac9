/*
 * Implements ProfileDAO by passing reads, inserts and updates to the AppRepository singleton,
 * which is fetched again on each call; both delete methods return without doing anything.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.ProfileDAO;
import com.telnono.lib.mpl.d.model.Profile;

import java.util.ArrayList;

public class ProfileDaoImpl implements ProfileDAO {
    @Override
    public ArrayList<Profile> get_profiles() {
        return AppRepository.getInstance().getProfiles();
    }

    @Override
    public void insert(Profile profile) {
        AppRepository.getInstance().insertProfile(profile);
    }

    @Override
    public void update(Profile prof) {
        AppRepository.getInstance().updateProfile(prof);
    }

    @Override
    public void delete(int pid) {

    }

    @Override
    public void delete_all() {

    }
}
