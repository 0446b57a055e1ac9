/*
 * Collects a destination Sheba number, an amount, an owner name, a password type and a password,
 * and hands them to KaspianPayaTransferPresenter to confirm a transfer. onViewCreated creates the
 * presenter, binds the views, calls presenter.init, then sets the title and the listeners. The
 * presenter reports back through fillDepositNumSpinner and openWebView. The chosen password type
 * is kept in passType and also saved in Configuration, so a later visit preselects it. When the
 * web view returns, request code 215 reruns presenter.init and 216 resubmits the current form
 * values.
 */
package pec.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.SpinnerViewSmall;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.model.KaspianDepositModel;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianTransferDepositInterface;
import pec.fragment.presenter.KaspianPayaTransferPresenter;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;

public class KaspianPayaTransferFragment extends BaseFragment implements KaspianTransferDepositInterface {


    private View rootView;
    private LinearLayout rlRoot;
    private ImageView imgClose, imgHelp;
    private TextView txtTitle, hint;

    private KaspianPayaTransferPresenter presenter;

    private TextView tvSubmit;
    private EditText etDepositAmount, etShebaDestination, etOwnerName, etSecondPassword;
    /**
     * Deposit number last chosen in the spinner; fillDepositNumSpinner uses it to reselect that
     * deposit after the spinner is refilled.
     */
    private String depositText;
    private Spinner spinner;

    /**
     * Index 0 is a prompt; indices 1 to 3 map to passTypeCodes at index minus one.
     */
    private ArrayList<String> passTypeLabels = new ArrayList<>();
    ArrayList<Integer> passTypeCodes = new ArrayList<>();
    /**
     * -1 means no password type is chosen, and submit shows a toast instead of confirming until it
     * changes.
     */
    private Integer passType = -1;

    public void passSelected(int selection) {
        passType = selection;
    }

    public int getCurrentPassType() {
        return passType;
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    public static KaspianPayaTransferFragment newInstance() {
        return new KaspianPayaTransferFragment();
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transfer, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new KaspianPayaTransferPresenter(this);


        // Views are bound first, because initial and setListeners use the fields that setViews
        // assigns.
        setViews();
        presenter.init();
        initial();
        setListeners();


    }

    private void setViews() {
        imgHelp = rootView.findViewById(R.id.imgHelp);
        imgClose = rootView.findViewById(R.id.imgClose);
        txtTitle = rootView.findViewById(R.id.txtTitle);
        tvSubmit = rootView.findViewById(R.id.tvSubmit);
        rlRoot = rootView.findViewById(R.id.rlRoot);
        hint = rootView.findViewById(R.id.hint);
        spinner = rootView.findViewById(R.id.spinner);
        etShebaDestination = rootView.findViewById(R.id.etShebaDestination);
        etDepositAmount = rootView.findViewById(R.id.etPrice);
        // Submit and the 216 result both remove commas from this field's text before passing the
        // amount.
        etDepositAmount.addTextChangedListener(new TextWatcherNumber(etDepositAmount));
        etOwnerName = rootView.findViewById(R.id.etOwnerName);
        etSecondPassword = rootView.findViewById(R.id.etSecondPassword);

    }

    private void initial() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("شماره شبا مقصد");
        solveStarShowingProblem();

    }

    private void setListeners() {

        final KaspianPayaTransferFragment fragment = this;

        // An empty listener makes the root clickable, so taps don't fall through to views behind
        // it.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentPassType() == -1) {
                    Toast.makeText(getContext(), "لطفا نوع رمز عبور را انتخاب کنید", Toast.LENGTH_SHORT).show();
                } else {
                    // Commas are stripped from the amount, e.g. "1,250,000" becomes "1250000"; the
                    // other fields are passed exactly as typed.
                    presenter.confirmTransaction(etShebaDestination.getText().toString(), etDepositAmount.getText().toString().replace(",", ""),
                            etOwnerName.getText().toString(),
                            getCurrentPassType(),
                            etSecondPassword.getText().toString());
                }
            }

        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.finish();
            }
        });
        etShebaDestination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text aligns right while the field is empty and left once it has content.
                if (editable.toString().isEmpty()) {
                    etShebaDestination.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                } else {
                    etShebaDestination.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
            }
        });
        //---------
        //Pass Spinner
        //---------
        SpinnerViewSmall passTypeSpinner = new SpinnerViewSmall(getContext());
        ((RelativeLayout) rootView.findViewById(R.id.rlPassSpinner)).addView(passTypeSpinner);


        // Labels are a prompt, then internet password, transfer password and second password, in
        // the same order as codes 11, 12 and 14.
        passTypeLabels.add("نوع رمز عبور را انتخاب کنید");
        passTypeLabels.add("رمز اینترنتی");
        passTypeLabels.add("رمز انتقال وجه");
        passTypeLabels.add("رمز دوم");

        passTypeCodes.add(11);
        passTypeCodes.add(12);
        passTypeCodes.add(14);

        passTypeSpinner.setItems(passTypeLabels);
        passTypeSpinner.setSelection(0);

        // When a type is saved, passType takes the stored code and the spinner index is chosen by
        // matching that code. A code other than 11, 12 or 14 still sets passType but leaves the
        // prompt shown.
        if (!Dao.getInstance().Configuration.get(Configuration.kaspian_pass_type).equals("")) {
            passSelected(Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_pass_type)));
            switch (Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_pass_type))) {
                case 11:
                    passTypeSpinner.setSelection(1);
                    break;
                case 12:
                    passTypeSpinner.setSelection(2);
                    break;
                case 14:
                    passTypeSpinner.setSelection(3);
                    break;
            }
        }
        passTypeSpinner.setListener(new SpinnerItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Position 0 is the prompt and is ignored, so choosing it keeps the previous type.
                // For example, position 2 selects code 12 and saves "12" as the default.
                if (position != 0) {
                    passSelected(passTypeCodes.get(position - 1));
                    Dao.getInstance().Configuration.set(Configuration.kaspian_pass_type, String.valueOf(passTypeCodes.get(position - 1)));
                }
            }
        });

    }


    /**
     * Hides the hint on any selection; for positions above 0 it passes that deposit's number to
     * the presenter and remembers it in depositText.
     */
    private void solveStarShowingProblem() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hint.setVisibility(View.GONE);
                if (i != 0) {

                    presenter.setTermNo(presenter.kaspianDepositModelArrayList.get(i).getDepositNumber());
                    depositText = presenter.kaspianDepositModelArrayList.get(i).getDepositNumber();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    @Override
    public void fillDepositNumSpinner(ArrayList<String> items) {

        Util.UI.fillWhiteSpinnerNoPadding(getActivity(), spinner, items);
        // Reselects the remembered deposit after the refill; the presenter turns the text into a
        // position.
        spinner.setSelection(presenter.findPositionForSelectedText(depositText));


    }

    @Override
    public void fillDepositList(ArrayList<KaspianDepositModel> items) {

    }

    @Override
    public void openWebView(int requestCode) {
        // The presenter chooses requestCode; onActivityResult acts only on 215 and 216.
        Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
        intent.putExtra("url", "https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id="
                + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 215 with RESULT_OK means authorization finished, so the presenter reloads its
        // initial data. Code 216 with RESULT_OK resubmits the form's current values. Cancelled
        // results and other codes do nothing.
        if (requestCode == 215 && resultCode == Activity.RESULT_OK) {
            presenter.init();
        }
        if (requestCode == 216 && resultCode == Activity.RESULT_OK) {
            presenter.confirmTransaction(etShebaDestination.getText().toString(), etDepositAmount.getText().toString().replace(",", ""),
                    etOwnerName.getText().toString(),
                    getCurrentPassType(),
                    etSecondPassword.getText().toString());
        }
    }

}
