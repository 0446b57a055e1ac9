/*
 * Bottom-sheet dialog that shows a title and a masked description, and on a tap stores two values
 * and opens a link. newInstance is the only place the five strings are filled in, and they are
 * kept as plain fields rather than fragment arguments. Tapping rlCall saves code and label to
 * configuration, then tries to open url in Chrome and falls back to any viewer. It dismisses only
 * when one of those launches succeeds. A separate button expands or collapses a section and flips
 * its arrow to match.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

public class ChromeLinkDialogFragment extends BaseBottomSheetFragment {


    private ChromeLinkDialogBinding binding;
    /**
     * These empty-string defaults are what the views show when the fragment is not built through
     * newInstance.
     */
    private String title = "";
    private String description = "";
    private String url = "";
    private String code = "";
    private String label = "";


    public static ChromeLinkDialogFragment newInstance(
                                                       String title,
                                                       String description,
                                                       String url,
                                                       String code,
                                                       String label
    ) {

        ChromeLinkDialogFragment f = new ChromeLinkDialogFragment();
        f.title = title;
        f.description = description;
        f.url = url;
        f.code = code;
        f.label = label;
        return f;

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = ChromeLinkDialogBinding.inflateLayout(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        binding.closeButton.setOnClickListener(v -> {
            dismiss();
        });


        binding.rlCall.setOnClickListener(v -> {
            // Both values are stored before any launch attempt, so they persist even if both
            // launches fail.
            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.DIT, code);
            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.G_K_U, label);

            try{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // A call to start an activity. The exception condition is caught
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pinning the Chrome package makes startActivity throw when Chrome can't handle
                // the intent, which sends control to the fallback below.
                intent.setPackage("com.android.chrome");
                startActivity(intent);
                dismiss();}
            catch (Exception e){
                try{

                    e.printStackTrace();
                    // The fallback sets neither a package nor FLAG_ACTIVITY_NEW_TASK, so the
                    // system picks any app that views the URI. If this throws as well, the error
                    // is only printed and the dialog stays open.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(url));
                    startActivity(webIntent);
                    dismiss();}
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }


        });




        binding.expandBtn.setOnClickListener(v->{
            binding.expandableLayout.toggle();
            // The check runs after toggle(), so the icon shows the new state: up arrow when
            // expanded, down arrow when collapsed.
            if(binding.expandableLayout.isExpanded()){
                binding.expandBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_orange, 0,  0, 0);
            } else {
                binding.expandBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_orange, 0,  0, 0);
            }
        });


        binding.card.setText(BankCardUtils.maskWithDashes(description));
        binding.title.setText(title);

        super.onViewCreated(view, savedInstanceState);
    }
}
