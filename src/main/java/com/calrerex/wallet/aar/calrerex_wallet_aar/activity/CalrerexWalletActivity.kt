/*
 * Hosts a wallet web page in a WebView and answers its bridge calls: permission requests and
 * checks, account lookup, file picking and launching a payment screen. onCreate attaches the
 * WebView through WebConnection, and `connections` stays null until onConnected fires, so every
 * reply sent before then is silently dropped by the `?.` calls. Android callbacks
 * (onActivityResult, onRequestPermissionsResult) carry the outcomes back, and each is forwarded to
 * the page through `connections`. `topCode` is static state: createIntent stores it before launch
 * and onReady sends it to the page.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.ConnectionCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.JsBridgeListener
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.WebConnection
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import account.AccountStorage
import crypto.MnemonicCodec
import java.lang.ref.WeakReference

class CalrerexWalletActivity : AppCompatActivity(), JsBridgeListener {

    companion object {
        /**
         * Shared by every instance of this activity; a later createIntent call overwrites the
         * value that any running instance will send.
         */
        var topCode: String = ""

        /**
         * The code is not put into the Intent extras; it reaches the new activity only through
         * `topCode`.
         */
        fun createIntent(context: Context, code: String): Intent {
            topCode = code
            return Intent(context, CalrerexWalletActivity::class.java)
        }
    }

    // true when the permission has been denied
    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED

    private fun requestPermission(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }

    /**
     * A null or unrecognised type matches no branch, so no permission dialog opens and the page
     * gets no result.
     */
    override fun requestPermissionForType(type: String?, requestCode: Int) {
        when (type) {
            "camera" -> {
                val permission = Manifest.permission.CAMERA
                requestPermission(permission, requestCode)
            }
            "storage" -> {
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                requestPermission(permission, requestCode)
            }
        }
    }

    override fun onReady() {
        connections?.sendTopCode(topCode)
    }

    /**
     * Reads the stored encrypted data, takes the first saved account, derives its key pair and
     * decrypts. Any exception, including either `!!` failing on a null value, makes the method
     * return "", which callers treat as no account.
     */
    fun checkAccountExist(): String? {
        return try {
            val data: String = WalletApplication.wallet.getStoredKey()!!
            val account = AccountStorage(applicationContext).getAccounts().firstOrNull()
            val keyPair = MnemonicCodec.getKeyPair(this, account)!!
            val mnemonic = MnemonicCodec.decrypt(data, keyPair)
            mnemonic
        } catch (e: Exception) {
            ""
        }
    }


    override fun reportAccountStatus() {
        connections?.let { connection ->
            val mnemonic = checkAccountExist()
            // The flag is true only for a non-empty mnemonic, and the mnemonic itself is sent with
            // it.
            connection.sendAccountStatus(!mnemonic.isNullOrEmpty(), mnemonic)
        }
    }


    override fun reportPermissionStatus(permission: String?) {
        when (permission) {
            "camera" -> {
                val hasPermission = hasPermission(Manifest.permission.CAMERA)
                connections?.sendPermissionStatus(permission, hasPermission)
            }
            "storage" -> {
                val hasPermission = hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                connections?.sendPermissionStatus(permission, hasPermission)
            }
        }
    }

    override fun startTransActivity(amount: Int, token: String) {

        try {
            // The target class is looked up by name at runtime; if it is absent, the exception is
            // caught below and a failure with an empty track id is reported instead.
            val intent = Intent(this, Class.forName("pec.activity.trans.TransActivity"))
            intent.putExtra("Action", 0)
            intent.putExtra("ServiceId", 181)
            intent.putExtra("Amount", amount)
            intent.putExtra("Token", token)
            // The outcome returns in onActivityResult under TOP_REQUEST_CODE.
            startActivityForResult(intent, TOP_REQUEST_CODE)
        } catch (e: Exception) {
            connections?.sendTransactionResult(false, "")
        }

    }

    /**
     * Request codes for the file picker and the payment screen; onActivityResult tells the two
     * results apart only by these values, so they must differ.
     */
    var mRequestCodeFilePicker = 1215

    private var TOP_REQUEST_CODE = 7365

    var connections: WebConnection? = null
    protected var mUploadableFileTypes: String = "*/*"
    /**
     * When set and still alive, the chooser is launched from this fragment instead of the
     * activity.
     */
    protected var mFragment: WeakReference<Fragment>? = null
    /**
     * At most one pending single-file and one multi-file WebView callback are held; each must be
     * answered once so the WebView can open a chooser again.
     */
    protected var mFileUploadCallbackFirst: ValueCallback<Uri>? = null
    protected var mFileUploadCallbackSecond: ValueCallback<Array<Uri>>? = null


    override fun openFileChooser2(
        uploadMsg: ValueCallback<Uri>?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        capture: Boolean
    ) {
        openFileChooser(uploadMsg, filePathCallback, capture)
    }

    override fun onActivityResult(requestCode_: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode_, resultCode, data)

        // A cancelled or failed payment screen reports failure with an empty track id.
        if (requestCode_ == TOP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val trackId = data?.getStringExtra("transaction")
            connections?.sendTransactionResult(true, trackId)
        } else if (requestCode_ == TOP_REQUEST_CODE) {
            connections?.sendTransactionResult(false, "")
        }

        if (requestCode_ == mRequestCodeFilePicker && resultCode == Activity.RESULT_OK) {
            // On success the pending callbacks go to sendFileResult and are not cleared here.
            connections?.sendFileResult(resultCode,data,mFileUploadCallbackFirst,mFileUploadCallbackSecond)
        } else if (requestCode_ == mRequestCodeFilePicker) {
            // On cancel both pending callbacks get null, completing the WebView's request, and are
            // cleared.
            mFileUploadCallbackFirst?.onReceiveValue(null)
            mFileUploadCallbackFirst = null
            mFileUploadCallbackSecond?.onReceiveValue(null)
            mFileUploadCallbackSecond = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_mnemonic)
        // The connection arrives through the callback, not as a return value, so `connections`
        // stays null until onConnected runs.
        WebConnection.create(this)
            .attachWebView(findViewById(R.id.wv_wallet), object : ConnectionCallback {
                override fun onConnected(connection: WebConnection) {
                    connections = connection
                }
            }, this)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val mWebView = findViewById<WebView>(R.id.wv_wallet)
        if (mWebView != null) {
            // Back steps through the WebView history first; only when there is none does the
            // default handling run.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, matching the single permission that requestPermission
        // asks for; an empty array (an interrupted request) reports false. The request code is
        // echoed so the page can match the reply.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connections?.sendPermissionResult(true, requestCode)
        } else {
            connections?.sendPermissionResult(false, requestCode)
        }
    }

    protected fun openFileChooser(
        uploadMsg: ValueCallback<Uri>?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        capture: Boolean
    ) {
        // A callback still pending from an earlier request gets null before being replaced, so it
        // is never left unanswered.
        mFileUploadCallbackFirst?.onReceiveValue(null)
        mFileUploadCallbackFirst = uploadMsg
        mFileUploadCallbackSecond?.onReceiveValue(null)
        mFileUploadCallbackSecond = filePathCallback
        val `in` = Intent("android.intent.action.GET_CONTENT")
        `in`.addCategory("android.intent.category.OPENABLE")

        // For example, capture = true on API 18 or higher lets the user pick several files;
        // otherwise only one.
        if (capture && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {  // enable multiple selection
            `in`.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
        }

        `in`.type = mUploadableFileTypes

        if (mFragment != null && mFragment!!.get() != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            val fragment = mFragment!!.get()
            fragment?.startActivityForResult(Intent.createChooser(`in`, "select"), mRequestCodeFilePicker)
        } else {
            startActivityForResult(Intent.createChooser(`in`, "select"), mRequestCodeFilePicker)
        }
    }


}
