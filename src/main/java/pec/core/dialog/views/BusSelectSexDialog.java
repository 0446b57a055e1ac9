/*
 * Asks the user to pick man or woman. Each button calls its own method on the public listener
 * field and then closes the dialog, so that field must be assigned before any click.
 */
package pec.core.dialog.views;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.TextViewIcomoon;
import pec.core.dialog.interfaces.BusSelectSex;

public class BusSelectSexDialog extends DialogFragment {
    private View rootView;

    public BusSelectSex listener;


    private TextViewIcomoon manButton;
    private TextViewIcomoon womanButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bus_select_sex_dialog, container, false);

        setWindowSetting();
        manButton = (TextViewIcomoon) rootView.findViewById(R.id.man);
        // The listener is called before dismiss, so it runs while the dialog is still attached.
        manButton.setOnClickListener(v -> {
            listener.onManSelected();
            dismiss();

        });
        womanButton = (TextViewIcomoon) rootView.findViewById(R.id.woman);
        womanButton.setOnClickListener(v -> {
            listener.onWomanSelected();
            dismiss();
        });


        return rootView;
    }


    /**
     * The title bar must be removed before the window gets its content, which is why onCreateView
     * calls this first.
     */
    public void setWindowSetting() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
}
