/*
 * Contract the base fragments implement: view-setup hooks, toast and loading feedback, back
 * navigation, a settable tag, and access to the argument bundle.
 */
package pec.fragment.ref;

import android.content.Context;
import android.os.Bundle;

public interface BaseFragmentInterface {
    void setHeader();

    void bindView();

    Context getAppContext();

    void showToast(String message);

    void showLoading();

    void hideLoading();

    void finish();

    void onBack();

    void onDetach();

    String getFragmentTAG();

    void setFragmentTAG(String fragmentTAG);

    Bundle getLastBundle();

}
