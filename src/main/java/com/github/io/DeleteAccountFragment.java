/*
 * Account-deletion confirmation screen whose view comes from FragmentDelAccConBinding. Once the
 * view exists, a SettingsPresenterHolder is built with this fragment as its MessageBoxView and its
 * onExit is called. The submit listener set in init checks the entered code and passes it as an
 * integer to the presenter's showResetDialog. hideProgress configures the header views found in
 * the binding root. getLayoutId returns zero, because the layout is inflated through the binding
 * in onCreateView.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class DeleteAccountFragment extends BaseFragment implements MessageBoxView {

    private SettingsPresenterHolder presenter141;

    private FragmentDelAccConBinding binding;

    public static DeleteAccountFragment newInstance() {
        // The arguments bundle is attached but left empty.
        DeleteAccountFragment fragment = new DeleteAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        this.binding = FragmentDelAccConBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created only here, and the submit listener reads it at click time, so a
        // click must come after this step.
        presenter141 = new SettingsPresenterHolder(this);
        presenter141.onExit();
    }

    @Override
    public void init() {
        this.binding.submitButton.setCustomClickListener(view -> {
            // The input is trimmed before the length check, so " 12 " becomes "12" with length 2
            // and is rejected with an error toast and no presenter call.
            if (this.binding.inputField.getText().toString().trim().length() < 4) {
                ToastHelper.show(getActivityCompat(), "کد تایید را وارد نمایید.",
                        AppConstants5.MessageType.ERROR);
                return;
            }
            presenter141.showResetDialog(Integer.parseInt(binding.inputField.getText()
                    .toString().trim()));
        });
    }

    @Override
    public void hideProgress() {
        ImageView menuBack = binding.getRoot().findViewById(R.id.imgClose);
        // Tapping the close image calls showProgress.
        menuBack.setOnClickListener(view -> showProgress());
        TextViewPersian menuTxtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        menuTxtTitle.setText("حذف حساب کاربری");
        ImageView menuImgHelp = binding.getRoot().findViewById(R.id.imgHelp);
        menuImgHelp.setVisibility(View.GONE);
        menuTxtTitle.setVisibility(View.VISIBLE);
        ImageView imgHistory = binding.getRoot().findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // no-op
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
