/*
 * Collects the operation and effect type strings used by the effect-detail code; checkType tells
 * whether an effect type is one of the kinds this code recognises.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile

class Constants {
    companion object {
        const val OP_TYPE_CHANGE_TRUST = "change_trust"
        const val OP_TYPE_CREATE_ACCOUNT = "create_account"
        const val OP_TYPE_PAYMENT = "payment"
        const val OP_TYPE_MANAGE_OFFER = "manage_offer"
        const val OP_TYPE_MANAGE_DATA = "manage_data"
        const val account_credited = "account_credited"
        const val account_debited = "account_debited"
        const val signer_created = "signer_created"
        const val account_created = "account_created"
        const val trustline_created = "trustline_created"
        const val trustline_removed = "trustline_removed"
        const val trade = "trade"

        /**
         * True only for the seven effect tags listed; every other string gives false, including
         * the OP_TYPE_* values and an empty string. For example, "trade" gives true and "payment"
         * gives false.
         */
        fun checkType(type: String): Boolean {
            return when (type) {
                signer_created,
                account_created,
                trustline_created,
                trustline_removed,
                trade,
                account_credited,
                account_debited -> true
                else -> {
                    false
                }
            }
        }
    }
}
