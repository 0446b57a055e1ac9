/*
 * Tests WebserviceManager against StubServer for Operation.FRIEND_INVITE. The handler in @Before
 * decrypts the Requestinfo header with GatewayHandlers and echoes its Mno field back as Data.
 * Because the stored mobile is set to 09127654321, a reply carrying that number shows the header
 * was built from preferences. With the public key stored, the success listener gets a
 * UniqueResponse. With no key, the error listener gets a VolleyError whose status is 500.
 */
package pec.webservice.system;

import android.content.Context;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import pec.core.helper.XmlParser;
import pec.core.model.old.RSAKeyValue;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import start.Start;
import stubs.GatewayHandlers;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class WebserviceManagerTest {

    Context context = RuntimeEnvironment.getApplication();
    /**
     * Both listeners write into this one reference, so each test tells success from failure by the
     * type of the stored object.
     */
    AtomicReference<Object> reply = new AtomicReference<>();

    @Before
    public void server() throws Exception {
        StubServer.startForApp();
        // the server reads the mobile number out of the encrypted RequestInfo header (it fails without one)
        StubServer.register("/api/Party/FriendsInvite", (path, headers, body) -> "{\"Status\":0,\"Data\":\""
                + JsonParser.parseString(GatewayHandlers.decrypt(headers.get("Requestinfo"))).getAsJsonObject().get("Mno").getAsString() + "\"}");
        Dao.getInstance().Preferences.setString(Preferenses.Mobile, "09127654321");
    }

    @Test
    public void requestCarriesRequestInfoAndItsReplyReachesTheCaller() {
        // The modulus and exponent come from the public key that GatewayHandlers supplies as XML,
        // so the handler can decrypt what the app encrypts.
        RSAKeyValue key = new XmlParser().getKeyValue(GatewayHandlers.publicKeyXml());
        Dao.getInstance().Preferences.setString(Preferenses.Modules, key.getModulus());
        Dao.getInstance().Preferences.setString(Preferenses.Exponent, key.getExponent());
        new WebserviceManager(context, Operation.FRIEND_INVITE, reply::set, reply::set).start();
        // Settling with a null activity idles the main looper in 100 ms steps, up to 50 times,
        // until one of the listeners fires.
        for (int i = 0; i < 50 && reply.get() == null; i++) Start.settle(null, 100);
        assertEquals("09127654321", ((UniqueResponse) reply.get()).Data);
    }

    @Test
    public void errorStatusReachesTheErrorListener() {
        Dao.getInstance().Preferences.setString(Preferenses.Modules, null); // no key: no RequestInfo header
        Dao.getInstance().Preferences.setString(Preferenses.Exponent, null);
        new WebserviceManager(context, Operation.FRIEND_INVITE, reply::set, reply::set).start();
        for (int i = 0; i < 50 && reply.get() == null; i++) Start.settle(null, 100);
        assertNotNull(((com.android.volley.VolleyError) reply.get()).networkResponse);
        assertEquals(500, ((com.android.volley.VolleyError) reply.get()).networkResponse.statusCode);
    }
}
