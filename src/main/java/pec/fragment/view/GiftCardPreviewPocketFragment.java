/*
 * Shows a gift card preview (image, card text and formatted price) above a horizontally scrolling
 * pocket picker, then sends the chosen card and pocket to the server. onCreateView inflates the
 * layout, onViewCreated reads the arguments, and bindView wires views, listeners, texts and the
 * pager before loadData fetches the pocket list into the shared pockets list that the adapter
 * displays. The selection lives in each Pocket's selected flag, and getSelectedPocketId reads it
 * back for every request. In edit mode the pay button changes the pocket of an existing basket
 * item; otherwise the buttons add a new item. Each successful request replaces the local basket
 * table with the server's basket list.
 */
package pec.fragment.view;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Response;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.BasketHelper;
import pec.core.interfaces.BadgeEventListener;
import pec.core.model.BasketItem;
import pec.core.model.Pocket;
import pec.core.model.responses.GetFinalCheckResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.adapter.PocketListAdapter;
import pec.fragment.interfaces.OnBasketItemEdited;
import pec.fragment.interfaces.PreviewPocketInterface;
import pec.fragment.presenter.PreviewPocketPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class GiftCardPreviewPocketFragment extends BaseFragment implements PreviewPocketInterface, View.OnClickListener {

    private PreviewPocketPresenter presenter;

    private SimpleDraweeView cardImage;
    private TextViewPersian titleView, subtitleView;
    private TextViewPersian priceView;
    private TextViewPersian continueButton;
    private TextViewPersian payButton;
    private RelativeLayout actionLayout;

    private View rootView;
    /**
     * Created in setVariables over the same list instance held in pockets, so anything added to
     * pockets appears after notifyDataSetChanged.
     */
    PocketListAdapter pocketAdapter;
    /**
     * Overwritten from the arguments in onViewCreated. price must be numeric text, with or without
     * comma separators, because setCardTexts parses it after stripping commas.
     */
    private String title = "", price = "", imageUrl;
    private String selectedPocketName;
    private int selectedPosition;
    /**
     * Chooses edit mode. It is read from the "fromEdit" argument with a default of false, and
     * setListeners and onClick branch on it.
     */
    Boolean fromEdit = false;
    private int productId;
    /**
     * Read from the "yourPrice" argument and copied onto the add-to-basket response when the
     * continue button is used.
     */
    boolean yourPrice;
    /**
     * Holds the selection state through each Pocket's selected flag. setVariables replaces this
     * initial list with the instance the adapter uses.
     */
    List<Pocket> pockets = new ArrayList<>();
    DiscreteScrollView pocketPager;
    /**
     * Set only by newInstance and not stored in the arguments bundle, so every use checks it for
     * null first.
     */
    BadgeEventListener badgeListener;
    /**
     * Filled by setEditParams and sent as BasketItemID in the edit request; it stays 0 if
     * setEditParams is never called.
     */
    private int basketItemId;
    OnBasketItemEdited editListener;


    /**
     * The arguments bundle starts empty. onViewCreated later reads title, tvPrice, image,
     * fromEdit, yourPrice, productId and basketItem from it, so callers put those keys into this
     * same bundle before the view is created.
     */
    public static GiftCardPreviewPocketFragment newInstance(BadgeEventListener badgeEventListener) {

        GiftCardPreviewPocketFragment fragment = new GiftCardPreviewPocketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.badgeListener = badgeEventListener;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_fragment_gift_card_preview_pocket, container, false);
        presenter = new PreviewPocketPresenter(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("GIFT_FRAGMENT_PREVIEW_POCKET");
        // A missing key yields null for strings, false for booleans and 0 for productId.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            price = getArguments().getString("tvPrice");
            imageUrl = getArguments().getString("image");
            fromEdit = getArguments().getBoolean("fromEdit" , false);
            yourPrice = getArguments().getBoolean("yourPrice");
            productId = getArguments().getInt("productId");

            // Fall back to the basket item's text and price when no title was passed
            if(title == null || title.isEmpty()) {
                BasketItem basketItem = (BasketItem) getArguments().getSerializable("basketItem");
                if(basketItem != null) {
                    title = basketItem.getTextOnCard();
                    price = basketItem.getPrice();
                }
            }
        }
        // Runs only after the arguments are read, because setListeners depends on fromEdit and
        // setCardTexts and setVariables depend on title, price and imageUrl.
        bindView();
    }

    @Override
    public void bindView() {
        // setVariables has to run first: it looks up every view and creates the pocket list and
        // adapter that the later steps and the pager use.
        setVariables();
        setListeners();
        setCardTexts();

        // Switching pockets animates over 200 ms. The centred pocket grows to 1.05 times its size
        // and the others shrink toward 0.8, scaled about their bottom centre.
        pocketPager.setItemTransitionTimeMillis(200);
        pocketPager.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMaxScale(1.05f)
                        .setMinScale(0.8f)
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.BOTTOM)
                        .build());
        final GiftCardPreviewPocketFragment fragment = this;
        pocketPager.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                // Keeps exactly one pocket selected. For example, moving to position 2 clears
                // every flag and sets only pockets[2], which getSelectedPocketId then returns.
                for(int i = 0; i < fragment.pockets.size(); i++) {
                    fragment.pockets.get(i).setSelected(false);
                }
                fragment.pockets.get(adapterPosition).setSelected(true);

                // RecyclerView throws an IllegalStateException if notified while it is computing a
                // layout, so the redraw is skipped when this callback arrives during a layout
                // pass.
                if(!pocketPager.isComputingLayout()) {
                    pocketAdapter.notifyDataSetChanged();
                }
            }
        });
        // The listener is registered before the adapter is attached.
        pocketPager.setAdapter(pocketAdapter);

        // Called last, once the adapter and listener exist, so the fetched pockets render and
        // selection changes are tracked.
        loadData();
    }

    /**
     * Stores the position and name, then redraws. It does not touch the pockets' selected flags,
     * so it does not change the ID that getSelectedPocketId returns.
     */
    public void updateViewPager(int position, String title) {
        this.selectedPosition = position;
        this.selectedPocketName = title;

        pocketAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCardTexts() {
        titleView.setText(title);
        // The price is parsed and regrouped in threes with no decimals, then followed by the
        // currency label. For example, "1250000" or "1,250,000" both become 1250000.0 and display
        // as "1,250,000".
        priceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(price.replaceAll(",", "")))));
    }

    @Override
    public void loadData() {
        // The matching hideLoading runs first thing in the response callback, whether the status
        // is success or failure.
        showLoading();
        new WebserviceManager(getAppContext(), Operation.LIST_POCKET_TEXT, new Response.Listener<UniqueResponse>() {
            @Override
            public void onResponse(UniqueResponse response) {
                hideLoading();

                // A status of 0 means success; any other status shows the server's message
                // instead.
                if (response.Status == 0) {
                    ArrayList<Pocket> data = (ArrayList<Pocket>) response.Data;
                    // Appends to the adapter's own list, so the notify below is enough to display
                    // the pockets.
                    pockets.addAll(data);

                    BasketItem basketItem = (BasketItem) getArguments().getSerializable("basketItem");
                    // In edit mode, pre-selects the first pocket whose product ID equals the
                    // basket item's pocket ID. If there is no match, or outside edit mode, nothing
                    // is selected and getSelectedPocketId returns -1 until the user scrolls.
                    if (fromEdit && basketItem != null) {
                        for (int i = 0; i < pockets.size(); i++) {
                            if (pockets.get(i).getProductID() == basketItem.getPocketID()) {
                                pockets.get(i).setSelected(true);
                                break;
                            }
                        }
                    }

                    pocketAdapter.notifyDataSetChanged();

                    // Moves the pager to whichever position the adapter reports as selected, so
                    // the pre-selected pocket is shown centred.
                    pocketPager.smoothScrollToPosition(pocketAdapter.getSelectedItemPosition());
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                }
            }
        }).start();
    }

    @Override
    public void dataLoaded(ArrayList<Pocket> dataList) {

    }

    @Override
    public void setListeners() {

        continueButton.setOnClickListener(this);
        payButton.setOnClickListener(this);

        // Edit mode only updates an existing item. The continue button is hidden, and the pay
        // button and subtitle get the edit labels.
        if (fromEdit) {
            payButton.setText("بروز رسانی سبد و تکمیل پرداخت");
            continueButton.setVisibility(View.GONE);
            subtitleView.setText("ویرایش طرح پاکت");
        } else {
            payButton.setText("تکمیل پرداخت");
            continueButton.setVisibility(View.VISIBLE);
            subtitleView.setText("پیش نمایش و انتخاب پاکت");
        }
    }

    @Override
    public void setVariables() {

        payButton = (TextViewPersian) rootView.findViewById(R.id.fragment_gift_card_preview_pocket_pay);
        titleView = (TextViewPersian) rootView.findViewById(R.id.tvTitle);
        subtitleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        priceView = (TextViewPersian) rootView.findViewById(R.id.tvPrice);
        continueButton = (TextViewPersian) rootView.findViewById(R.id.fragment_gift_card_preview_pocket_continue);
        cardImage = (SimpleDraweeView) rootView.findViewById(R.id.cardImage);
        actionLayout = (RelativeLayout) rootView.findViewById(R.id.rl_action);

        // imageUrl comes from the "image" argument, which is why this runs after the arguments are
        // read.
        cardImage.setImageURI(imageUrl);
        pocketPager = (DiscreteScrollView) rootView.findViewById(R.id.pocketPager);
        // The adapter is built on this new instance, and every later read and write of pockets
        // goes through it.
        pockets = new ArrayList<>();
        pocketAdapter = new PocketListAdapter(pockets);

    }

    @Override
    public void setHeader() {
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_gift_card_preview_pocket_pay) {
            // -1 is the no-selection result of getSelectedPocketId, so a toast prompts the user to
            // pick a pocket.
            if (getSelectedPocketId() == -1) {
                Toast.makeText(getAppContext(), "یک پاکت انتخاب کنید", Toast.LENGTH_SHORT).show();
            } else {

                if (fromEdit) {
                    // Sends BasketID, BasketItemID and PocketID. On success the local basket is
                    // cleared and refilled from the server's list, with each item's pocket image
                    // taken from its pocket entity; then editListener is notified and the screen
                    // finishes.
                    new WebserviceManager((getAppContext()), Operation.EDIT_POCKET, new Response.Listener<UniqueResponse>() {
                        @Override
                        public void onResponse(UniqueResponse response) {
                            if (response.Status == 0) {
                                Dao.getInstance().Basket.deleteAll();
                                for (int i = 0; i < ((GetFinalCheckResponse) response.Data).getBasketItemsList().size(); i++) {

                                    BasketItem basketItem = ((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i);
                                    basketItem.setPocketImage(((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i).getPocketEntity().getImageUrl());

                                    Dao.getInstance().Basket.insert(basketItem);
                                }

                                if(editListener != null) {
                                    editListener.onPocketEdited();
                                }

                                finish();
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                            }
                        }
                    })
                            .addParams("BasketID", BasketHelper.getBasketId())
                            .addParams("BasketItemID", basketItemId)
                            .addParams("PocketID", getSelectedPocketId())
                            .start();
                } else {

                    // Outside edit mode the local basket is checked for an item with the same
                    // price and title; if one exists, a dialog is shown and nothing is sent.
                    if (!Dao.getInstance().Basket.isBasketExist(price, title)) {
                        showLoading();
                        // The request body is a one-element array: this product, quantity 1, the
                        // price string as the amount, issue cost 0, the selected pocket and the
                        // card text.
                        JsonArray basketItems = new JsonArray();
                        JsonObject basketItemJson = new JsonObject();
                        basketItemJson.addProperty("ProductID", productId);
                        basketItemJson.addProperty("Quantity", 1);
                        basketItemJson.addProperty("ProductAmount", price);
                        basketItemJson.addProperty("IssueCost", 0);
                        basketItemJson.addProperty("PocketID", getSelectedPocketId());
                        basketItemJson.addProperty("TextOnCard", title);
                        basketItems.add(basketItemJson);
                        new WebserviceManager(getAppContext(), Operation.ADD_TO_BASKET, new Response.Listener<UniqueResponse>() {
                            @Override
                            public void onResponse(UniqueResponse response) {
                                hideLoading();

                                if (response.Status == 0) {
                                    // The stored basket count and the badge both take the size of
                                    // the basket list the server returns, not a local increment.
                                    BasketHelper.setBasketCount(((GetFinalCheckResponse) response.Data).getBasketItemsList().size());
                                    if (badgeListener != null) {
                                        badgeListener.updateBadge(((GetFinalCheckResponse) response.Data).getBasketItemsList().size());
                                    }
                                    Dao.getInstance().Basket.deleteAll();


                                    for (int i = 0; i < ((GetFinalCheckResponse) response.Data).getBasketItemsList().size(); i++) {
                                        BasketItem basketItem = ((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i);
                                        basketItem.setPocketImage(((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i).getPocketEntity().getImageUrl());

                                        Dao.getInstance().Basket.insert(basketItem);
                                    }

                                    // Storing the server's basket ID lets later edit requests send
                                    // it through BasketHelper.getBasketId.
                                    BasketHelper.saveBasketId(((GetFinalCheckResponse) response.Data).getBasketID());
                                    final BasketFragment basketFragment = BasketFragment.newInstance(badgeListener, 1);
                                    // Screens of these two classes are cleared from the stack
                                    // before the basket screen is added.
                                    ArrayList list = new ArrayList<>();
                                    list.add(GiftCardFragment.class);
                                    list.add(GiftCardListFragment.class);
                                    // Open the basket once the gift card screens are removed; this screen is
                                    // one of them, so its activity is kept before they go
                                    final Context context = getContext();
                                    Util.Fragments.removeAllUntilFirstMatch(context, list, new Util.onNavigationDone() {
                                        @Override
                                        public void onNavigationDone() {
                                            Util.Fragments.addFragment(context, basketFragment);
                                        }
                                    });
                                } else {
                                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                                }
                            }
                        })
                                .addParams("BasketItems", basketItems)
                                .start();
                    } else {
                        ResourceTracker.track(R.string.OK, "pec.fragment.view.GiftCardPreviewPocketFragment");
                        new DialogWebserviceResponse(getActivity(), false, false, getResources().getString(R.string.OK), "این کارت به سبد خرید قبلا اضافه شده است");
                    }
                }

            }
        }
        if (v.getId() == R.id.fragment_gift_card_preview_pocket_pay) {

        }
        // Sends the same add-to-basket request as the pay button, but it does not check the local
        // basket first. Afterwards it returns to the gift card screen instead of opening the
        // basket.
        if (v.getId() == R.id.fragment_gift_card_preview_pocket_continue) {

            if (getSelectedPocketId() == -1) {
                Toast.makeText(getAppContext(), "یک پاکت انتخاب کنید", Toast.LENGTH_SHORT).show();
            } else {

                showLoading();
                showLoading();
                JsonArray basketItems = new JsonArray();
                JsonObject basketItemJson = new JsonObject();
                basketItemJson.addProperty("ProductID", productId);
                basketItemJson.addProperty("Quantity", 1);
                basketItemJson.addProperty("ProductAmount", price);
                basketItemJson.addProperty("IssueCost", 0);
                basketItemJson.addProperty("PocketID", getSelectedPocketId());
                basketItemJson.addProperty("TextOnCard", title);
                basketItems.add(basketItemJson);
                new WebserviceManager(getAppContext(), Operation.ADD_TO_BASKET, new Response.Listener<UniqueResponse>() {
                    @Override
                    public void onResponse(UniqueResponse response) {
                        hideLoading();

                        if (response.Status == 0) {
                            BasketHelper.setBasketCount(((GetFinalCheckResponse) response.Data).getBasketItemsList().size());
                            if (badgeListener != null) {
                                badgeListener.updateBadge(((GetFinalCheckResponse) response.Data).getBasketItemsList().size());
                            }
                            Dao.getInstance().Basket.deleteAll();


                            for (int i = 0; i < ((GetFinalCheckResponse) response.Data).getBasketItemsList().size(); i++) {
                                BasketItem basketItem = ((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i);
                                basketItem.setPocketImage(((GetFinalCheckResponse) response.Data).getBasketItemsList().get(i).getPocketEntity().getImageUrl());

                                Dao.getInstance().Basket.insert(basketItem);
                            }
                            // The yourPrice argument is copied onto the response data object.
                            if (yourPrice) {
                                ((GetFinalCheckResponse) response.Data).setYourPrice(true);
                            } else {
                                ((GetFinalCheckResponse) response.Data).setYourPrice(false);
                            }

                            BasketHelper.saveBasketId(((GetFinalCheckResponse) response.Data).getBasketID());

                            // Removes screens until the first GiftCardFragment. No callback is
                            // passed because nothing opens afterwards.
                            Util.Fragments.removeAllUntilFirstMatch(getContext(), GiftCardFragment.class, null);
                        } else {
                            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                        }
                    }
                })
                        .addParams("BasketItems", basketItems)
                        .start();
            }
        }
    }

    /**
     * Returns the product ID of the first pocket flagged as selected, which the requests send as
     * PocketID. It returns -1 when the list is empty or no pocket is selected.
     */
    private int getSelectedPocketId() {
        for (Pocket pocket : pockets)
            if (pocket.isSelected())
                return pocket.getProductID();
        return -1;
    }

    /**
     * The bundle must hold a BasketItem under "basketItem". Call this before the pay button is
     * pressed in edit mode so the edit request carries the real item ID and editListener is set.
     */
    public void setEditParams(Bundle bundle, OnBasketItemEdited editListener) {
        basketItemId = ((BasketItem)bundle.getSerializable("basketItem")).getBasketItemID();
        this.editListener = editListener;
    }
}
