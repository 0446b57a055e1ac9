package pec.fragment.presenter;

import com.android.volley.Response;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.database.Dao;
import pec.database.model.NewsList;
import pec.database.stats.Configuration;
import pec.webservice.models.GetNewsResponse;
import pec.webservice.system.UniqueResponse;

/**
 * Volley listener for the news request started in FrontPresenter.init. It hides loading in every
 * case.
 */
final class FrontPresenter_5 implements Response.Listener {
    private FrontPresenter presenter;

    FrontPresenter_5(FrontPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onResponse(Object response) {
        UniqueResponse response_unique = (UniqueResponse) response ;
            presenter.view.hideLoading();
            if (response_unique.Status == 0) {

                ArrayList<GetNewsResponse> list = (ArrayList<GetNewsResponse>) response_unique.Data;

                String newsServerVersion = Dao.getInstance().Configuration.get(Configuration.news_server_version);
                // The news version is recorded before conversion. A failure while copying or
                // inserting still counts the news as current.
                Dao.getInstance().Configuration.set(Configuration.news_app_version, newsServerVersion);

                try {

                    // Each response item is copied field by field into a NewsList row, and all
                    // rows are inserted in one call.
                    ArrayList<NewsList> newsLists = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        NewsList newsList = new NewsList();
                        newsList.id = list.get(i).id;
                        newsList.title = list.get(i).title;
                        newsList.messageContent = list.get(i).messageContent;
                        newsList.moreLink = list.get(i).moreLink;
                        newsList.createDate = list.get(i).createDate;
                        newsList.messageDateTime = list.get(i).messageDateTime;
                        newsList.messageExpDateTime = list.get(i).messageExpDateTime;
                        newsLists.add(newsList);
                    }

                    Dao.getInstance().NewsList.insertNews(newsLists);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response_unique.Message);
            }
        }
}
