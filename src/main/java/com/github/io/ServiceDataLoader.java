/*
 * Requests the service list for a host screen. It shows progress, then sends a SERVICE_LIST
 * request with ServiceId 0 and KindId 1. Loading is hidden on start and on result, and
 * response.data.items is passed to the host.
 */
package com.github.io;

public class ServiceDataLoader {

  private final HostScreen host;

  public ServiceDataLoader(HostScreen host) {
    this.host = host;
  }

  public void loadServiceList() {
    host.showProgress();
    ApiRequest request = new ApiRequest(host.getContext2(), RequestType.SERVICE_LIST, new ErrorResponseListener(host.getContext2(), new ResultCallback6<ProfileResponse>() {
      @Override
      public void onStart() {
        host.hideLoading();
      }

      @Override
      public void onResult(ApiResponse<ProfileResponse> response) {
        host.hideLoading();
        host.showServiceList(response.data.items);
      }
    }));
    request.addParam("ServiceId", 0);
    request.addParam("KindId", 1);
    request.send();
  }
}
