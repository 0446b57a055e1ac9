/*
 * Binds a mixed list to rows built in code: SupportedAsset items become asset rows, the string "3"
 * becomes an empty closing row, and any other item becomes a text row of its String.valueOf. Each
 * holder is a bare horizontal LinearLayout whose children onBindViewHolder rebuilds on every bind.
 * Trustline changes go out through the ChangeTrustlineListener given at construction, and
 * learn-more and info taps go through optional listeners set later. Opening an asset also writes
 * it into the user session as the current asset before its screen starts.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.BalanceSummaryExceptPMNActivity;
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.EffectsListActivity;
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.RefundActivity;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.ChangeTrustlineListener;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAsset;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAssetType;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.Asset;

import org.stellar.sdk.KeyPair;

import java.util.Collections;
import java.util.List;

/**
 * The wallet's asset list: held assets (code, name, amount; the row opens the asset's activity, the
 * amount its balance summary; info, refund, remove), a header
 * String, the catalog's other assets (add), and the closing "3" row.
 */
public class AssetsRecyclerViewAdapter extends RecyclerView.Adapter<AssetsRecyclerViewAdapter.Row> {

    /**
     * Called for a tap on the native asset's amount, with the row's adapter position at the time
     * of the tap.
     */
    public interface OnLearnMoreButtonListener {
        void onLearnMoreButtonClicked(View view, int position);
    }

    /**
     * Called for a tap on an asset's info button, with that asset's URL.
     */
    public interface OnImgInfoClickListener {
        void onInfoImgClicked(View view, String url);
    }

    /**
     * FOOTER is returned for the "3" item and HEADER for every other non-asset item, though
     * onCreateViewHolder builds the same bare row for all three types.
     */
    private static final int ASSET = 0, HEADER = 1, FOOTER = 2;
    private final Activity activity;
    private final ChangeTrustlineListener listener;
    /**
     * Held by reference, as the caller passed it; its order is the display order, and anything
     * that is neither a SupportedAsset nor "3" is shown as header text.
     */
    private final List<Object> items;
    /**
     * Both listeners are optional; while one is null, the click handler or button that would use
     * it is left off the row.
     */
    private OnLearnMoreButtonListener learnMore;
    private OnImgInfoClickListener info;

    public AssetsRecyclerViewAdapter(Activity activity, ChangeTrustlineListener listener, List<Object> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    public void setOnLearnMoreButtonListener(OnLearnMoreButtonListener learnMore) {
        this.learnMore = learnMore;
    }

    public void setOnImgInfoListener(OnImgInfoClickListener info) {
        this.info = info;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // For example, a SupportedAsset gives 0, "3" gives 2, and any other text gives 1.
        return item instanceof SupportedAsset ? ASSET : "3".equals(item) ? FOOTER : HEADER;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One plain horizontal container serves every view type; all of its content is added in
        // onBindViewHolder.
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // Holders are recycled, so the children of whatever item this row showed before are
        // dropped before the rebuild.
        row.removeAllViews();
        Object item = items.get(position);
        if (!(item instanceof SupportedAsset)) {
            // The "3" marker leaves the row empty, while other non-asset items show their text.
            if (!"3".equals(item)) row.addView(text(String.valueOf(item)));
            return;
        }
        SupportedAsset asset = (SupportedAsset) item;
        // Only ADDED assets count as held: they get an amount, a row tap that opens their activity
        // screen, and a remove button instead of an add button.
        boolean held = asset.getType() == SupportedAssetType.ADDED;
        String name = asset.getName() == null ? "" : asset.getName();
        row.addView(text(name + " (" + asset.getCode().toUpperCase() + ")"));
        if (held) {
            TextView amount = text(PublicMethods.removeZero(asset.getAmount()));
            if (asset.getId() != 0) { // a token's summary; the native asset's is the wallet's learn-more
                amount.setOnClickListener(v -> activity.startActivity(BalanceSummaryExceptPMNActivity.Companion.getInstance(activity,
                        asset.getImage() == null ? "" : asset.getImage(), asset.getCode().toUpperCase())));
            } else if (learnMore != null) amount.setOnClickListener(v -> learnMore.onLearnMoreButtonClicked(v, holder.getAdapterPosition()));
            row.addView(amount);
            // The name captured here already has null replaced by empty text.
            row.setOnClickListener(v -> openActivity(asset, name));
        }
        // The info button needs the asset's display flag, a URL and a listener; if any one is
        // missing, no button is shown.
        if (asset.getDisplay_info() && asset.getUrl() != null && info != null) {
            Button infoButton = button(activity.getString(R.string.calrerex_token_info));
            infoButton.setOnClickListener(v -> info.onInfoImgClicked(v, asset.getUrl()));
            row.addView(infoButton);
        }
        // So for the native asset neither a refund button nor an add or remove button is built.
        if (asset.getId() == 0) return; // the native asset has no trustline
        // A refund is offered only for held tokens whose display_refund flag is set.
        if (held && asset.getDisplay_refund()) {
            Button refund = button(activity.getString(R.string.calrerex_refund));
            refund.setOnClickListener(v -> activity.startActivity(RefundActivity.Companion.getInstance(activity, asset.getCode().toUpperCase(),
                    asset.getImage() == null ? "" : asset.getImage(), asset.getAmount(), asset.getIssuer(), activity)));
            row.addView(refund);
        }
        // The label follows held: remove for an ADDED asset, add for one that is only in the
        // catalog.
        Button trust = button(activity.getString(held ? R.string.calrerex_remove : R.string.calrerex_add));
        trust.setOnClickListener(v -> {
            // Uses the asset's own Asset when it has one; otherwise it builds a non-native one at
            // tap time from the upper-cased code and the issuer's account id.
            Asset line = asset.getAsset() != null ? asset.getAsset()
                    : Asset.createNonNativeAsset(asset.getCode().toUpperCase(), KeyPair.fromAccountId(asset.getIssuer()));
            // held goes to the listener along with the tap, matching the remove or add label on
            // the button; a null whitepaper or limit is sent as empty text.
            listener.changeTrustline(line, held, asset.getCode(), name,
                    asset.getWhitepaper() == null ? "" : asset.getWhitepaper(), asset.getLimit() == null ? "" : asset.getLimit());
        });
        row.addView(trust);
    }

    /** The asset's activity screen (its effects), with the asset as the session's current one. */
    private void openActivity(SupportedAsset asset, String name) {
        // The native asset is stored in the session under the Constants asset type with an empty
        // issuer, and a token under its upper-cased code and its issuer.
        boolean isNative = asset.getId() == 0;
        WalletApplication.Companion.getUserSession().setCurrAssetCode(isNative ? Constants.CALREREX_ASSET_TYPE : asset.getCode().toUpperCase());
        WalletApplication.Companion.getUserSession().setCurrAssetIssuer(isNative ? "" : asset.getIssuer());
        WalletApplication.Companion.getUserSession().setCurrAssetName(name);
        // The session writes come before this start, so they are already in place when the effects
        // screen is created; this activity goes in the one-element list passed along.
        activity.startActivity(EffectsListActivity.Companion.newIntent(activity, asset.getImage() == null ? "" : asset.getImage(),
                asset.getDescription() == null ? "" : asset.getDescription().toString(),
                asset.getDomain() == null ? "" : asset.getDomain(), name, Collections.singletonList(activity)));
    }

    private TextView text(String value) {
        TextView view = new TextView(activity);
        view.setText(value);
        // setPadding takes pixels, not dp.
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    private Button button(String label) {
        Button button = new Button(activity);
        button.setText(label);
        return button;
    }

    @Override
    public int getItemCount() {
        // Counts every item, including the header text and the "3" marker.
        return items.size();
    }

    static class Row extends RecyclerView.ViewHolder {
        Row(View itemView) {
            super(itemView);
        }
    }
}
