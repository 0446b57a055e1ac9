package pec.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ir.quavilin.cynevik.R;
import pec.activity.main.MainActivity;
import pec.fragment.view.AboutTopFragmentTest;
import start.Start;

/**
 * Test helper for the ticket screens, which stack one over another: a step looks in the dialog on top,
 * else in the screen on top, the way a user sees them. Steps are Start's (tap:, type:, select:, wait:).
 */
public final class TicketSteps {

    public static final String CARD = "type:autoTxt=6037991234567893;type:edt2=123456;type:edt_cvv/edt=321;type:edt_day/edt=07;type:edt_month/edt=05;tap:txtDone;wait:2000";

    public final MainActivity main;

    private TicketSteps(MainActivity main) {
        this.main = main;
    }

    /** A new user registered from SplashActivity, at home. */
    public static TicketSteps home() throws Exception {
        return new TicketSteps(AboutTopFragmentTest.home());
    }

    /** Scrolls home's tile lists until the tile shows, then taps it. */
    public TicketSteps tile(String title) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(main.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; Start.find(main, title) == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Start.settle(main, 200);
            }
        }
        return steps("tap:" + title);
    }

    public TicketSteps steps(String... steps) {
        for (String line : steps) {
            for (String step : line.split(";")) {
                apply(step.trim());
                Start.settle(main, 1000);
            }
        }
        return this;
    }

    public Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public View find(String key) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if ((dialog == null || !dialog.isShowing()) && top() != null && top().getView() != null) {
            View screen = top().getView();
            int id = main.getResources().getIdentifier(key, "id", main.getPackageName());
            View found = id != 0 ? screen.findViewById(id) : null;
            if (found == null) found = text(screen, key);
            if (found != null) return found;
        }
        return Start.find(main, key);
    }

    public String text(String key) {
        return ((TextView) find(key)).getText().toString();
    }

    private void apply(String step) {
        String key = step.substring(step.indexOf(':') + 1).split("=", 2)[0];
        View view = step.startsWith("wait:") || key.contains("/") ? null : find(key);
        if (step.startsWith("tap:") && view != null) {
            if (!view.isShown()) throw new AssertionError(key + " is not shown");
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else if (step.startsWith("type:") && view instanceof EditText) {
            ((EditText) view).setText(step.substring(step.indexOf('=') + 1));
        } else if (step.startsWith("select:") && view instanceof AdapterView) {
            ((AdapterView<?>) view).setSelection(Integer.parseInt(step.substring(step.indexOf('=') + 1)));
        } else {
            Start.apply(main, step);
        }
    }

    private static View text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
