package com.telnono.lib.mpl.d;

import android.content.Context;

import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;
import com.telnono.lib.mpl.d.interfaces.HelpDAO;
import com.telnono.lib.mpl.d.interfaces.PurchaseDAO;
import com.telnono.lib.mpl.d.interfaces.ServiceDAO;
import com.telnono.lib.mpl.d.interfaces.TransactionDAO;
import com.telnono.lib.mpl.d.spi.pref.PRF_Preferences;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Configuration;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Help;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Purchase;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Service;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Transaction;
import com.telnono.lib.mpl.d.system.PreferencesDAO;

/**
 * One instance of each DAO for the whole process. Settings live in SharedPreferences, everything
 * else in the SQLite database behind AppRepository.
 */
public class Dao {

    private static Dao instance;

    public ConfigurationDAO Configuration;
    public PreferencesDAO Preferences;
    public TransactionDAO Transaction;
    public ServiceDAO Service;
    public PurchaseDAO Purchase;
    public HelpDAO Help;

    private Dao(Context context) {
        Configuration = new DB_Configuration();
        Preferences = new PRF_Preferences(context);
        Transaction = new DB_Transaction();
        Service = new DB_Service();
        Purchase = new DB_Purchase();
        Help = new DB_Help();
    }

    // The application context is kept, so no Activity is held by the static instance.
    public static synchronized Dao getInstance(Context context) {
        if (instance == null) {
            instance = new Dao(context.getApplicationContext());
        }
        return instance;
    }
}
