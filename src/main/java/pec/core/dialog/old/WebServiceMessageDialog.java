/*
 * Shows a message text in a dialog. A tap on either its OK text or its exit icon closes it and
 * opens a CardAddedDialog for the same card and fragments. The constructor only stores values;
 * showDialog must be called to inflate and show the dialog.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.database.model.Card;
import pec.fragment.view.ParsiCardAddCardFragment;
import pec.fragment.view.ParsiCardManagementFragment;

public class WebServiceMessageDialog extends ParsianDialog implements
        View.OnClickListener {

    private Context context;
    private TextViewPersian okText;
    private TextViewPersian confirmedText;
    private ImageView exitImage;
    private ParsiCardAddCardFragment addCardFragment;
    private ParsiCardManagementFragment managementFragment;
    private Card card;
    private String message;

    public WebServiceMessageDialog(Context context, Card card,
                                   ParsiCardAddCardFragment addCardFragment,
                                   ParsiCardManagementFragment managementFragment, String message) {
        super(context);
        this.context = context;
        this.card = card;
        this.addCardFragment = addCardFragment;
        this.managementFragment = managementFragment;
        this.message = message;
    }

    public void showDialog() {
        // parentView is the field inherited from ParsianDialog; the views below are looked up in
        // this inflated layout after show().
        parentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_webservice_message, null);
        setParentView(parentView);
        show();

        confirmedText = (TextViewPersian) parentView.findViewById(R.id.confirmed);
        okText = (TextViewPersian) parentView.findViewById(R.id.ok);

        exitImage = (ImageView) parentView.findViewById(R.id.dialog_exit);

        confirmedText.setText(message);

        exitImage.setOnClickListener(this);
        okText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both registered views lead here, so closing with the exit icon also opens the next
        // dialog; this dialog is dismissed before the new one is shown.
        dismiss();
        CardAddedDialog cardAddedDialog = new CardAddedDialog(getContext(), card, addCardFragment,
                managementFragment);
        cardAddedDialog.showDialog();
    }

}
