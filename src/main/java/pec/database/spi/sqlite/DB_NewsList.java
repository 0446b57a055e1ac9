package pec.database.spi.sqlite;

import java.util.ArrayList;

import o.DatabaseManager;

import pec.database.interfaces.NewsListDAO;
import pec.database.model.NewsList;

/**
 * Holds no state; news is read, inserted as a whole list and deleted through DatabaseManager.
 */
public class DB_NewsList implements NewsListDAO {
    @Override
    public ArrayList<NewsList> getNews() {
        return DatabaseManager.getInstance().getNewsList();
    }

    @Override
    public void insertNews(ArrayList<NewsList> news) {
        DatabaseManager.getInstance().insertNewsList(news);
    }

    @Override
    public void deleteNews() {
        DatabaseManager.getInstance().deleteNewsList();
    }
}
