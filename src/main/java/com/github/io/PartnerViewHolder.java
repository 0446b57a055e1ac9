package com.github.io;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.fr.pr.data.MockPartner;
import com.telnono.lib.binding.R;

/**
 * Shows one MockPartner row with its name, an active check box and a score bar, and reacts to taps
 * on the row's holders. The constructor looks up the views and registers this holder as click
 * listener for the delete and edit holders. bind loads a partner and, for contextId 0, also makes
 * the check holder clickable. Tapping edit opens AddPartnerFragment for the bound partner, and
 * tapping the check holder flips the active state on both the check box and the partner.
 */
public class PartnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;
    private RelativeLayout deleteHolder, editHolder, checkHolder;
    private TextViewPersian nameText;
    private ProgressBar progressBar;
    private AppCompatCheckBox checkBox;
    private MockPartner partner;
    /**
     * Copies partner.isActive() at bind time and is flipped on each check-holder tap.
     */
    private boolean checked;


    public PartnerViewHolder(@NonNull View v) {
        super(v);

        context = v.getContext();
        nameText = (TextViewPersian) v.findViewById(R.id.txt_name);
        checkBox = (AppCompatCheckBox) v.findViewById(R.id.checkbox_name);
        deleteHolder = (RelativeLayout) v.findViewById(R.id.holder_del);
        editHolder = (RelativeLayout) v.findViewById(R.id.holder_edit);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        checkHolder = (RelativeLayout) v.findViewById(R.id.holder_check);
        deleteHolder.setOnClickListener(this);
        editHolder.setOnClickListener(this);
    }

    /**
     * Must run before any click, since onClick reads partner, which stays null until then.
     */
    public void bind(MockPartner mock, int position, int contextId) {
        partner = mock;
        checked = partner.isActive();
        nameText.setText(mock.getDisplayName());
        checkBox.setChecked(checked);
        progressBar.setProgress(mock.getScore());
        // 0 shows the check box and makes the row checkable, 1 hides the check box
        switch (contextId) {
            case 0:
                checkBox.setVisibility(View.VISIBLE);
                checkHolder.setOnClickListener(this);
                break;
            // Any contextId other than 0 or 1 leaves check box visibility and listeners as they
            // were.
            case 1:
                checkBox.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.holder_edit) {
            AddPartnerFragment fragment = AddPartnerFragment.newInstance(partner);
            FragmentNavigator.showFragment(context, fragment);
        } else if (id == R.id.holder_check) {
            // Flips the local flag, then pushes it to the check box and to the partner so the
            // model keeps the new state.
            if (checked) {
                checked = false;
            } else {
                checked = true;
            }
            checkBox.setChecked(checked);
            partner.setActive(checked);
        }
    }
}
