/*
 * Renders one mixed list of DetailsGeneral entries as a profile header, address and send-method
 * section titles, selectable address rows, an add-address row and selectable send-method rows.
 * getItemViewType picks a layout from flags on each entry, onCreateViewHolder inflates it, and
 * onBindViewHolder fills the two kinds of radio row. The adapter keeps one selected address and
 * one selected send method as two single-choice groups that span recycled rows, and calls
 * AdapterInterface.buttonPressed once a send method is chosen alongside an address. Address rows
 * open a confirmation dialog for deletion, which leads to onDeleteClicked, or an add-address
 * fragment for editing. getSelected and getSelectedMethod read back the chosen values.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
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
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.onBasketItemDelete;
import pec.fragment.view.InsuranceAddAddressFragment;
import pec.fragment.view.InsuranceThirdPChooseDetailsFragment;

/**
 * onDeleteClicked is this adapter's onBasketItemDelete entry point, and the adapter is passed to
 * AreYouSureDialog along with the row position.
 */
public class InsuranceThirdChooseDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements onBasketItemDelete {
    List<DetailsGeneral> items;
    Context context;
    private AdapterInterface listener;
    /**
     * Each button field holds the radio view last checked in its group, so a new check can uncheck
     * it. A recycled view may by then show another entry, so onBindViewHolder decides checked
     * state from the item fields, not from these.
     */
    AppCompatRadioButton selectedAddressButton = null;
    AppCompatRadioButton selectedMethodButton = null;
    /**
     * Selection is matched by reference (==) against list entries, so the selection only survives
     * while the same DetailsGeneral objects stay in items.
     */
    DetailsGeneral selectedAddressItem = null;
    DetailsGeneral selectedMethodItem = null;
    InsuranceThirdPChooseDetailsFragment fragment;

    /**
     * context is not set here but in onCreateViewHolder, so binding and the delete dialog depend
     * on a view holder having been created first.
     */
    public InsuranceThirdChooseDetailsAdapter(List<DetailsGeneral> items
            , AdapterInterface listener, InsuranceThirdPChooseDetailsFragment fragment) {
        this.items = items;
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder vh = null;

        // Types 0 to 5 map one-to-one onto the six holder classes. getItemViewType only returns
        // values in that range, so vh is not left null in practice.
        if (viewType == 0) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.choose_details_top_relative, parent, false);
            vh = new ViewHolderTop(view);

        } else if (viewType == 1) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.choose_details_address_title, parent, false);
            vh = new ViewHolderAddTitle(view);

        } else if (viewType == 2) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.choose_details_address_row, parent, false);
            vh = new ViewHolderAddRow(view);

        } else if (viewType == 3) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.choose_details_add_address, parent, false);
            vh = new ViewHolderAddAddress(view);

        } else if (viewType == 4) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.choose_details_send_method_title, parent, false);
            vh = new ViewHolderMethodTitle(view);

        } else if (viewType == 5) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.choose_details_send_row, parent, false);
            vh = new ViewHolderSendRow(view);

        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == 2) {

            ((ViewHolderAddRow) holder).radioButton.setText(items.get(position).getAddress().getAddress());
            ((ViewHolderAddRow) holder).radioButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            ((ViewHolderAddRow) holder).radioButton.setOnCheckedChangeListener(null);
            ((ViewHolderAddRow) holder).radioButton.setChecked(items.get(position) == selectedAddressItem);
            // Re-registers the view now showing the selected entry, so a later tap on another
            // address can uncheck it.
            if (items.get(position) == selectedAddressItem) {
                selectedAddressButton = ((ViewHolderAddRow) holder).radioButton;
            }

            ((ViewHolderAddRow) holder).radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
                    AppCompatRadioButton button = ((ViewHolderAddRow) holder).radioButton;
                    if (selectedAddressButton != null && selectedAddressButton != button) {
                        selectedAddressButton.setChecked(false);
                    }
                    selectedAddressButton = button;
                    // position is the bind-time index. It stays correct because deletion calls
                    // notifyDataSetChanged, which rebinds every row.
                    selectedAddressItem = items.get(position);
                    // selectedAddressButton was just assigned, so in effect this fires once a send
                    // method has also been chosen.
                    if (selectedMethodButton != null && selectedAddressButton != null) {
                        listener.buttonPressed();
                    }
                }
            });

        } else if (holder.getItemViewType() == 3) {

            ((ViewHolderAddAddress) holder).addAddressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Intentionally does nothing.
                }
            });

        } else if (holder.getItemViewType() == 5) {

            ((ViewHolderSendRow) holder).rowRadioButton.setText(items.get(position).getSendMethod().getTitle());
            ((ViewHolderSendRow) holder).rowRadioButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            ((ViewHolderSendRow) holder).priceView.setText(items.get(position).getSendMethod().getAmount());
            ((ViewHolderSendRow) holder).priceView.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            ((ViewHolderSendRow) holder).rowRadioButton.setOnCheckedChangeListener(null);
            ((ViewHolderSendRow) holder).rowRadioButton.setChecked(items.get(position) == selectedMethodItem);
            // Same re-registration as for address rows, for the send-method group.
            if (items.get(position) == selectedMethodItem) {
                selectedMethodButton = ((ViewHolderSendRow) holder).rowRadioButton;
            }

            ((ViewHolderSendRow) holder).rowRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton btn, boolean checked) {
                    AppCompatRadioButton button = ((ViewHolderSendRow) holder).rowRadioButton;
                    if (selectedMethodButton != null && selectedMethodButton != button) {
                        selectedMethodButton.setChecked(false);
                    }
                    selectedMethodButton = button;
                    selectedMethodItem = items.get(position);
                    // Fires once an address has also been chosen, because selectedMethodButton was
                    // just assigned.
                    if (selectedMethodButton != null && selectedAddressButton != null) {
                        listener.buttonPressed();
                    }
                }
            });

        }
    }

    /**
     * Profile text is read from Dao preferences in the constructor, not when bound. A recycled
     * header therefore keeps the values that existed when it was created.
     */
    public class ViewHolderTop extends RecyclerView.ViewHolder {
        private TextViewPersian nameView, mobileView, emailView;
        private InsuranceThirdChooseDetailsAdapter adapter = InsuranceThirdChooseDetailsAdapter.this;

        public ViewHolderTop(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_personal_name);
            mobileView = itemView.findViewById(R.id.tv_personal_num);
            emailView = itemView.findViewById(R.id.tv_personal_email);

            // The placeholder text appears only when both name and family are empty. If only one
            // is set, the join still adds the space, e.g. a name with an empty family gives the
            // name followed by a trailing space.
            if (Dao.getInstance().Preferences.getString(Preferenses.ProfileName, "").equals("")
                    && Dao.getInstance().Preferences.getString(Preferenses.ProfileFamily, "").equals(""))
                nameView.setText("ثبت نشده");
            else
                nameView.setText(Dao.getInstance().Preferences.getString(Preferenses.ProfileName, "") + " " + Dao.getInstance().Preferences.getString(Preferenses.ProfileFamily, ""));

            if (Dao.getInstance().Preferences.getString(Preferenses.ProfileEmail, "").equals(""))
                emailView.setText("ثبت نشده");
            else
                emailView.setText(Dao.getInstance().Preferences.getString(Preferenses.ProfileEmail, ""));

            // The mobile number is shown as stored, with no placeholder, so it is blank when
            // absent.
            mobileView.setText(Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        }
    }

    public class ViewHolderAddTitle extends RecyclerView.ViewHolder {
        private InsuranceThirdChooseDetailsAdapter adapter = InsuranceThirdChooseDetailsAdapter.this;

        public ViewHolderAddTitle(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderAddRow extends RecyclerView.ViewHolder {
        AppCompatRadioButton radioButton;
        private ImageView editButton, deleteButton;

        /**
         * These click listeners are attached once per holder and read getAdapterPosition when
         * clicked. They therefore act on the row's current position, not the one it had when
         * created.
         */
        public ViewHolderAddRow(final View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.address_row_rb);
            deleteButton = itemView.findViewById(R.id.address_row_delete);
            editButton = itemView.findViewById(R.id.address_row_edit);

            final ViewHolderAddRow holder = this;
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog receives the adapter context, this adapter as its callback, the
                    // current position and the row's receiver ID.
                    AreYouSureDialog dialog = new AreYouSureDialog(holder.getAdapter().context, holder.getAdapter(), holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getAddress().getReceiverID().longValue());
                    dialog.showDialog();
                }
            });

            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Editing passes only the parent fragment and a "source" argument of "ivEdit".
                    // None of the row's own address data goes into the bundle.
                    InsuranceAddAddressFragment fragment = InsuranceAddAddressFragment.newInstance(InsuranceThirdChooseDetailsAdapter.this.fragment);
                    Bundle args = new Bundle();
                    args.putString("source", "ivEdit");
                    fragment.setArguments(args);
                    Util.Fragments.addFragment(itemView.getContext(), fragment);
                }
            });
        }

        /**
         * Lets the anonymous delete listener reach the outer adapter instance.
         */
        final InsuranceThirdChooseDetailsAdapter getAdapter() {
            return InsuranceThirdChooseDetailsAdapter.this;
        }
    }

    public class ViewHolderAddAddress extends RecyclerView.ViewHolder {
        TextViewPersian addAddressView;
        private InsuranceThirdChooseDetailsAdapter adapter = InsuranceThirdChooseDetailsAdapter.this;

        public ViewHolderAddAddress(View itemView) {
            super(itemView);
            addAddressView = itemView.findViewById(R.id.tv_add_address);
        }
    }

    public class ViewHolderMethodTitle extends RecyclerView.ViewHolder {
        private InsuranceThirdChooseDetailsAdapter adapter = InsuranceThirdChooseDetailsAdapter.this;

        public ViewHolderMethodTitle(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderSendRow extends RecyclerView.ViewHolder {
        AppCompatRadioButton rowRadioButton;
        TextViewPersian priceView;
        private InsuranceThirdChooseDetailsAdapter adapter = InsuranceThirdChooseDetailsAdapter.this;

        public ViewHolderSendRow(View itemView) {
            super(itemView);

            rowRadioButton = itemView.findViewById(R.id.send_row_rb);
            priceView = itemView.findViewById(R.id.send_row_price);
        }
    }

    /**
     * Returns the chosen address text, or null while no address row has been checked.
     */
    public String getSelected() {
        if (selectedAddressItem != null)
            return selectedAddressItem.getAddress().getAddress();
        else
            return null;
    }

    /**
     * Returns the chosen send method's title, or null while none has been checked.
     */
    public String getSelectedMethod() {
        if (selectedMethodItem != null)
            return selectedMethodItem.getSendMethod().getTitle();
        else
            return null;
    }

    /**
     * Flags are tested in this order, so an entry whose checkAddress is true always becomes an
     * address row even if other flags are set. An entry matching no flag falls back to 0, the
     * profile header layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).checkAddress())
            return 2;
        if (items.get(position).checkTop())
            return 0;
        if (items.get(position).checkAddressTitle())
            return 1;
        if (items.get(position).checkAddAddress())
            return 3;
        if (items.get(position).checkSendMethodTitle())
            return 4;
        if (items.get(position).checkSendMethod())
            return 5;
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDeleteClicked(int position, long id, Address addressIDData) {
        // The record is deleted by the receiver ID of the entry at position, not by the id
        // argument. The entry is not removed from items here.
        Dao.getInstance().addressDAO.delete(items.get(position).getAddress().getReceiverID().longValue());
        // The fragment is told about the deletion before every row is rebound, and the rebind
        // refreshes the positions captured by the radio listeners.
        fragment.update(addressIDData);
        notifyDataSetChanged();
    }


    /**
     * Implemented by the host to react when both an address and a send method have been selected.
     */
    public interface AdapterInterface {
        public void buttonPressed();
    }
}
