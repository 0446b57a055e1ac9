/*
 * Declares the contract between the available-tickets screen and its presenter. The view exposes
 * result and error callbacks, and the listener exposes the three requests. The abstract Presenter
 * joins BasePresenter<IView> with the listener, so a concrete presenter gets its view and must
 * implement every request.
 */
package pec.fragment.buyTrainTicket.availableTickets;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.model.trainTicket.LockSeat;
import pec.model.trainTicket.LockSeatProxyResponseV3V2Data;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.Travel;
import pec.model.trainTicket.Wagon;
import pec.model.trainTicket.WagonInfoResponseData;

public interface IAvailableTicketsIntract {
    interface IView extends BaseView {
        void showData(WagonInfoResponseData wagonInfoResponseData);

        void failData(String error);

        /**
         * One overload per lock endpoint, so the view learns which response type it received from
         * the method Java picks at compile time.
         */
        void passengerPage(LockSeat lockSeat);
        void passengerPage(LockSeatProxyResponseV3V2Data lockSeat);
    }

    interface IActionListener {
        void requestGetAvailableTickets(String OnlineKey, Station originStation, Station destinationStation
                , long departureTime, int passengersCount, boolean isRoundTrip, String fromRoundTrip);

        void requestLockSeat(Station originStation, Station destinationStation, Wagon selectedWagon
                , int adult, int child, String phoneNumber, String nationalCode, String token,
                             long departureTime, long wagonId);
        void requestLockSeat2(Station originStation, Station destinationStation, Travel travel, int users
                , String phoneNumber, String nationalCode, String token, long departureTime);
    }

    abstract class Presenter extends BasePresenter<IView> implements IActionListener {
    }
}
