/*
 * Drives a view through server calls for profile data, provinces, cities and a user-info
 * submission. Each call shows the view's loading state, builds an ApiRequest of one RequestType
 * with a typed callback, adds any parameters and sends it. The callback hides loading and hands
 * the response data to a view method. The view passed to the constructor is the only state and
 * supplies the context, the loading display and the result display.
 */
package com.github.io;

import java.util.ArrayList;

public class UserInfoPresenter {

    PlaqueView3 view;


    public UserInfoPresenter(PlaqueView3 view) {
        this.view = view;
    }

    private void loadInitialData() {
        view.showLoading();
        // C3 takes no parameters. The whole ProfileData goes to showResult without any check.
        new ApiRequest(view.getContext2(), RequestType.C3, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ProfileData>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ProfileData> response) {
                view.hideLoading();
                view.showResult(response.data);
            }
        })).send();
    }

    public void loadCities(int provinceId) {
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.C7, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<IssueItem>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<IssueItem>> response) {
                view.hideLoading();
                view.showPendingPlaques(response.data);
            }
        }));
        // Cities are requested by province id, and the returned list goes to showPendingPlaques.
        apiRequest.addParam("ProvinceID", provinceId);
        apiRequest.send();
    }

    public void loadProvinces() {
        view.showLoading();
        new ApiRequest(view.getContext2(), RequestType.C6, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<IssueItem>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<IssueItem>> response) {
                view.hideLoading();
                view.showPlaques(response.data);
            }
        })).send();
    }

    /**
     * Clears shown results and progress before fetching profile data again; it is the only caller
     * of loadInitialData.
     */
    public void reload() {
        view.clearResults();
        view.hideProgress();
        loadInitialData();
    }

    public void submitUserInfo(final String name, final String family, String nationalCode, String birthDate, String phoneNum, int genderType, int state, int city) {
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.C4, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Boolean>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Boolean> response) {
                view.hideLoading();
                // Only a true result moves on to showVehicleDetails, which gets name, family and
                // birth date from the arguments plus the server message; a false result leaves the
                // view with loading hidden only.
                if (response.data)
                    view.showVehicleDetails(name, family, birthDate, response.message);
            }
        }));
        apiRequest.addParam("FName", name);
        apiRequest.addParam("MobNo", phoneNum);
        apiRequest.addParam("LName", family);
        apiRequest.addParam("Birth", birthDate);
        // genderType is sent as Sex, and state and city below go out as ProvinceID and CityID.
        apiRequest.addParam("Sex", genderType);
        apiRequest.addParam("NationalCode", nationalCode);
        apiRequest.addParam("ProvinceID", state);
        apiRequest.addParam("CityID", city);
        apiRequest.send();
    }


}
