/*
 * Bottom sheet that lets the user choose light, dark or system-following night mode. onViewCreated
 * checks the radio that matches the current default mode, and each radio click records a choice
 * string. The apply button turns that string into an AppCompatDelegate mode, saves it under the
 * THEME preference, logs an event and closes the sheet. Only clicks set the choice, so the
 * pre-checked radio counts for nothing until tapped, and apply with no tap changes nothing.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;

public class ThemeDialogFragment extends BaseBottomSheetFragment {


    private ThemeDialogBinding binding;
    /**
     * Holds "light", "dark" or "def" once a radio is clicked; the same strings are what apply
     * stores under THEME.
     */
    private String selectedTheme = "";

    private void dismissDialog() {
        dismiss();
    }


    /**
     * Packs the title into the arguments; onViewCreated asks for dismissal when the arguments are
     * missing.
     */
    public static ThemeDialogFragment newInstance(int title) {
        ThemeDialogFragment frag = new ThemeDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getParentFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Consumes back only on key release and closes the sheet; the matching key-down returns
        // false and passes through.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissDialog();
                return true;
            }
            return false;
        });
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept in a field because onViewCreated wires every control through it.
        binding = ThemeDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeButton.setOnClickListener(v -> dismissDialog());

        int currentTheme;
        if(getArguments() == null){
            dismissDialog();
        }

        new GridLayoutManager(getContext(), 1) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };

        // Reads the process-wide default night mode, not a mode local to this dialog.
        currentTheme = AppCompatDelegate.getDefaultNightMode();

        // Any other mode, such as auto-battery, matches no case and leaves all three radios
        // unchecked.
        switch (currentTheme){
            case AppCompatDelegate.MODE_NIGHT_NO: binding.lightRadio.setChecked(true); break;
            case AppCompatDelegate.MODE_NIGHT_YES: binding.darkRadio.setChecked(true); break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM: binding.defaultRadio.setChecked(true); break;
        }

        binding.themeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb = view.findViewById(i);

            }
        });

        // The choice is recorded by click listeners, not check-change ones, so the setChecked
        // calls above leave selectedTheme empty.
        binding.darkRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTheme = "dark";
            }
        });

        binding.lightRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTheme = "light";
            }
        });

        binding.defaultRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTheme = "def";
            }
        });

        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case applies the mode, stores the matching string, logs a theme-specific
                // event and dismisses; the cases differ only in their mode constant and string.
                switch (selectedTheme){
                    case "light":
                        // Setting the default night mode makes AppCompat recreate started
                        // activities, so the change takes effect at once.
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        Dao.getInstance(getContext()).Preferences.setString("THEME", "light");
                        Analytics2.logEvent(getContext(), 9903, "theme_light");
                        dismissDialog();
                        break;
                    case "dark":
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        Dao.getInstance(getContext()).Preferences.setString("THEME", "dark");
                        Analytics2.logEvent(getContext(), 9903, "theme_dark");
                        dismissDialog();
                        break;
                    case "def":
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        Dao.getInstance(getContext()).Preferences.setString("THEME", "def");
                        Analytics2.logEvent(getContext(), 9903, "theme_def");
                        dismissDialog();
                        break;
                }
            }
        });

    }


}
