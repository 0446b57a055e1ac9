package core.constants;

import pec.database.stats.Configuration;

/** Keys of the web addresses that AppComponent.urlManager reads. */
public class UrlConstants {
    public static final String TOP_MENU = Configuration.config_webservice_top_menu_url;
}
