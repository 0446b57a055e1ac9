/*
 * Abstraction for HTTP requests: execute starts a request and returns a Cancelable, and close
 * comes from Closeable.
 */
package com.github.io;

import java.io.Closeable;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;

public interface HttpRequester extends Closeable {

      Cancelable execute(String url, String method, Map<String, String> map, ResponseHandler responseHandler, RequestCallback callback);

      void cancel();

      /**
       * Reads the response body and receives the URL and a string map.
       */
      interface ResponseHandler {
            String readBody() throws JSONException;

            void onResponse(URL url, Map<String, String> map);
      }
}
