/*
 * Callbacks beyond BaseCallbacks: a loading signal and delivery of a RequestListResponse.
 */
package com.github.io;

public interface ResultCallback4 extends BaseCallbacks {
	void showLoading();

	void onResultReceived(RequestListResponse result);
}
