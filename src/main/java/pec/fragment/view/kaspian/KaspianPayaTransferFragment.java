/*
 * Runs a PAYA transfer form with a source deposit spinner, a destination IBAN without its country
 * prefix, an amount and a second password, and hands it to KaspianPayaTransferPresenter. The
 * presenter is built in onViewCreated and calls back through KaspianTransferPayaInterface to fill
 * the spinner, show the confirm screen, show the local password dialog or close. A spinner pick
 * stores the deposit number both in the presenter (setTermNo) and in selectedDepositNumber, which
 * validateForm checks first. Only after every check passes does the form go to the presenter's
 * owner-name lookup, whose result arrives in showConfirm.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.KaspianDepositModel;
import pec.core.model.KaspianIbanOwnerModel;
import pec.core.tools.Util;
import pec.fragment.interfaces.KaspianTransferPayaInterface;
import pec.fragment.presenter.KaspianPayaTransferPresenter;
import pec.fragment.ref.BaseFragment;

public class KaspianPayaTransferFragment extends BaseFragment implements KaspianTransferPayaInterface {
    private ImageView helpImage;
    private ImageView closeImage;
    private TextView titleView, submitView;
    private Spinner depositSpinner;
    private EditText secondPasswordInput, priceInput;
    private View rootView;
    private LinearLayout rootLayout;

    /**
     * Null until onViewCreated, so nothing may touch it from onCreateView.
     */
    KaspianPayaTransferPresenter presenter;
    TextView hintView;
    EditText shebaInput;
    /**
     * Null until the user picks a spinner row other than position 0; validateForm reads it, and
     * fillDepositNumSpinner uses it to restore the selection when the spinner is refilled.
     */
    String selectedDepositNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transfer, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        return 205;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before any listener below reads its deposit list or receives
        // selection events.
        presenter = new KaspianPayaTransferPresenter(this);
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        submitView = (TextView) rootView.findViewById(R.id.tvSubmit);
        rootLayout = (LinearLayout) rootView.findViewById(R.id.rlRoot);
        hintView = (TextView) rootView.findViewById(R.id.hint);

        depositSpinner = (Spinner) rootView.findViewById(R.id.spinner);
        shebaInput = (EditText) rootView.findViewById(R.id.etShebaDestination);
        priceInput = (EditText) rootView.findViewById(R.id.etPrice);
        // validateForm strips every comma from this field's text before sending, so grouping
        // separators in the amount never reach the presenter.
        priceInput.addTextChangedListener(new TextWatcherNumber(priceInput));
        secondPasswordInput = (EditText) rootView.findViewById(R.id.etSecondPassword);
        // Runs after the spinner and inputs have been looked up, so any callback the presenter
        // makes into this view finds them set.
        presenter.init();

        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("انتقال وجه پایا");

        depositSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hintView.setVisibility(View.GONE);
                // Position 0 is skipped, so choosing it keeps the previously picked number; the
                // row index is read from the presenter's list, so that list and the spinner items
                // must line up.
                if (position != 0) {
                    presenter.setTermNo(presenter.kaspianDepositModelArrayList.get(position).getDepositNumber());
                    selectedDepositNumber = presenter.kaspianDepositModelArrayList.get(position).getDepositNumber();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateForm();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shebaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is aligned right and typed digits are aligned left.
                if (s.toString().isEmpty()) {
                    shebaInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    shebaInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        });

    }

    private void validateForm() {
        // Checks run in order: source deposit, then password, IBAN and amount; the first failure
        // shows its error and stops the submission.
        if (TextUtils.isEmpty(selectedDepositNumber)) {
            Toast.makeText(getActivity(), "شماره حساب مبدا را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            depositSpinner.performClick();
        } else {
            if (TextUtils.isEmpty(secondPasswordInput.getText().toString())) {
                secondPasswordInput.setError("رمز خود را وارد نمایید");
                secondPasswordInput.requestFocus();
            } else if (shebaInput.getText().toString().length() != 24) {
                shebaInput.setError("شماره شبای حساب مقصد را وارد نمایید");
                shebaInput.requestFocus();
            } else {
                if (TextUtils.isEmpty(priceInput.getText().toString())) {
                    priceInput.setError("مبلغ را وارد نمایید");
                    priceInput.requestFocus();
                } else {
                    // "IR" is prepended, so 24 characters become a 26-character IBAN, and an
                    // amount of "1,500,000" is sent as "1500000".
                    presenter.getOwnerName("IR" + shebaInput.getText().toString(), priceInput.getText().toString().replace(",", ""), secondPasswordInput.getText().toString());
                }
            }
        }
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public void fillDepositNumSpinner(ArrayList<String> a) {
        Util.UI.fillWhiteSpinnerNoPadding(getActivity(), depositSpinner, a);
        // Re-selects the row for the remembered deposit number once the adapter is refilled.
        depositSpinner.setSelection(presenter.findPositionForSelectedText(selectedDepositNumber));
    }

    @Override
    public void fillDepositList(ArrayList<KaspianDepositModel> a) {

    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void showConfirm(KaspianIbanOwnerModel kaspianIbanOwnerModel, String shebaInput, String priceInput, String secondPasswordInput, String selectedDepositNumber) {
        // The parameter names shadow this fragment's fields, so the values passed on are the
        // presenter's strings, not the widgets.
        KaspianPayaTransferConfirmDataFragment fragment = KaspianPayaTransferConfirmDataFragment.newInstance(kaspianIbanOwnerModel, shebaInput, priceInput, secondPasswordInput, selectedDepositNumber);
        Util.Fragments.addFragment(getActivity(), fragment);

    }

    @Override
    public void showLocalPassDialog() {
        KaspianLocalPasswordDialog dialog = new KaspianLocalPasswordDialog(getActivity());
        dialog.showDialog();
    }
}
