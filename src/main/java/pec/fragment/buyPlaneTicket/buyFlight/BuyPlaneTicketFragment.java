/*
 * Hosts a flight-booking web page inside a WebView and takes over at the payment step. The page's
 * payment link is caught, its query values open a native card-payment dialog, and the chosen card
 * and payment data go to the presenter. The presenter first supplies the base URL through
 * setFlightUrl, which loads the start page and schedules HistoryClearTask. It later reports
 * results through saveData, getLink, saveFailData, retryPayment and the 2001 handlers, which write
 * Transaction rows and show result dialogs. The page calls back through the "Android" JavaScript
 * object, and historyCleared and cancelled together decide what the back key does.
 */
package pec.fragment.buyPlaneTicket.buyFlight;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import instrumentation.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.base.BaseMVPFragment;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialogFlight;
import pec.core.dialog.old.PinDialog;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.model.trainTicket.FlightTicketResult;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.RegisterFlightPayment;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;
import pec.network.Web;

public class BuyPlaneTicketFragment extends BaseMVPFragment<IBuyPlaneTicketIntract.Presenter> implements IBuyPlaneTicketIntract.IView {

    /**
     * Static so WebAppFinishTask can read it through the class; set only in setFlightUrl. Until
     * then every prefix check concatenates null, so it compares against strings that begin with
     * "null" and matches no real page.
     */
    static String flightBaseUrl;

    /**
     * Progress is passed straight to the default handler. The title callback records the page URL,
     * and console messages are logged as errors.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);

            // currentTitle ends up holding the page URL, not the page title; nothing else in these
            // files reads it.
            if (!view.getUrl().equals(currentTitle)) {
                currentTitle = view.getUrl();
            }

        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

            if (!TextUtils.isEmpty(consoleMessage.message())) {
                Logger.e("FlightWebView", consoleMessage.message());
            }

            // Returning true marks the console message as handled, so WebView does not log it a
            // second time.
            return true;
        }
    };

    TextViewPersian titleView;
    ImageView closeButton;
    View rootView;
    WebView webView;

    /**
     * Built in the pay dialog's OK callback; saveTransaction later reads its card number to mask
     * it, so it must be set before any insert path runs.
     */
    RegisterFlightPayment registerPayment;

    /**
     * Shared with WebAppFinishTask and overwritten by every parse. When a parse throws, the map
     * from the previous URL stays in place and its values are read again.
     */
    Map<String, List<String>> queryParams;

    String amount;
    String invoiceNumber;
    String paymentCode;
    String memberSessionId;
    String mobile;
    String title;
    String currentTitle = "";
    /**
     * Set true by the page's onClear and false by onStart, onStep and HistoryClearTask; while
     * true, the back key ends the flow instead of going back in the WebView.
     */
    boolean historyCleared = false;
    /**
     * Set when the user cancels the pay dialog, so the next back press shows the exit confirmation
     * once and then clears the flag.
     */
    boolean cancelled = false;
    /**
     * Set only by finishAll and never reset here, so every later guarded finishAll call is
     * skipped.
     */
    boolean isFinished = false;
    String requestInfo;

    private DialogWebserviceResponse responseDialog;
    private ArrayList<String> balanceValues;
    private ArrayList<String> balanceLabels;
    private ArrayList<TransactionFields> otherFields;
    /**
     * When true, the next saveTransaction updates the fields JSON of an existing row instead of
     * inserting a new one; saveDataAfter2001 sets it and saveTransaction clears it.
     */
    private boolean updateExisting = false;
    private String param1;
    private String param2;

    PayDialogFlight payDialog;

    /**
     * Guards against starting a second CountDownTimer when the page calls onStartTimer again.
     */
    boolean timerRunning = false;
    /**
     * Stays null until the first tick; after that, page-load title updates are skipped and the
     * timer's onTick writes the title with the remaining time.
     */
    String countdownText;
    CountDownTimer countDownTimer;

    public BuyPlaneTicketFragment() {

    }

    /**
     * Lets the hosting activity ask whether the WebView has back history before calling goBack.
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    final void showExitDialog() {
        // The dialog is created only when none is held. Both its OK and cancel callbacks null the
        // field, so a later call builds a fresh one.
        if (responseDialog == null) {

            balanceValues = new ArrayList<>();
            balanceLabels = new ArrayList<>();


            responseDialog = new DialogWebserviceResponse(getActivity(), false, true, "در صورت بازگشت ، اطلاعات پاک میشود!", balanceLabels, balanceValues, new
                    SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {
                            // The pay dialog is dismissed before leaving so it does not stay
                            // attached to a popped fragment.
                            if (payDialog != null) {
                                payDialog.dismiss();
                            }
                            responseDialog = null;
                            finishAll();
                        }

                        @Override
                        public void OnOkButtonClickedListener(String data, Card card) {

                        }

                        @Override
                        public void OnOkButtonClickedListener(String pass, String newPass) {

                        }

                        @Override
                        public void OnCancelButtonClickedListener() {
                            responseDialog = null;
                        }
                    });
        }
    }

    /**
     * Splits a URL query into decoded keys mapped to every value in order. For example,
     * "a=1&b=&a=2&c" gives a→[1, 2], b→[null], c→[null]. The URL must have a query, because a null
     * getQuery() makes split throw.
     */
    public static Map<String, List<String>> splitQuery(URL url) throws UnsupportedEncodingException {
        final Map<String, List<String>> query_pairs = new LinkedHashMap<String, List<String>>();
        final String[] pairs = url.getQuery().split("&");
        for (String pair : pairs) {
            // When idx is 0 (a pair like "=x") or -1 (no '='), the whole pair is used undecoded as
            // the key and the value is null.
            final int idx = pair.indexOf("=");
            final String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;
            if (!query_pairs.containsKey(key)) {
                query_pairs.put(key, new LinkedList<String>());
            }
            // A value is taken only when at least one character follows the '='; otherwise null is
            // stored, so a key can map to a list holding null.
            final String value = idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : null;
            query_pairs.get(key).add(value);
        }
        return query_pairs;
    }

    public void goBack() {
        Logger.i("toplog", "goBack: ");
        webView.goBack();
    }

    @Override
    public void onBack() {

        Logger.i("toplog", "onBack: ");
        Logger.i("toplog", "onBack: " + historyCleared);
        // Once the page has signalled that its history was cleared, WebView back navigation is
        // bypassed. A back press after a cancelled payment asks for confirmation, and any other
        // back press pops to the first back-stack entry.
        if (historyCleared) {
            if (cancelled) {
                cancelled = false;
                showExitDialog();
            } else
                finishAll();
        } else {

            // With no cleared-history signal, the base fragment's back handling runs.
            super.onBack();
        }
    }

    @Override
    protected IBuyPlaneTicketIntract.Presenter initPresenter() {
        return new BuyPlaneTicketPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // param1 and param2 are read from the arguments but not used elsewhere in these files.
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        setHeader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_buy_plane_ticket, container, false);


        webView = (WebView) rootView.findViewById(R.id.webView);
        // JavaScript, the app cache, DOM storage (set further down) and cache-first loading are
        // needed by the booking page; LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is
        // stale.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(chromeClient);
        // Exposes WebAppInterface to page scripts as window.Android. Only that object's
        // @JavascriptInterface methods are reachable from the page, not the fragment's own
        // annotated methods.
        webView.addJavascriptInterface(new WebAppInterface(getContext()), "Android");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure replaces the page with about:blank and shows a toast;
                // failed sub-resources such as images are ignored.
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank");
                    Toast.makeText(getActivity(), "خطای پیش آمده . لطفا مجدد سعی کنید .", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // The payment URL is never loaded. Its query carries Amount, InvoiceNumber,
                // PaymentCode, MemberSessionId and mobile, and the native pay dialog is opened
                // from them.
                if (request.getUrl().toString().startsWith(flightBaseUrl + "/flights/reserve/payment?")) {
                    try {
                        URL url = new URL(request.getUrl().toString());
                        queryParams = splitQuery(url);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // Each of the five keys must be present: get on a missing key returns null and
                    // the following get(0) throws.
                    if (queryParams != null) {
                        amount = queryParams.get("Amount").get(0);
                        invoiceNumber = queryParams.get("InvoiceNumber").get(0);
                        paymentCode = queryParams.get("PaymentCode").get(0);
                        memberSessionId = queryParams.get("MemberSessionId").get(0);
                        mobile = queryParams.get("mobile").get(0);
                    }
                    // All five values must be non-empty before the dialog opens; otherwise only
                    // the invalid-values toast is shown.
                    if (!(TextUtils.isEmpty(amount) ||
                            TextUtils.isEmpty(paymentCode) ||
                            TextUtils.isEmpty(memberSessionId) ||
                            TextUtils.isEmpty(mobile) ||
                            TextUtils.isEmpty(invoiceNumber))
                    ) {
                        Logger.i("", "pay: " + Long.parseLong(CardClass.getPureNumber(amount)));
                        // The amount passes through CardClass.getPureNumber before Long.parseLong,
                        // so it must resolve to a number that fits in a long.
                        payDialog = new PayDialogFlight(
                                getContext(),
                                Long.valueOf(Long.parseLong(CardClass.getPureNumber(amount))),
                                TransactionType.CARD_TO_CARD,
                                new SmartDialogButtonClickListener() {
                                    @Override
                                    public void OnOkButtonClickedListener() {

                                    }

                                    @Override
                                    public void OnOkButtonClickedListener(String data, Card card) {
                                        // Built only after the user confirms a card. amount must
                                        // also fit in an int and mobile in a long, or the valueOf
                                        // calls throw before the request is sent.
                                        registerPayment = new RegisterFlightPayment();
                                        registerPayment.setAmount(Integer.valueOf(CardClass.getPureNumber(amount)));
                                        registerPayment.setFlightInvoiceNumber(invoiceNumber);
                                        registerPayment.setPayInfo(data);
                                        registerPayment.setMemberSessionId(memberSessionId);
                                        registerPayment.setProductPaymentCode(paymentCode);
                                        registerPayment.setCard(card);
                                        registerPayment.setMobileNo(Long.valueOf(mobile));

                                        // The presenter answers through one of the view callbacks
                                        // further down: saveData, saveFailData, retryPayment,
                                        // onPaymentRequestFaild or the 2001 handlers.
                                        getPresenter().registerTicketV2(requestInfo, registerPayment, card);
                                        BuyPlaneTicketFragment.this.showLoading();
                                    }

                                    @Override
                                    public void OnOkButtonClickedListener(String pass, String newPass) {

                                    }

                                    @Override
                                    public void OnCancelButtonClickedListener() {
                                        Logger.i("toplog", "OnCancelButtonClickedListener: ");
                                        // The flag makes the following back press show the exit
                                        // confirmation instead of leaving straight away.
                                        cancelled = true;
                                        showExitDialog();
                                    }
                                }
                        );
                    } else {
                        Toast.makeText(getActivity(), "مقادیر صحیح نمیباشد.", Toast.LENGTH_SHORT).show();
                    }
                }

                // Uses the currently shown page's URL, not the URL being requested, to decide the
                // title.
                if (view.getUrl().startsWith(flightBaseUrl + "/?mobile=")) {
                    titleView.setText("انتخاب پرواز");
                }


                String query_title = null;

                try {
                    // The title query value is decoded once more here, after Uri.getQueryParameter
                    // has already decoded it.
                    query_title = Uri.parse(view.getUrl()).getQueryParameter("title");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (query_title != null) {
                    try {
                        Logger.i("toplog", "shouldOverrideUrlLoading: " + query_title);
                        title = URLDecoder.decode(query_title, "UTF-8");
                        // The plain title is written only until the countdown has ticked; after
                        // that onTick owns the title text.
                        if (countdownText == null)
                            titleView.setText(title);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    titleView.setText("انتخاب پرواز");
                }

                // The payment link opens the app's pay dialog; other links load in the web view.
                return request.getUrl().toString().startsWith(flightBaseUrl + "/flights/reserve/payment?");
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();

                try {
                    // URLs without '?' are skipped because splitQuery needs a non-null query. An
                    // early return leaves the title and queryParams as they were.
                    if (!url.contains("?"))
                        return;
                    URL uri = new URL(url);
                    queryParams = splitQuery(uri);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                String query_title = null;

                // splitQuery has already decoded this value, and it is decoded a second time
                // below; a literal '+' or '%' in the title changes meaning at the second step.
                if (queryParams != null && queryParams.containsKey("title"))
                    query_title = queryParams.get("title").get(0);
                Logger.e("query title:********", url);
                Logger.e("query title:********", url.replace("/?", "?"));

                if (query_title != null)
                    try {
                        Logger.i("toplog", "onPageStarted: " + query_title);
                        title = URLDecoder.decode(query_title, "UTF-8");
                        if (countdownText == null)
                            titleView.setText(title);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Loading is hidden only while the fragment is still attached to an activity.
                if (view != null && (MainActivity) getActivity() != null) {
                    hideLoading();
                }

            }
        });
        webView.getSettings().setDomStorageEnabled(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // requestInfo is computed once per view and reused for every presenter call. It is also
        // URL-encoded into the start page address.
        requestInfo = GenerateRequestInfo.getRequest(getContext());
        // The presenter is expected to answer with setFlightUrl, which performs the first page
        // load.
        getPresenter().getFlightBaseUrl(requestInfo);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Logger.i("toplog", "onKey: ");
                // Only the key-down half of a back press is handled, so one press calls onBack
                // once; the matching key-up falls through and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Logger.i("toplog", "onKey: " + keyCode);
                    onBack();
                    return true;
                }

                return false;
            }
        });


        return rootView;
    }

    /**
     * Bridge called by page scripts. These methods run off the UI thread, which is why the ones
     * that touch views or timers post their work with runOnUiThread.
     */
    public class WebAppInterface {
        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            context = c;
        }

        /**
         * Clears historyCleared directly from the script thread without touching views.
         */
        @JavascriptInterface
        public void onStart(String toast) {
            historyCleared = false;

        }


        @JavascriptInterface
        public void onErrorToast(String toast) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();

        }

        /**
         * The URL handed over by the page is processed on the UI thread by WebAppFinishTask, which
         * may open the pay dialog and updates the header.
         */
        @JavascriptInterface
        public void onFinish(String toIntent) {
            BuyPlaneTicketFragment.this.getActivity().runOnUiThread(
                    new WebAppFinishTask(this, toIntent)
            );

        }

        @JavascriptInterface
        public void onClear(String clear) {
            Logger.i("toplog", "onClear: ");
            // From here until onStart, onStep or HistoryClearTask resets it, the back key ends the
            // flow instead of navigating the page.
            historyCleared = true;
        }

        @JavascriptInterface
        public void onStartTimer(String clear) {
            Logger.i("toplog", "onStartTimer: ");
            BuyPlaneTicketFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean isTimerRun = timerRunning;
                    Logger.i("toplog", "countDownTimer: " + isTimerRun);
                    // A second call while the timer runs does nothing, so the countdown is not
                    // restarted by the page.
                    if (!isTimerRun) {
                        timerRunning = true;
                        // 15-minute purchase countdown shown next to the title
                        countDownTimer = new CountDownTimer(900000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Minutes within the hour and seconds within the minute. For
                                // example, 754000 ms gives 12 minutes and 754 − 720 = 34 seconds,
                                // so "12:34".
                                countdownText = String.format("%02d:%02d",

                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
                                                .toHours(millisUntilFinished)),

                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                                .toMinutes(millisUntilFinished)));
                                Logger.i("toplog", "onTick: ");
                                // When the title equals this one fixed string, the countdown is
                                // cancelled and the plain title is restored. title must be
                                // non-null by the first tick, or equals throws.
                                if (title.equals("لیست پرواز ها")) {
                                    countDownTimer.cancel();
                                    timerRunning = false;
                                    titleView.setText(title);
                                } else
                                    titleView.setText(title + " " + countdownText);
                            }

                            // On expiry only the flag and a toast change; the last countdown text
                            // stays in the title and countdownText stays set.
                            public void onFinish() {
                                timerRunning = false;
                                Toast.makeText(getActivity(), "زمان خرید به اتمام رسید .", Toast.LENGTH_SHORT).show();
                            }
                        }.start();
                    }
                    Logger.i("toplog", "countDownTimer: ");
                }
            });
        }

        @JavascriptInterface
        public void onStopTimer(String clear) {
            BuyPlaneTicketFragment.this.onStopTimer(clear);
        }

        @JavascriptInterface
        public void onStep(String step) {
            BuyPlaneTicketFragment.this.onStep(step);
        }

        final BuyPlaneTicketFragment outerFragment() {
            return BuyPlaneTicketFragment.this;
        }
    }

    /**
     * Reached through WebAppInterface.onStopTimer; cancelling a null timer is skipped, but the
     * flag is always cleared so a later onStartTimer can start again.
     */
    @JavascriptInterface
    public void onStopTimer(String clear) {
        Logger.i("toplog", "onStopTimer: ");
        if (countDownTimer != null)
            countDownTimer.cancel();
        timerRunning = false;
    }

    @JavascriptInterface
    public void onStep(String step) {
        Logger.i("toplog", "onClear: ");
        // Re-enables WebView back navigation for the new step.
        historyCleared = false;
    }

    /**
     * Only logs the title; the header text is not changed here.
     */
    @JavascriptInterface
    public void onChangeTitle(String title) {
        Logger.i("toplog", "onChangeTitle: " + title);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i("toplog", "onDestroyView: ");
        // The timer is cancelled with the view so its onTick no longer writes to a destroyed
        // titleView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        timerRunning = false;
    }

    @Override
    public int getServiceIdCode() {

        // Passed to HelpDialog.addHelp with every help type used in these files.
        return 126;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
        Logger.i("buy train", "setHeader: ");
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        // The close button calls finish(), unlike the back key, which may go through the exit
        // dialog or finishAll.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i("", "onClick: back");
                finish();
            }
        });
        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HelpDialog(getActivity()).addHelp(HelpType.FLIGHT_TICKET, getServiceIdCode());
            }
        });
        rootView.findViewById(R.id.imgHelp).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.imgHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the transaction list filtered to flight-ticket transactions.
                Util.Fragments.addFragment(getContext(), ListOfTransactionsFragment.newInstance(true, TransactionType.Flight_TICKET.id));
            }
        });
        titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleView.setText("انتخاب پرواز");
        titleView.setVisibility(View.VISIBLE);
    }


    /**
     * Fills balanceLabels and balanceValues in matching order: score, invoice number and trace
     * number, plus a message row for -3006 and -32479, so both lists hold 3 or 4 items.
     */
    private void showPaymentResult(WebResponse<PaymentResponse> respones, PaymentStatusResponse
            paymentStatusResponse) {


        balanceValues = new ArrayList<>();
        balanceLabels = new ArrayList<>();

        if (respones.getStatus() == -3006 || respones.getStatus() == -32479) {
            addBalanceValues(respones.getData(), true, respones.getMessage());
            addBalanceLabels(true);
        } else {
            addBalanceValues(respones.getData(), false, null);
            addBalanceLabels(false);
        }

        // Status 0 shows the success dialog, and -3006 or -32479 show the variant with the message
        // row; both report success to the callback. Any other status shows the failure dialog and
        // calls neither callback method.
        if (respones.getStatus() == 0) {
            Logger.i("toplog", "dialog: status == 0");
            ResourceTracker.track(R.string.OK, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
            new DialogWebserviceResponse(
                    getContext(), false, false, getContext().getString(R.string.OK), balanceLabels, balanceValues, true
            );

            paymentStatusResponse.OnSuccessResponse();
        } else {
            if (respones.getStatus() == -3006 || respones.getStatus() == -32479) {

                ResourceTracker.track(R.string.OK, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
                new DialogWebserviceResponse(
                        getContext(), false, false, getContext().getString(R.string
                        .OK), false, balanceLabels, balanceValues
                );

                paymentStatusResponse.OnSuccessResponse();
            } else {
                Logger.i("toplog", "dialog: status != 0");
                new DialogWebserviceResponse(getContext(), false, false, true)
                        .DialogWebserviceFailedPaymentResponse(respones.getMessage());
            }
        }

    }

    /**
     * Either updates an earlier row or inserts a new one, depending on updateExisting, and returns
     * the Transaction it built.
     */
    private Transaction saveTransaction(WebResponse<PaymentResponse> respones,
                                        ArrayList<TransactionFields> otherFields) {
        Transaction transaction = new Transaction();
        // The update path passes a Transaction holding only type, invoice number and fields JSON
        // to updateTransactionOtherFieldsJson. It then clears the flag so the next save inserts
        // again.
        if (updateExisting) {
            transaction.type = "بلیت هواپیما";
            transaction.invoice_number = respones.getData().getInvoiceNumber() + "";
            transaction.other_fields_json = TransactionJsonHelper.createJson(otherFields);

            Dao.getInstance().Transaction.updateTransactionOtherFieldsJson(transaction);
            updateExisting = false;
        } else {

            transaction.date = new CurrentDate().getDate();
            transaction.time = Util.DateAndTime.getCurrentTime();
            transaction.point = respones.getData().getScore() + "";
            transaction.price = CardClass.getPureNumber(amount);
            // registerPayment must be set and its card number must have at least 16 digits after
            // the dashes are removed, or substring throws.
            String cardNumber = CardClass.getPureNumber(registerPayment.getCard().number.replace("-", ""));
            // Keeps the first six and last four digits. For example, "6037991234567890" becomes
            // "603799******7890".
            transaction.card_number = cardNumber.substring(0, 6) + "******" + cardNumber.substring(12, 16);
            transaction.invoice_number = respones.getData().getInvoiceNumber() + "";
            transaction.other_fields_json = respones.getData().getTicketNumber() + "";
            transaction.trace_number = respones.getData().getTraceNo() + "";

            transaction.type = "بلیت هواپیما";

            // Statuses 0, 2001 and -3006 are stored with status 0; every other status is stored
            // with 1.
            if (respones.getStatus() == 0 || respones.getStatus() == 2001 || respones.getStatus() == -3006) {
                Logger.i("", "addToDatabase: 2");
                transaction.status = 0;
            } else {
                Logger.i("", "addToDatabase: 1");
                transaction.status = 1;
            }
            // other_fields_json is assigned in order: ticket number, then otherFields when given,
            // then the message fields for the listed statuses; the last assignment that runs wins.
            if (otherFields != null)
                transaction.other_fields_json = TransactionJsonHelper.createJson(otherFields);
            if (respones.getStatus() == -3006 || respones.getStatus() == -32749)
                transaction.other_fields_json = TransactionJsonHelper.createJson(TransactionFieldsArrayHelper.getFlightMessageFields(String.valueOf(respones.getStatus()), (respones.getMessage())));
            else if (respones.getStatus() == 2001)
                transaction.other_fields_json = TransactionJsonHelper.createJson(TransactionFieldsArrayHelper.getFlightMessageFields2001(String.valueOf(respones.getStatus()), (respones.getMessage()), invoiceNumber));


            transaction.timestamp = System.currentTimeMillis();

            Dao.getInstance().Transaction.insert(transaction);
        }
        return transaction;
    }

    /**
     * Labels must be added in the same order and count as addBalanceValues, because the dialog
     * receives the two lists side by side.
     */
    private void addBalanceLabels(boolean messageForUser) {
        ResourceTracker.track(R.string.balance_score, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
        balanceLabels.add(getContext().getResources().getString(R.string.balance_score));
        ResourceTracker.track(R.string.balance_invoice_number, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
        balanceLabels.add(getContext().getResources().getString(R.string.balance_invoice_number));
        ResourceTracker.track(R.string.balance_trace_no, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
        balanceLabels.add(getContext().getResources().getString(R.string.balance_trace_no));
        if (messageForUser) {
            ResourceTracker.track(R.string.balance_message, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
            balanceLabels.add(getContext().getResources().getString(R.string.balance_message));
        }

    }

    /**
     * Order is score, invoice number, trace number and then the optional message; respones must
     * not be null.
     */
    private void addBalanceValues(PaymentResponse respones, boolean hasMessage, String message) {
        balanceValues.add(respones.getScore() + "");
        balanceValues.add(respones.getInvoiceNumber() + "");
        balanceValues.add(respones.getTraceNo() + "");
        if (hasMessage)
            balanceValues.add(message);

    }

    /**
     * Called by the presenter with the base URL. It loads the start page with the mobile number,
     * os, request info, app info and token as query values, plus an authorization value when one
     * can be created.
     */
    @Override
    public void setFlightUrl(String url) {
        flightBaseUrl = url;
        cancelled = false;

        // If encoding fails, mRequestInfo stays null and the string "null" is appended as
        // RequestInfo.
        String mRequestInfo = null;
        try {
            mRequestInfo = URLEncoder.encode(requestInfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String token = null;
        try {
            token = Web.getInstance().createAuthorizationParam();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // The two loads differ only in the authorization parameter, which is added only when
        // createAuthorizationParam returned a value without throwing.
        if (token != null) {
            try {
                webView.loadUrl(flightBaseUrl + "?mobile=" + Dao.getInstance().Preferences.getString(Preferenses.Mobile, "") + "&os=android" + "&RequestInfo=" + mRequestInfo +
                        "&info=" + URLEncoder.encode(Dao.getInstance().Configuration.get(Configuration.app_Info), "UTF-8") + "&Token=" + URLEncoder.encode(Dao.getInstance().Configuration.get(Configuration
                        .app_token), "UTF-8") + "&authorization=" + URLEncoder.encode(token, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {

            try {
                webView.loadUrl(flightBaseUrl + "?mobile=" + Dao.getInstance().Preferences.getString(Preferenses.Mobile, "") + "&os=android" + "&RequestInfo=" + mRequestInfo +
                        "&info=" + URLEncoder.encode(Dao.getInstance().Configuration.get(Configuration.app_Info), "UTF-8") + "&Token=" + URLEncoder.encode(Dao.getInstance().Configuration.get(Configuration
                        .app_token), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // After 700 ms, HistoryClearTask clears page and WebView history so back presses do not
        // return to pages before the start page.
        if (webView != null)
            new Handler().postDelayed(
                    new HistoryClearTask(BuyPlaneTicketFragment.this)
                    , 700);

    }

    /**
     * Called after a successful registration. invoiceNumber from the payment URL must parse as an
     * int, and the ticket details come back through getLink with the payment response passed
     * along.
     */
    @Override
    public void saveData(WebResponse<PaymentResponse> respones) {
        hideLoading();
        cancelled = false;
        getPresenter().getFlightTicketInfoByToken(Integer.valueOf(invoiceNumber), requestInfo, respones);
        this.showLoading();
    }

    public void finishAll() {
        try {
            isFinished = true;
            Logger.i("toplog", "finishAll: isfinished" + isFinished);
            // Pops count − 1 entries so only the bottom entry remains. For example, a count of 4
            // pops 3 entries. Exceptions such as a detached activity are swallowed, but isFinished
            // is already set.
            for (int i = 1, count = getActivity().getSupportFragmentManager().getBackStackEntryCount(); i < count; i++) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onServerRequestFaild(String message) {
        hideLoading();
        cancelled = false;
        {
            // A null message means no server answer, so a fixed connection-error text is shown;
            // otherwise the server's message is shown as it is.
            if (message == null)
                DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), "خطا در برقراری ارتباط با سرور. لطفا اتصال اینترنت خود را بررسی و سپس مجددا تلاش نمایید.");
            else {
                message.equals("بلیت مورد نظر یافت نشد.");
                DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), message);
            }

        }
        // Leaves the flow after the error dialog unless finishAll already ran.
        if (!isFinished)
            finishAll();

    }

    /**
     * Turns the ticket details into display fields, saves the transaction, leaves the flow and
     * then shows the payment result for the earlier payment response.
     */
    @Override
    public void getLink(WebResponse<FlightTicketResult> respones, WebResponse<PaymentResponse> tresponesPayTer) {
        hideLoading();
        // A one-way ticket, matched by a fixed string, uses the shorter field set. Any other value
        // is treated as a round trip and adds the return-leg fields.
        if (respones.getData().getNoeBelit().equals("رفت")) {
            otherFields = TransactionFieldsArrayHelper.getFlightTicketOtherFields("رفت", respones.getData().getNameMosafer(), respones.getData().getNameKhanevadegi(), respones.getData().getGheymat(), respones.getData().getTakhfif(), respones.getData().getGheymatNahaei(), respones.getData().getMabda(), respones.getData().getMaghsadeNahaei(), respones.getData().getRaftTedadBelit(), respones.getData().getRaftShomareParvaz(), respones.getData().getBargashtShomareMarja(), respones.getData().getRaftNameSherkateHavapeymaei(), respones.getData().getRaftTarikheHarkat(), respones.getData().getRaftSaateHarkat(), respones.getData().getShomareResid());
        } else {
            otherFields = TransactionFieldsArrayHelper.getRetFlightTicketOtherFields("رفت و برگشت", respones.getData().getNameMosafer(), respones.getData().getNameKhanevadegi(), respones.getData().getGheymat(), respones.getData().getTakhfif(), respones.getData().getGheymatNahaei(), respones.getData().getMabda(), respones.getData().getMaghsadeNahaei(), respones.getData().getRaftTedadBelit(), respones.getData().getRaftShomareParvaz(), respones.getData().getBargashtShomareMarja(), respones.getData().getRaftNameSherkateHavapeymaei(), respones.getData().getRaftTarikheHarkat(), respones.getData().getRaftSaateHarkat(), respones.getData().getBargashtTedadBelit(), respones.getData().getBargashtShomareParvaz(), respones.getData().getBargashtShomareMarja(), respones.getData().getBargashtNameSherkateHavapeymaei(), respones.getData().getBargashtTarikheHarkat(), respones.getData().getBargashtSaateHarkat(), respones.getData().getShomareResid());
        }
        // Saves with otherFields, unless the response status replaces them with message fields;
        // after saveDataAfter2001 this updates the existing row instead of inserting.
        saveTransaction(tresponesPayTer, otherFields);

        if (!isFinished)
            finishAll();
        showPaymentResult(tresponesPayTer, new PaymentStatusResponse() {
            @Override
            public void OnSuccessResponse() {
                if (!isFinished)
                    finishAll();
            }

            @Override
            public void OnFailureResponse() {

                if (!isFinished)
                    finishAll();
            }
        });
    }

    @Override
    public void showError(String errorDescription) {

    }

    /**
     * Records a failed payment with no ticket fields, leaves the flow and shows the result dialog;
     * both result callbacks do nothing here.
     */
    @Override
    public void saveFailData(WebResponse<PaymentResponse> respones) {
        hideLoading();
        saveTransaction(respones, null);
        cancelled = false;

        if (!isFinished)
            finishAll();

        showPaymentResult(respones, new PaymentStatusResponse() {
            @Override
            public void OnSuccessResponse() {

            }

            @Override
            public void OnFailureResponse() {

            }
        });
    }

    /**
     * A null message is replaced with the timeout text from resources before the dialog is shown.
     */
    @Override
    public void onPaymentRequestFaild(String message) {
        hideLoading();
        if (message == null) {
            ResourceTracker.track(R.string.webservice_timeout_error_normal, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
            message = getContext().getResources().getString(R.string.webservice_timeout_error_normal);
        }

        DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), message);

        if (!isFinished)
            finishAll();
    }

    /**
     * Offers to resend the same registration request. Only the two-string OK callback of the
     * PinDialog acts, and cancel leaves the flow.
     */
    @Override
    public void retryPayment(WebResponse<PaymentResponse> respones, String amount, RegisterFlightPayment
            registerTicketRequest, Card card) {
        hideLoading();

        PinDialog retryDialog = new PinDialog(
                true,
                getContext(),
                respones.getMessage()
        );

        ResourceTracker.track(R.string.try_Again, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
        String tryAgainText = getContext().getString(R.string.try_Again);
        ResourceTracker.track(R.string.err_charge_invalid_price, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
        retryDialog.getAction(
                tryAgainText,
                getContext().getResources().getString(R.string.err_charge_invalid_price),
                new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String pin, Card card) {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String pin1, String pin2) {
                        // The registration request and card are reused unchanged, so the resent
                        // request matches the first one.
                        getPresenter().registerTicketV2(requestInfo, registerTicketRequest, card);
                        showLoading();
                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                        finishAll();
                    }
                }
        );


    }

    /**
     * Handles a status reported after the earlier 2001 case by updating the existing row's fields
     * JSON instead of inserting a new row.
     */
    @Override
    public void saveFailDataAfter2001(int id, String message, String invoiceNumber, int traceNo, Long la, int score) {

        PaymentResponse paymentResponse = new PaymentResponse(la, score, traceNo);

        balanceValues = new ArrayList<>();
        balanceLabels = new ArrayList<>();

        // The display lists are filled only for -3006 and -32479. For 2001 they stay empty here
        // and showTryAgainDialog fills its own.
        if (id == -3006 || id == -32479) {
            addBalanceValues(paymentResponse, true, message);
            addBalanceLabels(true);
        }

        Transaction transaction = new Transaction();
        transaction.type = "بلیت هواپیما";
        // The row to update is identified by la as the invoice number.
        transaction.invoice_number = String.valueOf(la);

        if (id == 2001)
            transaction.other_fields_json = TransactionJsonHelper.createJson(TransactionFieldsArrayHelper.getFlightMessageFields2001(String.valueOf(id), (message), invoiceNumber));
        else
            transaction.other_fields_json = TransactionJsonHelper.createJson(TransactionFieldsArrayHelper.getFlightMessageFields(String.valueOf(id), (message)));

        Dao.getInstance().Transaction.updateTransactionOtherFieldsJson(transaction);


        // Only -3006 and 2001 show a dialog; any other id updates the row without user feedback.
        if (id == -3006) {
            ResourceTracker.track(R.string.OK, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
            new DialogWebserviceResponse(getContext(), false, false, getContext().getString(R.string
                    .OK), false, balanceLabels, balanceValues);
        } else if (id == 2001) {
            showTryAgainDialog(message, invoiceNumber, paymentResponse);
        }


    }

    /**
     * Shows the payment details with a try-again action. OK asks the presenter again, whose answer
     * returns through getProductViewTryAgainResult and shows this dialog again, so the loop ends
     * only when the user cancels or another callback takes over.
     */
    private void showTryAgainDialog(String message, final String invoiceNumber, final PaymentResponse paymentResponse) {
        balanceValues = new ArrayList<>();
        balanceLabels = new ArrayList<>();
        addBalanceValues(paymentResponse, true, message);
        addBalanceLabels(true);

        ResourceTracker.track(R.string.try_Again, "pec.fragment.buyPlaneTicket.buyFlight.BuyPlaneTicketFragment");
        new DialogWebserviceResponse(
                getContext(),
                false, false, true,
                getContext().getString(R.string
                        .try_Again), balanceLabels, balanceValues, false, new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
                // Loading stays visible until the presenter's answer reaches a callback that hides
                // it.
                getPresenter().getProductViewTryAgain(requestInfo, invoiceNumber, paymentResponse);
                showLoading();
            }

            @Override
            public void OnOkButtonClickedListener(String pin, Card card) {

            }

            @Override
            public void OnOkButtonClickedListener(String pin1, String pin2) {

            }

            @Override
            public void OnCancelButtonClickedListener() {
                hideLoading();
                finishAll();
            }
        });
    }

    /**
     * Each try-again result is saved before the dialog returns. This inserts a row unless
     * updateExisting is set.
     */
    @Override
    public void getProductViewTryAgainResult(WebResponse<PaymentResponse> respones,
                                             RegisterFlightPayment registerTicketRequest, Card card) {
        hideLoading();
        saveTransaction(respones, null);
        showTryAgainDialog(respones.getMessage(), registerTicketRequest.getFlightInvoiceNumber(), respones.getData());
    }

    /**
     * Builds a status-0 response from the reported values and requests the ticket details.
     * updateExisting makes the save in getLink update the existing row instead of inserting.
     */
    @Override
    public void saveDataAfter2001(int id, String message, int traceNo, Long la, int score) {
        hideLoading();
        cancelled = false;
        updateExisting = true;

        WebResponse<PaymentResponse> webResponse = new WebResponse<>();
        webResponse.setData(new PaymentResponse(la, score, traceNo));
        webResponse.setStatus(0);
        // invoiceNumber here is the field taken from the payment URL, not a parameter, so it must
        // still hold the value from that URL.
        getPresenter().getFlightTicketInfoByToken(Integer.valueOf(invoiceNumber), requestInfo, webResponse);
        this.showLoading();
    }


}
