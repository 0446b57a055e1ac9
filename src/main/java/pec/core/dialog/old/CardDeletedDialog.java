/*
 * Shows a card-deleted notice. After show, the OK text and the exit view each get a click handler
 * built with this dialog.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;

public class CardDeletedDialog extends ParsianDialog {

    private Context dialogContext;
    private TextViewPersian okText;

    public CardDeletedDialog(Context context) {
        super(context);
        dialogContext = context;
    }

    public void showDialog() {
        parentView = LayoutInflater.from(dialogContext).inflate(
                R.layout.dialog_card_deleted, null);
        setParentView(parentView);
        show();

        // The lookups happen after show, in the parentView inflated just before.
        okText = (TextViewPersian) parentView.findViewById(R.id.ok);

        okText.setOnClickListener(new CardDeletedDialog_5(this));
        parentView.findViewById(R.id.dialog_exit).setOnClickListener(
                new CardDeletedDialog_4(this));
    }
}
