package com.github.io;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The base of the dialogs that hold a whole form or list over a screen (bill details, card, bill and plaque
 * pickers, national code): a DialogFragment without a title bar, its layout drawing the rest.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }
}
