/*
 * Shows a dialog where the user picks a province and then a city from two spinners, and saves the
 * choice to the server and to local preferences. showDialog builds the views and requests the
 * province list. When it arrives, the province spinner is filled and any preselected province
 * triggers loadCities. Choosing a province clears the city choice and reloads cities for it. The
 * done button checks that both spinners have a choice, sends both IDs to the server, and on
 * success stores them in preferences. The Callback fires from the OK button of the result dialog.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collection;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.SpinnerView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.network.GenerateRequestInfo;
import pec.webservice.models.CharityGroupListResponse;
import pec.webservice.models.CityViewModelResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class StateAndCityDialog extends ParsianDialog implements View.OnClickListener {

    /**
     * Receives Done() only when the user presses OK on the result dialog shown after the address
     * update returns.
     */
    private final Callback callback;
    /**
     * True while showLoading's overlay is up; the province and update callbacks reset it, but
     * loadCities does not.
     */
    public boolean onLoad;
    /**
     * Province to preselect, with -1 meaning none. The constructor seeds it, and onClick
     * overwrites it with the chosen province just before the update request starts, so the update
     * callback stores the submitted value.
     */
    int selectedStateId = -1;
    /**
     * City to preselect in loadCities, with -1 meaning none; it is not reset when the province
     * changes, so it only takes effect if the new city list holds the same ID.
     */
    int selectedCityId = -1;
    /**
     * Filled by loadCities in server order; spinner positions index straight into this list.
     */
    ArrayList<CityViewModelResponse> cities;
    /**
     * Filled by the province response in server order; spinner positions index straight into this
     * list.
     */
    ArrayList<CharityGroupListResponse> states;
    Context context;
    SpinnerView stateSpinner, citySpinner;
    ImageView loadingSmallImage, loadingBigImage;
    FrameLayout loadingFrame;
    TextViewPersian descriptionText;
    private TextViewPersian doneButton;
    private View dialogView;
    private FrameLayout statesSpinnerFrame;
    private FrameLayout citiesSpinnerFrame;
    private String request;

    public StateAndCityDialog(Context context, int selectedProvinceID, int selectedCityID, Callback callback) {
        super(context);
        this.context = context;
        selectedCityId = selectedCityID;
        selectedStateId = selectedProvinceID;
        this.callback = callback;
    }

    /**
     * The dialog is shown at once and the overlay stays up until the province response arrives, so
     * the spinners start empty.
     */
    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_state_city, null);
        doneButton = (TextViewPersian) dialogView.findViewById(R.id.txtDone);
        descriptionText = (TextViewPersian) dialogView.findViewById(R.id.text_description);
        doneButton.setOnClickListener(this);
        closeImage = (ImageView) dialogView.findViewById(R.id.imgClose);
        statesSpinnerFrame = (FrameLayout) dialogView.findViewById(R.id.statesSpinner);
        citiesSpinnerFrame = (FrameLayout) dialogView.findViewById(R.id.citiesSpinner);
        loadingSmallImage = (ImageView) dialogView.findViewById(R.id.imgLoading_small);
        loadingBigImage = (ImageView) dialogView.findViewById(R.id.imgLoading_big);
        loadingFrame = (FrameLayout) dialogView.findViewById(R.id.frmLoading);
        stateSpinner = new SpinnerView(getContext());
        stateSpinner.setUnderLineColor(R.color.design_fab_shadow_end_color);
        statesSpinnerFrame.addView(stateSpinner);
        citySpinner = new SpinnerView(getContext());
        citySpinner.setUnderLineColor(R.color.design_fab_shadow_end_color);
        citiesSpinnerFrame.addView(citySpinner);
        states = new ArrayList<>();
        cities = new ArrayList<>();
        setParentView(dialogView);
        request = GenerateRequestInfo.getRequest(context);
        showLoading();
        // The lambda runs when the province list returns; the overlay is hidden whatever the
        // status, but the spinners are only filled when Status is 0.
        new WebserviceManager(context, Operation.GET_STATE, response -> {
            UniqueResponse uniqueResponse = (UniqueResponse) response;
            loadingBigImage.clearAnimation();
            loadingBigImage.setVisibility(View.GONE);
            loadingSmallImage.clearAnimation();
            loadingSmallImage.setVisibility(View.GONE);
            loadingFrame.setVisibility(View.GONE);
            onLoad = false;
            if (uniqueResponse.Status == 0) {
                states.clear();
                states.addAll((Collection<? extends CharityGroupListResponse>) uniqueResponse.Data);
                final ArrayList<String> stateTitles = new ArrayList<>();
                for (int i = 0; i < states.size(); i++) {
                    stateTitles.add(states.get(i).Title);
                }
                stateSpinner.setItems(stateTitles);
                descriptionText.setText(uniqueResponse.Message);
                // A preselected province is matched by ID, not position. For provinces with IDs
                // [5, 8, 9] and selectedStateId 8, position 1 is selected and cities for 8 are
                // requested.
                if (selectedStateId != -1) {
                    stateSpinner.setSelection(indexOfState(selectedStateId, states));
                    loadCities(selectedStateId);
                } else {
                    stateSpinner.setSelection(-1);
                }
                // The listener is attached only after the initial selection is set, so
                // preselection does not trigger a second city load.
                stateSpinner.setListener(new SpinnerItemClickListener() {
                    @Override
                    public void OnItemClickListener(int position) {
                        // Clear the old city first so a city from the previous province cannot
                        // stay selected while the new list loads.
                        citySpinner.setSelection(-1);
                        loadCities(states.get(position).ID);
                    }
                });
            }
        }).start();
        show();
    }

    /**
     * Only the done button is handled; an empty selection text marks that spinner with an error
     * and sends nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDone:
                if (stateSpinner.getSelectedItemText().equals("")) {
                    stateSpinner.setError("");
                    break;
                } else if (citySpinner.getSelectedItemText().equals("")) {
                    citySpinner.setError("");
                    break;
                } else {
                    showLoading();
                    // The server reply drives both paths: a true Data stores the IDs and closes
                    // this dialog, and the message dialog always appears. Callback.Done fires only
                    // from its OK button.
                    WebserviceManager wsManager = new WebserviceManager(context, Operation.UPDATE_PARTY_ADDRESS, response -> {
                        UniqueResponse uniqueResponse = (UniqueResponse) response;
                        loadingBigImage.clearAnimation();
                        loadingBigImage.setVisibility(View.GONE);
                        loadingSmallImage.clearAnimation();
                        loadingSmallImage.setVisibility(View.GONE);
                        loadingFrame.setVisibility(View.GONE);
                        onLoad = false;
                        // Data is cast straight to boolean, so the update response must carry a
                        // Boolean there.
                        if ((boolean) uniqueResponse.Data) {
                            Dao.getInstance().Preferences.setInteger(Preferenses.ProfileState, selectedStateId);
                            Dao.getInstance().Preferences.setInteger(Preferenses.ProfileCity, selectedCityId);
                            cancelDialog();
                        }
                        new DialogWebserviceResponse(context, false, false, "تایید", uniqueResponse.Message, false, new SmartDialogButtonClickListener() {
                            @Override
                            public void OnCancelButtonClickedListener() {
                            }

                            @Override
                            public void OnOkButtonClickedListener() {
                                callback.Done();
                            }

                            @Override
                            public void OnOkButtonClickedListener(String price, String text) {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String text, Card card) {

                            }
                        });
                    });

                    // Spinner positions map to the list entries by index, so each list must still
                    // match its spinner's items when the button is pressed.
                    wsManager.addParams("ProvinceID", states.get(stateSpinner.getSelectedItem()).ID);
                    // The IDs are assigned after the callback is built but before start(), so the
                    // callback reads these new values when it runs.
                    selectedStateId = states.get(stateSpinner.getSelectedItem()).ID;
                    wsManager.addParams("CityID", cities.get(citySpinner.getSelectedItem()).ID);
                    selectedCityId = cities.get(citySpinner.getSelectedItem()).ID;
                    wsManager.start();
                }
                break;
        }
    }

    /**
     * Requests the cities of one province and refills the city spinner. The overlay is not shown
     * here; stopping the activity's loading indicator assumes the dialog's context is a
     * MainActivity.
     */
    final void loadCities(int provinceId) {
        WebserviceManager wsmanager = new WebserviceManager(context, Operation.GET_CITY, response -> {
            UniqueResponse uniqueResponse = (UniqueResponse) response;
            // On a non-zero status the previous city list and spinner stay as they were.
            if (uniqueResponse.Status == 0) {
                ((MainActivity) getContext()).stopLoading();
                cities.clear();
                cities.addAll((Collection<? extends CityViewModelResponse>) uniqueResponse.Data);
                final ArrayList<String> cityTitles = new ArrayList<>();
                for (int i = 0; i < cities.size(); i++) {
                    cityTitles.add(cities.get(i).Title);
                }
                citySpinner.setItems(cityTitles);
                // The touch listener is attached again on every successful load, replacing the
                // previous one.
                citySpinner.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (stateSpinner.getSelectedItemText().equals("")) {
                            Toast.makeText(context, "ابتدا استان را انتخاب کنید", Toast.LENGTH_SHORT).show();
                        } else {
                            citySpinner.performClick();
                            citySpinner.spinner.setVisibility(View.VISIBLE);
                        }
                        // Returning false lets the spinner handle the touch as well, so the toast
                        // only adds to the default behaviour.
                        return false;
                    }
                });
                // If selectedCityId is not in the new list, indexOfCity gives -1, the same as
                // having no selection.
                if (selectedCityId != -1) {
                    citySpinner.setSelection(indexOfCity(selectedCityId, cities));
                } else {
                    citySpinner.setSelection(-1);
                }
            }
        });
        wsmanager.addParams("ProvinceID", provinceId);
        wsmanager.start();
    }

    /**
     * Linear scan that returns the first position whose ID matches, or -1 when stateID is -1 or
     * nothing matches. For IDs [5, 8, 9], stateID 9 gives 2 and 4 gives -1.
     */
    public int indexOfState(int stateID, ArrayList<CharityGroupListResponse> arrayList) {
        int size;
        int index = -1;
        size = arrayList.size();
        if (stateID != -1) {
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i).ID == stateID) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Same scan as indexOfState over cities: for IDs [11, 12, 13], cityID 12 gives 1 and 99 gives
     * -1.
     */
    public int indexOfCity(int cityID, ArrayList<CityViewModelResponse> arrayList) {
        int size;
        int index = -1;
        size = arrayList.size();
        if (cityID != -1) {
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i).ID == cityID) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Raises the overlay and starts the two images spinning in opposite directions. The response
     * callbacks undo each step by hand, so any view added here must also be hidden there.
     */
    private void showLoading() {
        onLoad = true;
        loadingBigImage.setVisibility(View.VISIBLE);
        loadingBigImage.bringToFront();
        loadingBigImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_anim));
        loadingSmallImage.setVisibility(View.VISIBLE);
        loadingSmallImage.bringToFront();
        loadingSmallImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_anim_inverse));
        loadingFrame.setVisibility(View.VISIBLE);
        loadingFrame.bringToFront();
    }

    /**
     * Implemented by the caller to learn that the address was saved and the result was
     * acknowledged.
     */
    public interface Callback {
        void Done();
    }
}
