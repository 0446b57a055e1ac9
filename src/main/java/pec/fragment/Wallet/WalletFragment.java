/*
 * Shows a wallet screen with the user's main and gift balance, their bank cards as an overlapping
 * pile, and a list of merchant accounts the user may act for. Picking a merchant switches the
 * screen to that merchant's balance. Work goes out through a WalletPresenter built with this
 * fragment, and results come back through the overridden view methods. On login, loadBalance or a
 * refresh starts auth, then authentication stores the token in App.auth and loads App.me, then
 * searchAccounts fills the merchant list and shoWBalance or shoWMerchantBalance draws balances. A
 * top-up runs the charge dialog, then initTopPayment, then topPayment and transactionPayment,
 * which saves a Transaction row and shows a receipt. State is shared through static App fields,
 * RaadApp.cards and a balance cached in SharedPreference.
 */
package pec.fragment.Wallet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.norrivio.raadcore.app.NavigationBarActivity;
import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.norrivio.raadcore.web.WebBase;
import ir.norrivio.raadcore.widget.ProgressLayout;
import ir.quavilin.cynevik.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import tracking.ResourceTracker;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.MerchantsResult;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.SearchedAccount;
import org.nordavex.wallet.web.Web;
import org.nordavex.wallet.web.WebService;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialogFlight;
import pec.core.dialog.old.PinDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.fragment.buyTrainTicket.SharedPreference;
import pec.fragment.ref.BaseFragment;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.model.trainTicket.Authenticate;
import org.nordavex.wallet.widget.BankCardView;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.InitTopPayment;
import pec.model.trainTicket.WalletTransactionInfo;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance shows either the personal wallet, when selectedMerchant is null, or one merchant's
 * wallet. It also receives merchant row clicks from MerchantsListAdapter.
 */
public class WalletFragment extends BaseFragment implements WalletFragmentnterface, MerchantsListAdapter.ItemClickListener {
    /**
     * Never reassigned in this class, so it stays true. loadBalance and the refresh handlers pass
     * either it or its negation to presenter.auth.
     */
    boolean isOwnAccount = true;
    private ImageView barcodeImage;
    private LinearLayout myQrLayout;
    private LinearLayout withdrawLayout;
    private LinearLayout chargeLayout;
    private RelativeLayout cardLayout;
    private LinearLayout cardViewLayout;
    private LinearLayout passwordLayout;
    private RelativeLayout giftLayout;
    private ImageView cardImage;
    /**
     * Built once in onCreateView and handed to every presenter call that takes request info.
     */
    String request;
    WalletPresenter presenter;
    private LinearLayout transactionLayout;
    /**
     * Cards drawn in the pile. shoWBalance keeps only non-main cards whose bankCode is 69.
     */
    ArrayList<Card> cards;
    private ArrayList<CardView> cardViews;
    private TextViewPersian rialsText;
    private TextViewPersian textShowAll;
    private TextViewPersian amountText;
    private TextViewPersian giftAmountText;
    private TextViewPersian remainingText;
    private TextViewPersian confirmButton;
    private ImageView retrieveImage;
    private ImageView historyImage;
    private ImageView expandArrow;
    private RecyclerView listRecycler;
    private RecyclerView merchantsRecycler;

    private ProgressLayout progressBar;
    private ProgressLayout progressBarLayout;

    private MerchantsListAdapter merchantsAdapter;
    private String userToken;
    private FinishPaymentListener finishPaymentListener;
    private SharedPreference sharedPreference;
    TextViewPersian remainingValueText;
    private ExpandableLayout merchantsLayout;
    private SwipeRefreshLayout swipeRefresh;

    private ArrayList<String> dialogValues;
    private ArrayList<String> dialogLabels;
    private ArrayList<TransactionFields> transactionFields;
    PayDialogFlight payDialog;
    private boolean isLoaded = false;
    private boolean isRefreshing = false;
    private View rootView;
    /**
     * Raw text from the charge dialog. Both the top-up start and the pay dialog in initTopPayment
     * strip it with getPureNumber and parse it again.
     */
    String amount;
    /**
     * Merchant whose wallet is shown, or null for the personal wallet. onCreate sets it from
     * arguments, selectMerchant sets it, and the own-account row clears it.
     */
    SearchedAccount selectedMerchant;
    /**
     * Merchants where the current user has a finance or admin role, plus an own-account row.
     * shoWBalance replaces it with an empty list, and searchAccounts only appends.
     */
    private ArrayList<SearchedAccount> merchantList = new ArrayList<>();
    /**
     * Card chosen in the pay dialog. transactionPayment masks its number into the saved record, so
     * the dialog's OK callback must run before that.
     */
    pec.database.model.Card dbCard = null;
    /**
     * Becomes true once a merchant is opened or a merchant row is clicked. After that,
     * authentication's callbacks stop calling presenter.searchAccounts, so the merchant list is
     * not fetched again.
     */
    boolean merchantChanged = false;
    private ProgressBar progressBar2;

    public void setFinishPaymentListener(FinishPaymentListener finishPaymentListener) {
        this.finishPaymentListener = finishPaymentListener;
    }

    /**
     * The same code is handed to the service description view in bindView.
     */
    @Override
    public int getServiceIdCode() {
        return 127;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout and prepares helpers. bindView and setHeader look views up
        // through rootView, so this must have run first.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_wallet, container, false);
        sharedPreference = new SharedPreference();
        request = GenerateRequestInfo.getRequest(getContext());
        return rootView;
    }

    /**
     * The merchant is stored under "selectedMerchant", the key onCreate reads back, so a recreated
     * fragment reopens the same merchant.
     */
    public static WalletFragment newInstance(SearchedAccount selectedMerchant) {
        WalletFragment walletFragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putSerializable("selectedMerchant", selectedMerchant);
        walletFragment.setArguments(args);
        return walletFragment;
    }

    /**
     * Every branch ends in presenter.auth. The branches differ only in whether cached balances are
     * shown first and in the flag passed. With App.auth null, or with no cached map, auth gets
     * isOwnAccount (true). With a cached map it gets the negation (false).
     */
    final void loadBalance() {
        if (App.auth == null) {

            presenter.auth(request, isOwnAccount);

        } else {

            // Cached balances are shown right away while auth runs. As in shoWBalance,
            // remainingValueText shows main plus gift.
            HashMap<String, Long> walletValueHashmap = sharedPreference.getBalance(getContext());

            if (walletValueHashmap != null) {

                // Both keys must be present: a missing entry comes back null, and unboxing it for
                // the sum throws. For example, a cache of 50,000 main and 15,000 gift shows 65,000
                // here.
                remainingValueText.setText(CurrencyUtil.priceWithCurrency(walletValueHashmap.get("balanceSharedPrefsKey") + walletValueHashmap.get("giftSharedPrefsKey"), false));
                amountText.setText(CurrencyUtil.priceWithCurrency(walletValueHashmap.get("balanceSharedPrefsKey"), false));
                giftAmountText.setText(CurrencyUtil.priceWithCurrency(walletValueHashmap.get("giftSharedPrefsKey"), true));
                rialsText.setText("ریال");
                presenter.auth(request, isOwnAccount ? false : true);

            } else {

                presenter.auth(request, isOwnAccount);
            }

        }
    }

    public ArrayList<Card> getmCards() {
        return cards;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // With no arguments, selectedMerchant stays null and the personal wallet is shown.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedMerchant = (SearchedAccount) getArguments().getSerializable("selectedMerchant");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("WalletFragment");
        presenter = new WalletPresenter(this);
        presenter.init();

        // Merchant state left in App by an earlier screen is reset, so only this fragment's
        // selectedMerchant field can carry a merchant into authentication.
        App.selectedMerchant = null;
        if (App.merchants != null) {

            App.merchants.clear();
        }

        // loadBalance writes to text views and uses the presenter, so the views must be bound and
        // the presenter created before this call.
        loadBalance();
    }

    @Override
    public void bindView() {

        // Looks up the views used later and attaches their listeners. The listeners read App.auth,
        // App.nordavexCard and App.me at click time, so they act on whatever the latest load
        // stored.
        pec.core.custom_view.old.ServiceTextView service_textview = (pec.core.custom_view.old.ServiceTextView) rootView.findViewById(R.id.desc);
        service_textview.setServiceLinear(getServiceIdCode());

        rialsText = (TextViewPersian) rootView.findViewById(R.id.text_rials);
        merchantsLayout = (ExpandableLayout) rootView.findViewById(R.id.merchants_expandable_layout);
        merchantsRecycler = (RecyclerView) rootView.findViewById(R.id.merchants_recycler);
        giftAmountText = (TextViewPersian) rootView.findViewById(R.id.gift_amount_text_view);
        amountText = (TextViewPersian) rootView.findViewById(R.id.amount_text_view);
        textShowAll = (TextViewPersian) rootView.findViewById(R.id.text_show_all);
        retrieveImage = (ImageView) rootView.findViewById(R.id.retrive_image_view);
        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirm_btn);
        chargeLayout = (LinearLayout) rootView.findViewById(R.id.linear_charge_wallet);
        transactionLayout = (LinearLayout) rootView.findViewById(R.id.linear_transaction);
        passwordLayout = (LinearLayout) rootView.findViewById(R.id.linear_password_wallet);
        cardLayout = (RelativeLayout) rootView.findViewById(R.id.linear_layout_card);
        myQrLayout = (LinearLayout) rootView.findViewById(R.id.linear_my_qr);
        withdrawLayout = (LinearLayout) rootView.findViewById(R.id.linear_withdraw);
        giftLayout = (RelativeLayout) rootView.findViewById(R.id.relative_layout_gift);
        remainingValueText = (TextViewPersian) rootView.findViewById(R.id.remainig_value_text_view);
        cardImage = (ImageView) rootView.findViewById(R.id.card_image_view);
        confirmButton.setTypeface(App.getTypeFace(Fonts.fontBold));
        cardViewLayout = (LinearLayout) rootView.findViewById(R.id.linear_card_view);
        remainingText = (TextViewPersian) rootView.findViewById(R.id.remainig_text_view);
        progressBarLayout = (ProgressLayout) rootView.findViewById(R.id.progress_bar);
        progressBarLayout.setEmptyTextColor(R.color.Black);


        // The retry button only writes a log line and reloads nothing.
        progressBarLayout.setOnRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i("toplog", "onClick: progressBar.setOnRetryButtonListener");
            }
        });

        // A view keeps a single click listener, so the one set on cardImage further down replaces
        // this one.
        cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddCardFragment addCardFragment = new AddCardFragment();
                Util.Fragments.addFragment(getAppContext(), addCardFragment);
            }
        });

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_balance);
        // A saved auth with a non-empty authorization is checked against App.auth.refreshToken,
        // which authentication fills from the expiry in the auth reply. Once that time has passed,
        // the user is authenticated again. Before it, only the cards are reloaded. For example, an
        // expiry one hour ahead leads to getCard, and one a minute past leads to auth. Without a
        // saved auth, auth always runs.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (App.auth != null && !TextUtils.isEmpty(App.auth.getAuthorization())) {

                    if (!isDateInFuture(App.auth.refreshToken)) {
                        presenter.auth(request, isOwnAccount ? false : true);
                    } else {
                        presenter.getCard();
                    }

                } else {
                    presenter.auth(request, isOwnAccount ? false : true);
                }
            }
        });

        // Makes the same choice as the pull-to-refresh handler, for the refresh icon.
        retrieveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.auth != null && !TextUtils.isEmpty(App.auth.getAuthorization())) {

                    if (!isDateInFuture(App.auth.refreshToken)) {
                        presenter.auth(request, isOwnAccount ? false : true);
                    } else {
                        presenter.getCard();
                    }

                } else {
                    presenter.auth(request, isOwnAccount ? false : true);
                }

            }
        });

        // Without a selected merchant, this asks for an amount and starts a top-up. With one, it
        // opens cash-out for App.nordavexCard, but only while App.selectedMerchant is also set.
        chargeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMerchant == null) {
                    ResourceTracker.track(R.string.wallet_price, "pec.fragment.Wallet.WalletFragment$18");
                    PinDialog pinDialog = new PinDialog(getContext(), getContext().getResources().getString(R.string.wallet_price), true);

                    ResourceTracker.track(R.string.wallet_charge, "pec.fragment.Wallet.WalletFragment$18");
                    ResourceTracker.track(R.string.err_charge_invalid_price, "pec.fragment.Wallet.WalletFragment$18");
                    pinDialog.getAction(getContext().getResources().getString(R.string.wallet_charge),
                            getContext().getResources().getString(R.string.err_charge_invalid_price), new SmartDialogButtonClickListener() {
                                @Override
                                public void OnOkButtonClickedListener() {
                                }

                                @Override
                                public void OnOkButtonClickedListener(String str1, String str2) {

                                    // A top-up needs a token, so without App.auth only a toast
                                    // appears. The amount is kept in a field because
                                    // initTopPayment parses it again. The current user's id fills
                                    // both id arguments.
                                    if (App.auth != null) {
                                        amount = str1;
                                        // Long.parseLong throws if getPureNumber leaves an empty
                                        // or non-numeric string.
                                        presenter.initTopPayment(request, Long.parseLong(CardClass.getPureNumber(amount)), Auth.getCurrentAuth().getId(), Auth.getCurrentAuth().getId());
                                    } else {
                                        ResourceTracker.track(R.string.nordavex_card_refresh, "pec.fragment.Wallet.WalletFragment$18$3");
                                        Toast.makeText(getContext(), R.string.nordavex_card_refresh, Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void OnOkButtonClickedListener(String selectedMobile, pec.database.model.Card card) {

                                }

                                @Override
                                public void OnCancelButtonClickedListener() {

                                }
                            });
                } else {
                    // selectMerchant keeps App.selectedMerchant in step with the field. The
                    // withdraw handler and the own-account row clear it.
                    if (App.selectedMerchant != null) {

                        Util.Fragments.addFragment(getContext(), CashOutFragment.newInstance(App.nordavexCard, true));
                    }

                }
            }
        });

        // History is opened for the merchant's id while a merchant is shown, and otherwise for the
        // current auth id.
        transactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentHistoryFragment paymentHistoryFragment = new PaymentHistoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("authID", selectedMerchant == null ? Auth.getCurrentAuth().getId() : selectedMerchant.get_id());
                paymentHistoryFragment.setArguments(bundle);
                Util.Fragments.addFragment(getAppContext(), paymentHistoryFragment);

            }
        });

        passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception while opening the pin screen is dropped, so a failure leaves the
                // screen unchanged.
                try {
                    if (App.nordavexCard != null) {

                        // A protected card opens the pin screen through newInstance(true). An
                        // unprotected card opens it with no arguments.
                        if (App.nordavexCard.isProtected) {
                            Util.Fragments.addFragment(getContext(), SetCardPinFragment.newInstance(true));
                        } else {
                            Util.Fragments.addFragment(getContext(), new SetCardPinFragment());

                        }
                    } else {
                        ResourceTracker.track(R.string.nordavex_card_refresh, "pec.fragment.Wallet.WalletFragment$17");
                        Toast.makeText(getContext(), R.string.nordavex_card_refresh, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception ignored) {
                }
            }
        });


        // This replaces the earlier cardImage listener. Returning from AddCardFragment calls
        // loadBalance, so a newly added card appears in the pile.
        cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AddCardFragment addCardFragment = new AddCardFragment();
                addCardFragment.setOnBackListener(new AddCardFragment.OnBackRefreshListener() {
                    @Override
                    public void onBackRefresh() {

                        loadBalance();
                    }
                });

                Util.Fragments.addFragment(getAppContext(), addCardFragment);
            }
        });

        // The QR screen opens only after authentication has filled App.me. Before that, the click
        // does nothing.
        myQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.me != null) {
                    MyQrFragment myQrFragment=new MyQrFragment();
                    Util.Fragments.addFragment(getAppContext(), myQrFragment);
                }

            }
        });

        withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Withdraw always works on the personal wallet, so the global merchant is cleared
                // before cash-out opens with App.nordavexCard.
                App.selectedMerchant = null;

                if (App.me != null) {

                    Util.Fragments.addFragment(getContext(), CashOutFragment.newInstance(App.nordavexCard, true));
                }

            }
        });

        listRecycler = (RecyclerView) rootView.findViewById(R.id.list);

        // Draws the list_divider drawable between rows of the vertical list.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        listRecycler.addItemDecoration(itemDecorator);

        progressBar = (ProgressLayout) rootView.findViewById(R.id.progress);
        // This second progress layout also only logs when retry is pressed.
        progressBar.setEmptyTextColor(R.color.Black);

        progressBar.setOnRetryButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i("toplog", "onClick: progressBar.setOnRetryButtonListener");
            }
        });
    }

    /**
     * Parses the token with the device's default locale and the pattern below, and returns true
     * while the current time is at or before it. If parsing fails, date1 stays null. Unless
     * assertions are enabled, the assert does not stop execution and getTime throws a
     * NullPointerException.
     */
    private static boolean isDateInFuture(String token) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(token);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        assert date1 != null;
        return System.currentTimeMillis() <= date1.getTime();
    }

    /**
     * Rebuilds the personal balance from the card list. The card for which isRaadCard() is true
     * sets the main balance and App.nordavexCard, and if several match, the last one wins. Bank
     * cards with bankCode 69 are listed. Type 1 cards with a club_id add to the gift sum. For
     * example, a main card of 50,000 plus gift cards of 10,000 and 5,000 shows 65,000 remaining
     * and 15,000 gift.
     */
    @Override
    public void shoWBalance(ArrayList<Card> cards) {
        // merchantList starts empty here, so the next searchAccounts rebuilds it from scratch
        // instead of appending to old entries.
        merchantList = new ArrayList<>();
        this.cards = new ArrayList<>();
        cardViews = new ArrayList<>();
        RaadApp.cards = cards;

        // Both sums start at zero. With no main card, the main balance stays 0, and
        // App.nordavexCard keeps whatever an earlier load set.
        Long raadBalance = 0L;
        Long giftBalance = 0L;

        Logger.i("toplog", "shoWBalance: searchAccounts");
        for (Card card : cards) {
            if (card.isRaadCard()) {
                raadBalance = card.balance;
                App.nordavexCard = card;
                amountText.setText(CurrencyUtil.priceWithCurrency(raadBalance, true));
                rialsText.setText("ریال");
            } else {
                if (card.bankCode == 69) {
                    this.cards.add(card);
                }

                if (card.type == 1 && card.bankCode == 69 && card.club_id != null) {
                    giftBalance += card.balance;
                }
            }

            // Runs inside the loop, so the text is rewritten for each card, and after the last
            // card it shows the final sum.
            remainingValueText.setText(CurrencyUtil.priceWithCurrency(raadBalance + giftBalance, false));

        }
        giftAmountText.setText(CurrencyUtil.priceWithCurrency(giftBalance, true));
        // loadBalance shows this saved pair on the next open, before auth returns.
        sharedPreference.saveBalance(getContext(), raadBalance, giftBalance);

        // With no bank cards, the pile is emptied and both spinners stop here. Otherwise
        // buildCardViews stops them after drawing, and progressBarLayout gets status 1.
        if (this.cards == null || this.cards.size() == 0) {
            cardViewLayout.removeAllViews();
            hideLoading();
            swipeRefreshStop();
        } else {
            cardViewLayout.setVisibility(View.VISIBLE);
            buildCardViews();
            progressBarLayout.setStatus(1);
        }

    }

    /**
     * Rebuilds the pile from this.cards. Each card becomes a BankCardView whose id is its index,
     * and only the last card gets true as the second argument of setCard.
     */
    private void buildCardViews() {
        cardViewLayout.removeAllViews();
        cardViews = new ArrayList<>();
        int i = 0;
        for (final Card card : cards) {
            View viewLocation = cardViewLayout;

            Context context = getContext();

            final int MARGIN_SMALL = RaadCommonUtils.getPx(16, context);

            int cardHeight = BankCardView.getDefaultCardHeight(getContext());

            BankCardView cardView = new BankCardView(context);
            cardView.setId(i);

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight);
            if (i > 0) {
                // Later cards overlap the previous one, leaving a 60dp strip of it visible
                int margin = -(cardHeight + MARGIN_SMALL - RaadCommonUtils.getPx(60, context));
                // For example, with cardHeight 500 px, MARGIN_SMALL 40 px and getPx(60) at 150 px,
                // the margin is -(500 + 40 - 150) = -390. The previous card plus its bottom margin
                // spans 540 px, so this card starts 150 px below the previous card's top.
                params2.setMargins(MARGIN_SMALL, margin, MARGIN_SMALL, MARGIN_SMALL);
            } else {
                params2.setMargins(MARGIN_SMALL, 0, MARGIN_SMALL, MARGIN_SMALL);
            }
            cardView.setLayoutParams(params2);
            cardView.setPreventCornerOverlap(false);
            // Elevation grows by 6 for each index (6, 12, 18, ...), so every later card sits above
            // the one it overlaps.
            cardView.setCardElevation(RaadCommonUtils.getPx(i * 6 + 6, context));

            ((LinearLayout) viewLocation).addView(cardView);

            cardViews.add(cardView);

            cardView.setCard(card, i == (cards.size() - 1));
            // The click reads this.cards at click time by index, so it uses whichever list is
            // current when tapped.
            final int finalI = i;
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardFragment cardFragment = new CardFragment();
                    cardFragment.setOnBackListener(new OnBackListener() {
                        @Override
                        public void onBackRefresh() {
                            loadBalance();
                        }
                    });
                    Bundle args = new Bundle();
                    // The same card goes in twice: under the literal key text shown here and under
                    // "Card". Returning from CardFragment runs loadBalance again.
                    args.putSerializable("Auth.getCurrentAuth().getId()", (Serializable) cards.get(finalI));
                    args.putSerializable("Card", (Serializable) cards.get(finalI));
                    cardFragment.setArguments(args);
                    Util.Fragments.addFragment(getAppContext(), cardFragment);
                }
            });

            i++;
        }
        // No bank cards: show a placeholder card that opens the add-card screen
        if (i == 0) {

            Context context = getContext();

            final int MARGIN_SMALL = RaadCommonUtils.getPx(8, context);

            final int MARGIN_SMALL_16 = RaadCommonUtils.getPx(16, context);

            int height = BankCardView.getDefaultCardHeight(getContext());

            CardView placeholder = new CardView(context);

            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // The placeholder gets a 16 start margin and 8 on the other sides, with corner radius
            // 8 and elevation 6.
            params3.setMargins(MARGIN_SMALL_16, 0, MARGIN_SMALL, MARGIN_SMALL);
            ResourceTracker.track(R.color.primary_text_default_material_dark, "pec.fragment.Wallet.WalletFragment");
            placeholder.setBackgroundColor(context.getResources().getColor(R.color.primary_text_default_material_dark));
            placeholder.setLayoutParams(params3);
            placeholder.setPreventCornerOverlap(false);
            placeholder.setCardElevation(RaadCommonUtils.getPx(6, context));
            placeholder.setRadius(RaadCommonUtils.getPx(8, context));

            cardViewLayout.addView(placeholder);
            cardViews.add(placeholder);

            TextView t = new TextView(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            t.setLayoutParams(lp);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(Color.parseColor("#2196f3"));
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            t.setTypeface(Typefaces.get(context, 5));

            ResourceTracker.track(R.string.click_here_for_adding_card, "pec.fragment.Wallet.WalletFragment");
            t.setText(R.string.click_here_for_adding_card);
            placeholder.addView(t);

            placeholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddCardFragment addCardFragment = new AddCardFragment();
                    addCardFragment.setOnBackListener(new AddCardFragment.OnBackRefreshListener() {
                        @Override
                        public void onBackRefresh() {

                            loadBalance();
                        }
                    });
                    Util.Fragments.addFragment(getAppContext(), addCardFragment);
                }
            });

            hideLoading();
            swipeRefreshStop();
        }

        // Both spinners stop once the pile is built.
        hideLoading();
        swipeRefreshStop();
    }

    @Override
    public void payment(Call<WebResponse<PaymentAuth>> call, Response<WebResponse<PaymentAuth>> response) {

        // checkResponse gives three outcomes. Null shows a no-reply dialog, true goes on to read
        // the body, and false only hides loading.
        Boolean result = Web.checkResponse((BaseFragment) this, call, response);
        if (result == null) {

            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "پاسخی دریافت نشد");
        } else if (result) {
            // A nonzero status shows the server message. With status 0, a gateway URL that is not
            // blank once spaces are removed opens through ACTION_VIEW. A blank one leaves the
            // screen as it is.
            if (response.body().getStatus() != 0) {
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.body().getMessage());
            } else {
                if (response.body().getData().IPGUrl != null && !response.body().getData().IPGUrl.replaceAll(" ", "").equals("")) {

                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse(response.body().getData().IPGUrl));
                    startActivity(intent2);
                } else {
                    if (getActivity() instanceof NavigationBarActivity) {

                    }

                }
            }
        } else {
            hideLoading();

        }
    }

    @Override
    public void paymentError(Call<WebResponse<PaymentAuth>> call, Throwable t) {

        // Loading is hidden only when checkFailureResponse returns true.
        Boolean result = Web.checkFailureResponse((BaseFragment) this, call, t);
        if (result) {
            hideLoading();
        }
    }


    @Override
    public void initTopPayment(final WebResponse<InitTopPayment> response) {
        // Shows the pay dialog for the amount typed earlier. The callback keeps this response, so
        // its gateway order id and token reach confirmTopPayment. The order id is passed in two
        // argument positions.
        payDialog = new PayDialogFlight(getContext(), Long.parseLong(pec.core.model.old.CardClass.getPureNumber(amount)), new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
            }

            @Override
            public void OnOkButtonClickedListener(String str1, String str2) {


            }

            @Override
            public void OnOkButtonClickedListener(String strCVV2, pec.database.model.Card card) {
                // Stored before confirming, so transactionPayment can mask this card's number into
                // the saved record.
                dbCard = card;
                presenter.confirmTopPayment(request, strCVV2, Long.parseLong(pec.core.model.old.CardClass.getPureNumber(amount)), response.getData().getGateway_order_id(),
                        response.getData().getToken(), card, response.getData().getGateway_order_id());
            }

            @Override
            public void OnCancelButtonClickedListener() {
                // Cancel only closes the dialog. No top-up is confirmed and dbCard stays as it
                // was.
                payDialog.dismiss();
            }
        });

    }

    @Override
    public void setHeader() {
        // Wires the header controls: close, title, scanner, merchant list toggle and history.
        // updateSelectedMerchantView later disables barcodeImage rather than hiding it while a
        // merchant is shown.
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("کیف پول");

        barcodeImage = (ImageView) rootView.findViewById(R.id.imgBarcode);
        barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner needs the camera, so Dexter asks for that permission first. The
                // rationale callback just continues the request without showing an explanation.
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {

                                // Both outcomes act 200 ms later through a new Handler. The
                                // scanner opens only when App.nordavexCard is set; otherwise a
                                // toast asks the user to refresh.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            if (App.nordavexCard != null) {
                                                ScannerFragment scanner = new ScannerFragment();
                                                Util.Fragments.addFragment(getAppContext(), scanner);
                                            } else {

                                                ResourceTracker.track(R.string.nordavex_card_refresh, "pec.fragment.Wallet.WalletFragment$12$3");
                                                Toast.makeText(getContext(), R.string.nordavex_card_refresh, Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }, 200);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // On denial, a message dialog with a no-op OK button
                                            // is shown, and any exception while building it is
                                            // dropped.
                                            MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                                            ResourceTracker.track(R.string.permission_error, "pec.fragment.Wallet.WalletFragment");
                                            messageButtonDialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                            ResourceTracker.track(R.string.permission_error_button, "pec.fragment.Wallet.WalletFragment");
                                            messageButtonDialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                            messageButtonDialog.setListener(new pec.core.dialog.interfaces.MessageButtonDialogListener() {
                                                @Override
                                                public void onOkButtonClicked() {

                                                }
                                            });

                                            Util.UI.ShowDialogs(messageButtonDialog, getAppContext());

                                        } catch (Exception ignored) {
                                        }


                                    }
                                }, 200);

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();

            }
        });

        expandArrow = (ImageView) rootView.findViewById(R.id.imgsetpazirrande);
        expandArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the merchant list with animation. The arrow is only shown once
                // searchAccounts found at least one merchant.
                if (merchantsLayout.isExpanded()) {

                    merchantsLayout.collapse(true);
                } else {
                    merchantsLayout.expand(true);
                }
            }
        });

        // Spinner for the merchant list. searchAccounts hides it whether or not merchants were
        // found, and walletProgressStop hides the arrow.
        progressBar2 = (ProgressBar) rootView.findViewById(R.id.progresspazirrande);
        barcodeImage.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);

        historyImage = (ImageView) rootView.findViewById(R.id.imgHistory);
        historyImage.setVisibility(View.VISIBLE);
        historyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the transaction list filtered to the wallet transaction type.
                Util.Fragments.addFragment(getContext(), ListOfTransactionsFragment.newInstance(true, TransactionType.WALLET.id));
            }
        });
    }

    @Override
    public void authentication(WebResponse<Authenticate> response, boolean resendEnable) {
        // Does nothing unless the reply has a user token. The token from index 7 onward becomes
        // the bearer Auth, and a token shorter than 7 characters makes substring throw. The expiry
        // string becomes refreshToken, which isDateInFuture parses later. The auth is saved before
        // the web service is rebuilt and the account info is fetched for
        // Auth.getCurrentAuth().getId().
        if (response.getData().getUserToken() != null) {

            this.userToken = response.getData().getUserToken();

            App.auth = new Auth(response.getData().getUserToken().substring(7, response.getData().getUserToken().length()), "bearer", null);
            App.auth.refreshToken = response.getData().getExpiredIn();
            App.auth.save();

            WebBase.isDebug = true;
            WebBase.apiKey = "YOUR_API_KEY";

            Web.getInstance().initWebService();

            WebService webService = Web.getInstance().getWebService();

            Call<Account> call = webService.getAccountInfo(Auth.getCurrentAuth().getId(), 1);

            call.enqueue(new Callback<Account>() {
                @Override
                public void onResponse(Call<Account> call, Response<Account> response) {

                    Boolean result = Web.checkResponse((BaseFragment) WalletFragment.this, call, response);
                    // A null or false check leaves App.me and the screen unchanged.
                    if (result == null || !result) {

                    } else {
                        App.me = response.body();

                        // Merchants are searched only until a merchant has been opened.
                        if (!merchantChanged) {
                            presenter.searchAccounts();
                        }

                        // A merchant passed in the arguments opens right after login.
                        // merchantChanged is set first, so later logins skip the merchant search.
                        // Without a merchant, the personal cards are fetched.
                        if (selectedMerchant != null) {
                            remainingValueText.setText(null);
                            merchantChanged = true;
                            selectMerchant(selectedMerchant);

                            updateSelectedMerchantView(selectedMerchant);
                        } else {
                            presenter.getCard();
                        }

                    }
                }

                @Override
                public void onFailure(Call<Account> call, Throwable t) {

                    // On failure, App.me stays as it was, and the personal cards are fetched even
                    // when selectedMerchant is set.
                    if (!merchantChanged) {
                        presenter.searchAccounts();
                    }

                    presenter.getCard();
                }
            });

            Logger.i("toplog", "loadOrder + authentication ");
        }
    }

    @Override
    public void loadingStop() {
        hideLoading();
    }

    @Override
    public void swipeRefreshStop() {
        // Stops the pull-to-refresh spinner. buildCardViews and shoWBalance call it once loading
        // is done.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.i("toplog", "onAttach: qqqqq");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void topPayment(String orderId, WebResponse<ConsumeTransaction> response) {

        // Passes the consume reply along with the order id, so transactionPayment receives both
        // replies together.
        presenter.getWalletTransactionInfo(request, orderId, response);

    }

    @Override
    public void transactionPayment(final WebResponse<WalletTransactionInfo> response, final WebResponse<ConsumeTransaction> response2) {

        // Builds the stored fields from the invoice number in response2 and the transaction type
        // in response. The amount, trace, score and status also come from response2.
        transactionFields = TransactionFieldsArrayHelper.getTopPaymentFields(response2.getData().getInvoiceNumber().toString(), response.getData().getTransactionType());


        final pec.database.model.Card pecCard = dbCard;
        final ArrayList<TransactionFields> fields = transactionFields;
        final Transaction transaction = new Transaction();
        transaction.date = new CurrentDate().getDate();
        transaction.time = Util.DateAndTime.getCurrentTime();
        transaction.point = String.valueOf(response2.getData().getScore());

        transaction.price = CardClass.getPureNumber(response2.getData().getTransAmount().toString());

        // Throws if dbCard was never set by the pay dialog, because pecCard.number is read
        // directly.
        String cardNumber = CardClass.getPureNumber(pecCard.number.replace("-", ""));
        // Keeps digits 1–6 and 13–16 and puts six asterisks between them, so 1234567812345678
        // becomes 123456******5678. Fewer than 16 digits make substring throw.
        transaction.card_number = cardNumber.substring(0, 6) + "******" + cardNumber.substring(12, 16);


        transaction.invoice_number = response2.getData().getInvoiceNumber() + "";
        transaction.trace_number = String.valueOf(response2.getData().getTraceNo());
        // The label gets a leading space when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            transaction.type = "کیف پول";
        } else {
            transaction.type = " کیف پول";
        }

        // A nonzero reply status is stored as status 1 and zero as status 0, so the row is saved
        // whether or not the payment succeeded.
        if (response2.getStatus() != 0) {
            transaction.status = 1;
        } else {
            transaction.status = 0;

        }

        if (fields != null) {
            transaction.other_fields_json = TransactionJsonHelper.createJson(fields);
        }

        // The timestamp is taken just before the insert, and the insert runs before any dialog is
        // shown.
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance().Transaction.insert(transaction);

        PaymentStatusResponse listener = new PaymentStatusResponse() {
            @Override
            public void OnSuccessResponse() {
                finishAll();
            }

            @Override
            public void OnFailureResponse() {

            }
        };


        // Values and labels are added in the same order (amount, invoice, trace, score), so each
        // receipt row pairs up by index.
        dialogValues = new ArrayList<>();
        dialogLabels = new ArrayList<>();

        ConsumeTransaction consumeTransaction = response2.getData();
        dialogValues.add(consumeTransaction.getTransAmount()+"");
        dialogValues.add(consumeTransaction.getInvoiceNumber()+"");
        dialogValues.add(consumeTransaction.getTraceNo()+"");
        dialogValues.add(consumeTransaction.getScore()+"");


        response2.getData();

        ResourceTracker.track(R.string.transfer_price_wallet, "pec.fragment.Wallet.WalletFragment");
        dialogLabels.add(getContext().getResources().getString(R.string.transfer_price_wallet));
        ResourceTracker.track(R.string.balance_invoice_number, "pec.fragment.Wallet.WalletFragment");
        dialogLabels.add(getContext().getResources().getString(R.string.balance_invoice_number));
        ResourceTracker.track(R.string.balance_trace_no, "pec.fragment.Wallet.WalletFragment");
        dialogLabels.add(getContext().getResources().getString(R.string.balance_trace_no));
        ResourceTracker.track(R.string.balance_score, "pec.fragment.Wallet.WalletFragment");
        dialogLabels.add(getContext().getResources().getString(R.string.balance_score));

        Logger.i("toplog", "dialog: ");

        // On success, the receipt dialog opens and then finishAll pops the back stack. On failure,
        // only the server message is shown and nothing is popped.
        if (response2.getStatus() == 0) {
            Logger.i("toplog", "dialog: status == 0");
            ResourceTracker.track(R.string.OK, "pec.fragment.Wallet.WalletFragment");
            new DialogWebserviceResponse(
                    getContext(),
                    false,
                    false,
                    getContext().getString(R.string.OK),
                    dialogLabels,
                    dialogValues,
                    false);
            listener.OnSuccessResponse();
        } else {
            new DialogWebserviceResponse(
                    getContext(),
                    false,
                    false
            ).DialogWebserviceFailedPaymentResponse(response2.getMessage());
        }
    }


    /**
     * The back-stack count is read once before the loop. With 5 entries this pops four and leaves
     * one, and with 1 or fewer entries it pops nothing.
     */
    public void finishAll() {

        if (getActivity() != null) {

            // popBackStackImmediate finishes each pop before the next, and count is fixed before
            // the loop starts.
            for (int i = 1, count = getActivity().getSupportFragmentManager().getBackStackEntryCount(); i < count; i++) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    @Override
    public void searchAccounts(Response<MerchantsResult> response) {

        ArrayList<SearchedAccount> merchantsArrayList = new ArrayList<>();

        // The empty list made above is replaced by the body's merchants. A null body makes
        // getMerchants throw.
        merchantsArrayList = response.body().getMerchants();

        if (merchantsArrayList != null && merchantsArrayList.size() > 0) {

            for (SearchedAccount data1 : merchantsArrayList) {

                int haveRole = 0;

                // Keeps type-0 merchants that list the current user id with role finance or admin,
                // and one matching user is enough. For example, a type-0 merchant listing this
                // user as admin is kept, and one listing them only with another role is dropped.
                if (data1.getAccount_type() == 0) {

                    for (SearchedAccount.UsersBean users : data1.getUsers()) {

                        if (users.getUser_id().equals(Auth.getCurrentAuth().getId())
                                &&
                                (users.getRole().equals("finance") || users.getRole().equals("admin"))) {
                            haveRole = 1;
                        }
                    }

                    if (haveRole == 1) {
                        merchantList.add(data1);
                    }
                }

            }
        }
        // App.merchants points to the same list object, so the own-account row inserted below also
        // appears there.
        App.merchants = merchantList;

        if (merchantList != null && merchantList.size() > 0) {

            // With at least one merchant, the list spinner is hidden and the expand arrow is
            // shown.
            progressBar2.setVisibility(View.GONE);

            if (!App.merchants.isEmpty()) {
                expandArrow.setVisibility(View.VISIBLE);
            }

            if (merchantList != null && merchantList.size() > 0) {

                if (App.me != null && merchantList.get(0).get_id() != null && !merchantList.get(0).get_id().equals(App.me.id)) {
                    SearchedAccount searchedAccount = new SearchedAccount();
                    searchedAccount.setAccount_type(4);
                    searchedAccount.set_id(App.me.id);
                    searchedAccount.setUsername(App.me.username);
                    searchedAccount.setName(App.me.name);
                    searchedAccount.setProfile_picture(App.me.profilePicture);

                    // Own-account entry has account type 4 and goes in at index 0.
                    // merchantItemClick treats account type 4 as "back to the personal wallet".
                    // When App.me is null, or the
                    // first merchant already has App.me's id, nothing is inserted and position 0
                    // is that merchant.
                    merchantList.add(0, searchedAccount);

                }
            }

            // The adapter gets the current auth id, and row clicks go to merchantItemClick.
            merchantsAdapter = new MerchantsListAdapter(getContext(), merchantList, Auth.getCurrentAuth().getId());
            merchantsAdapter.itemClickListener = this;
            merchantsRecycler.setAdapter(merchantsAdapter);
            merchantsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            merchantsAdapter.notifyDataSetChanged();
        } else {

            // With no merchants, both the arrow and the spinner are hidden, so the list cannot be
            // opened.
            expandArrow.setVisibility(View.GONE);
            progressBar2.setVisibility(View.GONE);
        }
    }

    @Override
    public void merchantItemClick(SearchedAccount searchedAccount, int position) {

        // The old balance text is cleared first, so the previous account's figure is not shown
        // while the new one loads.
        remainingValueText.setText(null);
        merchantChanged = true;
        // Account type 4 is the user's own account entry, inserted first by searchAccounts.
        if (searchedAccount.getAccount_type() == 4) {
            selectedMerchant = null;
            App.selectedMerchant = null;
            merchantsLayout.collapse();
            loadBalance();
            chargeLayout.setVisibility(View.VISIBLE);
        } else {
            selectMerchant(searchedAccount);
        }

        updateSelectedMerchantView(searchedAccount);
        // Redraws every row after the selection changes.
        merchantsAdapter.notifyDataSetChanged();
    }

    final void updateSelectedMerchantView(SearchedAccount searchedAccount) {
        // A selected merchant hides the personal wallet controls
        if (selectedMerchant != null) {
            confirmButton.setText("برداشت");
            cardViewLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            giftLayout.setVisibility(View.GONE);
            historyImage.setVisibility(View.GONE);
            barcodeImage.setEnabled(false);
            transactionLayout.setVisibility(View.GONE);
            myQrLayout.setVisibility(View.GONE);
            withdrawLayout.setVisibility(View.GONE);

            remainingText.setText("موجودی کیف پول " + searchedAccount.getName());
            ResourceTracker.track(R.dimen.txtsize_meduim, "pec.fragment.Wallet.WalletFragment");
            remainingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtsize_meduim));
        } else {
            confirmButton.setText("شارژ کیف پول");
            cardViewLayout.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.VISIBLE);
            giftLayout.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            historyImage.setVisibility(View.VISIBLE);
            withdrawLayout.setVisibility(View.VISIBLE);

            barcodeImage.setEnabled(true);

            remainingText.setText("موجودی کیف پول");
            ResourceTracker.track(R.dimen.abc_text_size_title_material, "pec.fragment.Wallet.WalletFragment");
            remainingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.abc_text_size_title_material));
        }

        if (selectedMerchant != null) {
            if (selectedMerchant.getUsers() != null) {

                boolean isFinance = false;
                boolean isAdmin = false;

                for(SearchedAccount.UsersBean user : selectedMerchant.getUsers()) {


                    if (user.getUser_id().equals(Auth.getCurrentAuth().getId())) {

                        if(user.getRole().equals("admin")){
                            isAdmin = true;
                        }

                        if(user.getRole().equals("finance")){
                            isFinance = true;
                        }

                    }
                }

                // The condition is true whenever isAdmin is false, so only an admin role keeps
                // charging. A finance-only user, or a user not in the list, loses the charge
                // control. With no users list at all, charge stays visible.
                if((isFinance && !isAdmin) || (!isAdmin)){
                    chargeLayout.setVisibility(View.GONE);
                    return;
                }
            }
            chargeLayout.setVisibility(View.VISIBLE);

        }
    }

    final void selectMerchant(SearchedAccount data) {
        // Sets both the field and App.selectedMerchant, collapses the list and clears the card
        // pile before the presenter loads the merchant.
        selectedMerchant = data;
        App.selectedMerchant = selectedMerchant;
        merchantsLayout.collapse();
        cardViewLayout.removeAllViews();
        presenter.ShowMerchantView(data);
        Logger.i("toplog", "loadOrder:  selectedMerchant = data");
    }

    @Override
    public void ShowMerchantView(Response<Account> response) {
        // App.me is replaced with the account in the reply, and that account's id drives the card
        // fetch.
        App.me = response.body();
        assert App.me != null;

        presenter.getUserCards(App.me.id);
    }

    @Override
    public void shoWMerchantBalance(ArrayList<Card> cards) {
        // Shows only the main card's balance, and the gift sum stays 0. App.nordavexCard now holds
        // the merchant's main card, which charge and cash-out then use.
        loadingStop();
        this.cards = new ArrayList<>();
        cardViews = new ArrayList<>();
        RaadApp.cards = cards;

        Long raadBalance = 0L;
        Long giftBalance = 0L;

        for (Card card : cards) {
            if (card.isRaadCard()) {
                raadBalance = card.balance;
                App.nordavexCard = card;
                remainingValueText.setText(CurrencyUtil.priceWithCurrency(raadBalance, false));
            }
        }

        // This overwrites the cached pair, so loadBalance's cache can later show this merchant's
        // figure with zero gift.
        sharedPreference.saveBalance(getContext(), raadBalance, giftBalance);
    }


    public interface FinishPaymentListener {

        /**
         * Callback type for setFinishPaymentListener. The instance is stored in
         * finishPaymentListener.
         */
        void onClicked();

    }


    @Override
    public void walletProgressStop() {
        // Hides the merchant list arrow so the list cannot be opened.
        expandArrow.setVisibility(View.GONE);
    }

}
