/*
 * Refreshes the score each time the navigation drawer finishes opening by calling the activity's
 * getScore; closing only runs the base toggle behaviour.
 */
package pec.activity.ref;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.karumi.dexter.R;

import androidx.appcompat.app.ActionBarDrawerToggle;

final
class ScoreDrawerToggle
        extends ActionBarDrawerToggle
{
    ScoreDrawerToggle(SlidingMenuActivity slidingmenuactivity, Activity activity, DrawerLayout drawerlayout)
    {
        // No toolbar is passed, and the app name string is used for both the open and close
        // accessibility descriptions.
        super(activity, drawerlayout, null, R.string.app_name, R.string.app_name);
        menuActivity = slidingmenuactivity;
    }

    @Override
    public void onDrawerClosed(View view)
    {
        super.onDrawerClosed(view);
    }

    @Override
    public void onDrawerOpened(View view)
    {
        super.onDrawerOpened(view);
        menuActivity.getScore();
    }

    private SlidingMenuActivity menuActivity;
}
