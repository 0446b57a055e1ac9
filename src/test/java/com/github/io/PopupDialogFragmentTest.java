package com.github.io;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Version B's popup sheet, behind the start's licence check: shown by UiHelper.showPopupDialog, the helper the main
 * activity's PopUpData subscriber and the home presenter call, over the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogFragmentTest {

    // The sheet shows the popup's title and text; with no target it offers no action, and its close icon dismisses it.
    @Test
    public void popupShowsItsMessageAndClosesOnItsIcon() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiHelper.showPopupDialog(main, "<b>Notice</b>", "New services", null, null, null, "Open", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        PopupDialogFragment popup = (PopupDialogFragment) main.getSupportFragmentManager().findFragmentByTag("pu");
        View sheet = popup.getView();
        assertEquals("Notice", ((TextView) sheet.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("New services", ((TextView) sheet.findViewById(R.id.text_tv)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.txtDone).getVisibility());
        sheet.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isAdded());
    }
}
