/*
 * Shows a dialog built from an inflated layout, in which an exit icon and two text views each
 * dismiss it. show must run first. It inflates the layout into contentView, hands it to the dialog
 * and shows it, and only then looks up the child views, because bindViews reads contentView and
 * would fail while it is still null.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.BasketItem;

import java.util.ArrayList;

@Deprecated
public class BasketDetailsDialog extends BaseDialog {

    private Context context;
    ArrayList<BasketItem> items;
    private View contentView;
    ImageView exitIcon;
    private TextViewPersian payText;
    private TextViewPersian scoreText;
    private TextViewPersian refText;
    private TextViewPersian idText;
    private TextViewPersian detailsText;

    public BasketDetailsDialog(Context context, ArrayList<BasketItem> items) {
        super(context);
        this.context = context;
        this.items = items;
    }


    public void show() {


        // The layout is inflated with a null parent, so its root gets no layout params from a
        // container.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_resend_done, null);

        setContentView(contentView);

        showDialog();

        bindViews();
    }

    /**
     * The three click handlers below do the same thing: each one dismisses the dialog.
     */
    private void bindViews() {
        exitIcon = (contentView.findViewById(R.id.dialog_exit));
        exitIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismissDialog();
            }
        });

        // payText, refText, scoreText and idText are only looked up here, and of these only
        // payText gets a click handler.
        payText = contentView.findViewById(R.id.pay);
        refText = contentView.findViewById(R.id.ref);
        scoreText = contentView.findViewById(R.id.score);
        idText = contentView.findViewById(R.id.id);

        payText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismissDialog();
            }
        });

        detailsText = contentView.findViewById(R.id.showDetails);
        detailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismissDialog();
            }
        });
    }

}
