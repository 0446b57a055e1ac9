/*
 * News list store that reads, inserts and deletes the whole list at once through
 * DatabaseHelper.getInstance(), with no state kept in the class.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.NewsListDAO;
import pec.database.model.NewsList;

public class DB_NewsList implements NewsListDAO {
    @Override
    public ArrayList<NewsList> getNews() {
        return DatabaseHelper.getInstance().getNewsList();
    }

    /**
     * The whole list goes to insertNewsList in one call.
     */
    @Override
    public void insertNews(ArrayList<NewsList> news) {
        DatabaseHelper.getInstance().insertNewsList(news);
    }

    @Override
    public void deleteNews() {
        DatabaseHelper.getInstance().deleteNewsList();
    }
}
