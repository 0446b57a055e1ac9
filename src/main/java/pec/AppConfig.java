package pec;

/**
 * App-wide switches read by the web service layer. webserviceLogEnabled turns on the logging of
 * request headers, bodies and responses; it is off, as in a release build.
 */
public class AppConfig {

    public static boolean webserviceLogEnabled = false;
}
