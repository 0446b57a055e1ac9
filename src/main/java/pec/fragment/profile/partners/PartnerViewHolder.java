/*
 * Binds one partner row: its name, check state and progress, plus click handling that toggles the
 * check or opens AddPartnerFragment to edit the partner. The checked flag is loaded from the
 * partner on bind and written back to it on each toggle, so a recycled row shows the right state
 * after the next bind.
 */
package pec.fragment.profile.partners;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.fragment.profile.data.MockPartner;

public class PartnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;
    private AppCompatCheckBox checkBox;
    private TextViewPersian nameText;
    private RelativeLayout checkHolder, editHolder, deleteHolder;
    /**
     * Local copy of the partner's check state, refreshed on every bind.
     */
    private boolean checked;
    private MockPartner partner;
    private ProgressBar progressBar;

    public PartnerViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        nameText = (TextViewPersian) itemView.findViewById(R.id.txt_name);
        checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.checkbox_name);
        deleteHolder = (RelativeLayout) itemView.findViewById(R.id.holder_del);
        editHolder = (RelativeLayout) itemView.findViewById(R.id.holder_edit);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        checkHolder = (RelativeLayout) itemView.findViewById(R.id.holder_check);
        deleteHolder.setOnClickListener(this);
        // Only delete and edit get listeners here. The check holder gets its listener in bind, and
        // only in mode 0.
        editHolder.setOnClickListener(this);
    }

    public void bind(MockPartner mockPartner, int position, int mode) {
        this.partner = mockPartner;
        checked = partner.isIsChecked();
        nameText.setText(partner.getFormattedName());
        checkBox.setChecked(checked);
        progressBar.setProgress(mockPartner.getProgressPercent());
        // Mode 0 shows the checkbox and makes its holder clickable, and mode 1 hides the checkbox.
        // Any other value changes neither.
        switch (mode) {
            case 0:
                checkBox.setVisibility(View.VISIBLE);
                checkHolder.setOnClickListener(this);
                break;

            case 1:
                checkBox.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.holder_check:

                // Flips the flag, then pushes it to both the checkbox and the partner so that a
                // later bind shows the same state.
                if (checked)
                    checked = false;
                else
                    checked = true;

                checkBox.setChecked(checked);
                partner.setCheck(checked);
                break;

            case R.id.holder_edit:

                // Edit opens the form prefilled with this row's partner.
                AddPartnerFragment addPartnerFragment = AddPartnerFragment.newInstance(partner);
                Util.Fragments.addFragment(context, addPartnerFragment);
                break;
        }
    }
}
