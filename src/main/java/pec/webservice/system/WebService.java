/*
 * Sends an HTTP request through Volley and turns the JSON reply into an object of a given type
 * with Gson. The constructor sets a 60-second timeout with no retries and takes the shared queue
 * from App, and start adds the request to that queue. Any JSON string given to addParams is sent
 * as the body. When a reply arrives, parseNetworkResponse first saves version headers into the
 * Configuration store and then parses the body. deliverResponse passes the parsed result to the
 * listener given to the constructor.
 */
package pec.webservice.system;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

import pec.App;
import pec.AppConfig;
import pec.core.tools.Logger;
import pec.database.Dao;
import pec.database.interfaces.ConfigurationDAO;
import pec.database.stats.Configuration;

public class WebService<T> extends Request<T> implements Response.Listener<T> {

	protected Context context;
	protected final Gson gson;
	protected final Type type;
	private final Response.Listener<T> listener;
	private RequestQueue queue;
	private String params;

	public WebService(Context context, String url, int method, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);

		this.context = context;
		this.type = type;
		this.listener = listener;
		gson = new Gson();
		// A timeout of 60000 ms with 0 retries and a backoff multiplier of 0 means a slow or
		// failed call fails once and is not sent again.
		setRetryPolicy(new DefaultRetryPolicy(60000, 0, 0));
		queue = App.getQueue();
		if (AppConfig.webserviceLogEnabled) {
			Logger.d("WebserviceLog", url);
		}
	}


	@Override
	public Response<T> parseNetworkResponse(final NetworkResponse response) {
		Map<String, String> headers = response.headers;
		// Server versions are stored only when all three headers carry a usable value
		if (headers.get("TopInitialConfigVersion") != null) {
			String temp1 = headers.get("TopInitialConfigVersion");
			if (!temp1.equals("") && !temp1.equals("null")) {

				if (headers.get("TopCharityVersion") != null) {
					String temp2 = headers.get("TopCharityVersion");
					if (!temp2.equals("") && !temp2.equals("null")) {

						if (headers.get("TopLayoutVersion") != null) {
							String temp3 = headers.get("TopLayoutVersion");
							if (!temp3.equals("") && !temp3.equals("null")) {

								Dao.getInstance().Configuration.set(Configuration.config_server_version, headers.get("TopInitialConfigVersion"));
								Dao.getInstance().Configuration.set(Configuration.charity_server_version, headers.get("TopCharityVersion"));
								Dao.getInstance().Configuration.set(Configuration.layout_server_version, headers.get("TopLayoutVersion"));
							}
						}
					}
				}
			}
		}
		// The news version is stored on its own, whether or not the three headers above are
		// present, and an empty value or the literal text "null" is skipped.
		if (headers.get("TopNewsVersion") != null) {
			if (!headers.get("TopNewsVersion").equals("")) {
				if (!headers.get("TopNewsVersion").equals("null")) {
					Dao.getInstance().Configuration.set(Configuration.news_server_version, headers.get("TopNewsVersion"));
				}
			}
		}
		if (AppConfig.webserviceLogEnabled) {
			Logger.d("WebserviceLog", "Response Header: " + response.headers);
		}
		try {
			String json = new String(response.data, "UTF-8");
			if (AppConfig.webserviceLogEnabled) {
				Logger.d("WebserviceLog", "Response JSON: " + json);
			}

			// The Type from the constructor lets a generic T, such as a list, keep its element
			// type. JSON that Gson rejects as malformed becomes a ParseError, which goes to the
			// error listener.
			return Response.success(gson.fromJson(json, type), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			if (AppConfig.webserviceLogEnabled) {
				Logger.d("WebserviceLog", "Error: " + e.toString());
			}

			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			if (AppConfig.webserviceLogEnabled) {
				Logger.d("WebserviceLog", "Error: " + e.toString());
			}

			return Response.error(new ParseError(e));
		}
	}

	/**
	 * This is left empty because results reach the constructor's listener through deliverResponse,
	 * not through this method.
	 */
	@Override
	public void onResponse(final T response) {

	}

	@Override
	public VolleyError parseNetworkError(VolleyError error) {
		if (error.networkResponse != null) {
			// The error body is decoded with the platform default charset and is used only for the
			// log line.
			String json = new String(error.networkResponse.data);
			if (AppConfig.webserviceLogEnabled) {
				Logger.d("WebserviceLog", "Error: " + json);
			}
		}
		if (AppConfig.webserviceLogEnabled) {
			Logger.d("WebserviceLog", "Error: " + error.toString());
		}
		// The default handling returns the error unchanged.
		return super.parseNetworkError(error);
	}
	@Override
	public void deliverResponse(T response) {
		if (listener != null) {
			// Exceptions thrown by the listener are caught and printed here, so they do not
			// propagate back into Volley's delivery.
			try {
				listener.onResponse(response);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}


	public void start() {
		// The request is not sent until this is called, because the constructor queues nothing.
		queue.add(this);
	}

	@Override
	public String getBodyContentType() {
		return "application/json";
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// If addParams was never called, the request has no body. The bytes use the platform
		// default charset.
		return params == null ? null : params.getBytes();
	}

	public void addParams(String jsonParams) {
		// Call this before start, since Volley reads getBody when it sends the request. A later
		// call replaces the earlier body.
		params = jsonParams;
	}

	@Override
	public RetryPolicy getRetryPolicy() {
		// This returns the 60-second, no-retry policy set in the constructor unless setRetryPolicy
		// is called again.
		return super.getRetryPolicy();
	}
}
