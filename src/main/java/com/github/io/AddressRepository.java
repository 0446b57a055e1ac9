/*
 * Converts home-screen layouts between nested JSON text and HomeLayout_Page/Row/Column objects,
 * and builds two built-in layouts. Parsing runs parseSections, then parseSection, parseRow and
 * parseColumn, and each column's Service is fetched through DaoRegistry. Serializing goes the
 * other way through buildServiceObject, buildRow, wrapRowList and wrapData. The text has the shape
 * {"Data":[{"RowList":[{"Height","TypeId","Title","ColumnList":[{"ServiceId","Width",...}]}]}]},
 * with one Data entry per page. The loadLayout methods read stored JSON from configurationDao, and
 * the build*Json methods produce text of the same shape that parseLayout accepts.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Column;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Row;
import com.telnono.lib.mpl.co.model.utility.home_layout.HomeLayout_Page;
import android.content.Context;

import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressRepository {

    /**
     * Holds no state: every method works only from its arguments and from the DaoRegistry reached
     * through the passed Context, so any instance behaves like any other.
     */
    public AddressRepository() {

    }


    /**
     * Maps one ColumnList entry. ServiceId and Width are required, and getInt throws JSONException
     * if either is missing or not numeric. The service is then loaded from serviceDao by that id,
     * so parsing makes one database lookup per column.
     */
    private HomeLayout_Column parseColumn(JSONObject object, Context context) throws Exception {
        HomeLayout_Column data = new HomeLayout_Column();
        data.service_id = object.getInt("ServiceId");
        data.width = object.getInt("Width");

        data.service = getService(object.getInt("ServiceId"), context);

        return data;
    }


    /**
     * Builds one column object. A null string is stored as the text "null" rather than left out,
     * and a versionId of -1 is written as 0. A non-null layout is not put into the returned
     * object. Instead it is serialized and saved onto that service's record through
     * updateServiceLayout, which is a database write made as a side effect. Any failure in that
     * write is printed and swallowed, and the column object is still returned.
     */
    private JSONObject buildServiceObject(int versionId, String bannerKey, int serviceId, int width, int backColorId, String webURL, String title, String imageURL, ArrayList<HomeLayout_Page> layout, Context context) throws Exception {
        JSONObject object = new JSONObject();
        object.put("ServiceId", serviceId);
        object.put("Width", width);

        object.put("BackColorId", backColorId);


        if (webURL == null) object.put("WebUrl", "null");
        else object.put("WebUrl", webURL);

        if (bannerKey == null) object.put("Key", "null");
        else object.put("Key", bannerKey);

        if (versionId == -1) object.put("VersionId", 0);
        else object.put("VersionId", versionId);

        if (title == null) object.put("Title", "null");
        else object.put("Title", title);

        if (imageURL == null) object.put("ImageUrl", "null");
        else object.put("ImageUrl", imageURL);

        if (layout != null) {
            try {
                Service service = DaoRegistry.getInstance(context).serviceDao.getService(serviceId);
                // serializeLayout calls back into buildServiceObject for the nested columns, so
                // the layouts of inner services are saved before this outer service's layout is.
                service.layout = new AddressRepository().serializeLayout(layout, context);
                DaoRegistry.getInstance(context).serviceDao.updateServiceLayout(service);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        return object;

    }


    /**
     * Requires a "Data" array, and each element becomes one page in array order; an empty array
     * gives an empty list.
     */
    private ArrayList<HomeLayout_Page> parseSections(JSONObject object, Context context) throws Exception {
        ArrayList<HomeLayout_Page> sections = new ArrayList<>();
        JSONArray o = object.getJSONArray("Data");
        for (int i = 0; i < o.length(); i++) sections.add(parseSection(o.getJSONObject(i), context));
        return sections;

    }

    /**
     * Wraps page objects as {"Data":[...]}, keeping their order, which is the outer shape
     * parseSections reads.
     */
    private JSONObject wrapData(ArrayList<JSONObject> s) throws Exception {
        JSONArray array = new JSONArray();
        for (int i = 0; i < s.size(); i++) array.put(s.get(i));
        JSONObject object = new JSONObject();
        object.put("Data", array);

        return object;
    }

    /**
     * Each page must hold a "RowList" array, and its rows are parsed in order.
     */
    private HomeLayout_Page parseSection(JSONObject object, Context context) throws Exception {
        HomeLayout_Page section = new HomeLayout_Page();
        JSONArray o = object.getJSONArray("RowList");
        ArrayList<HomeLayout_Row> s = new ArrayList<>();
        for (int i = 0; i < o.length(); i++) s.add(parseRow(o.getJSONObject(i), context));
        section.rows = s;

        return section;
    }


    /**
     * Wraps row objects as {"RowList":[...]}, the page shape that parseSection reads.
     */
    private JSONObject wrapRowList(ArrayList<JSONObject> r) throws Exception {
        JSONArray array = new JSONArray();
        for (int i = 0; i < r.size(); i++) array.put(r.get(i));
        JSONObject object = new JSONObject();
        object.put("RowList", array);

        return object;
    }

    private HomeLayout_Row parseRow(JSONObject object, Context context) throws Exception {
        HomeLayout_Row row = new HomeLayout_Row();
        row.height = object.getInt("Height");
        row.type = object.getInt("TypeId");


        // Title is optional. When the key is missing, getString throws JSONException, which is
        // caught so row.title keeps its default. Rows built by buildBanner carry BannerTitle
        // rather than Title, so they always take this path.
        try {
            row.title = object.getString("Title");
        } catch (JSONException e) {
        }

        JSONArray o = object.getJSONArray("ColumnList");
        ArrayList<HomeLayout_Column> columns = new ArrayList<>();
        for (int i = 0; i < o.length(); i++) columns.add(parseColumn(o.getJSONObject(i), context));
        row.columns = columns;

        return row;
    }


    /**
     * Builds a row whose ColumnList holds already-built column objects. With org.json, putting a
     * null title removes the key, so an untitled row serializes without Title.
     */
    private JSONObject buildRow(int height, int type, String title, ArrayList c) throws Exception {
        JSONArray array = new JSONArray();
        for (int i = 0; i < c.size(); i++) array.put(c.get(i));

        JSONObject object = new JSONObject();
        object.put("Height", height);
        object.put("TypeId", type);
        object.put("Title", title);
        object.put("ColumnList", array);

        return object;

    }


    /**
     * Builds a row in banner form, used as the rows of the built-in layouts. VersionId is always 1
     * and TypeId always 0; the versionId argument is not written. A null BannerTitle, BannerKey or
     * BanerLink becomes the text "null", but BanerURL is put as given, so a null URL leaves that
     * key out. parseRow reads only Height, TypeId and ColumnList from such a row.
     */
    private JSONObject buildBanner(String bannerKey, String bannerTitle, int versionId, String bannerUrl, String bannerLink, int height, ArrayList<JSONObject> c) throws Exception {
        JSONArray array = new JSONArray();
        for (int i = 0; i < c.size(); i++) array.put(c.get(i));

        JSONObject object = new JSONObject();


        object.put("BanerURL", bannerUrl);

        if (bannerTitle == null) object.put("BannerTitle", "null");
        else object.put("BannerTitle", bannerTitle);


        object.put("VersionId", 1);

        object.put("TypeId", 0);

        if (bannerKey == null) object.put("BannerKey", "null");
        else object.put("BannerKey", bannerKey);

        if (bannerLink == null) object.put("BanerLink", "null");
        else object.put("BanerLink", bannerLink);

        object.put("Height", height);
        object.put("ColumnList", array);

        return object;
    }

    private Service getService(int serviceId, Context context) {
        return DaoRegistry.getInstance(context).serviceDao.getService(serviceId);
    }




    /**
     * wrapRowList puts both entries into one page as two rows. The first row has services 101
     * (width 40) and 100 (width 50) at height 30. The second has 104 (60), 103 (40) and 114 (50)
     * at height 40. Every layout argument is null, so building this writes nothing to the
     * database.
     */
    private JSONObject buildDefaultLayoutObject(Context context) throws Exception {
        ArrayList<JSONObject> layout = new ArrayList<>();

        // Page 1:
        layout.add(buildDefaultPage1(context));

        // Page 2:
        layout.add(buildDefaultPage2(context));

        return wrapRowList(layout);

    }

    private JSONObject buildDefaultPage1(Context context) throws Exception {
        ArrayList<JSONObject> page1 = new ArrayList<>();
        {
            page1.add(buildServiceObject(0, "null", 101, 40, 1, "null", "null", "null", null, context));
            page1.add(buildServiceObject(0, "null", 100, 50, 3, "null", "null", "null", null, context));
        }

        return buildBanner("null", "null", 0, null, null, 30, page1);
    }

    private JSONObject buildDefaultPage2(Context context) throws Exception {
        ArrayList<JSONObject> page1 = new ArrayList<>();
        {
            page1.add(buildServiceObject(0, "null", 104, 60, 2, "null", "null", "null", null, context));
            page1.add(buildServiceObject(0, "null", 103, 40, 1, "null", "null", "null", null, context));
            page1.add(buildServiceObject(0, "null", 114, 50, 2, "null", "null", "null", null, context));
        }

        return buildBanner("null", "null", 0, null, null, 40, page1);
    }


    /**
     * Also one page, here with three rows: 101 (40) and 114 (60) at height 30; 104 (60) and 103
     * (40) at height 40; and 100 (50) alone at height 30.
     */
    private JSONObject buildAltLayoutObject(Context context) throws Exception {
        ArrayList<JSONObject> layout = new ArrayList<>();

        // Page 1:
        layout.add(buildAltPage1(context));

        // Page 2:
        layout.add(buildAltPage2(context));

        // Page 3:
        layout.add(buildAltPage3(context));

        return wrapRowList(layout);

    }

    private JSONObject buildAltPage1(Context context) throws Exception {
        ArrayList<JSONObject> child1 = new ArrayList<>();
        {
            child1.add(buildServiceObject(0, "null", 101, 40, 1, "null", "null", "null", null, context));
            child1.add(buildServiceObject(0, "null", 114, 60, 2, "null", "null", "null", null, context));
        }

        return buildBanner("null", "null", 0, null, null, 30, child1);
    }

    private JSONObject buildAltPage2(Context context) throws Exception {
        ArrayList<JSONObject> child1 = new ArrayList<>();
        {
            child1.add(buildServiceObject(0, "null", 104, 60, 2, "null", "null", "null", null, context));
            child1.add(buildServiceObject(0, "null", 103, 40, 1, "null", "null", "null", null, context));
        }

        return buildBanner("null", "null", 0, null, null, 40, child1);
    }

    private JSONObject buildAltPage3(Context context) throws Exception {
        ArrayList<JSONObject> child1 = new ArrayList<>();
        {
            child1.add(buildServiceObject(0, "null", 100, 50, 3, "null", "null", "null", null, context));
        }

        return buildBanner("null", "null", 0, null, null, 30, child1);
    }


    /**
     * Parses the JSON stored under PrefKeys.KASPIAN_LAYOUT_JSON. Malformed text or a missing
     * required key throws, and every column costs one serviceDao lookup. The four other loadLayout
     * methods differ only in the key they read.
     */
    public ArrayList<HomeLayout_Page> loadLayoutP(Context context) throws Exception {
        return parseSections(new JSONObject(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.KASPIAN_LAYOUT_JSON)), context);
    }




    public ArrayList<HomeLayout_Page> loadLayoutM(Context context) throws Exception {
        return parseSections(new JSONObject(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MAIN_LAYOUT_JSON)), context);
    }

    /**
     * Applies the same parsing rules to caller-supplied text, such as the output of
     * buildDefaultLayoutJson.
     */
    public ArrayList<HomeLayout_Page> parseLayout(Context context, String s) throws Exception {
        return parseSections(new JSONObject(s), context);
    }

    public ArrayList<HomeLayout_Page> loadLayoutN(Context context) throws Exception {
        return parseSections(new JSONObject(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.BANK_LAYOUT_JSON1)), context);
    }

    public ArrayList<HomeLayout_Page> loadLayoutO(Context context) throws Exception {
        return parseSections(new JSONObject(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.BANK_LAYOUT_JSON2)), context);
    }

    public ArrayList<HomeLayout_Page> loadLayoutL(Context context) throws Exception {

        return parseSections(new JSONObject(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.NEW_LAYOUT_JSON)), context);
    }


    /**
     * Rows must be non-null, while a row with null columns gets an empty ColumnList. Column fields
     * other than ServiceId and Width come fresh from the stored Service rather than from the
     * column objects, and Key is always written as "null".
     */
    public String serializeLayout(ArrayList<HomeLayout_Page> sections, Context context) throws Exception {
        ArrayList<JSONObject> a = new ArrayList<>();

        // Loop through pages:
        for (int i = 0; i < sections.size(); i++) {
            ArrayList<JSONObject> page = new ArrayList<>();

            // Loop through rows for each page:
            for (int j = 0; j < sections.get(i).rows.size(); j++) {
                ArrayList<JSONObject> row = new ArrayList<JSONObject>();


                if (sections.get(i).rows.get(j).columns != null)
                    for (int k = 0; k < sections.get(i).rows.get(j).columns.size(); k++) {

                        Service service = DaoRegistry.getInstance(context).serviceDao.getService(sections.get(i).rows.get(j).columns.get(k).service_id);


                        row.add(buildServiceObject(service.VersionId, null, sections.get(i).rows.get(j).columns.get(k).service_id, sections.get(i).rows.get(j).columns.get(k).width, service.ColorId, service.WebUrl, service.getOriginalTitle(), service.ImageUrl, sections.get(i).rows.get(j).columns.get(k).layout, context));
                    }


                page.add(buildRow(sections.get(i).rows.get(j).height, sections.get(i).rows.get(j).type, sections.get(i).rows.get(j).title, row));

            }

            a.add(wrapRowList(page));
        }

        return wrapData(a).toString();
    }


    /**
     * Returns {"Data":[...]} text holding the single alternative page; buildDefaultLayoutJson does
     * the same with the default page.
     */
    public String buildAltLayoutJson(Context context) throws Exception {
        ArrayList<JSONObject> a = new ArrayList<>();
        a.add(buildAltLayoutObject(context));
        return wrapData(a).toString();
    }

    public String buildDefaultLayoutJson(Context context) throws Exception {
        ArrayList<JSONObject> a = new ArrayList<>();
        a.add(buildDefaultLayoutObject(context));
        return wrapData(a).toString();
    }
}
