package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * TermList is null until assigned, and its elements are Serializable.
 */
public class MerchantLoginResponse implements Serializable {
    @rz("TermList")
    public ArrayList<MerchandLoginResponse_TermList> TermList;
}
