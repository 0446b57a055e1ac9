package com.telnono.lib.mpl.activity.topMenu;

import android.content.Context;
import com.github.io.ActivityNavigator;
import com.github.io.CbpsHelper;
import com.github.io.DaoRegistry;
import com.github.io.PrefKeys;

@Deprecated
public class FileChooserResultHandler {

    public static final String urlKey = "url";

    private ActivityNavigator host;
    private Context context;

    private String pageUrl;
    private int pageIndex;

    String buildUrl() {

        if (host.createIntent().getIntExtra("VersionId", 0) != -1) {
            pageIndex = host.createIntent().getIntExtra("VersionId", 0);
        }

        String key = host.createIntent().getStringExtra("key");

        if (key != null && !key.equals("null")) {

            String mobile = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MOBILE);

            StringBuilder builder = new StringBuilder();
            builder.append(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_URL));
            builder.append("?Mno=");
            StringBuilder mobileBuilder = new StringBuilder();
            mobileBuilder.append(mobile);
            mobileBuilder.append("&VersionId=");
            mobileBuilder.append(pageIndex);
            builder.append(decodeUrl(mobileBuilder.toString()));
            pageUrl = builder.toString();

            String url = host.createIntent().getStringExtra("url");
            pageUrl = url;

            if (url.contains("?")) {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?Mno=".replace("?", "&"));
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            } else {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?Mno=");
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            }

        } else if (host.createIntent().getStringExtra("url").contains("topservice")) {

            String mobile = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MOBILE);

            StringBuilder builder = new StringBuilder();
            builder.append(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_URL));
            builder.append("?Mno=");
            StringBuilder mobileBuilder = new StringBuilder();
            mobileBuilder.append(mobile);
            mobileBuilder.append("&VersionId=");
            mobileBuilder.append(pageIndex);
            builder.append(decodeUrl(mobileBuilder.toString()));
            pageUrl = builder.toString();

            String url = host.createIntent().getStringExtra("url");
            pageUrl = url;

            if (url.contains("?")) {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?Mno=".replace("?", "&"));
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            } else {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?Mno=");
                pageUrlBuilder.append(decodeUrl(mobile));
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            }

        } else {

            String userId = CbpsHelper.encode(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.USER_ID));

            StringBuilder builder = new StringBuilder();
            builder.append(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_URL));
            builder.append("?UserId=");
            builder.append(userId);
            builder.append("&VersionId=");
            builder.append(pageIndex);
            pageUrl = builder.toString();

            String url = host.createIntent().getStringExtra("url");
            pageUrl = url;

            if (url.contains("?")) {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?UserId=".replace("?", "&"));
                pageUrlBuilder.append(userId);
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            } else {
                StringBuilder pageUrlBuilder = new StringBuilder();
                pageUrlBuilder.append("?UserId=");
                pageUrlBuilder.append(userId);
                pageUrlBuilder.append("&VersionId=");
                pageUrlBuilder.append(pageIndex);
                pageUrl = pageUrl.concat(pageUrlBuilder.toString());
            }
        }

        // a callback URL, when given, replaces the built one
        if (host.createIntent().getStringExtra("callback_url") != null) {
            pageUrl = host.createIntent().getStringExtra("callback_url");
        }

        return pageUrl;
    }
}
