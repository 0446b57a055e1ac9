package generated;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import pec.webservice.responses.TollDataResponse;

/**
 * Gson type of TollContainerPOJO's toll list (the element type that erasure drops from ArrayList).
 */
public class TollListTypeToken extends TypeToken<ArrayList<TollDataResponse.TollListResponse.Toll>> {
}
