package pec.fragment.buyTrainTicket;

import android.content.Context;

import java.util.List;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.model.trainTicket.Station;

/**
 * Contract pairing the train-ticket view with its presenter.
 */
public interface IBuyTrainTicketIntract {

    /**
     * These functions will use by view object
     * <p>
     * You can use functions from BaseView
     */
    interface IView extends BaseView {

        void finish();

        int getSelectedDestinationStatePosition();

        int getSelectedSourceStatePosition();

        void onServerRequestFaild(String errorMessage);

        void showData(List<Station> stationList);

        void showSourceStates(List<Station> stationList);

    }

    /**
     * Actions implemented by the presenter
     */
    interface IActionListener {

        /**
         * Asynchronous; the outcome arrives through showSourceStates or onServerRequestFaild on
         * the view.
         */
        void getStations(Context context);


    }

    /**
     * This class will connect a View to a Presenter
     */
    public abstract class Presenter extends BasePresenter<IView> implements IActionListener {

        public Presenter() {
            super();
        }


    }
}
