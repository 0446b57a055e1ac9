package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Public balance fields; BalanceDateTime and Score are boxed, so an absent key leaves null instead
 * of zero.
 */
public class GetShetabBalanceResponse implements Serializable{

    @SerializedName("Amount")
    public String Amount;

    @SerializedName("BalanceDateTime")
    public Long BalanceDateTime;

    @SerializedName("Score")
    public Integer Score;

}
