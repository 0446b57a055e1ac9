/*
 * Shows a checkout-style details screen as one RecyclerView: a contact header, an address group,
 * an add-address link and a send-method group, each row given a type number by getItemViewType and
 * a matching layout and holder in onCreateViewHolder. The two groups act as separate single-choice
 * lists that the adapter manages itself: the item and the button currently chosen in each group
 * are kept in shared fields, restored on rebinding and cleared on delete. Each time a choice is
 * made while both groups already have a selection, the host is told through
 * AdapterInterface.buttonPressed. Deletes go through a confirmation dialog that receives this
 * adapter as its onBasketItemDelete.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.AreYouSureDialog;
import pec.core.model.Address;
import pec.core.model.DetailsGeneral;
import pec.core.tools.Util;
import pec.fragment.interfaces.onBasketItemDelete;
import pec.fragment.view.ResendAddAddressFragment;

public class ResendDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements onBasketItemDelete{

    /**
     * The caller's list itself is kept, not a copy, so onDeleteClicked removing an entry also
     * changes the caller's list.
     */
    private List<DetailsGeneral> items ;
    private AdapterInterface listener;
    Context context ;
    /**
     * The radio button now showing the chosen row in each group, used to uncheck it when another
     * row is picked and to test whether both groups have a selection; null means nothing is
     * chosen.
     */
    AppCompatRadioButton selectedAddressButton = null , selectedSendButton = null ;
    /**
     * The chosen item in each group, used to restore the checked state when a row is rebound.
     */
    DetailsGeneral selectedAddressItem = null , selectedSendItem = null ;

    public ResendDetailsAdapter(List<DetailsGeneral> items, AdapterInterface listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for later use in binding (font assets) and in the delete dialog that address rows
        // create.
        context = parent.getContext();
        // These numbers must match the ones getItemViewType returns; since that method only yields
        // 0 to 5, the null at the end is not reached for items from it.
        if(viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_top_relative, parent, false);
            return new ViewHolderTop(view);
        } if(viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_address_title, parent, false);
            return new ViewHolderAddTitle(view);
        } if(viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_address_row, parent, false);
            return new ViewHolderAddRow(view);
        } if(viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_add_address, parent, false);
            return new ViewHolderAddAddress(view);
        } if(viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_send_method_title, parent, false);
            return new ViewHolderMethodTitle(view);
        } if(viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_send_row, parent, false);
            return new ViewHolderSendRow(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types 1 and 4 are plain title layouts and get no binding.
        if (holder.getItemViewType() == 0){
            ((ViewHolderTop)holder).nameView.setText(items.get(position).getDetailsTop().getName());
            ((ViewHolderTop)holder).numberView.setText(items.get(position).getDetailsTop().getNumber());
            ((ViewHolderTop)holder).emailView.setText(items.get(position).getDetailsTop().getEmail());

        } else if (holder.getItemViewType() == 2){
            ((ViewHolderAddRow)holder).radioButton.setText(items.get(position).getAddress().getAddress());
            ((ViewHolderAddRow)holder).radioButton.setTypeface(Typeface.createFromAsset(context.getAssets() , "iransans.ttf"));
            // Selection is matched by object identity (==), so a chosen item stays chosen only
            // while the same instance is in the list.
            final DetailsGeneral addressItem = items.get(position);
            ((ViewHolderAddRow)holder).radioButton.setOnCheckedChangeListener(null);
            ((ViewHolderAddRow)holder).radioButton.setChecked(addressItem == selectedAddressItem);
            // A recycled holder can now show the chosen item, so its button becomes the one to
            // uncheck later; for example a chosen row scrolled off and rebound into a new holder
            // moves the reference to that holder's button.
            if (addressItem == selectedAddressItem) selectedAddressButton = ((ViewHolderAddRow)holder).radioButton ;

            ((ViewHolderAddRow)holder).radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The holder's button is read when the change happens, not when the listener
                    // was attached.
                    AppCompatRadioButton button = ((ViewHolderAddRow)holder).radioButton ;
                    // The adapter keeps single choice itself: the previously chosen button is
                    // unchecked before this one takes its place.
                    if (selectedAddressButton != null) selectedAddressButton.setChecked(false);
                    selectedAddressButton = button ;
                    selectedAddressItem = addressItem ;
                    // notify once both an address and a send method are chosen
                    if (selectedAddressButton != null && selectedSendButton != null){
                        // Fires on every address change once a send method is chosen, not just the
                        // first time; choosing an address, then a method, then another address
                        // calls it twice.
                        listener.buttonPressed();
                    }
                }
            });
        } else if (holder.getItemViewType() == 5){
            ((ViewHolderSendRow)holder).radioButton.setText(items.get(position).getSendMethod().getTitle());
            ((ViewHolderSendRow)holder).radioButton.setTypeface(Typeface.createFromAsset(context.getAssets() , "iransans.ttf"));
            ((ViewHolderSendRow)holder).priceView.setText(items.get(position).getSendMethod().getAmount());
            ((ViewHolderSendRow)holder).priceView.setTypeface(Typeface.createFromAsset(context.getAssets() , "iransans.ttf"));
            // Send-method rows keep the same single-choice rules as address rows, with their own
            // pair of fields.
            final DetailsGeneral sendItem = items.get(position);
            ((ViewHolderSendRow)holder).radioButton.setOnCheckedChangeListener(null);
            ((ViewHolderSendRow)holder).radioButton.setChecked(sendItem == selectedSendItem);
            if (sendItem == selectedSendItem) selectedSendButton = ((ViewHolderSendRow)holder).radioButton ;
            ((ViewHolderSendRow)holder).radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppCompatRadioButton button = ((ViewHolderSendRow)holder).radioButton ;
                    if (selectedSendButton != null) selectedSendButton.setChecked(false);
                    selectedSendButton = button ;
                    selectedSendItem = sendItem ;

                    // Mirrors the address check, so whichever group is completed second triggers
                    // the first call.
                    if (selectedSendButton != null && selectedAddressButton != null){
                        listener.buttonPressed();
                    }
                }
            });

        } else if (holder.getItemViewType() == 3) {
            ((ViewHolderAddAddress)holder).addAddressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh add-address screen is opened on each tap, using the tapped view's
                    // context.
                    ResendAddAddressFragment fragment = new ResendAddAddressFragment();
                    Util.Fragments.addFragment(v.getContext(), fragment);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first true one wins; an item for which every check is
        // false is given type 0, the header layout.
        return items.get(position).checkTop() ? 0 :
                items.get(position).checkAddressTitle() ? 1 :
                        items.get(position).checkAddress() ? 2 :
                                items.get(position).checkAddAddress() ? 3 :
                                        items.get(position).checkSendMethodTitle() ? 4 :
                                                items.get(position).checkSendMethod() ? 5 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDeleteClicked(int position, long id, Address address) {
        // Clearing the selection first keeps the both-chosen test in the listeners from counting
        // an address that is no longer in the list.
        if (items.get(position) == selectedAddressItem) {
            selectedAddressItem = null;
            selectedAddressButton = null;
        }
        items.remove(position);
        // A full refresh rebinds every row, so the positions of the following rows shift down by
        // one and their buttons are rebound from the list.
        notifyDataSetChanged();
    }






    /**
     * Holds the three text views filled from getDetailsTop in onBindViewHolder.
     */
    public class ViewHolderTop extends RecyclerView.ViewHolder {
        TextViewPersian nameView ;
        TextViewPersian numberView ;
        TextViewPersian emailView ;
        private ResendDetailsAdapter adapter ;
        public ViewHolderTop(View itemView) {
            super(itemView);
            adapter = ResendDetailsAdapter.this;
            nameView = (TextViewPersian) itemView.findViewById(R.id.tv_personal_name);
            numberView = (TextViewPersian) itemView.findViewById(R.id.tv_personal_num);
            emailView = (TextViewPersian) itemView.findViewById(R.id.tv_personal_email);
        }
    }

    /**
     * Title row with no bound content.
     */
    public class ViewHolderAddTitle extends RecyclerView.ViewHolder {
        private ResendDetailsAdapter adapter ;
        public ViewHolderAddTitle(View itemView) {
            super(itemView);
            adapter = ResendDetailsAdapter.this;
        }
    }

    /**
     * Address row holder; its delete button is wired once here, while the radio button's listener
     * is set on every bind.
     */
    public class ViewHolderAddRow extends RecyclerView.ViewHolder {
        AppCompatRadioButton radioButton ;
        private ImageView deleteButton;
        private ImageView editButton ;
        public ViewHolderAddRow(View itemView) {
            super(itemView);
            radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.address_row_rb);
            deleteButton = (ImageView) itemView.findViewById(R.id.address_row_delete);
            editButton = (ImageView) itemView.findViewById(R.id.address_row_edit);
            final ViewHolderAddRow row = this ;
            // The dialog gets this adapter as the onBasketItemDelete receiver, the row's position
            // read at tap time and an id of 0.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AreYouSureDialog areYouSureDialog = new AreYouSureDialog(context ,
                            ResendDetailsAdapter.this , row.getAdapterPosition() , 0L);
                    areYouSureDialog.showDialog();
                }
            });


        }
    }

    public class ViewHolderAddAddress extends RecyclerView.ViewHolder {
        TextViewPersian addAddressView ;
        private ResendDetailsAdapter adapter ;
        public ViewHolderAddAddress(View itemView) {
            super(itemView);
            adapter = ResendDetailsAdapter.this;
            addAddressView = (TextViewPersian) itemView.findViewById(R.id.tv_add_address);
        }
    }

    public class ViewHolderMethodTitle extends RecyclerView.ViewHolder {
        private ResendDetailsAdapter adapter ;
        public ViewHolderMethodTitle(View itemView) {
            super(itemView);
            adapter = ResendDetailsAdapter.this;
        }
    }

    public class ViewHolderSendRow extends RecyclerView.ViewHolder {
        AppCompatRadioButton radioButton ;
        TextViewPersian priceView ;
        private ResendDetailsAdapter adapter ;
        public ViewHolderSendRow(View itemView) {
            super(itemView);
            adapter = ResendDetailsAdapter.this;
            radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.send_row_rb);
            priceView = (TextViewPersian) itemView.findViewById(R.id.send_row_price);
        }
    }


    /**
     * Implemented by the host to learn that both an address and a send method are chosen.
     */
    public interface AdapterInterface {
        void buttonPressed();
    }
}
