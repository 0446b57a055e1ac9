/*
 * Base class for app screens that holds the host activity from onAttach to onDetach and passes
 * callback calls on to an attached presenter. The presenter is called from onDetach, dismissDialog
 * and hideLoading only when both the activity and the presenter are set. Between onStart and
 * onStop the fragment is registered with MainThreadDispatcher. The tag field holds the last string
 * given to showError or to a screen-name setter, and getTitle2 returns it. showProgress and
 * onSuccess run back navigation based on the fragment back stack.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import io.sentry.Sentry;

public abstract class BaseFragment extends Fragment implements BaseCallbacks {
    /**
     * Set by the cast in onAttach and cleared in onDetach; null means the fragment is not
     * attached.
     */
    private AppCompatActivity activity;
    /**
     * Starts as "BaseFragment" rather than the subclass name, because it reads BaseFragment.class;
     * showError overwrites it.
     */
    public String tag = BaseFragment.class.getSimpleName();
    public ViewCallback presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the runtime subclass name, so a HomeFragment screen records "Page:HomeFragment".
        Sentry.addBreadcrumb("Page:" + this.getClass().getSimpleName());
    }

    public abstract int getLayoutId();
    @Deprecated
    @SuppressLint({"UseSparseArrays"})
    public LayoutInflater wrapInflater(Context context, LayoutInflater inflater) {
        return inflater;
    }

    // The names some screens give wrapInflater and the screen-name tag (showError) in onCreateView/onViewCreated.
    public LayoutInflater getThemedInflater(Context context, LayoutInflater inflater) {
        return wrapInflater(context, inflater);
    }

    public void setScreenName(String name) {
        // Each screen-name setter only stores the name in tag through showError.
        showError(name);
    }

    public void trackScreen(String name) {
        showError(name);
    }

    public void logScreenName(String name) {
        showError(name);
    }

    public void setPresenter(ViewCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null && presenter != null) {
            // Runs before activity is cleared below, because the null check would always fail
            // after that.
            presenter.onShow();
        }
        activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        MainThreadDispatcher.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MainThreadDispatcher.getInstance().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void showMessage(String msg) {
        // An empty message shows nothing, and a null message throws NullPointerException.
        if (msg.length() > 0)
            Toast.makeText(getContext2(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext2() {
        // Falls back to getActivity(), which can be null once the fragment is detached.
        return activity != null ? activity : getActivity();
    }

    @Override
    public abstract void init();


    @Override
    public void showProgress() {
        // Showing progress runs the back-navigation logic in onSuccess.
        onSuccess();

    }

    // The names the screens' view interfaces give getContext2, getActivityCompat and dismissDialog.
    public Context getViewContext() {
        return getContext2();
    }

    public Context getAppContext() {
        return getContext2();
    }

    public Context getHostContext() {
        return getContext2();
    }

    public AppCompatActivity getHostActivity() {
        return getActivityCompat();
    }

    // BaseCallback's reload request from a presenter; screens with data to reload override it
    public void refresh() {
    }

    // asks the activity to show its loading indicator
    public void showLoading() {
        // Goes through dismissDialog, which calls presenter.showLoading when the fragment is
        // attached.
        dismissDialog();
    }

    @Override
    public void dismissDialog() {
        if (activity != null && presenter != null) {
            presenter.showLoading();
        }
    }

    @Override
    public abstract void hideProgress();

    @Override
    public void hideLoading() {
        try {
            if (activity != null && presenter != null) {
                // A NullPointerException thrown from the presenter call is swallowed.
                presenter.showError();
            }
        } catch (java.lang.NullPointerException ignored) {
        }
    }

    @Override
    public void showError(String error) {
        tag = error;
    }

    // Back navigation: pop the back stack, open the profile page or leave the screen
    @Override
    public void onSuccess() {
        // Needs the fragment attached, because activity is used without a check. With three
        // entries the top one is popped, with one the finishOnBack branch decides, and with none
        // the activity finishes.
        if (this.activity.getSupportFragmentManager().getBackStackEntryCount() != 0) {
            if (this.activity.getSupportFragmentManager().getBackStackEntryCount() >= 2) {
                try {
                    this.activity.getSupportFragmentManager().popBackStackImmediate();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (!AppConfig.finishOnBack) {
                // With exactly one entry and finishOnBack off, a stored MOBILE value opens
                // HomeFragment; an empty one closes the activity.
                String depositLocalIdentifier = DaoRegistry.getInstance(this.getContext()).configurationDao.get(PrefKeys.MOBILE);
                if (TextUtils.isEmpty(depositLocalIdentifier)) {
                    this.activity.finish();
                } else {
                    FragmentNavigator.showFragmentAndCommit(this.getContext(), new HomeFragment());
                }
            } else {
                this.activity.finish();
            }
        } else {
            // After finishing, starts the activity looked up by class name; if that class is
            // missing, only the stack trace is printed.
            this.activity.finish();

            try {
                this.startActivity(new Intent(this.getContext(), Class.forName("ir.cynevik.ChargeActivity")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public String getTitle2() {
        return this.tag;
    }

    @Override
    public AppCompatActivity getActivityCompat() {
        // The fallback cast throws ClassCastException if the host is not an AppCompatActivity.
        return this.activity != null ? this.activity : (AppCompatActivity) this.getActivity();
    }

    @Override
    public Bundle getArgs() {
        return this.getArguments();
    }

}
