/*
 * Shows the final confirmation screen for a deposit-to-deposit transfer and sends the transfer
 * request. newInstance stores the source, destination, owner name, amount and skipAuth flag in
 * fields. onViewCreated displays those values, hides the password row when skipAuth is set, and
 * wires the confirm button to submitTransfer. submitTransfer sends a KASPIAN_TRANSFER_DEPOSIT
 * request: a reply goes to handleTransferResponse, which saves any returned token and then shows
 * the success dialog or reacts to the status, and a network failure goes to onTransferError.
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
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.dialog.old.SuccessBalanceDialog;
import pec.core.model.KaspianDepositResultModel;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.FrontFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianTransferConfirmDataFragment extends BaseFragment {

    private RelativeLayout rootLayout;

    private TextView titleText;

    private TextViewPersian exporterText;
    private TextViewPersian withdrawText;
    private TextViewPersian depositText;
    private TextViewPersian priceText;
    private TextViewPersian ownerNameText;

    private ImageView helpImage;
    private ImageView closeImage;
    private TextViewPersianBold confirmButton;

    private EditTextPersian secondPasswordInput;
    private ArrayList<Integer> passTypeOptions = new ArrayList<>();
    /**
     * Holds -1 until passSelected stores a value; getCurrentPassType returns whatever is stored
     * here.
     */
    private Integer passType = -1;
    private String sourceDeposit;
    private String destinationDeposit;
    private String ownerName;
    private String amount;
    private LinearLayout passLayout;

    /**
     * When true, the password row is hidden, submitTransfer skips the minimum-length check, and no
     * AuthInfo parameter is sent.
     */
    private boolean skipAuth;

    /**
     * Values go straight into fields, not into arguments. amount must be plain digits with no
     * grouping commas, because it is parsed with Double.parseDouble for display and sent unchanged
     * as the Amount parameter.
     */
    public static KaspianTransferConfirmDataFragment newInstance(String sourceDeposit, String destinationDeposit, String ownerName, String amount, boolean skipAuth) {

        KaspianTransferConfirmDataFragment fragment = new KaspianTransferConfirmDataFragment();
        fragment.sourceDeposit = sourceDeposit;
        fragment.destinationDeposit = destinationDeposit;
        fragment.ownerName = ownerName;
        fragment.amount = amount;
        fragment.skipAuth = skipAuth;
        return fragment;
    }

    public void dismiss(){
        finish();
    }

    /**
     * Used by handleTransferResponse when the server returns status -5, just before the screen is
     * finished.
     */
    public void showLocalPassDialog(){
        KaspianLocalPasswordDialog dialog = new KaspianLocalPasswordDialog(getActivity());
        dialog.showDialog();
    }


    public void passSelected(int passType) {
        this.passType = passType;
    }

    public int getCurrentPassType() {
        return passType;
    }

    @Override
    public int getServiceIdCode() {
        return 204;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_transfer_deposite_confirm_data, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);

        helpImage = (ImageView) view.findViewById(R.id.imgHelp);
        closeImage = (ImageView) view.findViewById(R.id.imgClose);

        titleText = (TextView) view.findViewById(R.id.txtTitle);

        exporterText = (TextViewPersian) view.findViewById(R.id.tvExporter);
        ownerNameText = (TextViewPersian) view.findViewById(R.id.tvName);
        depositText = (TextViewPersian) view.findViewById(R.id.tvDeposit);
        priceText = (TextViewPersian) view.findViewById(R.id.tvPrice);
        withdrawText = (TextViewPersian) view.findViewById(R.id.tvWithDraw);

        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);

        // second password

        secondPasswordInput = (EditTextPersian) view.findViewById(R.id.etSecondPassword);
        passLayout = view.findViewById(R.id.pass_lay);
        // A skipped password means the transfer needs no password field at all, so the whole row
        // is removed from layout instead of being disabled.
        if (skipAuth){
            passLayout.setVisibility(View.GONE);
        } else{
            passLayout.setVisibility(View.VISIBLE);
        }
        helpImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("تایید نهایی اطلاعات");

        confirmButton.setOnClickListener((v) -> submitTransfer(this));
        closeImage.setOnClickListener((v) -> closeFragment(this));


        // All four setText calls share one try block. If amount cannot be parsed (a null amount
        // becomes the text "null" through String.valueOf), parseDouble throws, and the destination
        // and owner name lines are never reached.
        try {
            withdrawText.setText(sourceDeposit);
            // The pattern groups digits by threes, so an amount of "1500000" is shown as 1,500,000
            // followed by the currency word.
            priceText.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(amount)))));
            depositText.setText(destinationDeposit);
            ownerNameText.setText(ownerName);
        } catch (NumberFormatException e) { e.printStackTrace(); }

    }


    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }

    /**
     * Rejects input only when the password has fewer than 3 characters and the transfer is not
     * skipAuth. For example, "12" is rejected when skipAuth is false, but any input, even empty,
     * passes when skipAuth is true.
     */
    public static void submitTransfer(KaspianTransferConfirmDataFragment fragment){
        if (fragment.secondPasswordInput.getText().toString().length() < 3 && !fragment.skipAuth) {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "رمز انتقال را وارد نمایید");
        } else {
            // The loading indicator shown here is hidden again by handleTransferResponse or by
            // onTransferError, whichever callback runs.
            fragment.showLoading();
            WebserviceManager depositeManager = new WebserviceManager(fragment.getAppContext(),
                    Operation.KASPIAN_TRANSFER_DEPOSIT,
                    response -> handleTransferResponse(fragment, (KaspianUniqueResponse) response),
                    error -> onTransferError(fragment));

            // Source, destination and amount come from the fields set in newInstance, not from
            // anything shown on screen.
            depositeManager.addParams("SourceDeposit", fragment.sourceDeposit);
            depositeManager.addParams("DestinationDeposit", fragment.destinationDeposit);
            depositeManager.addParams("SourceComment", "");
            depositeManager.addParams("DestinationComment", "");
            depositeManager.addParams("ReferenceNumber", "123");
            depositeManager.addParams("Amount", fragment.amount);

            // The stored Kaspian token goes under "tkn" and the typed password under "pas". The
            // JSON is passed through Util.Convert.EncryptJson, and the parameter is omitted
            // entirely for skipAuth transfers.
            if(!fragment.skipAuth) {
                JsonObject obj = new JsonObject();

                obj.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
                obj.addProperty("pas", fragment.secondPasswordInput.getText().toString());

                depositeManager.addParams("AuthInfo", Util.Convert.EncryptJson(obj));
            }
            // The mb_token from configuration is sent whether or not AuthInfo is present.
            depositeManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
            depositeManager.start();
        }

    }

    public static void closeFragment(KaspianTransferConfirmDataFragment fragment){
        fragment.finish();
    }

    /**
     * Inflates the success layout and attaches it to the dialog holder. The formatted amount goes
     * into tvBalanceTotal and the serial number into tvBalance, and each is set only when its
     * value is non-null.
     */
    public void showSuccessDialog(String serialNumber) {
        SuccessBalanceDialog dialogHolder = new SuccessBalanceDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_succes_transfer_deposit, null, false);
        dialogHolder.setParentView(view);

        TextView payText = view.findViewById(R.id.pay);
        TextView showDetailsText = view.findViewById(R.id.showDetails);
        TextView totalText = view.findViewById(R.id.tvBalanceTotal);
        TextView balanceText = view.findViewById(R.id.tvBalance);

        showDetailsText.setVisibility(View.GONE);

        if (amount != null) {
            totalText.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(amount))));
        }

        if (serialNumber != null) {
            balanceText.setText(serialNumber);
        }
        dialogHolder.showDialog();

        // The dialog is dismissed first, then Util.Fragments.removeAllUntilFirstMatch is called
        // with FrontFragment as the class to match.
        payText.setOnClickListener((v) ->{
            dialogHolder.dismiss();
            Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
        });


    }


    /**
     * hideLoading runs before any branch, so the indicator is cleared whatever the status. Status
     * 0 is success, -5 opens the local password dialog and closes this screen, and any other
     * status shows the server's Message.
     */
    public static void handleTransferResponse(KaspianTransferConfirmDataFragment fragment, KaspianUniqueResponse response){
        fragment.hideLoading();

        if (response.Status == 0) {

            // Saves the new token into config_kaspian_token, the same key submitTransfer reads for
            // the "tkn" field of AuthInfo, so the next authenticated request uses this value.
            if (response.token!=null) Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            // success
            fragment.showSuccessDialog(((KaspianDepositResultModel) response.Data).getSerialNumber());
        } else if (response.Status == -5){
            fragment.showLocalPassDialog();
            fragment.dismiss();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
        }
    }

    /**
     * The spinner is cleared and a message is shown. The screen stays open with its inputs so the
     * user can press confirm again.
     */
    public static void onTransferError(KaspianTransferConfirmDataFragment fragment) {
        fragment.hideLoading();
        DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "خطا در ارتباط با سرور. پیش از تکرار انتقال، وضعیت حساب را بررسی نمایید");
    }
}
