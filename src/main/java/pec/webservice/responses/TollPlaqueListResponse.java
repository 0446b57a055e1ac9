/*
 * Gson model of one plaque entry, and the Volley listener for its reply. The plaque is held as
 * numeric parts plus letter and class ids, alongside their display names and account fields.
 * Status 0 passes the whole reply to NewStatusResponse; other statuses pass its Message.
 */
package pec.webservice.responses;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;

import pec.core.interfaces.NewStatusResponse;
import pec.webservice.system.UniqueResponse;

public class TollPlaqueListResponse implements Response.Listener<UniqueResponse<TollPlaqueListResponse>> {

    /**
     * Marked transient, so Gson neither reads nor writes it. Only the one-argument constructor
     * sets it, and onResponse depends on it.
     */
    private transient NewStatusResponse<TollPlaqueListResponse> listener;

    public TollPlaqueListResponse(NewStatusResponse<TollPlaqueListResponse> listener) {
        this.listener = listener;
    }

    public TollPlaqueListResponse() {
    }

    // Status 0 is success; any other status hands the server's message to the listener.
    @Override
    public void onResponse(UniqueResponse<TollPlaqueListResponse> response) {
        if (response.Status == 0) {
            listener.OnSuccessResponse(response);
        } else {
            listener.OnFailureResponse(response.Message);
        }
    }

    @SerializedName("Pan")
    public String Pan;

    /**
     * Gson can use the no-argument constructor here. When the JSON lacks the key, Title keeps ""
     * and IsAutoPay keeps false instead of null or a default.
     */
    @SerializedName("Title")
    public String Title = "";
    @SerializedName("IsAutoPay")
    public boolean IsAutoPay = false;


    @SerializedName("Part1")
    public int Part1;

    @SerializedName("TypeId")
    public int TypeId;

    @SerializedName("Code")
    public int Code;

    @SerializedName("Part2")
    public int Part2;

    @SerializedName("ClassId")
    public int ClassId;

    @SerializedName("LetterId")
    public int LetterId;


    @SerializedName("ClassName")
    public String ClassName;

    @SerializedName("Barcode")
    public String Barcode;

    @SerializedName("LetterName")
    public String LetterName;


    @SerializedName("Id")
    public int Id;



}
