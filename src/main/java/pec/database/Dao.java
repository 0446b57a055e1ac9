/*
 * Builds one set of data-access objects the first time it is asked and shares it for the rest of
 * the process. Callers reach it through getInstance and then a public field, for example
 * Dao.getInstance().Card. The private constructor creates one implementation for each interface,
 * and every later call returns that same object, so all callers share those instances and any
 * state they hold. Each field is typed by its interface and filled with a class from the sqlite or
 * pref package, so changing a storage backend means changing only the matching line in the
 * constructor.
 */
package pec.database;

import pec.database.interfaces.AddressDAO;
import pec.database.interfaces.AlarmsDAO;
import pec.database.interfaces.BasketDAO;
import pec.database.interfaces.BillsDAO;
import pec.database.interfaces.CardDAO;
import pec.database.interfaces.CharityDAO;
import pec.database.interfaces.CharitySubjectKindListDAO;
import pec.database.interfaces.ConfigurationDAO;
import pec.database.interfaces.FavDAO;
import pec.database.interfaces.FourFactorBankBinsDAO;
import pec.database.interfaces.GeoPointsDAO;
import pec.database.interfaces.GuildDAO;
import pec.database.interfaces.HelpDAO;
import pec.database.interfaces.InsuranceDeliveryDAO;
import pec.database.interfaces.Internet3GBoltonDAO;
import pec.database.interfaces.MessageInboxDAO;
import pec.database.interfaces.NewsListDAO;
import pec.database.interfaces.OtpCardDAO;
import pec.database.interfaces.PLAQUEDAO;
import pec.database.interfaces.PhoneDAO;
import pec.database.interfaces.PurchaseDAO;
import pec.database.interfaces.ServiceDAO;
import pec.database.interfaces.StoreGroupDAO;
import pec.database.interfaces.TrafficPlanTypeListDAO;
import pec.database.interfaces.TransactionDAO;
import pec.database.interfaces.UpdateLogDAO;
import pec.database.interfaces.ValidCardTransferBankBinsDAO;
import pec.database.spi.pref.PRF_Preferences;
import pec.database.spi.sqlite.DB_Address;
import pec.database.spi.sqlite.DB_Alarms;
import pec.database.spi.sqlite.DB_Basket;
import pec.database.spi.sqlite.DB_Bills;
import pec.database.spi.sqlite.DB_Card;
import pec.database.spi.sqlite.DB_Charity;
import pec.database.spi.sqlite.DB_CharitySubjectKindList;
import pec.database.spi.sqlite.DB_Configuration;
import pec.database.spi.sqlite.DB_Favorites;
import pec.database.spi.sqlite.DB_FourFactorBankBins;
import pec.database.spi.sqlite.DB_GeoPoints;
import pec.database.spi.sqlite.DB_Guild;
import pec.database.spi.sqlite.DB_Help;
import pec.database.spi.sqlite.DB_InsuranceDelivery;
import pec.database.spi.sqlite.DB_Internet3gBolton;
import pec.database.spi.sqlite.DB_MessageInbox;
import pec.database.spi.sqlite.DB_NewsList;
import pec.database.spi.sqlite.DB_OtpCard;
import pec.database.spi.sqlite.DB_ParsiCard;
import pec.database.spi.sqlite.DB_Phone;
import pec.database.spi.sqlite.DB_Plaque;
import pec.database.spi.sqlite.DB_Purchase;
import pec.database.spi.sqlite.DB_Service;
import pec.database.spi.sqlite.DB_StoreGroup;
import pec.database.spi.sqlite.DB_TrafficPlanNumberPlates;
import pec.database.spi.sqlite.DB_TrafficPlanTypeList;
import pec.database.spi.sqlite.DB_Transaction;
import pec.database.spi.sqlite.DB_UpdateLog;
import pec.database.spi.sqlite.DB_ValidCardTransferBankBins;
import pec.database.system.PreferencesDAO;
import pec.database.system.TrafficPlanNumberPlatesDAO;

/**
 * One instance of each DAO for the whole process. Settings live in SharedPreferences, everything
 * else in the SQLite database behind DatabaseHelper.
 */
public class Dao {

    /**
     * Null until the first getInstance call. It is read and written only inside that synchronized
     * method, so threads racing on first use still end up with a single Dao.
     */
    private static Dao instance;

    /**
     * These fields are public and not final. A caller can replace one, and every later reader of
     * the singleton then sees the replacement.
     */
    public ConfigurationDAO Configuration;
    public PreferencesDAO Preferences;
    public TransactionDAO Transaction;
    public CardDAO Card;
    /**
     * Card and ParsiCard share the CardDAO interface but are backed by different classes, DB_Card
     * and DB_ParsiCard. Code must therefore pick the right field, since the type alone does not
     * tell them apart.
     */
    public CardDAO ParsiCard;
    public ServiceDAO Service;
    public BasketDAO Basket;
    public BillsDAO Bill;
    public InsuranceDeliveryDAO insuranceDeliveryDAO;
    public PurchaseDAO Purchase;
    public AddressDAO addressDAO;
    public PhoneDAO Phone;
    public MessageInboxDAO MessageInbox;
    public UpdateLogDAO UpdateLog;
    public CharityDAO Charity;
    public PLAQUEDAO Plaque;
    public FourFactorBankBinsDAO FourFactorBankBins;
    public OtpCardDAO OtpCard;
    public HelpDAO Help;
    public AlarmsDAO Alarms;
    public TrafficPlanNumberPlatesDAO TrafficPlanNumberPlates;
    public FavDAO Favorites;
    public ValidCardTransferBankBinsDAO ValidCardTransferBankBins;
    public Internet3GBoltonDAO Internet3GBolton;
    public CharitySubjectKindListDAO CharitySubjectKindList;
    public NewsListDAO NewsList;
    public TrafficPlanTypeListDAO TrafficPlanTypeList;
    public GeoPointsDAO GeoPoints;
    public GuildDAO Guild;
    public StoreGroupDAO StoreGroup;

    /**
     * Private, so getInstance is the only way in. It builds all thirty implementations at once, so
     * the first caller triggers every one of them even when it needs only one.
     */
    private Dao() {
        Configuration = new DB_Configuration();
        // Preferences is the only field given a pref-package implementation; the other twenty-nine
        // come from the sqlite package.
        Preferences = new PRF_Preferences();
        Transaction = new DB_Transaction();
        Card = new DB_Card();
        ParsiCard = new DB_ParsiCard();
        Service = new DB_Service();
        Basket = new DB_Basket();
        Bill = new DB_Bills();
        insuranceDeliveryDAO = new DB_InsuranceDelivery();
        Purchase = new DB_Purchase();
        addressDAO = new DB_Address();
        Phone = new DB_Phone();
        MessageInbox = new DB_MessageInbox();
        UpdateLog = new DB_UpdateLog();
        Charity = new DB_Charity();
        Plaque = new DB_Plaque();
        FourFactorBankBins = new DB_FourFactorBankBins();
        OtpCard = new DB_OtpCard();
        Help = new DB_Help();
        Alarms = new DB_Alarms();
        TrafficPlanNumberPlates = new DB_TrafficPlanNumberPlates();
        Favorites = new DB_Favorites();
        ValidCardTransferBankBins = new DB_ValidCardTransferBankBins();
        Internet3GBolton = new DB_Internet3gBolton();
        CharitySubjectKindList = new DB_CharitySubjectKindList();
        NewsList = new DB_NewsList();
        TrafficPlanTypeList = new DB_TrafficPlanTypeList();
        GeoPoints = new DB_GeoPoints();
        Guild = new DB_Guild();
        StoreGroup = new DB_StoreGroup();
    }

    /**
     * synchronized turns the null check and the assignment into one step, so concurrent first
     * calls cannot create two instances. The lock is taken on every call, not just the first.
     */
    public static synchronized Dao getInstance() {
        if (instance == null) {
            instance = new Dao();
        }
        return instance;
    }
}
