/*
 * Binds each SearchedAccount to a row showing its name, username and profile picture, plus a check
 * mark. A row is checked when its id equals App.selectedMerchant's id, or accountId when no
 * merchant is selected. The check is decided at bind time, so after a selection change the
 * affected rows must be rebound to update the mark. A tap hands the row's account and bound
 * position to itemClickListener.
 */
package pec.fragment.Wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.quavilin.cynevik.R;

import org.nordavex.wallet.model.SearchedAccount;

import pec.App;

/**
 * WalletFragment's merchants list: the user's own account first (accountId), then the merchants
 * the user works for. The selected one (App.selectedMerchant, or the own account when none is
 * selected) is checked; a tap goes to itemClickListener with the row's position.
 */
public class MerchantsListAdapter extends RecyclerView.Adapter<MerchantsListAdapter.ViewHolder> {

    public interface ItemClickListener {
        void merchantItemClick(SearchedAccount searchedAccount, int position);
    }

    /**
     * A public field that can be set after construction. Each tap checks it for null, so taps do
     * nothing until it is set.
     */
    public ItemClickListener itemClickListener;
    private final Context context;
    /**
     * The caller's list is kept by reference, and a null list gives a count of 0.
     */
    private final ArrayList<SearchedAccount> merchants;
    private final String accountId;

    public MerchantsListAdapter(Context context, ArrayList<SearchedAccount> merchants, String accountId) {
        this.context = context;
        this.merchants = merchants;
        this.accountId = accountId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.merchants_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SearchedAccount merchant = merchants.get(position);
        // Each view is checked for null because findViewById returns null when the layout lacks
        // that id.
        if (holder.title != null) holder.title.setText(merchant.getName());
        if (holder.subtitle != null) holder.subtitle.setText(merchant.getUsername());
        if (holder.image != null) {
            String url = RaadCommonUtils.getImageUrl(merchant.getProfile_picture());
            // An empty URL sets the default drawable with no network load. Otherwise Picasso shows
            // the same drawable while loading and on error, then scales the image to fill the
            // view.
            if (TextUtils.isEmpty(url)) holder.image.setImageResource(R.drawable.drawer_profile);
            else Picasso.get().load(url).error(R.drawable.drawer_profile).placeholder(R.drawable.drawer_profile).fit().centerCrop().into(holder.image);
        }
        // With no merchant selected and accountId "A", only rows whose id is "A" are checked.
        // TextUtils.equals treats two nulls as equal, so a row with a null id matches a null
        // accountId.
        boolean selected = App.selectedMerchant != null
                ? TextUtils.equals(App.selectedMerchant.get_id(), merchant.get_id())
                : TextUtils.equals(accountId, merchant.get_id());
        // INVISIBLE rather than GONE keeps the mark's space, so unchecked rows keep the same
        // layout.
        if (holder.check != null) holder.check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The index given to the listener is the position at bind time, not the position at the
        // moment of the tap.
        final int index = position;
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.merchantItemClick(merchant, index);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return merchants == null ? 0 : merchants.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final ImageView image;
        final ImageView check;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            image = view.findViewById(R.id.image);
            check = view.findViewById(R.id.check);
        }
    }
}
