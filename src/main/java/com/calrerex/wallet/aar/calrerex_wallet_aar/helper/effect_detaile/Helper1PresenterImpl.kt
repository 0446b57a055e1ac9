/*
 * Fetches one operation record over Retrofit, follows its transaction link to fetch the fee
 * charged, and hands the view a typed sub-model built from both responses. getOperationData starts
 * the chain. Its success callback takes the operation type and the transaction href, then passes
 * them with the parsed operation JSON to sendTransactionFeePaidRequest, whose success callback
 * reads the fee and branches on the type. Both requests report transport failures through
 * onFailure and non-2xx replies through onError. setView has to run before getOperationData,
 * because every callback reads the lateinit view.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile;

import com.google.gson.JsonObject;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.ChangeTrustOperationSubModel;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.CreateAccountOperationSubModel;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.ManageDataOperationSubModel;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.ManageOfferOperationSubModel;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.PaymentOperationSubModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one view reference and the last parsed fee. Every callback reads helper1View when it
 * fires, so calling setView again sends the results of requests already in flight to the new view.
 */
class Helper1PresenterImpl : Helper1Contract.Helper1Presenter {
    /**
     * Reading this before setView has assigned it throws UninitializedPropertyAccessException, and
     * that includes reads inside any network callback.
     */
    private lateinit var helper1View: Helper1Contract.Helper1View
    /**
     * Starts at 0 and is only overwritten when fee_charged parses. A transaction without it
     * is reported to the view as a failure.
     */
    private var fee_charged: Int? = 0

    /**
     * The url is passed unchanged to getOperations and the call is enqueued, so this returns at
     * once and all results come back through the callbacks below.
     */
    override fun getOperationData(url: String) {
        RetrofitClient.instance.getOperations(url)
            .enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // Covers transport-level failures such as no connection; the Throwable message
                    // may be null and is passed on as is.
                    helper1View.onFailure(t.message)
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {
                        response.body()
                        // The Gson body is turned back into JSON text and parsed again with
                        // org.json, so all later reads use JSONObject getters.
                        val optObject = JSONObject(response.body().toString())
                        val operationType = optObject.getString("type")
                        // The link sits at _links.transaction.href, as in
                        // {"_links":{"transaction":{"href":"…"}}}, and this string becomes the
                        // full URL of the second request.
                        val transactionFeeLink =
                            optObject.getJSONObject("_links").getJSONObject("transaction")
                                .getString("href")
                        // The operation JSON is carried along instead of being read here, because
                        // each sub-model needs both its fields and the fee that only the second
                        // response provides.
                        sendTransactionFeePaidRequest(optObject, operationType, transactionFeeLink)
                    } else {
                        // A non-2xx reply ends the chain here: the view gets the HTTP code and the
                        // error body text, or "" when there is no error body.
                        helper1View.onError(response.code(), response.errorBody()?.string() ?: "")
                    }
                }

            })
    }

    private fun sendTransactionFeePaidRequest(
        optObject: JSONObject,
        operationType: String,
        transactionFeeLink: String
    ) {
        // This second request runs only after a successful operation fetch, so a fee is never
        // requested without the operation it belongs to.
        RetrofitClient.instance.getTransactionFeePaid(transactionFeeLink)
            .enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    helper1View.onFailure(t.message)
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val optObject2 = JSONObject(response.body().toString())
                        // A missing or non-integer fee_charged is reported to the view, and no
                        // sub-model is built.
                        try {
                            // org.json getInt also converts numeric strings, so
                            // "fee_charged":"100" and "fee_charged":100 both store 100. A
                            // fractional number is cut to an int, so 100.7 becomes 100.
                            fee_charged = optObject2.getInt("fee_charged")
                        } catch (e: Exception) {
                            helper1View.onFailure(e.message)
                            return
                        }
                        // Branches on the type taken from the first response. Only these five type
                        // strings build a model, and for any other type the view gets no callback
                        // at all.
                        when (operationType) {
                            "payment" -> {
                                // Every branch first reads the same four fields (source_account,
                                // type, created_at, transaction_hash), which become the first four
                                // constructor arguments of each sub-model.
                                val sourceAccount = optObject.getString("source_account") ?: ""
                                val type = optObject.getString("type") ?: ""
                                val createdAt = optObject.getString("created_at") ?: ""
                                val transactionHash = optObject.getString("transaction_hash") ?: ""
                                val assetType = optObject.getString("asset_type") ?: ""
                                val fromAccount = optObject.getString("from") ?: ""
                                val toAccount = optObject.getString("to") ?: ""
                                val amount = optObject.getString("amount") ?: ""
                                // Uses the field that was written just above in this same
                                // callback, so the model carries the fee of this transaction and
                                // not one left over from an earlier call.
                                val feeCharged = fee_charged ?: 0
                                val pSubModel =
                                    PaymentOperationSubModel(
                                        sourceAccount,
                                        type,
                                        createdAt,
                                        transactionHash,
                                        assetType,
                                        fromAccount,
                                        toAccount,
                                        amount,
                                        feeCharged
                                    )
                                // Each successful pass through the chain sends exactly one
                                // onSuccess, carrying the sub-model that matches the operation
                                // type.
                                helper1View.onSuccess(pSubModel)
                            }
                            "create_account" -> {
                                // create_account reads starting_balance, funder and account as
                                // strings in place of the payment-specific asset and amount
                                // fields.
                                val sourceAccount = optObject.getString("source_account") ?: ""
                                val type = optObject.getString("type") ?: ""
                                val createdAt = optObject.getString("created_at") ?: ""
                                val transactionHash = optObject.getString("transaction_hash") ?: ""
                                val startingBalance = optObject.getString("starting_balance") ?: ""
                                val funderAccount = optObject.getString("funder") ?: ""
                                val account = optObject.getString("account") ?: ""
                                val feeCharged = fee_charged ?: 0
                                val pSubModel =
                                    CreateAccountOperationSubModel(
                                        sourceAccount,
                                        type,
                                        createdAt,
                                        transactionHash,
                                        startingBalance,
                                        funderAccount,
                                        account,
                                        feeCharged
                                    )
                                helper1View.onSuccess(pSubModel)
                            }
                            "manage_data" -> {
                                // manage_data keeps name and value as the raw strings from the
                                // response, with no conversion.
                                val sourceAccount = optObject.getString("source_account") ?: ""
                                val type = optObject.getString("type") ?: ""
                                val createdAt = optObject.getString("created_at") ?: ""
                                val transactionHash = optObject.getString("transaction_hash") ?: ""
                                val name = optObject.getString("name") ?: ""
                                val value = optObject.getString("value") ?: ""
                                val feeCharged = fee_charged ?: 0
                                val pSubModel =
                                    ManageDataOperationSubModel(
                                        sourceAccount,
                                        type,
                                        createdAt,
                                        transactionHash,
                                        name,
                                        value,
                                        feeCharged
                                    )
                                helper1View.onSuccess(pSubModel)
                            }
                            "manage_offer" -> {
                                val sourceAccount = optObject.getString("source_account") ?: ""
                                val type = optObject.getString("type") ?: ""
                                val createdAt = optObject.getString("created_at") ?: ""
                                val transactionHash = optObject.getString("transaction_hash") ?: ""
                                val amount = optObject.getString("amount") ?: ""
                                val price = optObject.getString("price") ?: ""
                                val buyingAssetType = optObject.getString("buying_asset_type") ?: ""
                                val sellingAssetType = optObject.getString("selling_asset_type") ?: ""
                                // offer_id is the one operation field read with getInt, so it must
                                // be a number or a numeric string, while the other fields here are
                                // read as strings.
                                val offerId = optObject.getInt("offer_id")
                                // The PriceR passed to the model is always (-1, -1) and is not
                                // read from the response.
                                val priceR =
                                    ManageOfferOperationSubModel.PriceR(-1, -1)
                                val feeCharged = fee_charged ?: 0
                                // The two arguments between the buying and selling asset types are
                                // passed as empty strings and are not read from the response.
                                val pSubModel =
                                    ManageOfferOperationSubModel(
                                        sourceAccount,
                                        type,
                                        createdAt,
                                        transactionHash,
                                        amount,
                                        price,
                                        buyingAssetType,
                                        "",
                                        "",
                                        sellingAssetType,
                                        offerId,
                                        priceR,
                                        feeCharged
                                    )
                                helper1View.onSuccess(pSubModel)
                            }
                            "change_trust" -> {
                                // change_trust reads ten string fields, the largest set of any
                                // branch, and passes them in the order the constructor below
                                // expects.
                                val sourceAccount = optObject.getString("source_account") ?: ""
                                val type = optObject.getString("type") ?: ""
                                val createdAt = optObject.getString("created_at") ?: ""
                                val transactionHash = optObject.getString("transaction_hash") ?: ""
                                val assetType = optObject.getString("asset_type") ?: ""
                                val assetCode = optObject.getString("asset_code") ?: ""
                                val assetIssuer = optObject.getString("asset_issuer") ?: ""
                                val limit = optObject.getString("limit") ?: ""
                                val trustee = optObject.getString("trustee") ?: ""
                                val trustor = optObject.getString("trustor") ?: ""
                                val feeCharged = fee_charged ?: 0
                                val pSubModel =
                                    ChangeTrustOperationSubModel(
                                        sourceAccount,
                                        type,
                                        createdAt,
                                        transactionHash,
                                        assetType,
                                        assetCode,
                                        assetIssuer,
                                        limit,
                                        trustee,
                                        trustor,
                                        feeCharged
                                    )
                                helper1View.onSuccess(pSubModel)
                            }
                        }
                    } else {
                        // Same error path as the first request. The operation JSON fetched earlier
                        // is dropped, and the view gets only the fee request's code and body.
                        helper1View.onError(response.code(), response.errorBody()?.string() ?: "")
                    }
                }
            })
    }

    /**
     * Must be called before getOperationData. Calling it again later swaps the target for every
     * callback that has not fired yet.
     */
    override fun setView(helper1View: Helper1Contract.Helper1View) {
        this.helper1View = helper1View
    }
}
