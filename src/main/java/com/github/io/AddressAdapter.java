/*
 * Shows a mixed list of DetailsGeneral rows in a RecyclerView: a personal-details header, an
 * address title, selectable address rows, an add-address row, a send-method title and selectable
 * send-method rows. getItemViewType picks a layout from each item's flags, onCreateViewHolder
 * inflates the matching holder and records the parent's Context, and onBindViewHolder fills the
 * holder and wires its radio buttons. The address and send-method groups are kept single-choice by
 * hand through the selected-button fields. The AddressActionListener hears about a selection once
 * both an address and a send method are picked. Deleting an address starts a DeleteAddressTask
 * that receives this adapter as its DeleteListener.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.model.DetailsGeneral;

import java.util.List;

@Deprecated
public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DeleteListener {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each code maps to exactly one layout and one holder class.
     */
    private static final int VIEW_TYPE_PERSONAL = 0;
    private static final int VIEW_TYPE_ADDRESS_TITLE = 1;
    private static final int VIEW_TYPE_ADDRESS_ROW = 2;
    private static final int VIEW_TYPE_ADD_ADDRESS = 3;
    private static final int VIEW_TYPE_SEND_METHOD_TITLE = 4;
    private static final int VIEW_TYPE_SEND_ROW = 5;

    /**
     * Backing rows, kept by reference as passed in, so removeItem also shrinks the caller's list.
     */
    List<DetailsGeneral> items;
    /**
     * Address radio button that is currently checked, used to uncheck it when another address is
     * picked; because it points at a recycled view, binding re-points or clears it.
     */
    AppCompatRadioButton selectedAddressButton = null;
    /**
     * Adapter position of the chosen address, or NO_POSITION until one is picked; binding compares
     * each row against it to restore the checked state after recycling.
     */
    private int selectedAddressPosition = RecyclerView.NO_POSITION;
    private AddressActionListener listener;
    /**
     * Send-method radio button that was last checked; null until the user picks one.
     */
    AppCompatRadioButton selectedSendButton = null;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any holder is bound, so
     * binding and the delete click can use it.
     */
    Context context;

    public AddressAdapter(List<DetailsGeneral> items, AddressActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Flags are tested in this fixed order and the first match wins, so an item with both an
        // address title and an address shows as a title; an item with no flag set falls back to
        // the personal layout.
        if (items.get(position).hasDetailsTop()) {
            return VIEW_TYPE_PERSONAL;
        } else if (items.get(position).hasAddressTitle()) {
            return VIEW_TYPE_ADDRESS_TITLE;
        } else if (items.get(position).hasAddress()) {
            return VIEW_TYPE_ADDRESS_ROW;
        } else if (items.get(position).hasAddAddress()) {
            return VIEW_TYPE_ADD_ADDRESS;
        } else if (items.get(position).hasSendMethodTitle()) {
            return VIEW_TYPE_SEND_METHOD_TITLE;
        } else if (items.get(position).hasSendMethod()) {
            return VIEW_TYPE_SEND_ROW;
        }
        return VIEW_TYPE_PERSONAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_PERSONAL) {
            PersonalViewHolder viewHolder = (PersonalViewHolder) holder;
            viewHolder.nameText.setText(items.get(position).getDetailsTop().getName());
            viewHolder.numberText.setText(items.get(position).getDetailsTop().getNumber());
            viewHolder.emailText.setText(items.get(position).getDetailsTop().getEmail());
        } else if (holder.getItemViewType() == VIEW_TYPE_ADDRESS_ROW) {
            AddressRowViewHolder viewHolder = (AddressRowViewHolder) holder;
            // The old listener is detached first so that the setChecked below, which restores this
            // position's state, does not fire a selection callback for a programmatic change.
            viewHolder.radioButton.setOnCheckedChangeListener(null);
            boolean isSelected = position == selectedAddressPosition;
            viewHolder.radioButton.setChecked(isSelected);
            // A recycled button that held the selection but now shows another row must stop being
            // the selected reference, or a later uncheck would hit the wrong row.
            if (isSelected) {
                selectedAddressButton = viewHolder.radioButton;
            } else if (selectedAddressButton == viewHolder.radioButton) {
                selectedAddressButton = null;
            }
            viewHolder.radioButton.setText(items.get(position).getAddress().getAddress());
            // The font is loaded from the app assets on every bind, using the Context captured in
            // onCreateViewHolder.
            viewHolder.radioButton.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "iransans.ttf")
            );

            viewHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    AppCompatRadioButton radioButton = ((AddressRowViewHolder) holder).radioButton;
                    // Keeps the address group single-choice by unchecking the previously selected
                    // button.
                    if (selectedAddressButton != null) {
                        selectedAddressButton.setChecked(false);
                    }

                    selectedAddressButton = radioButton;
                    // The position is read from the holder at click time rather than from the
                    // bound position, so it reflects any row moves since binding.
                    selectedAddressPosition = holder.getAdapterPosition();
                    // The host is notified only once a send method has also been picked.
                    if (selectedSendButton != null && selectedAddressButton != null) {
                        listener.onSelectionChanged();
                    }
                }
            });

        } else if (holder.getItemViewType() == VIEW_TYPE_SEND_ROW) {
            SendRowViewHolder viewHolder = (SendRowViewHolder) holder;

            viewHolder.radioButton.setText(items.get(position).getSendMethod().getTitle());
            viewHolder.radioButton.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "iransans.ttf")
            );
            viewHolder.priceText.setText(items.get(position).getSendMethod().getAmount());
            viewHolder.priceText.setTypeface(
                    Typeface.createFromAsset(context.getAssets(), "iransans.ttf")
            );

            viewHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    AppCompatRadioButton radioButton = ((SendRowViewHolder) holder).radioButton;
                    // Same single-choice handling as the address group, applied to send methods.
                    if (selectedSendButton != null) selectedSendButton.setChecked(false);
                    selectedSendButton = radioButton;
                    // Notifies only when an address position is already chosen; picking a send
                    // method first leaves the notification to the later address pick.
                    if (radioButton != null && selectedAddressPosition != RecyclerView.NO_POSITION) {
                        listener.onSelectionChanged();
                    }
                }
            });

        } else if (holder.getItemViewType() == VIEW_TYPE_ADD_ADDRESS) {
            AddAddressViewHolder viewHolder = (AddAddressViewHolder) holder;
            // Opens a new AddAddressFragment through FragmentNavigator with the clicked view's
            // Context.
            viewHolder.addAddressText.setOnClickListener(v -> {
                AddAddressFragment fragment = new AddAddressFragment();
                FragmentNavigator.showFragment(v.getContext(), fragment);
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == VIEW_TYPE_PERSONAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_top_relative, parent, false);
            return new PersonalViewHolder(view);
        } else if (viewType == VIEW_TYPE_ADDRESS_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_address_title, parent, false);
            return new AddressTitleViewHolder(view);
        } else if (viewType == VIEW_TYPE_ADDRESS_ROW) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_address_row, parent, false);
            return new AddressRowViewHolder(view);
        } else if (viewType == VIEW_TYPE_ADD_ADDRESS) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_add_address, parent, false);
            return new AddAddressViewHolder(view);
        } else if (viewType == VIEW_TYPE_SEND_METHOD_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_send_method_title, parent, false);
            return new SendMethodTitleViewHolder(view);
        } else if (viewType == VIEW_TYPE_SEND_ROW) {
            View view = LayoutInflater.from(context).inflate(R.layout.resend_details_send_row, parent, false);
            return new SendRowViewHolder(view);
        }

        // Reached only for a code outside the six constants; getItemViewType returns none of
        // those.
        return null;
    }

    @Override
    public void removeItem(int pos, long id, Address address) {
        items.remove(pos);
        notifyDataSetChanged();
    }

    public class PersonalViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian nameText;
        TextViewPersian numberText;
        TextViewPersian emailText;

        public PersonalViewHolder(View itemView) {
            super(itemView);
            nameText = (TextViewPersian) itemView.findViewById(R.id.tv_personal_name);
            numberText = (TextViewPersian) itemView.findViewById(R.id.tv_personal_num);
            emailText = (TextViewPersian) itemView.findViewById(R.id.tv_personal_email);
        }
    }

    public class AddressTitleViewHolder extends RecyclerView.ViewHolder {
        public AddressTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AddressRowViewHolder extends RecyclerView.ViewHolder {
        AppCompatRadioButton radioButton;
        ImageView deleteButton;
        ImageView editButton;

        public AddressRowViewHolder(View itemView) {
            super(itemView);
            radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.address_row_rb);
            deleteButton = (ImageView) itemView.findViewById(R.id.address_row_delete);
            editButton = (ImageView) itemView.findViewById(R.id.address_row_edit);

            // The position is fetched on click rather than in the constructor because a holder is
            // reused for different rows; NO_POSITION means the row is not laid out or is being
            // removed, so the click is ignored.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = AddressRowViewHolder.this.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Hands the row position, this adapter as the DeleteListener and an id of 0L
                    // to the task.
                    new DeleteAddressTask(context, AddressAdapter.this, pos, 0L).execute();
                }
            });
        }
    }

    public class SendMethodTitleViewHolder extends RecyclerView.ViewHolder {

        public SendMethodTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SendRowViewHolder extends RecyclerView.ViewHolder {
        AppCompatRadioButton radioButton;
        TextViewPersian priceText;

        public SendRowViewHolder(View itemView) {
            super(itemView);
            radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.send_row_rb);
            priceText = (TextViewPersian) itemView.findViewById(R.id.send_row_price);
        }
    }

    public class AddAddressViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian addAddressText;

        public AddAddressViewHolder(View itemView) {
            super(itemView);
            addAddressText = (TextViewPersian) itemView.findViewById(R.id.tv_add_address);
        }
    }

    public interface AddressActionListener {
        void onSelectionChanged();
    }
}
