/*
 * Declares what callers need from the home screen: its context, activity and intent, loading
 * state, list height, and a hook that receives the loaded home pages.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;

import java.util.ArrayList;

/** The contract HomeFragment fulfils for its callers. */
public interface HomeView2 {
    Context getContext();
    void hideLoading();
    void init();
    AppCompatActivity getActivityCompat();
    Intent getActivityIntent();
    void setActivityIntent(Intent intent);
    int getListHeight();
    void onHomeDataLoaded(ArrayList<HomeLayout_Page> homeDatas);

    void showLoading();
}
