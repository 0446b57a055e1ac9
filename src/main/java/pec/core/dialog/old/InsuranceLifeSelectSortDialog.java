/*
 * Shows a frameless sort dialog with a transparent background, offering one choice (the popularity
 * sort) and a close icon. The host passes a listener through setListener. Tapping the popularity
 * text reports Constants.SortMethod.POPULARITY and its display label to that listener, then closes
 * the dialog; the close icon only dismisses.
 */
package pec.core.dialog.old;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.InsuranceSelectSortListener;
import pec.core.helper.Constants;

public class InsuranceLifeSelectSortDialog extends DialogFragment {
    /**
     * Must be set with setListener before the user taps the popularity option, because the click
     * handler calls it without a null check.
     */
    public InsuranceSelectSortListener listener;
    TextViewPersian popularText;
    private int sortIndex = 0;
    private View rootView;
    private ImageView exitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.insurancelife__filter_sort_dialog, container, false);
        // Called here because getDialog() already exists during onCreateView and the returned view
        // has not yet been placed in the dialog's window, which is when Android still accepts
        // window feature requests.
        setWindowSetting();
        popularText = (TextViewPersian) rootView.findViewById(R.id.tvPopular);
        exitButton = (ImageView) rootView.findViewById(R.id.dialog_exit);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                InsuranceLifeSelectSortDialog.this.dismiss();
            }
        });

        popularText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The text was looked up by R.id.tvPopular, so its id matches and the popularity
                // sort is reported.
                if (popularText.getId() == R.id.tvPopular)
                    listener.onItemSelected(Constants.SortMethod.POPULARITY, "محبوب\u200cترین");
                InsuranceLifeSelectSortDialog.this.dismiss();
                InsuranceLifeSelectSortDialog.this.dismiss();
            }
        });

        return rootView;
    }

    public void setWindowSetting() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
    }

    public void setListener(InsuranceSelectSortListener listener) {
        this.listener = listener;
    }
}
