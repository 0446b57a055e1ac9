package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model. Keys come from SerializedName, so renaming a Java field keeps parsing intact, but
 * editing a key string does not. The nested bean is Serializable too, so the list serializes with
 * its parent.
 */
public class AchTransferResponse implements Serializable {

    @SerializedName("AchTransferBeans")
    public ArrayList<AchTransferBean> achTransferBeans; //response list

    public static class AchTransferBean implements Serializable {
        @SerializedName("ReferenceId")
        public String referenceId; //شناسه سند

        @SerializedName("SourceDepositNumber")
        public String sourceDepositNumber;

        @SerializedName("Amount")
        public int amount; //مبلغ

        @SerializedName("SourceDepositOwnerName")
        public String sourceDepositOwnerName; //نام دارنده حساب

        @SerializedName("TransferStatusFa")
        public String transferStatusFa; //وضعیت سند

        @SerializedName("SourceDestinationNumber")
        public String sourceDestinationNumber;

        @SerializedName("RegisterDate")
        public String registerDate; //تاریخ ثبت

        @SerializedName("IbanNumber")
        public String ibanNumber; //شماره شبا

        @SerializedName("IbanOwnerName")
        public String ibanOwnerName; //نام دارنده شبا

        @SerializedName("TransferDescription")
        public String transferDescription;

        @SerializedName("TransferStatus")
        public String transferStatus;

        @SerializedName("ConfirmExpireDate")
        public String confirmExpireDate; //تاریخ انقضاء تایید

        @SerializedName("TransactionStatus")
        public String transactionStatus;

        @SerializedName("Resumeable")
        public boolean resumeable; //امکان ادامه دارد یا خیر

        @SerializedName("Changeable")
        public boolean changeable; //امکان تغییر دارد یا خیر

        @SerializedName("Cancelable")
        public boolean cancelable; //امکان حذف دارد یا خیر

        @SerializedName("Acceptable")
        public boolean acceptable; //امکان فعال سازی دارد یا خیر

        @SerializedName("Suspendable")
        public boolean suspendable; //امکان تعلیق / ابطال دارد یا خیر
    }
}
