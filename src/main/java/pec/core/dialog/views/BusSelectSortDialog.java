/*
 * Lets the user pick one of four bus sort orders and reports the code (1 to 4) and a label through
 * BusSelectSortListener. Each title view checks its matching radio button, so tapping the text
 * works like tapping the button. An optional "changeSort" argument preselects the current order.
 * On confirm, the checked radio id is mapped back to its code.
 */
package pec.core.dialog.views;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.BusSelectSortListener;

public class BusSelectSortDialog extends DialogFragment {

    View rootView;

    RadioGroup radioGroup;

    private TextViewPersian confirmButton;


    public BusSelectSortListener listener;

    /**
     * 0 means no preset order, and it stays 0 when no argument is given.
     */
    private int sortOption = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bus_select_sort_dialog, container, false);

        setWindowSetting();
        radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);

        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirm_btn);

        confirmButton.setOnClickListener(v -> {
            // If no button is checked, the id matches none of the four branches, so the listener
            // is not called, but the dialog still closes.
            int id = radioGroup.getCheckedRadioButtonId();
            if (id == R.id.sort_1)
                listener.onItemSelected(1, "زمان صعودی");
            else if (id == R.id.sort_2)
                listener.onItemSelected(2, "زمان نزولی");
            else if (id == R.id.sort_3)
                listener.onItemSelected(3, "قیمت صعودی");
            else if (id == R.id.sort_4)
                listener.onItemSelected(4, "قیمت نزولی");

            dismiss();

        });


        ((TextViewPersian) rootView.findViewById(R.id.sort_title_1)).setOnClickListener(v -> ((RadioButton) rootView.findViewById(R.id.sort_1)).setChecked(true));

        ((TextViewPersian) rootView.findViewById(R.id.sort_title_2)).setOnClickListener(v -> ((RadioButton) rootView.findViewById(R.id.sort_2)).setChecked(true));

        ((TextViewPersian) rootView.findViewById(R.id.sort_title_3)).setOnClickListener(v -> ((RadioButton) rootView.findViewById(R.id.sort_3)).setChecked(true));

        ((TextViewPersian) rootView.findViewById(R.id.sort_title_4)).setOnClickListener(v -> ((RadioButton) rootView.findViewById(R.id.sort_4)).setChecked(true));


        try {
            // getArguments() returns null when no bundle was set, and the exception that follows
            // is swallowed, so sortOption stays 0. A bundle without the key also gives 0.
            sortOption = getArguments().getInt("changeSort");
        } catch (Exception e) {
        }

        // Values outside 1 to 4 leave every radio button unchecked. For example, 3 checks sort_3,
        // and confirming then reports code 3.
        if (sortOption != 0) {
            if (sortOption == 1)
                ((RadioButton) rootView.findViewById(R.id.sort_1)).setChecked(true);
            else if (sortOption == 2)
                ((RadioButton) rootView.findViewById(R.id.sort_2)).setChecked(true);
            else if (sortOption == 3)
                ((RadioButton) rootView.findViewById(R.id.sort_3)).setChecked(true);
            else if (sortOption == 4)
                ((RadioButton) rootView.findViewById(R.id.sort_4)).setChecked(true);
        }

        return rootView;
    }

    public void setWindowSetting() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public void setListener(BusSelectSortListener listener) {
        this.listener = listener;
    }
}
