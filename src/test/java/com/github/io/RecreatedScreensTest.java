package com.github.io;

import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.telnono.lib.mpl.co.model.PlaqueDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Version B's screens that keep what newInstance gives them in their arguments, which the system saves and hands to
 * the screen it makes anew after rotation. The screens themselves don't open here (their layouts lack views they
 * bind), so the arguments are checked as the system restores them, written to a parcel and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class RecreatedScreensTest {

    private static Bundle restoredArguments(Fragment screen) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(screen.getArguments());
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(RecreatedScreensTest.class.getClassLoader());
        parcel.recycle();
        return restored;
    }

    // The plaque editor's plaque survives recreation, so populateFields has it again.
    @Test
    public void plaqueEditorKeepsThePlaqueAcrossRecreation() {
        PlaqueDto plaque = new PlaqueDto();
        plaque.setTitle("Family car");
        assertEquals("Family car", ((PlaqueDto) restoredArguments(PlaqueEditFragment.newInstance(plaque)).getSerializable("plaque")).getTitle());
    }

    // The transfer confirmation's transfer survives recreation, so init and the confirm button have it again.
    @Test
    public void transferConfirmationKeepsTheTransferAcrossRecreation() {
        TransferRequest transfer = new com.google.gson.Gson().fromJson("{\"Source\":\"6221061234567890\"}", TransferRequest.class);
        assertEquals("6221061234567890", ((TransferRequest) restoredArguments(TransferReceiptFactory.newInstance(transfer)).getSerializable("transaction")).getSource());
    }
}
