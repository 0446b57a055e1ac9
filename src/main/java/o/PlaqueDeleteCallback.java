/*
 * Callback for the TOLL_DELETE_PLAQUE request. On success it tells
 * SelectPlaquePresenter.onPlaqueDeleted which plate and request type the deletion was for. On
 * failure it passes the message to onPlaqueDeleteFailed.
 */
package o;

import pec.core.interfaces.NewStatusResponse;
import pec.core.model.PlaqueDto;
import pec.fragment.toll.selectPlaque.SelectPlaquePresenter;
import pec.webservice.responses.TollPlaqueListResponse;
import pec.webservice.system.UniqueResponse;

/**
 * TOLL_DELETE_PLAQUE reply for a plate removed on SelectPlaqueFragment.
 */
public final class PlaqueDeleteCallback implements NewStatusResponse<TollPlaqueListResponse> {
    private final SelectPlaquePresenter presenter;
    private final PlaqueDto plaqueDto;
    /**
     * Kept from the call site and returned unchanged to the presenter with the result.
     */
    private final int requestType;

    public PlaqueDeleteCallback(SelectPlaquePresenter presenter, PlaqueDto plaqueDto, int requestType) {
        this.presenter = presenter;
        this.plaqueDto = plaqueDto;
        this.requestType = requestType;
    }

    @Override
    public void OnSuccessResponse(UniqueResponse<TollPlaqueListResponse> response) {
        // The plate list in the reply is not read; only the stored plate and request type are
        // passed on.
        SelectPlaquePresenter.onPlaqueDeleted(presenter, plaqueDto, requestType);
    }

    @Override
    public void OnFailureResponse(String message) {
        SelectPlaquePresenter.onPlaqueDeleteFailed(presenter, message);
    }
}
