/*
 * Static helpers that add or remove fragments and show dialogs on an activity's support
 * FragmentManager. addFragment uses the fragment's class name as both the tag and the back-stack
 * entry name. That lets removeFragment recognise and pop the entry when it is on top, and
 * showDialog tags dialogs the same way.
 */
package com.github.io;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    public static void removeFragment(final AppCompatActivity activity, final Fragment fragment, final View view) {
        // When a view is given, its window token is used to close the keyboard before removal; a
        // null view skips this step.
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.remove(fragment);
        beginTransaction.commit();
        // Also pops the entry addFragment pushed, when it is the top entry. Commit and pop are both
        // scheduled, not run immediately.
        final int entryCount = supportFragmentManager.getBackStackEntryCount();
        if (entryCount > 0 && fragment.getClass().getName().equals(
                supportFragmentManager.getBackStackEntryAt(entryCount - 1).getName())) {
            supportFragmentManager.popBackStack();
        }
    }

    public static void addFragment(final AppCompatActivity activity, final Fragment fragment, final boolean animate, final int containerId) {
        final FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        if (animate) {
            // The same slide pair is used for the enter/exit and the pop animations, so going back
            // plays the same motions.
            beginTransaction.setCustomAnimations(com.telnono.lib.binding.R.anim.slide_up,
                    com.telnono.lib.binding.R.anim.slide_down, com.telnono.lib.binding.R.anim.slide_up,
                    com.telnono.lib.binding.R.anim.slide_down);
        }
        // Two instances of one class share the same entry name and tag, so removeFragment cannot
        // tell their entries apart.
        beginTransaction.addToBackStack(fragment.getClass().getName());
        beginTransaction.add(containerId, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }

    public static void showDialog(final AppCompatActivity activity, final DialogFragment dialogFragment) {
        dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getClass().getName());
    }
}
