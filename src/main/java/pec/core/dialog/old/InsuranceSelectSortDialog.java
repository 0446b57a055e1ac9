/*
 * Shows a frameless dialog with a transparent background, offering three sorts for insurance
 * results: popularity, ascending price and descending price. The host supplies an
 * InsuranceSelectSortListener through setListener. Tapping any option reports the matching
 * Constants.SortMethod with a display label and closes the dialog, while the close icon only
 * dismisses. Each option's handler tests its own view's id against all three ids, so the choice is
 * decided by which layout id the view was found under.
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

public class InsuranceSelectSortDialog extends DialogFragment {
    /**
     * Needs to be set via setListener before any option is tapped, because every handler calls it
     * without a null check.
     */
    public InsuranceSelectSortListener listener;
    TextViewPersian popularText, ascendingPriceText, descendingPriceText;
    private int sortIndex = 0;
    private View rootView;
    private ImageView exitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.insurance_filter_sort_dialog, container, false);
        // getDialog() is already available inside onCreateView, and the returned view has not yet
        // been placed into the dialog window, which is when Android still accepts the no-title
        // feature request.
        setWindowSetting();
        ascendingPriceText = (TextViewPersian) rootView.findViewById(R.id.tvAscendingPrice);
        descendingPriceText = (TextViewPersian) rootView.findViewById(R.id.tvDescendingPrice);
        popularText = (TextViewPersian) rootView.findViewById(R.id.tvPopular);
        exitButton = (ImageView) rootView.findViewById(R.id.dialog_exit);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                InsuranceSelectSortDialog.this.dismiss();
            }
        });

        popularText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // popularText was looked up by R.id.tvPopular, so only the first branch matches
                // here and POPULARITY is reported.
                if (popularText.getId() == R.id.tvPopular)
                    listener.onItemSelected(Constants.SortMethod.POPULARITY, "محبوب\u200cترین");
                else if (popularText.getId() == R.id.tvAscendingPrice)
                    listener.onItemSelected(Constants.SortMethod.ASCENDING_PRICE, "قیمت کم به زیاد");
                else if (popularText.getId() == R.id.tvDescendingPrice)
                    listener.onItemSelected(Constants.SortMethod.DESCENDING_PRICE, "قیمت زیاد به کم");
                InsuranceSelectSortDialog.this.dismiss();
                InsuranceSelectSortDialog.this.dismiss();
            }
        });

        ascendingPriceText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Looked up by R.id.tvAscendingPrice, this view matches the second branch and
                // reports ASCENDING_PRICE. If the layout ids were swapped, the reported sort would
                // follow the ids, not the field.
                if (ascendingPriceText.getId() == R.id.tvPopular)
                    listener.onItemSelected(Constants.SortMethod.POPULARITY, "محبوب\u200cترین");
                else if (ascendingPriceText.getId() == R.id.tvAscendingPrice)
                    listener.onItemSelected(Constants.SortMethod.ASCENDING_PRICE, "قیمت کم به زیاد");
                else if (ascendingPriceText.getId() == R.id.tvDescendingPrice)
                    listener.onItemSelected(Constants.SortMethod.DESCENDING_PRICE, "قیمت زیاد به کم");
                InsuranceSelectSortDialog.this.dismiss();
                InsuranceSelectSortDialog.this.dismiss();
            }
        });

        descendingPriceText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Looked up by R.id.tvDescendingPrice, this view skips the first two tests and
                // reports DESCENDING_PRICE.
                if (descendingPriceText.getId() == R.id.tvPopular)
                    listener.onItemSelected(Constants.SortMethod.POPULARITY, "محبوب\u200cترین");
                else if (descendingPriceText.getId() == R.id.tvAscendingPrice)
                    listener.onItemSelected(Constants.SortMethod.ASCENDING_PRICE, "قیمت کم به زیاد");
                else if (descendingPriceText.getId() == R.id.tvDescendingPrice)
                    listener.onItemSelected(Constants.SortMethod.DESCENDING_PRICE, "قیمت زیاد به کم");
                InsuranceSelectSortDialog.this.dismiss();
                InsuranceSelectSortDialog.this.dismiss();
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
