/*
 * Gson fills this object from the server's JSON using the SerializedName keys. It and each nested
 * type are Serializable, so the whole tree can be written with Java serialization.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of GET_PACKAGES: the operator groups to filter by, the internet packages on sale, the
 * best sellers and the package picked for the number.
 */
public class PackageModel implements Serializable {

    /**
     * The lists start empty, so a reply without one of these keys leaves an empty list rather than
     * null. An explicit JSON null still replaces the list.
     */
    @SerializedName("OperatorGroups")
    public ArrayList<OperatorGroup> operatorGroups = new ArrayList<>();

    @SerializedName("Packages")
    public ArrayList<PackageItem> packages = new ArrayList<>();

    @SerializedName("BestSellers")
    public ArrayList<FilterOption> bestSellers = new ArrayList<>();

    /**
     * Stays null when the reply has no SelectedPackage key.
     */
    @SerializedName("SelectedPackage")
    public PackageItem selectedPackage;

    public static class OperatorGroup implements Serializable {
        @SerializedName("Id")
        public int id;

        @SerializedName("Name")
        public String name;
    }

    public static class FilterOption implements Serializable {
        @SerializedName("Id")
        public int id;

        @SerializedName("Name")
        public String name;
    }

    public static class PackageItem implements Serializable {
        @SerializedName("ProductId")
        public String productId;

        @SerializedName("Title")
        public String title;

        @SerializedName("Description")
        public String description;

        @SerializedName("Type")
        public int type;

        @SerializedName("OperatorId")
        public int operatorId;

        /**
         * Amount, PayAmount and Price are each kept as a long. PackageListAdapter shows only
         * price.
         */
        @SerializedName("Amount")
        public long amount;

        @SerializedName("PayAmount")
        public long payAmount;

        @SerializedName("Price")
        public long price;
    }
}
