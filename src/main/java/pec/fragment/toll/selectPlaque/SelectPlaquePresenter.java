/*
 * Keeps the list of saved vehicle plaques for the toll and elite services, tracks which one the
 * user has chosen, and routes submit to the matching flow. Plaques are read from the local DAO
 * first. When none are stored there, they come from the server, are inserted locally, and the one
 * whose id matches the preference saved at the last submit is marked current. Deletion goes
 * through the server before the local row, and the last toll purchase is restored from preferences
 * as JSON. The no-argument constructor sets nothing, so view and context must be assigned before
 * any method that uses them.
 */
package pec.fragment.toll.selectPlaque;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracing.ResourceTracer;

import pec.core.interfaces.NewStatusResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.core.model.PlaqueDto;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.model.elite.EliteGetBalance;
import pec.network.Web;
import pec.webservice.responses.TollPlaqueListResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPlaquePresenter {
    SelectPlaqueView view;
    Context context;
    ArrayList<PlaqueDto> plaqueDto = new ArrayList<>();
    /**
     * The plaque submit will use; null means none is chosen, and submit then shows an error.
     */
    PlaqueDto currentPlaqueDto;
    TollContainerPOJO tollContainerPOJO;

    /**
     * If local rows exist, the first one flagged current becomes currentPlaqueDto. If none is
     * flagged, the previous value stays. With no rows at all, the list is loaded from the server.
     */
    void sync(int requestType) {
        ArrayList<PlaqueDto> plaqueDtos = Dao.getInstance().Plaque.getAllItems(requestType);
        if (plaqueDtos.size() != 0) {
            for (PlaqueDto item : plaqueDtos) {
                if (item.isCurrent()) {
                    currentPlaqueDto = item;
                    break;
                }
            }
            view.updatePlaqueList(plaqueDtos);
        } else {
            getAllPlaque(requestType);
        }
    }

    /**
     * Routing is by requestType: 1 goes to the toll flow through a bundle, 2 hands the POJO
     * straight to the elite flow. Zero or a negative value falls back to the plaque's own type, so
     * a plaque of type 2 submitted with requestType 0 goes to elite.
     */
    public void submit(int requestType) {
        if (currentPlaqueDto == null) {
            view.showErrorMsg("\u0644\u0637\u0641\u0627 \u067e\u0644\u0627\u06a9 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
        } else {
            // Saving the id first lets a later server reload mark this same plaque as current.
            savePlaqeIdInSharedPref(currentPlaqueDto.getId());
            tollContainerPOJO.setDto(currentPlaqueDto);
            Bundle bundle;
            if (requestType <= 0) {
                requestType = currentPlaqueDto.getType();
            }
            switch (requestType) {
                case 1:
                    bundle = new Bundle();
                    bundle.putSerializable("POJO", tollContainerPOJO);
                    view.goToTollService(bundle);
                    break;
                case 2:
                    view.goToEliteService(tollContainerPOJO);
                    break;
                default:
                    // Any type other than 1 or 2 shows the same message as having no plaque
                    // selected.
                    view.showErrorMsg("\u0644\u0637\u0641\u0627 \u067e\u0644\u0627\u06a9 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                    break;
            }

        }
    }

    private void savePlaqeIdInSharedPref(int id) {
        Dao.getInstance().Preferences.setInteger(Preferenses.PLAQUE_ID, id);
    }

    SelectPlaquePresenter() {

    }

    /**
     * An empty stored string means no earlier purchase, and the last-purchased row is hidden.
     * Otherwise the POJO is rebuilt with Gson, and its toll list must hold at least one entry,
     * because get(0) supplies the title.
     */
    void loadPojoStringFromSharedPref() {
        String tollContainerPOJOString = Dao.getInstance().Preferences.getString(Preferenses.TOLL_CONTAINER_POJO, "");
        if (tollContainerPOJOString.isEmpty()) {
            view.hideLastPurchased();
        } else {
            tollContainerPOJO = new Gson().fromJson(tollContainerPOJOString, TollContainerPOJO.class);
            view.updateLastPurchasedTitle(tollContainerPOJO.getTollList().get(0).TollTitle);
            view.showLastPurchased();
        }
    }

    public void onLastPurchasedClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", tollContainerPOJO);
        view.goToConfirm(bundle);
    }

    private void getAllPlaque(int requestType) {
        // The lambdas forward to the static entry points, which pass the presenter along to the
        // instance handlers.
        WebserviceManager getAllPlaqueWebserviceManager = new WebserviceManager(context, Operation.TOLL_GET_PLAQUE_LIST,
                response -> SelectPlaquePresenter.onPlaqueListLoaded(this, requestType, (UniqueResponse) response),
                error -> onPlaqueListFailure(this, error));
        view.showProgressLoading();

        getAllPlaqueWebserviceManager.start();
    }

    /**
     * Static entry points that take the presenter explicitly and delegate to its private handlers.
     */
    public static void onPlaqueListLoaded(SelectPlaquePresenter presenter, int requestType, UniqueResponse rawResponse) {
        presenter.handlePlaqueListLoaded(requestType, rawResponse);
    }

    public static void onPlaqueListFailure(SelectPlaquePresenter presenter, VolleyError error) {
        presenter.handlePlaqueListFailure(error);
    }

    /**
     * TOLL_DELETE_PLAQUE replies (o.PlaqueDeleteCallback): on success the local copy goes and the
     * list reloads, as in removePlaque.
     */
    public static void onPlaqueDeleted(SelectPlaquePresenter presenter, PlaqueDto plaqueDto, int requestType) {
        Dao.getInstance().Plaque.delete(plaqueDto.getId());
        // Cleared before sync so the remaining rows, or a fresh server load, decide the new
        // current plaque.
        presenter.currentPlaqueDto = null;
        presenter.sync(requestType);
        if (requestType == 1) {
            presenter.loadPojoStringFromSharedPref();
        }
        presenter.view.hideProgressLoading();
    }

    public static void onPlaqueDeleteFailed(SelectPlaquePresenter presenter, String message) {
        presenter.view.hideProgressLoading();
        presenter.view.showErrorMsg(message);
    }

    /**
     * Elite balance replies (o.EliteBalanceCallback): the balance opens the charging screen, a
     * false status shows its message.
     */
    public static void onEliteBalance(SelectPlaquePresenter presenter, EliteGetBalance balance, int part1, String letterName, int part2, int code, String plaqueId) {
        presenter.view.hideProgressLoading();
        // Progress is already hidden above, so a null balance simply ends without a message.
        if (balance == null) {
            return;
        }
        if (!balance.isStatus()) {
            presenter.view.showErrorMsg(balance.getMessage());
        } else {
            presenter.view.showTagData(balance, part1, letterName, part2, code, plaqueId);
        }
    }

    public static void onEliteBalanceFailed(SelectPlaquePresenter presenter, String message) {
        presenter.view.hideProgressLoading();
        presenter.view.showErrorMsg(message);
    }

    private void handlePlaqueListLoaded(int requestType, UniqueResponse rawResponse) {
        // Status 0 is the only success case; any other status shows the server's message. Progress
        // is hidden either way.
        if (rawResponse.Status == 0) {
            // Data is cast unchecked to the plaque list type.
            save((ArrayList<TollPlaqueListResponse>) rawResponse.Data, requestType);
        } else {
            view.showErrorMsg(rawResponse.Message);
        }
        view.hideProgressLoading();
    }

    private void handlePlaqueListFailure(VolleyError error) {
        view.hideProgressLoading();
        // The error details are not used; every failure shows the generic timeout string.
        view.showErrorMsg(context.getResources().getString(R.string.webservice_timeout_error_normal));
    }

    private void save(ArrayList<TollPlaqueListResponse> tollPlaqueListResponses, int requestType) {
        // The field list is cleared so a reload replaces the entries instead of adding to them.
        plaqueDto.clear();

        for (int i = 0; i < tollPlaqueListResponses.size(); i++) {
            // The local plaqueDto shadows the list field, which is why the field is reached
            // through this below.
            PlaqueDto plaqueDto = new PlaqueDto();
            plaqueDto.setId(tollPlaqueListResponses.get(i).Id);
            plaqueDto.setCode(tollPlaqueListResponses.get(i).Code);
            plaqueDto.setLetterId(tollPlaqueListResponses.get(i).LetterId);
            plaqueDto.setLetterName(tollPlaqueListResponses.get(i).LetterName);
            plaqueDto.setPart1(tollPlaqueListResponses.get(i).Part1);
            plaqueDto.setPart2(tollPlaqueListResponses.get(i).Part2);
            plaqueDto.setClassId(tollPlaqueListResponses.get(i).ClassId);
            plaqueDto.setClassName(tollPlaqueListResponses.get(i).ClassName);
            plaqueDto.setType(tollPlaqueListResponses.get(i).TypeId);

            // The saved preference id is read for each row. For example, with 7 stored, the row
            // with Id 7 becomes current and is inserted locally with that flag.
            if (plaqueDto.getId() == lastPlaqueIdSelected()) {
                plaqueDto.setCurrent(true);
                currentPlaqueDto = plaqueDto;
            }

            this.plaqueDto.add(plaqueDto);
            Dao.getInstance().Plaque.insert(plaqueDto);
        }

        // An empty server list opens the add-plaque screen, and the view still receives the empty
        // list.
        if (this.plaqueDto.isEmpty()) {
            onAddNewPlaque(requestType);
        }
        view.updatePlaqueList(this.plaqueDto);
    }

    /**
     * The bundle carries the POJO under "POJO" and the service type under "serviceType".
     */
    public void onAddNewPlaque(int requestType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", tollContainerPOJO);
        bundle.putInt("serviceType", requestType);
        view.onAddNewPlaque(bundle);
    }

    public void onHistory(int requestType) {
        // requestType 1 opens toll transactions; any other value opens elite transactions.
        if (requestType == 1) {
            Util.Fragments.addFragment(context, ListOfTransactionsFragment.newInstance(true, TransactionType.TOLL.id));
        } else {
            Util.Fragments.addFragment(context, ListOfTransactionsFragment.newInstance(true, TransactionType.ELITE.id));
        }
    }

    public void plaqueSelected(PlaqueDto item) {
        currentPlaqueDto = item;
    }

    private int lastPlaqueIdSelected() {
        // Returns -1 when no plaque id has been saved yet.
        return Dao.getInstance().Preferences.getInteger(Preferenses.PLAQUE_ID, -1);
    }

    /**
     * The local row is removed only after the server confirms the delete; on failure the local
     * data is left as it was.
     */
    public void removePlaque(PlaqueDto plaqueDto, int requestType) {
        SelectPlaquePresenter outer = this;
        WebserviceManager deletePlaqueWebserviceManager = new WebserviceManager(context, Operation.TOLL_DELETE_PLAQUE,
                new TollPlaqueListResponse(new NewStatusResponse<TollPlaqueListResponse>() {
                    @Override
                    public void OnFailureResponse(String message) {
                        outer.view.hideProgressLoading();
                        outer.view.showErrorMsg(message);
                    }

                    @Override
                    public void OnSuccessResponse(UniqueResponse<TollPlaqueListResponse> input) {
                        Dao.getInstance().Plaque.delete(plaqueDto.getId());

                        outer.currentPlaqueDto = null;
                        // sync reloads what remains, and for the toll service the last-purchased
                        // row is refreshed as well.
                        outer.sync(requestType);
                        if (requestType == 1) {
                            outer.loadPojoStringFromSharedPref();
                        }
                        outer.view.hideProgressLoading();
                    }
                }));
        view.showProgressLoading();
        deletePlaqueWebserviceManager.addParams("Id", plaqueDto.getId());
        deletePlaqueWebserviceManager.start();
    }

    public void getCarTag(Context context, String code, int letterId, String part1, int part2, int classId) {
        view.showProgressLoading();
        // Uses Retrofit rather than WebserviceManager, so success, a false status, HTTP errors and
        // transport failures are each handled in this callback.
        Web.getInstance().eliteGetBalance(code, letterId, part1, part2, classId)
                .enqueue(new Callback<EliteGetBalance>() {
                    @Override
                    public void onResponse(Call<EliteGetBalance> call, Response<EliteGetBalance> response) {
                        view.hideProgressLoading();
                        if (response.isSuccessful()) {
                            // A successful response with an empty body hides progress and shows
                            // nothing.
                            if (response.body() != null) {
                                if (!response.body().isStatus()) {
                                    view.showErrorMsg(response.body().getMessage());
                                } else {
                                    // Called with null as the last argument.
                                    view.showTagData(response.body(), letterId, part1, part2, classId, null);
                                }
                            }
                        } else {
                            response.code();
                            view.showErrorMsg(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<EliteGetBalance> call, Throwable t) {
                        view.hideProgressLoading();
                        // The resource is traced before it is resolved, just as in the receipt
                        // presenter.
                        ResourceTracer.trace(R.string.webservice_timeout_error_normal,
                                "pec.fragment.toll.selectPlaque.SelectPlaquePresenter$2");
                        view.showErrorMsg(context.getResources().getString(R.string.webservice_timeout_error_normal));
                    }
                });
    }
}
