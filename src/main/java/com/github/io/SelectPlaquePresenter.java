/*
 * Drives the plaque list screen through SelectPlaqueView. It reads a service type's plaques from
 * the local plaqueDao and asks the server through ApiRequest when none are cached. Server changes
 * (refresh, delete, auto-pay update) are copied into the cache only inside the reply's onResult.
 * View, context and the last toll purchase live in fields, so a second attachView moves the
 * presenter to another screen. Choosing a plaque wraps it in a TollContainerPOJO and routes it by
 * serviceType to one of the view's open methods.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;

/**
 * Saved plaques of one vehicle service (serviceType 1-8, see the fragments' service id table):
 * cached in plaqueDao and fetched with GET_PLAQUES when the cache is empty; a chosen plaque opens
 * the screen of its service. attachView must run before any other method.
 */
public class SelectPlaquePresenter {

    private SelectPlaqueView view;
    private Context context;
    /**
     * Only loadLastPurchase sets this field. It stays null until a stored purchase has been
     * parsed, and onLastPurchaseClicked passes on whatever it holds at that moment.
     */
    private TollContainerPOJO lastPurchase;

    public void attachView(SelectPlaqueView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** Cached plaques, or the server's when none are cached; also the last toll purchase. */
    public void loadPlaques(int serviceType) {
        ArrayList<PlaqueDto> list = DaoRegistry.getInstance(context).plaqueDao.getAllItems(serviceType);
        // An empty cache for this service type starts a server fetch. refresh shows the list
        // itself when the reply arrives, so nothing is shown here in that case.
        if (list.size() == 0) {
            refresh(serviceType);
        } else {
            view.showPlaques(list);
        }
        // This runs whether the plaques came from the cache or are still being fetched, because it
        // reads only preferences.
        loadLastPurchase();
    }

    /** Replaces the cached plaques with the server's list. */
    public void refresh(final int serviceType) {
        view.showProgress();
        ApiRequest apiRequest = new ApiRequest(context, RequestType.GET_PLAQUES, new ErrorResponseListener(context, new ResultCallback6<ArrayList<VehicleCardInfo>>() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<VehicleCardInfo>> response) {
                view.hideProgress();
                // deleteAllPlaque is called with no service type before the server's plaques are
                // inserted one by one.
                DaoRegistry.getInstance(context).plaqueDao.deleteAllPlaque();
                for (VehicleCardInfo item : response.data) {
                    PlaqueDto plaqueDto = new PlaqueDto();
                    plaqueDto.setId(item.recordId);
                    plaqueDto.setCode(item.code);
                    plaqueDto.setLetterId(item.letterId);
                    plaqueDto.setLetterName(item.letterName);
                    plaqueDto.setPart1(item.part1);
                    plaqueDto.setPart2(item.part2);
                    plaqueDto.setClassId(item.classId);
                    plaqueDto.setClassName(item.className);
                    plaqueDto.setType(item.typeId);
                    plaqueDto.setPan(item.pan);
                    plaqueDto.setBarcode(item.barcode);
                    plaqueDto.setNc(item.ownerNationalCode);
                    plaqueDto.setVin(item.vin);
                    // A null title is stored as an empty string, so every plaque cached here has a
                    // non-null title.
                    plaqueDto.setTitle(item.title != null ? item.title : "");
                    plaqueDto.setAutoPay(item.isAutoPay);
                    DaoRegistry.getInstance(context).plaqueDao.insert(plaqueDto);
                }
                // The list is read back from the cache filtered by serviceType, so only this
                // service's plaques appear, even though every returned plaque was inserted.
                view.showPlaques(DaoRegistry.getInstance(context).plaqueDao.getAllItems(serviceType));
            }
        }));
        apiRequest.send();
    }

    /** The add screen learns the service it adds for under "serviceType". */
    public void addPlaque(int serviceType) {
        Bundle bundle = new Bundle();
        // The add screen receives a fresh, empty container, not the currently selected plaque.
        bundle.putSerializable("POJO", new TollContainerPOJO());
        bundle.putInt("serviceType", serviceType);
        view.openAddPlaque(bundle);
    }

    /** Deleted on the server first, then from the cache; the list is shown again. */
    public void removePlaque(final PlaqueDto plaqueDto, final int serviceType) {
        view.showProgress();
        ApiRequest request = new ApiRequest(context, RequestType.DELETE_PLAQUE, new ErrorResponseListener(context, new ResultCallback6<VehicleCardInfo>() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<VehicleCardInfo> response) {
                view.hideProgress();
                // The cache is changed only here, after the server's reply, so until then the
                // plaque stays cached and listed.
                DaoRegistry.getInstance(context).plaqueDao.delete(plaqueDto.getId());
                view.showPlaques(DaoRegistry.getInstance(context).plaqueDao.getAllItems(serviceType));
            }
        }));
        // The server identifies the plaque by its cached id, which refresh copied from the
        // server's recordId.
        request.addParam("Id", plaqueDto.getId());
        request.send();
    }

    /** Opens the screen of the service (serviceType 1-8 = service 130, 136, 138, 143, 145, 167, 176, 225). */
    public void selectPlaque(int serviceType, PlaqueDto plaque) {
        // A null plaque stops here with a message, so none of the open methods below ever receives
        // null.
        if (plaque == null) {
            view.showMessage("لطفا پلاک مورد نظر را انتخاب کنید.");
            return;
        }
        TollContainerPOJO pojo = new TollContainerPOJO();
        pojo.setDto(plaque);
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", pojo);
        bundle.putInt("serviceType", serviceType);
        // Example: serviceType 4 sends only the plaque's pan to openCardPayment. Types 1 and 7 get
        // the bundle that carries serviceType, 6 gets the plaque itself, and 2, 3 and 5 get the
        // container. Type 8, and any value outside 1 to 7, goes to the web view.
        switch (serviceType) {
            case 1:
                view.openCarBill(bundle);
                break;
            case 2:
                view.openParkBill(pojo);
                break;
            case 3:
                view.openPlaquePayment(pojo);
                break;
            case 4:
                view.openCardPayment(plaque.getPan());
                break;
            case 5:
                view.openTrafficPlan(pojo);
                break;
            case 6:
                view.openCarMulct(plaque);
                break;
            case 7:
                view.openTollPayment(bundle);
                break;
            default:
                view.openPlaqueWebView(pojo);
                break;
        }
    }

    /** Turns the plaque's automatic toll payment on or off, then reloads the list. */
    public void confirmPlaque(final PlaqueDto plaqueDto, final boolean isAutoPay) {
        view.showProgress();
        ApiRequest request = new ApiRequest(context, RequestType.UPDATE_PLAQUE, new ErrorResponseListener(context, new ResultCallback6<VehicleCardInfo>() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<VehicleCardInfo> response) {
                view.hideProgress();
                // The local DTO changes only after the reply, so the cached flag follows what the
                // server accepted. Redrawing the list is left to the view's reloadPlaques.
                plaqueDto.setAutoPay(isAutoPay);
                DaoRegistry.getInstance(context).plaqueDao.update(plaqueDto);
                view.reloadPlaques();
            }
        }));
        // The request carries every field of the plaque along with the new IsAutoPay value, not
        // just the flag.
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

    /** The last toll paid (stored by the toll payment as TOLL_CONTAINER_POJO) is offered again. */
    private void loadLastPurchase() {
        String json = Dao.getInstance(context).Preferences.getString(Preferenses.TOLL_CONTAINER_POJO, "");
        // When nothing was stored, the row is hidden and lastPurchase keeps its previous value.
        if (json.isEmpty()) {
            view.hideLastPurchase();
            return;
        }
        lastPurchase = new Gson().fromJson(json, TollContainerPOJO.class);
        // The row's text comes from the first toll only. With a null or empty toll list the row is
        // still shown, but its value is not set.
        if (lastPurchase.getTollList() != null && !lastPurchase.getTollList().isEmpty()) {
            view.setLatestBuyValue(lastPurchase.getTollList().get(0).tollTitle);
        }
        view.showLastPurchase();
    }

    public void onLastPurchaseClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", lastPurchase);
        view.showPlaqueConfirm(bundle);
    }

    public void showHistory(int serviceType) {
        // History opens through FragmentNavigator on this presenter's context, for the same
        // service type as the list.
        FragmentNavigator.showFragment(context, HistoryFragment.newInstance(true, serviceType));
    }
}
