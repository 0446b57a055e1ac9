/*
 * Gathers app-wide constants in a companion object so callers read them as Constants.NAME: string
 * keys for push payloads and payment fields, the native asset's names, code and type, fee and
 * reserve figures, network names and display limits.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper

class Constants {
    companion object {
        const val ImageX = 600
        const val ImageY = 600
        const val NATIONAL_CODE = "NATIONAL_CODE"
        const val PHONE = "PHONE"

        private const val BASE_FEE = 50000

        const val FEE_PMN = 0.005

        const val BASE_RESERVE = 0.5

        const val CALREREX_NETWORK_TEST = "Calrerex-NET"
        const val homeDomain = "www.wallet-home.example"
        const val Calrerex_PMN_IMAGE_URL =
            "https://www.wallet-home.example/images/coin@3x.png"

        const val CALREREX_ASSET_NAME_FA = "پیمان"
        const val CALREREX_ASSET_NAME_DOMAIN = "www.wallet-home.example"
        const val CALREREX_ASSET_NAME = "Paymon"
        const val CALREREX_ASSET_CODE = "PMN"
        /**
         * This "native" value is what NewWalletTransactionCallback stores as the current asset
         * code after a removal.
         */
        const val CALREREX_ASSET_TYPE = "native"
        const val SERVER_ERROR_NOT_FOUND = 404
        const val RECOVERY_TYPE = "RECOVERY_TYPE"
        const val REGISTER_TYPE = "REGISTER_TYPE"
        const val PUSH_DATA_BODY = "body"
        const val PUSH_DATA_TITLE = "title"
        const val PUSH_DATA_URL = "url"
        const val PUSH_DATA_TYPE = "type"
        const val PUSH_DATA_IMAGE = "image"


        const val PUSH_DATA_ID = "id"

        /**
         * The digits are Long.MAX_VALUE with the point placed seven places from the right,
         * matching pmn_decimal, so this is the largest amount a 64-bit count of 7-decimal units
         * can hold.
         */
        const val MAX_ASSET_STRING_VALUE = "922337203685.4775807"

        const val NUM_TRANSACTIONS_SHOWN = 100


        const val pmn_decimal = 7

        const val DESTINATION = "destination"
        const val AMOUNT = "amount"
        const val CODE = "code"
        const val ISSUER = "issuer"
        const val MEMO_VALUE = "memo-value"
        const val UNKNOWN_ERROR = 520
        const val DEFAULT_ACCOUNT_BALANCE = "0.00"
        const val USER_INDEX = 0
        /**
         * Number of characters in an account address, usable to check input length before parsing
         * it.
         */
        const val STELLAR_ADDRESS_LENGTH = 56
        const val MINIMUM_BALANCE_INCREMENT = 0.5
        const val CALREREX_NETWORK = "Calrerex Foundation, Feb 2019"
        const val DEFAULT_TRANSACTION_FAILED_CODE = "tx_failed"
        const val inflationDestination = "GCGX6HG346FYLVVLFQXO6KIS7CXW6TA2U5LY5FVHAI6UULDJRI2WMXXI"
        const val INFLATION_DESTINATION = ""
    }
}
