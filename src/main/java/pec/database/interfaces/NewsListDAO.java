/*
 * Declares bulk insert of NewsList entries, deleting all news, and reading the list back.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.NewsList;

public interface NewsListDAO {
    void insertNews(ArrayList<NewsList> response);
    void deleteNews();
    ArrayList<NewsList> getNews();
}
