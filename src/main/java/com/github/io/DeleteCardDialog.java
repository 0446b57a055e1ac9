/*
 * Bottom-sheet confirmation for deleting a card. newInstance stores the CardRecord in the
 * arguments, onCreateView inflates DeleteCardDialogBinding, and onViewCreated wires the cancel and
 * delete buttons. The delete button goes through onClick, which notifies the OnDeleteListener set
 * through setDeleteListener and then closes the sheet. Cancel and the back key only close the
 * sheet.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class DeleteCardDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {
    private DeleteCardDialogBinding binding;
    private OnDeleteListener deleteListener;

    private void dismissDialog() {
        dismiss();
    }

    public static DeleteCardDialog newInstance(CardRecord card) {
        DeleteCardDialog fragment = new DeleteCardDialog();
        Bundle args = new Bundle();
        // The card is stored as a Serializable under the "card" key, so it survives when the
        // fragment is recreated.
        args.putSerializable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is called only for a view whose id is R.id.delete, and only if one was set;
        // the sheet closes in every case.
        if (v.getId() == R.id.delete) {
            if (deleteListener != null) {
                deleteListener.onDelete();
            }
        }
        dismissDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Acts only when the key is released and consumes the event, so one back press closes
            // the sheet once; other keys fall through by returning false.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP) {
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
        binding = DeleteCardDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the buttons are left unwired.
        if (getArguments() == null) return;
        CardRecord card = (CardRecord) getArguments().getSerializable("card");
        binding.cancelButton.setOnClickListener(v -> dismissDialog());
        binding.deleteButton.setOnClickListener(this);
    }

    public interface OnDeleteListener {
        void onDelete();
    }

}
