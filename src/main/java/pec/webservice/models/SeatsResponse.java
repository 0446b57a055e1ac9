package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * All three ids are primitive ints that read 0 when unset.
 */
public class SeatsResponse implements Serializable {
    @rz("SeatId")
    public int SeatId;

    @rz("GenderId")
    public int GenderId;

    @rz("TableId")
    public int TableId;
}
