/*
 * Holds a product's id and price as strings, read from and written to JSON under the keys "id" and
 * "price", and serializable as a Java object.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product2 implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("price")
    private String price;
    /**
     * Leaves both fields null until a setter or JSON deserialization fills them.
     */
    public Product2(){

    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
