/*
 * Builds a card-shaped view in code: a centred vertical column with the card number above the
 * balance, filling the whole CardView. setCard rewrites both texts on every call and shows or
 * hides the balance. getDefaultCardHeight gives a height for laying such cards out across the
 * screen width.
 */
package org.nordavex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import org.nordavex.wallet.model.Card;

/**
 * One wallet card drawn as a bank card: its number and, when shown in full, its balance.
 */
public class BankCardView extends CardView {
    /**
     * Both TextViews are created once in the constructor and only their text and visibility change
     * afterwards.
     */
    private final TextView numberView;
    private final TextView balanceView;

    /**
     * Delegates to the two-argument constructor, so views made in code and views inflated from XML
     * get the same children.
     */
    public BankCardView(Context context) {
        this(context, null);
    }

    public BankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        numberView = new TextView(context);
        balanceView = new TextView(context);
        layout.addView(numberView);
        layout.addView(balanceView);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Typefaces.setTypeface(context, 6, numberView, balanceView);
    }

    /** Card height for the screen width less 16dp each side, at a bank card's 1.586 ratio. */
    public static int getDefaultCardHeight(Context context) {
        // Example: a 1080 px wide screen at density 3 gives 32dp = 96 px, so width is 984 and the
        // height is 984 / 1.586 = 620.4, truncated by the cast to 620.
        int width = context.getResources().getDisplayMetrics().widthPixels - RaadCommonUtils.getPx(32, context);
        return (int) (width / 1.586f);
    }

    public void setCard(Card card, boolean showDetails) {
        // The lookahead adds a space after each group of four characters that has something after
        // it, so "1234567812345678" becomes "1234 5678 1234 5678" with no trailing space; a null
        // number shows as empty text.
        String number = card.cardNumber == null ? "" : card.cardNumber.replaceAll("(.{4})(?=.)", "$1 ");
        numberView.setText(number);
        balanceView.setText(RaadCommonUtils.formatPrice(card.balance, true));
        // GONE removes the balance from layout, so the number stays centred on its own.
        balanceView.setVisibility(showDetails ? VISIBLE : GONE);
    }
}
