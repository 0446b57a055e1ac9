/*
 * Holds one plaque row as a mutable bean, in which each field has a plain getter and setter that
 * stores the given value with no checks. Callers build an empty instance and fill it field by
 * field, so any field they skip keeps its default.
 */
package com.telnono.lib.mpl.co.model;

import java.io.Serializable;

/**
 * A saved vehicle plaque (or, with type 4, a card kept in the plaque table). The database keeps
 * every field in the plaque table; Serializable so it can travel inside TollContainerPOJO through
 * a Bundle.
 */
public class PlaqueDto implements Serializable {
    /**
     * All seven int fields start at 0 until a setter runs, so reading an unset id, code, part or
     * type returns 0 rather than failing.
     */
    private int id, code, part1, part2, classId, letterId, type;
    /**
     * Text fields that are never set stay null, and the getters return that null rather than an
     * empty string, so callers must check before use.
     */
    private String letterName, className, pan, barcode, title;
    // national code of the owner and vehicle identification number, as the plaque table keeps them
    private String nc, vin;
    /**
     * A new instance is neither current nor set to auto-pay until setCurrent or setAutoPay is
     * called.
     */
    private boolean current = false;
    private boolean autoPay = false;
    /**
     * The position field starts at 0, and setPosition stores any int, including a negative one,
     * because nothing here checks the range.
     */
    private int position = 0;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPart1() {
        return part1;
    }

    public void setPart1(int part1) {
        this.part1 = part1;
    }

    public int getPart2() {
        return part2;
    }

    public void setPart2(int part2) {
        this.part2 = part2;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getLetterId() {
        return letterId;
    }

    public void setLetterId(int letterId) {
        this.letterId = letterId;
    }

    public String getLetterName() {
        return letterName;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
