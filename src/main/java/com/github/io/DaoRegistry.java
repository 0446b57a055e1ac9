/*
 * Builds one shared set of data-access objects and hands it out through a lazily created
 * singleton. The constructor first calls AppRepository.getInstance(), then creates one
 * implementation per DAO field and stores it in a public field. Some implementations are the
 * sqlite DB_ classes and the rest are classes in this package. getInstance creates the registry on
 * first use under a lock, and callers then read the field for the data they need.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.interfaces.AddressDAO;
import com.telnono.lib.mpl.d.interfaces.AlarmsDAO;
import com.telnono.lib.mpl.d.interfaces.BannerDAO;
import com.telnono.lib.mpl.d.interfaces.BasketDAO;
import com.telnono.lib.mpl.d.interfaces.BillsDAO;
import com.telnono.lib.mpl.d.interfaces.CardDAO;
import com.telnono.lib.mpl.d.interfaces.CharityDAO;
import com.telnono.lib.mpl.d.interfaces.CharitySubjectKindListDAO;
import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;
import com.telnono.lib.mpl.d.interfaces.DownloadsDAO;
import com.telnono.lib.mpl.d.interfaces.FavDAO;
import com.telnono.lib.mpl.d.interfaces.FourFactorBankBinsDAO;
import com.telnono.lib.mpl.d.interfaces.GeoPointsDAO;
import com.telnono.lib.mpl.d.interfaces.GiftCardDAO;
import com.telnono.lib.mpl.d.interfaces.GuildDAO;
import com.telnono.lib.mpl.d.interfaces.HelpDAO;
import com.telnono.lib.mpl.d.interfaces.IbanDAO;
import com.telnono.lib.mpl.d.interfaces.InsuranceDeliveryDAO;
import com.telnono.lib.mpl.d.interfaces.Internet3GBoltonDAO;
import com.telnono.lib.mpl.d.interfaces.KahrobaCardDAO;
import com.telnono.lib.mpl.d.interfaces.LotusDAO;
import com.telnono.lib.mpl.d.interfaces.MessageInboxDAO;
import com.telnono.lib.mpl.d.interfaces.NewsListDAO;
import com.telnono.lib.mpl.d.interfaces.OtpCardDAO;
import com.telnono.lib.mpl.d.interfaces.PLAQUEDAO;
import com.telnono.lib.mpl.d.interfaces.PaDAO;
import com.telnono.lib.mpl.d.interfaces.PhoneDAO;
import com.telnono.lib.mpl.d.interfaces.ProfileDAO;
import com.telnono.lib.mpl.d.interfaces.PurchaseDAO;
import com.telnono.lib.mpl.d.interfaces.QrTypeDAO;
import com.telnono.lib.mpl.d.interfaces.ServiceDAO;
import com.telnono.lib.mpl.d.interfaces.StoreGroupDAO;
import com.telnono.lib.mpl.d.interfaces.TopupDAO;
import com.telnono.lib.mpl.d.interfaces.TrafficPlanTypeListDAO;
import com.telnono.lib.mpl.d.interfaces.TransactionDAO;
import com.telnono.lib.mpl.d.interfaces.UpdateLogDAO;
import com.telnono.lib.mpl.d.interfaces.ValidCardTransferBankBinsDAO;
import com.telnono.lib.mpl.d.system.TrafficPlanNumberPlatesDAO;
import com.telnono.lib.mpl.d.spi.sqlite.DB_InsuranceDelivery;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Address;
import com.telnono.lib.mpl.d.spi.sqlite.DB_UpdateLog;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Alarms;
import com.telnono.lib.mpl.d.spi.sqlite.DB_CharitySubjectKindList;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Internet3gBolton;
import com.telnono.lib.mpl.d.spi.sqlite.DB_TrafficPlanNumberPlates;
import com.telnono.lib.mpl.d.spi.sqlite.DB_ValidCardTransferBankBins;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Phone;
import com.telnono.lib.mpl.d.spi.sqlite.DB_NewsList;
import com.telnono.lib.mpl.d.spi.sqlite.DB_MessageInbox;
import com.telnono.lib.mpl.d.spi.sqlite.DB_GeoPoints;
import com.telnono.lib.mpl.d.spi.sqlite.DB_FourFactorBankBins;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Configuration;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Iban;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Bills;
import com.telnono.lib.mpl.d.spi.sqlite.DB_Basket;

public class DaoRegistry {

    /**
     * Private monitor for the creation block, so code outside this class cannot hold it and stall
     * getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile makes the reference written inside the lock visible to threads that read it in the
     * unlocked first check, so they never see a partly built registry. It is public and non-final,
     * so code outside getInstance can also read or replace it.
     */
    public static volatile DaoRegistry instance;
    /**
     * Each DAO field is public and non-final and is assigned in the constructor; callers use the
     * field directly, and nothing here stops them reassigning it.
     */
    public ProfileDAO profileDao;
    public BasketDAO basketDao;
    public BillsDAO billsDao;
    public CardDAO cardDao;
    public KahrobaCardDAO kahrobaCardDao;
    public IbanDAO ibanDao;
    public PLAQUEDAO plaqueDao;
    public BannerDAO bannerDao;
    public LotusDAO lotusDao;
    public TopupDAO topupDao;
    public QrTypeDAO qrTypeDao;
    public DownloadsDAO downloadsDao;
    /**
     * Second CardDAO slot, filled with CardDaoImpl2 rather than CardDaoImpl, so the two card
     * fields hold separate implementations of the same interface.
     */
    public CardDAO cardDao2;
    public OtpCardDAO otpCardDao;
    public FavDAO favDao;
    public ConfigurationDAO configurationDao;
    public FourFactorBankBinsDAO fourFactorBankBinsDao;
    public GeoPointsDAO geoPointsDao;
    public GuildDAO guildDao;
    public HelpDAO helpDao;
    public MessageInboxDAO messageInboxDao;
    public NewsListDAO newsListDao;
    public PhoneDAO phoneDao;
    public ServiceDAO serviceDao;
    public PurchaseDAO purchaseDao;
    public StoreGroupDAO storeGroupDao;
    public TransactionDAO transactionDao;
    public ValidCardTransferBankBinsDAO validCardTransferBankBinsDao;
    public TrafficPlanTypeListDAO trafficPlanTypeListDao;
    public TrafficPlanNumberPlatesDAO trafficPlanNumberPlatesDao;
    public Internet3GBoltonDAO internet3GBoltonDao;
    public CharitySubjectKindListDAO charitySubjectKindListDao;
    public CharityDAO charityDao;
    public GiftCardDAO giftCardDao;
    public AlarmsDAO alarmsDao;
    public UpdateLogDAO updateLogDao;
    public AddressDAO addressDao;
    public InsuranceDeliveryDAO insuranceDeliveryDao;
    public PaDAO paDao;

    /**
     * Public, so a caller can also build a separate registry with new, bypassing the shared
     * instance kept by getInstance.
     */
    public DaoRegistry() {
        // The returned value is discarded; the call sits ahead of every DAO constructor, so
        // anything it initializes is in place before they run.
        AppRepository.getInstance();

        profileDao = new ProfileDaoImpl();
        // Names starting with DB_ are imported from the sqlite package, while unimported names
        // such as ProfileDaoImpl resolve to this same package.
        basketDao = new DB_Basket();
        billsDao = new DB_Bills();
        cardDao = new CardDaoImpl();
        kahrobaCardDao = new KahrobaCardDaoImpl();
        ibanDao = new DB_Iban();
        plaqueDao = new PlaqueDaoImpl();
        bannerDao = new BannerRepositoryImpl();
        lotusDao = new LotusDaoImpl();
        topupDao = new TopupDaoWrapper();
        qrTypeDao = new QrTypeDaoImpl();
        downloadsDao = new DownloadsDaoImpl();
        cardDao2 = new CardDaoImpl2();
        otpCardDao = new OtpCardRepository();
        favDao = new FavoritesDaoImpl();
        configurationDao = new DB_Configuration();
        fourFactorBankBinsDao = new DB_FourFactorBankBins();
        geoPointsDao = new DB_GeoPoints();
        guildDao = new GuildNameRepository();
        helpDao = new HelpRepositoryAdapter();
        messageInboxDao = new DB_MessageInbox();
        newsListDao = new DB_NewsList();
        phoneDao = new DB_Phone();
        serviceDao = new ServiceDAOImpl();
        purchaseDao = new PurchaseDaoImpl();
        storeGroupDao = new StoreGroupRepository();
        transactionDao = new TransactionDaoWrapper();
        validCardTransferBankBinsDao = new DB_ValidCardTransferBankBins();
        trafficPlanTypeListDao = new TrafficPlanTypeListDaoImpl();
        trafficPlanNumberPlatesDao = new DB_TrafficPlanNumberPlates();
        internet3GBoltonDao = new DB_Internet3gBolton();
        charitySubjectKindListDao = new DB_CharitySubjectKindList();
        charityDao = new CharityDaoImpl();
        giftCardDao = new CharityDataSource();
        alarmsDao = new DB_Alarms();
        updateLogDao = new DB_UpdateLog();
        addressDao = new DB_Address();
        insuranceDeliveryDao = new DB_InsuranceDelivery();
        paDao = new PaDaoDelegate();
    }

    /**
     * Double-checked locking: the first check lets calls skip the lock once the registry exists,
     * and the second check inside the lock stops a duplicate build. Example: threads A and B both
     * see null; A enters the lock and constructs; B then enters, re-checks, finds A's registry and
     * returns it, so this method builds only one registry.
     */
    public static DaoRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DaoRegistry();
                }
            }
        }
        // Returns whatever object the field holds at this moment, including one assigned directly
        // to the public field.
        return instance;
    }
}
