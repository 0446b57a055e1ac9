/*
 * Callbacks a presenter drives on the tourism root screen: loading state, error text, two map
 * bitmaps and spinner entries.
 */
package pec.fragment.tourism.buyTicketTourismRoot;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

import java.util.List;

public interface BuyTicketTourismRootView {
    void showProgressLoading();

    void hideProgressLoading();

    void showError(@NonNull String errorMessage);

    void setRootMap(@NonNull Bitmap bitmap);

    void setItemMap(@NonNull Bitmap bitmap);

    void setSpinnerData(@NonNull List<String> items);
}
