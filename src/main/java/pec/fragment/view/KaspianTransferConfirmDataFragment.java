/*
 * Collects the final confirmation of a transfer between two deposits. It shows the source, the
 * destination name and number, and the formatted amount handed to newInstance, and lets the user
 * pick a password type and type a password. passType holds that type as a code (11, 12 or 14),
 * with -1 meaning none chosen; the spinner listener and the stored configuration value set it, and
 * the confirm button refuses to send while it is -1. transferDeposit puts the token, code and
 * password into an AuthInfo parameter passed through Util.Convert.EncryptJson. A -1 status from
 * the server opens a login web page with request code 220, and onActivityResult retries the
 * transfer when that page returns RESULT_OK.
 */
package pec.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.SpinnerViewSmall;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.SuccessBalanceDialog;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.model.KaspianDepositResultModel;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseChildFragment;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianTransferConfirmDataFragment extends BaseChildFragment {
    private TextViewPersian tvPrice;
    private TextViewPersian tvExporter;
    private TextViewPersian tvName;
    private TextViewPersian tvDeposit;
    private RelativeLayout root;
    private ImageView imgHelp;
    private ImageView imgClose;
    private TextView txtTitle;
    private TextViewPersian tvWithDraw;
    private TextViewPersianBold confirm;
    private String sourceDepositModel;
    private String destinationDeposit;
    private String destinationName;
    private String depositAmount;
    private EditTextPersian etSecondPassword;

    /**
     * Spinner labels; index 0 is a hint, so passTypeCodes is one shorter and the label at position
     * p maps to passTypeCodes.get(p - 1).
     */
    private ArrayList<String> passTypeItems = new ArrayList<>();
    ArrayList<Integer> passTypeCodes = new ArrayList<>();
    /**
     * Holds a pass type code, not a spinner position; it stays -1 until the user or the stored
     * configuration chooses one.
     */
    private Integer passType = -1;

    public KaspianTransferConfirmDataFragment() {
    }

    /**
     * Callers pass the code taken from passTypeCodes or from configuration, for example 12 for
     * spinner position 2, not the position itself.
     */
    public void passSelected(int position) {
        passType = position;
    }

    public int getCurrentPassType() {
        return passType;
    }

    public static KaspianTransferConfirmDataFragment newInstance(String sourceDepositModel, String destinationDeposit, String destinationName, String depositAmount) {
        KaspianTransferConfirmDataFragment fragment = new KaspianTransferConfirmDataFragment();
        fragment.sourceDepositModel = sourceDepositModel;
        fragment.destinationDeposit = destinationDeposit;
        fragment.destinationName = destinationName;
        fragment.depositAmount = depositAmount;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_transfer_deposite_confirm_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        initial();
        setListener(view);
        setData();
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }


    private void init(View view) {
        root = (RelativeLayout) view.findViewById(R.id.root);
        imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);

        tvExporter = (TextViewPersian) view.findViewById(R.id.tvExporter);
        tvName = (TextViewPersian) view.findViewById(R.id.tvName);
        tvDeposit = (TextViewPersian) view.findViewById(R.id.tvDeposit);
        tvPrice = (TextViewPersian) view.findViewById(R.id.tvPrice);
        tvWithDraw = (TextViewPersian) view.findViewById(R.id.tvWithDraw);
        confirm = (TextViewPersianBold) view.findViewById(R.id.confirm);
        etSecondPassword = (EditTextPersian) view.findViewById(R.id.etSecondPassword);

    }

    private void initial() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("تایید نهایی اطلاعات");
    }

    private void setData() {
        tvWithDraw.setText(sourceDepositModel);
        // Parses the amount as a double and groups digits in threes, so "1500000" becomes
        // "1,500,000" followed by the unit suffix. A non-numeric amount throws
        // NumberFormatException here.
        tvPrice.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(depositAmount)))));
        tvDeposit.setText(destinationDeposit);
        tvName.setText(destinationName);
    }

    private void setListener(View view) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the initial value, so the request is only sent after a pass type has been
                // chosen in the spinner or restored from configuration.
                if (getCurrentPassType() == -1) {
                    Toast.makeText(getContext(), "لطفا نوع رمز عبور را انتخاب کنید", Toast.LENGTH_SHORT).show();
                } else
                    transferDeposit();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The spinner is created in code and added to rlPassSpinner rather than coming from the
        // layout.
        SpinnerViewSmall newSpinnerView = new SpinnerViewSmall(getContext());
        RelativeLayout rlPassSpinner = (RelativeLayout) view.findViewById(R.id.rlPassSpinner);
        rlPassSpinner.addView(newSpinnerView);
        passTypeItems.clear();
        passTypeCodes.clear();
        passTypeItems.add("نوع رمز عبور را انتخاب کنید");
        passTypeItems.add("رمز اینترنتی");
        passTypeItems.add("رمز انتقال وجه");
        passTypeItems.add("رمز دوم");
        passTypeCodes.add(11);
        passTypeCodes.add(12);
        passTypeCodes.add(14);
        newSpinnerView.setItems(passTypeItems);
        newSpinnerView.setSelection(0);
        // Restores the last chosen code: passType takes the stored value directly, and the switch
        // moves the spinner to the matching label, so a stored 14 selects position 3. A stored
        // value other than 11, 12 or 14 still sets passType but leaves the hint showing.
        if (!Dao.getInstance().Configuration.get(Configuration.kaspian_pass_type).equals("")) {
            passSelected(Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_pass_type)));
            switch (Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_pass_type))) {
                case 11:
                    newSpinnerView.setSelection(1);
                    break;
                case 12:
                    newSpinnerView.setSelection(2);
                    break;
                case 14:
                    newSpinnerView.setSelection(3);
                    break;

            }

        }
        newSpinnerView.setListener(new SpinnerItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Position 0 is the hint item, so codes are shifted by one
                if (position != 0) {

                    // Any position other than the hint sets passType to the code and saves it, so
                    // the next confirmation screen starts with the same choice.
                    passSelected(passTypeCodes.get(position - 1));
                    Dao.getInstance().Configuration.set(Configuration.kaspian_pass_type, String.valueOf(passTypeCodes.get(position - 1)));
                }

            }
        });

    }

    /**
     * Sends the transfer and handles three outcomes: status 0 is success, status -1 asks for a
     * fresh login, and any other status shows the server message. The loading indicator shown here
     * is hidden in every branch.
     */
    private void transferDeposit() {
        showLoading();
        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.KASPIAN_TRANSFER_DEPOSIT, new Response.Listener<KaspianUniqueResponse<KaspianDepositResultModel>>() {
            @Override
            public void onResponse(final KaspianUniqueResponse<KaspianDepositResultModel> response) {
                hideLoading();
                if (response.Status == 0) {
                    // The stored token is replaced only when the response carries one; otherwise
                    // the current one is kept for the next request.
                    if (response.token != null) {
                        Dao.getInstance().Configuration.set(Configuration.config_kaspian_token,
                                response.token);
                    }
                    showSuccessDialog(response.Data.getSerialNumber());
                    Logger.e("Tag", "onResponse: " + response.Data.getSerialNumber());
                    Logger.e("Tag", "onResponse: " + response.Data.getTransactionDate());

                } else if (response.Status == -1) {
                    hideLoading();
                    // Opens the login page in a web view. Request code 220 ties the result back to
                    // onActivityResult, which calls this method again.
                    Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                    intent.putExtra("url", "https://oauth2.parsian-bank.ir/oauth2/authorize?response_type=code"
                            + "&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
                    startActivityForResult(intent, 220);
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
                // Network and Volley failures end here with a fixed message instead of a server
                // message.
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "خطا در ارتباط با سرور. پیش از تکرار انتقال، وضعیت حساب را بررسی نمایید");
            }
        });

        manager.addParams("SourceDeposit", sourceDepositModel);
        manager.addParams("DestinationDeposit", destinationDeposit);
        manager.addParams("SourceComment", "");
        manager.addParams("DestinationComment", "");
        manager.addParams("ReferenceNumber", "123");
        manager.addParams("Amount", depositAmount);

        JsonObject jsonObject = new JsonObject();
        // Read at call time, so a token saved by an earlier successful response is the one sent.
        jsonObject.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        jsonObject.addProperty("pastyp", passType);
        jsonObject.addProperty("pas", etSecondPassword.getText().toString());
        manager.addParams("AuthInfo", Util.Convert.EncryptJson(jsonObject));

        manager.start();

    }

    /**
     * The message argument, the serial number from the response, goes into tvBalance, and the
     * formatted amount goes into tvBalanceTotal. showDetails is hidden, so only pay, which
     * dismisses the dialog, can be tapped.
     */
    public void showSuccessDialog(String message) {

        SuccessBalanceDialog dialog = new SuccessBalanceDialog(getContext());
        View dlView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_succes_transfer_deposit, null, false);
        dialog.setParentView(dlView);
        TextView pay = (TextView) dlView.findViewById(R.id.pay);
        TextView showDetails = (TextView) dlView.findViewById(R.id.showDetails);
        TextView tvBalanceTotal = (TextView) dlView.findViewById(R.id.tvBalanceTotal);
        TextView tvBalance = (TextView) dlView.findViewById(R.id.tvBalance);
        showDetails.setVisibility(View.GONE);
        if (depositAmount != null)
            tvBalanceTotal.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(depositAmount))));
        if (message != null)
            tvBalance.setText(message);
        dialog.showDialog();
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 220:
                // Retry after the bank login page has been closed successfully
                if (resultCode == Activity.RESULT_OK) {
                    transferDeposit();
                }
                break;
        }
    }
}
