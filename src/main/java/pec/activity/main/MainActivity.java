package pec.activity.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ir.quavilin.cynevik.R;

import pec.activity.interfaces.MainActivityInterface;
import pec.activity.ref.SlidingMenuActivity;
import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragmentInterface;
import pec.fragment.view.FrontFragment;
import pec.fragment.view.old.InterViewFragment;
import pec.fragment.view.old.UpdateFragment;

/**
 * The host of every version A screen: fragments are shown in R.id.container, the drawer and the
 * loading overlay come from SlidingMenuActivity, and MainPresenter decides what opens first.
 */
public class MainActivity extends SlidingMenuActivity implements MainActivityInterface {

    private MainPresenter presenter;
    private Intent lastIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Screens are added over one another in the container: one whose layout leaves its root
        // transparent gets a plain background, so the screen below does not show through.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                if (fragment.getId() == R.id.container && view.getBackground() == null) view.setBackgroundColor(Color.WHITE);
            }
        }, false);
        lastIntent = getIntent();
        presenter = new MainPresenter(this);
        // On a fresh start the presenter picks the first screen; after a re-creation the
        // fragment manager has already restored the screens.
        presenter.init(savedInstanceState == null);
    }

    @Override
    public void setView() {
        setDrawerViews();
        setDrawerActions();
    }

    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void showRegisteration() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new InterViewFragment(), "INTERVIEW")
                .commitAllowingStateLoss();
    }

    /**
     * Opens the home screen in place of whatever the container holds, then handles the
     * notification that started the activity once the presenter's own checks have run.
     */
    @Override
    public void showFrontFragment() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new FrontFragment(), "FRONT_FRAGMENT")
                .commitAllowingStateLoss();
        enableDrawer();
        findViewById(R.id.container).post(new Runnable() {
            @Override
            public void run() {
                presenter.checkIfNotification();
            }
        });
    }

    @Override
    public void showUpdatePage() {
        Util.Fragments.addFragment(this, new UpdateFragment());
    }

    @Override
    public void finishAll() {
        finish();
    }

    @Override
    public void setActivityIntent(Intent intent) {
        lastIntent = intent;
    }

    @Override
    public Intent getLastIntent() {
        return lastIntent;
    }

    @Override
    public void showError(String error) {
        DialogWebserviceResponse.showDialogWebserviceResponse(this, error);
    }

    @Override
    public void checkConfig() {
        presenter.checkInitialConfig();
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public Application getApp() {
        return getApplication();
    }

    /**
     * Card and PIN for a purchase a web page asked for; the encrypted card data goes back to the
     * presenter.
     */
    @Override
    public void showPayment(String amount, final TransactionType type) {
        new PayDialog(this, Long.valueOf(amount), type, new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
            }

            @Override
            public void OnOkButtonClickedListener(String payInfo, Card card) {
                presenter.onSubmitPayment(payInfo, card, type);
            }

            @Override
            public void OnOkButtonClickedListener(String cardNumber, String password) {
            }

            @Override
            public void OnCancelButtonClickedListener() {
            }
        });
    }

    /**
     * Opens the web view on the shop's callback page after a web payment.
     */
    @Override
    public void loadCallbackWebViewUrl(String url) {
        Intent intent = new Intent(this, TopMenuWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("callback_url", url);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
            return;
        }
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (current instanceof FrontFragment) {
            finish();
        } else if (current instanceof BaseFragmentInterface) {
            ((BaseFragmentInterface) current).onBack();
        } else {
            super.onBackPressed();
        }
    }
}
