/*
 * Plain data holder for a product's id, code, name, description and category, with getters,
 * setters, a no-argument constructor and an all-fields constructor.
 */
package com.github.io;

public class ProductInfo {

    private int id;
    private String code;
    private String name;
    private String description;
    private String category;

    /**
     * Leaves id at 0 and every string field null until the setters are called.
     */
    public ProductInfo() {
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public ProductInfo(int id, String code, String name, String description, String category) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.description = description;
        this.category = category;
    }
}
