/*
 * Runs the add-vehicle-plate screen. A plate is entered as three numeric fields of 2, 2 and 3
 * digits, a letter picked from a searchable dialog, and a car type picked from a radio list. When
 * the view is created, the fragment reads the toll container and service type from its arguments
 * and builds an AddPlaquePresenter. It then starts the request that loads the letters and car
 * types, and wires every input to that presenter. The presenter calls back through AddPlaqueView
 * to fill the car type list, open the letter dialog, show loading or errors, and close the screen
 * after a successful save. Focus moves from the first part to the second part, then to the code
 * field, and the keyboard closes once the code field is full.
 */
package pec.fragment.toll.addPlaque;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.searchListDialog.SearchListDialog;
import pec.core.model.old.HelpType;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.gatePlaque.GatePlaqueFragment;
import pec.webservice.responses.PlaqueInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class AddPlaqueFragment extends BaseFragment implements AddPlaqueView {
    EditTextPersian codeField;
    EditTextPersian partOneField;
    EditTextPersian partTwoField;
    private FrameLayout spinnerLayout;
    private TextViewPersian spinnerTitle;
    private RecyclerView recyclerView;
    private CarTypePlaqueAdapter carTypeAdapter;
    private AddPlaquePresenter presenter;
    private TextViewPersian submitButton;
    private int serviceType;
    private View rootView;
    private TollContainerPOJO tollContainer;

    /**
     * Takes the window token from whichever view currently has focus; when nothing is focused, no
     * call is made and the keyboard stays as it is.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater localFlater = getTheme(getActivity(), inflater);
        rootView = localFlater.inflate(R.layout.fragment_add_plaque, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("AddPlaqueFragment");
        // Both arguments are read from the bundle set by the caller; a fragment created without
        // arguments fails here, and a missing "serviceType" reads as 0.
        tollContainer = (TollContainerPOJO) getArguments().getSerializable("POJO");
        serviceType = getArguments().getInt("serviceType");

        // bindView must run here, after the arguments are read, because it passes tollContainer to
        // the presenter and serviceType to the submit listener.
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // Also passed to the help dialog opened from the header.
        return 131;
    }

    @Override
    public void bindView() {
        // The presenter is created before the request starts so that the success and failure
        // callbacks below have a target.
        presenter = new AddPlaquePresenter(getAppContext(), this, tollContainer);
        AddPlaquePresenter plaquePresenter = presenter;
        Logger.i("Log", "viewIsReady: ");
        // Fetches the plate letters and car types; success fills the presenter's lists and the car
        // type list, while failure only hides the loading indicator and leaves both lists empty.
        WebserviceManager wm = new WebserviceManager(plaquePresenter.context, Operation.TOLL_GET_PLAQUE_INFO,
                response -> AddPlaquePresenter.onPlaqueInfoReceived(plaquePresenter, (pec.webservice.system.UniqueResponse) response),
                error -> AddPlaquePresenter.onPlaqueInfoFailed(plaquePresenter));
        // Loading is shown before the request starts; both callbacks call hideProgressLoading, so
        // it is always closed again.
        plaquePresenter.view.showProgressLoading();
        wm.start();
        submitButton = (TextViewPersian) rootView.findViewById(R.id.submit);
        codeField = (EditTextPersian) rootView.findViewById(R.id.etCode);
        partOneField = (EditTextPersian) rootView.findViewById(R.id.et_part1);
        partTwoField = (EditTextPersian) rootView.findViewById(R.id.et_part2);
        // Caps the fields at 2, 2 and 3 characters, which equal the minimum lengths that submit
        // checks, so a field only passes when it is full.
        InputFilter[] codeFilers = new InputFilter[]{new InputFilter.LengthFilter(2)};
        InputFilter[] partOneFiler = new InputFilter[]{new InputFilter.LengthFilter(2)};
        InputFilter[] partTwoFiler = new InputFilter[]{new InputFilter.LengthFilter(3)};
        codeField.setFilters(codeFilers);
        partOneField.setFilters(partOneFiler);
        partTwoField.setFilters(partTwoFiler);
        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("d", "onTextChanged: " + count);
                // Checks the whole field length rather than count, so typing or pasting either way
                // closes the keyboard once two characters are present; the code field is the last
                // in the chain.
                if (codeField.getText().length() == 2) {
                    hideKeyboard(getActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        partTwoField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("d", "onTextChanged: " + count);
                // A full second part of three digits moves focus on to the code field.
                if (partTwoField.getText().length() == 3) {
                    codeField.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        partOneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("d", "onTextChanged: " + count);
                // A full first part of two digits moves focus to the second part.
                if (partOneField.getText().length() == 2) {
                    partTwoField.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getAppContext(), DividerItemDecoration.VERTICAL));
        spinnerTitle = (TextViewPersian) rootView.findViewById(R.id.spinnerTitlteValue);
        spinnerLayout = (FrameLayout) rootView.findViewById(R.id.spinnerFragmLAyout);
        // The presenter answers by passing its letters list back into fillSpinnerData; until the
        // info response arrives, that list is empty.
        spinnerLayout.setOnClickListener(v -> presenter.showSpinner());
        // The serviceType read from the arguments is sent to the server as TypeId.
        submitButton.setOnClickListener(v -> presenter.submit(serviceType));
    }

    @Override
    public void setHeader() {
        ImageView close = (ImageView) rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(v -> onBack());
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("اضافه کردن پلاک خودرو");
        title.setVisibility(View.VISIBLE);
        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setVisibility(View.VISIBLE);
        help.setOnClickListener(v -> new HelpDialog(getActivity()).addHelp(HelpType.TOLL_ADD_PLAQUE, getServiceIdCode()));

    }

    @Override
    public void showProgressLoading() {
        showLoading();
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    @Override
    public void showError(String message) {
        new DialogWebserviceResponse(getAppContext(), false, false).DialogShowError(message);
    }

    @Override
    public void showMessage(String message) {
        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), message);
    }

    @Override
    public void goToGatePlaque(Bundle bundle) {
        GatePlaqueFragment fragment = new GatePlaqueFragment();
        fragment.setArguments(bundle);
        Util.Fragments.addFragment(getAppContext(), fragment);
    }

    @Override
    public void fillSpinnerData(ArrayList<TypicalPolyMorphismDto> arrayList) {
        // Picking a letter stores its id in the presenter and shows its name in the title; the
        // second callback only puts the fixed default text back into the title and leaves the
        // presenter's letterId unchanged.
        SearchListDialog searchListDialog = new SearchListDialog(getAppContext(), arrayList, " حرف پلاک را انتخاب کنید",
                dto -> {
                    presenter.onLetterItem(dto);
                    spinnerTitle.setText(dto.getName());
                    // Long letter names get a smaller text size
                    if (dto.getName().length() > 4) {
                        spinnerTitle.setTextSize(10.0F);
                    } else {
                        spinnerTitle.setTextSize(14.0F);
                    }
                },
                () -> spinnerTitle.setText("الف"));
        searchListDialog.showDialog();
    }

    @Override
    public String getCode() {
        return codeField.getText().toString();
    }

    @Override
    public String getPart1() {
        return partOneField.getText().toString();
    }

    @Override
    public String getPart2() {
        return partTwoField.getText().toString();
    }

    @Override
    public void fillCarTypeAdapter(ArrayList<PlaqueInfoResponse.CarType> carTypes) {
        // The car type whose title equals the fixed label is flagged current so its radio draws as
        // active; the presenter's classId stays at its initial 1 until a type is tapped.
        for (PlaqueInfoResponse.CarType type : carTypes) {
            if (type.title.equals("سواری")) {
                type.isCurrent = true;
            }
        }
        // The adapter gets the same list object the presenter holds, so the isCurrent flags it
        // changes are seen through both.
        carTypeAdapter = new CarTypePlaqueAdapter(getAppContext(), carTypes, type -> presenter.onCarTypeSelected(type));
        recyclerView.setAdapter(carTypeAdapter);
    }

    @Override
    public void dismiss() {
        // Called by the presenter after a successful save, just before the PlaqueInserted event is
        // posted.
        finish();
    }

    private int defaultValue = 2;

}
