package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.stellar.sdk.AssetTypeCreditAlphaNum4;
import org.stellar.sdk.ChangeTrustAsset;
import org.stellar.sdk.ChangeTrustOperation;
import org.stellar.sdk.KeyPair;
import org.stellar.sdk.PaymentOperation;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wallet -> a held token's refund button -> amount: the screen previews the operator's buy-back (fee, total, rial price). */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    @Test
    public void refundPreviewsTheBuyBack() throws Exception {
        WalletActivity screen = refundTapped();

        RefundActivity refund = TestWallet.next(screen, RefundActivity.class);
        TestWallet.until(refund, () -> refund.findViewById(R.id.ll_box).getVisibility() == View.VISIBLE);
        ((MyEditText) refund.findViewById(R.id.etv_amount)).setText("20");
        refund.findViewById(R.id.submitIRR).performClick();
        TestWallet.until(refund, () -> ShadowDialog.getLatestDialog() != null);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("Refund of 20 TOK for 200000 IRR", ((TextView) preview.findViewById(R.id.tv_refundTitle)).getText().toString());
        assertEquals("20.2", ((TextView) preview.findViewById(R.id.tv_refund_amount)).getText().toString());
    }

    @Test
    public void aPinConfirmedAfterTheScreenWasRecreatedDoesNotCrash() throws Exception {
        WalletActivity screen = refundTapped();

        ActivityController<RefundActivity> refund = Robolectric.buildActivity(RefundActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        TestWallet.until(refund.get(), () -> refund.get().findViewById(R.id.ll_box).getVisibility() == View.VISIBLE);
        ((MyEditText) refund.get().findViewById(R.id.etv_amount)).setText("20");
        refund.get().findViewById(R.id.submitIRR).performClick();
        TestWallet.until(refund.get(), () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Intent pin = shadowOf(refund.get()).getNextStartedActivityForResult().intent;

        // the screen is recreated (say, rotated) while the PIN screen is in front, then the PIN is confirmed
        RefundActivity recreated = refund.recreate().get();
        shadowOf(recreated).receiveResult(pin, Activity.RESULT_OK, null);
        assertEquals(recreated.getString(R.string.calrerex_server_error), ShadowToast.getTextOfLatestToast());
    }

    /** A wallet holding 50 TOK with its refund button tapped: the wallet screen, which started the refund screen. */
    static WalletActivity refundTapped() throws Exception {
        KeyPair wallet = TestWallet.open(), issuer = KeyPair.random();
        TestWallet.fund(issuer.getAccountId());
        AssetTypeCreditAlphaNum4 token = new AssetTypeCreditAlphaNum4("TOK", issuer.getAccountId());
        TestWallet.submit(wallet, new ChangeTrustOperation.Builder(ChangeTrustAsset.create(token), "1000").build());
        TestWallet.submit(issuer, new PaymentOperation.Builder(wallet.getAccountId(), token, "50").build());

        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView assets = screen.findViewById(R.id.assetsRecyclerView);
        TestWallet.until(screen, () -> assets.getChildCount() > 1);
        ArrayList<View> refundButtons = new ArrayList<>();
        assets.getChildAt(1).findViewsWithText(refundButtons, screen.getString(R.string.calrerex_refund), View.FIND_VIEWS_WITH_TEXT);
        refundButtons.get(0).performClick();
        return screen;
    }
}
