/*
 * Static helpers that drive an activity's support FragmentManager: one adds a fragment into a
 * container view and records a back-stack entry, one shows a dialog fragment, and one hides the
 * soft keyboard, removes a fragment and then pops the back stack.
 */
package pec.core.tools;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ir.quavilin.cynevik.R;

public class FragmentUtil {

    /**
     * Uses add rather than replace, so a fragment already in replace_id stays beneath the new one;
     * the class name serves as both back-stack name and tag, so two instances of one class share a
     * tag.
     */
    public static void replaceFragment(FragmentActivity act, Fragment frg, boolean animate, int replace_id) {
        FragmentTransaction transaction = act.getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down);
        }
        transaction.addToBackStack(frg.getClass().getName());
        transaction.add(replace_id, frg, frg.getClass().getName());
        transaction.commit();
    }

    public static void showDialogFragment(FragmentActivity act, DialogFragment dialogFragment) {
        FragmentManager fragmentManager = act.getSupportFragmentManager();
        // The dialog is tagged with its class name, matching the tagging in replaceFragment.
        dialogFragment.show(fragmentManager, dialogFragment.getClass().getName());
    }

    public static void removeFragment(FragmentActivity activity, Fragment currentFragment, View view) {
        // Hide the soft keyboard before removing the fragment
        if (null != view) {
            // The view only supplies the window token for hiding input.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.remove(currentFragment);
        fragmentTransaction.commit();
        // Runs after the removal commit and pops the top back-stack entry, such as one recorded by
        // replaceFragment.
        fm.popBackStack();
    }
}
