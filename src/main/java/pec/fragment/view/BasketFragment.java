/*
 * Shows the gift basket as a list with a running total, an empty state and a submit button that
 * opens the gift card details screen with that total. In MODE_DIRECT it first fetches the final
 * basket from the server, replaces the local Dao basket table with the returned items and reads
 * them back. In any other mode it reads the Dao table directly. Removing an item calls the server
 * and, on success, updates the Dao, the list, the total, the stored basket count and the badge
 * listener. Edit callbacks from the adapter reload the list from the Dao.
 */
package pec.fragment.view;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.helper.BasketHelper;
import pec.core.interfaces.BadgeEventListener;
import pec.core.model.BasketItem;
import pec.core.model.responses.GetFinalCheckResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.adapter.BasketAdapter;
import pec.fragment.interfaces.BasketInterface;
import pec.fragment.interfaces.OnBasketItemEdited;
import pec.fragment.presenter.BasketPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Passes itself to BasketAdapter three times, once for each listener role it implements.
 */
public class BasketFragment extends BaseFragment implements BasketInterface, BasketAdapter.BasketEventListener, OnBasketItemEdited{
    /**
     * Any mode other than MODE_DIRECT takes the local-only path in initRv, so this value needs no
     * special handling.
     */
    public static final int MODE_ADDED = 1;
    public static final int MODE_DIRECT = 2; //Called with Loading from server
    /**
     * Set only by newInstance and used after server replies in initRv and removeBasket to push the
     * new item count.
     */
    BadgeEventListener badgeListener;
    /**
     * Handed to BasketAdapter's constructor, so every change below mutates this same list in place
     * and then notifies the adapter.
     */
    ArrayList<BasketItem> items = new ArrayList<>();
    private RecyclerView basketRecyclerView;
    private BasketAdapter adapter;
    private TextView submitButton, beginShoppingText;
    private BasketPresenter presenter;
    private TextView emptyStateText;
    private AppCompatImageView emptyStateImage;
    /**
     * Sum of quantity times price, truncated to int, that the submit button sends as the "sum"
     * argument.
     */
    int totalSum = 0;
    private TextView titleText;
    private ImageView closeImage;
    private int mode;

    /**
     * mode must be set here before the view is created, because initRv reads it to choose between
     * the server and local paths.
     */
    public static BasketFragment newInstance(BadgeEventListener badgeEventListener, int mode) {
        BasketFragment basketFragment = new BasketFragment();
        basketFragment.mode = mode;
        basketFragment.badgeListener = badgeEventListener;
        return basketFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_basket, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BASKET_FRAGMENT");
        basketRecyclerView = (RecyclerView) view.findViewById(R.id.rvBasket);
        submitButton = (TextView) view.findViewById(R.id.tvSubmit);
        emptyStateText = (TextView) view.findViewById(R.id.tvEmptyState);
        beginShoppingText = (TextView)view.findViewById(R.id.tvBeginShopping);
        emptyStateImage = (AppCompatImageView) view.findViewById(R.id.ivEmptyState);
        closeImage = (ImageView)view.findViewById(R.id.imgClose);
        // Stays hidden until initRv knows the basket has at least one item.
        submitButton.setVisibility(View.GONE);
        titleText = (TextView) view.findViewById(R.id.tvTitle);
        BasketFragment basketFragment = this;
        // Reads totalSum when clicked, so it carries the latest recalculated total.
        submitButton.setOnClickListener(v -> {
            GiftCardChooseDetailsFragment giftCardChooseDetailsFragment = GiftCardChooseDetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("sum",totalSum);
            giftCardChooseDetailsFragment.setArguments(bundle);
            Util.Fragments.addFragment(getContext(),giftCardChooseDetailsFragment);
        });
        closeImage.setOnClickListener(v->basketFragment.finish());
        // The views are looked up before initRv runs, because initRv changes their visibility.
        presenter = new BasketPresenter(this);
        initRv();
        setToolbar();
    }

    @Override
    public void setToolbar() {
        titleText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.basket_title, "pec.fragment.view.BasketFragment");
        titleText.setText(R.string.basket_title);
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Copies newList before clearing, so passing the items list itself does not empty it before
     * the re-add.
     */
    @Override
    public void dataLoad(ArrayList<BasketItem> newList) {
        ArrayList<BasketItem> loaded = new ArrayList<>(newList);
        items.clear();
        items.addAll(loaded);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initRv() {
        adapter = new BasketAdapter(getContext(), items, this, this,this);
        basketRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        basketRecyclerView.setAdapter(adapter);
        // The server path shows a loading indicator and fills the list only when the response
        // arrives.
        if (mode == MODE_DIRECT){
            showLoading();
            BasketFragment basketFragment = this;
            WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.GET_FINAL_BASKET, (com.android.volley.Response.Listener<UniqueResponse>) response -> {
                basketFragment.hideLoading();
                // Status 0 is treated as success; any other status only hides the loading
                // indicator.
                if (response.Status == 0) {
                    BasketHelper.saveBasketId(((GetFinalCheckResponse)response.Data).getBasketID());
                    BasketHelper.setBasketCount(((GetFinalCheckResponse)response.Data).getBasketItemsList().size());
                    badgeListener.updateBadge(((GetFinalCheckResponse)response.Data).getBasketItemsList().size());
                    // Clearing the table before inserting keeps the local basket equal to the
                    // server's list without leftover rows.
                    Dao.getInstance().Basket.deleteAll();
                    for (int i = 0; i < ((GetFinalCheckResponse)response.Data).getBasketItemsList().size(); i++) {
                        BasketItem basketItem = ((GetFinalCheckResponse)response.Data).getBasketItemsList().get(i);
                        // Copies the pocket entity's image URL onto the item before it is stored.
                        basketItem.setPocketImage(((GetFinalCheckResponse)response.Data).getBasketItemsList().get(i).getPocketEntity().getImageUrl());
                        Dao.getInstance().Basket.insert(basketItem);
                    }
                    // Reads the items back from the Dao rather than using the response list
                    // directly.
                    items.addAll(Dao.getInstance().Basket.getBaskets());
                    // The sum loop at the end of initRv runs right after start() returns, before
                    // this Volley callback, so the total is computed again here.
                    recalculateTotalSum();
                    adapter.notifyDataSetChanged();
                    if (items.size() > 0) {
                        submitButton.setVisibility(View.VISIBLE);
                    }
                    if (items.size() == 0) {
                        emptyStateText.setVisibility(View.VISIBLE);
                        beginShoppingText.setVisibility(View.VISIBLE);
                        emptyStateImage.setVisibility(View.VISIBLE);
                        submitButton.setVisibility(View.GONE);
                    }
                }
            });
            webserviceManager.start();
        } else {
            // Local path: the list and the button or empty-state views are set at once from the
            // stored basket.
            items.addAll(Dao.getInstance().Basket.getBaskets());
            adapter.notifyDataSetChanged();
            if (items.size() > 0) {
                submitButton.setVisibility(View.VISIBLE);
            } else {
                emptyStateText.setVisibility(View.VISIBLE);
                beginShoppingText.setVisibility(View.VISIBLE);
                emptyStateImage.setVisibility(View.VISIBLE);
            }
        }
        // Prices are strings with thousands separators, e.g. "12,500" with quantity 2 becomes
        // 12500 × 2 = 25000 added to totalSum, with the running total cast to int after each item.
        for (int i = 0; i < items.size(); i++) {
            String price = items.get(i).getPrice().replaceAll(",", "");
            float parsedPrice = Float.parseFloat(price);
            totalSum = (int) (items.get(i).getQuantity() * parsedPrice + totalSum);
        }
        // Removes fragments back to the first FrontFragment, then opens a new GiftCardFragment; this
        // screen is removed by then, so its activity is kept beforehand.
        beginShoppingText.setOnClickListener(__ -> {
            Context context = getContext();
            Util.Fragments.removeAllUntilFirstMatch(context, FrontFragment.class, () -> {
                GiftCardFragment giftCardFragment = new GiftCardFragment();
                Util.Fragments.addFragment(context, giftCardFragment);
            });
        });
    }

    @Override
    public void removeBasket(BasketItem basketItem, BaseFragment baseFragment) {
        // The loading indicator belongs to the fragment that asked for the removal.
        baseFragment.showLoading();
        BasketFragment basketFragment = this;
        WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.REMOVE_GIFT_FROM_BASKET, (com.android.volley.Response.Listener<UniqueResponse>) response -> {
            baseFragment.hideLoading();
            if (response.Status == 0) {
                // Local removal happens only after the server confirms, so a failed request leaves
                // the Dao and the list unchanged.
                Dao.getInstance().Basket.delete(basketItem.getBasketItemID());
                items.remove(basketItem);
                recalculateTotalSum();
                // When the last item is removed, the empty state replaces the submit button.
                if (items.size() == 0) {
                    emptyStateText.setVisibility(View.VISIBLE);
                    beginShoppingText.setVisibility(View.VISIBLE);
                    emptyStateImage.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                // The stored count and the badge both take the remaining list size.
                BasketHelper.setBasketCount(basketFragment.items.size());
                badgeListener.updateBadge(basketFragment.items.size());
            }
        });
        // The basket id comes from BasketHelper, which the MODE_DIRECT response stores through
        // saveBasketId.
        webserviceManager.addParams("BasketID", BasketHelper.getBasketId());
        webserviceManager.addParams("BasketItemID", basketItem.getBasketItemID());
        webserviceManager.start();
    }

    /**
     * Resets to 0 before summing, so repeated calls do not add the same items twice; it uses the
     * same formula as the loop in initRv.
     */
    private void recalculateTotalSum() {
        totalSum = 0;
        for (int i = 0; i < items.size(); i++) {
            String price = items.get(i).getPrice().replaceAll(",", "");
            float parsedPrice = Float.parseFloat(price);
            totalSum = (int) (items.get(i).getQuantity() * parsedPrice + totalSum);
        }
    }

    @Override
    public void onTextAndPriceEdited() {
        // Replaces the whole list with the current Dao rows and redraws the adapter.
        items.clear();
        items.addAll(Dao.getInstance().Basket.getBaskets());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPocketEdited() {
        // Same reload as onTextAndPriceEdited: clears the list, refills it from the Dao and
        // notifies the adapter.
        items.clear();
        items.addAll(Dao.getInstance().Basket.getBaskets());
        adapter.notifyDataSetChanged();
    }
}
