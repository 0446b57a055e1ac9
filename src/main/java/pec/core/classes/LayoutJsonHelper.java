/*
 * Converts home-screen layouts between model objects and nested JSON text of the form Data, then
 * pages, then RowList, then rows with Height and ColumnList, then columns. Writers build columns,
 * wrap them into rows, rows into a page, and pages under a Data key; the parsers walk the same
 * nesting back and keep only heights, service ids and widths. Layout text is read from stored
 * configuration, and service details come from the database when writing.
 */
package pec.core.classes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pec.core.model.utility.home_layout.HomeLayout_Column;
import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.core.model.utility.home_layout.HomeLayout_Row;
import pec.database.Dao;
import pec.database.model.Service;
import pec.database.stats.Configuration;

public class LayoutJsonHelper {

    /**
     * Builds a fixed one-page layout of three rows with heights 30, 40 and 30, each holding two
     * columns whose widths add to 100 (40+60, 60+40, 50+50); every text field holds the literal
     * string "null".
     */
    public String getDefaultJSONString() throws Exception {


        ArrayList<JSONObject> pageJSONObjectList = new ArrayList<>();

        ArrayList<JSONObject> rowJSONObjectList = new ArrayList<>();


        ArrayList<JSONObject> columnsJSONObjectList = new ArrayList<>();
        columnsJSONObjectList.add(createServiceJson(0, "null", 101, 40, 1, "null", "null", "null"));
        columnsJSONObjectList.add(createServiceJson(0, "null", 100, 60, 2, "null", "null", "null"));


        // Default rows go through createBannerJson, so they carry extra banner keys that parseRow
        // later ignores.
        rowJSONObjectList.add(createBannerJson("null", "null", 30, columnsJSONObjectList));


        ArrayList<JSONObject> columnsJSONObjectList4 = new ArrayList<>();
        columnsJSONObjectList4.add(createServiceJson(0, "null", 104, 60, 2, "null", "null", "null"));
        columnsJSONObjectList4.add(createServiceJson(0, "null", 102, 40, 1, "null", "null", "null"));


        rowJSONObjectList.add(createBannerJson("null", "null", 40, columnsJSONObjectList4));


        ArrayList<JSONObject> columnsJSONObjectList5 = new ArrayList<>();
        columnsJSONObjectList5.add(createServiceJson(0, "null", 103, 50, 3, "null", "null", "null"));
        columnsJSONObjectList5.add(createServiceJson(0, "null", 113, 50, 2, "null", "null", "null"));


        rowJSONObjectList.add(createBannerJson("null", "null", 30, columnsJSONObjectList5));


        pageJSONObjectList.add(createRowListJson(rowJSONObjectList));

        JSONObject objectJSONObjectPage = createDataJson(pageJSONObjectList);

        return objectJSONObjectPage.toString();
    }

    //Reads services from the database and converts the layout objects to JSON
    public String convertResponseToJsonString(ArrayList<HomeLayout_Page> homeListPage) throws Exception {

        // Keeps input order at every level: each HomeLayout_Page becomes one RowList object and
        // each row one Height and ColumnList object.
        ArrayList<JSONObject> pageJSONObjectList = new ArrayList<>();

        for (int page = 0; page < homeListPage.size(); page++) {
            ArrayList<JSONObject> rowJSONObjectList = new ArrayList<>();


            for (int row = 0; row < homeListPage.get(page).rows.size(); row++) {
                ArrayList columnsJSONObjectList = new ArrayList<>();
                // A row whose columns are null is still written, with its height and an empty
                // ColumnList.
                if (homeListPage.get(page).rows.get(row).columns != null) {
                    for (int column = 0; column < homeListPage.get(page).rows.get(row).columns.size(); column++) {
                        // Only service_id and width come from the layout; version, key, color, web
                        // URL, title and image are taken from the stored Service with that id.
                        Service service = Dao.getInstance().Service.getService(homeListPage.get(page).rows.get(row).columns.get(column).service_id);
                        columnsJSONObjectList.add(createServiceJson(
                                service.VersionId,
                                service.Key,
                                homeListPage.get(page).rows.get(row).columns.get(column).service_id,
                                homeListPage.get(page).rows.get(row).columns.get(column).width,
                                service.ColorId,
                                service.WebUrl,
                                service.Title,
                                service.ImageUrl
                        ));
                    }
                }
                // Rows written here use createRowJson and so have no banner keys, unlike the
                // default layout.
                rowJSONObjectList.add(createRowJson(homeListPage.get(page).rows.get(row).height, columnsJSONObjectList));
            }
            pageJSONObjectList.add(createRowListJson(rowJSONObjectList));
        }
        JSONObject objectJSONObjectPage = createDataJson(pageJSONObjectList);
        return objectJSONObjectPage.toString();
    }

    //<editor-fold desc="Create JSON Object for each field">
    private static JSONObject createServiceJson(int versionId, String key, int serviceId, int width, int backColorId, String webUrl, String title, String imageUrl) throws Exception {

        // Every key is always written: null strings become the text "null" and a VersionId of -1
        // becomes 0, so a service with VersionId -1 and no WebUrl yields VersionId 0 and WebUrl
        // "null".
        JSONObject columnsJSONObject = new JSONObject();
        columnsJSONObject.put("ServiceId", serviceId);
        columnsJSONObject.put("Width", width);
        columnsJSONObject.put("BackColorId", backColorId);
        if (webUrl == null) {
            columnsJSONObject.put("WebUrl", "null");
        } else {
            columnsJSONObject.put("WebUrl", webUrl);
        }
        if (key == null) {
            columnsJSONObject.put("Key", "null");
        } else {
            columnsJSONObject.put("Key", key);
        }
        if (versionId == -1) {
            columnsJSONObject.put("VersionId", 0);
        } else {
            columnsJSONObject.put("VersionId", versionId);
        }
        if (title == null) {
            columnsJSONObject.put("Title", "null");
        } else {
            columnsJSONObject.put("Title", title);
        }
        if (imageUrl == null) {
            columnsJSONObject.put("ImageUrl", "null");
        } else {
            columnsJSONObject.put("ImageUrl", imageUrl);
        }

        return columnsJSONObject;
    }

    private static JSONObject createRowJson(int height, ArrayList columnsJSONObjectList) throws Exception {

        // Copies the column objects into a JSON array in list order; an empty list gives an empty
        // ColumnList.
        JSONArray columnObjectArray = new JSONArray();

        for (int i1 = 0; i1 < columnsJSONObjectList.size(); i1++) {
            columnObjectArray.put(columnsJSONObjectList.get(i1));
        }


        JSONObject rowsJSONObject = new JSONObject();
        rowsJSONObject.put("Height", height);
        rowsJSONObject.put("ColumnList", columnObjectArray);

        return rowsJSONObject;
    }

    private static JSONObject createBannerJson(String BannerKey, String BannerTitle, int Height, ArrayList
            columnsJSONObjectList) throws Exception {

        JSONArray columnObjectArray = new JSONArray();

        for (int i1 = 0; i1 < columnsJSONObjectList.size(); i1++) {
            columnObjectArray.put(columnsJSONObjectList.get(i1));
        }


        JSONObject rowsJSONObject = new JSONObject();
        // In org.json, putting a null value removes the key, so BanerURL is absent from the
        // output, while BanerLink holds the text "null" and VersionId is fixed at 1.
        rowsJSONObject.put("BanerURL", null);
        rowsJSONObject.put("BannerTitle", BannerTitle);
        rowsJSONObject.put("VersionId", 1);
        rowsJSONObject.put("BannerKey", BannerKey);
        rowsJSONObject.put("BanerLink", "null");
        rowsJSONObject.put("Height", Height);
        rowsJSONObject.put("ColumnList", columnObjectArray);

        return rowsJSONObject;
    }

    private static JSONObject createRowListJson(ArrayList rowJSONObjectList) throws Exception {
        // One page: its rows under a RowList key, in list order.
        JSONArray rowObjectArray = new JSONArray();

        for (int i1 = 0; i1 < rowJSONObjectList.size(); i1++) {
            rowObjectArray.put(rowJSONObjectList.get(i1));
        }

        JSONObject rowsListJSONObject = new JSONObject();
        rowsListJSONObject.put("RowList", rowObjectArray);

        return rowsListJSONObject;
    }

    private static JSONObject createDataJson(ArrayList pageJSONObjectList) throws Exception {
        // Top level: all pages under a Data key, the key that parsePages reads back.
        JSONArray pageJSONArrayObject = new JSONArray();

        for (int i = 0; i < pageJSONObjectList.size(); i++) {
            pageJSONArrayObject.put(pageJSONObjectList.get(i));
        }

        JSONObject objectJSONObjectPage = new JSONObject();
        objectJSONObjectPage.put("Data", pageJSONArrayObject);
        return objectJSONObjectPage;
    }
    //</editor-fold>

    //<editor-fold desc="JSON To Object Parser">
    //Converting JSON to object
    private static HomeLayout_Row parseRow(JSONObject jRow) throws Exception {
        // Reads only Height and each column's ServiceId and Width; getInt and getJSONArray throw
        // JSONException when a key is missing or not convertible, so one bad row fails the whole
        // parse.
        HomeLayout_Row row = new HomeLayout_Row();
        row.height = jRow.getInt("Height");
        JSONArray jArrayColumns = jRow.getJSONArray("ColumnList");
        ArrayList<HomeLayout_Column> columns = new ArrayList<>();
        for (int j = 0; j < jArrayColumns.length(); j++) {
            JSONObject jColumn = jArrayColumns.getJSONObject(j);
            HomeLayout_Column column = new HomeLayout_Column();
            column.service_id = jColumn.getInt("ServiceId");
            column.width = jColumn.getInt("Width");
            columns.add(column);
        }
        row.columns = columns;
        return row;
    }

    private static HomeLayout_Page parsePage(JSONObject jPage) throws Exception {
        // Parses each entry of RowList in order; an empty RowList gives a page with no rows.
        HomeLayout_Page page = new HomeLayout_Page();
        JSONArray jArrayRows = jPage.getJSONArray("RowList");
        ArrayList<HomeLayout_Row> rows = new ArrayList<>();
        for (int i = 0; i < jArrayRows.length(); i++) {
            rows.add(parseRow(jArrayRows.getJSONObject(i)));
        }
        page.rows = rows;

        return page;
    }

    private static ArrayList<HomeLayout_Page> parsePages(JSONObject JSObject) throws Exception {
        // Inverse of createDataJson: each Data entry becomes one page, in order.
        ArrayList<HomeLayout_Page> pages = new ArrayList<>();
        JSONArray jArrayPages = JSObject.getJSONArray("Data");
        for (int i = 0; i < jArrayPages.length(); i++) {
            pages.add(parsePage(jArrayPages.getJSONObject(i)));
        }
        return pages;
    }
    //</editor-fold>

    public ArrayList<HomeLayout_Page> convertDatabaseJsonToLayout() throws Exception {
        // Parses the layout text stored under the main_layout_json configuration key; text that is
        // not a JSON object makes the JSONObject constructor throw.
        return parsePages(new JSONObject(Dao.getInstance().Configuration.get(Configuration.main_layout_json)));
    }

    public ArrayList<HomeLayout_Page> convertDatabaseJsonToKaspianLayout() throws Exception {
        // Same parse as convertDatabaseJsonToLayout, applied to the text stored under
        // kaspian_layout_json.
        return parsePages(new JSONObject(Dao.getInstance().Configuration.get(Configuration.kaspian_layout_json)));
    }

}
