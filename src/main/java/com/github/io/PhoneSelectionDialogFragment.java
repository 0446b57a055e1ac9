/*
 * Bottom-sheet dialog listing stored phone numbers. onAttach takes the parent fragment, or else
 * the host context, as the Listener. onViewCreated loads numbers from the phone DAO into a
 * RecyclerView, and a tap or the cancel button reports through that listener before dismissing.
 * The listener is set only between onAttach and onDetach.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.d.model.Phone;

import java.util.ArrayList;

public class PhoneSelectionDialogFragment extends BaseBottomSheetFragment {

    private PhoneSelectBinding binding;

    private Listener listener;

    /**
     * Static accessor used by the adapter callbacks; it returns whatever listener is current, null
     * after onDetach.
     */
    static Listener getListener(PhoneSelectionDialogFragment fragment) {
        return fragment.listener;
    }

    public interface Listener {
        void onCancelled();
        void onPhoneSelected(String phone);
    }

    public static PhoneSelectionDialogFragment newInstance() {
        PhoneSelectionDialogFragment fragment;
        fragment = new PhoneSelectionDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes priority over the activity. Whichever is chosen must implement
        // Listener, or the cast throws ClassCastException.
        Fragment parent = getParentFragment();
        if(parent != null)
            listener = (Listener)parent;
        else
            listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PhoneSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<String> array_phone = new ArrayList<>();

        Bundle args = getArguments();

        // newInstance always supplies a Bundle, so this only fires for instances made another way,
        // and setup still continues after dismiss.
        if(args == null)
            dismiss();

        // The DAO query runs synchronously on this callback's thread.
        ArrayList<Phone> phoneArrayList = DaoRegistry.getInstance(getContext()).phoneDao.getPhones();

        // The adapter gets only the number strings.
        for (int i = 0; i < phoneArrayList.size(); i++) {
            array_phone.add(phoneArrayList.get(i).number);
        }

        // The close icon dismisses without calling onCancelled, unlike the cancel button.
        binding.closeIcon.setOnClickListener(v -> dismiss());

        binding.cancelButton.setOnClickListener(v -> {
            if (listener != null)
                listener.onCancelled();
            dismiss();
        });

        binding.phoneList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (phoneArrayList.size() > 0) {
            PhoneNumberAdapter2 adapter = new PhoneNumberAdapter2(getActivity(), array_phone, new ResultCallback2() {
                @Override
                public void onResult(String number) {
                    // Reports the tapped number, then closes the sheet.
                    PhoneSelectionDialogFragment.getListener(PhoneSelectionDialogFragment.this).onPhoneSelected(number);
                    dismiss();
                }
            });
            binding.phoneList.setAdapter(adapter);
        }else {
            // With no stored phones an empty adapter is still attached, and the list and its title
            // are hidden.
            PhoneNumberAdapter2 adapter = new PhoneNumberAdapter2(getActivity(), new ArrayList<>(), new ResultCallback2() {
                @Override
                public void onResult(String number) {
                    PhoneSelectionDialogFragment.getListener(PhoneSelectionDialogFragment.this).onPhoneSelected(number);
                    dismiss();
                }
            });
            binding.phoneList.setAdapter(adapter);
            binding.phoneList.setVisibility(View.GONE);
            binding.phoneListTitle.setVisibility(View.GONE);
        }
    }
}
