package ir.cynevik;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import com.github.io.ChargeView;
import com.github.io.DialogCallback;
import com.github.io.ErrorDialog;
import com.github.io.StopLoadingSignal;
import com.github.io.Subscribe;
import com.github.io.TopDrawerLabel;

public class ChargeActivity extends AppDataReset implements FragmentManager.OnBackStackChangedListener, ChargeView
{

    @Subscribe
    public void stopLoadingEvent(StopLoadingSignal stopLoadingSignal)
    {
        hideLoading();
    }

    @Subscribe
    public void topOnClick(TopDrawerLabel topDrawerLabel) {

        topDrawerLabel.toString();
        headerView.setVisibility(View.VISIBLE);
        // Each TopDrawerLabel event shows the header and replaces the drawer with the logged-in
        // menu.
        recyclerView.setAdapter(new DrawerAdapter(this,DrawerItem.buildLoggedInMenu(this)));
    }

    @Override
    public void showError() {
        ErrorDialog errorDialog = ErrorDialog.newInstance("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc",
                "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must choose close
        // or retry.
        errorDialog.setCancelable(false);
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onClose() {
                // Ends this activity and every activity below it in the same task, not just this
                // screen.
                finishAffinity();
            }

            // Retry button: ask the presenter to load again
            @Override
            public void onRetry() {
                ChargeActivity.getPresenter(ChargeActivity.this).reload();
            }
        });
        errorDialog.show(getSupportFragmentManager(), "shur");
    }

}
