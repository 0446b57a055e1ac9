/*
 * Shows a payment screen with a two-page pager, switched by two tab views, and passes the entered
 * payment data on to a submit listener. A static factory stores the amount, the listener and, in
 * one variant, a transaction type on the instance. onViewCreated then runs bindView before
 * setHeader. bindView builds the presenter with the same amount and type, makes this fragment the
 * tabs adapter's data listener, and sends tab clicks to the presenter by view id. When a page
 * reports data through OnDataReady, the fragment forwards it to submitListener.
 */
package pec.fragment.newPayment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.interfaces.PaymentLifeCycleListener;
import pec.core.interfaces.PaymentPassingDataListener;
import pec.core.interfaces.PaymentSubmitListener;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.HelpType;
import pec.core.model.utility.CustomViewPager;
import pec.core.tools.CurrencyUtil;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.fragment.newPayment.newPaymentStuff.NewPaymentTabsAdapter;
import pec.fragment.ref.BaseFragment;

public class NewPaymentFragment extends BaseFragment implements NewPaymentView, View.OnClickListener, PaymentPassingDataListener {
    private NewPaymentPresenter presenter;
    private CustomViewPager viewPager;
    private TextViewPersian walletTab;
    private TextViewPersian bankCardTab;
    private TextViewPersian headerTitle;
    private TextViewPersian priceText;
    private View header;
    private TextViewPersian tabTitle;
    /**
     * Keeps 50000 only when the fragment is built without a factory method, since each factory
     * overwrites it before any view exists.
     */
    private long amount = 50000;
    private NewPaymentTabsAdapter tabsAdapter;
    /**
     * Stays null unless the three-argument factory sets it; bindView checks for null before
     * comparing ids, so null leaves the wallet tab enabled.
     */
    private TransactionType transactionType;
    private PaymentSubmitListener submitListener;
    private View rootView;

    /**
     * Leaves transactionType null, so bindView never disables the wallet tab for fragments made
     * here.
     */
    public static NewPaymentFragment newInstance(long amount, PaymentSubmitListener submitListener) {
        NewPaymentFragment instance = new NewPaymentFragment();
        instance.submitListener = submitListener;
        instance.amount = amount;
        return instance;
    }

    // The dialog listener gets the submitted data as the pay dialogs hand it on: the card number
    // and PIN, or the encrypted card data and the card.
    public static NewPaymentFragment newInstance(long amount, SmartDialogButtonClickListener submitListener) {
        NewPaymentFragment instance = new NewPaymentFragment();
        // The wrapper drops the PaymentLifeCycleListener, so in this variant the finish and error
        // callbacks built in OnDataReady do not reach the dialog listener.
        instance.submitListener = new PaymentSubmitListener() {
            @Override
            public void onSubmit(String cardBalance, String cardId) {
                submitListener.OnOkButtonClickedListener(cardBalance, cardId);
            }

            @Override
            public void onSubmit(String cardBalance, Card card, PaymentLifeCycleListener paymentLifeCycleListener) {
                submitListener.OnOkButtonClickedListener(cardBalance, card);
            }
        };
        instance.amount = amount;
        return instance;
    }

    /**
     * The only factory that sets transactionType, which bindView copies to the presenter and
     * checks against CHARGE.
     */
    public static NewPaymentFragment newInstance(long amount, TransactionType transactionType, PaymentSubmitListener submitListener) {
        NewPaymentFragment instance = new NewPaymentFragment();
        instance.submitListener = submitListener;
        instance.transactionType = transactionType;
        instance.amount = amount;
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because bindView, setHeader and the tab methods all look up views
        // through it, so this must run before onViewCreated.
        rootView = getTheme(getActivity(), inflater)
                .inflate(R.layout.new_payment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("NewPaymentFragment");
        // bindView must run before any tab method, since those use the pager, tabs and title views
        // it assigns.
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // setHeader passes this code to HelpDialog together with HelpType.CARD.
        return 127;
    }

    @Override
    public void bindView() {
        // The presenter's fields are set directly here; tab clicks call switchTab on it, so it
        // must exist before the click listeners are attached below.
        presenter = new NewPaymentPresenter();
        presenter.view = this;
        presenter.context = getActivity();
        presenter.amount = amount;
        presenter.transactionType = transactionType;

        viewPager = (CustomViewPager) rootView.findViewById(R.id.pager);
        // Passing this as the adapter's listener is how the pages reach OnDataReady.
        tabsAdapter = new NewPaymentTabsAdapter(getChildFragmentManager(), amount, this);
        viewPager.setAdapter(tabsAdapter);
        // Page 1 is the page bankCardViewEnabled selects, and setHeader shows the same title text
        // that method sets, so the screen opens in the bank-card state. The listener is added
        // after this call, so this first selection does not reach viewIsReady.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a page selection is forwarded; scroll events are ignored.
                tabsAdapter.viewIsReady(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        walletTab = (TextViewPersian) rootView.findViewById(R.id.tab_layout_from_wallet);
        bankCardTab = (TextViewPersian) rootView.findViewById(R.id.tab_layout_from_bankcard);
        // Both tabs send their own view id, leaving the presenter to tell which tab was tapped.
        bankCardTab.setOnClickListener(v -> presenter.switchTab(v.getId()));
        walletTab.setOnClickListener(v -> presenter.switchTab(v.getId()));

        headerTitle = (TextViewPersian) rootView.findViewById(R.id.title);
        priceText = (TextViewPersian) rootView.findViewById(R.id.price);
        header = rootView.findViewById(R.id.header);
        tabTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        // With the empty onClick, taps on the root and header are consumed and do nothing.
        rootView.setOnClickListener(this);
        header.setOnClickListener(this);
        // The header shows a fixed title and the amount formatted by CurrencyUtil, for example the
        // default 50000 with the currency flag true.
        presenter.view.updateHeader("\u062e\u0631\u06cc\u062f \u0634\u0627\u0631\u0698",
                CurrencyUtil.priceWithCurrency(Long.valueOf(presenter.amount), true));
        // Charge payments can only be paid by bank card
        if (presenter.transactionType != null && presenter.transactionType.id == TransactionType.CHARGE.id) {
            presenter.view.disableWallet();
        }
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> onBack());

        TextViewPersian headTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        headTitle.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9\u06cc");

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);

        imgHelp.setVisibility(View.VISIBLE);
        headTitle.setVisibility(View.VISIBLE);


        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).addHelp(HelpType.CARD, getServiceIdCode()));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateHeader(String title, String price) {
        headerTitle.setText(title);
        priceText.setText(price);
    }

    @Override
    public void updateDesc(String desc) {
        tabsAdapter.updatePaymentDesc(desc);
    }

    @Override
    public void disableWallet() {
        // This runs after bindView attached the wallet click listener, which makes the view
        // clickable, so setClickable(false) here is the call that sticks.
        walletTab.setEnabled(false);
        walletTab.setClickable(false);
    }

    @Override
    public void bankCardViewEnabled() {
        // Greys the wallet tab, highlights the bank-card tab and scrolls with animation to page 1;
        // walletViewEnabled is the mirror image for page 0.
        walletTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.tabLayout_grey_title));
        walletTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tablayout_round_grey_back));
        bankCardTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_default_material_dark));
        bankCardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tablayout_round_green_back));
        viewPager.setCurrentItem(1, true);
        tabTitle.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9\u06cc");
    }

    @Override
    public void walletViewEnabled() {
        bankCardTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.tabLayout_grey_title));
        bankCardTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tablayout_round_grey_back));
        walletTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_default_material_dark));
        walletTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tablayout_round_green_back));
        viewPager.setCurrentItem(0, true);
        tabTitle.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
    }

    @Override
    public void OnDataReady(String pin, Card card, boolean canSaveCard) {
        // On the card path the listener gets lifecycle callbacks: finishing the dialog closes this
        // fragment, and an error message is shown through updateDesc in the tabs adapter.
        submitListener.onSubmit(pin, card, new PaymentLifeCycleListener() {
            @Override
            public void onFinishDialog() {
                finish();
            }

            @Override
            public void onError(String error) {
                updateDesc(error);
            }
        });
    }

    @Override
    public void OnDataReady(String lastSelectedCard, String pin, boolean canSaveCard) {
        // The string path passes no lifecycle callback, so neither finish nor an error description
        // is triggered from here.
        submitListener.onSubmit(lastSelectedCard, pin);
    }
}
