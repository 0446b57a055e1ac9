/*
 * Runs on the UI thread for each URL the page passes to onFinish, updating the shared fragment
 * fields. A payment URL opens the native pay dialog built the same way as the fragment's own
 * interception, and the start-page URL shows the history button and the general help. A title
 * query value sets the header text and a help button that picks the help type from that title.
 * URLs that are neither the payment URL nor the start page hide the history button.
 */
package pec.fragment.buyPlaneTicket.buyFlight;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialogFlight;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.tools.Logger;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.model.trainTicket.RegisterFlightPayment;

final class WebAppFinishTask implements Runnable, View.OnClickListener {

    final BuyPlaneTicketFragment.WebAppInterface webAppInterface;
    private String url;

    WebAppFinishTask(BuyPlaneTicketFragment.WebAppInterface webAppInterface, String url) {

        this.webAppInterface = webAppInterface;
        this.url = url;
    }

    @Override
    public void run() {
        final BuyPlaneTicketFragment fragment = webAppInterface.outerFragment();


        try {
            // If decoding fails the URL becomes empty, so none of the prefix checks or the title
            // lookup below match.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            url = "";
        }
        if (url.startsWith(BuyPlaneTicketFragment.flightBaseUrl + "/flights/reserve/payment?")) {
            try {
                // This local URL shadows the url field, which is why the field is read as
                // this.url.
                URL url = new URL(this.url);
                fragment.queryParams = BuyPlaneTicketFragment.splitQuery(url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // All five query keys must be present, or get(0) on a missing key throws on the UI
            // thread.
            if (fragment.queryParams != null) {
                fragment.amount = fragment.queryParams.get("Amount").get(0);
                fragment.invoiceNumber = fragment.queryParams.get("InvoiceNumber").get(0);
                fragment.paymentCode = fragment.queryParams.get("PaymentCode").get(0);
                fragment.memberSessionId = fragment.queryParams.get("MemberSessionId").get(0);
                fragment.mobile = fragment.queryParams.get("mobile").get(0);
            }
            // Values from an earlier payment URL remain in the fragment fields, so this check can
            // pass on them when the new URL lacks them.
            if (!(TextUtils.isEmpty(fragment.amount) ||
                    TextUtils.isEmpty(fragment.paymentCode) ||
                    TextUtils.isEmpty(fragment.memberSessionId) ||
                    TextUtils.isEmpty(fragment.mobile) ||
                    TextUtils.isEmpty(fragment.invoiceNumber))
                    ) {
                Logger.i("", "pay: " + Long.parseLong(CardClass.getPureNumber(fragment.amount)));
                fragment.payDialog = new PayDialogFlight(
                        fragment.getContext(),
                        Long.valueOf(Long.parseLong(CardClass.getPureNumber(fragment.amount))),
                        TransactionType.CARD_TO_CARD, new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String data, Card card) {
                        fragment.registerPayment = new RegisterFlightPayment();
                        fragment.registerPayment.setAmount(Integer.valueOf(CardClass.getPureNumber(fragment.amount)));
                        fragment.registerPayment.setFlightInvoiceNumber(fragment.invoiceNumber);
                        fragment.registerPayment.setPayInfo(data);
                        fragment.registerPayment.setMemberSessionId(fragment.memberSessionId);
                        fragment.registerPayment.setProductPaymentCode(fragment.paymentCode);
                        fragment.registerPayment.setCard(card);
                        fragment.registerPayment.setMobileNo(Long.valueOf(fragment.mobile));

                        // The result comes back to the fragment through the same presenter
                        // callbacks as the fragment's own payment path.
                        fragment.getPresenter().registerTicketV2(fragment.requestInfo, fragment.registerPayment, card);
                        fragment.showLoading();
                    }

                    @Override
                    public void OnOkButtonClickedListener(String pass, String newPass) {

                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                        Logger.i("toplog", "OnCancelButtonClickedListener: ");
                        // Sets the flag so the following back press shows the exit confirmation
                        // before leaving.
                        fragment.cancelled = true;
                        fragment.showExitDialog();
                    }
                });
            } else {
                Toast.makeText(fragment.getActivity(), "مقادیر صحیح نمیباشد.", Toast.LENGTH_SHORT).show();
            }
        }

        if (url.startsWith(BuyPlaneTicketFragment.flightBaseUrl + "/?mobile=")) {
            if (fragment.titleView != null)
                fragment.titleView.setText("انتخاب پرواز");
            // The start page shows the history button and routes help to this task's onClick; the
            // title listener set below replaces that help action when the URL also carries a
            // title.
            fragment.rootView.findViewById(R.id.imgHistory).setVisibility(View.VISIBLE);
            fragment.rootView.findViewById(R.id.imgHelp).setOnClickListener(this);
        } else
            fragment.rootView.findViewById(R.id.imgHistory).setVisibility(View.GONE);


        String query_title = null;

        try {
            // Uri.getQueryParameter already decodes the value; the result is decoded once more
            // before use.
            query_title = Uri.parse(url).getQueryParameter("title");

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (query_title != null) {
            try {
                Logger.i("toplogtitle", "run: " + query_title);
                fragment.title = URLDecoder.decode(query_title, "UTF-8");
                fragment.rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The switch matches exact strings, including the leading and trailing
                        // spaces in one case. A title that matches no case makes the help button
                        // do nothing.
                        switch (fragment.title) {
                            case "انتخاب پرواز":
                            case "مبدا":
                            case "مقصد":
                                new HelpDialog(fragment.getActivity()).addHelp(HelpType.FLIGHT_TICKET, fragment.getServiceIdCode());
                                break;
                            case "لیست پرواز ها":
                                new HelpDialog(fragment.getActivity()).addHelp(HelpType.FLIGHT_TICKET_SHOW, fragment.getServiceIdCode());
                                break;

                            case " اطلاعات پرواز ":
                                new HelpDialog(fragment.getActivity()).addHelp(HelpType.FLIGHT_TICKET_INFO, fragment.getServiceIdCode());
                                break;

                            case "ورود اطلاعات مسافرین":
                                new HelpDialog(fragment.getActivity()).addHelp(HelpType.FLIGHT_TICKET_PASSENGER, fragment.getServiceIdCode());
                                break;

                            case "ورود اطلاعات تماس":
                                new HelpDialog(fragment.getActivity()).addHelp(HelpType.FLIGHT_TICKET_CONTACT, fragment.getServiceIdCode());
                                break;

                            case "تایید اطلاعات":
                                new HelpDialog(fragment.getActivity()).addHelp(HelpType.FLIGHT_TICKET_CONFIRM, fragment.getServiceIdCode());
                                break;
                        }
                    }
                });
                // As in the fragment, the plain title is written only before the countdown's first
                // tick.
                if (fragment.countdownText == null)
                    fragment.titleView.setText(fragment.title);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onClick(View v) {
        // General flight-ticket help, used as the start page's help action.
        new HelpDialog(webAppInterface.outerFragment().getActivity()).addHelp(HelpType.FLIGHT_TICKET, webAppInterface.outerFragment().getServiceIdCode());
    }
}
