/*
 * Shows saved purchases as rows in a RecyclerView, filling each row's name, type, price and
 * description from a Purchase's type_id and JSON data. onBindViewHolder resolves the type title
 * through TransactionType, parses the data string for type 1 as a charge and for type 6 as a
 * charity, and attaches click listeners built from this adapter and the row position. The static
 * confirmRemove deletes a row from both the Dao and the items list after a dialog confirmation,
 * and openDetails opens a ChargeFragment or CharityNewFragment for the row. The items list is held
 * by reference and changed in place, so whoever passed it to the constructor sees removals.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracker;
import o.DetailsClickListener;
import o.DeleteClickListener;

import org.json.JSONObject;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharge;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.model.Card;
import pec.database.model.Purchase;
import pec.database.stats.TransactionType;
import pec.fragment.data.ChargeOperatorTypes;
import pec.fragment.interfaces.PurchaseListFragmentInterface;
import pec.fragment.view.ChargeFragment;
import pec.fragment.view.charity.CharityNewFragment;

public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.ViewHolder> {

    /**
     * Read by getItemCount and written by confirmRemove, which removes entries directly from this
     * same list object.
     */
    public ArrayList<Purchase> items;
    private PurchaseListFragmentInterface fragment;
    private Context context;


    /**
     * context is used only by confirmRemove to build the dialog, while the fragment supplies the
     * app context for strings and navigation.
     */
    public PurchaseListAdapter(Context context, PurchaseListFragmentInterface fragment, ArrayList<Purchase> items){
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sampleView = inflater.inflate(R.layout.item_purchases, parent, false);
        return new ViewHolder(sampleView);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // TransactionType.getType maps the type_id to a string resource id, which is both passed
        // to ResourceTracker with this class name and resolved to the title through the fragment's
        // app context.
        Context appContext = fragment.getAppContext();
        int typeName = TransactionType.getType(items.get(position).type_id).name;
        ResourceTracker.track(typeName, "pec.fragment.adapter.PurchaseListAdapter");
        String currencyTitle = appContext.getString(typeName);
        // These defaults stay when the type is neither 1 nor 6 or when parsing fails, so such a
        // row shows price "0" and an empty description.
        String price ="0";
        String desc = "";

        switch (items.get(position).type_id){
            case 1:
                try {
                    // operatorId is a numeric string turned into a ChargeOperatorTypes entry for
                    // its display name; if only parseInt throws, price is already set but desc
                    // stays empty.
                    RepeatPurchaseCharge purchaseCharge = RepeatPurchaseJsonHelper.getChargeFromJson(new JSONObject(items.get(position).data));
                    price = purchaseCharge.price;
                    desc = ChargeOperatorTypes.getEnum(Integer.parseInt(purchaseCharge.operatorId)).getOperatorName();
                }catch (Exception e){ }
                break;
            case 6:
                try {
                    // If the JSON or getCharityFromJson throws, both defaults remain.
                    RepeatPurchaseCharity purchaseCharge = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(items.get(position).data));
                    desc = purchaseCharge.title;
                    price = purchaseCharge.price;
                }catch (Exception e){ }
                break;

        }


        // The price string gets the currency suffix, e.g. "5000" becomes "5000 ریال".
        holder.priceText.setText(String.format("%s ریال", price));
        holder.typeText.setText(currencyTitle);
        holder.descText.setText(desc);
        holder.nameText.setText(items.get(position).name);


        // Both listeners receive this adapter together with the position captured at bind time.
        holder.deleteIcon.setOnClickListener(new DeleteClickListener(PurchaseListAdapter.this,position));


        holder.submitButton.setOnClickListener(new DetailsClickListener(PurchaseListAdapter.this,position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian nameText,typeText,priceText,descText, submitButton;
        ImageView deleteIcon;

        private PurchaseListAdapter outer = PurchaseListAdapter.this;
        public ViewHolder(View itemView) {
            super(itemView);

            nameText = (TextViewPersian)itemView.findViewById(R.id.txtName);
            typeText = (TextViewPersian)itemView.findViewById(R.id.txtType);
            descText = (TextViewPersian)itemView.findViewById(R.id.txtDesc);
            priceText = (TextViewPersian)itemView.findViewById(R.id.txtPrice);
            submitButton = (TextViewPersian)itemView.findViewById(R.id.submit);
            deleteIcon = (ImageView) itemView.findViewById(R.id.delete);
        }
    }
    /**
     * Only the no-argument OK callback acts: it deletes the record by id through the Dao, removes
     * the row from items and refreshes the whole list. The other callbacks of the listener are
     * left empty.
     */
    public static void confirmRemove(final PurchaseListAdapter adapter, final int position){
        Dialogs dialogs = new Dialogs(adapter.context);
        SmartDialogButtonClickListener onCorrectListener = new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
                // The id is read before the list entry is removed, since removing first would make
                // position point at a different item.
                Dao.getInstance().Purchase.delete(adapter.items.get(position).id);
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnOkButtonClickedListener(String comment, Card card) {

            }

            @Override
            public void OnOkButtonClickedListener(String password, String mobile) {

            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        };
        dialogs.removeItem("از حذف این ردیف اطمینان دارید؟",onCorrectListener);

    }

    /**
     * Dispatches on type_id: type 1 passes the whole Purchase to ChargeFragment, type 6 reads
     * termNo and price from the JSON data for CharityNewFragment, and any other type does nothing.
     */
    public static void openDetails(PurchaseListAdapter adapter, int position){
        Logger.i("purchases", adapter.items.get(position).data+"");
        switch (adapter.items.get(position).type_id){

            case 1:
                Util.Fragments.addFragment(adapter.fragment.getAppContext(),ChargeFragment.newInstance(adapter.items.get(position)));
                break;
            case 6:
                try{
                    // Invalid JSON or a missing termNo or price key throws and shows an error
                    // dialog instead of opening the screen.
                    JSONObject jsonObject = new JSONObject(adapter.items.get(position).data);
                    String termNo = jsonObject.getString("termNo");
                    String price = jsonObject.getString("price");
                    Util.Fragments.addFragment(adapter.fragment.getAppContext(),CharityNewFragment.newInstance(termNo,price));
                }catch (Exception e){
                    DialogWebserviceResponse.showDialogWebserviceResponse(adapter.fragment.getAppContext()
                            ,"خطا در بازخوانی اطلاعات");
                }
                break;


        }
    }

}
