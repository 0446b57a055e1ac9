/*
 * Shows the details of one request that is passed in through the fragment arguments. newInstance
 * stores a RequestData and a parent string in the bundle. onCreateView inflates the view and binds
 * it, and onViewCreated then runs init to fill the text fields and logo, followed by hideProgress
 * to show the title and close icon. init and hideProgress both depend on the binding and rootView
 * set in onCreateView. For type 1 requests, a submit button opens a card activation screen with
 * the parent string.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class RequestDetailsFragment extends BaseFragment implements ScreenCallback {

    /**
     * Set in onCreateView and read by init, so init only works after the view has been created.
     */
    private ParentChildRequestBinding binding;

    /**
     * The keys "data" and "parent" are read back in init and by the submit handler, so the
     * names must stay the same in both places.
     */
    public static RequestDetailsFragment newInstance(RequestData data, String parent) {
        RequestDetailsFragment fragment = new RequestDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("parent", parent);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void hideProgress() {
        // Shows the title and close views through rootView; tapping close calls showProgress.
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("جزییات درخواست");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            showProgress();
        });
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
        // This needs the arguments built by newInstance. A missing "data" entry throws here; a
        // missing bundle leaves in onViewCreated before this runs.
        RequestData request = (RequestData) getArguments().getSerializable("data");
        binding.statusText.setText(request.status);
        // Joins first and last name with a single space; the date below joins day and month the
        // same way.
        binding.typeText.setText(request.firstName + " " + request.lastName);
        binding.dateText.setText(request.dateDay + " " + request.dateMonth);
        binding.countText.setText(request.count);
        binding.noteText.setText(request.note);
        binding.subtitleText.setText(request.subtitle);
        binding.hintText.setText(request.hint);
        binding.valueText.setText(request.value);
        // The female flag chooses one of two fixed labels.
        binding.footerText.setText(request.female ? "زن" : "مرد");
        // Both the label and the parent string go through BankCardUtils.maskAndFormat before they
        // are displayed.
        binding.labelText.setText(BankCardUtils.maskAndFormat(request.label));
        binding.detailText.setText(BankCardUtils.maskAndFormat(getArguments().getString("parent")));
        binding.amountText.setText(request.amount);
        binding.titleText.setText(request.title);
        // Only type 1 shows the submit button; its listener reads "parent" from the arguments
        // again when clicked.
        if (request.type == 1) {
            binding.submitButton.setCustomClickListener(v -> FragmentNavigator.showFragment(getContext2(), CardActivationFragment2.newInstance(getArguments().getString("parent"), true)));
            binding.submitButton.setVisibility(View.VISIBLE);
        } else

            binding.submitButton.setVisibility(View.GONE);
        // Types 1 to 4 each load their own drawable; any other type leaves logoImage untouched.
        if (request.type == 1)
            Picasso.get().load(R.drawable.pch_orange).into(binding.logoImage);
        else if (request.type == 2)
            Picasso.get().load(R.drawable.pch_green).into(binding.logoImage);
        else if (request.type == 3)
            Picasso.get().load(R.drawable.pch_gray).into(binding.logoImage);
        else if (request.type == 4)
            Picasso.get().load(R.drawable.pch_red).into(binding.logoImage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflated once in onCreateView; hideProgress looks up views through it by id.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_req_de, container, false);
        binding = ParentChildRequestBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the argument check, so it is called on every view creation.
        showError(this.getClass().getSimpleName());
        // With no arguments, the fields are never filled and showProgress runs instead.
        if (getArguments() == null) {
            showProgress();
            return;
        }
        init();
        hideProgress();
    }
}
