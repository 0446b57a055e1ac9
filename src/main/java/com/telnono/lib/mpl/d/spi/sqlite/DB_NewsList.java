/*
 * Clears, reads and bulk-inserts news entries through the AppRepository singleton; getNews reads
 * through getActiveNews rather than an all-rows query.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.NewsListDAO;
import com.telnono.lib.mpl.d.model.NewsList;

import java.util.ArrayList;

public class DB_NewsList implements NewsListDAO {
    @Override
    public void deleteNews() {
        AppRepository.getInstance().clearNewsList();
    }

    @Override
    public ArrayList<NewsList> getNews() {
        return AppRepository.getInstance().getActiveNews();
    }

    @Override
    public void insertNews(ArrayList<NewsList> news) {
        // The whole list goes to the repository in one call.
        AppRepository.getInstance().insertNewsList(news);
    }
}
