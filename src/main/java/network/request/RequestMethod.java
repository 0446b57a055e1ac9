package network.request;

import java.lang.reflect.Type;

import data.common.LocationListResponse;

/** Plain web calls (outside the gateway) and the type each reply is parsed as. */
public enum RequestMethod {
    LOCATION_LIST(LocationListResponse.class);

    final Type responseType;

    RequestMethod(Type responseType) {
        this.responseType = responseType;
    }
}
