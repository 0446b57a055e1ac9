package ir.cynevik;
import android.content.Intent;
import android.widget.Toast;
import androidx.fragment.app.FragmentManager;
import com.github.io.DrawerEnabler;
import com.github.io.Subscribe;
import com.github.io.FragmentNavigator;
import com.github.io.ActivityHost;
import com.github.io.LogoutEvent;
import com.github.io.NotifyDrawer;
import com.github.io.DisableDrawerEvent;

public class ChargeActivity extends AppDataReset implements FragmentManager.OnBackStackChangedListener, ActivityHost {

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg
                , Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setIntent5(Intent intent) {
        // Replaces the intent that getIntent5 returns from then on.
        setIntent(intent);
    }

    @Subscribe
    public void disableDrawerEvent(DisableDrawerEvent event) {
        AppDataReset.lockDrawer();
    }

    @Subscribe
    public void notifyDrawerEvent(NotifyDrawer event) {
        toggleDrawer();
    }

    @Subscribe
    public void logout(LogoutEvent event) {
        // On logout the user is sent back to the home screen.
        FragmentNavigator.openHome(getSupportFragmentManager());
    }

    @Override
    public Intent getIntent5() {
        return getIntent();
    }

    @Subscribe
    public void enableDrawerEvent(DrawerEnabler event) {
        AppDataReset.unlockDrawer();
    }

    @Override
    public void resetForm() {
        // Registers this activity for back stack changes before the views are set up; it
        // implements OnBackStackChangedListener, so it receives them.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        initViews();
        setUpRecyclerView();
    }
}
