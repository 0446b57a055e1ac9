package pec.core.model.utility.home_layout;

import java.io.Serializable;

import o.rz;

/**
 * One cell of a row. width and service_id read as 0 when unset.
 */
public class HomeLayout_Column implements Serializable{

    @o.rz("Width")
    public int width;

    @o.rz("ServiceId")
    public int service_id;

}
