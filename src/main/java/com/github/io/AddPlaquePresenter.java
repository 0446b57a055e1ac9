package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;

import ir.cynevik.R;

import java.util.ArrayList;

/**
 * Presenter of AddPlaqueFragment: loads the plate letters and vehicle types (GET_PLAQUE_TYPES),
 * keeps the user's picks, checks the plate fields and saves the plaque (ADD_PLAQUE). The letter and
 * vehicle class ids start at 1 until one is picked, as in version A's form.
 */
public class AddPlaquePresenter {
    private final Context context;
    private final AddPlaqueView view;
    private final TollContainerPOJO tollContainer;
    private final ArrayList<NamedItem> letters = new ArrayList<>();
    private final ArrayList<VehicleCatalog.VehicleType> vehicleTypes = new ArrayList<>();
    private int letterId = 1;
    private int classId = 1;
    private String className = "";

    public AddPlaquePresenter(Context context, AddPlaqueView view, TollContainerPOJO tollContainer) {
        this.context = context;
        this.view = view;
        this.tollContainer = tollContainer;
    }

    public void attach() {
        view.showLoading();
        ApiRequest request = new ApiRequest(context, RequestType.GET_PLAQUE_TYPES, new ErrorResponseListener(context, new ResultCallback6<VehicleCatalog>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<VehicleCatalog> response) {
                view.hideLoading();
                letters.clear();
                for (VehicleCatalog.VehicleType letter : response.data.getLetters()) {
                    letters.add(new NamedItem(letter.title, String.valueOf(letter.id)));
                }
                vehicleTypes.clear();
                vehicleTypes.addAll(response.data.getTypes());
                view.onItemsLoaded(letters);
                view.onOptionsLoaded(vehicleTypes);
                view.showPlateDetails(response.data);
            }
        }));
        request.send();
    }

    public ArrayList<NamedItem> getLetters() {
        return letters;
    }

    public ArrayList<VehicleCatalog.VehicleType> getVehicleTypes() {
        return vehicleTypes;
    }

    public void setVehicleType(VehicleCatalog.VehicleType vehicleType) {
        classId = vehicleType.id;
        className = vehicleType.title;
    }

    public void selectLetter(NamedItem letter) {
        letterId = Integer.parseInt(letter.getId());
    }

    /**
     * The plate reads "part1 letter part2 - code": part1 is the second field (2 digits), part2 the
     * third (3 digits) and the code the first (2 digits). A field passes only if it is a number of
     * at least that many digits, so "07" fails the two-digit check. Title, auto pay, national code
     * and VIN are sent as UPDATE_PLAQUE sends them.
     */
    public void submitPlaque(String title, boolean autoPay, int serviceType, String pan, String nationalCode, String vin) {
        final String part1 = view.getSecondPart(), part2 = view.getThirdPart(), code = view.getFirstPart();
        if (numericLength(part1) < 2 || numericLength(part2) < 3 || numericLength(code) < 2) {
            view.showDialogMessage(context.getString(R.string.plzFillPlaqueData));
            return;
        }
        view.showLoading();
        ApiRequest request = new ApiRequest(context, RequestType.ADD_PLAQUE, new ErrorResponseListener(context, new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                if (response.status != 0) {
                    view.showDialogMessage(response.message);
                    return;
                }
                view.showInfoMessage(response.message);
                // Only the new plaque stays current.
                DaoRegistry.getInstance(context).plaqueDao.setCurrentFalse();
                PlaqueDto plaque = new PlaqueDto();
                plaque.setId(((Number) response.data).intValue());
                plaque.setCode(Integer.parseInt(code));
                plaque.setLetterId(letterId);
                for (NamedItem letter : letters) {
                    if (Integer.parseInt(letter.getId()) == letterId) {
                        plaque.setLetterName(letter.getName());
                    }
                }
                plaque.setPart1(Integer.parseInt(part1));
                plaque.setPart2(Integer.parseInt(part2));
                plaque.setClassId(classId);
                plaque.setClassName(className);
                plaque.setTitle(title);
                plaque.setAutoPay(autoPay);
                plaque.setNc(nationalCode);
                plaque.setVin(vin);
                plaque.setPan(pan);
                plaque.setType(serviceType);
                plaque.setCurrent(true);
                DaoRegistry.getInstance(context).plaqueDao.insert(plaque);
                view.dismiss();
                MainThreadDispatcher.getInstance().post(new RefreshEvent());
            }
        }));
        request.addParam("Code", code);
        request.addParam("LetterId", letterId);
        request.addParam("Part1", part1);
        request.addParam("Part2", part2);
        request.addParam("ClassId", classId);
        request.addParam("TypeId", serviceType);
        request.addParam("Title", title);
        request.addParam("IsAutoPay", autoPay);
        request.addParam("Pan", pan);
        request.addParam("OwnerNationalCode", nationalCode);
        request.addParam("Vin", vin);
        request.send();
    }

    // number of digits of the parsed number, -1 if the text is not a number
    private static int numericLength(String text) {
        try {
            return String.valueOf(Integer.parseInt(text)).length();
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
