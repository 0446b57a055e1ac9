package com.github.io;

public interface ResultCallback4 extends BaseCallback {
	void onResultReceived(RequestListResponse result);
}
