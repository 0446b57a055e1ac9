/*
 * Base bottom-sheet dialog fragment whose subclasses get the BottomSheetDialogTheme style from
 * getTheme unless they override it; onCreate adds nothing of its own.
 */
package com.github.io;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telnono.lib.binding.R;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements ThemeProvider {

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
