/*
 * A dialog fragment offering share-image, share-text and save-image buttons plus a close button.
 * Each action button forwards to a ShareListener and then dismisses the dialog. The listener comes
 * from the parent fragment when there is one, otherwise from the host context; it is set in
 * onAttach and cleared in onDetach, so clicks after detaching reach no one. The binding is created
 * in onCreateView and wired in onViewCreated, which relies on that order.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.binding.R;

public class ShareDialogFragment extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    public interface ShareListener {
        void onShareText();
        void onShareImage();
        void onSaveImage();
    }
    private ShareListener listener;
    private ShareDialogBindingBase binding;

    private void dismissDialog() {
        // Allows dismissal even after the host's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }

    public static ShareDialogFragment newInstance() {
        ShareDialogFragment dialog = new ShareDialogFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The cast throws ClassCastException when the host does not implement ShareListener,
            // so every host must implement it.
            listener = (ShareListener) parentFragment;
        } else {
            listener = (ShareListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // A click on any other view id forwards nothing but still dismisses the dialog.
        int id = v.getId();

        if (id == R.id.shareImage) {
            if (listener != null) {
                listener.onShareImage();
            }
        } else if (id == R.id.shareText) {
            if (listener != null) {
                listener.onShareText();
            }

        } else if (id == R.id.saveImage) {
            if (listener != null) {
                listener.onSaveImage();
            }
        }

        dismissDialog();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Back is handled on key-up only and consumed there. Other keys, and the back key-down,
        // return false and go on to default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissDialog();
                return true;
            }

            return false;
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = ShareDialogBindingBase.inflateInGroup(inflater, container, false);


        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Close dismisses the dialog without telling the listener.
        binding.closeButton.setOnClickListener(v -> dismissDialog());

        binding.shareImage.setOnClickListener(this);
        binding.shareText.setOnClickListener(this);
        binding.saveImage.setOnClickListener(this);
    }
}
