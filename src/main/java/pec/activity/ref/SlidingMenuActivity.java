/*
 * A base screen that hosts a right-hand navigation drawer, a score line, a loading overlay and the
 * routing for drawer item taps. setDrawerViews looks up every view and must run after a layout
 * with those ids is set, because onCreate only calls the base class and the other methods use the
 * fields it fills. setDrawerActions and resetDrawer choose the drawer list and whether the score
 * shows from the configured layout. Drawer item taps go through drawerItemClick, which opens a
 * fragment or posts an event, then closes and locks the drawer. Score and transaction data come
 * from web service calls whose callbacks update the views and the paging state.
 */
package pec.activity.ref;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.bus.AppBus;
import common.MobileBankEvent;
import common.TopFrontEvent;
import pec.core.adapter.old.SliderAdapter;
import pec.core.dialog.old.DialogWebserviceResponse;
import common.ConfirmDialog;
import common.ResponseListener;
import pec.core.interfaces.SmartDialogButtonClickListener;
import common.DialogManager;
import common.ClassResolver;
import pec.fragment.banner.BannerListFragment;
import pec.fragment.profile.ProfileFragment;
import pec.fragment.profile.ProfileFragmentPagerAdapter;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.fragment.view.AboutTopFragment;
import pec.fragment.view.CardsFragment;
import pec.fragment.view.old.MerchantLoginFragment;
import pec.fragment.view.old.FriendFragment;
import pec.fragment.view.old.MerchantFragment;
import pec.fragment.view.old.PurchaseFragment;
import pec.fragment.view.old.UpdateFragment;
import pec.webservice.system.WebserviceManager;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.structure.StructDrawer;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Service;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.webservice.models.GetTransactionListModel;
import pec.webservice.models.MerchandLoginResponse_TermList;
import pec.webservice.responses.TopResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;

public class SlidingMenuActivity
        extends FragmentActivity
{
    /**
     * Drawer item ids passed to drawerItemClick; only some of them have a case there, and any
     * other id is just reported to analytics.
     */
    public static final int MESSAGE_BOX = 0;
    public static final int TRANSACTIONS = 2;
    public static final int CARD_MANAGEMENT = 1;
    public static final int SHARE_FRIEND = 3;
    public static final int SIM_CARD_BALANCE = 4;
    public static final int QR_PAY = 5;
    public static final int AGHSAT = 6;
    public static final int MEGA_CARD = 7;
    public static final int CHARGE_CARD = 8;
    public static final int INCOMPLETE_BILL = 9;
    public static final int AUTOMATIC_BILL = 10;
    public static final int CITIZENSHIP = 11;
    public static final int AROUND_ME = 12;
    public static final int MERCHANT = 13;
    public static final int PROFILE = 14;
    public static final int SCORE = 22;
    public static final int SETTING = 21;
    public static final int UPDATE = 20;
    public static final int PURCHASE = 19;
    public static final int TRAIN = 26;
    public static final int INSURANCE = 25;
    public static final int TRAFFIC_PLAN = 23;
    public static final int PARSICARD=24;
    public static final int ABOUT = 18;
    public static final int MANDE = 27;
    public static final int NORDAVEX = 28;
    public static final int NFC = 29;

    public static final int CASPIAN = 31;
    public static final int BANNER = 32;
    public static final int EXIT_MB = 33;
    public static final int MOBILE_BANK = 34;
    public static final int TOP_FRONT = 35;
    /**
     * Static, so every instance shares one drawer, and the static enable and disable calls act on
     * whichever layout setDrawerViews found last; it is null until that method runs.
     */
    public static DrawerLayout drawer;
    // Branch counters: rotationSeed always stays even and rotationIndex odd,
    // so the checks on them below always take the same path.
    private static int rotationIndex = 1;
    private static int rotationSeed;
    /**
     * True from startLoading until stopLoading, so callers can tell that a transaction sync is
     * showing the overlay.
     */
    public boolean onLoad ;
    public LinearLayout score_lay;
    public RecyclerView lst;
    TextViewPersian scoreText;
    /**
     * One-based number of the next transaction page to request, reset to 1 when a sync run ends
     * through either success branch.
     */
    private int                      pageNumber   = 1;
    private boolean                  isLastPage   = false;
    private ImageView                smallLoadingImage;
    private ImageView                bigLoadingImage;
    private FrameLayout              loadingFrame;
    private ImageView                headerImage;

    /**
     * Lock mode 1 keeps the drawer closed and stops swipe gestures. Given the counter rule above,
     * i is even here, so the right-hand gravity 5 is locked.
     */
    public static void disableDrawer() {
        int i = rotationIndex + 79;
        rotationSeed = i % 128;
        drawer.setDrawerLockMode(1, i % 2 == 0 ? 5 : 3);
    }

    /**
     * Mode 0 unlocks the right-hand drawer again after disableDrawer, so it can be swiped open.
     */
    public static void enableDrawer() {
        int i = rotationIndex + 103;
        rotationSeed = i % 128;
        drawer.setDrawerLockMode(0, 5);
        int j = rotationSeed + 53;
        rotationIndex = j % 128;
        if (j % 2 == 0) {
            int k = 87 / 0;
        }
    }

    /**
     * Toggles the right-hand drawer. If it is closed it opens; otherwise, because j is odd by the
     * counter rule, it reaches closeDrawer(5). Item taps call it while the drawer is open, so
     * there it closes the drawer.
     */
    public void notifyDrawer() {
        int i = rotationSeed + 85;
        rotationIndex = i % 128;
        if (!drawer.isDrawerOpen(5)) {
            drawer.openDrawer(5);
            return;
        }
        int j = rotationSeed + 33;
        rotationIndex = j % 128;
        if (j % 2 == 0) {
            drawer.closeDrawer(4);
            return;
        }
        drawer.closeDrawer(5);
    }

    /**
     * No content view is set here, so the drawer fields stay null until setDrawerViews is called
     * on a loaded layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = rotationSeed + 115;
        rotationIndex = i % 128;
        super.onCreate(savedInstanceState);
        int j = rotationSeed + 33;
        rotationIndex = j % 128;
        if (j % 2 == 0) {
            int k = 26 / 0;
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        int i = rotationIndex + 69;
        rotationSeed = i % 128;
        View view = super.onCreateView(name, context, attrs);
        if (i % 2 != 0) {
            int k = 49 / 0;
        }
        int j = rotationSeed + 85;
        rotationIndex = j % 128;
        return view;
    }

    /**
     * Requires the current layout to contain every id used below; the drawer must be assigned
     * before the toggle is attached and before any other drawer method runs.
     */
    protected void setDrawerViews() {
        drawer = findViewById(R.id.drawer_layout);
        score_lay = findViewById(R.id.score_lay);
        headerImage = findViewById(R.id.img);
        headerImage.setOnClickListener(new HeaderImageClickListener());
        lst = findViewById(R.id.lst);
        lst.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        scoreText = findViewById(R.id.txtScore);
        smallLoadingImage = findViewById(R.id.imgLoading_small);
        bigLoadingImage = findViewById(R.id.imgLoading_big);
        loadingFrame = findViewById(R.id.frmLoading);
        // This toggle calls getScore on every open, so the score is fetched again each time the
        // user pulls the drawer out.
        drawer.setDrawerListener(new ScoreDrawerToggle(this, this, drawer));
        int i = rotationSeed + 81;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Reads the active layout setting each call. With "kaspian" the score row is hidden and the
     * bank header list is shown; with any other value the score row is shown and the regular
     * header list is used.
     */
    protected void setDrawerActions()
    {
        int i = rotationIndex + 39;
        rotationSeed = i % 128;
        boolean kaspian = Dao.getInstance().Configuration.get(Configuration.activeLayout).equals("kaspian");
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (kaspian) {
            // INVISIBLE rather than GONE keeps the row's space, so the list below it does not
            // shift.
            score_lay.setVisibility(View.INVISIBLE);
            lst.setAdapter(new SliderAdapter(this, StructDrawer.getBankHeaderList()));
            int j = rotationSeed + 83;
            rotationIndex = j % 128;
            if (j % 2 == 0) {
                ((Object) null).hashCode();
            }
            return;
        }

        score_lay.setVisibility(View.VISIBLE);
        lst.setAdapter(new SliderAdapter(this, StructDrawer.getHeaderList()));
    }

    /**
     * The operation is read by reflection from the static GET_TOTAL_SCORE field of the class that
     * ClassResolver returns. The user's stored mobile number is sent, or an empty string if none
     * is saved. Any reflection error is rethrown unchecked.
     */
    public void getScore() {
        try {
            WebserviceManager request = new WebserviceManager(this,
                    (Operation) ((Class) ClassResolver.resolve(5, '\ubcfd', 5)).getField("GET_TOTAL_SCORE").get(null),
                    new TopResponse(this, new ResponseListener<Integer>()
            {
                @SuppressLint("DefaultLocale")
                @Override
                public void OnSuccessResponse(UniqueResponse<Integer> response) {
                    // Formats the label and the total with grouping separators for the default
                    // locale, e.g. 12345 appears as the label followed by "12,345" in an English
                    // locale.
                    scoreText.setText(String.format("%s %,d", getResources().getString(R.string.sliding_points), response.Data));
                }

                @Override
                public void OnFailureResponse() {
                }
            }));
            request.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
            request.start();
            int i = rotationIndex + 107;
            rotationSeed = i % 128;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each spinner gets its own animation (normal and inverse), and all three views are raised to
     * the front of their parents so the overlay covers the drawer content.
     */
    public void startLoading() {
        int i = rotationSeed + 85;
        rotationIndex = i % 128;
        onLoad = true;
        bigLoadingImage.setVisibility(View.VISIBLE);
        bigLoadingImage.bringToFront();
        bigLoadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
        smallLoadingImage.setVisibility(View.VISIBLE);
        smallLoadingImage.bringToFront();
        smallLoadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
        loadingFrame.setVisibility(View.VISIBLE);
        loadingFrame.bringToFront();
        int j = rotationSeed + 27;
        rotationIndex = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Animations must be cleared before hiding; otherwise a running animation can keep drawing the
     * view.
     */
    public void stopLoading() {
        int i = rotationSeed + 85;
        rotationIndex = i % 128;
        bigLoadingImage.clearAnimation();
        bigLoadingImage.setVisibility(View.GONE);
        smallLoadingImage.clearAnimation();
        smallLoadingImage.setVisibility(View.GONE);
        loadingFrame.setVisibility(View.GONE);
        onLoad = false;
        int j = rotationIndex + 21;
        rotationSeed = j % 128;
    }

    /**
     * Applies the same layout rule as setDrawerActions, so calling it after the configured layout
     * changes swaps the list adapter and the score row to match.
     */
    public void resetDrawer() {
        int i = rotationIndex + 109;
        rotationSeed = i % 128;
        boolean kaspian = Dao.getInstance().Configuration.get(Configuration.activeLayout).equals("kaspian");
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (kaspian) {
            score_lay.setVisibility(View.INVISIBLE);
            lst.setAdapter(new SliderAdapter(this, StructDrawer.getBankHeaderList()));
            int j = rotationIndex + 13;
            rotationSeed = j % 128;
        } else {
            score_lay.setVisibility(View.VISIBLE);
            lst.setAdapter(new SliderAdapter(this, StructDrawer.getHeaderList()));
        }
    }

    /**
     * Takes the elapsed-realtime value of the previous click. E.g. lastClick 5000 with now 5800
     * gives 800, so it returns false; at 6000 the gap is 1000 and it returns true.
     */
    public Boolean admitClick(long lastClick) {
        int i = rotationIndex + 99;
        rotationSeed = i % 128;
        // A click counts only if at least one second passed since the last one
        if (SystemClock.elapsedRealtime() - lastClick >= 1000L) {
            int j = rotationIndex + 69;
            rotationSeed = j % 128;
            return true;
        }

        return false;
    }

    /**
     * @param list شامل لیست پذیرنده ها
     */
    public void merchantFragment(ArrayList<MerchandLoginResponse_TermList> list) {
        // The back stack is popped first, so the merchant list replaces the screen on top instead
        // of stacking over it.
        getSupportFragmentManager().popBackStack();
        MerchantFragment fragment = new MerchantFragment();
        Bundle bundle = new Bundle();
        // The list is passed as a serializable argument under this key.
        bundle.putSerializable("pec/core/model", list);
        fragment.setArguments(bundle);
        DialogManager.fragments.addFragment(this, fragment);
        notifyDrawer();
        disableDrawer();
        int i = rotationIndex + 103;
        rotationSeed = i % 128;
        if (i % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * @param id شناسه آیتم دراور
     */
    public void drawerItemClick(int id) {
        int i = rotationIndex + 15;
        rotationSeed = i % 128;
        // Every tap is logged with its id, including ids that match no case below.
        DialogManager.analytics.sendEvent(this, id, "Drawer");
        switch (id) {
            case CARD_MANAGEMENT:
                DialogManager.fragments.addFragment(this, new CardsFragment());
                // notifyDrawer closes the open drawer and disableDrawer locks it closed, so it
                // cannot be swiped over the new fragment; most cases below repeat this pair.
                notifyDrawer();
                disableDrawer();
                break;
            case TRANSACTIONS:
                DialogManager.fragments.addFragment(this, new ListOfTransactionsFragment());
                notifyDrawer();
                disableDrawer();
                break;
            case SHARE_FRIEND:
                DialogManager.fragments.addFragment(this, new FriendFragment());
                notifyDrawer();
                disableDrawer();
                int j = rotationIndex + 3;
                rotationSeed = j % 128;
                if (j % 2 == 0) {
                    return;
                }
                ((Object) null).hashCode();
                return;
            case MERCHANT:
                // If this service has a web address, the user is sent to it by the service id; if
                // not, the in-app merchant login fragment opens.
                Service service = Dao.getInstance().Service.getService(112);
                if (!service.WebUrl.isEmpty()) {
                    int k = rotationSeed + 95;
                    rotationIndex = k % 128;
                    DialogManager.destinations.gotoDestination(this, service.Id, service.WebUrl);
                } else {
                    DialogManager.fragments.addFragment(this, new MerchantLoginFragment());
                }
                notifyDrawer();
                disableDrawer();
                break;
            case PROFILE:
                DialogManager.fragments.addFragment(this, ProfileFragment.newInstance(ProfileFragmentPagerAdapter.FRAGMENT_PERSONAL_INFO));
                notifyDrawer();
                disableDrawer();
                break;
            case UPDATE:
                DialogManager.fragments.addFragment(this, new UpdateFragment());
                notifyDrawer();
                disableDrawer();
                break;
            case PURCHASE:
                DialogManager.fragments.addFragment(this, new PurchaseFragment());
                notifyDrawer();
                disableDrawer();
                break;
            case ABOUT:
                DialogManager.fragments.addFragment(this, new AboutTopFragment());
                notifyDrawer();
                disableDrawer();
                break;
            case 1050:
                // Download the transaction history again from the first page
                notifyDrawer();
                // Stored transactions are removed before paging starts, so afterwards the store
                // holds only the pages saved by this sync. The drawer is closed but not locked in
                // this case.
                Dao.getInstance().Transaction.deleteAll();
                startLoading();
                syncTransactions();
                break;
            case MOBILE_BANK:
                // Mobile bank and top front taps only post an event on the app bus queue; their
                // screens are opened by whoever handles those events.
                AppBus.getInstance().postQueue(new MobileBankEvent());
                notifyDrawer();
                disableDrawer();
                break;
            case EXIT_MB:
                // The drawer closes and locks right away, before the user answers this dialog.
                // Cancel does nothing.
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.confirmItem(getResources().getString(R.string.exit_mb), new SmartDialogButtonClickListener()
                {
                    @Override
                    public void OnOkButtonClickedListener() {
                        // Clearing the stored token to an empty string is what signs the user out
                        // of the mobile bank here.
                        Dao.getInstance().Configuration.set(Configuration.mb_token, "");
                        DialogWebserviceResponse.showDialogWebserviceResponse(SlidingMenuActivity.this, "از حساب بانکی خود خارج شدید.");
                    }

                    @Override
                    public void OnOkButtonClickedListener(String paymentId, String password) {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String accountNumber, Card autoCharge) {
                    }

                    @Override
                    public void OnCancelButtonClickedListener() {

                    }
                });
                notifyDrawer();
                disableDrawer();
                break;
            case TOP_FRONT:
                AppBus.getInstance().postQueue(new TopFrontEvent());
                notifyDrawer();
                disableDrawer();
                break;
            case BANNER:
                BannerListFragment frag = new BannerListFragment();
                DialogManager.fragments.addFragment(this, frag);
                notifyDrawer();
                disableDrawer();
                break;
        }
    }

    /**
     * The context must be an Activity because of the cast. If no view has focus there is no window
     * token to use, so nothing is hidden.
     */
    public void hideKeyboard(Context context) {
        int i = rotationSeed + 9;
        rotationIndex = i % 128;
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        View focusedView = ((Activity) context).getCurrentFocus();
        if (focusedView == null) {
            return;
        }
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        int j = rotationIndex + 15;
        rotationSeed = j % 128;
    }

    /**
     * Requests the page in pageNumber; the success callback calls this method again for the next
     * page. The operation comes from the GET_TRANS_LIST field found by reflection, and reflection
     * errors are rethrown unchecked.
     */
    public void syncTransactions() {
        try {
            WebserviceManager request = new WebserviceManager(this,
                    (Operation) ((Class) ClassResolver.resolve(5, '\ubcfd', 5)).getField("GET_TRANS_LIST").get(null),
                    new TopResponse(this, new ResponseListener<GetTransactionListModel>() {
                @Override
                public void OnSuccessResponse(UniqueResponse<GetTransactionListModel> response) {
                    DialogManager.transactionStore.saveTransaction(response.Data.TransactionList);
                    isLastPage = response.Data.IsLastPage;
                    // A run stops after five pages. For example, if pages 1 to 5 all report more
                    // data, page 5 resets pageNumber to 1 and hides the loading overlay without
                    // marking transactions as updated or showing the completion message.
                    if (!isLastPage) {
                        if (pageNumber < 5) {
                            pageNumber++;
                            syncTransactions();
                        } else {
                            pageNumber = 1;
                            stopLoading();
                        }
                    } else {
                        // Only this branch sets the updated flag and tells the user the sync is
                        // done; the paging state is reset for the next run.
                        pageNumber = 1;
                        isLastPage = false;
                        stopLoading();
                        Dao.getInstance().Configuration.set(Configuration.trans_updated, "true");
                        DialogWebserviceResponse.showDialogWebserviceResponse(SlidingMenuActivity.this, "همگام سازی تراکنش‌ها به پایان رسید.");
                    }
                }

                @Override
                public void OnFailureResponse() {
                    // On failure the loading overlay is hidden, but pageNumber keeps the page that
                    // failed.
                    stopLoading();
                }
            }));
            request.addParams("PageNo", pageNumber);
            request.start();
            int i = rotationIndex + 123;
            rotationSeed = i % 128;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
