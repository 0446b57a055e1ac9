/*
 * Declares bulk insert, full read and bulk delete of NewsList records.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.NewsList;

import java.util.ArrayList;

public interface NewsListDAO {

    ArrayList<NewsList> getNews();
    void insertNews(ArrayList<NewsList> news);
    void deleteNews();

}
