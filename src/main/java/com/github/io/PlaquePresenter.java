/*
 * Links a PlaqueView to the local plaque table, reached through DaoRegistry, and to the server
 * requests made with ApiRequest. attach must run first, because every public method uses view, or
 * context in the case of openServiceScreen. Loading reads the local table and asks the server only
 * when the table is empty. A server result replaces the whole table and is then read back filtered
 * by serviceType. Delete and update send the request first and change the local table only in the
 * success callback.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;

import java.util.ArrayList;

public class PlaquePresenter {

    /**
     * Set only by attach. Before attach it is null.
     */
    private PlaqueView view;
    private Context context;

    // replaces the cached plaques with the list from the server
    private void cachePlaques(final ArrayList<VehicleCardInfo> plaques, final int serviceType) {
        // Removes every cached row before inserting the response, so rows absent from the response
        // are gone afterwards.
        DaoRegistry.getInstance(view.getContext2()).plaqueDao.deleteAllPlaque();

        for (int i = 0; i < plaques.size(); i++) {
            PlaqueDto plaqueDto = new PlaqueDto();
            plaqueDto.setId(plaques.get(i).recordId);
            plaqueDto.setCode(plaques.get(i).code);
            plaqueDto.setLetterId(plaques.get(i).letterId);
            plaqueDto.setLetterName(plaques.get(i).letterName);
            plaqueDto.setPart1(plaques.get(i).part1);
            plaqueDto.setPart2(plaques.get(i).part2);
            plaqueDto.setClassId(plaques.get(i).classId);
            plaqueDto.setClassName(plaques.get(i).className);
            plaqueDto.setType(plaques.get(i).typeId);
            plaqueDto.setPan(plaques.get(i).pan);
            plaqueDto.setBarcode(plaques.get(i).barcode);
            plaqueDto.setNc(plaques.get(i).ownerNationalCode);
            plaqueDto.setVin(plaques.get(i).vin);
            // A null title is stored as an empty string, so rows read back later never carry a
            // null title.
            if (plaques.get(i).title != null)
                plaqueDto.setTitle(plaques.get(i).title);
            else
                plaqueDto.setTitle("");

            plaqueDto.setAutoPay(plaques.get(i).isAutoPay);

            DaoRegistry.getInstance(view.getContext2()).plaqueDao.insert(plaqueDto);
        }

        // The view gets the table read back and filtered by serviceType, not the raw response, so
        // plaques that do not match that type are saved but not shown.
        final ArrayList<PlaqueDto> list = DaoRegistry.getInstance(view.getContext2()).plaqueDao.getAllItems(serviceType);
        view.onPlaquesLoaded(list);
    }


    private void loadPlaques(int serviceType) {
        final ArrayList<PlaqueDto> list = DaoRegistry.getInstance(view.getContext2()).plaqueDao.getAllItems(serviceType);
        // An empty local result triggers one server fetch. cachePlaques then shows whatever the
        // table holds, even if it is still empty, and does not call loadPlaques again.
        if (list.size() == 0) {
            fetchPlaques(serviceType);
        } else {
            view.onPlaquesLoaded(list);
        }
    }


    public void fetchPlaques(final int serviceType) {
        view.dismissDialog();
        // get plaques from web service and save in db
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.GET_PLAQUES, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<VehicleCardInfo>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<VehicleCardInfo>> response) {
                view.hideLoading();
                // Called only from the success path. Failures go through ErrorResponseListener and
                // leave the cache unchanged.
                cachePlaques(response.data, serviceType);
            }
        }));
        apiRequest.send();
    }

    public void attach(PlaqueView view, Context context) {
        this.view = view;
        this.context = context;
    }


    public void openTollScreen(final int serviceType) {
        Bundle bundle = new Bundle();
        // Sends restoreState a new TollContainerPOJO under "POJO" together with the service type
        // under "serviceType".
        bundle.putSerializable("POJO", new TollContainerPOJO());
        bundle.putInt("serviceType", serviceType);
        view.restoreState(bundle);
    }


    public void openServiceScreen(final int serviceType) {
        // Uses the context from attach, not the view's getContext2.
        FragmentNavigator.showFragment(context, HistoryFragment.newInstance(true, serviceType));
    }


    public void deletePlaque(final PlaqueDto plaqueDto, final int serviceType) {
        view.dismissDialog();
        // delete from webservice and then delete from db
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.DELETE_PLAQUE, new ErrorResponseListener(view.getContext2(), new ResultCallback6<VehicleCardInfo>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<VehicleCardInfo> response) {
                view.hideLoading();

                // The local row is removed only after the server answers in onResult. A failed
                // request leaves it in place.
                DaoRegistry.getInstance(view.getContext2()).plaqueDao.delete(plaqueDto.getId());

                ArrayList<PlaqueDto> list;

                // Service type 1 reloads through getAllPlaqueWithCarts, and every other type
                // reloads through getAllItems.
                if (serviceType == 1)
                    list = DaoRegistry.getInstance(view.getContext2()).plaqueDao.getAllPlaqueWithCarts(serviceType);
                else
                    list = DaoRegistry.getInstance(view.getContext2()).plaqueDao.getAllItems(serviceType);

                view.onPlaquesLoaded(list);
            }
        }));
        request.addParam("Id", plaqueDto.getId());
        request.send();
    }


    public void openPlaqueDetail(final PlaqueDto plaqueDto) {
        if (plaqueDto == null) {
            // A fixed message is shown when nothing is selected, and showPlaque is not called.
            view.showMessage13("\u0644\u0637\u0641\u0627 \u067e\u0644\u0627\u06a9 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
        } else
            view.showPlaque(plaqueDto);
    }


    public void updatePlaque(final PlaqueDto plaqueDto, final boolean isAutoPay) {
        view.dismissDialog();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.UPDATE_PLAQUE, new ErrorResponseListener(view.getContext2(), new ResultCallback6<VehicleCardInfo>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<VehicleCardInfo> response) {
                view.hideLoading();
                // The new flag is set on the dto and saved only after the server accepts it. Every
                // other field was sent as it already was.
                plaqueDto.setAutoPay(isAutoPay);
                DaoRegistry.getInstance(view.getContext2()).plaqueDao.update(plaqueDto);
                view.dismiss();
            }
        }));

        // The full plaque is sent with the new IsAutoPay value, and Id names the server record to
        // change.
        request.addParam("Code", plaqueDto.getCode());
        request.addParam("LetterId", plaqueDto.getLetterId());
        request.addParam("Part1", plaqueDto.getPart1());
        request.addParam("Part2", plaqueDto.getPart2());
        request.addParam("ClassId", plaqueDto.getClassId());
        request.addParam("TypeId", plaqueDto.getType());
        request.addParam("Title", plaqueDto.getTitle());
        request.addParam("IsAutoPay", isAutoPay);
        request.addParam("Id", plaqueDto.getId());
        request.send();
    }


    public void reloadPlaques(final int serviceType) {
        // Public entry point that uses the cache first and goes to the server only when the cache
        // has nothing for this serviceType.
        loadPlaques(serviceType);
    }


}
