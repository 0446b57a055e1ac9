/*
 * A base fragment that can swap the whole activity content for a no-items layout and show short
 * toasts. Its init and hideProgress hooks are empty here and are run from onViewCreated.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.telnono.lib.binding.R;

public class EmptyStateFragment extends BaseFragment {

    TextView messageView;

    AlertDialog alertDialog;

    Dialog progressDialog;

    public boolean isEmptyStateEnabled() {
        return false;
    }

    protected void onEmptyClick() {

    }

    public void showEmptyView() {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.view_general_no_item_found, null);
        // This replaces the activity's entire content view, not just this fragment's view.
        getActivity().setContentView(mainView);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Cleared after dismissal so a later call does not try to dismiss the same dialog
            // again.
            progressDialog = null;
        }

    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return 115;
    }

    @Override
    public void init() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before hideProgress, so a subclass can set up its views first and then hide
        // any loading state.
        init();
        hideProgress();
    }
}
