/*
 * Location list reply holding its items, which start as an empty list.
 */
package data.common;

import java.util.ArrayList;
import java.util.List;

public class LocationListResponse {
    public List<LocationItem> items = new ArrayList<>();
}
