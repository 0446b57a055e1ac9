/*
 * Shows a final confirmation for a transfer to an IBAN and then sends it. newInstance sets the
 * source deposit, IBAN, amount, owner model and auth password on the instance. onViewCreated fills
 * the views with these values, formatting the amount with digit grouping and taking the name from
 * the first account owner. The confirm listener triggers the static submitTransfer, which adds the
 * values, the typed description and an encrypted AuthInfo built from the stored token and the auth
 * password. onTransferResponse stores any new token and shows a success dialog with the amount and
 * reference id, or, on status -5, opens the local-password dialog and closes the screen. Any other
 * status shows the server's message.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.Locale;

import o.KaspianPayaTransferResponseListener;
import o.KaspianPayaCloseClickListener;
import o.KaspianPayaConfirmClickListener;
import o.KaspianPayaTransferErrorListener;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.dialog.old.SuccessBalanceDialog;
import pec.core.model.KaspianIbanOwnerModel;
import pec.core.model.responses.KaspianPayaTransactionResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.FrontFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianPayaTransferConfirmDataFragment extends BaseFragment {

    private RelativeLayout rootLayout;
    private ImageView helpImage;
    private ImageView closeImage;
    private TextView titleText;

    private TextViewPersian exporterText;
    private TextViewPersian nameText;
    private TextViewPersian depositText;
    private TextViewPersian priceText;
    private TextViewPersian withdrawText;
    private EditTextPersian descriptionField;
    private EditTextPersian secondPassField;
    private LinearLayout passLayout;
    private TextViewPersianBold confirmButton;

    /**
     * These values come only from newInstance and are read both for display and for the request.
     */
    private KaspianIbanOwnerModel ownerModel;
    private String sourceDepositNumber;
    private String ibanNumber;
    /**
     * Kept as a string; it is parsed with Double.parseDouble only for display and is sent
     * unchanged as the Amount parameter.
     */
    private String amount;
    /**
     * Never shown on screen; it only goes into the encrypted AuthInfo as the "pas" field.
     */
    private String authPassword;
    private View contentView;

    public static KaspianPayaTransferConfirmDataFragment newInstance(KaspianIbanOwnerModel ownerModel, String
            sourceDepositNumber, String ibanNumber, String amount, String authPassword) {
        KaspianPayaTransferConfirmDataFragment fragment = new KaspianPayaTransferConfirmDataFragment();
        fragment.ownerModel = ownerModel;
        fragment.amount = amount;
        fragment.authPassword = authPassword;
        fragment.sourceDepositNumber = sourceDepositNumber;
        fragment.ibanNumber = ibanNumber;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater comes from getTheme; the root is kept because onViewCreated looks up every
        // view through contentView.
        contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_transfer_paya_confirm_data, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.root);
        helpImage = (ImageView) contentView.findViewById(R.id.imgHelp);
        closeImage = (ImageView) contentView.findViewById(R.id.imgClose);
        titleText = (TextView) contentView.findViewById(R.id.txtTitle);
        exporterText = (TextViewPersian) contentView.findViewById(R.id.tvExporter);
        nameText = (TextViewPersian) contentView.findViewById(R.id.tvName);
        depositText = (TextViewPersian) contentView.findViewById(R.id.tvDeposit);
        priceText = (TextViewPersian) contentView.findViewById(R.id.tvPrice);
        withdrawText = (TextViewPersian) contentView.findViewById(R.id.tvWithDraw);
        descriptionField = (EditTextPersian) contentView.findViewById(R.id.etdesc);
        confirmButton = (TextViewPersianBold) contentView.findViewById(R.id.confirm);
        secondPassField = (EditTextPersian) contentView.findViewById(R.id.etSecondPassword);
        passLayout = (LinearLayout) contentView.findViewById(R.id.pass_lay);

        helpImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);

        titleText.setText("تایید نهایی اطلاعات");

        confirmButton.setOnClickListener(new KaspianPayaConfirmClickListener(this));
        closeImage.setOnClickListener(new KaspianPayaCloseClickListener(this));

        // A non-numeric amount or an empty owner list throws here and is only printed. Steps after
        // the failing one are skipped: if the amount fails to parse, the IBAN and name stay unset,
        // but the withdraw text is already filled.
        try {
            withdrawText.setText(sourceDepositNumber);

            // The pattern groups by thousands and has no fraction part. For example, "1500000"
            // parses to 1500000.0, is shown as "1,500,000" and is followed by the currency suffix.
            priceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(amount)))));

            depositText.setText(ibanNumber);

            // Only the first account owner is used; an empty list throws
            // IndexOutOfBoundsException, which the catch below handles.
            String fullName = String.format("%s %s",
                    ownerModel.getAccountOwner().get(0).getFirstName(),
                    ownerModel.getAccountOwner().get(0).getLastName());
            nameText.setText(fullName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View lookup and listener setup happen in onViewCreated, so this and setHeader stay empty.
     */
    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }

    public static void submitTransfer(KaspianPayaTransferConfirmDataFragment fragment) {
        // Loading is shown before the request; both the response path and the error path hide it.
        fragment.showLoading();
        WebserviceManager manager = new WebserviceManager(fragment.getAppContext(), Operation.KASPIAN_TRANSFER_PAYA,
                new KaspianPayaTransferResponseListener(fragment),
                new KaspianPayaTransferErrorListener(fragment));
        manager.addParams("SourceDepositNumber", fragment.sourceDepositNumber);
        manager.addParams("IbanNumber", fragment.ibanNumber);
        manager.addParams("Amount", fragment.amount);
        // Read at click time, so it carries whatever the user has typed, possibly an empty string.
        manager.addParams("Description", fragment.descriptionField.getText().toString());


        // If the owner's name can't be built, the OwnerName parameter is left out and the request
        // is still sent.
        try {
            manager.addParams("OwnerName", new StringBuilder().append(fragment.ownerModel.getAccountOwner().get(0).getFirstName()).append(" ").append(fragment.ownerModel.getAccountOwner().get(0).getLastName()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored token and the auth password are sent only inside this encrypted JSON, not as
        // separate parameters.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        jsonObject.addProperty("pas", fragment.authPassword);

        manager.addParams("AuthInfo", Util.Convert.EncryptJson(jsonObject));
        // This is the mb_token saved by the login screen's successful response.
        manager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        manager.start();
    }

    public void showLocalPassDialog() {
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }

    public static void closeScreen(KaspianPayaTransferConfirmDataFragment callBack) {
        callBack.finish();
    }

    public static void onTransferResponse(KaspianPayaTransferConfirmDataFragment callBack, KaspianUniqueResponse response) {
        callBack.hideLoading();
        if (response.Status == 0) {
            // The stored token is replaced only when the response carries one; otherwise the
            // previous value stays for the next AuthInfo.
            if (response.token != null)
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            KaspianPayaTransactionResponse transactionResponse = (KaspianPayaTransactionResponse) response.Data;
            callBack.showSuccessDialog(transactionResponse);
        } else if (response.Status == -5) {
            callBack.showLocalPassDialog();
            callBack.dismiss();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(callBack.getAppContext(), response.Message);
        }
    }

    /**
     * The error path only hides loading; no message is shown from here.
     */
    public static void onTransferError(KaspianPayaTransferConfirmDataFragment callBack) {
        callBack.hideLoading();
    }

    public void dismiss() {
        finish();
    }

    public void showSuccessDialog(KaspianPayaTransactionResponse response) {
        // The success layout is inflated without a parent and handed to the dialog before its
        // views are filled.
        final SuccessBalanceDialog dialog = new SuccessBalanceDialog(getContext());
        View mainLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_succes_transfer_deposit, null, false);
        dialog.setParentView(mainLayout);
        TextView btnOk = (TextView) mainLayout.findViewById(R.id.pay);
        TextView btnDetails = (TextView) mainLayout.findViewById(R.id.showDetails);
        TextView total = (TextView) mainLayout.findViewById(R.id.tvBalanceTotal);
        TextView balance = (TextView) mainLayout.findViewById(R.id.tvBalance);
        // The details button is hidden, leaving OK as the only action.
        btnDetails.setVisibility(View.GONE);
        // Uses the same grouping format as the confirmation view; a null amount leaves the total
        // text as inflated.
        if (amount != null) {
            total.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(amount))));
        }
        if (response.getReferenceId() != null) {
            // The reference id is shown in the tvBalance view; a null id leaves that view
            // unchanged.
            balance.setText(response.getReferenceId());
        }
        dialog.showDialog();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, then FrontFragment.class is passed to
                // Util.Fragments.removeAllUntilFirstMatch.
                dialog.dismiss();
                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
            }
        });
    }
}
