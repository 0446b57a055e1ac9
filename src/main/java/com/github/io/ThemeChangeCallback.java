/*
 * Does nothing on cancel; on confirm sets the default night mode to 1 (MODE_NIGHT_NO), stores
 * THEME as "light", logs an analytics event, sets IS_NEW to "false", posts DrawerEnabler then
 * ConfigUpdatedEvent, and finally calls the fragment's showProgress.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import androidx.appcompat.app.AppCompatDelegate;

class ThemeChangeCallback implements DialogListener {
    final ProfileFragment3 fragment;

    ThemeChangeCallback(ProfileFragment3 profileFragment3) {
        this.fragment = profileFragment3;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        AppCompatDelegate.setDefaultNightMode(1);

        Dao.getInstance(this.fragment.getContext()).Preferences.setString("THEME", "light");
        Analytics2.logEvent(this.fragment.getContext2(), 9901, "OldDashboard");

        DaoRegistry.getInstance(this.fragment.getContext2()).configurationDao.set(PrefKeys.IS_NEW, "false");

        MainThreadDispatcher.getInstance().post(new DrawerEnabler());
        MainThreadDispatcher.getInstance().post(new ConfigUpdatedEvent());
        this.fragment.showProgress();
    }
}
