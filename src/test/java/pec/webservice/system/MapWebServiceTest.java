package pec.webservice.system;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import pec.database.Dao;
import pec.database.model.GeoPoint;
import start.Start;

import static org.junit.Assert.assertEquals;

/** The map's points request: each point is stored with its own group and guild. */
@RunWith(RobolectricTestRunner.class)
public class MapWebServiceTest {

    @Test
    public void pointsAreStoredWithTheirGroupAndGuild() throws Exception {
        Start.newInstall();
        String json = "{\"result\":[{\"n\":\"Shop\",\"l\":\"35.7006\",\"o\":\"51.3910\",\"g\":2,\"i\":7}]}";
        new MapWebService(RuntimeEnvironment.getApplication(), "http://localhost/points", Request.Method.GET, WebserviceTypes.POINT_RESPONCE, null, null)
                .parseNetworkResponse(new NetworkResponse(200, json.getBytes(StandardCharsets.UTF_8), new HashMap<>(), false));
        GeoPoint point = Dao.getInstance().GeoPoints.getAll().get(0);
        assertEquals("Shop", point.title);
        assertEquals(2, point.group);
        assertEquals(7, point.guild);
    }
}
