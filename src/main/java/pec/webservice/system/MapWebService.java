/*
 * Parses a map response through the base web service, copies each returned point's title, group,
 * guild and coordinates into a GeoPoint, stores the batch through the GeoPoints DAO, and returns
 * the parsed response unchanged.
 */
package pec.webservice.system;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pec.core.model.old.Gson;
import pec.core.model.old.Points;
import pec.database.Dao;
import pec.database.interfaces.GeoPointsDAO;
import pec.database.model.GeoPoint;

public class MapWebService extends WebService<Gson> {
    public MapWebService(Context context, String url, int method, Type responseType, Response.Listener<Gson> listener, Response.ErrorListener errorListener) {
        super(context, url, method, responseType, listener, errorListener);
    }

    @Override
    public Response<Gson> parseNetworkResponse(NetworkResponse response) {

        // Base parsing builds the typed response; the point list is read from its nested result
        // field.
        Response<Gson> rMap =  super.parseNetworkResponse(response);

        GeoPointsDAO points = Dao.getInstance().GeoPoints;
        ArrayList<Points> pointsArrayList =  (( ArrayList<Points>)rMap.result.result);
        ArrayList<GeoPoint> geoPointArrayList = new ArrayList<>();
        for (int i = 0; i < pointsArrayList.size(); i++) {
            GeoPoint GeoPoint = new GeoPoint();
            GeoPoint.title = pointsArrayList.get(i).title;
            GeoPoint.group = pointsArrayList.get(i).group;
            GeoPoint.guild = pointsArrayList.get(i).guild;
            GeoPoint.latitude = pointsArrayList.get(i).latitude;
            GeoPoint.longitude = (( pointsArrayList.get(i)).longitude);

            geoPointArrayList.add(GeoPoint);
        }
        // One insert for the whole list, after the loop; an empty list still reaches insert.
        points.insert(geoPointArrayList);

        // The copies leave this response untouched, so listeners get it as parsed.
        return rMap;
    }
}
