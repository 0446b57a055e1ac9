/*
 * Shows a form for a vehicle plate made of a left code, a letter picked from a spinner, a right
 * code and a region code. On confirm it checks them and passes the four parts to the presenter's
 * getCarTag. onCreateView inflates and binds the layout, builds the request info and header, then
 * fills the spinner and attaches input listeners. Server failures arrive through
 * onServerRequestFailed as a dialog. Closing pops the back stack or, when the stack is empty,
 * restarts MainActivity.
 */
package pec.fragment.elite.addCar;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;
import ir.quavilin.cynevik.databinding.FragmentAddCarBinding;

import java.util.ArrayList;
import java.util.List;

import instrumentation.ResourceTracker;

import pec.App;
import pec.activity.main.MainActivity;
import pec.base.BaseMVPFragment;
import pec.core.custom_view.Fonts;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Util;
import pec.database.stats.TransactionType;
import pec.fragment.adapter.SimpleSpinnerAdapter;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.model.elite.EliteGetBalance;
import pec.network.GenerateRequestInfo;

@Deprecated
public class AddCarFragment extends BaseMVPFragment<IAddCar.Presenter> implements IAddCar.IView, View.OnClickListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Holds the inflated layout for setHeader's lookups. onClick reassigns it to the focused view,
     * so after a confirm click it no longer holds the layout root.
     */
    private View rootView;
    /**
     * Built once in onCreateView from the context and sent with every getCarTag call.
     */
    private String requestInfo;
    FragmentAddCarBinding binding;
    String centerCharacter = "";

    /**
     * Closing the screen and pressing back share one path.
     */
    @Override
    public void finish() {
        onBack();
    }

    /**
     * With no activity attached nothing happens. With back-stack entries only the top one is
     * popped. Otherwise the host activity finishes and MainActivity starts fresh.
     */
    @Override
    public void onBack() {
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                getActivity().finish();
                startActivity(new Intent(getContext(), MainActivity.class));
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_car, container, false);
        // binding and rootView must both be set before setHeader runs, because it reads from both.
        binding = FragmentAddCarBinding.bind(rootView);
        requestInfo = GenerateRequestInfo.getRequest(getContext());
        setHeader();

        binding.confirmBtn.setTypeface(App.getTypeFace(Fonts.fontBold));
        binding.confirmBtn.setOnClickListener(this);


        // The first entry, "حرف", is a placeholder that onClick rejects. Any other entry is sent
        // to getCarTag unchanged as the plate letter.
        List<String> arraySpaceLRC_ArrayList = new ArrayList<>();
        arraySpaceLRC_ArrayList.add("حرف");
        arraySpaceLRC_ArrayList.add("الف");
        arraySpaceLRC_ArrayList.add("ب");
        arraySpaceLRC_ArrayList.add("پ");
        arraySpaceLRC_ArrayList.add("ت");
        arraySpaceLRC_ArrayList.add("ث");
        arraySpaceLRC_ArrayList.add("ج");
        arraySpaceLRC_ArrayList.add("د");
        arraySpaceLRC_ArrayList.add("ر");
        arraySpaceLRC_ArrayList.add("ژ");
        arraySpaceLRC_ArrayList.add("س");
        arraySpaceLRC_ArrayList.add("ش");
        arraySpaceLRC_ArrayList.add("ص");
        arraySpaceLRC_ArrayList.add("ط");
        arraySpaceLRC_ArrayList.add("ع");
        arraySpaceLRC_ArrayList.add("ف");
        arraySpaceLRC_ArrayList.add("ق");
        arraySpaceLRC_ArrayList.add("گ");
        arraySpaceLRC_ArrayList.add("ل");
        arraySpaceLRC_ArrayList.add("م");
        arraySpaceLRC_ArrayList.add("ن");
        arraySpaceLRC_ArrayList.add("و");
        arraySpaceLRC_ArrayList.add("ه");
        arraySpaceLRC_ArrayList.add("ی");
        arraySpaceLRC_ArrayList.add("@");


        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter(getActivity(), arraySpaceLRC_ArrayList);
        binding.spCenterCharacter.setAdapter(adapter);
        binding.spCenterCharacter.setOnItemSelectedListener(new AddCarFragment_3(this));
        binding.inputIranCode.addTextChangedListener(new AddCarFragment_5(this));
        binding.inputRightCode.addTextChangedListener(new AddCarFragment_2(this));
        binding.inputLeftCode.addTextChangedListener(new AddCarFragment_7(this));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
        Resources resources = getResources();
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.elite.addCar.AddCarFragment");
        binding.rlAction.setBackgroundColor(resources.getColor(R.color.about_back_color));
        TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        // The title is styled only while an activity is attached. The close and history buttons
        // are wired either way.
        if (getActivity() != null) {
            txtTitle.setText("افزودن خودرو");
            txtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_default_material_dark));
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setTextSize(15f);
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout's help icon is reused as a history button. It opens the transaction list
        // filtered to the ELITE transaction type.
        ImageView imgHistory = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHistory.setImageDrawable(getResources().getDrawable(R.drawable.ic_history));
        imgHistory.setVisibility(View.VISIBLE);
        imgHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getContext(), ListOfTransactionsFragment.newInstance(true,TransactionType.ELITE.id));
            }
        });

    }


    @Override
    public void showData(EliteGetBalance balance) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onServerRequestFailed(String message) {

        // A null message is treated as lost connectivity and shown as a fixed Persian text. Any
        // other message is shown as it is.
        if (message == null)
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "عدم ارتباط با اینترنت");
        else
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), message);
    }

    @Override
    protected IAddCar.Presenter initPresenter() {
        return new AddCarPresenter();
    }

    /**
     * Hides the keyboard, then checks the plate. The left code needs at least 2 characters, the
     * right code at least 3 and the region code at least 2 after trimming. No maximum is checked.
     * Example: "12", "345" and "67" pass and become getCarTag(..., 12, letter, 345, 67). A code
     * such as "05" parses to 5, so leading zeros are lost.
     */
    @Override
    public void onClick(View v) {
        String message = null;
        if (v.getId() == R.id.confirm_btn) {
            if (getActivity() != null) {

                // The focused view's window token is needed to hide the soft keyboard. If nothing
                // has focus, the keyboard is left alone.
                rootView = getActivity().getCurrentFocus();
                if (rootView != null) {
                    InputMethodManager inputManager = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                }
            }
            boolean isValidate;
            // Any field failing produces the same Persian incomplete-plate message. A placeholder
            // letter fails before any field is checked.
            if (!centerCharacter.equals("حرف")) {
                if (binding.inputLeftCode.getText() == null ||
                        TextUtils.isEmpty(binding.inputLeftCode.getText().toString()) ||
                        binding.inputLeftCode.getText().toString().length() < 2) {
                    message = "لطفا مقادیر پلاک را کامل کنید";
                    isValidate = false;

                } else if (binding.inputRightCode.getText() == null ||
                        TextUtils.isEmpty(binding.inputRightCode.getText().toString()) ||
                        binding.inputRightCode.getText().toString().length() < 3) {
                    message = "لطفا مقادیر پلاک را کامل کنید";
                    isValidate = false;
                } else if (binding.inputIranCode.getText() == null ||
                        TextUtils.isEmpty(binding.inputIranCode.getText().toString()) ||
                        binding.inputIranCode.getText().toString().trim().length() < 2) {
                    message = "لطفا مقادیر پلاک را کامل کنید";
                    isValidate = false;
                } else {
                    isValidate = true;
                }
            } else {
                isValidate = false;
                message = "لطفا مقادیر پلاک را کامل کنید";
            }

            // Only a fully valid form reaches the presenter. Otherwise the pending message is
            // shown in a dialog.
            if (!isValidate)
                DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), message);
            else
                getPresenter().getCarTag(getContext(), requestInfo, Integer.parseInt(binding.inputLeftCode.getText().toString()), centerCharacter,
                        Integer.parseInt(binding.inputRightCode.getText().toString()),
                        Integer.parseInt(binding.inputIranCode.getText().toString()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unregisters itself on the first back-stack change, so each registration reacts at most once.
     * The context is cast to MainActivity to reach its fragment manager.
     */
    @Override
    public void onBackStackChanged() {
        if (getContext() != null) {
            ((MainActivity) getContext()).getSupportFragmentManager().removeOnBackStackChangedListener(this);
        }
    }
}
