/*
 * Stores and reads the app's local data in one SQLCipher database, through a single AppRepository
 * that extends BaseDatabaseHelper. That data covers cards, IBANs, kahroba cards, transactions,
 * bills, services, messages, plaques, charities, help pages and settings. init must run first: it
 * loads the sqlcipher native library and keeps the application context, after which getInstance
 * builds the one instance, asks Sec for a key and opens the file with wrapDatabase. Most methods
 * get the handle through getDatabase, run raw SQL with values bound as text, and copy cursor
 * columns by name into model objects. Card, IBAN and kahroba write paths encrypt numbers with
 * AesDecryptor, and most readers pass stored numbers through StringUtils.decodeCardNumber before
 * comparing them. The ...Async methods run the same work on one worker thread and post the result
 * or the error to the main looper.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.GiftCardObject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.telnono.lib.binding.R;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import android.database.Cursor;
import android.database.SQLException;
import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.tempInsuranceAddress;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Alarm;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.CardKahroba;
import com.telnono.lib.mpl.d.model.GeoPoint;
import com.telnono.lib.mpl.d.model.Iban;
import com.telnono.lib.mpl.d.model.Phone;
import com.telnono.lib.mpl.d.model.Profile;
import com.telnono.lib.mpl.d.model.Purchase;
import java.util.ArrayList;
import android.content.ContentValues;
import com.telnono.lib.mpl.co.model.BasketItem;
import com.telnono.lib.mpl.co.model.Product;
import com.telnono.lib.mpl.d.model.Bills;
import com.telnono.lib.mpl.d.model.Internet3gBoltonTypes;
import com.telnono.lib.mpl.d.model.MessageInbox;
import com.telnono.lib.mpl.d.model.NewsList;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.OtpCard;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;
import com.telnono.lib.mpl.d.model.Transaction;
import android.os.Build;
import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Help;
import com.telnono.lib.mpl.d.model.UpdateLog;
import com.telnono.lib.mpl.d.model.Internet3GBoltonTypesSubList;
import com.telnono.lib.mpl.d.model.KahrobaTransactionData;
import java.util.Calendar;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;
import com.telnono.lib.mpl.d.model.CharityListObject;
import com.telnono.lib.mpl.d.model.DownloadFile;
/**
 * Instances come only from getInstance, because the constructor is private. The one instance owns
 * the open database handle, a one-thread executor for the async variants and a handler bound to
 * the main looper for their callbacks. Apart from getInstance, no method is synchronized. The
 * executor therefore orders only the work submitted to it, and direct calls made from other
 * threads go straight to the shared handle at the same time.
 */
@SuppressLint("Range")
public class AppRepository extends BaseDatabaseHelper {
    /**
     * Assigned inside getInstance before the database is opened and never cleared in this class.
     * After a failed open it still holds the instance, so later getInstance calls return that
     * instance without trying to open the database again.
     */
    private static volatile AppRepository instance;
    private static final Object lock = new Object();
    /**
     * The handle returned by wrapDatabase in getInstance, or null when the key lookup or the open
     * failed. Most methods reach it through getDatabase. The kahroba methods, getKahrobaById,
     * getKahrobaByToken, getAllKahrobas and getKahrobaTransactions read this field directly, so
     * they need getInstance to have opened it first.
     */
    private SQLiteDatabase database;
    /**
     * Passed with the version below, and a null third argument, to the BaseDatabaseHelper
     * constructor when the single instance is built.
     */
    private static String databaseName = "pec.db";
    private static int databaseVersion = 55;
    /**
     * Static, and overwritten by every construction with a string resource looked up through the
     * context given to the constructor, so it reflects the last instance built.
     */
    private static String ticketLabel;

    /**
     * Set by init to the application context and read by getInstance, which refuses to build an
     * instance while it is null. It is also handed to LogHelper and to DaoRegistry.getInstance by
     * the rename and transaction-import methods. The constructor assigns it again from its own
     * argument, which is this same value when getInstance is the caller.
     */
    private static Context appContext ;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reached only from getInstance, after init has stored the context. It needs a context whose
     * resources contain the referenced string. It does not open the database; getInstance does
     * that right after the constructor returns.
     */
    private AppRepository(Context context) {
        super(context, databaseName, null, databaseVersion);
        Thread.currentThread().getName();
        ticketLabel = context.getResources().getString(R.string.ic_home_flight_ticket);
        appContext = context;
    }

    // Inserts the help texts for help pages 36 to 56.
    private void insertHelpPages(){

        // Each page is written by its own execSQL with no transaction, so a failure part way
        // through keeps the pages already inserted. No existing help row is checked or deleted
        // first, so running this twice adds a second copy of every page. Title and text are
        // written as double-quoted literals, which SQLite takes as strings when they do not name a
        // column. help_type is 2 for every row inserted here.
        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,36,\"راهنمای خرید بلیت قطار\", \"دراین سرویس شما میتوانید برای مقصد مورد نظر خود به راحتی بلیت قطار خریداری فرمایید و آن را مستقیما بر روی گوشی خود دریافت کنید.\n" +
                "*توجه مهم: بعد از خرید بلیت مورد نظر میتوانید فایل آن را دانلود و بر روی گوشی خود ذخیره کنید. اطلاعات بلیت از طریق پیامک نیز برای ارسال میشود و شما میتوانید با در دست داشتن پرینت کاغذی این اطلاعات به ایستگاه راه آهن مورد نظر خود مراجعه و به راحتی سفر کنید.\n" +
                "مراحل خرید بلیت قطار:\n" +
                "در این صفحه اطلاعات زیر را وارد کنید و سپس بروی دکمه بلیت قطار کلیک کنید تا فهرست بلیت های موجود برای شما نمایان شود.\n" +
                "- مبداء: شهر مبداء خود را انتخاب کنید.\n" +
                "- مقصد: شهر مقصد خود را مشخص کنید.\n" +
                "- تاریخ رفت: در این قسمت تاریخ مورد نظر برای سفر خود را وارد کنید.\n" +
                "- تاریخ برگشت: چنانچه نوع سفر خود را رفت و برگشت انتخاب کرده باشید این قسمت برای شما نمایان میشود و میتوانید تاریخ برگشت خود را مشخص کنید.\n" +
                "- نوع بلیت: در این قسمت میتوانید نوع بلیت خود را در دسته بندی های مسافرین عادی،ویژه برادران و ویژه خواهران انتخاب کنید.\n" +
                "- تعداد مسافر: در این قسمت میتوانید تعداد بلیت مورد نظر خود را وارد نمایید.\n" +
                "-* چنانچه تمایل دارید کوپه به صورت اختصاصی در اختیار شما باشد، تیک کوپه دربست را در انتهای صفحه فعال کنید.\n" +
                "*توجه مهم: شما میتوانید با لمس آیکون تاریخچه، لیست کامل تراکنشات خود را مشاهده فرمایید.\n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,37,\"راهنمای صفحه انتخاب بلیت\", \"در این بخش فهرست قطارهای موجود براساس اطلاعات و جستجوی شما، نمایش داده می شود . \n" +
                "اطلاعات نمایش داده شده در این بخش:\n" +
                "در قسمت بالای صفحه تاریخ رفت، مبداء و مقصد سفر، تعداد و نوع بلیت مورد درخواست شما نمایش داده می شود.\n" +
                "با لمس قسمت های روز بعد و روز قبل میتوانید بلیت های موجود در این روزها را مشاهده فرمایید.\n" +
                "قطارهای نمایش داده شده شامل اطلاعات ساعت حرکت، تعداد صندلی خالی، نوع واگن، ایستگاه مبداء و قیمت بلیت برای هر نفر میباشد.\n" +
                "*توجه مهم: چنانچه نوع سفر شما رفت و برگشت باشد شما قادرید پس از انتخاب بلیت رفت در صفحه بعد بلیت برگشت خود را نیز به همین شیوه انتخاب کنید.\n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,38,\"راهنمای قسمت وارد کردن اطلاعات مسافر\", \"دراین قسمت شما میباید اطلاعات مسافر به ترتیب زیر وارد فرمایید:\n" +
                "نام و نام خانوادگی\n" +
                "کدملی\n" +
                "تاریخ تولد\n" +
                "رده سنی\n" +
                "پس از یک نوبت ورود موفق اطلاعات هر مسافر شما می توانید در نوبت های بعدی با کلیک روی بخش نام پروفایل، اطلاعات کامل مسافر را مشاهده و انتخاب نمایید.\n" +
                "همچنین شما میتوانید در انتهای صفحه هزینه بلیت هر نفر را مشاهده فرمایید.\n" +
                "*توجه مهم: چنانچه نوع سفر شما رفت و برگشت باشد هزینه سفر برگشت در زیر قیمت بلیت رفت نمایان میشود.\n" +
                "*توجه مهم: اگر مسافر از اتباع خارجی انتخاب شود بجای کد ملی ضروری است، شماره گذر نامه را وارد نمایید.\n" +
                "در صورت خریداری بلیت برای بیش از یک نفر می بایست دکمه ذخیره اطلاعات و رفتن به مرحله بعد را لمس نمایید. سپس عینا این مراحل را برای حاضرین طی نمایید. \n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,39,\"راهنمای صفحه تایید و پرداخت\n" +
                "\", \"در این صفحه اطلاعاتی که در قسمت های قبل وارد کرده اید به شما نمایش داده میشود .\n" +
                "اطلاعات خود را به صورت دقیق بررسی فرمایید و در صورت صحت اطلاعات برروی دکمه تایید و پرداخت کلیک کنید.\n" +
                " پس از لمس دکمه تایید و پرداخت در این قسمت صفحه ای برای شما نمایش داده میشود که درخواست وارد کردن اطلاعات کارت شما شامل شماره کارت، رمز دوم، cvv و تاریخ انقضا را دارد.\n" +
                "پس وارد کردن اطلاعات کارت بانکی در صورت موفق بودن صفحه ای باعنوان تراکنش موفق به شما نمایش داده میشود که شماره پیگیری پرداخت و لینک دانلود بلیت در آن قراردارد.\n" +
                "توجه مهم:\n" +
                "در صورت انجام خرید موفقیت آمیز، رسید تراکنش برای شما نمایش داده می شود. با لمس گزینه دانلود بلیت قطار می توانید فایل pdf بلیت را مستقیما بر روی تلفن همراه خود ذخیره نمایید. شما در هر زمان می توانید با مراجعه به بخش لیست تراکنشها از منوی جانبی مجددا اطلاعات بلیت خریداری شده را مشاهده و آنرا ذخیره نمایید.\n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,40, \"خرید بلیت هواپیما: (پروازهای داخلی) \n" +
                "\", \"در این بخش می توانید به هر مقصدی که می خواهید به راحتی بلیت هواپیما تهیه و آنرا مستقیما بر روی گوشی خود دریافت نمایید.\n" +
                "توجه مهم: بعد از خرید بلیت می توانید فایل آنرا دانلود و در تلفن همراه خود ذخیره کنید و هم چنین جزئیات بلیت از طریق پیام کوتاه برای شما ارسال می شود. \n" +
                "مراحل خرید بلیت هواپیما:\n" +
                "در این صفحه موارد ذیل را تکمیل کرده و سپس بر روی دکمه جستجوی بلیت کلیک کنید تا فهرست هواپیماهای موجود نمایش داده شود.\n" +
                "در ابتدا باید نوع سفر (رفت یا رفت و برگشت) را مشخص کنید.\n" +
                "در قسمت مبدا، شهر مبدا مورد نظر را انتخاب کنید.\n" +
                "در قسمت مقصد، شهرمقصد مورد نظر را انتخاب کنید.\n" +
                "درقسمت تاریخ، تاریخ مورد نظر برای سفر خود را به صورت شمسی و یا میلادی انتخاب کنید.\n" +
                "درصورت انتخاب رفت و برگشت می توانید زمان برگشت خود را به صورت شمسی و یا میلادی انتخاب نمایید.\n" +
                "در بخش تعداد نفرات، می توانید تعداد نفرات را بر اساس بزرگسال، کودک و یا نوزاد تعیین نمایید.\n" +
                "پس از مشخص کردن موارد فوق بروری دکمه جستجوی بلیت کلیک کنید.\n\n" +
                "توجه : برای سفرهای داخلی، امکان خرید 9 بلیت برای شما میسر می باشد. \n" +
                "* منظور از کودک فرد بین 2 تا 12 سال می باشد و منظور از نوزاد، کودک زیر 2 سال می باشد. \n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,41, \"راهنمای صفحه نمایش لیست پروازها\", \" در این بخش شما می توانید بر اساس گزینه های انتخاب شده در صفحه قبل، پروازهای مناسب برای سفر خود را بر اساس گزینه هایی همچون قیمت بلیت، تعداد صندلی خالی موجود، نوع هواپیما، کلاس پرواز، زمان حرکت، شرکت هواپیمایی مورد نظر و ... انتخاب نمایید.\n" +
                "-\t با لمس گزینه های روز قبل و روز بعد، پرواز های روزهای قبل و بعد تاریخ انتخابی به شما نمایش داده میشود.\n" +
                "\n" +
                "فیلتر کردن:\n" +
                "\")");

        // A second row for page 41 that also fills the icon column, so getHelpByPageId(41) returns
        // two rows: the plain text row inserted just above and this icon row.
        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1,icon) values (2,41, \"راهنمای صفحه نمایش لیست پروازها\", \"با لمس این گزینه می توانید لیست پروازهای موجود را بر اساس قیمت، کلاس پرواز و شرکت هواپیمایی فیلتر نمایید.\" ,\"filter_results_button\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,42, \"راهنمای صفحه اطلاعات پرواز:\", \"دراین بخش مشخصات پرواز انتخاب شده نمایش داده می شود و در بخش قوانین می توانید،قوانین و مقررات مربوط به پرواز را ملاحظه نمایید .\n" +
                "پس  از بررسی مشخصات پرواز، درصورت تایید، برروی دکمه تایید و ادامه خرید کلید نمایید.\n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,43, \"راهنمای صفحه ورود اطلاعات مسافرین:\", \"در این بخش می بایست اطلاعات مربوط به مسافران تکمیل گردد.\n" +
                "چنانچه ملیت مسافر ایرانی باشد بر روی گزینه ایرانی کلیک نمایید و اطلاعات مسافر تکمیل گردد.\n" +
                "-نام و نام خانواگی مسافر به فارسی و انگلیسی ثبت شود.\n" +
                "تاریخ تولد مسافر به درستی ثبت شود.\n" +
                "کدملی مسافر به درستی ثبت شود.\n" +
                "جنسیت مسافر(مرد/زن) تعیین گردد. \n" +
                "چنانچه مسافر ملیت غیر از ایران داشته باشد بروی گزینه خارجی کلیک نمایید و شماره گذرنامه و انقضای گذرنامه نیز ثبت شود.\n" +
                "توجه: چنانچه قصد استفاده از این اطلاعات برای خریدهای دیگر خود دارید، دکمه مربوط به ذخیره اطلاعات برای خریدهای بعدی را کلیک نمایید.\n" +
                "-در انتها بر روی دکمه ذخیره اطلاعات کلیک نمایید و چنانچه بیش از یک نفر تعداد مسافر است، دکمه ذخیره اطلاعات و مسافر بعدی کلیک کرده و اطلاعات سایر مسافران را نیز ثبت نمایید. \n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,44, \"راهنمای صفحه ورود اطلاعات تماس: \", \"در این بخش فرد خریدار ، می بایست آدرس ایمیل و شماره تماس ثابت خود را به درستی  ثبت می نماید. این اطلاعات به منظور استرداد یا تغییرات احتمالی استفاده می شود .\n" +
                "پس از تکمیل موارد برروی دکمه بعد کلیک نمایید.\n" +
                "\")");

        getDatabase().execSQL("insert into help (help_type,help_page_id, title, text_1) values (2,45, \"راهنمای صفحه تایید اطلاعات:\", \"دراین بخش اطلاعات کلی و اطلاعات خرید جهت تایید نمایش داده می شود . \n" +
                "پس از بررسی اطلاعات ثبت شده، در صورت تایید صحت اطلاعات نمایش داده شده دکمه ذخیره اطلاعات و رفتن به مرحله بعد کلیک نمایید.\n" +
                "در صورت نیاز به اصلاح برروی دکمه بازگشت کلیک نمایید.\n" +
                "پس از تایید اطلاعات، در صفحه بعد  شماره کارت خود را وارد نمایید و یا از لیست  یکی از کارت هایی که قبلا از آن استفاه نموده اید انتخاب کنید. در نهایت با ورود رمز دوم کارت ، تاریخ انقضاء،  و CVV2  و پرداخت خود را کامل نمایید.\n\n" +
                "\n" +
                "توجه: در صورت انجام خرید موفقیت آمیز، رسید تراکنش برای شما نمایش داده می شود. با لمس گزینه دانلود بلیت می توانید فایل pdf بلیت را مستقیما بر روی تلفن همراه خود ذخیره نمایید. شما در هر زمان می توانید با مراجعه به بخش لیست تراکنشها از منوی جانبی مجددا اطلاعات بلیت خریداری شده را مشاهده و آنرا ذخیره نمایید.\n" +
                "\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 46, \"\", \"برای ادامه\u200cی کار لازم است یکی از پلاکهای موجود را انتخاب نمایید. \n\n " +
                "اگر تمایل به معرفی پلاک جدید دارید، گزینه بعلاوه در پایین صفحه را لمس نمایید.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 47, \"\", \"در این قسمت باید پلاک خودروی خود را تعریف نمایید و سپس نوع(کلاس) خودرو را معرفی کنید.\n\n " +
                "به طور پیش فرض تمام خودروها سواری فرض شده\u200cاند، اگر غیر از این است، نوع(کلاس) خودروی خود را تغییر دهید.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 48, \"\", \"این رسید در بخش لیست تراکنش ها در منوی جانبی ذخیره می شود.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 49, \"\", \"در هر قسمت از صفحات تاپ، با زدن روی این آیکون، ضمن مطالعه راهنما، امکان ارتباط با مرکز پشتیبانی 24 ساعته تاپ را خواهید داشت.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 50, \"\", \"با تعریف یک نام برای تراکنش های پر تکرار خود (مثلا خرید شارژ 2000 تومانی برای موبایل شماره 09361234567) می توانید آنها را با همان عنوان در این قسمت مشاهده نمایید و تراکنش های خود را به سرعت انجام دهید.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 51, \"\", \"در صورتیکه دارای 'آنی رو کارت' می باشید، کد درج شده روی آن را در این قسمت وارد نمایید تا در بخش بعدی، نسبت به شارژ آن اقدام نمایید.\")");

        // Page 52 is one long text value built from concatenated Java lines. Each \n inside the
        // Java string becomes a real line break stored in text_1, which is how the displayed text
        // is split into paragraphs.
        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 52, \"\", \"*** قوانین عمومی:\n" +
                "- کلیه کاربران و استفاده کنندگان از کیف پول، جهت برداشت از حساب خود می بایست فرآیند احراز هویت تاپ را طی نمایند. در غیر این صورت، امکان برداشت موجودی کیف پول خود را نخواهند داشت.\n" +
                "- مالک سیم کارت، مالک کیف پول است. لذا، در صورت انتقال (فروش) سیم کارت به فرد دیگر، مالکیت کیف نیز منتقل می گردد. بنابراین لطفا، قبل از واگذاری سیم کارت خود به فرد دیگر لازم می باشد موجودی کیف پول خود را صفر نمایید.\n" +
                "- مالک کیف پول (سیم کارت) تنها اجازه انتقال موجودی کیف پول خود به حساب/کارت های خود را دارد.  لذا انتقال در صورت تطابق شماره سیم کارت با شماره ملی حساب/کارت امکان پذیر می باشد.\n\n" +
                "*** قوانین برداشت از کیف پول (واریز به حساب/کارت) :\n" +
                "در صورتیکه کاربر حقیقی هستید (فردی که از خدمات عمومی تاپ استفاده می کند)، لطفا موارد بخش کاربر حقیقی را مطالعه نمایید و در صورتیکه کاربر حقوقی هستید (مثل مغازه داران، تاکسی رانان و) ... موارد بخش کاربر حقوقی را مطالعه نمایید.\n\n" +
                "برداشت از کیف پول کاربرحقیقی:\n" +
                "در کیف پول دو نوع برداشت امکان پذیر است (برداشت فوری و برداشت عادی):\n\n" +
                "-  برداشت فوری (با کارمزد):\n" +
                "-- کارمزد این برداشت، برابر با کارمزد تراکنش های کارت به کارت می باشد. بدین صورت که:\n" +
                "*در صورت برداشت تا 1 میلیون تومان: کارمزد 500 تومان\n" +
                "*در صورت برداشت از 1 تا 2 میلیون تومان: کارمزد 700 تومان\n" +
                "*در صورت برداشت از 2 تا 3 میلیون تومان: کارمزد 900 تومان\n" +
                "-- سقف برداشت، روزانه حداکثر 300.000 تومان می باشد.\n\n" +
                "-  برداشت عادی (بدون کارمزد):\n" +
                "-- این برداشت کارمزدی ندارد.\n" +
                "-- در این برداشت، کلیه تراکنش های روزانه (از ساعت 0 بامداد تا 23:59)، در روز بعد از ساعت 15 الی 18 تسویه(واریز) می گردد.\n" +
                "-- سقف برداشت، روزانه حداکثر 1.000.000 تومان می باشد.\n\n" +
                "*نکته: امکان استفاده از هر دو نوع برداشت در روز برای کاربر مهیا است، بدین معنی که در هر روز امکان ثبت درخواست حداکثر 1.200.000 تومان وجود دارد.\n\n" +
                "برداشت از کیف پول کاربرحقوقی (پذیرنده):\n" +
                "در کیف پول دو نوع برداشت امکان پذیر است (برداشت فوری و برداشت عادی):\n\n" +
                "-  برداشت فوری (با کارمزد):\n" +
                "-- کارمزد این برداشت، برابر با کارمزد تراکنش های کارت به کارت می باشد. بدین صورت که:\n" +
                "*در صورت برداشت تا 1 میلیون تومان: کارمزد 500 تومان\n" +
                "*در صورت برداشت از 1 تا 2 میلیون تومان: کارمزد 700 تومان\n" +
                "*در صورت برداشت از 2 تا 3 میلیون تومان: کارمزد 900 تومان\n" +
                "-- سقف برداشت، روزانه حداکثر 3.000.000 تومان می باشد.\n\n" +
                "-  برداشت عادی (بدون کارمزد):\n" +
                "-- این برداشت کارمزدی ندارد.\n" +
                "-- در این برداشت، کلیه تراکنش های روزانه (از ساعت 0 بامداد تا 23:59)، در روز بعد از ساعت 15 الی 18 تسویه (واریز) می گردد.\n" +
                "-- سقف برداشت، روزانه حداکثر 50.000.000 تومان می\u200cباشد.\n" +
                "\")");

        // Page 53 receives the same text as page 49, under a different page id.
        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 53, \"\", \"در هر قسمت از صفحات تاپ، با زدن روی این آیکون، ضمن مطالعه راهنما، امکان ارتباط با مرکز پشتیبانی 24 ساعته تاپ را خواهید داشت.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 54, \"\", \"در این بخش می توانید قبوض خود را یکبار ثبت نموده و در مراجعات بعدی، بدهی خود را استعلام کنید. در صورت نیاز می توانید بدون ثبت قبض نیز، قبض مورد نظر را از طریق اسکن شناسه قبض و شناسه پرداخت، از طریق دکمه استعلام و پرداخت قبض جدید، پرداخت نمایید.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 55, \"\", \"رمز پویا، رمز یکبار مصرفی است که به جای رمز دوم کارت استفاده میشود.\n" +
                "مرحله اول- براساس دستورالعمل بانک صادرکننده کارت خود، نسبت به فعالسازی رمز پویا اقدام نمایید.\n" +
                "مرحله دوم-رمز پویا ر ا براساس روش اعلامی از طرف بانک صادرکننده کارت، به یکی از روشهای زیر دریافت\n" +
                "کنید.\n" +
                "1 -دریافت از طریق برنامه کاربردی بانک، اینترنت بانک و یا موبایل بانک\n" +
                "2 -دریافت از طریق کد USSD بانک صادرکننده کارت شما\n" +
                "3 -دریافت از طریق زدن دکمه ی درخواست رمز پویا در درگاه پرداخت اینترنتی\n" +
                "مرحله سوم-پس از دریافت رمز به یکی از روشهای فوق، رمز پویای دریافت شده را در محل تعیین شده برای\n" +
                "رمز دوم وارد نمایید و سپس مابقی اطلاعات را تکمیل نمایید.\")");

        getDatabase().execSQL("insert into help(help_type, help_page_id, title, text_1) values (2, 56, \"\", \"اعتبارسنجی در واقع گردآوری اطلاعات اعتباری مشتریان از بانک\u200cها و سایر منابع اطلاعاتی کشور است که پس از پردازش، قابل ارائه است. این گزارش و رتبه اعتباری هم اکنون برای اکثر افراد وجود دارد. هدف این سامانه اعتبارسنجی فراهم\u200cنمودن اطلاعات مورد نیاز در خصوص سابقه و میزان اعتبار مشتری در نظام بانکی کشور می\u200cباشد.\n" +
                "در گزارش رتبه اعتباری هر فرد اطلاعات ذیل وجود دارد:\n" +
                "-\tاطلاعات هویتی مشتری و گزارش وام ها و تسهیلاتی که از شبکه بانکی و موسسات اعتباری دریافت شده است، براساس تاریخ آخرین به روزرسانی اطلاعات هر بانک\n" +
                "-\tتشریح کامل روند بازپرداخت کلیه تسهیلات دریافتی توسط مشتری در نظام بانکی کشور به تفکیک هر قرارداد\n" +
                "-\tاخذ گزارش کامل وضعیت ضامن بودن مشتری در قراردادهای مختلف\n" +
                "-\tبدهی های مالیاتی\n" +
                "-\tصندوق دانشجویی\n" +
                "-\tقوه قضائیه\n" +
                "دریافت تمامی موارد فوق الذکر توسط کد ملی و شماره موبایل مشتری پس از احراز هویت امکان پذیر خواهد بود.\")");
    }

    /*
     * Lint flags getColumnIndex results passed straight to getters because the index can be -1. Every
     * column read by name in this class must exist in its table, or the getter fails at run time.
     */
    // also declared above: private static volatile AppRepository instance;
    // also declared above: private SQLiteDatabase database;
    // also declared above: private static Context appContext;
    private static final Object instanceLock = new Object();
    /**
     * One worker thread, so queued tasks run one at a time in submission order.
     */
    // also declared above: private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so callbacks can update UI.
     */
    // also declared above: private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AppRepository getInstance() {
        // The static synchronized modifier and the instanceLock block both guard creation, so two
        // threads cannot build two instances. Once instance is set this branch is skipped
        // entirely, which means this method never reopens a database that is null or has been
        // closed.
        if (instance == null) {
            // appContext is set only by init in this class. Without it the method records a log
            // code and throws IllegalStateException, and LogHelper receives the null context in
            // that call.
            if (appContext == null) {
                LogHelper.saveLog(appContext, "113_NOT_INITIALIZED");
                throw new IllegalStateException("DatabaseHelper not initialized. Call DatabaseHelper.init() in your Application class first.");
            }

            // Double-checked locking for thread safety
            synchronized (instanceLock) {
                if (instance == null) {
                    // The instance is published before the database is opened. If the key lookup
                    // or wrapDatabase fails, the instance stays assigned with a null database, and
                    // the null check above keeps every later call from retrying the open.
                    instance = new AppRepository(appContext);
                    try {

                        Sec sec = new Sec();
                        // Sec.getDb returns the key string for the given package name, and
                        // wrapDatabase in BaseDatabaseHelper uses it to open the encrypted file.
                        // The key is held only in this local variable and is not kept in a field.
                        String key = sec.getDb("com.telnono.lib.mpl");

                        instance.database = instance.wrapDatabase(key);
                        // A null handle is logged and not thrown, and the method goes on to return
                        // the instance anyway.
                        if (instance.database == null) {
                            LogHelper.saveLog(appContext, "113_NULL_DATABASE");
                        }
                    }catch (Exception e){
                        LogHelper.saveLog(appContext, "113_EXCEPTION");
                    }
                }
            }

        }
        return instance;
    }

    /**
     * Must run before the first getInstance call. Calling it again replaces the stored context but
     * does not rebuild an instance that already exists.
     */
    public static void init(Context context) {
        // SQLCipher's native code has to be loaded before any net.zetetic SQLiteDatabase is
        // opened, which getInstance does through wrapDatabase.
        System.loadLibrary("sqlcipher");
        // Keeping the application context instead of the given one stops this static field from
        // holding an Activity alive after that Activity finishes.
        appContext = context.getApplicationContext();
    }

    // --- Profile ---
    public Profile getProfile(String nationalCode) {
        SQLiteDatabase db = getDatabase();
        // The national code is bound as a parameter. A null argument becomes the text "null"
        // through String.valueOf and matches only a row stored with that text. Only the first
        // matching row is read, and the method returns null when none matches.
        Cursor data = db.rawQuery("SELECT * FROM profile where nationalCode = ? ", new String[]{String.valueOf(nationalCode)});
        Profile record = null;
        if (data.moveToNext()) {
            record = new Profile(
                    data.getString(data.getColumnIndex("nationalCode")),
                    data.getInt(data.getColumnIndex("addressID")),
                    data.getString(data.getColumnIndex("email")),
                    data.getString(data.getColumnIndex("mobile")),
                    data.getString(data.getColumnIndex("name")),
                    data.getString(data.getColumnIndex("birthdate"))
            );
        }
        data.close();
        return record;
    }


    //region PHONE **********************************************************************************
    public void runAsync(SyncCallback callback) {
        // insertHelpPages runs on the worker thread and its outcome is posted to the main looper.
        // A null callback skips the post but the inserts still run. Because the executor has a
        // single thread, this work waits behind any async call submitted earlier, and later ones
        // wait behind it.
        executor.execute(() -> {
            try {
                insertHelpPages();

                // CALL ON SUCCESS
                if(callback != null) {
                    mainHandler.post(() -> callback.onSuccess());
                }
            } catch (Exception e) {
                // CALL ON ERROR
                if(callback != null) {
                    // The caught exception is handed to onError on the main thread. The help pages
                    // inserted before the failure stay in the table, because insertHelpPages does
                    // not use a transaction.
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    public ArrayList<Phone> getPhones(){

        SQLiteDatabase db = getDatabase();
        // Rows come back by usage, highest first, so the most used number sits at index 0. An
        // empty table gives an empty list, never null.
        Cursor data = db.rawQuery("SELECT * FROM phone ORDER BY usage DESC", null);
        ArrayList<Phone> records = new ArrayList<Phone>();

        while (data.moveToNext()){
            Phone record = new Phone();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.number = data.getString(data.getColumnIndex("number"));
            record.usage = data.getInt(data.getColumnIndex("usage"));
            records.add(record);
        }
        data.close();
        return records;

    }
    public int getPhoneUsage(Phone p){

        SQLiteDatabase db = getDatabase();
        // The loop keeps the usage of the last matching row. If one number is stored twice with
        // usage 3 and then 5 in cursor order, 5 is returned. With no match the result stays 0.
        Cursor data = db.rawQuery("SELECT usage from phone where number = ?", new String[]{String.valueOf(p.number)});

        int usage = 0;

        while(data.moveToNext()){
            usage = data.getInt(0);
        }
        data.close();

        return usage;
    }
    public void insertInsuranceDelivery(Address address)
    {
        // Every value goes through String.valueOf and is bound as text, so a null getter result is
        // stored as the string "null". The row is keyed by the receiver id in the column spelled
        // reciverID, which deleteInsuranceDelivery and updateInsuranceAddress match on. The phone
        // column gets getTelNumberValue.
        String QUERY = "INSERT INTO insuranceDeliveries " +
                "(reciverID, postal, address, city, cityID, province, provinceID, telNumber) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)";

        getDatabase().execSQL(QUERY, new Object[]{
                String.valueOf(address.getReceiverID()), String.valueOf(address.getPostalCode()),
                String.valueOf(address.getAddress()), String.valueOf(address.getCity()),
                String.valueOf(address.getCityID()), String.valueOf(address.getProvince()),
                String.valueOf(address.getProvinceID()), String.valueOf(address.getTelNumberValue())});
    }

    public void clearInsuranceDeliveries() {
        // Removes every insuranceDeliveries row. The insuranceAddress table is cleared separately
        // by clearInsuranceAddress.
        String QUERY = "DELETE from insuranceDeliveries";
        getDatabase().execSQL(QUERY);
    }

    public void clearInsuranceAddress() {
        // Removes every insuranceAddress row. Delivery rows in insuranceDeliveries are not
        // affected.
        String QUERY = "DELETE from insuranceAddress";
        getDatabase().execSQL(QUERY);
    }

    public void insertInsuranceAddress(tempInsuranceAddress address)
    {
        // Stores city and province both as ids and as names, plus the phone split into telNumber
        // and telPrefix. getInsuranceAddress and getInsuranceAddresses read them back in the
        // tempInsuranceAddress constructor order. No id is bound here.
        String QUERY = "INSERT INTO insuranceAddress" +
                " (cityID, provinceID, city, province, postal, address, telNumber, telPrefix) VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?)";

        getDatabase().execSQL(QUERY, new Object[]{
                String.valueOf(address.getCityID()), String.valueOf(address.getProvinceID()),
                String.valueOf(address.getCity()), String.valueOf(address.getProvince()),
                String.valueOf(address.getPostal()), String.valueOf(address.getAddress()),
                String.valueOf(address.getTelNumber()), String.valueOf(address.getTelPrefix())});
    }

    //endregion

    private String findAlarmId(Alarm alarm){

        SQLiteDatabase db = getDatabase();
        // Alarms are found by the purchase they belong to, bound as text, not by their own id.
        Cursor data = db.rawQuery("SELECT id FROM alarms where purchase_id = ? ", new String[]{String.valueOf(alarm.purchase_id)});
        String cid;

        // The id of the last matching row wins
        if (data.moveToNext())
        {
            do
            {
                cid = data.getString(data.getColumnIndex("id"));
            }
            while (data.moveToNext());
        }
        else
        {
            // The text "0" means the purchase has no alarm yet. saveAlarm compares with exactly
            // this value to choose between insert and update.
            cid = "0";
        }

        data.close();

        return cid;

    }

    //region CARD ***********************************************************************************
    private Card findCard(String cardNumber){

        SQLiteDatabase db = getDatabase();
        // Reads every cards row and decodes each stored number in Java, so the comparison with the
        // argument happens after decoding and cannot be done in the WHERE clause. The first
        // decoded match fills the remaining fields and stops the scan. getCardName is the caller.
        Cursor data = db.rawQuery("SELECT * FROM cards ", null);
        Card card = new Card();

        while (data.moveToNext())
        {
            // card.number is overwritten on every row. When nothing matches, the returned Card
            // carries the last row's decoded number and default values elsewhere: with rows A and
            // B and no match, number is B's while id and name are never set.
            card.number = StringUtils.decodeCardNumber(data.getString(data.getColumnIndex("number")));

            if (card.number.equals(cardNumber))
            {
                card.id = data.getInt(data.getColumnIndex("id"));
                card.name = data.getString(data.getColumnIndex("name"));
                card.logo = data.getString(data.getColumnIndex("logo"));
                card.is_destination = data.getString(data.getColumnIndex("is_destination"));
                card.ExpY = data.getString(data.getColumnIndex("expy"));
                card.ExpM = data.getString(data.getColumnIndex("expm"));
                card.alias = data.getString(data.getColumnIndex("alias"));
                card.position = data.getInt(data.getColumnIndex("position"));
                card.ver = data.getInt(data.getColumnIndex("ver"));
                card.tsm = data.getInt(data.getColumnIndex("tsm")) == 1;

                break;
            }
        }
        data.close();

        return card;

    }
    public void clearCards() {
        // Deletes every row of cards. parsiCards, ibans and kahroba have their own clear methods.
        String QUERY = "DELETE FROM cards";
        getDatabase().execSQL(QUERY);
    }
    //endregion

    //region ibans **********************************************************************************
    private Iban findIban(String ibanNumber){

        SQLiteDatabase db = getDatabase();
        // Same scan-and-decode as findCard, over every IBAN regardless of destination. getIbanName
        // is the caller. On a miss, number holds the last row's decoded value and the other fields
        // keep their defaults.
        Cursor data = db.rawQuery("SELECT * FROM ibans ", null);
        Iban iban = new Iban();

        while (data.moveToNext())
        {
            iban.number = StringUtils.decodeCardNumber(data.getString(data.getColumnIndex("number")));

            if (iban.number.equals(ibanNumber))
            {
                iban.id = data.getInt(data.getColumnIndex("id"));
                iban.name = data.getString(data.getColumnIndex("name"));
                iban.is_destination = data.getString(data.getColumnIndex("is_destination"));
                iban.position = data.getInt(data.getColumnIndex("position"));
                break;
            }
        }
        data.close();

        return iban;

    }
    public void clearIbans() {
        String QUERY = "DELETE FROM ibans";
        getDatabase().execSQL(QUERY);
    }

    //endregion

    //region Helper *********************************************************************************
    private void ensureConfiguration(String key){
        SQLiteDatabase db = getDatabase();
        // Counts rows with this name and inserts one with an empty value unless the count is
        // exactly 1. A count of 0 creates the row. A count of 2 or more also inserts another row,
        // because only a count of 1 returns early.
        Cursor countCursor = db.rawQuery("SELECT count (*) FROM configuration WHERE name = ?", new String[]{String.valueOf(key)});
        if (countCursor.moveToNext())
        {
            // The column is looked up by the label SQLite gives an unaliased expression, which is
            // its text as written. The space in "count (*)" must therefore match the query above
            // exactly.
            String result = countCursor.getString(countCursor.getColumnIndex("count (*)"));
            Integer value = Integer.valueOf(result);
            if (value == 1)
            {
                countCursor.close();
                return;
            }
            String insert = "INSERT INTO configuration (name, value) VALUES  (?, '')";
            db.execSQL(insert, new Object[]{String.valueOf(key)});
        }
        countCursor.close();
    }
    private SQLiteDatabase getDatabase(){
        // getInstance is called only for its side effect. When an instance already exists it
        // returns at once without reopening, so in that case a null or closed handle is returned
        // unchanged.
        if (database == null || !database.isOpen()) {
            getInstance();
        }
        return this.database;
    }
    //endregion


    // --- Card ---

    private Card findParsiCard(String parsiCardNumber) {
        SQLiteDatabase db = getDatabase();
        // Reads parsiCards instead of cards and compares decoded numbers in Java. A match also
        // fills isActive, phone and status, but not alias, position or tsm. getCardName2 is the
        // caller. On a miss, number keeps the last row's decoded value.
        Cursor data = db.rawQuery("SELECT * FROM parsiCards ", null);
        Card card = new Card();

        while (data.moveToNext())
        {
            card.number = StringUtils.decodeCardNumber(data.getString(data.getColumnIndex("number")));

            if (card.number.equals(parsiCardNumber))
            {
                card.id = data.getInt(data.getColumnIndex("id"));
                card.name = data.getString(data.getColumnIndex("name"));
                card.logo = data.getString(data.getColumnIndex("logo"));
                card.is_destination = data.getString(data.getColumnIndex("is_destination"));

                // isActive is stored as 1 or 0 by insertCard and updateCard, and any non-zero
                // value reads as active.
                if (data.getInt(data.getColumnIndex("isActive")) == 0) {
                    card.isActive = false;
                } else {
                    card.isActive = true;
                }

                card.phone = data.getString(data.getColumnIndex("phone"));
                card.status = data.getString(data.getColumnIndex("status"));
                card.ExpY = data.getString(data.getColumnIndex("expy"));
                card.ExpM = data.getString(data.getColumnIndex("expm"));
                card.ver = data.getInt(data.getColumnIndex("ver"));

                break;
            }
        }
        data.close();

        return card;

    }
    @Deprecated
    public ArrayList<Card> getUnverifiedCards() {

        SQLiteDatabase db = getDatabase();
        // Selects parsiCards rows whose ver is 0. insertCard writes ver 1, so rows it adds are not
        // returned here.
        Cursor data = db.rawQuery("SELECT * FROM parsiCards where ver = 0", null);
        ArrayList<Card> records = new ArrayList<Card>();

        while (data.moveToNext()) {
            boolean isAdd = true;
            Card record = new Card();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.name = data.getString(data.getColumnIndex("name"));
            // Unlike the other card readers, the number is kept exactly as stored, without
            // StringUtils.decodeCardNumber, so the duplicate check below compares the stored form.
            record.number = data.getString(data.getColumnIndex("number"));
            record.logo = data.getString(data.getColumnIndex("logo"));
            record.is_destination = data.getString(data.getColumnIndex("is_destination"));

            if (data.getInt(data.getColumnIndex("isActive")) == 0) {
                record.isActive = false;
            } else {
                record.isActive = true;
            }

            record.phone = data.getString(data.getColumnIndex("phone"));
            record.status = data.getString(data.getColumnIndex("status"));
            record.ExpY = data.getString(data.getColumnIndex("expy"));
            record.ExpM = data.getString(data.getColumnIndex("expm"));
            record.ver = data.getInt(data.getColumnIndex("ver"));

            // Skip cards whose number is already in the list
            for (int i = 0; i < records.size(); i++) {
                // With stored numbers X, Y and X in cursor order, the result holds the first X and
                // Y, and the later X is dropped. The check walks the whole result list once for
                // every row read.
                if (records.get(i).number.equals(record.number)) {
                    isAdd = false;
                    break;
                }
            }

            if (isAdd) {
                records.add(record);
            }
        }
        data.close();

        return records;

    }
    public ArrayList<Card> getParsiCardsByDestination(String destinationType) {

        SQLiteDatabase db = getDatabase();
        // The destination flag is matched as text, so the argument must be spelled the same as the
        // stored value, for example "true" as written by String.valueOf(boolean). No ORDER BY is
        // given and position is not read. hasCard builds on this.
        Cursor data = db.rawQuery("SELECT * FROM parsiCards where is_destination = ?", new String[]{String.valueOf(destinationType)});
        ArrayList<Card> records = new ArrayList<Card>();

        while (data.moveToNext()) {
            Card record = new Card();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.ver = data.getInt(data.getColumnIndex("ver"));
            record.name = data.getString(data.getColumnIndex("name"));
            record.number = StringUtils.decodeCardNumber(data.getString(data.getColumnIndex("number")));
            record.logo = data.getString(data.getColumnIndex("logo"));
            record.is_destination = data.getString(data.getColumnIndex("is_destination"));

            if (data.getInt(data.getColumnIndex("isActive")) == 0) {
                record.isActive = false;
            } else {
                record.isActive = true;
            }

            record.phone = data.getString(data.getColumnIndex("phone"));
            record.status = data.getString(data.getColumnIndex("status"));
            record.ExpY = data.getString(data.getColumnIndex("expy"));
            record.ExpM = data.getString(data.getColumnIndex("expm"));

            records.add(record);
        }
        data.close();

        return records;

    }

    public ArrayList<String> getPaData(){
        SQLiteDatabase db = getDatabase();
        // Returns the data column of every pa row in table order. insertPa writes the same column
        // and hasPaData tests it.
        Cursor data = db.rawQuery("SELECT * FROM pa", null);
        ArrayList<String> records = new ArrayList<String>();

        while (data.moveToNext()){
            String s = data.getString(data.getColumnIndex("data"));
            records.add(s);
        }
        data.close();

        return records;

    }

    //region KAHROBA *******************************************************************************

    public ArrayList<CardKahroba> getKahrobaCards(){
        // Uses the database field directly instead of getDatabase, so it needs getInstance to have
        // opened the handle. No ORDER BY is given; getAllKahrobas returns the same fields sorted
        // by position.
        Cursor data = database.rawQuery("SELECT * FROM kahroba ", null);
        ArrayList<CardKahroba> records = new ArrayList<CardKahroba>();

        while (data.moveToNext())
        {
            CardKahroba record = new CardKahroba();
            record.id = data.getInt(data.getColumnIndex("id"));
            record.name = data.getString(data.getColumnIndex("name"));
            record.number = StringUtils.decodeCardNumber(data.getString(data.getColumnIndex("number")));
            record.logo = data.getString(data.getColumnIndex("logo"));
            record.ExpY = data.getString(data.getColumnIndex("expy"));
            record.ExpM = data.getString(data.getColumnIndex("expm"));
            record.position = data.getInt(data.getColumnIndex("position"));
            record.C = data.getString(data.getColumnIndex("cvv"));
            record.alias = data.getString(data.getColumnIndex("alias"));
            record.tokenUniqueReference = data.getString(data.getColumnIndex("tokenUniqueReference"));
            record.panUniqueReference = data.getString(data.getColumnIndex("panUniqueReference"));
            record.status = data.getString(data.getColumnIndex("status"));
            record.iranianPaymentAccountReference = data.getString(data.getColumnIndex("iranianPaymentAccountReference"));
            // replenishment_req is stored as the text of a boolean by insertKahroba and
            // updateKahrobaReplenishment. parseBoolean reads "true" back as true and any other
            // text, including null, as false.
            record.replenishment_req = Boolean.parseBoolean(data.getString(data.getColumnIndex("replenishment_req")));
            records.add(record);
        }

        data.close();

        return records;
    }

    public void updateKahrobaReplenishment(CardKahroba kahroba){
        // The boolean and the id are spliced into the SQL. The boolean becomes 'true' or 'false',
        // the same text parseBoolean expects when the row is read back.
        String QUERY = "UPDATE kahroba SET replenishment_req='" + kahroba.replenishment_req + "' where id = '" + kahroba.id + "' ";
        database.execSQL(QUERY);
    }
    //endregion

    public void clearBasket() {
        String QUERY = "DELETE from basket";
        getDatabase().execSQL(QUERY);
    }

    public void clearBillItems() {
        String QUERY = "DELETE from bill_item ";
        getDatabase().execSQL(QUERY);
    }
    public ArrayList<PlaqueDto> getAllPlaques(int type) {

        SQLiteDatabase db = getDatabase();
        // Returns every plaque row, highest id first. isCurrent and isAutoPay are turned from the
        // 1/0 written by insertPlaque and updatePlaque into booleans.
        Cursor data = db.rawQuery("SELECT * FROM plaque order by id DESC", null);
        ArrayList<PlaqueDto> records = new ArrayList<PlaqueDto>();

        while (data.moveToNext()) {
            PlaqueDto plakDto = new PlaqueDto();
            plakDto.setId(data.getInt(data.getColumnIndex("id")));
            plakDto.setCode(data.getInt(data.getColumnIndex("code")));
            plakDto.setPart1(data.getInt(data.getColumnIndex("part1")));
            plakDto.setPart2(data.getInt(data.getColumnIndex("part2")));
            plakDto.setClassId(data.getInt(data.getColumnIndex("classId")));
            plakDto.setPosition(data.getInt(data.getColumnIndex("position")));
            plakDto.setLetterId(data.getInt(data.getColumnIndex("letterId")));
            plakDto.setLetterName(data.getString(data.getColumnIndex("letterName")));
            plakDto.setClassName(data.getString(data.getColumnIndex("className")));
            plakDto.setType(data.getInt(data.getColumnIndex("type")));
            plakDto.setPan(data.getString(data.getColumnIndex("pan")));
            plakDto.setBarcode(data.getString(data.getColumnIndex("barcode")));
            plakDto.setCurrent(data.getInt(data.getColumnIndex("isCurrent")) == 1);
            plakDto.setTitle(data.getString(data.getColumnIndex("title")));
            plakDto.setNc(data.getString(data.getColumnIndex("nc")));
            plakDto.setVin(data.getString(data.getColumnIndex("vin")));
            plakDto.setAutoPay(data.getInt(data.getColumnIndex("isAutoPay")) == 1);

            records.add(plakDto);
        }
        data.close();

        return records;

    }

    public ArrayList<PlaqueDto> getPlaques(int type) {

        SQLiteDatabase db = getDatabase();
        // Same mapping as getAllPlaques, but rows whose type is 4 are left out. A row with a NULL
        // type is left out too, because a comparison with NULL is not true.
        Cursor data = db.rawQuery("SELECT * FROM plaque where type != 4 order by id DESC", null);
        ArrayList<PlaqueDto> records = new ArrayList<PlaqueDto>();

        while (data.moveToNext()) {
            PlaqueDto plakDto = new PlaqueDto();
            plakDto.setId(data.getInt(data.getColumnIndex("id")));
            plakDto.setCode(data.getInt(data.getColumnIndex("code")));
            plakDto.setPart1(data.getInt(data.getColumnIndex("part1")));
            plakDto.setPart2(data.getInt(data.getColumnIndex("part2")));
            plakDto.setClassId(data.getInt(data.getColumnIndex("classId")));
            plakDto.setPosition(data.getInt(data.getColumnIndex("position")));
            plakDto.setLetterId(data.getInt(data.getColumnIndex("letterId")));
            plakDto.setLetterName(data.getString(data.getColumnIndex("letterName")));
            plakDto.setClassName(data.getString(data.getColumnIndex("className")));
            plakDto.setType(data.getInt(data.getColumnIndex("type")));
            plakDto.setPan(data.getString(data.getColumnIndex("pan")));
            plakDto.setBarcode(data.getString(data.getColumnIndex("barcode")));
            plakDto.setTitle(data.getString(data.getColumnIndex("title")));
            plakDto.setNc(data.getString(data.getColumnIndex("nc")));
            plakDto.setVin(data.getString(data.getColumnIndex("vin")));
            plakDto.setAutoPay(data.getInt(data.getColumnIndex("isAutoPay")) == 1);
            plakDto.setCurrent(data.getInt(data.getColumnIndex("isCurrent")) == 1);
            records.add(plakDto);
        }
        data.close();

        return records;

    }

    public ArrayList<Purchase> getPurchases() {
        SQLiteDatabase db = getDatabase();
        // Newest purchases first by id. The four text columns and type_id are copied onto each
        // Purchase.
        Cursor data = db.rawQuery("SELECT * FROM purchase ORDER BY id DESC", null);
        ArrayList<Purchase> records = new ArrayList<Purchase>();

        while (data.moveToNext()) {
            Purchase record = new Purchase();
            record.id = data.getString(data.getColumnIndex("id"));
            record.name = data.getString(data.getColumnIndex("name"));
            record.type_id = data.getInt(data.getColumnIndex("type_id"));
            record.data = data.getString(data.getColumnIndex("data"));
            record.key = data.getString(data.getColumnIndex("key"));
            records.add(record);
        }
        data.close();

        return records;
    }

    public void updateIbanName(String number, String name, boolean isDestationIMR) {
        // Looks the IBAN up among rows whose is_destination equals the flag's text, renames it and
        // hands it to ibanDao from DaoRegistry to persist. On a miss, the object keeps default
        // fields except number, which getIbanByNumber sets from the last row it read.
        Iban iban = getIbanByNumber(number, String.valueOf(isDestationIMR));

        iban.name = name;
        iban.is_destination = String.valueOf(isDestationIMR);
        DaoRegistry.getInstance(appContext).ibanDao.update(iban);
    }

    public void updateIban(Iban iban){
        // The number is replaced, on the caller's object, by the value AesDecryptor.encrypt
        // returns before the update runs, so the Iban passed in no longer holds the plain number
        // afterwards.
        Sec sec = new Sec();
        String key = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor aes = new AesDecryptor(key);
        iban.number = aes.encrypt(iban.number);

        // A name that is the literal text "null" is stored as an empty string.
        if (iban.name.equals("null")){
            iban.name = "";
        }

        // Matched by id. number, is_destination and position are overwritten along with the name.
        String QUERY = "UPDATE ibans SET name=?, number = ? , is_destination = ? , position = ? where id = ? ";
        getDatabase().execSQL(QUERY, new Object[]{String.valueOf(iban.name), String.valueOf(iban.number),
                String.valueOf(iban.is_destination), String.valueOf(iban.position), String.valueOf(iban.id)});
    }

    public void insertIban(Iban iban){
        Sec sec = new Sec();
        String key = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor aes = new AesDecryptor(key);
        iban.number = aes.encrypt(iban.number);
        // Find Maximum Value
        SQLiteDatabase db = getDatabase();
        // The new IBAN goes after the highest position among IBANs with the same is_destination.
        // MAX over no rows is NULL, which getInt reads as 0, so the first IBAN gets position 1.
        // With positions 1, 2 and 5 the next one is 6.
        String MAX_POSITION_QUERY = "SELECT MAX(position) from ibans WHERE is_destination = ? ";
        Cursor data = db.rawQuery(MAX_POSITION_QUERY, new String[]{String.valueOf(iban.is_destination)});
        if (data.moveToFirst())
        {
            iban.position = data.getInt(0) + 1;
        }

        if (iban.name.equals("null")){
            iban.name = "";
        }

        String QUERY = "INSERT INTO ibans (name,number,is_destination,position) VALUES (?,?,?,?)";

        // The encrypted number also passes through BankCardUtils.stripSeparators before it is
        // bound. The cursor from the MAX query is closed only after the insert.
        getDatabase().execSQL(QUERY, new Object[]{String.valueOf(iban.name),
                String.valueOf(BankCardUtils.stripSeparators(iban.number)), String.valueOf(iban.is_destination),
                String.valueOf(iban.position)});

        data.close();
    }

    public ArrayList<GeoPoint> getGeoPoints() {

        SQLiteDatabase db = getDatabase();
        // group is an SQL keyword. saveGeoPoints quotes it when inserting, while reading it by
        // name from a SELECT * result needs no quoting.
        Cursor data = db.rawQuery("SELECT * FROM geo_points", null);
        ArrayList<GeoPoint> records = new ArrayList<GeoPoint>();

        while (data.moveToNext()) {
            GeoPoint record = new GeoPoint();
            record.title = data.getString(data.getColumnIndex("title"));
            record.latitude = data.getString(data.getColumnIndex("latitude"));
            record.longitude = data.getString(data.getColumnIndex("longitude"));
            record.guild = data.getInt(data.getColumnIndex("guild"));
            record.group = data.getInt(data.getColumnIndex("group"));
            records.add(record);
        }
        data.close();

        return records;

    }

    public void noop(){
    }

    public void markMessageRead(int message_id)
    {
        // The id is spliced into the SQL as a quoted literal. Only SQLException is caught and
        // printed; other runtime exceptions reach the caller.
        String QUERY = "UPDATE message SET is_read='1' where id = '" + message_id + "' ";

        try
        {
            getDatabase().execSQL(QUERY);
        }
        catch (SQLException u)
        {
            u.printStackTrace();
        }
    }

    /*
     * Every read looks columns up by name with getColumnIndex, which lint flags because it can return
     * -1. A column name that does not match the schema therefore fails at read time, not at compile
     * time.
     */
    // also declared above: private static Context appContext;
    // also declared above: private SQLiteDatabase database;

    /* ---------- Profile ---------- */

    public ArrayList<Profile> getProfiles() {
        // Same column mapping as getProfile, applied to every profile row in table order.
        Cursor cursor = this.getDatabase().rawQuery("SELECT * FROM profile", null);
        ArrayList<Profile> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            result.add(new Profile(
                    cursor.getString(cursor.getColumnIndex("nationalCode")),
                    cursor.getInt(cursor.getColumnIndex("addressID")),
                    cursor.getString(cursor.getColumnIndex("email")),
                    cursor.getString(cursor.getColumnIndex("mobile")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("birthdate"))));
        }
        cursor.close();
        return result;
    }

    /* ---------- Purchase ---------- */

    public ArrayList<Purchase> getPurchasesByType(int type_id) {
        // type_id is an int spliced in as a quoted literal. Rows come back newest id first.
        String sql = "SELECT * FROM purchase where type_id = '" + type_id + "' ORDER BY id DESC";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<Purchase> temp = new ArrayList<>();
        while (cursor.moveToNext()) {
            Purchase p = new Purchase();
            p.id = cursor.getString(cursor.getColumnIndex("id"));
            p.name = cursor.getString(cursor.getColumnIndex("name"));
            p.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            p.data = cursor.getString(cursor.getColumnIndex("data"));
            p.key = cursor.getString(cursor.getColumnIndex("key"));
            temp.add(p);
        }
        cursor.close();
        return temp;
    }

    public Purchase getPurchaseById(int id) {
        // With no matching row the Purchase is returned empty rather than null. With several
        // matches, the last row read wins.
        String sql = "SELECT * FROM purchase where id = '" + String.valueOf(id) + "' ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        Purchase p = new Purchase();
        while (cursor.moveToNext()) {
            p.id = cursor.getString(cursor.getColumnIndex("id"));
            p.name = cursor.getString(cursor.getColumnIndex("name"));
            p.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            p.data = cursor.getString(cursor.getColumnIndex("data"));
            p.key = cursor.getString(cursor.getColumnIndex("key"));
        }
        cursor.close();
        return p;
    }

    public int countPurchases() {
        String sql = "SELECT count(id) from purchase";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        // An aggregate count yields one row, so the 0 fallback applies only if the cursor comes
        // back empty.
        int result = cursor.moveToNext() ? cursor.getInt(0) : 0;
        cursor.close();
        return result;
    }

    /* ---------- Alarm ---------- */

    public Alarm getAlarmByPurchase(Purchase purchase) {
        // Matched by purchase.id as text. An empty Alarm, not null, is returned when none exists,
        // and the last of several matches wins.
        String sql = "SELECT * FROM alarms where purchase_id = '" + purchase.id + "'";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        Alarm a = new Alarm();
        while (cursor.moveToNext()) {
            a.id = cursor.getInt(cursor.getColumnIndex("id"));
            a.purchase_id = cursor.getString(cursor.getColumnIndex("purchase_id"));
            a.day_of_month = cursor.getString(cursor.getColumnIndex("day_of_month"));
            a.day_of_week = cursor.getString(cursor.getColumnIndex("day_of_week"));
            a.hour = cursor.getString(cursor.getColumnIndex("hour"));
            a.repeat_mode = cursor.getString(cursor.getColumnIndex("repeat_mode"));
            a.isEnable = cursor.getString(cursor.getColumnIndex("isEnable"));
        }
        cursor.close();
        return a;
    }

    /* ---------- Card ---------- */

    public void updateCard(Card card) {
        // Writes parsiCards, not cards; updateCard2 is the cards counterpart. ver is set to 1 and
        // the number is replaced on the caller's object by its encrypted form before the update.
        // isActive is written as 1 or 0.
        card.ver = 1;
        String key = new Sec().getCA("com.telnono.lib.mpl");
        AesDecryptor decryptor = new AesDecryptor(key);
        String encryptedNumber = decryptor.encrypt(card.number);
        card.number = encryptedNumber;
        String sql = "UPDATE parsiCards SET name = ?, number = ?" +
                ", expy = ?" +
                ", expm = ?" +
                " , is_destination = ?" +
                " , isActive = ?" +
                " , phone = ?" +
                " , status = ?" +
                " where id = ? ";
        this.getDatabase().execSQL(sql, new Object[]{String.valueOf(card.name), String.valueOf(card.number),
                String.valueOf(card.ExpY), String.valueOf(card.ExpM), String.valueOf(card.is_destination),
                String.valueOf(card.isActive ? 1 : 0), String.valueOf(card.phone), String.valueOf(card.status),
                String.valueOf(card.id)});
    }

    public void updateCardName(String number, String name, boolean isDestination) {
        // getCard reads parsiCards, so this renames a parsiCards entry found by decoded number and
        // destination text. The Card then goes to cardDao from DaoRegistry, holding the decoded
        // number that getCard put in it.
        Card card = getCard(number, String.valueOf(isDestination));
        card.name = name;
        card.is_destination = String.valueOf(isDestination);
        DaoRegistry.getInstance(appContext).cardDao.update(card);
    }

    public void clearParsiCards() {
        // Empties parsiCards only; cards is cleared by clearCards.
        this.getDatabase().execSQL("DELETE FROM parsiCards");
    }

    /* ---------- Bills ---------- */

    public ArrayList<Bills> getAutomaticBills() {
        // is_auotomatic is spelled as in the table that insertBillManagement writes. Only id,
        // bill_id, payment_id and payed are copied, so year, month and day keep their defaults,
        // unlike in getUnpaidBills.
        String sql = "SELECT * FROM bill_management where payed = 0 AND is_auotomatic=1 ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<Bills> temp = new ArrayList<>();
        while (cursor.moveToNext()) {
            Bills b = new Bills();
            b.id = cursor.getInt(cursor.getColumnIndex("id"));
            b.bill_id = cursor.getString(cursor.getColumnIndex("bill_id"));
            b.payment_id = cursor.getString(cursor.getColumnIndex("payment_id"));
            b.payed = cursor.getInt(cursor.getColumnIndex("payed"));
            temp.add(b);
        }
        cursor.close();
        return temp;
    }

    /* ---------- Inbox ---------- */

    public long insertMessageAndGetId(MessageInbox inbox) throws Exception {
        String sql = "INSERT INTO message (title,token,message_content,message_type,is_read,url,target_id,entity_id,institute_id,price,popup,img,popup_btn_pos,popup_btn_neg,params,date) VALUES " +
                "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )";
        // All sixteen values are bound as text, and is_read is written as 1 or 0.
        this.getDatabase().execSQL(sql, new Object[]{String.valueOf(inbox.title), String.valueOf(inbox.token),
                String.valueOf(inbox.message_content), String.valueOf(inbox.message_type),
                String.valueOf(inbox.is_read ? 1 : 0), String.valueOf(inbox.url), String.valueOf(inbox.target_id),
                String.valueOf(inbox.entity_id), String.valueOf(inbox.institute_id), String.valueOf(inbox.price),
                String.valueOf(inbox.popup), String.valueOf(inbox.img), String.valueOf(inbox.popup_btn_pos),
                String.valueOf(inbox.popup_btn_neg), String.valueOf(inbox.params), String.valueOf(inbox.date)});
        // The returned id is the highest id in message read right after the insert. It equals the
        // new row's id only if ids grow and no other insert lands in between. If the cursor
        // returned no row, the result would stay -1.
        String query = "SELECT * FROM message order by id desc limit 1";
        Cursor cursor = this.getDatabase().rawQuery(query, null);

        long id = -1;
        while (cursor.moveToNext()) {
            id = cursor.getInt(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return id;
    }

    @Deprecated
    public long insertMessageValues(MessageInbox inbox) throws Exception {
        // Leaves out params, which insertMessageAndGetId stores. SQLiteDatabase.insert returns the
        // new row id, or -1 when the insert fails.
        ContentValues values = new ContentValues();
        values.put("title", inbox.title);
        values.put("token", inbox.token);
        values.put("message_content", inbox.message_content);
        values.put("message_type", inbox.message_type);
        values.put("is_read", inbox.is_read ? 1 : 0);
        values.put("url", inbox.url);
        values.put("target_id", inbox.target_id);
        values.put("entity_id", inbox.entity_id);
        values.put("institute_id", inbox.institute_id);
        values.put("price", inbox.price);
        values.put("date", inbox.date);
        values.put("popup", inbox.popup);
        values.put("img", inbox.img);
        values.put("popup_btn_pos", inbox.popup_btn_pos);
        values.put("popup_btn_neg", inbox.popup_btn_neg);
        return this.getDatabase().insert("message", null, values);
    }

    public void updateMessageRead(MessageInbox inbox, boolean value) {
        try {
            // The read flag becomes 1 or 0 and the message id is spliced in. SQLException is
            // printed and dropped.
            String sql = "UPDATE message SET is_read='" + (value ? 1 : 0) + "' where id = '" + inbox.id + "' ";
            this.getDatabase().execSQL(sql);
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
    }

    public void markAllMessagesRead() {
        // Marks every message read, since there is no WHERE clause.
        String sql = "UPDATE message SET is_read='1' ";
        this.getDatabase().execSQL(sql);
    }

    /* ---------- Kahroba ---------- */

    public void clearKahroba() {
        String sql = "DELETE FROM kahroba";
        // Uses the database field directly, like the other kahroba methods.
        this.database.execSQL(sql);
    }

    public void insertKahroba(CardKahroba kahroba) {
        // ver is set to 1 and the number is replaced on the caller's object by its encrypted form
        // before anything is stored.
        kahroba.ver = 1;
        String key = new Sec().getCA("com.telnono.lib.mpl");
        AesDecryptor decryptor = new AesDecryptor(key);
        String encryptedNumber = decryptor.encrypt(kahroba.number);
        kahroba.number = encryptedNumber;
        // the new card goes after the highest stored position
        String query = "SELECT MAX(position) from kahroba  ";
        // Unlike insertIban, the highest position is taken over the whole table, not per
        // destination. An empty table gives 0, so the first card gets position 1; with positions 1
        // and 4 the next is 5.
        Cursor cursor = this.database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            kahroba.position = cursor.getInt(0) + 1;
        }
        // A name that is the literal text "null" is stored as an empty string.
        if (kahroba.name.equals("null")) {
            kahroba.name = "";
        }
        String sql = "INSERT INTO kahroba (name,number,logo,expy,expm,cvv,position,tokenUniqueReference,panUniqueReference,iranianPaymentAccountReference,status,replenishment_req,alias) VALUES " +
                "(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The replenishment flag is stored as "true" or "false", which getKahrobaCards and the
        // other readers parse back with parseBoolean. The number passes through
        // BankCardUtils.stripSeparators after encryption.
        this.database.execSQL(sql, new Object[]{String.valueOf(kahroba.name),
                String.valueOf(BankCardUtils.stripSeparators(kahroba.number)), String.valueOf(kahroba.logo),
                String.valueOf(kahroba.ExpY), String.valueOf(kahroba.ExpM), String.valueOf(kahroba.C),
                String.valueOf(kahroba.position), String.valueOf(kahroba.tokenUniqueReference),
                String.valueOf(kahroba.panUniqueReference), String.valueOf(kahroba.iranianPaymentAccountReference),
                String.valueOf(kahroba.status), String.valueOf(kahroba.replenishment_req),
                String.valueOf(kahroba.alias)});
        cursor.close();
    }

    public void clearKahrobaTrans() {
        String sql = "DELETE FROM kahroba_trans";
        this.database.execSQL(sql);
    }

    /* ---------- App Records ---------- */

    public void insertLotus(ApiRecord record) {
        // code and title are bound as text; getLotusTitleByCode reads the title back by code.
        String ins = "INSERT INTO lotus(code,title) VALUES " +
                "(?,? )";
        this.getDatabase().execSQL(ins, new Object[]{String.valueOf(record.code), String.valueOf(record.title)});
    }

    public void clearLotus() {
        String ins = "DELETE from lotus ";
        this.getDatabase().execSQL(ins);
    }

    /* ---------- Plaque ---------- */

    public void clearPlaques() {
        String ins = "DELETE from plaque ";
        this.getDatabase().execSQL(ins);
    }

    /* ---------- News ---------- */

    public void insertNewsList(ArrayList<NewsList> newsLists) {
        // A null or empty list writes nothing. Rows are inserted one by one with no transaction
        // and without clearing the table, which clearNewsList does separately. The id is bound as
        // is, the other fields through String.valueOf.
        if (newsLists != null && newsLists.size() > 0) {
            for (int i = 0; i < newsLists.size(); i++) {
                String sql = "INSERT INTO news_list (id, title, messageContent, moreLink, createDate, messageDateTime, messageExpDateTime) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?)";
                this.getDatabase().execSQL(sql, new Object[]{newsLists.get(i).id, String.valueOf(newsLists.get(i).title),
                        String.valueOf(newsLists.get(i).messageContent), String.valueOf(newsLists.get(i).moreLink),
                        String.valueOf(newsLists.get(i).createDate), String.valueOf(newsLists.get(i).messageDateTime),
                        String.valueOf(newsLists.get(i).messageExpDateTime)});
            }
        }
    }

    /* ---------- Phones ---------- */

    public void clearPhones() {
        String sql_remove = "delete from phone ";
        this.getDatabase().execSQL(sql_remove);
    }

    public void updatePhoneUsage(Phone phone) {
        // Every phone row with this number gets the new usage count.
        String sql = "UPDATE phone SET usage = ? where number = ? ";
        this.getDatabase().execSQL(sql, new Object[]{String.valueOf(phone.usage), String.valueOf(phone.number)});
    }

    /* ---------- Update Log ---------- */

    public void replaceUpdateLog(String description, String versionName) {
        // The table is emptied first, so afterwards it holds the one new row, with seen stored as
        // the text 'false'. markUpdateLogSeen and resetUpdateLogSeen switch that text between
        // 'true' and 'false'.
        this.getDatabase().execSQL("DELETE from update_log");
        this.getDatabase().execSQL("INSERT INTO update_log (version_name,log,seen) VALUES " +
                "(?,?,'false' )", new Object[]{String.valueOf(versionName), String.valueOf(description)});
    }

    public void resetUpdateLogSeen() {
        // Sets seen back to the text 'false' on every row.
        this.getDatabase().execSQL("UPDATE update_log SET seen='false'");
    }

    /* ---------- Internet 3g Bolton Types ---------- */

    public void replaceInternet3gBoltonTypes(ArrayList<Internet3gBoltonTypes> internet3gBoltonTypes) {
        // Both the type list and its sub-list table are emptied, but only the type list is
        // refilled here. getBoltonSubLists finds no rows until something else writes the sub-list
        // table.
        this.getDatabase().execSQL("DELETE FROM internet_3g_bolton_type_list");
        this.getDatabase().execSQL("DELETE FROM internet_3g_bolton_type_sub_list");
        if (internet3gBoltonTypes != null && internet3gBoltonTypes.size() > 0) {
            for (int i = 0; i < internet3gBoltonTypes.size(); i++) {
                this.getDatabase().execSQL("INSERT INTO internet_3g_bolton_type_list " +
                        "(id, title, category_id) " +
                        "VALUES (?, ?, ?)", new Object[]{String.valueOf(internet3gBoltonTypes.get(i).id),
                        String.valueOf(internet3gBoltonTypes.get(i).title),
                        String.valueOf(internet3gBoltonTypes.get(i).category_id)});
            }
        }
    }

    /* ---------- Qr Types ---------- */

    public ArrayList<QrType> getQrTypes() {
        // Every qr_types row in table order; insertQrType writes the same three columns.
        String sql = "SELECT * FROM qr_types ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<QrType> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            QrType d = new QrType();
            d.id = cursor.getInt(cursor.getColumnIndex("id"));
            d.title = cursor.getString(cursor.getColumnIndex("title"));
            d.url = cursor.getString(cursor.getColumnIndex("url"));
            result.add(d);
        }
        cursor.close();
        return result;
    }

    public int countQrTypes() {
        String sql = "SELECT count(id) from qr_types";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        int result = 0;
        // count(id) yields one row; the loop keeps its value, and 0 stays if the cursor is empty.
        while (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    /* ---------- Basket Item ---------- */

    public BasketItem getBasketItemByPurchaseId(int purchase_id) {
        // The purchase id is spliced in as a quoted literal. The method returns null when nothing
        // matches and the first row otherwise. The Product gets the pocketID column as its id and
        // productName as its name. The other columns go to the BasketItem constructor in the order
        // name, pocket, price, total, cardImage, basketItemID, pocketID, product, Quantity,
        // pocketImage.
        String sql = "SELECT * FROM basket where purchase_id = '" + purchase_id + "' ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        BasketItem result = null;
        if (cursor.moveToNext()) {
            Product product = new Product();
            product.setProductID(cursor.getInt(cursor.getColumnIndex("pocketID")));
            product.setProductName(cursor.getString(cursor.getColumnIndex("productName")));
            result = new BasketItem(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("pocket")),
                    cursor.getString(cursor.getColumnIndex("price")), cursor.getString(cursor.getColumnIndex("total")), cursor.getString(cursor.getColumnIndex("cardImage")),
                    cursor.getInt(cursor.getColumnIndex("basketItemID")), cursor.getInt(cursor.getColumnIndex("pocketID")), product, cursor.getInt(cursor.getColumnIndex("Quantity")), cursor.getString(cursor.getColumnIndex("pocketImage")));
        }
        cursor.close();
        return result;
    }

    public ArrayList<BasketItem> getBasketItems() {
        String sql = "SELECT * FROM basket";
        // Same mapping as getBasketItemByPurchaseId, for every basket row.
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<BasketItem> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            Product product = new Product();
            product.setProductID(cursor.getInt(cursor.getColumnIndex("pocketID")));
            product.setProductName(cursor.getString(cursor.getColumnIndex("productName")));
            result.add(new BasketItem(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("pocket")),
                    cursor.getString(cursor.getColumnIndex("price")), cursor.getString(cursor.getColumnIndex("total")), cursor.getString(cursor.getColumnIndex("cardImage")),
                    cursor.getInt(cursor.getColumnIndex("basketItemID")), cursor.getInt(cursor.getColumnIndex("pocketID")), product, cursor.getInt(cursor.getColumnIndex("Quantity")), cursor.getString(cursor.getColumnIndex("pocketImage"))));
        }
        cursor.close();
        return result;
    }

    /* ---------- Services ---------- */

    public ArrayList<Service> getAllServices() {
        // insertService stores each flag as 1 or 0, and each flag reads back as true only when it
        // equals 1. setTitle receives the stored title, which insertService took from
        // getOriginalTitle.
        String sql = "SELECT * FROM service ";
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        ArrayList<Service> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            Service s = new Service();
            s.Id = cursor.getInt(cursor.getColumnIndex("id"));
            s.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            s.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            s.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            s.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            s.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            s.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            s.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            s.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            s.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            s.IsDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            s.IsTsm = cursor.getInt(cursor.getColumnIndex("is_tsm")) == 1;
            s.IsTransaction = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            s.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            s.NeedPlaque = cursor.getInt(cursor.getColumnIndex("needPlaque")) == 1;
            s.IsSearchable = cursor.getInt(cursor.getColumnIndex("is_searchable")) == 1;
            s.layout = cursor.getString(cursor.getColumnIndex("layout"));
            result.add(s);
        }
        cursor.close();
        return result;
    }

    public Service getServiceById(int id) {
        String sql = "SELECT * FROM service where id=" + id;
        Cursor cursor = this.getDatabase().rawQuery(sql, null);
        // id is spliced in unquoted. With no matching id the returned Service is empty rather than
        // null.
        Service s = new Service();
        while (cursor.moveToNext()) {
            s.Id = cursor.getInt(cursor.getColumnIndex("id"));
            s.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            s.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            s.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            s.layout = cursor.getString(cursor.getColumnIndex("layout"));
            s.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            s.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            s.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            s.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            s.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            s.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            s.IsDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            s.IsTsm = cursor.getInt(cursor.getColumnIndex("is_tsm")) == 1;
            s.IsTransaction = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            s.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            s.NeedPlaque = cursor.getInt(cursor.getColumnIndex("needPlaque")) == 1;
            s.IsSearchable = cursor.getInt(cursor.getColumnIndex("is_searchable")) == 1;
        }
        cursor.close();
        return s;
    }

    public ArrayList<Service> searchServices(String title) {
        String str = "SELECT * FROM service where is_searchable = 1 and is_trans = 1 and title LIKE ? ";
        // Only rows flagged both searchable and transactional are searched. The term is wrapped in
        // % on both sides, so "pay" matches any title that contains it. SQLite's LIKE ignores case
        // for ASCII letters, and a % or _ in the input also acts as a wildcard.
        Cursor cursor = this.getDatabase().rawQuery(str, new String[]{"%" + title + "%"});
        ArrayList<Service> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            Service s = new Service();
            s.Id = cursor.getInt(cursor.getColumnIndex("id"));
            s.Tel = cursor.getString(cursor.getColumnIndex("tel"));
            s.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            s.Comment = cursor.getString(cursor.getColumnIndex("comment"));
            s.ColorId = cursor.getInt(cursor.getColumnIndex("color"));
            s.WebUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            s.ImageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
            s.VersionId = cursor.getInt(cursor.getColumnIndex("versionid"));
            s.OrderId = cursor.getInt(cursor.getColumnIndex("orderid"));
            s.PayType = cursor.getInt(cursor.getColumnIndex("paytype"));
            s.IsDisable = cursor.getInt(cursor.getColumnIndex("is_disable")) == 1;
            s.IsTsm = cursor.getInt(cursor.getColumnIndex("is_tsm")) == 1;
            s.IsTransaction = cursor.getInt(cursor.getColumnIndex("is_trans")) == 1;
            s.NeedNationalCode = cursor.getInt(cursor.getColumnIndex("nc")) == 1;
            s.NeedPlaque = cursor.getInt(cursor.getColumnIndex("needPlaque")) == 1;
            s.IsSearchable = cursor.getInt(cursor.getColumnIndex("is_searchable")) == 1;
            s.layout = cursor.getString(cursor.getColumnIndex("layout"));
            result.add(s);
        }
        cursor.close();
        return result;
    }

    public void updatePlaque(PlaqueDto plaqueModel) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Every column except id is rewritten from the DTO, and the row is matched by id. The
        // booleans become 1 or 0, and all values are bound as text.
        String query = "UPDATE plaque SET " +
                " code=? " +
                ",part1=? " +
                ",part2=? " +
                ",classId=? " +
                ",letterId=? " +
                ",letterName=? " +
                ",className=? " +
                ",isCurrent=? " +
                ",isAutoPay=? " +
                ",title=? " +
                ",nc=? " +
                ",vin=? " +
                ",position=? " +
                ",type=? " +
                ",pan=? " +
                ",barcode=? " +
                "where id = ? " +
                "";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(plaqueModel.getCode()),
                String.valueOf(plaqueModel.getPart1()),
                String.valueOf(plaqueModel.getPart2()),
                String.valueOf(plaqueModel.getClassId()),
                String.valueOf(plaqueModel.getLetterId()),
                String.valueOf(plaqueModel.getLetterName()),
                String.valueOf(plaqueModel.getClassName()),
                String.valueOf(plaqueModel.isCurrent() ? 1 : 0),
                String.valueOf(plaqueModel.isAutoPay() ? 1 : 0),
                String.valueOf(plaqueModel.getTitle()),
                String.valueOf(plaqueModel.getNc()),
                String.valueOf(plaqueModel.getVin()),
                String.valueOf(plaqueModel.getPosition()),
                String.valueOf(plaqueModel.getType()),
                String.valueOf(plaqueModel.getPan()),
                String.valueOf(plaqueModel.getBarcode()),
                String.valueOf(plaqueModel.getId())});
    }

    public void clearQrTypes() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Empties qr_types, after which countQrTypes returns 0.
        String query = "DELETE FROM qr_types";
        sqLiteDatabase.execSQL(query);
    }

    public ArrayList<BillingItem> getActiveBillItems() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // isActive is stored as the text of a boolean, so the filter compares it with 'true'.
        // Items come back by position ascending, and insertBillItem gives the newest item position
        // 1.
        String query = "SELECT * FROM bill_item where isActive = 'true'  order by position ASC";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<BillingItem> list = new ArrayList<>();
        while (data.moveToNext()) {
            BillingItem billingItemModel = new BillingItem();
            billingItemModel.id = data.getInt(data.getColumnIndex("id"));
            billingItemModel.name = data.getString(data.getColumnIndex("name"));
            billingItemModel.shenaseh = data.getString(data.getColumnIndex("shenaseh"));
            billingItemModel.sh_gaz = data.getString(data.getColumnIndex("sh_gaz"));
            billingItemModel.phone = data.getString(data.getColumnIndex("phone"));
            billingItemModel.type = data.getInt(data.getColumnIndex("type"));
            billingItemModel.position = data.getInt(data.getColumnIndex("position"));
            billingItemModel.billTypeId = data.getInt(data.getColumnIndex("billtypeid"));
            billingItemModel.server_id = (data.getString(data.getColumnIndex("server_id")));
            billingItemModel.n_code = (data.getString(data.getColumnIndex("n_code")));
            billingItemModel.isAutoPay = (data.getInt(data.getColumnIndex("autopay")) == 1);
            // The filter above already keeps only 'true' rows, so this reads true; autopay, in
            // contrast, is stored as 1 or 0.
            billingItemModel.isActive = (Boolean.parseBoolean(data.getString(data.getColumnIndex("isActive"))));

            list.add(billingItemModel);
        }
        data.close();
        return list;
    }

    public ArrayList<Service> searchTransServices(String keywords) {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Like searchServices, but without the is_searchable condition, so every transactional
        // service whose title contains the keywords is returned.
        String query = "SELECT * FROM service where is_trans = 1 and title LIKE ? ";
        Cursor data = sqLiteDatabase.rawQuery(query, new String[]{"%" + keywords + "%"});
        ArrayList<Service> list = new ArrayList<>();
        while (data.moveToNext()) {
            Service serviceModel = new Service();
            serviceModel.Id = data.getInt(data.getColumnIndex("id"));
            serviceModel.Tel = data.getString(data.getColumnIndex("tel"));
            serviceModel.setTitle(data.getString(data.getColumnIndex("title")));
            serviceModel.Comment = data.getString(data.getColumnIndex("comment"));
            serviceModel.ColorId = data.getInt(data.getColumnIndex("color"));
            serviceModel.WebUrl = data.getString(data.getColumnIndex("weburl"));
            serviceModel.ImageUrl = data.getString(data.getColumnIndex("imageurl"));
            serviceModel.VersionId = data.getInt(data.getColumnIndex("versionid"));
            serviceModel.OrderId = data.getInt(data.getColumnIndex("orderid"));
            serviceModel.PayType = data.getInt(data.getColumnIndex("paytype"));
            serviceModel.IsDisable = data.getInt(data.getColumnIndex("is_disable")) == 1;
            serviceModel.IsTsm = data.getInt(data.getColumnIndex("is_tsm")) == 1;
            serviceModel.IsTransaction = data.getInt(data.getColumnIndex("is_trans")) == 1;
            serviceModel.NeedNationalCode = data.getInt(data.getColumnIndex("nc")) == 1;
            serviceModel.NeedPlaque = data.getInt(data.getColumnIndex("needPlaque")) == 1;
            serviceModel.IsSearchable = data.getInt(data.getColumnIndex("is_searchable")) == 1;
            serviceModel.layout = data.getString(data.getColumnIndex("layout"));

            list.add(serviceModel);
        }
        data.close();
        return list;
    }

    public void insertOtpCard(OtpCard card) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // The number is stored as given, without the encryption applied to cards and IBANs;
        // getOtpCards reads it back unchanged.
        String query = "INSERT INTO otpCards (number,token, comment) " +
                "VALUES (?,?,?)";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(card.number), String.valueOf(card.token), String.valueOf(card.comment)});
    }

    public  void updateProfile(Profile profile) {
        // nationalCode is both set and used in the WHERE clause from the same getter, so this
        // method cannot change it. The other five columns are replaced, and the name column gets
        // getNameCompact.
        String query = "UPDATE profile SET nationalCode = ?, " +
                "addressID = ?, " +
                "email = ?, " +
                "mobile = ?, " +
                "name = ?, " +
                "birthdate = ? where nationalCode = ?";
        getDatabase().execSQL(query, new Object[]{
                String.valueOf(profile.getNationalCode()),
                String.valueOf(profile.getAddressID()),
                String.valueOf(profile.getEmail()),
                String.valueOf(profile.getMobile()),
                String.valueOf(profile.getNameCompact()),
                String.valueOf(profile.getBirthday()),
                String.valueOf(profile.getNationalCode())});
    }

    public void clearServices() {
        // Clears service_child as well, since its rows link service ids that no longer exist once
        // the first delete has run.
        getDatabase().execSQL("delete from service ");
        getDatabase().execSQL("delete from service_child");
    }


    public ArrayList<BillingItem> getBillItemsByType(int typeId) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // typeId is spliced in unquoted. The isActive filter and the ordering match
        // getActiveBillItems.
        String query = "SELECT * FROM bill_item where isActive = 'true' and billtypeid = " + typeId + " order by position ASC";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<BillingItem> list = new ArrayList<>();
        while (data.moveToNext()) {
            BillingItem billingItemModel = new BillingItem();
            billingItemModel.id = data.getInt(data.getColumnIndex("id"));
            billingItemModel.name = data.getString(data.getColumnIndex("name"));
            billingItemModel.shenaseh = data.getString(data.getColumnIndex("shenaseh"));
            billingItemModel.sh_gaz = data.getString(data.getColumnIndex("sh_gaz"));
            billingItemModel.phone = data.getString(data.getColumnIndex("phone"));
            billingItemModel.type = data.getInt(data.getColumnIndex("type"));
            billingItemModel.position = data.getInt(data.getColumnIndex("position"));
            billingItemModel.billTypeId = data.getInt(data.getColumnIndex("billtypeid"));
            billingItemModel.server_id = (data.getString(data.getColumnIndex("server_id")));
            billingItemModel.n_code = (data.getString(data.getColumnIndex("n_code")));
            billingItemModel.isAutoPay = (data.getInt(data.getColumnIndex("autopay")) == 1);
            billingItemModel.isActive = (Boolean.parseBoolean(data.getString(data.getColumnIndex("isActive"))));

            list.add(billingItemModel);
        }
        data.close();
        return list;
    }

    public ArrayList<Service> getChildServices(int sid) {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        // The subquery collects the child ids linked to sid in service_child, which insertService
        // fills from Service.Children. Children come back ordered by orderid.
        String query = "SELECT * FROM service where id IN (SELECT cid FROM service_child where sid=" + sid + ") ORDER BY orderid ASC";
        Cursor data = sqLiteDatabase.rawQuery(query, null);

        ArrayList<Service> list = new ArrayList<>();

        while (data.moveToNext()) {
            Service serviceModel = new Service();
            serviceModel.Id = data.getInt(data.getColumnIndex("id"));
            serviceModel.Tel = data.getString(data.getColumnIndex("tel"));
            serviceModel.setTitle(data.getString(data.getColumnIndex("title")));
            serviceModel.Comment = data.getString(data.getColumnIndex("comment"));
            serviceModel.ColorId = data.getInt(data.getColumnIndex("color"));
            serviceModel.WebUrl = data.getString(data.getColumnIndex("weburl"));
            serviceModel.ImageUrl = data.getString(data.getColumnIndex("imageurl"));
            serviceModel.VersionId = data.getInt(data.getColumnIndex("versionid"));
            serviceModel.OrderId = data.getInt(data.getColumnIndex("orderid"));
            serviceModel.PayType = data.getInt(data.getColumnIndex("paytype"));
            serviceModel.IsDisable = data.getInt(data.getColumnIndex("is_disable")) == 1;
            serviceModel.IsTsm = data.getInt(data.getColumnIndex("is_tsm")) == 1;
            serviceModel.IsTransaction = data.getInt(data.getColumnIndex("is_trans")) == 1;
            serviceModel.NeedNationalCode = data.getInt(data.getColumnIndex("nc")) == 1;
            serviceModel.NeedPlaque = data.getInt(data.getColumnIndex("needPlaque")) == 1;
            serviceModel.IsSearchable = data.getInt(data.getColumnIndex("is_searchable")) == 1;
            serviceModel.layout = data.getString(data.getColumnIndex("layout"));

            list.add(serviceModel);
        }
        data.close();
        return list;
    }

    public void insertPa(String key) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "INSERT INTO pa (data) VALUES ( ?)";
        // Bound as text. hasPaData checks for the same value and getPaData lists all of them.
        sqLiteDatabase.execSQL(query, new Object[]{String.valueOf(key)});
    }

    public void updateBasket(int basketitemid, int quantity, int price) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // total is computed in Java as price times quantity in int arithmetic: 25000 and 3 give
        // 75000. A product above 2,147,483,647 wraps around before it is stored.
        String query = "UPDATE basket SET Quantity ='" + quantity + "', total = '" + price * quantity + "' where basketItemID = '" + basketitemid + "' ";
        sqLiteDatabase.execSQL(query);
    }

    public void clearTopups() {
        getDatabase().execSQL("DELETE FROM topup");
    }

    public int countUnpaidBills() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Counts unpaid bills that are not automatic, the same set getUnpaidBills lists.
        String query = "SELECT count(id) from bill_management where payed = 0 and is_auotomatic=0";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        int count = 0;
        if (data.moveToNext()) {
            count = data.getInt(0);
        }
        data.close();
        return count;

    }

    public ArrayList<PaymentItem> getTopups(int oid) {
        try {

            SQLiteDatabase sqLiteDatabase = getDatabase();
            // oid is spliced in and typeid is fixed at 1; getTopUpsByOid reads typeid 2 for the
            // same operator. Any exception inside the try yields an empty list.
            String query = "SELECT * FROM topup where oid='" + oid + "' and typeid = 1";
            Cursor data = sqLiteDatabase.rawQuery(query, null);
            ArrayList<PaymentItem> list = new ArrayList<>();
            while (data.moveToNext()) {
                PaymentItem PaymentItemModel = new PaymentItem();

                PaymentItemModel.id = data.getInt(data.getColumnIndex("id"));
                PaymentItemModel.operatorId = data.getInt(data.getColumnIndex("oid"));
                PaymentItemModel.amount = data.getInt(data.getColumnIndex("amount"));
                PaymentItemModel.payAmount = data.getInt(data.getColumnIndex("pay_amount"));
                PaymentItemModel.payLabel = data.getString(data.getColumnIndex("pay_label"));
                PaymentItemModel.typeId = data.getInt(data.getColumnIndex("typeid"));
                PaymentItemModel.subTitle = data.getString(data.getColumnIndex("subtitle"));


                list.add(PaymentItemModel);
            }
            data.close();
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    public void insertCard(Card card) {

        // Writes parsiCards, not cards. ver is set to 1 and the caller's number is replaced by its
        // encrypted form, which also passes through BankCardUtils.stripSeparators. Expiry and
        // alias are not written by this insert.
        card.ver = 1;
        Sec sec = new Sec();
        String key = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor cryptor = new AesDecryptor(key);
        card.number = cryptor.encrypt(card.number);


        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "INSERT INTO parsiCards (name,number,logo, is_destination, isActive, phone, status,ver) " +
                "VALUES (?,?,?,?,?,?,?,?)";

        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(card.name),
                String.valueOf(BankCardUtils.stripSeparators(card.number)),
                String.valueOf(card.logo),
                String.valueOf(card.is_destination),
                String.valueOf(card.isActive ? 1 : 0),
                String.valueOf(card.phone),
                String.valueOf(card.status),
                String.valueOf(card.ver)});
    }


    public void markUpdateLogSeen() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Marks every update_log row seen with the text 'true'.
        String query = "UPDATE update_log SET " +
                "seen='true'";
        sqLiteDatabase.execSQL(query);


    }

    public void clearTrans() {
        getDatabase().execSQL("delete from trans ");
    }


    public int getBankMinAmount(String cardNo) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Only the first matching bin is read: the cursor is closed before returning from inside
        // the loop. When no row matches, 0 comes back.
        String query = "SELECT * FROM four_factor_bank_bins where number = ?";
        Cursor data = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(cardNo)});
        while (data.moveToNext()) {
            int min = data.getInt(data.getColumnIndex("min_amount"));
            data.close();
            return min;
        }
        data.close();
        return 0;
    }

    public int countTopups() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT count(id) from topup";
        // Counts topup rows of every typeid, unlike getTopups and getTopUpsByOid, which each
        // filter on one typeid.
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        int count = 0;
        if (data.moveToNext()) {
            count = data.getInt(0);
        }
        data.close();
        return count;

    }

    public void insertPhone(Phone phone) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Nothing here prevents a second row for the same number; hasPhone reports whether one
        // already exists.
        String query = "INSERT INTO phone(number,usage) VALUES (?,?)";
        sqLiteDatabase.execSQL(query, new Object[]{String.valueOf(phone.number), String.valueOf(phone.usage)});
    }

    public void updateServiceLayout(Service serviceModel) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Only the layout column changes, and the row is matched by service id.
        String query = "UPDATE service SET layout=? where id = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{String.valueOf(serviceModel.layout), String.valueOf(serviceModel.Id)});

    }

    public void deleteBasketItem(int basketitemid) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Removes the basket row by basketItemID, the key insertBasketItem stores, not by the
        // table's own id.
        String query = "DELETE from basket where basketItemID = '" + basketitemid + "' ";
        sqLiteDatabase.execSQL(query);
    }

    public ArrayList<TrafficPlanNumberPlateChars> getTrafficPlanNumberPlateChars() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM traffic_plan_number_plate_char_list";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<TrafficPlanNumberPlateChars> list = new ArrayList<>();
        while (data.moveToNext()) {
            TrafficPlanNumberPlateChars T = new TrafficPlanNumberPlateChars();
            T.id = data.getInt(data.getColumnIndex("id"));
            T.char_id = data.getString(data.getColumnIndex("char_id"));
            T.char_text = data.getString(data.getColumnIndex("char_text"));
            list.add(T);
        }
        data.close();
        return list;
    }

    public void insertPlaque(PlaqueDto plaque) {
        try {
            SQLiteDatabase sqLiteDatabase = getDatabase();
            // The id comes from the DTO rather than from the table, and the booleans are written
            // as 1 or 0.
            String query = "INSERT INTO plaque(id,code,part1,part2,classId,letterId,letterName,className,type,pan,isCurrent,barcode,title,nc,vin,isAutoPay,position) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )";
            sqLiteDatabase.execSQL(query, new Object[]{
                    String.valueOf(plaque.getId()),
                    String.valueOf(plaque.getCode()),
                    String.valueOf(plaque.getPart1()),
                    String.valueOf(plaque.getPart2()),
                    String.valueOf(plaque.getClassId()),
                    String.valueOf(plaque.getLetterId()),
                    String.valueOf(plaque.getLetterName()),
                    String.valueOf(plaque.getClassName()),
                    String.valueOf(plaque.getType()),
                    String.valueOf(plaque.getPan()),
                    String.valueOf(plaque.isCurrent() ? 1 : 0),
                    String.valueOf(plaque.getBarcode()),
                    String.valueOf(plaque.getTitle()),
                    String.valueOf(plaque.getNc()),
                    String.valueOf(plaque.getVin()),
                    String.valueOf(plaque.isAutoPay() ? 1 : 0),
                    String.valueOf(plaque.getPosition())});

        } catch (Exception e) {
            // Any exception, such as a failed constraint, is printed and dropped, so the caller
            // gets no sign that the row was not stored.
            e.printStackTrace();
        }


    }

    public void updateTransStatus(Transaction model) {
        // Matched by trans_id, which insertTransaction stores as empty text when it is null.
        // confirmed becomes 1 or 0, the value hasConfirmedTrans looks for.
        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "UPDATE trans SET " +
                "status=?, " +
                "other_fields_json=?, " +
                "confirmed=? " +
                "where trans_id = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(model.status),
                String.valueOf(model.other_fields_json),
                String.valueOf(model.isConfirmed ? 1 : 0),
                String.valueOf(model.trans_id)});
    }

    public void deleteBillManagement(int bm_id) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Deletes one bill_management row by id, spliced in as a quoted literal.
        String query = "DELETE from bill_management where id = '" + bm_id + "' ";
        sqLiteDatabase.execSQL(query);
    }

    public Card findCard(String number, String tsm) {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        String query = "SELECT * FROM cards where is_destination = ?";
        // The argument named tsm is matched against is_destination. Numbers are decoded and
        // compared in Java, and the first match fills the card and stops the scan. renameCard is a
        // caller.
        Cursor data = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(tsm)});
        String formatted;
        Card cardModel = new Card();
        while (data.moveToNext()) {

            formatted = StringUtils.decodeCardNumber(data.getString(data.getColumnIndex("number")));
            // the number of every row read is kept, also when no row matches
            cardModel.number = formatted;
            if (formatted.equals(number)) {
                cardModel.id = data.getInt(data.getColumnIndex("id"));
                cardModel.name = data.getString(data.getColumnIndex("name"));
                cardModel.logo = data.getString(data.getColumnIndex("logo"));
                cardModel.is_destination = data.getString(data.getColumnIndex("is_destination"));
                cardModel.ExpY = data.getString(data.getColumnIndex("expy"));
                cardModel.ExpM = data.getString(data.getColumnIndex("expm"));
                cardModel.alias = data.getString(data.getColumnIndex("alias"));
                cardModel.position = data.getInt(data.getColumnIndex("position"));
                cardModel.ver = data.getInt(data.getColumnIndex("ver"));
                cardModel.tsm = data.getInt(data.getColumnIndex("tsm")) == 1;


                break;
            }

        }
        data.close();
        return cardModel;
    }

    public ArrayList<TrafficPlanTypes> getTrafficPlanTypes() {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Every traffic plan type in table order; saveTrafficPlanTypes replaces the whole table.
        String query = "SELECT * FROM traffic_plan_types";
        Cursor data = sqLiteDatabase.rawQuery(query, null);
        ArrayList<TrafficPlanTypes> list = new ArrayList<>();
        while (data.moveToNext()) {
            TrafficPlanTypes types = new TrafficPlanTypes();
            types.id = data.getInt(data.getColumnIndex("id"));
            types.type_title = data.getString(data.getColumnIndex("type_title"));
            types.type_id = data.getString(data.getColumnIndex("type_id"));
            types.amount = data.getString(data.getColumnIndex("amount"));
            list.add(types);
        }
        data.close();
        return list;
    }

    public void insertProfile(Profile profile) {
        // All six values are bound as text, and the name column gets getNameCompact, the same
        // value updateProfile writes.
        String query = "INSERT INTO profile (nationalCode, addressID, email, mobile, name, birthdate) VALUES ( ? , ? , ? , ? , ? , ?)";
        getDatabase().execSQL(query, new Object[]{
                String.valueOf(profile.getNationalCode()),
                String.valueOf(profile.getAddressID()),
                String.valueOf(profile.getEmail()),
                String.valueOf(profile.getMobile()),
                String.valueOf(profile.getNameCompact()),
                String.valueOf(profile.getBirthday())});
    }

    public void updateTransJson(Transaction transaction) {
        SQLiteDatabase sqLiteDatabase = getDatabase();


        String f = "SELECT * FROM trans where invoice_number = ?and type = ?";
        Cursor d = sqLiteDatabase.rawQuery(f, new String[]{
                String.valueOf(transaction.invoice_number), String.valueOf(transaction.type)});
        if (d.moveToNext()) {
            d.close();
        } else
            d.close();
        // Only other_fields_json changes, on every row with this invoice number and type.
        String query = "UPDATE trans SET " +
                "other_fields_json=?" +
                "where invoice_number = ?and type = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(transaction.other_fields_json),
                String.valueOf(transaction.invoice_number),
                String.valueOf(transaction.type)});
    }

    public void deleteBillItem(int item_id) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Deletes one bill_item row by id. The positions of the remaining rows are left as they
        // are.
        String query = "DELETE from bill_item where id = '" + item_id + "' ";
        sqLiteDatabase.execSQL(query);
    }

    public String getCardName(String number) {
        // findCard searches the cards table only; getCardName2 searches parsiCards. The result is
        // the name of the first card whose decoded number matches, or an empty string when that
        // name is empty.
        Card card = findCard(number);
        if (!card.name.isEmpty())
            return card.name;
        else
            return "";
    }

    public ArrayList<Service> getTransServices() {

        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Every service flagged transactional, in table order, mapped the same way as
        // getAllServices.
        String query = "SELECT * FROM service where is_trans = 1 ";
        Cursor data = sqLiteDatabase.rawQuery(query, null);

        ArrayList<Service> list = new ArrayList<>();

        while (data.moveToNext()) {
            Service serviceModel = new Service();
            serviceModel.Id = data.getInt(data.getColumnIndex("id"));
            serviceModel.Tel = data.getString(data.getColumnIndex("tel"));
            serviceModel.setTitle(data.getString(data.getColumnIndex("title")));
            serviceModel.Comment = data.getString(data.getColumnIndex("comment"));
            serviceModel.ColorId = data.getInt(data.getColumnIndex("color"));
            serviceModel.WebUrl = data.getString(data.getColumnIndex("weburl"));
            serviceModel.ImageUrl = data.getString(data.getColumnIndex("imageurl"));
            serviceModel.VersionId = data.getInt(data.getColumnIndex("versionid"));
            serviceModel.OrderId = data.getInt(data.getColumnIndex("orderid"));
            serviceModel.PayType = data.getInt(data.getColumnIndex("paytype"));
            serviceModel.IsDisable = data.getInt(data.getColumnIndex("is_disable")) == 1;
            serviceModel.IsTsm = data.getInt(data.getColumnIndex("is_tsm")) == 1;
            serviceModel.IsTransaction = data.getInt(data.getColumnIndex("is_trans")) == 1;
            serviceModel.NeedNationalCode = data.getInt(data.getColumnIndex("nc")) == 1;
            serviceModel.NeedPlaque = data.getInt(data.getColumnIndex("needPlaque")) == 1;
            serviceModel.IsSearchable = data.getInt(data.getColumnIndex("is_searchable")) == 1;
            serviceModel.layout = data.getString(data.getColumnIndex("layout"));

            list.add(serviceModel);
        }
        data.close();
        return list;


    }

    public void insertPurchase(Purchase purchase) {
        // No id is bound. getPurchaseById and deletePurchase later address rows by the id stored
        // in the table.
        String query = "INSERT INTO purchase (type_id, name, data, key) VALUES (?,?,?,?)";
        getDatabase().execSQL(query, new Object[]{
                String.valueOf(purchase.type_id),
                String.valueOf(purchase.name),
                String.valueOf(purchase.data),
                String.valueOf(purchase.key)});
    }

    public void updateTransTypeVersion(Transaction transaction) {
        SQLiteDatabase sqLiteDatabase = getDatabase();
        // Matched by row id, unlike updateTransStatus, which uses trans_id.
        String query = "UPDATE trans SET " +
                "type_id=?, " +
                "ver=? " +
                "where id = ? ";
        sqLiteDatabase.execSQL(query, new Object[]{
                String.valueOf(transaction.type_id),
                String.valueOf(transaction.ver),
                String.valueOf(transaction.id)});
    }

    public void deleteCard(int id) {
        // Deletes from cards by row id; parsiCards rows are removed through deleteParsiCard
        // instead.
        getDatabase().execSQL("DELETE from cards where id='" + id + "' ");
    }

    /*
     * Range is suppressed because getColumnIndex returns -1 for a missing column. Every column named
     * in the readers below must exist in its table, or the matching getter fails.
     */
    // also declared above: private static volatile AppRepository instance;
    /**
     * One worker thread runs the async operations one at a time, in submission order, so database
     * work queued here never overlaps with itself.
     */
    // also declared above: private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here so that results and errors always arrive on the main thread.
     */
    // also declared above: private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ArrayList<Card> getCardsByDestination(String isDestination) {
        // Cards with the given destination text, in position order. cardExists builds on this and
        // compares the decoded numbers.
        String selectQuery = "SELECT * FROM cards where is_destination = ? ORDER BY position ASC";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, new String[]{String.valueOf(isDestination)});
        ArrayList<Card> cards = new ArrayList<>();
        while (c.moveToNext()) {
            Card model = new Card();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.name = c.getString(c.getColumnIndex("name"));
            // Only number passes through StringUtils.decodeCardNumber. All other columns are copied as
            // stored.
            model.number = StringUtils.decodeCardNumber(c.getString(c.getColumnIndex("number")));
            model.logo = c.getString(c.getColumnIndex("logo"));
            model.ExpY = c.getString(c.getColumnIndex("expy"));
            model.ExpM = c.getString(c.getColumnIndex("expm"));
            model.alias = c.getString(c.getColumnIndex("alias"));
            model.is_destination = c.getString(c.getColumnIndex("is_destination"));
            model.position = c.getInt(c.getColumnIndex("position"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.tsm = c.getInt(c.getColumnIndex("tsm")) == 1;
            cards.add(model);
        }
        c.close();
        return cards;
    }



    public ArrayList<Transaction> getAllTransactions() {

        // All transactions, newest timestamp first. A text column holding NULL comes back as null,
        // and amount is read as a double.
        String selectQuery = "SELECT * FROM trans ORDER BY timestamp DESC";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, null);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    public void insertQrType(QrType card) {
        // The id comes from the QrType object, not from the table.
        String sql = "INSERT INTO qr_types(id,url,title) VALUES (?,?,? )";
        getDatabase().execSQL(sql, new Object[]{
                String.valueOf(card.id),
                String.valueOf(card.url),
                String.valueOf(card.title)});
    }

    public void updateTransactionTimestamp(Transaction trans) {
        // The timestamp and id are spliced in as quoted literals; the other columns keep their
        // values.
        String sql = "UPDATE trans SET timestamp='" + trans.timestamp + "'" +
                "where id = '" + trans.id + "' ";
        getDatabase().execSQL(sql);
    }
    public void clearConfiguration() {
        // Deletes every setting; the next getConfigValue for a name recreates that name with an
        // empty value.
        String sql = "DELETE from configuration ";
        getDatabase().execSQL(sql);
    }

    public String getConfigValue(String name) {

        // ensureConfiguration runs first, so reading a name that does not exist inserts it with an
        // empty value and returns that value. A read therefore writes to the table the first time
        // a name is seen.
        ensureConfiguration(name);
        String selectQuery = "SELECT value FROM configuration where name = ? ";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, new String[]{String.valueOf(name)});
        String value = "";
        if (c.moveToNext()) {
            value = c.getString(c.getColumnIndex("value"));
        }

        c.close();
        return value;
    }

    public ArrayList<Transaction> getTransactionsByTypeAndRange(int type, long timestampMin, long timestampMax, String searchWord) {

        // The bounds are inclusive and spliced in as numbers, while the search word is bound. With
        // type 5, bounds 1000 and 2000 and word "x", the SQL is: SELECT * FROM trans where type_id
        // = 5 and (title LIKE ? or comment LIKE ?) and timestamp >= 1000 and timestamp <= 2000
        // ORDER BY timestamp DESC, and both arguments are "%x%". An empty word drops the LIKE part
        // and args stays null.
        String searchCommand = " and timestamp >= " + timestampMin + " and timestamp <= " + timestampMax + " ORDER BY timestamp DESC";
        String selectQuery = "SELECT * FROM trans where type_id = " + type + " ";
        String[] args = null;
        if (!searchWord.isEmpty()) {
            selectQuery += "and (title LIKE ? or comment LIKE ?)";
            args = new String[]{"%" + searchWord + "%", "%" + searchWord + "%"};
        }
        selectQuery += searchCommand;
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, args);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    public void insertService(Service service) {
        // service_key is fixed to a single-space literal, and the title comes from
        // getOriginalTitle. There is no transaction, so when a child insert fails the service row
        // and earlier children stay. insertServicesChecked repeats the same statements under a
        // transaction on newer API levels.
        String sql = "INSERT INTO service (id,title,tel,color,weburl,imageurl,versionid,service_key,is_disable,is_tsm,is_trans,nc,orderid,paytype,needPlaque,is_searchable,layout,comment) VALUES (?,?,?,?,?,?,?,' ',?,?,?,?,?,?,?,?,?,? )";
        getDatabase().execSQL(sql, new Object[]{
                String.valueOf(service.Id),
                String.valueOf(service.getOriginalTitle()),
                String.valueOf(service.Tel),
                String.valueOf(service.ColorId),
                String.valueOf(service.WebUrl),
                String.valueOf(service.ImageUrl),
                String.valueOf(service.VersionId),
                String.valueOf(service.IsDisable ? 1 : 0),
                String.valueOf(service.IsTsm ? 1 : 0),
                String.valueOf(service.IsTransaction ? 1 : 0),
                String.valueOf(service.NeedNationalCode ? 1 : 0),
                String.valueOf(service.OrderId),
                String.valueOf(service.PayType),
                String.valueOf(service.NeedPlaque ? 1 : 0),
                String.valueOf(service.IsSearchable ? 1 : 0),
                String.valueOf(service.layout),
                String.valueOf(service.Comment)});
        // Each entry in Children becomes one service_child row linking this service's id to the
        // child id; getChildServices reads these links.
        for (int i = 0; i < service.Children.size(); i++) {
            String child = "INSERT INTO service_child (sid,cid) VALUES (?,? )";
            getDatabase().execSQL(child, new Object[]{
                    String.valueOf(service.Id),
                    String.valueOf(service.Children.get(i))});
        }
    }

    public void deleteFavorite(FavoriteItem deletedFav) {
        // A favorite is identified by its itemId and parentId pair, not by row id, and every row
        // with that pair is removed.
        String sql = "DELETE from favorites_list where " +
                "itemId=?" +
                " and parentId=?" +
                " ";
        getDatabase().execSQL(sql, new Object[]{
                String.valueOf(deletedFav.getItemId()),
                String.valueOf(deletedFav.getParentId())});
    }

    // ===== متدهای Async =====

    public void getConfigValueAsync(String key, final ResultCallback7<String> callback) {
        // Reads the value on the worker thread, which may insert an empty row through
        // ensureConfiguration. The callback is used without a null check, so it is required.
        executor.execute(() -> {
            try {
                String value = getConfigValue(key);
                // onResult runs on the main thread once the read finishes. An exception from
                // ensureConfiguration or the query goes to onError instead.
                mainHandler.post(() -> callback.onResult(value));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public ArrayList<Transaction> getTransactionsInRange(long timestampMin, long timestampMax, String searchWord) {
        // Same as getTransactionsByTypeAndRange but with no type filter, and the optional search
        // clause comes before the bounds. With an empty word the SQL is: SELECT * FROM trans where
        // timestamp >= min and timestamp <= max ORDER BY timestamp DESC, with the numbers spliced
        // in.
        String searchCommand = "timestamp >= " + timestampMin + " and timestamp <= " + timestampMax + " ORDER BY timestamp DESC";
        String selectQuery = "SELECT * FROM trans where ";
        String[] args = null;
        if (!searchWord.isEmpty()) {
            selectQuery += "(title LIKE ? or comment LIKE ?) and ";
            args = new String[]{"%" + searchWord + "%", "%" + searchWord + "%"};
        }
        selectQuery += searchCommand;
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, args);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    public void insertServices(ArrayList<Service> services) {
        try {
            // insertServicesChecked manages the transaction; this wrapper only decides what the
            // caller sees when it fails.
            insertServicesChecked(services);
        } catch (Exception ex) {
            // The exception is printed and not rethrown. An open transaction has already been
            // rolled back by endTransaction, and the caller still sees a normal return.
            ex.printStackTrace();
        }
    }

    private void insertServicesChecked(ArrayList<Service> services) {
        try {
            // The batch is wrapped in a transaction only when SDK_INT is above M, that is API 24
            // or later. On API 23 and below every insert commits on its own, so a failure keeps
            // the rows already written.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                getDatabase().beginTransaction();
            }
            // Services and their children go in list order. Neither table is cleared here;
            // clearServices does that.
            for (Service service : services) {
                String sql = "INSERT INTO service (id,title,tel,color,weburl,imageurl,versionid,service_key,is_disable,is_tsm,is_trans,nc,orderid,paytype,needPlaque,is_searchable,layout,comment) VALUES (?,?,?,?,?,?,?,' ',?,?,?,?,?,?,?,?,?,? )";
                getDatabase().execSQL(sql, new Object[]{
                        String.valueOf(service.Id),
                        String.valueOf(service.getOriginalTitle()),
                        String.valueOf(service.Tel),
                        String.valueOf(service.ColorId),
                        String.valueOf(service.WebUrl),
                        String.valueOf(service.ImageUrl),
                        String.valueOf(service.VersionId),
                        String.valueOf(service.IsDisable ? 1 : 0),
                        String.valueOf(service.IsTsm ? 1 : 0),
                        String.valueOf(service.IsTransaction ? 1 : 0),
                        String.valueOf(service.NeedNationalCode ? 1 : 0),
                        String.valueOf(service.OrderId),
                        String.valueOf(service.PayType),
                        String.valueOf(service.NeedPlaque ? 1 : 0),
                        String.valueOf(service.IsSearchable ? 1 : 0),
                        String.valueOf(service.layout),
                        String.valueOf(service.Comment)});
                for (int i = 0; i < service.Children.size(); i++) {
                    String child = "INSERT INTO service_child (sid,cid) VALUES (?,? )";
                    getDatabase().execSQL(child, new Object[]{
                            String.valueOf(service.Id),
                            String.valueOf(service.Children.get(i))});
                }
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Reached only when every insert succeeded. endTransaction in the finally block
                // then commits; when this line was skipped, it rolls the batch back.
                getDatabase().setTransactionSuccessful();
            }
        } finally {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                getDatabase().endTransaction();
            }
        }
    }

    public void deleteInsuranceDelivery(long startLong) {
        // Matches the receiver id stored by insertInsuranceDelivery, spliced in as quoted text.
        String sql = "DELETE from insuranceDeliveries where " +
                "reciverID = '" + String.valueOf(startLong) + "'";
        getDatabase().execSQL(sql);
    }

    public ArrayList<BankBins> getBankBins() {
        String selectQuery = "SELECT * FROM four_factor_bank_bins";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, null);
        ArrayList<BankBins> objects = new ArrayList<>();
        while (c.moveToNext()) {
            BankBins model = new BankBins();
            // id is read as a string and parsed, so a non-numeric or null value throws
            // NumberFormatException and ends the whole read.
            model.id = Integer.valueOf(c.getString(c.getColumnIndex("id")));
            model.number = c.getString(c.getColumnIndex("number"));
            model.min_amount = c.getInt(c.getColumnIndex("min_amount"));
            model.isOtpActive = c.getInt(c.getColumnIndex("is_otp")) == 1;
            model.isTransferActive = c.getInt(c.getColumnIndex("is_transfer")) == 1;
            objects.add(model);
        }
        c.close();
        return objects;
    }

    public ArrayList<Transaction> getTransactionsByTypeAndText(String type, long timestampMin, long timestampMax, String searchWord) {

        String searchCommand = " and timestamp >= " + timestampMin + " and timestamp <= " + timestampMax + " ORDER BY timestamp DESC";

        // The type is matched with LIKE and % on both sides, so a stored type that merely contains
        // the given text also matches. The argument array grows to three entries when a search
        // word adds the title and comment conditions.
        String selectQuery = "SELECT * FROM trans where type LIKE ? ";
        String[] args = new String[]{"%" + type + "%"};
        if (!searchWord.isEmpty()) {
            selectQuery += "and (title LIKE ? or comment LIKE ?)";
            args = new String[]{"%" + type + "%", "%" + searchWord + "%", "%" + searchWord + "%"};
        }
        selectQuery += searchCommand;
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, args);
        ArrayList<Transaction> list = new ArrayList<>();
        while (c.moveToNext()) {
            Transaction model = new Transaction();
            model.id = c.getInt(c.getColumnIndex("id"));
            model.type = c.getString(c.getColumnIndex("type"));
            model.price = c.getString(c.getColumnIndex("price"));
            model.date = c.getString(c.getColumnIndex("date"));
            model.time = c.getString(c.getColumnIndex("time"));
            model.invoice_number = c.getString(c.getColumnIndex("invoice_number"));
            model.trace_number = c.getString(c.getColumnIndex("trace_number"));
            model.point = c.getString(c.getColumnIndex("point"));
            model.status = c.getInt(c.getColumnIndex("status"));
            model.other_fields_json = c.getString(c.getColumnIndex("other_fields_json"));
            model.card_number = c.getString(c.getColumnIndex("card_number"));
            model.timestamp = c.getLong(c.getColumnIndex("timestamp"));
            model.type_id = c.getInt(c.getColumnIndex("type_id"));
            model.ver = c.getInt(c.getColumnIndex("ver"));
            model.isConfirmed = c.getInt(c.getColumnIndex("confirmed")) == 1;
            model.trans_id = c.getString(c.getColumnIndex("trans_id"));
            model.title = c.getString(c.getColumnIndex("title"));
            model.comment = c.getString(c.getColumnIndex("comment"));
            model.amount = c.getDouble(c.getColumnIndex("amount"));
            model.metroExpireDate = c.getString(c.getColumnIndex("metro_expire_date"));
            model.metroExpireTime = c.getString(c.getColumnIndex("metro_expire_time"));
            model.metroFavaRRN = c.getString(c.getColumnIndex("metro_fava_rrn"));
            model.metroQuantity = c.getString(c.getColumnIndex("metro_quantity"));
            model.eliteCarTag = c.getString(c.getColumnIndex("elite_car_tag"));
            model.eliteFabaRNN = c.getString(c.getColumnIndex("elite_fava_rrn"));
            list.add(model);
        }
        c.close();
        return list;
    }

    public void insertServicesAsync(ArrayList<Service> services, final SyncCallback callback) {
        // The same worker thread as the other async methods runs the batch, so a
        // getConfigValueAsync queued after it waits until it finishes.
        executor.execute(() -> {
            try {
                insertServicesChecked(services);
                // A failed batch is rolled back and its exception reaches onError below.
                if (callback != null) mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                if (callback != null) mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public void deleteIban(int id) {
        // Deletes one ibans row by id; the positions of the others are not renumbered.
        String sql = "DELETE from ibans where " +
                "id='" + id + "' " +
                "";
        getDatabase().execSQL(sql);
    }

    public String getStoreGroupName(int groupId, int guildId) {
        // Both ids are spliced in as quoted literals. An empty string comes back when no group
        // matches.
        String selectQuery = "SELECT group_name FROM store_group where guild_id = '" + guildId + "' and group_id = '" + groupId + "' ";
        @SuppressLint("Recycle") Cursor c = getDatabase().rawQuery(selectQuery, null);
        String name = "";
        if (c.moveToNext()) {
            name = c.getString(c.getColumnIndex("group_name"));
        }
        c.close();
        return name;
    }

    /*
     * Every getColumnIndex call here assumes the column exists. The lint check for a possible -1 index
     * is silenced for the whole class, so a renamed column fails only at run time.
     */
    // also declared above: private SQLiteDatabase database;


    public ArrayList<Transaction> getTransactionsByTypeId(int typeId) {

        ArrayList<Transaction> transactions = new ArrayList<>();

        // typeId is spliced in unquoted. Same column mapping as getAllTransactions, newest
        // timestamp first.
        String query = "SELECT * FROM trans where type_id = " + typeId + " ORDER BY timestamp DESC";

        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {

            Transaction transaction = new Transaction();

            transaction.id = cursor.getInt(cursor.getColumnIndex("id"));
            transaction.type = cursor.getString(cursor.getColumnIndex("type"));
            transaction.price = cursor.getString(cursor.getColumnIndex("price"));
            transaction.date = cursor.getString(cursor.getColumnIndex("date"));
            transaction.time = cursor.getString(cursor.getColumnIndex("time"));
            transaction.invoice_number = cursor.getString(cursor.getColumnIndex("invoice_number"));
            transaction.trace_number = cursor.getString(cursor.getColumnIndex("trace_number"));
            transaction.point = cursor.getString(cursor.getColumnIndex("point"));
            transaction.status = cursor.getInt(cursor.getColumnIndex("status"));
            transaction.other_fields_json = cursor.getString(cursor.getColumnIndex("other_fields_json"));
            transaction.card_number = cursor.getString(cursor.getColumnIndex("card_number"));
            transaction.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            transaction.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            transaction.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            transaction.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
            transaction.title = cursor.getString(cursor.getColumnIndex("title"));
            transaction.comment = cursor.getString(cursor.getColumnIndex("comment"));
            transaction.amount = cursor.getDouble(cursor.getColumnIndex("amount"));
            transaction.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
            transaction.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
            transaction.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
            transaction.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));
            transaction.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
            transaction.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));
            transactions.add(transaction);
        }


        cursor.close();

        return transactions;
    }


    public void insertTopUp(PaymentItem item2) {
        // The id comes from the PaymentItem. getTopups and getTopUpsByOid later select rows by oid
        // and typeid.
        String sql = "INSERT INTO topup(id,oid,pay_label,amount,pay_amount,typeid,subtitle) VALUES (?,?,?,?,?,?,? )";

        getDatabase().execSQL(sql, new Object[]{String.valueOf(item2.id), String.valueOf(item2.operatorId),
                String.valueOf(item2.payLabel), String.valueOf(item2.amount), String.valueOf(item2.payAmount),
                String.valueOf(item2.typeId), String.valueOf(item2.subTitle)});
    }

    public void deleteInsuranceAddress(int id) {
        // Deletes one insuranceAddress row by id; insuranceDeliveries rows are kept in a separate
        // table.
        String sql = "DELETE from insuranceAddress where id = '" + id + "' ";
        getDatabase().execSQL(sql);
    }

    public String getGuildName(int guildCode) {

        String result = "";

        // Returns the first guild_name for the code, or an empty string when none matches.
        String query = "SELECT guild_name FROM guild where guild_code = '" + String.valueOf(guildCode) + "' ";

        Cursor cursor = getDatabase().rawQuery(query, null);

        if (cursor.moveToNext()) {

            result = cursor.getString(cursor.getColumnIndex("guild_name"));
        }


        cursor.close();

        return result;
    }

    public ArrayList<Transaction> getTransactionsByType(String type) {

        ArrayList<Transaction> transactions = new ArrayList<>();

        String[] args;


        String query = "";

        // For two fixed type texts the match is a substring LIKE, so stored types that contain
        // that text also count. Any other type must equal the type column exactly: "A" matches "A"
        // but not "AB".
        if (type.equals("بیمه")) {

            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};

        } else if (type.equals("قبض")) {

            query = "SELECT * FROM trans where type LIKE ?  ORDER BY timestamp DESC";
            args = new String[]{"%" + type + "%"};

        } else {
            query = "SELECT * FROM trans where type = ? ORDER BY timestamp DESC";
            args = new String[]{type};
        }

        Cursor cursor = getDatabase().rawQuery(query, args);

        while (cursor.moveToNext()) {

            Transaction transaction = new Transaction();

            transaction.id = cursor.getInt(cursor.getColumnIndex("id"));
            transaction.type = cursor.getString(cursor.getColumnIndex("type"));
            transaction.price = cursor.getString(cursor.getColumnIndex("price"));
            transaction.date = cursor.getString(cursor.getColumnIndex("date"));
            transaction.time = cursor.getString(cursor.getColumnIndex("time"));
            transaction.invoice_number = cursor.getString(cursor.getColumnIndex("invoice_number"));
            transaction.trace_number = cursor.getString(cursor.getColumnIndex("trace_number"));
            transaction.point = cursor.getString(cursor.getColumnIndex("point"));
            transaction.status = cursor.getInt(cursor.getColumnIndex("status"));
            transaction.other_fields_json = cursor.getString(cursor.getColumnIndex("other_fields_json"));
            transaction.card_number = cursor.getString(cursor.getColumnIndex("card_number"));
            transaction.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            transaction.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            transaction.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            transaction.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
            transaction.title = cursor.getString(cursor.getColumnIndex("title"));
            transaction.comment = cursor.getString(cursor.getColumnIndex("comment"));
            transaction.amount = cursor.getDouble(cursor.getColumnIndex("amount"));
            transaction.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
            transaction.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
            transaction.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
            transaction.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));
            transaction.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
            transaction.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));
            transactions.add(transaction);
        }


        cursor.close();

        return transactions;
    }


    public void saveTrafficPlanNumberPlateChars(ArrayList<TrafficPlanNumberPlateChars> data) {

        String sqlDeleteQuery = "DELETE FROM traffic_plan_number_plate_char_list";
        // The table is emptied before the new rows go in, so a null or empty list leaves it empty.
        // Only char_id and char_text are inserted; the id read by getTrafficPlanNumberPlateChars
        // is not bound.
        getDatabase().execSQL(sqlDeleteQuery);

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                String sql = "INSERT INTO traffic_plan_number_plate_char_list (char_id, char_text) VALUES (?, ?)";
                getDatabase().execSQL(sql, new Object[]{String.valueOf(data.get(i).char_id),
                        String.valueOf(data.get(i).char_text)});
            }
        }

    }


    public void deleteKahroba(int id) {

        // Uses the database field directly, like the other kahroba methods.
        String sqlDeleteQuery = "DELETE from kahroba where id='" + id + "' ";
        database.execSQL(sqlDeleteQuery);

    }


    public ArrayList<Help> getHelpByPageId(int help_page_id) {

        ArrayList<Help> helpArrayList = new ArrayList<>();

        // The page id is spliced in as a quoted literal; page 41 yields two rows. Numeric columns
        // are read directly, and icon, title and the two text columns through
        // CursorHelper.getString.
        String query = "SELECT * FROM help where help_page_id = '" + help_page_id + "' ";
        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {

            Help help = new Help();

            help.help_id = cursor.getInt(cursor.getColumnIndex("help_id"));
            help.help_page_id = cursor.getInt(cursor.getColumnIndex("help_page_id"));
            help.help_type = cursor.getInt(cursor.getColumnIndex("help_type"));
            help.icon = CursorHelper.getString(cursor, "icon");
            help.title = CursorHelper.getString(cursor, "title");
            help.text_1 = CursorHelper.getString(cursor, "text_1");
            help.text_2 = CursorHelper.getString(cursor, "text_2");

            helpArrayList.add(help);
        }

        cursor.close();

        return helpArrayList;
    }


    public ArrayList<Transaction> getUnverifiedTransactions() {

        ArrayList<Transaction> transactions = new ArrayList<>();

        // Selects rows whose ver is 0, newest id first. title, comment and amount are not copied,
        // so they keep the Transaction defaults.
        String query = "SELECT * FROM trans where ver=" + 0 + " ORDER BY id DESC";

        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {
            Transaction transaction = new Transaction();

            transaction.id = cursor.getInt(cursor.getColumnIndex("id"));
            transaction.type = cursor.getString(cursor.getColumnIndex("type"));
            transaction.price = cursor.getString(cursor.getColumnIndex("price"));
            transaction.date = cursor.getString(cursor.getColumnIndex("date"));
            transaction.time = cursor.getString(cursor.getColumnIndex("time"));
            transaction.invoice_number = cursor.getString(cursor.getColumnIndex("invoice_number"));
            transaction.trace_number = cursor.getString(cursor.getColumnIndex("trace_number"));
            transaction.point = cursor.getString(cursor.getColumnIndex("point"));
            transaction.status = cursor.getInt(cursor.getColumnIndex("status"));
            transaction.other_fields_json = cursor.getString(cursor.getColumnIndex("other_fields_json"));
            transaction.card_number = cursor.getString(cursor.getColumnIndex("card_number"));
            transaction.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            transaction.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            transaction.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            transaction.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
            transaction.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
            transaction.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
            transaction.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
            transaction.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));
            transaction.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
            transaction.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));

            transactions.add(transaction);

        }

        cursor.close();


        return transactions;
    }

    public void saveTrafficPlanTypes(ArrayList<TrafficPlanTypes> data) {

        String sqlDeleteQuery = "DELETE FROM traffic_plan_types";
        // Cleared first, like saveTrafficPlanNumberPlateChars, so a null or empty list leaves the
        // table empty.
        getDatabase().execSQL(sqlDeleteQuery);

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                String sql = "INSERT INTO traffic_plan_types (type_title, type_id, amount) VALUES (?, ?, ?)";
                getDatabase().execSQL(sql, new Object[]{String.valueOf(data.get(i).type_title),
                        String.valueOf(data.get(i).type_id), String.valueOf(data.get(i).amount)});
            }
        }

    }


    public void clearMessages() {

        // Removes every message, after which getUnreadMessageCount returns 0.
        String sqlDeleteQuery = "delete from message ";

        getDatabase().execSQL(sqlDeleteQuery);
    }


    public ArrayList<Address> getInsuranceDeliveries() {

        ArrayList<Address> insuranceDeliveries = new ArrayList<>();
        String query = "SELECT * FROM insuranceDeliveries";

        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {


            // The eight-argument Address constructor takes telNumber, provinceID, cityID, address,
            // postal, city, province and reciverID, in that order; insertInsuranceDelivery writes
            // the same columns.
            Address address = new Address(cursor.getString(cursor.getColumnIndex("telNumber")),
                    cursor.getInt(cursor.getColumnIndex("provinceID")),
                    cursor.getInt(cursor.getColumnIndex("cityID")),
                    cursor.getString(cursor.getColumnIndex("address")),
                    cursor.getString(cursor.getColumnIndex("postal")),
                    cursor.getString(cursor.getColumnIndex("city")),
                    cursor.getString(cursor.getColumnIndex("province")),
                    cursor.getString(cursor.getColumnIndex("reciverID")));


            insuranceDeliveries.add(address);
        }

        cursor.close();

        return insuranceDeliveries;
    }

    public int countTransactions() {

        int result = 0;

        String query = "SELECT count(id) from trans ";


        // count(id) yields one row, so result stays 0 only if the cursor is empty.
        Cursor cursor = getDatabase().rawQuery(query, null);

        if (cursor.moveToNext()) {
            result = cursor.getInt(0);
        }

        cursor.close();

        return result;
    }


    public void saveAlarm(Alarm alarm) {

        // findAlarmId returns "0" when the purchase has no alarm yet, which selects the insert
        // branch. Otherwise the existing row is updated.
        String alarm_id = findAlarmId(alarm);

        if (alarm_id.equals("0")) {

            /* insert new row */

            String sql = "INSERT INTO alarms"
                    + " (purchase_id, day_of_month, day_of_week, hour, repeat_mode, isEnable)"
                    + " VALUES"
                    + " (?, ?, ?, ?, ?, ?)";
            getDatabase().execSQL(sql, new Object[]{String.valueOf(alarm.purchase_id), String.valueOf(alarm.day_of_month),
                    String.valueOf(alarm.day_of_week), String.valueOf(alarm.hour), String.valueOf(alarm.repeat_mode),
                    String.valueOf(alarm.isEnable)});


        } else {

            /* Update Row */

            String updateSql = "update alarms set purchase_id = ?, day_of_month = ?, day_of_week = ? , hour = ? , repeat_mode = ? , isEnable = ?"
                    + " where purchase_id = ?";
            // The update matches on purchase_id, not on the id found above, so every alarm of that
            // purchase gets the new schedule. purchase_id is rewritten with its own value.
            getDatabase().execSQL(updateSql, new Object[]{String.valueOf(alarm.purchase_id), String.valueOf(alarm.day_of_month),
                    String.valueOf(alarm.day_of_week), String.valueOf(alarm.hour), String.valueOf(alarm.repeat_mode),
                    String.valueOf(alarm.isEnable), String.valueOf(alarm.purchase_id)});

        }

    }

    public void deleteMessage(long id) {

        // The id is spliced in as a quoted literal.
        String sqlDeleteQuery = "delete from message where id = '" + id + "'";

        getDatabase().execSQL(sqlDeleteQuery);

    }


    public ArrayList<BankBins> getTransferBankBins() {

        ArrayList<BankBins> bankBins = new ArrayList<>();

        // Only bins with is_transfer set to 1; the mapping matches getBankBins.
        String query = "SELECT * FROM four_factor_bank_bins where is_transfer =1";

        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {


            BankBins bankBin = new BankBins();
            bankBin.id = Integer.valueOf(cursor.getString(cursor.getColumnIndex("id")));
            bankBin.number = cursor.getString(cursor.getColumnIndex("number"));
            bankBin.min_amount = cursor.getInt(cursor.getColumnIndex("min_amount"));
            bankBin.isOtpActive = cursor.getInt(cursor.getColumnIndex("is_otp")) == 1;
            bankBin.isTransferActive = cursor.getInt(cursor.getColumnIndex("is_transfer")) == 1;


            bankBins.add(bankBin);
        }

        cursor.close();

        return bankBins;
    }

    public boolean basketExists(String price, String name) {

        boolean result = false;
        // Price and name are bound as text, so both must equal the stored strings exactly. The
        // result is true as soon as one row matches.
        String[] args = new String[]{String.valueOf(price), String.valueOf(name)};

        String query = "SELECT * FROM basket where price = ? AND name = ? ";


        Cursor cursor = getDatabase().rawQuery(query, args);

        if (cursor.moveToNext()) {

            result = true;
            cursor.close();
        } else {

            result = false;
            cursor.close();
        }


        return result;
    }

    public void clearMetro() {
        String sql = "delete from metro";
        getDatabase().execSQL(sql);
    }


    public Iban getIbanByNumber(String number, String destinationName) {

        // Same decode-and-compare as findIban, limited to rows with the given destination text.
        // The first decoded match fills the object and stops the loop. On a miss, number holds the
        // last row's decoded value and the other fields keep their defaults.
        String query = "SELECT * FROM ibans where is_destination = ?";


        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(destinationName)});

        Iban iban = new Iban();

        while (cursor.moveToNext()) {

            iban.number = StringUtils.decodeCardNumber(cursor.getString(cursor.getColumnIndex("number")));
            if (iban.number.equals(number)) {
                iban.id = cursor.getInt(cursor.getColumnIndex("id"));
                iban.name = cursor.getString(cursor.getColumnIndex("name"));
                iban.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));
                iban.position = cursor.getInt(cursor.getColumnIndex("position"));
                break;
            }
        }

        cursor.close();

        return iban;
    }


    public ArrayList<Bills> getUnpaidBills() {
        // Non-automatic unpaid bills, oldest first, sorted by year, then month, then day as
        // stored.
        String query = "SELECT * FROM bill_management where payed = 0 AND is_auotomatic=0 ORDER BY year , month , day ";
        ArrayList<Bills> bills = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(query, null);

        while (cursor.moveToNext()) {
            Bills bill = new Bills();

            bill.id = cursor.getInt(cursor.getColumnIndex("id"));
            bill.bill_id = cursor.getString(cursor.getColumnIndex("bill_id"));
            bill.payment_id = cursor.getString(cursor.getColumnIndex("payment_id"));
            bill.payed = cursor.getInt(cursor.getColumnIndex("payed"));
            bill.year = cursor.getInt(cursor.getColumnIndex("year"));
            bill.month = cursor.getInt(cursor.getColumnIndex("month"));
            bill.day = cursor.getInt(cursor.getColumnIndex("day"));
            bills.add(bill);
        }
        cursor.close();

        return bills;
    }

    public boolean billExists(String bill_id) {

        boolean result = false;

        String query = "SELECT * FROM bill_management where bill_id = ?";
        // True when at least one bill_management row has this bill id.
        Cursor cursor = getDatabase().rawQuery(query, new String[]{String.valueOf(bill_id)});
        if (cursor.moveToNext()) {
            cursor.close();
            result = true;
        } else {
            cursor.close();
            result = false;
        }

        return result;
    }


    public void clearNewsList() {
        String sqlDeleteQuery = "DELETE FROM news_list";
        getDatabase().execSQL(sqlDeleteQuery);
    }


    public String getIbanName(String number) {

        String result = "";

        // findIban scans every IBAN regardless of destination. The name of the first decoded match
        // is returned, or an empty string when that name is empty.
        Iban iban = findIban(number);


        if (!iban.name.isEmpty()) {

            result = iban.name;
        } else {
            result = "";
        }

        return result;
    }

    public UpdateLog getUpdateLog() {

        // Rows are read in id order and each overwrites the previous one, so the row with the
        // highest id wins; replaceUpdateLog keeps at most one row anyway. An empty table gives an
        // empty UpdateLog.
        String query = "SELECT * FROM update_log order by id asc";
        Cursor cursor = getDatabase().rawQuery(query, null);
        UpdateLog updateLog = new UpdateLog();
        while (cursor.moveToNext()) {

            updateLog.id = cursor.getInt(cursor.getColumnIndex("id"));
            updateLog.log = cursor.getString(cursor.getColumnIndex("log"));
            updateLog.seen = cursor.getString(cursor.getColumnIndex("seen"));
            updateLog.version_name = cursor.getString(cursor.getColumnIndex("version_name"));
        }
        cursor.close();
        return updateLog;
    }

    public boolean cardExists(String number, String destinationName) {
        boolean result = false;

        // Checks only the cards table, comparing the decoded numbers that getCardsByDestination
        // returns.
        ArrayList<Card> cards = getCardsByDestination(destinationName);

        if (cards.size() > 0) {
            for (Card card : cards) {
                if (card.number.equals(number)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }


    /* TRANSACTIONS TABLE */
    @Deprecated
    public void deleteTransaction(int id) {

        // Targets the transactions table, the one getTransactions reads, not trans.
        String sql = "delete from transactions where id = '" + id + "'";
        getDatabase().execSQL(sql);

    }


    public ArrayList<Iban> getIbansByDestination(String destinationName) {


        String[] args = new String[]{String.valueOf(destinationName)};

        // IBANs with the given destination text, in position order, with numbers decoded;
        // ibanExists builds on it.
        String query = "SELECT * FROM ibans where is_destination = ? ORDER BY position ASC";

        Cursor cursor = getDatabase().rawQuery(query, args);

        ArrayList<Iban> accounts = new ArrayList<>();

        while (cursor.moveToNext()) {

            Iban iban = new Iban();
            iban.id = cursor.getInt(cursor.getColumnIndex("id"));
            iban.name = cursor.getString(cursor.getColumnIndex("name"));
            iban.number = StringUtils.decodeCardNumber(cursor.getString(cursor.getColumnIndex("number")));
            iban.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));
            iban.position = cursor.getInt(cursor.getColumnIndex("position"));


            accounts.add(iban);
        }

        cursor.close();

        return accounts;
    }

    public ArrayList<GiftCardObject> getVipCharities() {

        // IsVIP holds the text of a boolean written by saveCharityTree, so the filter compares it
        // with 'true'. GROUP BY term_no gives one row per term. The plain columns come from some
        // row of each group, so which id comes back is not fixed when a term repeats.
        String sql = "SELECT * FROM charity_list where IsVIP = 'true' GROUP BY term_no";

        Cursor cursor = getDatabase().rawQuery(sql, null);

        ArrayList<GiftCardObject> charityItems = new ArrayList<>();

        while (cursor.moveToNext()) {


            GiftCardObject charityItem = new GiftCardObject();
            charityItem.id = cursor.getInt(cursor.getColumnIndex("id"));
            charityItem.term_no = cursor.getInt(cursor.getColumnIndex("term_no"));
            charityItem.parent_id = cursor.getInt(cursor.getColumnIndex("parent_id"));
            charityItem.title = cursor.getString(cursor.getColumnIndex("title"));
            charityItem.IsVIP = cursor.getString(cursor.getColumnIndex("IsVIP"));
            charityItems.add(charityItem);

        }

        cursor.close();

        return charityItems;
    }


    public boolean ibanExists(String number, String destinationName) {
        boolean result = false;

        // Compares decoded numbers among the IBANs with this destination text.
        ArrayList<Iban> ibans = getIbansByDestination(destinationName);

        if (ibans.size() > 0) {
            for (Iban iban : ibans) {
                if (iban.number.equals(number)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }


    public void deleteOtpCard(int id) {

        // Deletes one otpCards row by id, spliced in as a quoted literal.
        String sqlDeleteQuery = "DELETE from otpCards where id='" + id + "' ";
        getDatabase().execSQL(sqlDeleteQuery);
    }

    /**
     * Volatile so that once one thread assigns the instance, other threads see the assigned
     * reference.
     */
    // also declared above: private static volatile AppRepository instance;
    // also declared above: private SQLiteDatabase database;               //         open db

    public ArrayList<PaymentItem> getTopUpsByOid(int OID) {
        try {
            // Same as getTopups but for typeid 2. Any exception inside the try gives an empty
            // list.
            Cursor cursor = getDatabase().rawQuery("SELECT * FROM topup where oid='" + OID + "' " + "and typeid = 2", null);
            ArrayList<PaymentItem> topupDataList = new ArrayList<>();
            while (cursor.moveToNext()) {
                PaymentItem topupData = new PaymentItem();
                topupData.id = cursor.getInt(cursor.getColumnIndex("id"));
                topupData.operatorId = cursor.getInt(cursor.getColumnIndex("oid"));
                topupData.amount = cursor.getInt(cursor.getColumnIndex("amount"));
                topupData.payAmount = cursor.getInt(cursor.getColumnIndex("pay_amount"));
                topupData.payLabel = cursor.getString(cursor.getColumnIndex("pay_label"));
                topupData.typeId = cursor.getInt(cursor.getColumnIndex("typeid"));
                topupData.subTitle = cursor.getString(cursor.getColumnIndex("subtitle"));
                topupDataList.add(topupData);
            }
            cursor.close();
            return topupDataList;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    public boolean hasKahrobaNumber(String number) {
        // getAllKahrobas reads the database field directly, so this needs an opened handle.
        // Numbers are compared after decoding.
        ArrayList<CardKahroba> kahrobas = getAllKahrobas();

        if (kahrobas.size() > 0) {
            for (CardKahroba item : kahrobas) {
                if (item.number.equals(number))
                    return true;
            }
        }

        return false;
    }

    public void deleteParsiCard(int i) {
        // Deletes from parsiCards by row id.
        getDatabase().execSQL("DELETE from parsiCards where id='" + i + "' ");

    }

    public tempInsuranceAddress getInsuranceAddress(int id) {
        String insuranceQu = "SELECT * FROM insuranceAddress where id = '" + id + "' ";
        // Returns null when the id is unknown. The id column is not copied onto the result, unlike
        // in getInsuranceAddresses, which calls setID.
        Cursor cursor = getDatabase().rawQuery(insuranceQu, null);
        tempInsuranceAddress tempInsuranceAddress = null;
        if (cursor.moveToNext()) {
            tempInsuranceAddress = new tempInsuranceAddress(cursor.getString(cursor.getColumnIndex("city")), cursor.getString(cursor.getColumnIndex("province")), cursor.getInt(cursor.getColumnIndex("cityID")), cursor.getInt(cursor.getColumnIndex("provinceID")), cursor.getString(cursor.getColumnIndex("postal")), cursor.getString(cursor.getColumnIndex("address")), cursor.getString(cursor.getColumnIndex("telNumber")), cursor.getString(cursor.getColumnIndex("telPrefix")));
        }
        cursor.close();
        return tempInsuranceAddress;
    }

    public ArrayList<Internet3GBoltonTypesSubList> getBoltonSubLists(int typeId) {
        // typeId is spliced in as a quoted literal. getBoltonTypes calls this once per type row.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM internet_3g_bolton_type_sub_list where type_id = '"
                + typeId + "'", null);
        ArrayList<Internet3GBoltonTypesSubList> internet3GBoltonTypesSubLists = new ArrayList<>();
        while (cursor.moveToNext()) {
            Internet3GBoltonTypesSubList subList = new Internet3GBoltonTypesSubList();
            subList.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            subList.bolton_id = cursor.getInt(cursor.getColumnIndex("bolton_id"));
            subList.amount = cursor.getString(cursor.getColumnIndex("amount"));
            subList.title = cursor.getString(cursor.getColumnIndex("title"));
            internet3GBoltonTypesSubLists.add(subList);
        }
        cursor.close();
        return internet3GBoltonTypesSubLists;
    }

    public boolean hasMessage(long timestamp) {
        // The argument is compared with the id column of message, not with the date column.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where id = '"
                + timestamp + "'", null);

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public void deletePhone(String phone) {
        // Removes every phone row with this number.
        getDatabase().execSQL("delete from phone where number = ?", new Object[]{String.valueOf(phone)});
    }

    public ArrayList<tempInsuranceAddress> getInsuranceAddresses() {
        String insuranceQu = "SELECT * FROM insuranceAddress";
        Cursor cursor = getDatabase().rawQuery(insuranceQu, null);
        ArrayList<tempInsuranceAddress> addresses = new ArrayList<>();
        while (cursor.moveToNext()) {
            tempInsuranceAddress tempInsuranceAddress = new tempInsuranceAddress(cursor.getString(cursor.getColumnIndex("city")), cursor.getString(cursor.getColumnIndex("province")), cursor.getInt(cursor.getColumnIndex("cityID")), cursor.getInt(cursor.getColumnIndex("provinceID")), cursor.getString(cursor.getColumnIndex("postal")), cursor.getString(cursor.getColumnIndex("address")), cursor.getString(cursor.getColumnIndex("telNumber")), cursor.getString(cursor.getColumnIndex("telPrefix")));
            tempInsuranceAddress.setID(cursor.getInt(cursor.getColumnIndex("id")));
            addresses.add(tempInsuranceAddress);
        }
        cursor.close();
        return addresses;
    }

    public ArrayList<Internet3gBoltonTypes> getBoltonTypes(int id) {
        // Each type row triggers one getBoltonSubLists query while this cursor is still open, so n
        // types cost n + 1 queries.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM internet_3g_bolton_type_list where category_id = " + id, null);
        ArrayList<Internet3gBoltonTypes> boltonTypesArrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Internet3gBoltonTypes types = new Internet3gBoltonTypes();
            types.id = cursor.getInt(cursor.getColumnIndex("id"));
            types.category_id = cursor.getInt(cursor.getColumnIndex("category_id"));
            types.title = cursor.getString(cursor.getColumnIndex("title"));
            types.subList = getBoltonSubLists(types.id);
            boltonTypesArrayList.add(types);
        }
        cursor.close();
        return boltonTypesArrayList;
    }

    public boolean hasCard(String cardNumber, String network) {
        // Checks parsiCards through getParsiCardsByDestination and compares decoded numbers.
        ArrayList<Card> cards = getParsiCardsByDestination(network);

        if (cards.size() > 0) {
            for (Card item : cards) {
                if (item.number.equals(cardNumber))
                    return true;
            }
        }

        return false;
    }

    public void deletePlaque(int PlaqueId) {
        // Deletes one plaque by id, spliced in as a quoted literal.
        getDatabase().execSQL("DELETE from plaque where id = '" + PlaqueId + "' ");

    }

    public CardKahroba getKahrobaById(String id) {
        // Reads the database field directly. The last matching row wins, and an empty CardKahroba
        // comes back when none matches.
        @SuppressLint("Recycle") Cursor cursor = database.rawQuery(
                "SELECT * FROM kahroba where " +
                        " id=? "
                , new String[]{String.valueOf(id)});
        CardKahroba course = new CardKahroba();
        while (cursor.moveToNext()) {
            course.id = cursor.getInt(cursor.getColumnIndex("id"));
            course.name = cursor.getString(cursor.getColumnIndex("name"));
            course.number = StringUtils.decodeCardNumber(cursor.getString(cursor.getColumnIndex("number")));
            course.logo = cursor.getString(cursor.getColumnIndex("logo"));
            course.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            course.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            course.alias = cursor.getString(cursor.getColumnIndex("alias"));
            course.tokenUniqueReference = cursor.getString(cursor.getColumnIndex("tokenUniqueReference"));
            course.panUniqueReference = cursor.getString(cursor.getColumnIndex("panUniqueReference"));
            course.status = cursor.getString(cursor.getColumnIndex("status"));
            course.iranianPaymentAccountReference = cursor.getString(cursor.getColumnIndex("iranianPaymentAccountReference"));
            course.position = cursor.getInt(cursor.getColumnIndex("position"));
            course.C = cursor.getString(cursor.getColumnIndex("cvv"));
            course.replenishment_req = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("replenishment_req")));
        }
        cursor.close();
        return course;
    }

    public String getLatestCharityId() {
        // The highest id in charity_list as text, or an empty string for an empty table.
        // saveCharityTree reads it right after each top-level insert to link the children.
        Cursor cursor = getDatabase().rawQuery("SELECT id FROM charity_list order by id desc limit 1", null);
        String id = "";
        while (cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return id;
    }

    public boolean hasBillPayment(String paymentId) {
        // True when some bill_management row has this payment id.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM bill_management where payment_id = ?", new String[]{String.valueOf(paymentId)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public void deletePurchase(String id) {
        // The purchase row and its alarms are removed by two separate statements with no
        // transaction.
        getDatabase().execSQL("DELETE from purchase where id=? ", new Object[]{String.valueOf(id)});
        getDatabase().execSQL("DELETE from alarms where purchase_id=? ", new Object[]{String.valueOf(id)});

    }

    public CardKahroba getKahrobaByToken(String token) {
        // Looks the card up by tokenUniqueReference through the database field. An empty
        // CardKahroba comes back when no token matches.
        Cursor cursor = database.rawQuery("SELECT * FROM kahroba where " +
                " tokenUniqueReference=? ", new String[]{String.valueOf(token)});
        CardKahroba course = new CardKahroba();
        while (cursor.moveToNext()) {
            course.id = cursor.getInt(cursor.getColumnIndex("id"));
            course.name = cursor.getString(cursor.getColumnIndex("name"));
            course.number = StringUtils.decodeCardNumber(cursor.getString(cursor.getColumnIndex("number")));
            course.logo = cursor.getString(cursor.getColumnIndex("logo"));
            course.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            course.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            course.alias = cursor.getString(cursor.getColumnIndex("alias"));
            course.tokenUniqueReference = cursor.getString(cursor.getColumnIndex("tokenUniqueReference"));
            course.panUniqueReference = cursor.getString(cursor.getColumnIndex("panUniqueReference"));
            course.status = cursor.getString(cursor.getColumnIndex("status"));
            course.iranianPaymentAccountReference = cursor.getString(cursor.getColumnIndex("iranianPaymentAccountReference"));
            course.position = cursor.getInt(cursor.getColumnIndex("position"));
            course.C = cursor.getString(cursor.getColumnIndex("cvv"));
            course.replenishment_req = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("replenishment_req")));
        }
        cursor.close();
        return course;
    }

    public String getLastCharityItemId() {
        // Same query and result as getLatestCharityId.
        Cursor cursor = getDatabase().rawQuery("SELECT id FROM charity_list order by id desc limit 1", null);
        String id = "";
        while (cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return id;
    }

    public boolean hasPhone(String phone) {
        // True when at least one phone row has this number.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM phone where number = ?",
                new String[]{String.valueOf(phone)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public void deleteTrans(int transId) {
        // Deletes from trans by row id; deleteTransaction works on the transactions table instead.
        getDatabase().execSQL("delete from trans where id = '" + transId + "'");
    }

    public ArrayList<KahrobaTransactionData> getKahrobaTransactions() {
        // Reads the database field directly; rows come back in table order with amount and date
        // kept as text.
        Cursor cursor = database.rawQuery("SELECT * FROM kahroba_trans ", null);
        ArrayList<KahrobaTransactionData> transList = new ArrayList<>();
        while (cursor.moveToNext()) {
            KahrobaTransactionData trans = new KahrobaTransactionData();
            trans.id = cursor.getInt(cursor.getColumnIndex("id"));
            trans.date = cursor.getString(cursor.getColumnIndex("date"));
            trans.amount = cursor.getString(cursor.getColumnIndex("amount"));
            trans.card = cursor.getString(cursor.getColumnIndex("card"));
            trans.network = cursor.getString(cursor.getColumnIndex("network"));
            transList.add(trans);
        }
        cursor.close();
        return transList;
    }

    public boolean hasTransactionToday() {
        try {
            PersianCalendar2 persianCalendar = new PersianCalendar2();
            // The date string joins year, getMonth() plus one, and day with slashes and no zero
            // padding, so only rows whose date column uses the same unpadded form can match. Rows
            // with status 0 are not counted, and any exception makes the method return false.
            String date = String.format("%d/%d/%d", persianCalendar.getYear(), persianCalendar.getMonth() + 1, persianCalendar.getDay());
            int num = 0;
            Cursor cursor = getDatabase().rawQuery("SELECT count(id) from trans where status != 0 and date = '" + date + "' ", null);
            while (cursor.moveToNext()) {
                num = cursor.getInt(0);
            }
            cursor.close();
            if (num > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean hasPurchase(String key) {
        // True when some purchase row has this key.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM purchase where key = ?",
                new String[]{String.valueOf(key)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    @Deprecated
    public void updateBill(Bills bills, String id) {
        // Matched by the id argument against bill_id, so the bill id itself can change. payment_id
        // is bound twice with the same value.
        getDatabase().execSQL("UPDATE " + "bill_management" + " SET " +
                "bill_id" + "=?" +
                ",payment_id" + " = ?" +
                "," + "payment_id" + " = ?" +
                ",year" + " = ?" +
                ",month" + " = ?" +
                ",day" + " = ?" +
                " where bill_id" + " = ? ", new Object[]{
                String.valueOf(bills.bill_id),
                String.valueOf(bills.payment_id),
                String.valueOf(bills.payment_id),
                String.valueOf(bills.year),
                String.valueOf(bills.month),
                String.valueOf(bills.day),
                String.valueOf(id)});
    }

    public ArrayList<CardKahroba> getAllKahrobas() {
        // Reads the database field directly and sorts by position ascending; hasKahrobaNumber
        // builds on it.
        Cursor cursor = database.rawQuery("SELECT * FROM kahroba ORDER BY position ASC", null);
        ArrayList<CardKahroba> coursList = new ArrayList<>();
        while (cursor.moveToNext()) {
            CardKahroba course = new CardKahroba();
            course.id = cursor.getInt(cursor.getColumnIndex("id"));
            course.name = cursor.getString(cursor.getColumnIndex("name"));
            course.number = StringUtils.decodeCardNumber(cursor.getString(cursor.getColumnIndex("number")));
            course.logo = cursor.getString(cursor.getColumnIndex("logo"));
            course.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            course.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            course.alias = cursor.getString(cursor.getColumnIndex("alias"));
            course.tokenUniqueReference = cursor.getString(cursor.getColumnIndex("tokenUniqueReference"));
            course.panUniqueReference = cursor.getString(cursor.getColumnIndex("panUniqueReference"));
            course.status = cursor.getString(cursor.getColumnIndex("status"));
            course.iranianPaymentAccountReference = cursor.getString(cursor.getColumnIndex("iranianPaymentAccountReference"));
            course.position = cursor.getInt(cursor.getColumnIndex("position"));
            course.C = cursor.getString(cursor.getColumnIndex("cvv"));
            course.replenishment_req = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("replenishment_req")));

            coursList.add(course);
        }
        cursor.close();
        return coursList;
    }

    /**
     * Only rows whose confirmed column holds 1, as insertTransaction and updateTransStatus write
     * it, count.
     */
    public boolean hasConfirmedTrans(String trackId) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans where trans_id = ?"
                + " and confirmed = '1'", new String[]{String.valueOf(trackId)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public ArrayList<Address> getAddresses() {
        // The eleven-argument Address constructor takes the columns in the order listed.
        // insertAddress writes them in a different column order, which the named columns absorb.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM address", null);
        ArrayList<Address> addresses = new ArrayList<>();
        while (cursor.moveToNext()) {
            addresses.add(new Address(
                    cursor.getString(cursor.getColumnIndex("firstName")),
                    cursor.getString(cursor.getColumnIndex("lastName")),
                    cursor.getString(cursor.getColumnIndex("mobile")),
                    cursor.getString(cursor.getColumnIndex("address")),
                    cursor.getString(cursor.getColumnIndex("telNumber")),
                    cursor.getInt(cursor.getColumnIndex("provinceID")),
                    cursor.getInt(cursor.getColumnIndex("cityID")),
                    cursor.getString(cursor.getColumnIndex("postalCode")),
                    cursor.getString(cursor.getColumnIndex("description")),
                    cursor.getString(cursor.getColumnIndex("reciverID")),
                    cursor.getString(cursor.getColumnIndex("telPrefix"))
            ));
        }
        cursor.close();
        return addresses;
    }

    public MessageInbox getRecentUnreadMessage() {
        Calendar date = Calendar.getInstance();
        // The cutoff is three days before now, in milliseconds, so the date column must hold epoch
        // milliseconds, as inbox.date does when inserted. Among unread messages newer than that,
        // the one with the lowest id is returned, or an empty MessageInbox when none qualifies.
        date.add(Calendar.DAY_OF_MONTH, -3);
        long lastDate = date.getTimeInMillis();

        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where is_read = 0 and date >" + lastDate + " ORDER BY id ASC LIMIT 1", null);
        MessageInbox item = new MessageInbox();
        while (cursor.moveToNext()) {
            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            item.is_read = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            item.token = cursor.getString(cursor.getColumnIndex("token"));
            item.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            item.date = cursor.getLong(cursor.getColumnIndex("date"));
            item.url = cursor.getString(cursor.getColumnIndex("url"));
            item.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            item.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            item.price = cursor.getString(cursor.getColumnIndex("price"));
            item.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));
            item.popup = cursor.getString(cursor.getColumnIndex("popup"));
            item.popup_btn_pos = cursor.getString(cursor.getColumnIndex("popup_btn_pos"));
            item.popup_btn_neg = cursor.getString(cursor.getColumnIndex("popup_btn_neg"));
            item.img = cursor.getString(cursor.getColumnIndex("img"));
            item.params = cursor.getString(cursor.getColumnIndex("params"));
        }
        cursor.close();
        return item;
    }

    public void insertAddress(Address address) {
        // All eleven values are bound as text. The phone comes from getTelNumberValue here, while
        // updateAddress writes getTelNumber.
        getDatabase().execSQL("INSERT INTO address (firstName, lastName, mobile, telNumber, provinceID, cityID, address, postalCode, description, reciverID, telPrefix) VALUES  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{String.valueOf(address.getFirstName()), String.valueOf(address.getLastName()), String.valueOf(address.getMobile()), String.valueOf(address.getTelNumberValue()), String.valueOf(address.getProvinceID()), String.valueOf(address.getCityID()), String.valueOf(address.getAddress()), String.valueOf(address.getPostalCode()), String.valueOf(address.getDescription()), String.valueOf(address.getReceiverID()), String.valueOf(address.getTelPrefix())});
    }

    public boolean hasTransaction(String invoice, String type) {
        // True when one trans row has both this invoice number and this type.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans where invoice_number = ?"
                + " and type = ?", new String[]{String.valueOf(invoice), String.valueOf(type)});

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public Transaction getLatestTransaction() {
        // The newest transaction by timestamp, or an empty Transaction for an empty table. The
        // timestamp itself is not copied onto the result.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans order by timestamp desc limit 1", null);
        Transaction item = new Transaction();
        while (cursor.moveToNext()) {
            item.id = cursor.getInt(cursor.getColumnIndex("id"));
            item.type = cursor.getString(cursor.getColumnIndex("type"));
            item.price = cursor.getString(cursor.getColumnIndex("price"));
            item.date = cursor.getString(cursor.getColumnIndex("date"));
            item.time = cursor.getString(cursor.getColumnIndex("time"));
            item.invoice_number = cursor.getString(cursor.getColumnIndex("invoice_number"));
            item.trace_number = cursor.getString(cursor.getColumnIndex("trace_number"));
            item.point = cursor.getString(cursor.getColumnIndex("point"));
            item.status = cursor.getInt(cursor.getColumnIndex("status"));
            item.other_fields_json = cursor.getString(cursor.getColumnIndex("other_fields_json"));
            item.card_number = cursor.getString(cursor.getColumnIndex("card_number"));
            item.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            item.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            item.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            item.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            item.comment = cursor.getString(cursor.getColumnIndex("comment"));
            item.amount = cursor.getDouble(cursor.getColumnIndex("amount"));
            item.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
            item.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
            item.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
            item.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));
            item.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
            item.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));
        }
        cursor.close();
        return item;
    }

    /*
     * getColumnIndex returns -1 for a column name that is not in the result. The lint check for that
     * is silenced here, so every name read below must match the schema exactly.
     */
    // also declared above: private static Context appContext;

    // Binds every value as text, the same way the quoted SQL literals used to store them (null becomes "null").
    private static String[] asTextArgs(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // asTextArgs(7, true) yields {"7", "true"}, so a boolean is stored as its word unless
            // the caller converts it first. insertBillItem converts isAutoPay to 1 or 0 but passes
            // isActive unchanged.
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    public void insertBannerSlide(ServiceInfo s) {
        // Service id, parent and URLs are bound as text; getBannerSlides reads them back in id
        // order.
        getDatabase().execSQL("INSERT INTO banner_slider(sid,imgurl,weburl,parent,webviewurl) VALUES (?,?,?,?,? )",
                asTextArgs(s.serviceId, s.imageUrl, s.webUrl, s.parentServiceId, s.webViewUrl));
    }

    public void deleteProfileByNationalCode(String s) {
        // Removes every profile row with this national code.
        getDatabase().execSQL("DELETE from profile where nationalCode = ? ", asTextArgs(s));
    }

    public ArrayList<Alarm> getAlarms() {
        // Every alarm in table order, with the schedule fields kept as text.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM alarms", null);
        ArrayList<Alarm> ns = new ArrayList<>();
        while (cursor.moveToNext()) {
            Alarm n = new Alarm();

            n.id = cursor.getInt(cursor.getColumnIndex("id"));
            n.purchase_id = cursor.getString(cursor.getColumnIndex("purchase_id"));
            n.day_of_month = cursor.getString(cursor.getColumnIndex("day_of_month"));
            n.day_of_week = cursor.getString(cursor.getColumnIndex("day_of_week"));
            n.hour = cursor.getString(cursor.getColumnIndex("hour"));
            n.repeat_mode = cursor.getString(cursor.getColumnIndex("repeat_mode"));
            n.isEnable = cursor.getString(cursor.getColumnIndex("isEnable"));

            ns.add(n);
        }
        cursor.close();

        return ns;
    }
    public String getLotusTitleByCode(String code){
        String answer = "";
        // The first title for the code, or an empty string when none matches.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM lotus where code = ? ", asTextArgs(code));

        if (cursor.moveToNext()) {
            answer = cursor.getString(cursor.getColumnIndex("title"));
        }
        cursor.close();

        return answer;
    }
    public void insertBasketItem(BasketItem basketItem) {

        // getQuantity is bound twice, into num and Quantity, and the product image goes into
        // cardImage. The readers use Quantity and cardImage.
        getDatabase().execSQL("INSERT INTO basket (name, pocket, num, price, total, cardImage, basketItemID, pocketID, productID, productName, Quantity, pocketImage) VALUES " +
                " (?, ?, ?, ?, ? ," +
                "?, ?, ?, ?, ?, ?, ?)",
                asTextArgs(basketItem.getTextOnCard(), basketItem.getPocketEntity().getName(), basketItem.getQuantity(), basketItem.getPrice(), basketItem.getTotal(),
                        basketItem.getProduct().getImageUrl(), basketItem.getBasketItemID(), basketItem.getPocketID(), basketItem.getProduct().getProductID(), basketItem.getProduct().getProductName(), basketItem.getQuantity(), basketItem.getPocketImage()));


    }

    public void deleteProfiles() {
        // Removes every profile row.
        getDatabase().execSQL("DELETE from profile");
    }


    public ArrayList<ServiceInfo> getBannerSlides() {


        // Every slide in id order; getBannerSlidesByParent applies a parent filter to the same
        // mapping.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM banner_slider order by id ASC", null);
        ArrayList<ServiceInfo> services = new ArrayList<ServiceInfo>();
        while (cursor.moveToNext()) {
            ServiceInfo serviceInfo = new ServiceInfo();

            serviceInfo.serviceId = cursor.getInt(cursor.getColumnIndex("sid"));
            serviceInfo.imageUrl = cursor.getString(cursor.getColumnIndex("imgurl"));
            serviceInfo.webUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            serviceInfo.webViewUrl = cursor.getString(cursor.getColumnIndex("webviewurl"));


            serviceInfo.parentServiceId = cursor.getInt(cursor.getColumnIndex("parent"));

            services.add(serviceInfo);
        }
        cursor.close();
        return services;

    }





    public MessageInbox getMessageById(int message_id) {
        // The id is spliced in unquoted. An empty MessageInbox is returned when no row matches.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where id = " + message_id, null);
        MessageInbox messageInbox = new MessageInbox();
        while (cursor.moveToNext()) {


            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            messageInbox.is_read = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));

            messageInbox.popup = cursor.getString(cursor.getColumnIndex("popup"));
            messageInbox.popup_btn_pos = cursor.getString(cursor.getColumnIndex("popup_btn_pos"));
            messageInbox.popup_btn_neg = cursor.getString(cursor.getColumnIndex("popup_btn_neg"));


            messageInbox.img = cursor.getString(cursor.getColumnIndex("img"));

            messageInbox.params = cursor.getString(cursor.getColumnIndex("params"));


        }
        cursor.close();
        return messageInbox;
    }

    public void insertBillItem(BillingItem billingItem) {
        billingItem.position = 0;
        // The new row is written with position 0, then every row's position, the new one included,
        // goes up by one. Existing items at 1 and 2 move to 2 and 3 and the new item takes 1, so
        // the latest item sorts first. The caller's object keeps position 0.
        getDatabase().execSQL("INSERT INTO bill_item(name,shenaseh,phone,type,position,isActive,server_id,n_code,sh_gaz,billtypeid,autopay) VALUES (?,?,?,?,?,?,?,?,?,?,? )",
                asTextArgs(billingItem.name, billingItem.shenaseh, billingItem.phone, billingItem.type, billingItem.position, billingItem.isActive, billingItem.server_id, billingItem.n_code, billingItem.sh_gaz, billingItem.billTypeId, (billingItem.isAutoPay ? 1 : 0)));
        getDatabase().execSQL("UPDATE bill_item SET position = position+1");
    }

    public void insertKahrobaTransaction(String date, String amount, String card, String network) {
        try {
            // SQLException is printed and dropped; other exceptions reach the caller.
            getDatabase().execSQL("INSERT INTO kahroba_trans (date, amount, card, network) VALUES (?,?,?,? )",
                    asTextArgs(date, amount, card, network));

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }


    public ArrayList<ServiceInfo> getBannerSlidesByParent(int parentId) {
        // parentId is spliced in unquoted, and slides are returned in id order.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM banner_slider where parent =" + parentId + " order by id ASC", null);
        ArrayList<ServiceInfo> services = new ArrayList<ServiceInfo>();
        while (cursor.moveToNext()) {
            ServiceInfo serviceInfo = new ServiceInfo();

            serviceInfo.serviceId = cursor.getInt(cursor.getColumnIndex("sid"));
            serviceInfo.imageUrl = cursor.getString(cursor.getColumnIndex("imgurl"));
            serviceInfo.webUrl = cursor.getString(cursor.getColumnIndex("weburl"));
            serviceInfo.webViewUrl = cursor.getString(cursor.getColumnIndex("webviewurl"));

            serviceInfo.parentServiceId = cursor.getInt(cursor.getColumnIndex("parent"));

            services.add(serviceInfo);
        }
        cursor.close();
        return services;

    }



    public int getUnreadMessageCount() {
        try {
            // Counts messages whose is_read is 0. Any exception, such as a missing handle, gives
            // 0.
            Cursor cursor = getDatabase().rawQuery("SELECT count(id) from message where is_read = 0  ", null);
            int count = 0;
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }

            cursor.close();
            return count;
        } catch (Exception ignored) {

        }
        return 0;
    }

    public void insertBillManagement(Bills bills) {
        // isAutomatic goes through String.valueOf, so the stored text depends on its Java type.
        // The readers compare is_auotomatic with 0 and 1.
        getDatabase().execSQL("INSERT INTO bill_management(bill_id,payment_id,payed,year,month,day,is_auotomatic) VALUES (?,?,?,?,?,?,? )",
                asTextArgs(bills.bill_id, bills.payment_id, bills.payed, bills.year, bills.month, bills.day, bills.isAutomatic));
    }









    public void clearCurrentPlaque() {
        // Clears the current flag on every plaque; updatePlaque or insertPlaque can then set it on
        // one.
        getDatabase().execSQL("UPDATE plaque SET isCurrent= 0 ");

    }




    @Deprecated
    public ArrayList<Card> getLegacyCards() {
        // Rows of cards whose ver is 0, with the number kept as stored rather than decoded.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM cards where ver = 0", null);
        ArrayList<Card> cardList = new ArrayList<Card>();
        while (cursor.moveToNext()) {
            Card card = new Card();

            card.id = cursor.getInt(cursor.getColumnIndex("id"));
            card.name = cursor.getString(cursor.getColumnIndex("name"));
            card.number = cursor.getString(cursor.getColumnIndex("number"));
            card.logo = cursor.getString(cursor.getColumnIndex("logo"));
            card.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));

            card.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            card.ExpM = cursor.getString(cursor.getColumnIndex("expm"));

            card.position = cursor.getInt(cursor.getColumnIndex("position"));
            card.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            card.tsm = cursor.getInt(cursor.getColumnIndex("tsm")) == 1;



            cardList.add(card);
        }
        cursor.close();
        return cardList;
    }

    public ArrayList<MessageInbox> getRecentMessages() {
        Calendar calendar = Calendar.getInstance();
        // Messages newer than thirty days before now, by date descending, using the same
        // epoch-millisecond comparison as getRecentUnreadMessage.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        long time = calendar.getTimeInMillis();

        Cursor cursor = getDatabase().rawQuery("SELECT * FROM message where date >" + time + " ORDER BY date DESC", null);
        ArrayList<MessageInbox> messageInboxes = new ArrayList<MessageInbox>();
        while (cursor.moveToNext()) {
            MessageInbox messageInbox = new MessageInbox();
            messageInbox.id = cursor.getInt(cursor.getColumnIndex("id"));
            messageInbox.is_read = cursor.getInt(cursor.getColumnIndex("is_read")) == 1;
            messageInbox.title = cursor.getString(cursor.getColumnIndex("title"));
            messageInbox.token = cursor.getString(cursor.getColumnIndex("token"));
            messageInbox.message_content = cursor.getString(cursor.getColumnIndex("message_content"));
            messageInbox.date = cursor.getLong(cursor.getColumnIndex("date"));
            messageInbox.url = cursor.getString(cursor.getColumnIndex("url"));
            messageInbox.target_id = cursor.getString(cursor.getColumnIndex("target_id"));
            messageInbox.institute_id = cursor.getString(cursor.getColumnIndex("institute_id"));
            messageInbox.price = cursor.getString(cursor.getColumnIndex("price"));
            messageInbox.entity_id = cursor.getString(cursor.getColumnIndex("entity_id"));

            messageInbox.popup = cursor.getString(cursor.getColumnIndex("popup"));
            messageInbox.popup_btn_pos = cursor.getString(cursor.getColumnIndex("popup_btn_pos"));
            messageInbox.popup_btn_neg = cursor.getString(cursor.getColumnIndex("popup_btn_neg"));


            messageInbox.img = cursor.getString(cursor.getColumnIndex("img"));

            messageInbox.params = cursor.getString(cursor.getColumnIndex("params"));
            messageInboxes.add(messageInbox);
        }
        cursor.close();
        return messageInboxes;
    }

    public void insertBillItems(ArrayList<BillingItem> billingItems) {
        // All items go in under one transaction. Each insert is followed by the same position
        // shift as in insertBillItem, so later list items end with lower positions: inserting A
        // then B into an empty table leaves B at 1 and A at 2.
        getDatabase().beginTransaction();
        try {
            for (BillingItem billingItem : billingItems) {
                billingItem.position = 0;
                getDatabase().execSQL("INSERT INTO bill_item(name,shenaseh,phone,type,position,isActive,server_id,n_code,sh_gaz,billtypeid,autopay) VALUES (?,?,?,?,?,?,?,?,?,?,? )",
                        asTextArgs(billingItem.name, billingItem.shenaseh, billingItem.phone, billingItem.type, billingItem.position, billingItem.isActive, billingItem.server_id, billingItem.n_code, billingItem.sh_gaz, billingItem.billTypeId, (billingItem.isAutoPay ? 1 : 0)));
                getDatabase().execSQL("UPDATE bill_item SET position = position+1");
            }
            getDatabase().setTransactionSuccessful();
        } catch (Exception exception) {
            // The exception is printed and not rethrown. With setTransactionSuccessful skipped,
            // endTransaction in the finally block rolls back the whole batch, and the caller sees
            // a normal return.
            exception.printStackTrace();
        } finally {

            getDatabase().endTransaction();
        }
    }

    public void updateAddress(Address address) {
        // Matched by reciverID. The phone comes from getTelNumber, whereas insertAddress stores
        // getTelNumberValue.
        getDatabase().execSQL("UPDATE address SET firstName = ?, " +
                "lastName = ?, mobile = ? , " +
                "address = ? , telNumber = ?, " +
                "provinceID = ? , cityID = ? , " +
                "postalCode = ? , description = ? , " +
                "telPrefix = ? where reciverID = ?",
                asTextArgs(address.getFirstName(), address.getLastName(), address.getMobile(), address.getAddress(), address.getTelNumber(),
                        address.getProvinceID(), address.getCityID(), address.getPostalCode(), address.getDescription(), address.getTelPrefix(),
                        address.getReceiverID()));
    }

    public ArrayList<Card> getCardsByDestination2(String destination) {
        // Merges both card tables for one destination text: cards rows first, in position order,
        // then parsiCards rows in table order. Numbers from both tables are decoded before
        // comparison.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM cards where is_destination = ? ORDER BY position ASC", asTextArgs(destination));
        ArrayList<Card> cardList = new ArrayList<Card>();
        while (cursor.moveToNext()) {
            Card card = new Card();

            card.id = cursor.getInt(cursor.getColumnIndex("id"));
            card.name = cursor.getString(cursor.getColumnIndex("name"));
            card.number = StringUtils.decodeCardNumber(cursor.getString(cursor.getColumnIndex("number")));
            card.logo = cursor.getString(cursor.getColumnIndex("logo"));
            card.is_destination = cursor.getString(cursor.getColumnIndex("is_destination"));

            card.ExpY = cursor.getString(cursor.getColumnIndex("expy"));
            card.ExpM = cursor.getString(cursor.getColumnIndex("expm"));
            card.alias = cursor.getString(cursor.getColumnIndex("alias"));

            card.position = cursor.getInt(cursor.getColumnIndex("position"));
            card.ver = cursor.getInt(cursor.getColumnIndex("ver"));
            card.tsm = cursor.getInt(cursor.getColumnIndex("tsm")) == 1;



            cardList.add(card);
        }
        cursor.close();
        // Because parsiCards is read second, a number present in both tables keeps its cards
        // entry, and the parsiCards one is skipped.
        Cursor cursor2 = getDatabase().rawQuery("SELECT * FROM parsiCards where is_destination = ?", asTextArgs(destination));
        while (cursor2.moveToNext()) {
            Card card = new Card();

            card.id = cursor2.getInt(cursor2.getColumnIndex("id"));
            card.name = cursor2.getString(cursor2.getColumnIndex("name"));
            card.number = StringUtils.decodeCardNumber(cursor2.getString(cursor2.getColumnIndex("number")));
            card.logo = cursor2.getString(cursor2.getColumnIndex("logo"));
            card.is_destination = cursor2.getString(cursor2.getColumnIndex("is_destination"));

            if (cursor2.getInt(cursor2.getColumnIndex("isActive")) == 0) {
                card.isActive = false;
            } else {
                card.isActive = true;
            }

            card.phone = cursor2.getString(cursor2.getColumnIndex("phone"));
            card.status = cursor2.getString(cursor2.getColumnIndex("status"));

            card.ExpY = cursor2.getString(cursor2.getColumnIndex("expy"));
            card.ExpM = cursor2.getString(cursor2.getColumnIndex("expm"));

            card.ver = cursor2.getInt(cursor2.getColumnIndex("ver"));

            // skip cards whose number is already in the list
            boolean doubleCard = false;
            // With cards holding X and parsiCards holding X and Y, the result is the cards X
            // followed by Y.
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).number.equals(card.number)) {
                    doubleCard = true;
                    break;
                } else doubleCard = false;
            }
            if (!doubleCard)
                cardList.add(card);
        }
        cursor2.close();
        return cardList;
    }


    @Deprecated
    public ArrayList<Transaction> getLegacyTransactions() {
        // Every trans row, oldest id first. ver is not copied onto the results.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM trans ORDER BY id ASC", null);
        ArrayList<Transaction> transactions = new ArrayList<Transaction>();
        while (cursor.moveToNext()) {
            Transaction transaction = new Transaction();
            transaction.id = cursor.getInt(cursor.getColumnIndex("id"));

            transaction.type = cursor.getString(cursor.getColumnIndex("type"));

            transaction.price = cursor.getString(cursor.getColumnIndex("price"));
            transaction.date = cursor.getString(cursor.getColumnIndex("date"));
            transaction.time = cursor.getString(cursor.getColumnIndex("time"));
            transaction.invoice_number = cursor.getString(cursor.getColumnIndex("invoice_number"));
            transaction.trace_number = cursor.getString(cursor.getColumnIndex("trace_number"));
            transaction.point = cursor.getString(cursor.getColumnIndex("point"));
            transaction.status = cursor.getInt(cursor.getColumnIndex("status"));
            transaction.other_fields_json = cursor.getString(cursor.getColumnIndex("other_fields_json"));
            transaction.card_number = cursor.getString(cursor.getColumnIndex("card_number"));
            transaction.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            transaction.type_id = cursor.getInt(cursor.getColumnIndex("type_id"));
            transaction.isConfirmed = cursor.getInt(cursor.getColumnIndex("confirmed")) == 1;
            transaction.trans_id = cursor.getString(cursor.getColumnIndex("trans_id"));
            transaction.title = cursor.getString(cursor.getColumnIndex("title"));
            transaction.comment = cursor.getString(cursor.getColumnIndex("comment"));
            transaction.amount = cursor.getDouble(cursor.getColumnIndex("amount"));

            transaction.metroExpireDate = cursor.getString(cursor.getColumnIndex("metro_expire_date"));
            transaction.metroExpireTime = cursor.getString(cursor.getColumnIndex("metro_expire_time"));
            transaction.metroFavaRRN = cursor.getString(cursor.getColumnIndex("metro_fava_rrn"));
            transaction.metroQuantity = cursor.getString(cursor.getColumnIndex("metro_quantity"));


            transaction.eliteCarTag = cursor.getString(cursor.getColumnIndex("elite_car_tag"));
            transaction.eliteFabaRNN = cursor.getString(cursor.getColumnIndex("elite_fava_rrn"));


            transactions.add(transaction);
        }
        cursor.close();
        return transactions;
    }



    public void insertCard2(Card card) {
        // Unlike insertCard, the incoming number is decrypted first and encrypted again at
        // binding, so the caller must pass an already encrypted number. Afterwards the caller's
        // object holds the decrypted number.
        card.ver = 1;

        String key = new Sec().getCA("com.telnono.lib.mpl");
        AesDecryptor decryptor  = new AesDecryptor(key);
        card.number =  decryptor.decrypt(card.number);


        // Position follows the highest existing one among cards with the same destination, so the
        // first card gets 1.
        Cursor cursor = getDatabase().rawQuery("SELECT MAX(position) from cards WHERE is_destination = ? ", asTextArgs(card.is_destination));

        if (cursor.moveToFirst()) {
            card.position = cursor.getInt(0) + 1;
        }
        // A name that is the literal text "null" is stored as an empty string.
        if(card.name.equals("null")){card.name = "";}
        getDatabase().execSQL("INSERT INTO cards (name,number,logo,expy,expm,is_destination,position,ver,alias,tsm) VALUES (?,?,?,?,?,?,?,?,?,?)",
                asTextArgs(card.name, decryptor.encrypt(card.number), card.logo, card.ExpY, card.ExpM, card.is_destination, card.position, card.ver, card.alias, (card.tsm ? 1 : 0)));
        cursor.close();
    }

    public void updateBasketItem(BasketItem basketItem) {
        // Quantity appears twice in the SET list and gets the same value both times. Rows are
        // matched by basketItemID.
        getDatabase().execSQL("UPDATE basket SET name = ?, " +
                "pocket = ?, Quantity = ? , " +
                "price = ? , " +
                "total = ?, cardImage = ? , " +
                "Quantity = ? , " +
                "pocketImage = ? , pocketID = ? where basketItemID = ?",
                asTextArgs(basketItem.getTextOnCard(), basketItem.getPocketEntity().getName(), basketItem.getQuantity(), basketItem.getPrice(),
                        basketItem.getTotal(), basketItem.getProduct().getImageUrl(), basketItem.getQuantity(),
                        basketItem.getPocketImage(), basketItem.getPocketID(), basketItem.getBasketItemID()));


    }



    public void insertTransaction(Transaction transaction) {

        // SQLException is printed and dropped here. saveTransactions calls insertTransactionRow
        // directly, so there a failure propagates to its handler and rolls back the batch.
        try {
            insertTransactionRow(transaction);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void insertTransactionRow(Transaction transaction) {
            // Twenty-four columns, all bound as text. A null trans_id is stored as empty text
            // rather than "null", and confirmed is stored as 1 or 0.
            getDatabase().execSQL("INSERT INTO trans (type, card_number, price, date, time, invoice_number, trace_number, point, status,timestamp,other_fields_json,metro_expire_date," +
                    "metro_expire_time,metro_fava_rrn,metro_quantity,elite_car_tag,elite_fava_rrn,type_id,trans_id,confirmed,title,comment,amount,ver) VALUES (?,?,?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?,?,? )",
                    asTextArgs(transaction.type, transaction.card_number, transaction.price, transaction.date, transaction.time, transaction.invoice_number, transaction.trace_number, transaction.point, transaction.status, transaction.timestamp, transaction.other_fields_json, transaction.metroExpireDate,
                            transaction.metroExpireTime, transaction.metroFavaRRN, transaction.metroQuantity, transaction.eliteCarTag, transaction.eliteFabaRNN, transaction.type_id, (transaction.trans_id == null ? "" : transaction.trans_id), (transaction.isConfirmed ? 1 : 0), transaction.title, transaction.comment, transaction.amount, transaction.ver));
    }

    /*
     * getColumnIndex returns -1 for a missing column, and the cursor getters then throw. Every column
     * read below must exist in its table.
     */
    // also declared above: private static Context appContext;
    // also declared above: private final ExecutorService executor = Executors.newSingleThreadExecutor();
    // also declared above: private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ArrayList<CharityListObject> getCharityList() {
        // Newest id first; only id, term_no and title are copied.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list order by id desc", null);
        ArrayList<CharityListObject> arrayList = new ArrayList<CharityListObject>();
        while (query.moveToNext()) {
            CharityListObject p = new CharityListObject();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.term_no = query.getInt(query.getColumnIndex("term_no"));
            p.title = query.getString(query.getColumnIndex("title"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public ArrayList<NewsList> getActiveNews() {
        String expire = String.valueOf(System.currentTimeMillis());
        // messageExpDateTime is compared with the current time in milliseconds, so news whose
        // expiry is now or later is kept. The column has to hold epoch milliseconds for this to
        // work.
        String query = "SELECT * FROM news_list WHERE messageExpDateTime >= " + expire;
        Cursor cursor = getDatabase().rawQuery(query, null);
        ArrayList<NewsList> list = new ArrayList<>();

        while (cursor.moveToNext()) {
            NewsList item = new NewsList();
            item.id = cursor.getString(cursor.getColumnIndex("id"));
            item.title = cursor.getString(cursor.getColumnIndex("title"));
            item.messageContent = cursor.getString(cursor.getColumnIndex("messageContent"));
            item.moreLink = cursor.getString(cursor.getColumnIndex("moreLink"));
            item.createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            item.messageDateTime = cursor.getString(cursor.getColumnIndex("messageDateTime"));
            item.messageExpDateTime = cursor.getString(cursor.getColumnIndex("messageExpDateTime"));
            list.add(item);
        }

        cursor.close();
        return list;
    }

    public void saveCharityList(ArrayList<TermInfo> arrayList) {
        // Both charity tables are emptied first, so a null or empty list leaves them empty. id is
        // bound as NULL, and only term_no and title are filled.
        getDatabase().execSQL("DELETE FROM charity_subject_kind_list");
        getDatabase().execSQL("DELETE FROM charity_list");
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                getDatabase().execSQL("INSERT INTO charity_list (id, term_no, title) VALUES (null, ?, ?)",
                        new Object[]{String.valueOf(arrayList.get(i).termNo), String.valueOf(arrayList.get(i).title)});
            }
        }
    }

    public void updateBillItem(BillingItem billingItem) {
        // autopay is spliced in as '1' or '0', while the other ten values are bound. isActive is
        // stored as the text of the boolean, which getActiveBillItems compares with 'true'.
        getDatabase().execSQL(
                "UPDATE bill_item SET " +
                        " name=? " +
                        " ,shenaseh=? " +
                        " ,sh_gaz=? " +
                        " ,phone=? " +
                        " ,type=? " +
                        " ,position=? " +
                        " ,server_id=? " +
                        " ,n_code=? " +
                        " ,isActive=? " +
                        " ,billtypeid=? " +
                        " ,autopay='" + (billingItem.isAutoPay ? 1 : 0) + "' " +
                        " where id = ? ",
                new Object[]{
                        String.valueOf(billingItem.name),
                        String.valueOf(billingItem.shenaseh),
                        String.valueOf(billingItem.sh_gaz),
                        String.valueOf(billingItem.phone),
                        String.valueOf(billingItem.type),
                        String.valueOf(billingItem.position),
                        String.valueOf(billingItem.server_id),
                        String.valueOf(billingItem.n_code),
                        String.valueOf(billingItem.isActive),
                        String.valueOf(billingItem.billTypeId),
                        String.valueOf(billingItem.id)});
    }

    public void saveTransactions(ArrayList<com.telnono.lib.mpl.co.model.TransactionInfo> list) {
        // All inserts share one transaction. Each date string is parsed into a Calendar that
        // supplies the date and time columns and the timestamp. type holds the original title of
        // the service DaoRegistry finds for the service id, and ver is set to 2.
        getDatabase().beginTransaction();
        try {

            for (com.telnono.lib.mpl.co.model.TransactionInfo ca : list) {
                Transaction trn = new Transaction();
                Calendar cal = DateUtil.parseCalendar(ca.getTransDate());
                trn.date = DateUtils.formatPersianDate(cal.getTimeInMillis());
                trn.time = DateUtils.formatTime(cal.getTimeInMillis());
                trn.status = ca.getStatus();
                trn.type = DaoRegistry.getInstance(appContext).serviceDao.getService(ca.getServiceId()).getOriginalTitle();
                trn.type_id = ca.getServiceId();
                trn.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(ca.getAdditionalData());
                trn.timestamp = cal.getTimeInMillis();
                trn.ver = 2;
                trn.trans_id = ca.getTransId();
                trn.isConfirmed = ca.isConfirmed();
                trn.title = ca.getTitle();
                trn.comment = ca.getComment();
                trn.amount = ca.getAmount();
                // insertTransactionRow lets SQLException through. Any failure, including a failed
                // parse or lookup, skips setTransactionSuccessful, so endTransaction rolls back
                // every row of the batch and the exception is only printed.
                insertTransactionRow(trn);

            }
            getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            getDatabase().endTransaction();
        }
    }

    public CharityListObject getCharityByTermNo(String termNo) {
        // The last matching row wins, and an empty object comes back when no term matches.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list where term_no = ?  ", new String[]{String.valueOf(termNo)});
        CharityListObject p = new CharityListObject();
        while (query.moveToNext()) {
            p.id = query.getInt(query.getColumnIndex("id"));
            p.term_no = query.getInt(query.getColumnIndex("term_no"));
            p.title = query.getString(query.getColumnIndex("title"));
        }
        query.close();
        return p;
    }

    @Deprecated
    public ArrayList<Transaction> getTransactions() {
        // Reads the older transactions table. The timestamp is not read from a column but rebuilt
        // from the date and time text by DateUtils.getDateTimeMillis.
        Cursor query = getDatabase().rawQuery("SELECT * FROM transactions ORDER BY id ASC", null);
        ArrayList<Transaction> arrayList = new ArrayList<Transaction>();
        while (query.moveToNext()) {
            Transaction p = new Transaction();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.type = query.getString(query.getColumnIndex("type"));
            p.price = query.getString(query.getColumnIndex("price"));
            p.date = query.getString(query.getColumnIndex("date"));
            p.time = query.getString(query.getColumnIndex("time"));
            p.invoice_number = query.getString(query.getColumnIndex("invoice_number"));
            p.trace_number = query.getString(query.getColumnIndex("trace_number"));
            p.point = query.getString(query.getColumnIndex("point"));
            p.status = query.getInt(query.getColumnIndex("status"));
            p.other_fields_json = query.getString(query.getColumnIndex("other_fields_json"));
            p.card_number = query.getString(query.getColumnIndex("card_number"));
            long j = DateUtils.getDateTimeMillis(p.date, p.time);
            p.timestamp = j;
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void updateBillPosition(BillingItem billingItem) {
        // Only position changes, matched by id; the other rows are not shifted, unlike in
        // insertBillItem.
        getDatabase().execSQL("UPDATE bill_item SET position=? where id = ? ",
                new Object[]{String.valueOf(billingItem.position), String.valueOf(billingItem.id)});

    }

    public boolean hasPaData(String data) {
        // True when some pa row holds exactly this text.
        Cursor query = getDatabase().rawQuery("SELECT * FROM pa where data =?", new String[]{String.valueOf(data)});
        if (query.moveToNext()) {
            query.close();
            return true;
        }
        query.close();
        return false;
    }

    public ArrayList<DownloadFile> getDownloads() {
        // Every download, newest id first.
        Cursor query = getDatabase().rawQuery("SELECT * FROM downloads ORDER BY id DESC", null);
        ArrayList<DownloadFile> arrayList = new ArrayList<DownloadFile>();
        while (query.moveToNext()) {
            DownloadFile p = new DownloadFile();
            p.setId(query.getInt(query.getColumnIndex("id")));
            p.setUri(query.getString(query.getColumnIndex("uri")));
            p.setMime(query.getString(query.getColumnIndex("mime")));
            p.setFilename(query.getString(query.getColumnIndex("filename")));
            p.setDate(query.getString(query.getColumnIndex("date")));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public ArrayList<BankBins> getOtpBankBins() {
        // Only bins with is_otp set to 1; id is parsed from text as in getBankBins.
        Cursor query = getDatabase().rawQuery("SELECT * FROM four_factor_bank_bins where is_otp =1", null);
        ArrayList<BankBins> arrayList = new ArrayList<BankBins>();
        while (query.moveToNext()) {
            BankBins p = new BankBins();
            p.id = Integer.valueOf(query.getString(query.getColumnIndex("id")));
            p.number = query.getString(query.getColumnIndex("number"));
            p.min_amount = query.getInt(query.getColumnIndex("min_amount"));
            p.isOtpActive = query.getInt(query.getColumnIndex("is_otp")) == 1 ? true : false;
            p.isTransferActive = query.getInt(query.getColumnIndex("is_transfer")) == 1 ? true : false;
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void insertDownload(DownloadFile downloadFile) {
        // Inserted without an id. getDownloads lists rows newest id first, and deleteDownload
        // removes one by id.
        getDatabase().execSQL("" +
                        "INSERT INTO " +
                        "downloads (uri,mime,filename,date) " +
                        "VALUES (?,?,?,?)",
                new Object[]{
                        String.valueOf(downloadFile.uri),
                        String.valueOf(downloadFile.mime),
                        String.valueOf(downloadFile.filename),
                        String.valueOf(downloadFile.date)});

    }

    public void updateCard2(Card card) {
        // Updates the cards table, where updateCard targets parsiCards. ver 1 is written, the
        // caller's number is replaced by its encrypted form, and tsm is spliced in as '1' or '0'.
        card.ver = 1;
        Sec sec = new Sec();
        String CA = sec.getCA("com.telnono.lib.mpl");
        AesDecryptor aes = new AesDecryptor(CA);
        card.number = aes.encrypt(card.number);

        if (card.name.equals("null"))
            card.name = "";
        getDatabase().execSQL(
                "UPDATE cards SET " +
                        "name=?" +
                        ", number = ?" +
                        ", expy = ?" +
                        ", expm = ?" +
                        " , is_destination = ?" +
                        " , position = ?" +
                        " , ver = ?" +
                        " , alias = ?" +
                        " , tsm = '" + (card.tsm ? 1 : 0) +
                        "' where id = ? ",
                new Object[]{
                        String.valueOf(card.name),
                        String.valueOf(card.number),
                        String.valueOf(card.ExpY),
                        String.valueOf(card.ExpM),
                        String.valueOf(card.is_destination),
                        String.valueOf(card.position),
                        String.valueOf(card.ver),
                        String.valueOf(card.alias),
                        String.valueOf(card.id)});
    }

    public ArrayList<FavoriteItem> getFavorites(int parentId) {
        // parentId is spliced in as a quoted literal. fav 0 reads as not favorite and any other
        // value as favorite.
        Cursor query = getDatabase().rawQuery("SELECT * FROM favorites_list where parentId='" + parentId + "' ", null);
        ArrayList<FavoriteItem> arrayList = new ArrayList<FavoriteItem>();
        while (query.moveToNext()) {
            FavoriteItem p = new FavoriteItem<>();
            p.setId(query.getInt(query.getColumnIndex("id")));
            p.setName(query.getString(query.getColumnIndex("name")));
            p.setItemId(query.getInt(query.getColumnIndex("itemId")));
            p.setParentId(query.getInt(query.getColumnIndex("parentId")));
            int fav = query.getInt(query.getColumnIndex("fav"));
            if (fav == 0)
                p.setFav(false);
            else
                p.setFav(true);

            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public ArrayList<OtpCard> getOtpCards() {
        // Newest first, with the number as stored by insertOtpCard.
        Cursor query = getDatabase().rawQuery("SELECT * FROM otpCards ORDER BY id DESC", null);
        ArrayList<OtpCard> arrayList = new ArrayList<OtpCard>();
        while (query.moveToNext()) {
            OtpCard p = new OtpCard();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.number = query.getString(query.getColumnIndex("number"));
            p.comment = query.getString(query.getColumnIndex("comment"));
            p.token = query.getString(query.getColumnIndex("token"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void insertFavorite(FavoriteItem favoriteItem) {
        // The favorite flag is spliced in as '1' or '0' and the other three values are bound;
        // deleteFavorite later matches on itemId and parentId.
        getDatabase().execSQL("" +
                        "INSERT INTO " +
                        "favorites_list (name,itemId,parentId,fav) " +
                        "VALUES (?,?,?,'" +
                        (favoriteItem.isFavorite() ? 1 : 0) + "')",
                new Object[]{
                        String.valueOf(favoriteItem.getName()),
                        String.valueOf(favoriteItem.getItemId()),
                        String.valueOf(favoriteItem.getParentId())});

    }

    public void renameCard(String cardNumber, String name, boolean isDestination) {
        // Uses findCard on the cards table, unlike updateCardName, which goes through getCard on
        // parsiCards. Both persist through cardDao from DaoRegistry.
        Card card = findCard(cardNumber, String.valueOf(isDestination));
        card.name = name;
        card.is_destination = String.valueOf(isDestination);
        DaoRegistry.getInstance(appContext).cardDao.update(card);

    }

    public void deleteAddressesByReceiver(long receiverId) {
        // Removes every address row for this receiver id, spliced in as quoted text.
        getDatabase().execSQL("DELETE from address where reciverID = '" + String.valueOf(receiverId) + "'");
    }

    public ArrayList<GiftCardObject> getCharityGroups() {
        // One row per term number across all charities, with the same grouping behaviour described
        // for getVipCharities.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list  GROUP BY term_no", null);
        ArrayList<GiftCardObject> arrayList = new ArrayList<GiftCardObject>();
        while (query.moveToNext()) {
            GiftCardObject p = new GiftCardObject();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.term_no = query.getInt(query.getColumnIndex("term_no"));
            p.parent_id = query.getInt(query.getColumnIndex("parent_id"));
            p.title = query.getString(query.getColumnIndex("title"));
            p.IsVIP = query.getString(query.getColumnIndex("IsVIP"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public void saveBankBins(ArrayList<BankBins> arrayList) {
        // The table is cleared only when the list has rows, so a null or empty list keeps the old
        // bins, unlike the traffic plan savers. id is spliced in as a number and the two flags as
        // '1' or '0'; number and min_amount are bound.
        if (arrayList != null && arrayList.size() > 0) {
            getDatabase().execSQL("DELETE FROM four_factor_bank_bins");

            for (int i = 0; i < arrayList.size(); i++) {
                getDatabase().execSQL("" +
                                "INSERT INTO four_factor_bank_bins (id," +
                                " number, min_amount, is_transfer, is_otp) VALUES (" +
                                arrayList.get(i).id + ", ?, ?, '" +
                                (arrayList.get(i).isTransferActive ? 1 : 0) + "', '" +
                                (arrayList.get(i).isOtpActive ? 1 : 0) + "')",
                        new Object[]{
                                String.valueOf(arrayList.get(i).number),
                                String.valueOf(arrayList.get(i).min_amount)});
            }
        }
    }

    public void updateConfiguration(String configName, String value) {
        // ensureConfiguration makes sure a row exists so the UPDATE has something to change. With
        // no row for "x", updateConfiguration("x", "1") inserts ("x", "") and then sets it to "1".
        ensureConfiguration(configName);
        getDatabase().execSQL("UPDATE configuration SET value = ? where name = ?",
                new Object[]{String.valueOf(value), String.valueOf(configName)});
    }

    public void deleteAllAddresses() {
        // Removes every address row for all receivers.
        getDatabase().execSQL("DELETE from address");
    }

    public ArrayList<GiftCardObject> getCharityByKind(int kindId) {
        // kindId is spliced in as a quoted literal. Rows are grouped by term_no like
        // getCharityGroups, and kind_id is also copied.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list where kind_id = '" + kindId + "'  GROUP BY term_no", null);
        ArrayList<GiftCardObject> arrayList = new ArrayList<GiftCardObject>();
        while (query.moveToNext()) {
            GiftCardObject p = new GiftCardObject();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.term_no = query.getInt(query.getColumnIndex("term_no"));
            p.parent_id = query.getInt(query.getColumnIndex("parent_id"));
            p.title = query.getString(query.getColumnIndex("title"));
            p.IsVIP = query.getString(query.getColumnIndex("IsVIP"));
            p.kind_id = query.getInt(query.getColumnIndex("kind_id"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public Card getCard(String pan, String is_destination) {
        // Reads parsiCards for one destination text; updateCardName uses this lookup.
        Cursor query = getDatabase().rawQuery("SELECT * FROM parsiCards where is_destination = ?", new String[]{String.valueOf(is_destination)});
        Card p = new Card();
        while (query.moveToNext()) {
            // stored numbers are encoded; the decoded value is compared with the given number
            String temp = StringUtils.decodeCardNumber(query.getString(query.getColumnIndex("number")));
            p.number = temp;
            // On a miss, p.number keeps the decoded number of the last row read, while id, name
            // and the rest stay at the Card defaults.
            if (p.number.equals(pan)) {
                p.id = query.getInt(query.getColumnIndex("id"));
                p.name = query.getString(query.getColumnIndex("name"));
                p.logo = query.getString(query.getColumnIndex("logo"));
                p.is_destination = query.getString(query.getColumnIndex("is_destination"));
                int isActive = query.getInt(query.getColumnIndex("isActive"));
                if (isActive == 0) {
                    p.isActive = false;
                } else {
                    p.isActive = true;
                }
                p.phone = query.getString(query.getColumnIndex("phone"));
                p.status = query.getString(query.getColumnIndex("status"));
                p.ExpY = query.getString(query.getColumnIndex("expy"));
                p.ExpM = query.getString(query.getColumnIndex("expm"));
                p.ver = query.getInt(query.getColumnIndex("ver"));
                break;
            }
        }
        query.close();
        return p;
    }

    public void saveGeoPoints(ArrayList<GeoPoint> geoPoints) {
        // Appends without clearing the table, and group is quoted because it is an SQL keyword. A
        // null list throws NullPointerException on size().
        for (int i = 0; i < geoPoints.size(); i++) {
            getDatabase().execSQL("INSERT INTO geo_points (title, latitude, longitude, guild, \"group\") VALUES (?,?,?,?,? )",
                    new Object[]{
                            String.valueOf(geoPoints.get(i).title),
                            String.valueOf(geoPoints.get(i).latitude),
                            String.valueOf(geoPoints.get(i).longitude),
                            String.valueOf(geoPoints.get(i).guild),
                            String.valueOf(geoPoints.get(i).group)});
        }
    }

    public void updateConfigurationAsync(String configName, String configValue, SyncCallback callback) {
        // Runs ensureConfiguration and the update on the worker thread. The callback may be null,
        // and then the outcome is not reported.
        executor.execute(() -> {
            try {
                updateConfiguration(configName, configValue);
                if (callback != null) mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                if (callback != null) mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public void clearBannerSlider() {
        // Removes every slide; getBannerSlides then returns an empty list.
        getDatabase().execSQL("DELETE from banner_slider ");
    }

    public ArrayList<GiftCardObject> getCharityByParent(int parentId) {
        // parentId is spliced in as a quoted literal. saveCharityTree stores each child row with
        // its parent row's id, so this lists the children of one top-level charity, one per term.
        Cursor query = getDatabase().rawQuery("SELECT * FROM charity_list where parent_id = '" + parentId + "'  GROUP BY term_no", null);
        ArrayList<GiftCardObject> arrayList = new ArrayList<GiftCardObject>();
        while (query.moveToNext()) {
            GiftCardObject p = new GiftCardObject();
            p.id = query.getInt(query.getColumnIndex("id"));
            p.term_no = query.getInt(query.getColumnIndex("term_no"));
            p.parent_id = query.getInt(query.getColumnIndex("parent_id"));
            p.title = query.getString(query.getColumnIndex("title"));
            p.IsVIP = query.getString(query.getColumnIndex("IsVIP"));
            p.kind_id = query.getInt(query.getColumnIndex("kind_id"));
            arrayList.add(p);
        }
        query.close();
        return arrayList;
    }

    public String getCardName2(String cardNumber) {
        // Same as getCardName but searches parsiCards through findParsiCard.
        Card card = findParsiCard(cardNumber);
        if (!card.name.isEmpty()) {
            return card.name;
        } else {
            return "";
        }

    }

    public void saveCharityTree(ArrayList<TermPlan> arrayList, String kindId) {
        // Each top-level plan is inserted with parent_id '0' and the given kind; its children then
        // get parent_id set to the id just assigned and kind_id '0'. The table is not cleared
        // first. For a plan stored as id 10 with two details, the detail rows carry parent_id 10.
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                getDatabase().execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES (null, ?, '0' , ? , ?, ?)",
                        new Object[]{
                                String.valueOf(arrayList.get(i).termNo),
                                String.valueOf(arrayList.get(i).title),
                                String.valueOf(arrayList.get(i).isVip),
                                String.valueOf(kindId)});
                if (arrayList.get(i).detailList != null) {
                    // children point to the row just inserted
                    String id = getLatestCharityId();
                    for (int j = 0; j < arrayList.get(i).detailList.size(); j++) {
                        getDatabase().execSQL("INSERT INTO charity_list (id, term_no, parent_id, title, IsVIP, kind_id) VALUES (null, ?, ? , ? , ?, '0')",
                                new Object[]{
                                        String.valueOf(arrayList.get(i).detailList.get(j).termNo),
                                        String.valueOf(id),
                                        String.valueOf(arrayList.get(i).detailList.get(j).title),
                                        String.valueOf(arrayList.get(i).detailList.get(j).isVip)});
                    }
                }
            }
        }
    }

    public void updateInsuranceAddress(Address address) {
        // Writes the insuranceDeliveries table, matched by reciverID, with the phone from
        // getTelNumberValue. The insuranceAddress table is not touched.
        getDatabase().execSQL("UPDATE insuranceDeliveries SET address = ? , telNumber = ?, provinceID = ? , cityID = ?, province = ? , city = ? , postal = ? where reciverID = ?",
                new Object[]{
                        String.valueOf(address.getAddress()),
                        String.valueOf(address.getTelNumberValue()),
                        String.valueOf(address.getProvinceID()),
                        String.valueOf(address.getCityID()),
                        String.valueOf(address.getProvince()),
                        String.valueOf(address.getCity()),
                        String.valueOf(address.getPostalCode()),
                        String.valueOf(address.getReceiverID())});
    }

    public void deleteAllBills() {
        // Deletes every bill_management row, automatic or not.
        getDatabase().execSQL("DELETE from bill_management");
    }

    public void deleteDownload(int id) {
        // The id goes through asTextArgs and is bound as text.
        getDatabase().execSQL("DELETE from downloads where id = ?", asTextArgs(id));
    }
}
