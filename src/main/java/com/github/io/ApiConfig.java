package com.github.io;

/**
 * Where version B's gateway calls go: ApiRequest appends "api/" + the operation's path. The address is read
 * from the system property "app.api.url" (the stand-in server sets it), with a placeholder host otherwise.
 */
public class ApiConfig {

    public static String baseUrl = System.getProperty("app.api.url", "https://api.example/");
}
