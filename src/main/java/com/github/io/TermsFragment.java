/*
 * Drives a screen that shows the stored mobile number and requires a terms checkbox before asking
 * the presenter for the delete dialog. Clicking the title opens a privacy page. onCreateView
 * inflates DeleteAccountBinding. onViewCreated then creates a SettingsPresenterHolder with this
 * fragment as its view and calls onExit on it. onRefresh opens DeleteAccountFragment through
 * FragmentNavigator.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class TermsFragment extends BaseFragment implements MessageBoxView {

    /**
     * Assigned in onCreateView; every view lookup in hideProgress and init goes through it, so
     * those calls need onCreateView to have run.
     */
    private DeleteAccountBinding binding;
    private com.github.io.SettingsPresenterHolder presenter7;

    public static TermsFragment newInstance() {
        TermsFragment fragment = new TermsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideProgress() {
        final TermsFragment fragment = this;
        ((ImageView) binding.getRoot().findViewById(R.id.imgClose)).setOnClickListener(view -> fragment.showProgress());
        TextViewPersian textViewPersian = binding.getRoot().findViewById(R.id.txtTitle);
        textViewPersian.setText("حذف حساب کاربری");
        ((ImageView) binding.getRoot().findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
        ((ImageView) binding.getRoot().findViewById(R.id.imgHistory)).setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        FragmentNavigator.showFragment(getContext2(), DeleteAccountFragment.newInstance());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        // Shows the value stored under PrefKeys.MOBILE in the configuration DAO.
        binding.subtitleView.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));

        final TermsFragment fragment = this;
        binding.submitButton.setCustomClickListener(
            view -> {
                // With the checkbox unchecked, an error toast is shown and the handler returns
                // without touching the presenter.
                if (!fragment.binding.termsCheckBox.isChecked()) {
                    ToastHelper.show(fragment.getActivityCompat(),
                        "لطفا گزینه پذیرش قوانین و شرایط را فعال نمایید.",
                        AppConstants5.MessageType.ERROR
                    );
                    return;
                }
                // presenter7 is read at click time, so it must already have been set in
                // onViewCreated.
                fragment.presenter7.showDeleteAllDialog();
            }
        );

        binding.titleView.setOnClickListener(view -> {
            // startActivity throws ActivityNotFoundException when no app handles the VIEW intent;
            // the catch prints it, so the click does nothing instead of crashing.
            try {
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DeleteAccountBinding.inflateViewInto(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.presenter7 = new com.github.io.SettingsPresenterHolder(this);
        this.presenter7.onExit();
    }
}
