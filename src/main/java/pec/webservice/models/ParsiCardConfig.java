/*
 * RenewActive is read from IsEnableReissue; as a boxed Boolean it is null when the key is absent.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ParsiCardConfig implements Serializable {
    @SerializedName("IsEnableReissue")
    public Boolean RenewActive;
}
