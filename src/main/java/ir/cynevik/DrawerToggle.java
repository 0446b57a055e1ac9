/*
 * Extends the AndroidX drawer toggle so that each time the drawer opens it also calls
 * requestCharge on the owning AppDataReset; closing keeps the default behaviour.
 */
package ir.cynevik;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

class DrawerToggle extends ActionBarDrawerToggle {

    final AppDataReset owner;

    DrawerToggle(AppDataReset owner, Activity activity,
                 DrawerLayout drawerLayout, Toolbar toolbar,
                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.owner = owner;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Runs after super, so the toggle's own open handling finishes before the owner's request
        // starts.
        owner.requestCharge();
    }
}
