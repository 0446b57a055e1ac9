/*
 * Shows the order summary for the gift-card basket and sends the purchase when the user confirms.
 * onViewCreated copies the stored basket items into a list and shows them through
 * SubmitInfoAdapter, together with the fragment arguments and the delivery price. The submit
 * button totals that list, writes the total and the list into the shared arguments bundle, and
 * opens a PayDialog. Its OK callback sends the purchase request. A successful payment clears the
 * local basket, asks the server to close the basket and returns to FrontFragment.
 * callDeleteFromBasketAPI removes one item on the server, and locally only when the server reports
 * success.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.old.PayDialog;
import pec.core.helper.BasketHelper;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.Address;
import pec.core.model.BasketItem;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.adapter.SubmitInfoAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class GiftCardFinalizeOrderFragment extends BaseFragment {

    private RecyclerView    infoList;
    private TextView        submitButton;
    private ImageView closeImage;
    private TextView        titleView;
    private SubmitInfoAdapter    adapter;
    private String deliveryPrice;
    ArrayList<BasketItem> basketItems;
    /**
     * Holds the fragment's arguments bundle and is set only when arguments exist; the submit
     * handler adds the total and the item list to it before it is handed to PaymentResponse.
     */
    Bundle arguments;
    /**
     * Starts as the "sum" argument and is replaced by the recomputed basket total on every submit;
     * that total is what the purchase request sends as Amount.
     */
    long sum;

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
             arguments = getArguments();
            // The int argument widens to long here, and a missing "sum" key gives 0.
            sum = getArguments().getInt("sum");
            deliveryPrice = getArguments().getString("deliveryPrice");
        }
        infoList = view.findViewById(R.id.rvInfo);
        submitButton = view.findViewById(R.id.tvSubmit);
        closeImage = view.findViewById(R.id.imgClose);
        titleView = view.findViewById(R.id.tvTitle);
        titleView.setText(getText(R.string.submit_info_title));
        titleView.setVisibility(View.VISIBLE);

        // This local shadows the field, but getArguments returns the same bundle, so the adapter
        // and the submit handler share one object.
        Bundle arguments = getArguments();
        basketItems = new ArrayList<>();
        // Copies the stored basket into a fresh list, so later deletions in the database do not
        // change what the adapter or the total loop reads.
        basketItems.addAll(Dao.getInstance().Basket.getBaskets());
        adapter = new SubmitInfoAdapter(basketItems,arguments, deliveryPrice);
        infoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        infoList.setAdapter(adapter);
        getArguments();

        closeImage.setOnClickListener(view2 -> finish());

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Total of price times quantity over all basket items
                long totalPrice = 0;
                for (int i = 0; i<basketItems.size();i++){
                    double price = Double.parseDouble((basketItems.get(i).getPrice().replaceAll(",","")));
                    // The double product is narrowed to long by the compound assignment, dropping
                    // any fraction, e.g. 12500 x 2 adds 25000.
                    totalPrice += (price * basketItems.get(i).getQuantity());
                }
                // The total and the item list go into the bundle that PaymentResponse receives
                // below.
                arguments.putLong("totalPrice",totalPrice);
                // Overwrites sum so that PaymentResponse and the Amount parameter use the total
                // just computed, not the value passed in.
                sum = totalPrice;
                arguments.putSerializable("arrayList", basketItems);
                new PayDialog(getContext(), totalPrice, TransactionType.PARSICARD, new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener(String payInfo, Card selectedCard) {
                        // The loading view stays up until one of the PaymentStatusResponse
                        // callbacks hides it.
                        showLoading();
                        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.PARSI_CARD_PURCHASE, new PaymentResponse(getAppContext(), selectedCard, String.valueOf(sum), TransactionType.PARSICARD, false, null, null, arguments, new PaymentStatusResponse() {
                            @Override
                            public void OnSuccessResponse() {
                                WebserviceManager manager;
                                hideLoading();
                                // The local basket is emptied at once, before the close-basket
                                // request answers; the deleteAll on Status 0 repeats this and then
                                // sets the badge count to the remaining size, which is 0.
                                Dao.getInstance().Basket.deleteAll();
                                manager = new WebserviceManager(getContext(),Operation.CLOSE_BASKET, new Response.Listener<UniqueResponse>() {
                                    @Override
                                    public void onResponse(UniqueResponse response) {
                                        if (response.Status == 0){
                                            Dao.getInstance().Basket.deleteAll();
                                            BasketHelper.setBasketCount(Dao.getInstance().Basket.getBaskets().size());
                                        }
                                    }
                                });
                                manager.addParams("BasketID", BasketHelper.getBasketId());
                                manager.start();
                                // Navigation back to FrontFragment does not wait for the
                                // close-basket response.
                                Util.Fragments.removeAllUntilFirstMatch(getContext(),FrontFragment.class,null);
                            }

                            @Override
                            public void OnFailureResponse() {
                                // After a failed payment the basket is kept, and the user is still
                                // sent back to FrontFragment.
                                hideLoading();
                                Util.Fragments.removeAllUntilFirstMatch(getContext(),FrontFragment.class,null);
                            }
                        }));
                        manager.addParams("PayInfo", payInfo);
                        manager.addParams("BasketId", BasketHelper.getBasketId());
                        // An empty string is sent when no mobile number is stored.
                        manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                        manager.addParams("Amount", sum);
                        // The address and delivery method are read from the arguments at click
                        // time, so the caller must have put an Address under "address" before
                        // getReceiverID can be called.
                        manager.addParams("ReceiverId", ((Address)getArguments().getSerializable("address")).getReceiverID());
                        manager.addParams("DeliveryTypeId", getArguments().getInt("methodId"));
                        manager.start();
                    }

                    // The remaining dialog callbacks do nothing, so cancelling sends no request
                    // and changes nothing in this fragment.
                    @Override
                    public void OnOkButtonClickedListener(String sheba, String message) {

                    }

                    @Override
                    public void OnOkButtonClickedListener() {

                    }

                    @Override
                    public void OnCancelButtonClickedListener() {

                    }
                });
            }
        });
    }

    public interface OnAddressEditedListener {
        void onAddressEdited(Bundle bundle);
    }


    /**
     * Asks the server to remove one gift from the basket whose id BasketHelper holds. The local
     * row is deleted, and the badge count is reset to the remaining size, only when Status is 0,
     * so a failed call leaves both unchanged. The basketItems list and the adapter built in
     * onViewCreated are not updated.
     */
    public void callDeleteFromBasketAPI(BasketItem item) {
        WebserviceManager manager;
        manager = new WebserviceManager(getContext(),Operation.REMOVE_GIFT_FROM_BASKET, new Response.Listener<UniqueResponse>() {
            @Override
            public void onResponse(UniqueResponse response) {
                if(response.Status == 0){
                    Dao.getInstance().Basket.delete(item.getBasketItemID());
                    BasketHelper.setBasketCount(Dao.getInstance().Basket.getBaskets().size());
                }
            }
        });
        manager.addParams("BasketID", BasketHelper.getBasketId());
        manager.addParams("BasketItemID", item.getBasketItemID());
        manager.start();

    }

    @Override
    public void bindView() {

    }
}
