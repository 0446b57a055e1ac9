/*
 * Holds the add-plate state and does the webservice work for AddPlaqueFragment. The fragment's
 * info request calls the static onPlaqueInfoReceived or onPlaqueInfoFailed, which fill the letters
 * and car type lists. letterId and classId start at 1 and change through onLetterItem and
 * onCarTypeSelected. submit validates the three fields and sends SAVE_ADD_PLAQUE. On status 0,
 * onPlaqueSaved stores the new plate as current, closes the view and posts PlaqueInserted.
 */
package pec.fragment.toll.addPlaque;

import android.content.Context;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.bus.AppBus;
import pec.bus.PlaqueInserted;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.database.Dao;
import pec.core.model.PlaqueDto;
import pec.fragment.toll.TollContainerPOJO;
import pec.model.trainTicket.TypicalDto;
import pec.webservice.responses.PlaqueInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class AddPlaquePresenter {

    Context context;
    AddPlaqueView view;
    /**
     * These stay at 1 and are sent as they are if the user never picks a letter or a car type.
     */
    private int letterId = 1;
    private int classId = 1;
    private ArrayList<TypicalPolyMorphismDto> letters;
    private ArrayList<PlaqueInfoResponse.CarType> carTypes;
    private TollContainerPOJO tollContainer;

    public AddPlaquePresenter(Context context, AddPlaqueView view, TollContainerPOJO tollContainer) {
        this.context = context;
        this.view = view;
        this.tollContainer = tollContainer;
        letters = new ArrayList<>();
        carTypes = new ArrayList<>();
    }

    public static void onPlaqueInfoReceived(AddPlaquePresenter addPlaquePresenter, UniqueResponse uniqueResponse) {
        // Each letter becomes a TypicalDto with its title as the name and its numeric id as a
        // string, since the letter dialog works with TypicalPolyMorphismDto; onLetterItem later
        // parses the id back.
        for (int i = 0; i < ((PlaqueInfoResponse) uniqueResponse.Data).getPlaqueLetters().size(); i++) {
            addPlaquePresenter.letters.add(new TypicalDto(((PlaqueInfoResponse) uniqueResponse.Data).getPlaqueLetters().get(i).title, String.valueOf(((PlaqueInfoResponse) uniqueResponse.Data).getPlaqueLetters().get(i).id)));
        }
        // Car types are appended to the existing list, not replacing it.
        addPlaquePresenter.carTypes.addAll(((PlaqueInfoResponse) uniqueResponse.Data).getCarTypes());
        addPlaquePresenter.view.fillCarTypeAdapter(addPlaquePresenter.carTypes);
        addPlaquePresenter.view.hideProgressLoading();
    }

    public static void onPlaqueInfoFailed(AddPlaquePresenter addPlaquePresenter) {
        addPlaquePresenter.view.hideProgressLoading();
    }

    public void showSpinner() {
        view.fillSpinnerData(letters);
    }

    public void onLetterItem(TypicalPolyMorphismDto typicalDto) {
        // A letter id that is not numeric would throw NumberFormatException here.
        letterId = Integer.parseInt(typicalDto.getId());
    }

    public void onCarTypeSelected(PlaqueInfoResponse.CarType carType) {
        classId = carType.id;
    }

    public void submit(int serviceType) {
        boolean isValid = true;
        // Each field must have at least N characters and parse to an integer with at least N
        // digits: "05" parses to 5, one digit, so it is rejected, while "12" passes.
        if (view.getCode().isEmpty() || view.getCode().length() < 2 || numericLength(view.getCode()) < 2)
            isValid = false;
        if (view.getPart1().isEmpty() || view.getPart1().length() < 2 || numericLength(view.getPart1()) < 2)
            isValid = false;
        if (view.getPart2().isEmpty() || view.getPart2().length() < 3 || numericLength(view.getPart2()) < 3)
            isValid = false;

        if (isValid) {
            WebserviceManager wm = new WebserviceManager(context, Operation.SAVE_ADD_PLAQUE,
                    response -> onPlaqueSaved(this, serviceType, (UniqueResponse) response),
                    error -> onSaveFailed(this));
            view.showProgressLoading();
            // LetterId is sent as a string; ClassId and TypeId are sent as ints.
            wm.addParams("Code", view.getCode());
            wm.addParams("LetterId", letterId + "");
            wm.addParams("Part1", view.getPart1());
            wm.addParams("Part2", view.getPart2());
            wm.addParams("ClassId", classId);
            wm.addParams("TypeId", serviceType);
            wm.start();
        } else {
            ResourceTracker.track(R.string.plzFillPlaqueData, "pec.fragment.toll.addPlaque.AddPlaquePresenter");
            view.showError(context.getString(R.string.plzFillPlaqueData));
        }
    }

    // Length of the parsed number, or -1 if the text is not an integer
    private static int numericLength(String toCheck) {
        // Stays -1 when parsing fails, for example on "1a" or an empty string, which makes every
        // length check in submit fail.
        int length = -1;
        try {
            length = String.valueOf(Integer.parseInt(toCheck)).length();
        } catch (Exception e) {

        }
        return length;
    }

    public static void onPlaqueSaved(AddPlaquePresenter addPlaquePresenter, int i, UniqueResponse uniqueResponse) {
        addPlaquePresenter.view.hideProgressLoading();
        // Status 0 means success; any other status shows the server's Message and stores nothing.
        if (uniqueResponse.Status == 0) {
            addPlaquePresenter.view.showMessage("پلاک جدید با موفقیت ثبت شد.");
            // Clears the current flag on stored plates before the new plate is inserted with
            // current set to true.
            Dao.getInstance().Plaque.setCurrentFalse();
            PlaqueDto plaqueDto = new PlaqueDto();
            // On success, Data carries the new plate's id as an Integer.
            plaqueDto.setId((((Integer) uniqueResponse.Data).intValue()));
            // The fields are read again from the view; they passed the numeric check in submit, so
            // parsing succeeds, for example "12" is stored as 12.
            plaqueDto.setCode(Integer.parseInt(addPlaquePresenter.view.getCode()));
            plaqueDto.setLetterId(addPlaquePresenter.letterId);
            String letterName = "";
            // The letter and class names are looked up by id in the loaded lists, and stay empty
            // strings when no entry matches.
            for (int i2 = 0; i2 < addPlaquePresenter.letters.size(); i2++) {
                if (Integer.valueOf(addPlaquePresenter.letters.get(i2).getId()).intValue() == addPlaquePresenter.letterId) {
                    letterName = addPlaquePresenter.letters.get(i2).getName();
                    break;
                }
            }
            plaqueDto.setLetterName(letterName);
            plaqueDto.setPart1(Integer.parseInt(addPlaquePresenter.view.getPart1()));
            plaqueDto.setPart2(Integer.parseInt(addPlaquePresenter.view.getPart2()));
            plaqueDto.setClassId(addPlaquePresenter.classId);
            String className = "";
            for (int i3 = 0; i3 < addPlaquePresenter.carTypes.size(); i3++) {
                if (addPlaquePresenter.carTypes.get(i3).id == addPlaquePresenter.classId) {
                    className = addPlaquePresenter.carTypes.get(i3).title;
                    break;
                }
            }
            plaqueDto.setClassName(className);
            plaqueDto.setCurrent(true);
            // i is the serviceType that submit passed through the callback.
            plaqueDto.setType(i);
            Dao.getInstance().Plaque.insert(plaqueDto);
            addPlaquePresenter.view.dismiss();
            AppBus.getInstance().postQueue(new PlaqueInserted());
            return;
        }
        addPlaquePresenter.view.showError(uniqueResponse.Message);
    }

    public static void onSaveFailed(AddPlaquePresenter addPlaquePresenter) {
        addPlaquePresenter.view.hideProgressLoading();
    }
}
