/*
 * One cell of a home layout row, holding the width from Width and the service id from ServiceId.
 */
package pec.core.model.utility.home_layout;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HomeLayout_Column implements Serializable{

    @SerializedName("Width")
    public int width;

    @SerializedName("ServiceId")
    public int service_id;

}
