/*
 * Fragment that shows one request's details. newInstance stores a requestId argument, onCreateView
 * inflates fragment_new_req_detail and binds it, and onViewCreated creates a ServiceRequester for
 * this fragment and starts it. As a CardEventListener it receives an AgencyRequest in onCardEvent
 * and writes its fields into the bound text views. hideProgress shows the title and close views,
 * and tapping close calls showProgress.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class RequestDetailFragment extends BaseFragment
        implements CardEventListener {

  public static final String TAG = "rV0";


  /**
   * Recreated in each onViewCreated, with this fragment as its target.
   */
  private ServiceRequester presenter;

  /**
   * Root set in onCreateView. hideProgress looks views up on it, so it must not run earlier.
   */
  private View view;
  private NewRequestDetailBinding binding;

  @Override
  public int getLayoutId() {
    return 466;
  }

  @Override
  public void init() {
    initViews();

  }

  private void initViews() {

  }

  @Override
  public void hideProgress() {
    view.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
    ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("\u062c\u0632\u0626\u06cc\u0627\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
    view.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
    // The listener is set on every hideProgress call, each time replacing the previous one.
    view.findViewById(R.id.imgClose).setOnClickListener(v -> {
      showProgress();
    });
  }

  public static RequestDetailFragment newInstance(int requestId) {
    RequestDetailFragment fragment = new RequestDetailFragment();

    Bundle args = new Bundle();
    // Stored under the key "requestId" in the fragment arguments.
    args.putInt("requestId", requestId);
    fragment.setArguments(args);

    return fragment;
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The inflater is first passed through wrapInflater with the activity, then inflated without
    // attaching to container.
    view = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_new_req_detail, container, false);
    // Must be set before onCardEvent runs, since that method writes through binding.
    binding = NewRequestDetailBinding.bind(view);
    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Passes the class's simple name to showError each time the view is created.
    showError(getClass().getSimpleName());
    presenter = new ServiceRequester(this);
    // Starting the presenter comes after it is constructed with this fragment as its target.
    presenter.start();
  }

  @Override
  public void onCardEvent(AgencyRequest detail) {
    binding.price.setText(detail.creationDate);
    binding.total.setText(detail.requestTitle);
    // The card number is reformatted by BankCardUtils.formatWithSpaces before display.
    binding.reference.setText(BankCardUtils.formatWithSpaces(detail.cardNumber));
    binding.count.setText(detail.lastStatusTitle);
    // String.valueOf lets trackingCode display as text whatever its type.
    binding.fee.setText(String.valueOf(detail.trackingCode));
    // The amount is formatted by AmountFormatter, then a fixed unit suffix is appended.
    binding.description.setText(AmountFormatter.format(detail.amount) + " \u0631\u06cc\u0627\u0644");
    binding.title.setText(detail.agencyAddress);
    binding.amount.setText(detail.agencyCode);
    binding.status.setText(detail.agencyTitle);
    binding.date.setText(detail.agencyPhone);
    binding.footerText.setText(detail.description);
  }
}
