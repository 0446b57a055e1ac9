/*
 * Binds the ticket-list screen to its presenter. IView lists what the presenter may call on the
 * fragment, IActionListener holds the single request the fragment makes, and Presenter ties
 * BasePresenter to IView.
 */
package pec.fragment.urbanTrain.AddOrListTicket;

import android.content.Context;

import java.util.List;

import pec.base.BasePresenter;
import pec.base.BaseView;
import pec.model.trainTicket.WebResponse1;
import pec.model.urbanTrain.UrbanTrainTicketList;

public interface IAddTicket {
    interface IView extends BaseView {
        void showList(WebResponse1<List<UrbanTrainTicketList>> response);

        void onServerRequestFailed(String error);

        void showLoading();

        void hideLoading();

        void setHeader();

        Context getAppContext();

        void finish();

    }

    interface IActionListener{

        /**
         * The context parameter is not used by AddTicketPresenter, which reads its context from
         * the view when it needs one.
         */
        void getList(Context context,
                             String request);
    }

    abstract class Presenter extends BasePresenter<IAddTicket.IView> implements  IAddTicket.IActionListener {

    }
}
