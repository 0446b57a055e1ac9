/*
 * Holds the broker connect timeout in milliseconds and the keep-alive in seconds, with defaults of
 * 30 s and 10 s, and hands each out in either unit. The setters convert any handled TimeUnit into
 * the stored unit, and a null unit restores the default.
 */
package ir.quavilin.rtmq.connector;

import java.util.concurrent.TimeUnit;

public class Options {
	private long connectTimeoutMillis = 1000 * 30;
	private long keepAliveSeconds = 10;

	public Options() {

	}

	public static Options getDefault() {
		Options options = new Options();
		options.connectTimeoutMillis = 1000 * 30;
		options.keepAliveSeconds  = 10;
		return options;
	}

	public int getConnectTimeout() {
		return (int) this.connectTimeoutMillis;
	}

	public int getConnectTimeoutInSeconds() {
		// Truncates: 1500 ms gives 1 s, and 999 ms gives 0.
		return (int) TimeUnit.MILLISECONDS.toSeconds(getConnectTimeout());
	}

	public int getKeepAlive() {
		return (int) this.keepAliveSeconds;
	}

	public int getKeepAliveInMillis() {
		// For example, 10 s becomes 10000 ms.
		return getKeepAlive() * 1000;
	}

	public void setConnectTimeout(long time, TimeUnit timeUnit) {
		if (timeUnit == null) {
			this.connectTimeoutMillis = 1000 * 30;
			return;
		}

		// Conversions truncate toward zero, so 2500 microseconds becomes 2 ms, and TimeUnit
		// saturates at Long.MAX_VALUE on overflow.
		switch (timeUnit) {
			case NANOSECONDS:
				this.connectTimeoutMillis = TimeUnit.NANOSECONDS.toMillis(time);
				break;
			case MICROSECONDS:
				this.connectTimeoutMillis = TimeUnit.MICROSECONDS.toMillis(time);
				break;
			case MILLISECONDS:
				this.connectTimeoutMillis = time;
				break;
			case SECONDS:
				this.connectTimeoutMillis = TimeUnit.SECONDS.toMillis(time);
				break;
			case MINUTES:
				this.connectTimeoutMillis = TimeUnit.MINUTES.toMillis(time);
				break;
			case HOURS:
				this.connectTimeoutMillis = TimeUnit.HOURS.toMillis(time);
				break;
			case DAYS:
				this.connectTimeoutMillis = TimeUnit.DAYS.toMillis(time);
				break;
		}
	}

	public void setKeepAlive(long time, TimeUnit timeUnit) {
		if (timeUnit == null) {
			this.keepAliveSeconds = 10;
			return;
		}

		// Sub-second inputs truncate, so 1500 ms becomes 1 s; a NANOSECONDS unit matches no case
		// and leaves the old value in place.
		switch (timeUnit) {
			case MICROSECONDS:
				this.keepAliveSeconds = TimeUnit.MICROSECONDS.toSeconds(time);
				break;
			case SECONDS:
				this.keepAliveSeconds = TimeUnit.SECONDS.toSeconds(time);
				break;
			case MINUTES:
				this.keepAliveSeconds = TimeUnit.MINUTES.toSeconds(time);
				break;
			case HOURS:
				this.keepAliveSeconds = TimeUnit.HOURS.toSeconds(time);
				break;
			case DAYS:
				this.keepAliveSeconds = TimeUnit.DAYS.toSeconds(time);
				break;
			case MILLISECONDS:
				this.keepAliveSeconds = TimeUnit.MILLISECONDS.toSeconds(time);
		}
	}
}
