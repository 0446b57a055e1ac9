/*
 * Shows an account's signers, data entries, flags, thresholds, home domain and inflation
 * destination as a sectioned list. onCreate inflates the layout and calls setup, which styles the
 * bars and then starts getAccount. That request runs through Horizon with a JSON header carrying
 * the stored token and the app version. The OnLoadAccount callback hides the loader and passes a
 * non-null response to createList, which fills the shared list field and binds it to the
 * RecyclerView. On error only the loader is hidden and a server-error toast is shown, so no list
 * is bound.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.AccountSettingAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnLoadAccount
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.AccountSettingItem
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.Horizon
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONException
import org.json.JSONObject

class AccountSettingsActivity : AppCompatActivity() {

    /**
     * Source of the authorization token that getAccount puts into the request header.
     */
    private val memory = SharedPreferencesHandler(this)
    /**
     * Rows for the adapter; createList clears it first, so a second response replaces the rows
     * instead of appending to them.
     */
    private val list = ArrayList<AccountSettingItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings)
        setup()
    }

    /**
     * The toolbar up arrow behaves like the back button and closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setup(){
        // The light status bar flag exists only from API 23, so older versions keep the default
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Change status bar to light bar
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The up arrow is shown, but no home icon or title, so the toolbar only offers navigation
        // back.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar_setting))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        getAccount()
    }

    private fun getAccount(){
        // The loader stays visible until one of the two callbacks hides it.
        findViewById<View>(R.id.loader).visibility = View.VISIBLE
        val header = JSONObject()
        try {
            header.put("Content-Type", "application/json")
            header.put("Authorization", memory.loadTokenReal())
            header.put("platform-version", PublicMethods.getAppVersion(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val account = object : OnLoadAccount{
            override fun onLoadAccount(response: AccountResponse?) {
                findViewById<View>(R.id.loader).visibility = View.GONE
                if (response != null) {
                    createList(response)
                }
            }

            override fun onError(error: ErrorResponse) {
                // The error callback moves onto the UI thread before it touches views or shows the
                // toast.
                runOnUiThread {
                    findViewById<View>(R.id.loader)?.visibility = View.GONE
                    MyToast.showMessage(this@AccountSettingsActivity, getString(R.string.calrerex_server_error))
                }
            }
        }
        // The header travels as a serialized JSON string, not as an object.
        Horizon.getLoadAccountTaskCalrerex(account, header.toString()).execute()
    }

    /**
     * Each section header is added outside its try block, so a section whose data is missing keeps
     * its header but gets no rows. For example, null signers make the !! throw, the catch swallows
     * it, and building continues with the account data section.
     */
    fun createList(response: AccountResponse?){
        list.clear()

        list.add(AccountSettingItem(AccountSettingAdapter.TYPE_HEADER, getString(R.string.calrerex_Signer)))
        try {
            for (item in response!!.signers!!) {
                list.add(AccountSettingItem(AccountSettingAdapter.TYPE_SIGN, getString(R.string.calrerex_SIGNER_KEY_TITLE), item.key, getString(R.string.calrerex_SIGNER_WEIGHT_TITLE), item.weight.toString()))
            }
        } catch (ex: Exception) {
        }

        list.add(AccountSettingItem(AccountSettingAdapter.TYPE_HEADER, getString(R.string.calrerex_SECTION_ACCOUNT_DATA)))
        try {
            // An empty data map yields one no-information row, while a null map throws here and
            // leaves the section empty.
            if (response!!.data.size == 0){
                list.add(AccountSettingItem(AccountSettingAdapter.TYPE_ID, getString(R.string.calrerex_NoInformationToDisplay)))
            }else{
                for (item in response.data!!) {
                    list.add(AccountSettingItem(AccountSettingAdapter.TYPE_DATA, item.key, item.value))
                }
            }
        } catch (ex: Exception){
        }

        list.add(AccountSettingItem(AccountSettingAdapter.TYPE_HEADER, getString(R.string.calrerex_Flags)))
        try {
            // A null flags object gives the text null through Kotlin's nullable toString instead
            // of an exception, so these rows are added even without flags.
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_FLAG, getString(R.string.calrerex_AUTH_REQUIRED_TITLE), response?.flags?.authRequired.toString()))
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_FLAG, getString(R.string.calrerex_AUTH_REVOCABLE_TITLE), response?.flags?.authRevocable.toString()))
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_FLAG, getString(R.string.calrerex_AUTH_IMMUTABLE_TITLE), response?.flags?.authImmutable.toString()))
        } catch (ex: Exception){
        }

        list.add(AccountSettingItem(AccountSettingAdapter.TYPE_HEADER, getString(R.string.calrerex_Threshold)))
        try{
            // Same null handling as the flags: missing thresholds show as the text null.
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_THRESHOLDER, getString(R.string.calrerex_LOW_THRESHOLD_TITLE), response?.thresholds?.lowThreshold.toString()))
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_THRESHOLDER, getString(R.string.calrerex_MED_THRESHOLD_TITLE), response?.thresholds?.medThreshold.toString()))
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_THRESHOLDER, getString(R.string.calrerex_HIGH_THRESHOLD_TITLE), response?.thresholds?.highThreshold.toString()))
        } catch (ex: Exception){
        }

        list.add(AccountSettingItem(AccountSettingAdapter.TYPE_HEADER, getString(R.string.calrerex_Homedomain)))
        try {
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_DOMAIN, response?.homeDomain))
        } catch (ex: Exception) {
        }

        list.add(AccountSettingItem(AccountSettingAdapter.TYPE_HEADER, getString(R.string.calrerex_InflationDestination)))
        try{
            list.add(AccountSettingItem(AccountSettingAdapter.TYPE_ID, response?.inflationDestination))
        }catch(ex: Exception){
        }
        // The layout manager and a new adapter are set on every call, so the RecyclerView shows
        // the freshly built list.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this@AccountSettingsActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = AccountSettingAdapter(this@AccountSettingsActivity, list)
    }

    companion object {
        /**
         * A plain intent with no extras; the screen fetches everything it shows by itself on
         * start.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AccountSettingsActivity::class.java)
        }
    }
}
