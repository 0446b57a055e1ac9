package o;

import java.io.Serializable;

/**
 * SSL pinning failure report sent in the "Report" extra of the pinning-failure broadcast.
 */
public class qg implements Serializable {
    public String serverHostname;
    public int serverPort;

    @Override
    public String toString() {
        return "pinning failure " + serverHostname + ":" + serverPort;
    }
}
