/*
 * Shows the details of one ACH report handed to newInstance and lets the user cancel it through a
 * web service. onViewCreated calls setHeader and then bindView, which fills the text views from
 * the report and hides the cancel button when the report is not cancelable. The button starts a
 * cancel request whose callbacks go to the static handleCancelResponse and handleCancelError. Both
 * hide the loading indicator shown by the click, then finish the fragment, ask for the local
 * password or show a message. The report must be set before the view is created, because bindView
 * reads it directly.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.responses.AchReportDetail;
import pec.core.model.responses.TransactionStatus;
import pec.core.tools.DateUtil;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianAchTransactionsResultDetails extends BaseFragment {
    private View rootView;
    /**
     * Set only by newInstance; bindView dereferences it, so a fragment built with the bare
     * constructor fails once its view is created.
     */
    AchReportDetail achReport;

    /*-********************************************************************
     1 - constructure
     ********************************************************************-*/
    public KaspianAchTransactionsResultDetails(){

    }

    public static KaspianAchTransactionsResultDetails newInstance(AchReportDetail achReport)
    {
        KaspianAchTransactionsResultDetails fragment = new KaspianAchTransactionsResultDetails();
        fragment.achReport = achReport;
        return fragment;
    }
    /*-********************************************************************
     2 - super methods
     ********************************************************************-*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so that setHeader and bindView, called later from onViewCreated, can
        // look up their views.
        rootView = getTheme(getActivity(),inflater).inflate(R.layout.fragment_kaspian_ach_transactions_result_details,container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        bindView();
    }

    /*-********************************************************************
     3 - class methods
     ********************************************************************-*/
    public void dismiss() {
        finish();
    }

    public void showLocalPassDialog(){
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }
    /*-********************************************************************
     4 - core methods
     ********************************************************************-*/
    @Override
    public int getServiceIdCode() {
        return 206;
    }

    @Override
    public void bindView()
    {
        ((TextViewPersian)rootView.findViewById(R.id.tvTransactionType)).setText("انتقال وجه پایا");
        ((TextViewPersian)rootView.findViewById(R.id.tvWithdrawSource)).setText("");
        ((TextViewPersian)rootView.findViewById(R.id.tvPrice)).setText(String.format(Locale.getDefault(), "%s ریال", new String(new DecimalFormat("#,###,###,###,###").format(achReport.getAmount()))));
        ((TextViewPersian)rootView.findViewById(R.id.tvPositDestination)).setText(achReport.getIbanNumber());
        ((TextViewPersian)rootView.findViewById(R.id.tvName)).setText(achReport.getIbanOwnerName());
        ((TextViewPersian)rootView.findViewById(R.id.tvRefCode)).setText(achReport.getReferenceId());
        ((TextViewPersian)rootView.findViewById(R.id.clock)).setText(DateUtil.getPersianDate(achReport.getIssueDate().concat("Z"), true).substring(DateUtil.getPersianDate(achReport.getIssueDate(), true).indexOf(" ")));
        ((TextViewPersian)rootView.findViewById(R.id.calendar)).setText(DateUtil.getPersianDate(achReport.getIssueDate().concat("Z"), false));
        ((TextViewPersian)rootView.findViewById(R.id.status)).setText(achReport.getStatus());

        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //set cancelable
        if(!achReport.isCancelable()) {
            rootView.findViewById(R.id.cancel).setVisibility(View.GONE);
        }

        //cancel req.
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(achReport.isCancelable())
                {
                    // Hidden again by whichever callback runs, success or error.
                    showLoading();
                    // The success result is cast to KaspianUniqueResponse, and both lambdas hand
                    // the outer fragment to the static handlers.
                    WebserviceManager manager = new WebserviceManager(getContext(),
                            Operation.KASPIAN_CANCEL_ACH_TRANSACTION,
                            ft -> handleCancelResponse(KaspianAchTransactionsResultDetails.this, (KaspianUniqueResponse) ft),
                            ex -> handleCancelError(KaspianAchTransactionsResultDetails.this));
                    manager.addParams("ReferenceId",achReport.getReferenceId());
                    // The stored mb_token goes with the reference id; start must come after both
                    // parameters are added.
                    manager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
                    manager.start();
                }
                else DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(),"تراکنش قابل لغو نیست");
            }
        });
    }

    @Override
    public void setHeader() {
        View imgHelp = rootView.findViewById(R.id.imgHelp);
        TextViewPersian tvTitle = (TextViewPersian)rootView.findViewById(R.id.txtTitle);

        imgHelp.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("جزییات");
    }

    /**
     * Looks up the title of a transaction status by its Latin title.
     * @param status the Latin title of the status
     * @return the matching title, or null if none matches
     * */
    public String convertStatus(String status)
    {
        // Parses the JSON array stored under config_bank_api with Gson, then searches it in order.
        // For example, a status equal to an entry's Latin title returns that entry's title, and no
        // match returns null.
        String json = Dao.getInstance().Configuration.get(Configuration.config_bank_api);
        ArrayList<TransactionStatus> cardInfoList = new ArrayList<>();
        TransactionStatus[] cardInfo = new Gson().fromJson(json, TransactionStatus[].class);

        for (TransactionStatus s : cardInfo) {
            cardInfoList.add(s);
        }

        for(TransactionStatus s : cardInfoList)
        {
            // The first entry whose Latin title matches wins, so later duplicates are never
            // reached.
            if (s.getLatinTitle().equals(status))
                return s.getTitle();
        }
        return null;
    }

    /*-********************************************************************
     5 - listeners
     ********************************************************************-*/
    public static void handleCancelResponse(KaspianAchTransactionsResultDetails fragment, KaspianUniqueResponse ft){
        fragment.hideLoading();
        // Status 0 means success: a returned token is saved when present, a toast is shown and the
        // fragment closes.
        if(ft.Status==0) {
            if(ft.token!=null)
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token,ft.token);
            Toast.makeText(fragment.getContext(),"تراکنش با موفقیت لغو شد",Toast.LENGTH_SHORT).show();
            fragment.finish();
        }
        else if(ft.Status==-5){
            fragment.showLocalPassDialog();
            fragment.dismiss();
        }
        else {
            // Any other status shows the server's Message text.
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), ft.Message);
        }
    }

    public static void handleCancelError(KaspianAchTransactionsResultDetails fragment){
        // Runs when the request fails and no response arrives, so a fixed message is shown instead
        // of a server one.
        fragment.hideLoading();
        DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "خطا در دریافت اطلاعات");
    }
}
