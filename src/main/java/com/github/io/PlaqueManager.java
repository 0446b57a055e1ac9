/*
 * Loads plaque types from the server and updates a saved plaque, reporting through the
 * PlaqueEditView host. refresh starts loadPlaques, which caches the types and hands them to the
 * host. updatePlaque sends the edit; once the server accepts it, the new values are copied into
 * the plaque, stored, and a RefreshEvent is posted. findPlaqueTitle needs the cached types, so a
 * load must finish before an update succeeds.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.co.model.PlaqueDto;

import java.util.ArrayList;

public class PlaqueManager {
    /**
     * Null until the first load completes; each load replaces it with a new copy of the types.
     */
    private ArrayList<VehicleCatalog.VehicleType> plaques;
    private final PlaqueEditView host;
    private final Context context;

    public PlaqueManager(Context context, PlaqueEditView host) {
        this.host = host;
        this.context = context;
    }

    /**
     * Linear search by id where an unknown id gives an empty title: with types 1 and 2, typeId 3
     * returns an empty string.
     */
    private String findPlaqueTitle(int typeId) {
        for (int i = 0; i < this.plaques.size(); i++) {
            if ((this).plaques.get(i).id == typeId) {
                return this.plaques.get(i).title;
            }
        }

        return "";
    }

    private void loadPlaques() {
        this.host.showLoading();

        ApiRequest request = new ApiRequest(this.host.getContext2(), RequestType.GET_PLAQUE_TYPES, new ErrorResponseListener(this.host.getContext2(), new ResultCallback6<VehicleCatalog>() {
            @Override
            public void onStart() {
                PlaqueManager.this.host.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<VehicleCatalog> response) {
                PlaqueManager.this.host.hideLoading();
                PlaqueManager.this.plaques = new ArrayList<>(response.data.getTypes());
                PlaqueManager.this.host.onItemsLoaded(PlaqueManager.this.plaques);
                PlaqueManager.this.host.showCode(response.data);
            }
        }));
        request.send();
    }

    /**
     * Returns null before any load has completed.
     */
    public ArrayList<VehicleCatalog.VehicleType> getPlaques() {
        return this.plaques;
    }

    public void updatePlaque(PlaqueDto plaque, String city, boolean isPrivate, int type, String nationalCode, String pelak) {
        try {
            this.host.showLoading();
            ApiRequest request = new ApiRequest(this.host.getContext2(), RequestType.UPDATE_PLAQUE, new ErrorResponseListener(this.host.getContext2(), new ResultCallback6<Object>() {
                @Override
                public void onStart() {
                    PlaqueManager.this.host.hideLoading();
                }

                @Override
                public void onResult(ApiResponse<Object> response) {
                    PlaqueManager.this.host.hideLoading();
                    // The plaque changes only after the server accepts the edit. isPrivate becomes
                    // autoPay, city the title, type the class id and name, and pelak the vin.
                    plaque.setAutoPay(isPrivate);
                    plaque.setTitle(city);
                    plaque.setClassId(type);
                    plaque.setClassName(findPlaqueTitle(type));
                    plaque.setVin(pelak);
                    plaque.setNc(nationalCode);
                    // Stores the updated plaque before telling the host and posting RefreshEvent.
                    DaoRegistry.getInstance(PlaqueManager.this.host.getContext2()).plaqueDao.update(plaque);
                    PlaqueManager.this.host.onSuccess();
                    MainThreadDispatcher.getInstance().post(new RefreshEvent());
                }
            }));
            request.addParam("Code", plaque.getCode());
            request.addParam("LetterId", plaque.getLetterId());
            request.addParam("Part1", plaque.getPart1());
            request.addParam("Part2", plaque.getPart2());
            request.addParam("ClassId", type);
            request.addParam("TypeId", plaque.getType());
            request.addParam("Title", city);
            request.addParam("IsAutoPay", isPrivate);
            request.addParam("Id", plaque.getId());
            request.addParam("OwnerNationalCode", nationalCode);
            request.addParam("Vin", pelak);
            request.send();
        } catch (Exception e) {
            // Errors while reading the plaque or building the request show an error toast instead
            // of propagating.
            ToastHelper.show(this.host.getActivityCompat(), "خطای خواندن پلاک", AppConstants5.MessageType.ERROR);
        }

    }

    public void refresh() {
        this.loadPlaques();
    }
}
