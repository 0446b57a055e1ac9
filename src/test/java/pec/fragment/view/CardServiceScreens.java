package pec.fragment.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ir.quavilin.cynevik.R;
import pec.activity.view.SplashActivity;
import start.Start;
import stubs.StubServer;

/**
 * Steps of the card service tests: a new install registers a mobile number and reaches home; then each
 * step acts on the screen on top (the dialog showing, else the last fragment added to the container),
 * since the fragments below it stay in the view tree.
 */
final class CardServiceScreens {

    private CardServiceScreens() {
    }

    /** A new install registers the mobile number with the stand-in server and returns the home screen. */
    static Activity register(String mobile) throws Exception {
        Start.newInstall();
        StubServer.startForApp();
        Robolectric.buildContentProvider(com.squareup.picasso.PicassoProvider.class).create(); // Android creates the manifest's providers at start
        Activity main = Start.settle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 3000);
        main = Start.settle(Start.apply(main, "type:edtMobile=" + mobile), 500);
        step(main, "tap:btnRegister", "tap:linearOk");
        Start.apply(main, "type:edtMobile=sms:" + mobile);
        for (int i = 0; i < 30 && Start.find(main, "confirmButton") == null; i++) Start.settle(main, 1000);
        Start.settle(Start.apply(main, "tap:confirmButton"), 1000);
        return main;
    }

    /** tap:ID_OR_TEXT, type:ID=TEXT, keys:ID=TEXT, select:ID=INDEX, back or wait:MS on the screen on top. */
    static void step(Activity main, String... steps) {
        for (String step : steps) {
            if (step.startsWith("wait:") || step.equals("back")) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (step.equals("back") && dialog != null && dialog.isShowing()) dialog.onBackPressed(); // back closes a dialog first
                else if (step.equals("back")) main.onBackPressed();
                Start.settle(main, step.equals("back") ? 1000 : Long.parseLong(step.substring(5)));
                continue;
            }
            String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
            View view = find(main, kv[0]);
            if (view == null && step.startsWith("tap:") && Start.find(main, "Card to card") != null) { // a home tile further down
                start.Registered.tile(main, kv[0]);
                continue;
            }
            if (view == null) throw new AssertionError("no view for " + step + " on " + texts(top(main)));
            if (step.startsWith("tap:")) {
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            } else if (step.startsWith("type:")) {
                ((EditText) view).setText(kv[1]);
            } else if (step.startsWith("keys:")) { // typed one key at a time after what the field holds
                for (char c : kv[1].toCharArray()) ((EditText) view).append(String.valueOf(c));
            } else if (step.startsWith("select:")) {
                ((AdapterView<?>) view).setSelection(Integer.parseInt(kv[1]));
            } else {
                throw new AssertionError("unknown step " + step);
            }
            Start.settle(main, 1000);
        }
    }

    static View top(Activity main) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        ViewGroup container = main.findViewById(R.id.container);
        return container.getChildCount() == 0 ? main.getWindow().getDecorView() : container.getChildAt(container.getChildCount() - 1);
    }

    /** The view with this id name (OUTER/INNER: INNER inside OUTER), else the shown text view with this text, on the screen on top. */
    static View find(Activity main, String key) {
        View root = top(main);
        if (key.contains("/")) { // OUTER/INNER: the view INNER inside the view OUTER
            View outer = find(main, key.substring(0, key.indexOf('/')));
            return outer == null ? null : first(outer, main.getResources().getIdentifier(key.substring(key.indexOf('/') + 1), "id", main.getPackageName()));
        }
        int id = main.getResources().getIdentifier(key, "id", main.getPackageName());
        View found = id == 0 ? null : first(root, id);
        return found != null ? found : text(root, key);
    }

    static String text(Activity main, String key) {
        View view = find(main, key);
        if (view == null) throw new AssertionError("no view " + key + " on " + texts(top(main)));
        return String.valueOf(((TextView) view).getText());
    }

    /** The first shown view with the id, depth first. */
    private static View first(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View text(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts on the screen on top, in view order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (!view.isShown()) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof EditText && ((EditText) view).getError() != null) out.append("ERROR ").append(((EditText) view).getError()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
