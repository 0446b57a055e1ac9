/*
 * Defines the presenter and view pair for loading an operation: the presenter receives a view
 * through setView and a URL, then reports results through the view's failure, error or success
 * callbacks.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile;

import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.OperationBaseObjResponse;

interface Helper1Contract {

    interface Helper1Presenter {

        fun getOperationData(url: String)

        fun setView(helper1View: Helper1View)

    }

    interface Helper1View {

        fun onFailure(message: String?)

        fun onError(responseCode: Int, errorMessage: String?)

        fun onSuccess(baseObjResponse: OperationBaseObjResponse)

    }

}
