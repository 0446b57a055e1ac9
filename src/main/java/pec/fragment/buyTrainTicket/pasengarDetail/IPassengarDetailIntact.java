/*
 * Declares the contract for a passenger details screen. The view receives showData or failData,
 * the listener asks for a ticket price or fills a person list, and Presenter binds both to
 * BasePresenter.
 */
package pec.fragment.buyTrainTicket.pasengarDetail;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.Wagon;

public interface IPassengarDetailIntact {

    interface IActionListener {
        void trainTicketPrice(String requestInfo, Wagon wagon, Station sorce, Station destination, int trainId);

        void fillPersonList(PersonalInfo personalInfo);
    }

    interface IView extends BaseView {
        void showData();
        void failData(String message);
    }

    abstract class Presenter extends BasePresenter<IPassengarDetailIntact.IView> implements IPassengarDetailIntact.IActionListener {

    }
}
