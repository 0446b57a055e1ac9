/*
 * Shows a gift card image with a spinner of card texts, a spinner of price options and a field for
 * a custom amount. It sends each choice to GiftPricePresenter, and the presenter fills the
 * spinners and checks the input. The pay button then takes one of two paths. For a new card it
 * opens GiftCardPreviewPocketFragment with the chosen values. When editing a basket item it calls
 * presenter.editTextAndPriceAPI, and updateBasketItem notifies the edit listener and closes the
 * screen. Arguments are read before the presenter is built, so isEditing, imageUrl and
 * hasYourPrice are already set when presenter.init runs.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.interfaces.BadgeEventListener;
import pec.core.model.BasketItem;
import pec.core.tools.Util;
import pec.fragment.interfaces.GiftPriceFragmentInterface;
import pec.fragment.interfaces.OnBasketItemEdited;
import pec.fragment.presenter.GiftPricePresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Implements GiftPriceFragmentInterface so the presenter can fill and show its views, and handles
 * the pay button through its own onClick.
 */
public class GiftCardPriceFragment extends BaseFragment implements GiftPriceFragmentInterface, View.OnClickListener {

    private View rootView;
    private Spinner textSpinner;
    private Spinner priceSpinner;
    private EditText chargeEditText;
    /**
     * Amount in whole currency units, taken either from a fixed spinner entry or from the custom
     * field; it is what gets sent to the preview or the edit API.
     */
    private long price;
    /**
     * Upper bound for a custom amount, reloaded from the second-to-last price entry on every price
     * selection.
     */
    private long maxPrice;
    /**
     * Lower bound for a custom amount, set from price entry 1 only when the custom entry is
     * chosen.
     */
    private long minPrice;
    private Bundle arguments;
    private String title;
    private boolean isEditing = false;
    private OnBasketItemEdited editListener;
    private RelativeLayout rootLayout;
    /**
     * True while the custom-amount entry is selected; it decides whether the typed amount is
     * parsed and range-checked before paying.
     */
    boolean hasYourPrice;
    /**
     * The custom amount's digits after commas and the currency suffix are removed.
     */
    String cleanPrice;
    private View vipSpinnerUnderline;
    private String placeholder = "";

    private BadgeEventListener badgeListener;
    GiftPricePresenter presenter;
    private RelativeLayout priceRelative;
    private RelativeLayout yourChargeLayout;
    private SimpleDraweeView cardImage;
    private LinearLayout payLayout;
    private TextViewPersian payButton;
    private TextViewPersian titleText;
    private TextViewPersian hint;
    private TextViewPersian priceHint;
    private TextViewPersian titleView;
    private ScrollView scrollView;
    private TextViewPersian priceView;
    private String imageUrl;
    private int productId;

    /**
     * The listener is kept in a field rather than in the arguments bundle, and showPayment passes
     * it on to the preview fragment.
     */
    public static GiftCardPriceFragment newInstance(BadgeEventListener listener) {

        GiftCardPriceFragment fragment = new GiftCardPriceFragment();

        fragment.badgeListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_gift_price_card, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        arguments = getArguments();

        if (getArguments() != null) {
            imageUrl = getArguments().getString("image");
            isEditing = arguments.getBoolean("fromEdit", false);
            productId = arguments.getInt("productId");
            hasYourPrice = arguments.getBoolean("yourPrice");
        }
        setFragmentTAG("GIFT_PRICE_FRAGMENT");

        presenter = new GiftPricePresenter(this);
        presenter.init();

        ((ImageView) view.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void setHeader() {

        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.VISIBLE);
        // titleText is found in bindView, so bindView must have run before this line or it
        // dereferences null.
        titleText.setVisibility(View.VISIBLE);

    }

    @Override
    public void bindView() {

        vipSpinnerUnderline = rootView.findViewById(R.id.vipCharitySpinnerUnderLine);
        textSpinner = (Spinner) rootView.findViewById(R.id.giftTextSpinner);
        priceSpinner = (Spinner) rootView.findViewById(R.id.giftPriceSpinner);
        cardImage = (SimpleDraweeView) rootView.findViewById(R.id.cardImage);
        hint = (TextViewPersian) rootView.findViewById(R.id.hint);
        priceHint = (TextViewPersian) rootView.findViewById(R.id.priceHint);
        titleView = (TextViewPersian) rootView.findViewById(R.id.tvTitle);
        scrollView = (ScrollView) rootView.findViewById(com.karumi.dexter.R.id.scrollView);
        priceView = (TextViewPersian) rootView.findViewById(R.id.tvPrice);
        yourChargeLayout = (RelativeLayout) rootView.findViewById(R.id.rlYourCharge);
        chargeEditText = (EditText) rootView.findViewById(R.id.etYourCharge);
        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        // The keyboard shows a Done action instead of moving to another field.
        chargeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        // The card is 12 px narrower than the screen, and its height is 0.625 of that width (an
        // 8:5 shape). For example, 1080 px gives 1068 × 667, since 667.5 is truncated by the cast.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(deviceWidth - 12, (int) ((deviceWidth - 12) * 0.625));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        cardImage.setLayoutParams(layoutParams);
        cardImage.setImageURI(imageUrl);

        textSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                hint.setVisibility(View.GONE);

                // Position 0 is skipped, so it never sets a term or a title.
                if (position != 0) {
                    // The title is also kept locally so that fillVipSpinner can find and reselect
                    // it later.
                    presenter.setTermNo(presenter.textArrayList.get(position).getSubjectTitle(), presenter.textArrayList.get(position).getSubjectID());
                    title = presenter.textArrayList.get(position).getSubjectTitle();
                    titleView.setText(title);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                Util.UI.hideKeyboard(getContext());

                // Needs at least two entries, or the index goes below zero.
                maxPrice = presenter.cardPriceArrayList.get(presenter.cardPriceArrayList.size() - 2).getPriceAmount();

                // The hint shows the maximum with grouping commas, for example 5000000 as
                // "5,000,000", followed by the currency suffix.
                DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
                String moneyString = formatter.format((maxPrice));
                moneyString += " ریال";
                moneyString = String.format(Locale.getDefault(), moneyString);
                chargeEditText.setHint("مبلغ مورد نظر را تا سقف " + moneyString + " وارد کنید");

                priceHint.setVisibility(View.GONE);

                if (position != 0) {
                    // an amount of -1 marks the entry for a custom amount
                    if (presenter.cardPriceArrayList.get(position).getPriceAmount() == -1) {

                        presenter.setSelectedCardPrice(presenter.cardPriceArrayList.get(position).getPriceAmount());

                        // Existing text is cleaned before parsing. "1,200,000 ریال" becomes
                        // "1200000". Any other non-digit character makes Long.parseLong throw
                        // NumberFormatException.
                        if (chargeEditText.getText().length() > 0) {
                            String sprice = chargeEditText.getText().toString().replace(",", "");
                            cleanPrice = sprice.replace(" ریال", "");
                            cleanPrice = cleanPrice.replace("ریال", "");
                            price = Long.parseLong(cleanPrice);
                            chargeEditText.setText(String.valueOf(cleanPrice));
                        }

                        yourChargeLayout.setVisibility(View.VISIBLE);
                        hasYourPrice = true;

                        // Index 1 is the first real entry after the position-0 slot, and it serves
                        // as the floor for custom amounts.
                        minPrice = presenter.cardPriceArrayList.get(1).getPriceAmount();

                        // Posted so the scroll happens after layout has measured the field that
                        // was just made visible.
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                    } else {
                        // For a fixed amount, the chosen value becomes price at once, and the
                        // custom field is hidden and cleared.
                        presenter.setSelectedCardPrice(presenter.cardPriceArrayList.get(position).getPriceAmount());

                        price = presenter.cardPriceArrayList.get(position).getPriceAmount();

                        DecimalFormat formatter2 = new DecimalFormat("#,###,###,###,###");
                        String moneyString2 = formatter2.format((price));
                        moneyString2 += " ریال";
                        priceView.setText(String.format(Locale.getDefault(), moneyString2));

                        yourChargeLayout.setVisibility(View.GONE);

                        chargeEditText.setText("");

                        hasYourPrice = false;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        priceRelative = (RelativeLayout) rootView.findViewById(R.id.priceRelative);
        chargeEditText.addTextChangedListener(new TextWatcherNumber(chargeEditText));
        payLayout = (LinearLayout) rootView.findViewById(R.id.payLinear);
        payButton = (TextViewPersian) rootView.findViewById(R.id.payButton);


        // In edit mode the screen is prefilled from the "cartText" and "price" arguments. The term
        // id passed to setTermNo is 0.
        if (isEditing) {
            titleText.setText("ویرایش متن و مبلغ");

            title = arguments.get("cartText").toString();
            titleView.setText(title);
            presenter.setTermNo(title, 0);

            // The price is parsed as a double and then truncated, so "250000.0" becomes 250000.
            price = (long) Double.parseDouble(arguments.getString("price"));
            DecimalFormat formatter2 = new DecimalFormat("#,###,###,###,###");
            String moneyString2 = formatter2.format((price));
            moneyString2 += " ریال";
            priceView.setText(String.format(Locale.getDefault(), moneyString2));

            // The custom field gets the formatted text with its suffix; the parsing in onClick
            // strips both the commas and the suffix.
            chargeEditText.setText(String.format(Locale.getDefault(), moneyString2));

            presenter.setSelectedCardPrice(price);
            payButton.setText("بروز رسانی سبد و تکمیل پرداخت");

        } else {
            payButton.setText("ادامه");
            titleText.setText("کارت هدیه");
        }

        payButton.setOnClickListener(this);


        rootLayout = (RelativeLayout) rootView.findViewById(R.id.rlRoot);
        // consumes clicks so they do not reach views underneath
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The ripple background is applied only when Util.System.checkAndroidVersion(19) returns
        // true.
        if (Util.System.checkAndroidVersion(19)) {
            payButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void fillVipSpinner(ArrayList<String> arrayList) {

        Util.UI.fillWhiteSpinnerRightPadding(getActivity(), textSpinner, arrayList);
        // Reselects the entry that matches the stored title, which restores the choice when
        // editing.
        textSpinner.setSelection(presenter.findPositionForSelectedText(title));
    }

    @Override
    public void showVipSpinner() {

        textSpinner.setVisibility(View.VISIBLE);
        vipSpinnerUnderline.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPrice() {

        priceRelative.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayButton() {

        payLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPrice(String price) {
        // The text goes through addComma, which parses it as an int.
        chargeEditText.setText(addComma(price));
    }

    @Override
    public void fillPriceSpinner(ArrayList<String> rialArrayList) {

        Util.UI.fillWhiteSpinnerRightPadding(getActivity(), priceSpinner, rialArrayList);
        // Reselects the entry that matches the current price, if the presenter finds one.
        priceSpinner.setSelection(presenter.findPositionForSelectedPrice(price));
    }

    @Override
    public void onClick(View v) {

        if (v == payButton) {
            // Both presenter checks must pass before either the edit path or the new-card path
            // runs.
            if (presenter.validateTextOnCard()) {
                if (presenter.validateCardPrice()) {


                    if (isEditing) {
                        BasketItem item = (BasketItem) arguments.getSerializable("basketItem");

                        // A custom amount must be present, parse as a long, and lie within
                        // minPrice to maxPrice inclusive. The first failure sets an error on the
                        // field and stops.
                        if (hasYourPrice) {
                            if (chargeEditText.getText().length() <= 0) {
                                chargeEditText.setFocusableInTouchMode(true);
                                chargeEditText.requestFocus();
                                chargeEditText.setError("مبلغ دلخواه را وارد کنید");
                                return;
                            } else {
                                String sprice = chargeEditText.getText().toString().replace(",", "");
                                cleanPrice = sprice.replace(" ریال", "");
                                cleanPrice = cleanPrice.replace("ریال", "");
                                price = Long.parseLong(cleanPrice);
                            }
                            if (price > maxPrice) {
                                chargeEditText.setFocusableInTouchMode(true);
                                chargeEditText.requestFocus();
                                chargeEditText.setError("مبلغ وارد شده بیش از حد مجاز است");
                                return;
                            } else if (price < minPrice) {
                                chargeEditText.setFocusableInTouchMode(true);
                                chargeEditText.requestFocus();
                                chargeEditText.setError("مبلغ وارد شده کمتر از حد مجاز است");
                                return;
                            }
                        }

                        // Any earlier error is cleared before the edited text and amount are sent
                        // with the original basket item.
                        chargeEditText.setError(null);
                        presenter.editTextAndPriceAPI(item, title, String.valueOf(price));
                    } else {
                        showPayment();
                    }
                }
            }
        }
    }

    @Override
    public void updateBasketItem() {

        // The listener is set only through setEditParams, hence the null check.
        if (editListener != null)
            editListener.onTextAndPriceEdited();
        finish();


    }

    /**
     * Applies the same custom-amount checks as the edit path, but removes only commas before
     * parsing.
     */
    public void showPayment() {

        if (hasYourPrice) {
            if (chargeEditText.getText().length() <= 0) {
                chargeEditText.setFocusableInTouchMode(true);
                chargeEditText.requestFocus();
                chargeEditText.setError("مبلغ دلخواه را وارد کنید");
                return;
            } else {
                String sprice = chargeEditText.getText().toString();
                sprice = sprice.replace(",", "");
                price = Long.parseLong(sprice);
            }

            if (price > maxPrice) {
                chargeEditText.setFocusableInTouchMode(true);
                chargeEditText.requestFocus();
                chargeEditText.setError("مبلغ وارد شده بیش از حد مجاز است");
                return;

            } else if (price < minPrice) {
                chargeEditText.setFocusableInTouchMode(true);
                chargeEditText.requestFocus();
                chargeEditText.setError("مبلغ وارد شده کمتر از حد مجاز است");
                return;

            }

        }


        // The preview receives the title, the price as a string under "tvPrice", the image URL,
        // the product id and the custom-amount flag.
        GiftCardPreviewPocketFragment giftCardPreviewPocketFragment = GiftCardPreviewPocketFragment.newInstance(badgeListener);

        Bundle bundle = new Bundle();

        bundle.putString("title", title);
        bundle.putString("tvPrice", String.valueOf(price));
        bundle.putString("image", imageUrl);
        bundle.putInt("productId", productId);
        bundle.putBoolean("yourPrice", hasYourPrice);


        giftCardPreviewPocketFragment.setArguments(bundle);

        Util.Fragments.addFragment(getActivity(), giftCardPreviewPocketFragment);
    }

    /**
     * Groups the digits of an int-range string. "1500000" becomes "1,500,000", while values beyond
     * the int range throw NumberFormatException.
     */
    public String addComma(String s) {

        int amount = Integer.parseInt(s);
        return new DecimalFormat("#,###").format(amount);
    }

    /**
     * Stores the edit bundle and the listener that updateBasketItem notifies; onViewCreated
     * reassigns arguments from getArguments().
     */
    public void setEditParams(Bundle arguments, OnBasketItemEdited editListener) {

        this.arguments = arguments;
        this.editListener = editListener;
    }
}
