/*
 * Shows the basket in a RecyclerView as one row per BasketItem, followed by a footer row with the
 * basket's grand total. Item rows take their text from the Dao basket list at the same position,
 * while the footer, edit, delete and quantity actions use the items list passed in. Changing a
 * row's quantity sends an EDIT_BASKET_QUANTITY request. A successful reply updates both the Dao
 * and the items list, then redraws every row. Deleting goes through a confirmation dialog, which
 * calls back onDeleteClicked, and that hands the item to the BasketEventListener.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.SpinnerViewSmall;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.AreYouSureDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.EditBasketDialog;
import pec.core.helper.BasketHelper;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.model.Address;
import pec.core.model.BasketItem;
import pec.database.Dao;
import pec.fragment.interfaces.OnBasketItemEdited;
import pec.fragment.interfaces.onBasketItemDelete;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements onBasketItemDelete {
    List<BasketItem> items;
    Context context;
    private BasketEventListener listener;
    private BaseFragment fragment;
    /**
     * These two codes are what getItemViewType returns; onCreateViewHolder uses them to pick the
     * layout to inflate.
     */
    private final int itemViewType = 1;
    private final int footerViewType = 2;
    private OnBasketItemEdited editedListener;


    public BasketAdapter(Context context, List<BasketItem> items, BaseFragment fragment, BasketEventListener listener, OnBasketItemEdited onBasketItemEdited) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
        this.listener = listener;
        this.editedListener = onBasketItemEdited;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This context is replaced with the parent's before any holder is built, because the
        // ViewHolder constructor creates its spinner from this field.
        context = parent.getContext();

        // Any view type other than the two codes gives null, but getItemViewType never returns
        // another value.
        return viewType == itemViewType ? new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_basket, parent, false)) :
                viewType == footerViewType ? new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_basket_sum, parent, false)) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ViewHolder) {
            // The row's data comes from the Dao basket list, not from items, so a row shows
            // whatever the Dao holds at the same position.
            BasketItem item = Dao.getInstance().Basket.getBaskets().get(position);

            ((ViewHolder) holder).description.setText(item.getTextOnCard());
            ((ViewHolder) holder).title.setText(item.getProduct().getProductName());
            ((ViewHolder) holder).price.setText(String.format(Locale.getDefault(), "%s ریال ", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(item.getPrice()))));
            ((ViewHolder) holder).quantitySpinner.setSelection(item.getQuantity() - 1);
            ((ViewHolder) holder).total.setText(String.format(Locale.getDefault(), "%s ریال ", new DecimalFormat("#,###,###,###,###").format((Double.parseDouble(item.getPrice())) * item.getQuantity())));
            // The card image is loaded only when a path exists; the envelope image below is always
            // requested.
            if (item.getImage() != null && !item.getImage().isEmpty())
                Picasso.get().load(item.getImage()).into(((ViewHolder) holder).cardImage);

            Picasso.get().load(item.getPocketImage()).into(((ViewHolder) holder).envelopeImage);
        }


        if (holder instanceof FooterViewHolder) {
            // The footer adds price × quantity over every entry in items. With an empty basket the
            // loop does not run and the footer shows 0.
            double total = 0;

            for (int x = 0; x < items.size(); x++) {
                float quantity = items.get(x).getQuantity();
                total += Double.parseDouble(items.get(x).getPrice()) * quantity;
            }

            ((FooterViewHolder) holder).totalText.setText(String.format(Locale.getDefault(), "%s ریال ", new DecimalFormat("#,###,###,###,###").format(total)));
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size−1 are item rows, and the extra position equal to size is the footer.
        return (position == items.size()) ? footerViewType : itemViewType;
    }

    @Override
    public int getItemCount() {
        // The +1 makes room for the footer, so an empty basket still shows a single footer row.
        return items.size() + 1;
    }

    @Override
    public void onDeleteClicked(int position, long id, Address address) {
        listener.removeBasket(items.get(position), fragment);
    }

    /**
     * Holds the footer's grand-total label, which is filled in onBindViewHolder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView totalText;

        public FooterViewHolder(View itemView) {
            super(itemView);

            totalText = itemView.findViewById(R.id.tvTotal);

        }
    }

    /**
     * Binds one basket row and wires its edit, delete and quantity controls. The controls look up
     * their item through getAdapterPosition each time they fire.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian description, price, title, total;
        AppCompatImageView cardImage, envelopeImage;
        SpinnerViewSmall quantitySpinner;
        private TextView editButton;
        private TextViewPersian deleteButton;
        ArrayList<String> quantityOptions;
        private RelativeLayout spinnerContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            editButton = itemView.findViewById(R.id.tvEdit);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screens read the item and its text and amount under these keys, and
                    // report the edit to editedListener.
                    BasketItem item = items.get(getAdapterPosition());
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromEdit", true);
                    bundle.putSerializable("basketItem", item);
                    bundle.putString("cartText", item.getTextOnCard());
                    bundle.putString("price", item.getPrice());
                    bundle.putString("image", item.getImage());
                    // The product id is narrowed to int to fit the bundle entry.
                    bundle.putInt("productId", (int) item.getProductID());
                    new EditBasketDialog(context, bundle, editedListener).showDialog();
                }
            });


            deleteButton = itemView.findViewById(R.id.tvDelete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter itself is passed as the delete callback. The id is always 0L, so
                    // on confirmation only the position matters in onDeleteClicked.
                    new AreYouSureDialog(getBasketAdapter().context, getBasketAdapter(), getAdapterPosition(), 0L).
                            showDialog();
                }
            });

            description = itemView.findViewById(R.id.tvDescription);
            price = itemView.findViewById(R.id.price);
            total = itemView.findViewById(R.id.total);
            cardImage = itemView.findViewById(R.id.ivCardImage);
            envelopeImage = itemView.findViewById(R.id.ivEnvelopeImage);
            title = itemView.findViewById(R.id.tvTitle);
            spinnerContainer = itemView.findViewById(R.id.spinnerView);
            // The spinner is built in code and added to the layout's container, using the context
            // set in onCreateViewHolder.
            quantitySpinner = new SpinnerViewSmall(context);
            quantityOptions = new ArrayList<>();
            for (int i = 1; i < 11; i++)
                quantityOptions.add(String.valueOf(i));

            quantitySpinner.setItems(quantityOptions);
            spinnerContainer.addView(quantitySpinner);

            quantitySpinner.setListener(new SpinnerItemClickListener() {
                @Override
                public void OnItemClickListener(final int position) {
                    final BasketAdapter adapter = getBasketAdapter();
                    // The clicked index maps to its label, so index 4 gives a quantity of 5.
                    final int basketItemQuantity = Integer.parseInt(quantityOptions.get(position));
                    final int basketItemId = items.get(getAdapterPosition()).getBasketItemID();
                    // The position and basket item id are captured before the request, so the
                    // reply updates the row that was clicked.
                    final int myPosition = getAdapterPosition();
                    WebserviceManager wsm = new WebserviceManager(context, Operation.EDIT_BASKET_QUANTITY, new com.android.volley.Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            UniqueResponse basketItemResponse = (UniqueResponse) response;
                            // A Status of 0 means success; any other status shows the server
                            // message and changes nothing locally.
                            if (basketItemResponse.Status == 0) {
                                // The returned price may contain thousands separators. These are
                                // stripped before parsing, so "75,000" becomes 75000, which is
                                // passed to the Dao with the new quantity.
                                int quantity = (int) Float.parseFloat(((BasketItem)basketItemResponse.Data).getPrice().
                                        replaceAll(",", ""));
                                Dao.getInstance().Basket.updateQuantity(((BasketItem)basketItemResponse.Data).getBasketItemID()
                                ,((BasketItem)basketItemResponse.Data).getQuantity(), quantity);
                                items.get(myPosition).setPrice(((BasketItem) basketItemResponse.Data).getPrice().replaceAll(",", ""));
                                items.get(myPosition).setQuantity(((BasketItem) basketItemResponse.Data).getQuantity());
                                // A full redraw updates both this row and the footer total.
                                adapter.notifyDataSetChanged();
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(context, basketItemResponse.Message);
                            }

                        }
                    });

                    // The request carries the current basket id, the item id and the chosen
                    // quantity. The reply is handled in the listener above.
                    wsm.addParams("BasketID", BasketHelper.getBasketId());
                    wsm.addParams("BasketItemID", basketItemId);
                    wsm.addParams("Quantity", basketItemQuantity);
                    wsm.start();

                }
            });
        }

        private BasketAdapter getBasketAdapter() {
            return BasketAdapter.this;
        }
    }

    /**
     * Implemented by the host, which performs the actual removal of the confirmed item.
     */
    public interface BasketEventListener {
        void removeBasket(BasketItem item, BaseFragment fragment);
    }
}
