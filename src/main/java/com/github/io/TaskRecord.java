/*
 * Serializable record of a task with a priority, count, name, status and a Voucher list. Its
 * description, label, code and url are set only through setters. The items list is stored and
 * returned as the same reference, so changes made through it are seen by every holder.
 */
package com.github.io;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskRecord  implements Serializable {



    /**
     * Leaves every string and the list null and every int at 0 until the setters fill them.
     */
    public TaskRecord () {

    }

   /**
    * Sets only the five given fields; description, label, code and url stay null.
    */
   public TaskRecord(int priority, int count, String name, int status, ArrayList<Voucher> items) {
        this.priority = priority;
        this.count = count;
        this.name = name;
        this.status = status;
        this.items = items;
    }

    private ArrayList<Voucher> items;

    public ArrayList<Voucher> getItems() {
        return items;
    }
    private int priority;
    private int count;
    private String name;
    private String code;
    private int status;
    private static final String LOG_TAG = "xz1";


    public String getName() {
        return name;
    }



    public int getCount() {
        return count;
    }
    public int getPriority() {
        return priority;
    }





    public int getStatus() {
        return status;
    }


    private String description;

    public String getDescription() {
        return description;
    }

    private String label;

    public String getLabel() {
        return label;
    }

    public void setItems(ArrayList<Voucher> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
