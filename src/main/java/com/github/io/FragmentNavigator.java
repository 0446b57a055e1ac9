/*
 * Static helpers that drive the support FragmentManager of the activity passed as context, which
 * each method casts to AppCompatActivity. The show methods post a FragmentOpeningEvent to
 * MainThreadDispatcher, then add the fragment into R.id.container with one set of slide animations
 * and its own back-stack entry. The pop-until methods register a back-stack listener and pop once.
 * Each resulting change re-runs the listener, which pops again until a fragment of the wanted
 * class is last in getFragments(), then unregisters and runs the callback. The remove and replace
 * helpers queue a removal followed by a pop, and these run in call order.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class FragmentNavigator {
    /**
     * getTitle2() is both the fragment tag and the back-stack name. commitAllowingStateLoss does
     * not throw after the activity has saved its state, but the transaction can then be lost if
     * the activity is recreated.
     */
    public static void showFragment(Context context,final BaseFragment fragment) {
        MainThreadDispatcher.getInstance().post(new FragmentOpeningEvent());
        ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                .add(R.id.container, fragment, fragment.getTitle2()).addToBackStack(fragment.getTitle2()).commitAllowingStateLoss();
    }

    /**
     * Same as showFragment, but the caller-supplied tag is used as both fragment tag and
     * back-stack name.
     */
    // back to the home screen: the back stack is emptied down to the activity's first screen
    public static void openHome(androidx.fragment.app.FragmentManager manager) {
        // popBackStackImmediate runs pending transactions and the pop synchronously instead of
        // queuing them. A null name with POP_BACK_STACK_INCLUSIVE targets every entry, and the
        // boolean result is ignored.
        manager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Because the caller picks the tag, removeFragmentByTag can later find this fragment with the
     * same string.
     */
    public static void showFragmentWithTag(Context context,final BaseFragment fragment,String tag) {
        MainThreadDispatcher.getInstance().post(new FragmentOpeningEvent());
        ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                .add(R.id.container, fragment,tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * Unlike showFragment, this uses commit(), which throws IllegalStateException once the
     * activity has saved its state. commit() only schedules the transaction, so the
     * ReceiptViewedEvent below is posted before the fragment is actually added.
     */
    public static void showFragmentAndCommit(Context context,BaseFragment fragment) {
        MainThreadDispatcher.getInstance().post(new FragmentOpeningEvent());
        ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                .add(R.id.container, fragment, fragment.getTitle2()).addToBackStack(fragment.getTitle2()).commit();
        MainThreadDispatcher.getInstance().post(new ReceiptViewedEvent());
    }

    /**
     * Both branches go through popBackStackUntil with no callback, so nothing runs once the target
     * is reached.
     */
    public static void openScreenByPreference(Context context,Class<? extends BaseFragment> fragmentClass){
        // parseBoolean gives false for anything but "true", including null. A null fragmentClass
        // also falls back to HomeFragment.
        if(Boolean.parseBoolean(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.IS_NEW))&&fragmentClass!= null){
            FragmentNavigator.popBackStackUntil(context,fragmentClass,null);
        }else {
            FragmentNavigator.popBackStackUntil(context,HomeFragment.class,null);
        }
    }
    public static void showMainWithLastTransaction(Context context) {
        TransactionDetailsFragment fragment1 = new TransactionDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("transaction", DaoRegistry.getInstance(context).transactionDao.getLastTransaction());
        // "backToMain" is 1 here and 2 in showSecondaryWithLastTransaction; otherwise the two
        // methods build the same fragment.
        bundle.putInt("backToMain",1);
        fragment1.setArguments(bundle);
        FragmentNavigator.showFragment(context,fragment1);
    }

    public static void showSecondaryWithLastTransaction(Context context) {
        TransactionDetailsFragment fragment1 = new TransactionDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("transaction", DaoRegistry.getInstance(context).transactionDao.getLastTransaction());
        bundle.putInt("backToMain",2);
        fragment1.setArguments(bundle);
        FragmentNavigator.showFragment(context,fragment1);
    }

    /**
     * limit is 1, so each check looks at the last entry of getFragments(). The first popBackStack
     * below is unconditional, so a matching fragment already on top is popped before any check.
     * popBackStack is asynchronous: the listener fires after each pop executes and issues the next
     * one. Example: with stack Home, List, Detail and fragmentClass Home, the first pop removes
     * Detail. The listener then sees List and pops, then sees Home, unregisters and calls
     * callback.
     */
    public static void popBackStackUntil(Context context,Class<?> fragmentClass , SessionManager.ActionCallback callback) {
        int limit = 1;
        try {

            FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    try {
                        // An empty fragment list makes the index -1 and throws, and the catch then
                        // unregisters the listener without calling callback.
                        if (!(fragmentClass.isInstance(((AppCompatActivity)context).getSupportFragmentManager().getFragments().get(((AppCompatActivity)context).getSupportFragmentManager().getFragments().size() - limit)))) {
                            // If the back stack runs out without a match, the listener unregisters
                            // and callback is never called.
                            if (((AppCompatActivity)context).getSupportFragmentManager().getBackStackEntryCount() == 0) {
                                ((AppCompatActivity)context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                            } else {
                                ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
                            }
                        } else {
                            ((AppCompatActivity)context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                            if (callback != null) {
                                callback.onAction();
                            }
                        }
                    }
                    catch (Exception ignored){
                        ((AppCompatActivity)context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    }
                }
            };
            ((AppCompatActivity)context).getSupportFragmentManager().addOnBackStackChangedListener(listener);

            ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();

        } catch (Exception e) {
            // A failed cast of context to AppCompatActivity lands here before any listener is
            // added or any pop is issued.
            e.printStackTrace();
        }

    }

    @Deprecated
    public static void popBackStackUntilAny(Context context, final ArrayList<Class<?>> fragmentClasses , SessionManager.ActionCallback callback) {
        // A one-element array lets the anonymous listener read the class chosen by the loop, since
        // captured locals must be effectively final.
        final Class[] dst = new Class[1];
        // Scans the fragments from last to first. Once dst[0] is set, later iterations skip the
        // inner loop, so the topmost fragment matching any listed class decides the target.
        // Example: with fragments Home, List, Detail and classes [List, Home], Detail matches
        // neither, List matches, and dst[0] becomes List.
        for (int i = ((AppCompatActivity)context).getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
            if (dst[0] == null) {
                for (int j = 0; j < fragmentClasses.size(); j++) {
                    if (fragmentClasses.get(j).isInstance(((AppCompatActivity)context).getSupportFragmentManager().getFragments().get(i))) {
                        dst[0] = fragmentClasses.get(j);
                        break;
                    }
                }
            }
        }
        // If no listed class is present, nothing is popped and callback is not called.
        if (dst[0] == null) {
            return;
        }
        FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int limit = 1;
                try {
                    // There is no empty-stack check here, and the catch below prints the exception
                    // without removing the listener.
                    if (!(dst[0].isInstance(((AppCompatActivity)context).getSupportFragmentManager().getFragments().get(((AppCompatActivity)context).getSupportFragmentManager().getFragments().size() - limit)))) {
                        ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
                    } else {
                        ((AppCompatActivity)context).getSupportFragmentManager().removeOnBackStackChangedListener(this);
                        if (callback != null) {
                            callback.onAction();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ((AppCompatActivity)context).getSupportFragmentManager().addOnBackStackChangedListener(listener);
        ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
    }

    /**
     * Does nothing when no fragment has this tag. The removal and popBackStack are both queued and
     * run in order, and the pop takes the most recent back-stack entry.
     */
    public static void removeFragmentByTag(Context context,String tag) {
        FragmentActivity activity = (AppCompatActivity)context;
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                .remove(activity.getSupportFragmentManager().findFragmentByTag(tag))
                .commitAllowingStateLoss();
        activity.getSupportFragmentManager().popBackStack();
    }


    public static void removeFragment(Context context,BaseFragment fragment) {
        FragmentActivity activity = (AppCompatActivity)context;
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                .remove(fragment)
                .commitAllowingStateLoss();
        activity.getSupportFragmentManager().popBackStack();
    }

    public static void replaceFragment(Context context,BaseFragment fragment, BaseFragment newFragment) {
        // Returns silently on any null argument, or when fragment is already being removed, so it
        // is not queued for removal twice.
        if (context == null || fragment == null || fragment.isRemoving() || newFragment == null)
            return;
        FragmentActivity activity = (AppCompatActivity)context;
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                .remove(fragment)
                .commitAllowingStateLoss();
        activity.getSupportFragmentManager().popBackStack();
        // The new fragment's add is queued after the removal and the pop, so it becomes the newest
        // back-stack entry.
        showFragment(context,newFragment);
    }

}
