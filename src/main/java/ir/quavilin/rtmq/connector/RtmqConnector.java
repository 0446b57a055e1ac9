/*
 * Process-wide entry point that stores the app context, credentials and listener, and controls
 * RtmqService by sending it intents. initialize must run once before getInstance and starts the
 * service immediately. retry and disconnectExtras send the same service intent with distinct
 * actions, and retry also carries its parameter as the intent data.
 */
package ir.quavilin.rtmq.connector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RtmqConnector {

	private String apiToken;
	private String udk;
	private Context context;
	private RtmqListener listener;

	public RtmqConnector(Context context, String apiToken, String udk, RtmqListener listener){
		this.context = context;
		this.apiToken = apiToken;
		this.udk = udk;
		this.listener = listener;
	}

	private static RtmqConnector instance;

	/**
	 * Throws instead of returning null when not initialized.
	 */
	public static RtmqConnector getInstance(){
		if (instance == null)
			throw new RuntimeException("rtmq connector has not been initialized yet");
		return instance;
	}

	public static void initialize(Context context, String apiToken, String udk, RtmqListener listener){
		// There is no reset, so the first context and credentials stay for the life of the
		// process.
		if (instance != null)
				throw new RuntimeException("rtmq connector has already been initialized");
		instance = new RtmqConnector(context, apiToken, udk, listener);
		instance.start();
	}

	public Context getContext() {
		return context;
	}

	public String getApiToken() {
		return apiToken;
	}

	public String getUdk() {
		return udk;
	}
	
	public RtmqListener getListener(){
		return listener;
	}

	public void start(){
		this.context.startService(new Intent(context, RtmqService.class));
	}

	public void retry(final String retryParam){
		Intent retryIntent = new Intent(context, RtmqService.class);
		retryIntent.setAction("ir.quavilin.rtmq.connector.RtmqService.RETRY");
		retryIntent.setData(Uri.parse(retryParam));
		context.startService(retryIntent);
	}

	public void disconnectExtras() {
		Intent disconnectIntent = new Intent(context, RtmqService.class);
		disconnectIntent.setAction("ir.quavilin.rtmq.connector.RtmqService.DISCONNECT_EXTRAS");
		this.context.startService(disconnectIntent);
	}
}
