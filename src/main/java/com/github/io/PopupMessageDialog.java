/*
 * Dialog that shows a title, HTML body text, an optional image and up to two buttons, all taken
 * from the fragment's argument bundle. onCreateView inflates the layout, then calls
 * requestNoTitle, bindViews, readArguments and setTexts in that order. Views must be bound before
 * the arguments set their visibility and labels, and arguments must be read before the texts are
 * rendered. The close button only dismisses. The confirm button routes through DeepLinkRouter and
 * then dismisses.
 */
package com.github.io;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PopupMessageDialog extends DialogFragment {
    String popupPositiveText, popupNegativeText, params;
    ImageView imageView;
    String title, text, url,  imageUrl;
    /**
     * Starts as null so that a missing argument leaves the confirm button hidden.
     */
    String targetId = null;
    TextViewPersian titleView, textView, closeButton, confirmButton;
    View rootView;

    public void bindViews() {
        titleView = rootView.findViewById(R.id.title_tv);
        textView = rootView.findViewById(R.id.text_tv);
        closeButton = rootView.findViewById(R.id.close_btn);
        imageView = rootView.findViewById(R.id.image);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton = rootView.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands targetId, url and params to the router as raw strings, then closes the
                // dialog.
                DeepLinkRouter.getInstance().open(getActivity(), targetId, url, params);
                dismiss();
            }
        });
    }

    /**
     * Requires the arguments bundle to be set, because the first three reads are unguarded. Each
     * later read is wrapped, so an exception there leaves that field at its previous value.
     */
    public void readArguments() {
        title = getArguments().getString("popup_title");
        text = getArguments().getString("popup_text");
        url = getArguments().getString("url");
        try {
            targetId = getArguments().getString("targetId");
        } catch (Exception e) {
        }
        try {
            params = getArguments().getString("params");
        } catch (Exception e) {
        }
        try {
            imageUrl = getArguments().getString("popup_image");
        } catch (Exception e) {
        }
        try {
            popupPositiveText = getArguments().getString("popup_btn_pos");
        } catch (Exception e) {
        }
        try {
            popupNegativeText = getArguments().getString("popup_btn_neg");
        } catch (Exception e) {
        }

        // A null, empty, or literal "null" target hides the confirm button. Any other value shows
        // it.
        if(targetId != null && !targetId.equals("") && !targetId.equals("null")) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        // The image uses the same absent-value test. When a URL is present, Picasso loads it
        // asynchronously into the view.
        if(imageUrl != null && !imageUrl.equals("") && !imageUrl.equals("null")) {
            imageView.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        //اگر آپشن جدید دارد
        if (popupPositiveText!=null && !popupPositiveText.equals("null") && popupPositiveText.length()>0) {
            // Replaces the layout's default label only when a real value was supplied.
            confirmButton.setText(popupPositiveText);
        }

        //اگر آپشن جدید دارد
        if (popupNegativeText!=null && !popupNegativeText.equals("null") && popupNegativeText.length()>0) {
            closeButton.setText(popupNegativeText);
        }
    }

    /**
     * Uses the mode-taking fromHtml on Android N and later and the single-argument form on earlier
     * versions.
     */
    public void setTexts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            titleView.setText(Html.fromHtml(title));
            textView.setText(Html.fromHtml(text));
        }
    }

    public void requestNoTitle() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pop_up_message_dialog, container, false);

        // Runs before the view is returned, because window features have to be requested before
        // the dialog's content is set.
        requestNoTitle();
        bindViews();
        readArguments();
        setTexts();

        return rootView;
    }
}
