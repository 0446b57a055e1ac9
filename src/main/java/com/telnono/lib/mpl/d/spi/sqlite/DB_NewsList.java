package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.NewsListDAO;
import com.telnono.lib.mpl.d.model.NewsList;

import java.util.ArrayList;

/**
 * News DAO. The whole list is inserted in one call, and deleteNews calls deleteAllNews.
 */
public class DB_NewsList implements NewsListDAO {
    @Override
    public void deleteNews() {
        AppDatabase.getInstance().deleteAllNews();
    }

    @Override
    public ArrayList<NewsList> getNews() {
        return AppDatabase.getInstance().getNews();
    }

    @Override
    public void insertNews(ArrayList<NewsList> news) {
        AppDatabase.getInstance().insertNews(news);
    }
}
