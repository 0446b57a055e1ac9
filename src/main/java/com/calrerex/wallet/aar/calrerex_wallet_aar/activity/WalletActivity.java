/*
 * Hosts the wallet screen: on a first start it puts the wallet fragment into the content
 * container, and on recreation it only re-registers itself as that fragment's more-button
 * listener. When the network is reachable, the wallet's Stellar account id is saved to preferences
 * once, guarded by a stored flag. The more button swaps in the settings fragment with a back-stack
 * entry. Destroying the activity marks the application as returned from background, and views
 * found by id are cached in a map.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.fragment.NewWalletFragment;
import com.calrerex.wallet.aar.calrerex_wallet_aar.fragment.SettingsFragment;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnMoreButtonClicked;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.IAddIDCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler;

import io.calrerex.messenger.utils.NetworkUtils;

import java.util.AbstractMap;
import java.util.HashMap;

public final class WalletActivity extends BaseActivity implements IAddIDCallback , OnMoreButtonClicked{

    private NetworkUtils networkUtil;
    /**
     * Starts as this activity; the setter lets another listener replace it.
     */
    private OnMoreButtonClicked moreButtonClicked = this;

    public OnMoreButtonClicked getMoreButtonClicked() {
        return moreButtonClicked;
    }

    public void setMoreButtonClicked(OnMoreButtonClicked moreButtonClicked) {
        this.moreButtonClicked = moreButtonClicked;
    }

    private HashMap viewCache;

    enum WalletFragmentType {WALLET , SETTING}
    /**
     * Built with a null argument; storeStellarIDinPref makes its own instance with this activity.
     */
    private SharedPreferencesHandler memory = new SharedPreferencesHandler(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkUtil = new NetworkUtils(this);

        setContentView(R.layout.activity_wallet);

        // A null bundle means a first creation. On recreation the fragment manager restores the
        // existing fragment, so only the listener held by the companion is pointed at the new
        // activity.
        if (savedInstanceState == null)
            setupUI();
        else
            NewWalletFragment.Companion.setOnMoreButtonClicked(this);

        if (networkUtil.isNetworkAvailable())
            storeStellarIDinPref();

        checkIsOk();
    }

    private void checkIsOk() {
        CharSequence firstName = memory.loadFirstName();
        if (firstName != null && firstName.length() != 0)
            memory.loadFamily();
    }

    private void openFragment(Fragment fragment, WalletFragmentType type) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The enum name becomes the fragment tag, for example "WALLET".
        transaction.replace(R.id.content_container, fragment, type.name());
        transaction.commit();
    }

    private void setupUI() {
        openFragment(NewWalletFragment.Companion.newInstance((OnMoreButtonClicked) this),
                WalletFragmentType.WALLET);
    }

    private void storeStellarIDinPref() {
        try {
            SharedPreferencesHandler memory = new SharedPreferencesHandler(this);
            // The flag is set only after the id is saved, so if saving throws, the flag stays
            // false and the next creation tries again.
            if (memory.getIsKVCDone() == false) {
                memory.savestellarID(WalletApplication.Companion.getWallet().getStellarAccountId());
                memory.saveIsKVCDone(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAddIdResponse(String ID, boolean isSuccess, int errCode, String message) {
    }

    @Override
    public void moreButtonClicked() {
        openFragmentAndAddToBackStack(SettingsFragment.Companion.newInstance(), WalletFragmentType.SETTING);
    }
    private void openFragmentAndAddToBackStack(Fragment fragment, WalletFragmentType type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_container, fragment, type.name());
        // The entry is named "SETTING"; pressing Back pops it and brings back the wallet fragment.
        transaction.addToBackStack(type.name());
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WalletApplication.Companion.setAppReturnedFromBackground(true);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        AbstractMap cache = this.viewCache;
        if (cache != null) cache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created on the first lookup and emptied by _$_clearFindViewByIdCache.
        if (this.viewCache == null) this.viewCache = new HashMap();
        AbstractMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(id));
        // On a miss the result of findViewById is stored. A null result is stored too, and since
        // null reads as a miss, that id is looked up again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            cache = this.viewCache;
            cache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
