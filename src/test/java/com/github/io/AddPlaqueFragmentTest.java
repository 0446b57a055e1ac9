package com.github.io;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Version B's add-plaque screen, behind the start's licence check: opened the way the plaque list opens it
 * (FragmentNavigator into the main activity's container, arguments as SelectPlaquePresenter builds them).
 */
@RunWith(RobolectricTestRunner.class)
public class AddPlaqueFragmentTest {

    private static AddPlaqueFragment open() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(main);
        container.setId(R.id.container);
        main.setContentView(container);
        Bundle arguments = new Bundle();
        arguments.putSerializable("POJO", new TollContainerPOJO());
        arguments.putInt("serviceType", 130);
        AddPlaqueFragment screen = new AddPlaqueFragment();
        screen.setArguments(arguments);
        FragmentNavigator.showFragment(main, screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    // The letter sheet, shown over the screen as its letter field shows it (with the letters GET_PLAQUE_TYPES
    // returns; that reply needs the database, whose key is native), hands the tapped letter back to the screen.
    @Test
    public void letterPickedInTheSheetShowsOnTheScreen() {
        AddPlaqueFragment screen = open();
        ArrayList<NamedItem> letters = new ArrayList<>();
        letters.add(new NamedItem("Alef", "1"));
        letters.add(new NamedItem("Be", "2"));
        LetterDialogFragment sheet = LetterDialogFragment.newInstance(letters);
        sheet.show(screen.getChildFragmentManager(), "check");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = sheet.getDialog().findViewById(R.id.recyclerView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(1).findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertEquals("Be", ((TextView) screen.getView().findViewById(R.id.spinnerTitlteValue)).getText().toString());
    }

    // A VIN, when given, must have 17 characters: the screen refuses a shorter one before sending.
    @Test
    public void shortVinIsRefused() {
        View screen = open().getView();
        ((TextView) screen.findViewById(R.id.vin)).setText("1HGCM82633A00435");
        screen.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("شماره VIN صحیح نمی باشد", ShadowToast.getTextOfLatestToast());
    }

    // Tapping the switch's row turns the switch off, and a second tap turns it on again.
    @Test
    public void tappingTheSwitchRowTogglesIt() {
        View screen = open().getView();
        CompoundButton enabled = screen.findViewById(R.id.check);
        screen.findViewById(R.id.checker).performClick();
        assertFalse(enabled.isChecked());
        screen.findViewById(R.id.checker).performClick();
        assertTrue(enabled.isChecked());
    }
}
