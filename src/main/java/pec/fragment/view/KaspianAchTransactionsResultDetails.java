/*
 * Shows the details of one transfer report passed in through newInstance and lets the user ask for
 * its cancellation. onViewCreated copies the amount, IBAN, owner name, reference id, issue date
 * and a status title from the AchReportDetail into the layout. The status title comes from
 * convertStatus, which looks up the raw status in a JSON list parsed from stored configuration by
 * configReader. The cancel button runs callCancelApi, which sends the reference id to the cancel
 * operation. Depending on the response status, it then closes the screen, opens an authorization
 * page, or shows the server message.
 */
package pec.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.AchCancelResponse;
import pec.core.model.responses.AchReportDetail;
import pec.core.model.responses.TransactionStatus;
import pec.core.tools.DateUtil;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianAchTransactionsResultDetails extends BaseFragment {

    /**
     * Set only by newInstance and not saved to or restored from a Bundle, so every view method
     * here assumes the fragment was built through that factory.
     */
    private AchReportDetail reportDetail;

    public static KaspianAchTransactionsResultDetails newInstance(AchReportDetail reportDetail) {
        KaspianAchTransactionsResultDetails transactionsResultDetails = new KaspianAchTransactionsResultDetails();
        transactionsResultDetails.reportDetail = reportDetail;
        return transactionsResultDetails;
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_ach_transactions_result_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextViewPersian tvTransactionType = view.findViewById(R.id.tvTransactionType);
        tvTransactionType.setText("انتقال وجه پایا");

        TextViewPersian tvWithdrawSource = view.findViewById(R.id.tvWithdrawSource);
        tvWithdrawSource.setText("");

        TextViewPersian tvPrice = view.findViewById(R.id.tvPrice);
        // The amount is grouped in threes with commas, e.g. 1500000 becomes 1,500,000, and then
        // followed by the rial unit.
        tvPrice.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(reportDetail.getAmount())));

        TextViewPersian tvPositDestination = view.findViewById(R.id.tvPositDestination);
        tvPositDestination.setText(reportDetail.getIbanNumber());

        TextViewPersian tvName = view.findViewById(R.id.tvName);
        tvName.setText(reportDetail.getIbanOwnerName());

        TextViewPersian tvRefCode = view.findViewById(R.id.tvRefCode);
        tvRefCode.setText(reportDetail.getReferenceId());

        TextViewPersian clock = view.findViewById(R.id.clock);
        // A 'Z' is appended to the issue date before formatting. The clock shows the formatted
        // text from its first space onward, but the index of that space is taken from the version
        // formatted without the 'Z'.
        String persianDate = DateUtil.getPersianDate(reportDetail.getIssueDate().concat("Z"), true);
        clock.setText(persianDate.substring(DateUtil.getPersianDate(reportDetail.getIssueDate(), true).indexOf(" ")));

        TextViewPersian calendar = view.findViewById(R.id.calendar);
        // Uses the same Z-suffixed issue date, formatted with false instead of true, for the
        // calendar field.
        calendar.setText(DateUtil.getPersianDate(reportDetail.getIssueDate().concat("Z"), false));

        TextViewPersian status = view.findViewById(R.id.status);
        // convertStatus returns null when no configured status matches, and that null becomes the
        // text here.
        status.setText(convertStatus(reportDetail.getStatus()));

        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KaspianAchTransactionsResultDetails.this.finish();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCancelApi();
            }
        });

    }

    private void callCancelApi() {
        // The loading indicator shown here is hidden by both the response listener and the error
        // listener.
        showLoading();
        // Captured so the anonymous listeners can call finish and startActivityForResult on this
        // fragment.
        final KaspianAchTransactionsResultDetails fragment = this;
        WebserviceManager manager
                = new WebserviceManager(getContext(), Operation.KASPIAN_CANCEL_ACH_TRANSACTION, new Response.Listener<KaspianUniqueResponse<AchCancelResponse>>() {
            @Override
            public void onResponse(KaspianUniqueResponse<AchCancelResponse> response) {
                hideLoading();
                // Status 0 is success: a returned token replaces the stored token before the toast
                // and finish.
                if (response.Status == 0) {
                    if(response.token != null){
                        Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                    }
                    Toast.makeText(getContext(), "تراکنش با موفقیت لغو شد", Toast.LENGTH_SHORT).show();
                    fragment.finish();
                    hideLoading();
                } else if (response.Status == -1) {
                    hideLoading();
                    Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                    intent.putExtra("url", "https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://redirect.example");
                    fragment.startActivityForResult(intent, 215);
                } else {
                    // Any other status shows the server's message in a dialog and leaves the
                    // screen open.
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network-level failures show only a generic toast.
                hideLoading();
                Toast.makeText(getContext(), "مشکلی پیش آمد", Toast.LENGTH_SHORT).show();
            }
        });
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        // Only ReferenceId is added to the request parameters before start.
        manager.addParams("ReferenceId", reportDetail.getReferenceId());
        manager.start();
    }

    /**
     * Linear search over the configured statuses, with an exact, case-sensitive match on the latin
     * title. Returns the display title of the first match, or null if none matches. The
     * configuration is parsed again on every call.
     */
    public String convertStatus(String latinTitle) {
        for (TransactionStatus status : configReader(Dao.getInstance().Configuration.get(Configuration.config_bank_api))) {
            if (status.getLatinTitle().equals(latinTitle))
                return status.getTitle();
        }
        return null;
    }

    private ArrayList<TransactionStatus> configReader(String json) {
        ArrayList<TransactionStatus> transactionStatuses = new ArrayList<>();
        // Expects a JSON array of TransactionStatus objects, which is copied into an ArrayList in
        // its original order.
        TransactionStatus[] status = new Gson().fromJson(json, TransactionStatus[].class);
        for (TransactionStatus items : status)
            transactionStatuses.add(items);
        return transactionStatuses;
    }
}
