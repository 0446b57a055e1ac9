/*
 * A form that takes a parent and a child card number, two selections, an amount and a count, and
 * hands them to the presenter to submit. The card numbers come from the arguments set in
 * newInstance. onViewCreated creates the presenter and loads the lists the selection sheets read,
 * and setupViews wires the inputs. Submission checks the fields in a fixed order and reports the
 * first missing one as an error toast.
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

public class ParentChildFeeFragment extends BaseFragment implements ListenerCallback {
    private FeatureAddBinding binding;
    private View rootView;
    private CardLinkPresenter presenter76;
    private CardItem selectedType;
    private CardItem selectedPeriod;
    private String parentNumber;
    private String childNumber;

    /**
     * Stores both card numbers under the keys that onViewCreated reads back.
     */
    public static ParentChildFeeFragment newInstance(String parent, String child) {
        ParentChildFeeFragment fragment = new ParentChildFeeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("parent", parent);
        bundle.putString("child", child);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideProgress() {
        int txtTitle = R.id.txtTitle;
        rootView.findViewById(txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(txtTitle)).setText("قابلیت های کارت");
        int imgClose = R.id.imgClose;
        rootView.findViewById(imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(imgClose).setOnClickListener(view -> showProgress());
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
    }

    @Override
    public void setupViews() {
        binding.headerText.setText(AppConfig.findValue("Term3"));
        binding.amountInput.addTextChangedListener(new AmountTextWatcher(binding.amountInput));
        binding.label.setOnClickListener(view -> {
            // The sheet opens only once the presenter holds a non-empty parentCards list; until
            // then taps do nothing.
            if (presenter76.parentCards != null && presenter76.parentCards.size() > 0) {
                FilterBottomSheet sheet = FilterBottomSheet.newInstance(presenter76.parentCards);
                // The chosen item becomes selectedType and its title is shown on the label; the
                // second sheet does the same with childCards and selectedPeriod.
                sheet.setListener(item -> {
                    binding.label.setText(item.title);
                    selectedType = item;
                });
                sheet.show(getParentFragmentManager(), "sh_seg");
            }
        });
        binding.titleView.setOnClickListener(view -> {
            if (presenter76.childCards != null && presenter76.childCards.size() > 0) {
                FilterBottomSheet sheet = FilterBottomSheet.newInstance(presenter76.childCards);
                sheet.setListener(item -> {
                    binding.titleView.setText(item.title);
                    selectedPeriod = item;
                });
                sheet.show(getParentFragmentManager(), "sh_per");
            }
        });
        binding.submitButton.setCustomClickListener(view -> {
            // Checks run in the order type, period, amount, count, and only the first failure is
            // reported; nothing is sent until all four pass.
            if (selectedType == null) {
                ToastHelper.show(getActivityCompat(), "\u0646\u0648\u0639 \u0633\u06af\u0645\u0646\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", ((AppConstants5.MessageType) null).ERROR);
            } else if (selectedPeriod == null) {
                ToastHelper.show(getActivityCompat(), "نوع دوره را انتخاب نمایید", ((AppConstants5.MessageType) null).ERROR);
            } else if (binding.amountInput.getText().toString().isEmpty()) {
                ToastHelper.show(getActivityCompat(), "مبلغ را وارد نمایید", ((AppConstants5.MessageType) null).ERROR);
            } else if (binding.codeInput.getText().toString().isEmpty()) {
                ToastHelper.show(getActivityCompat(), "تعداد را وارد نمایید", ((AppConstants5.MessageType) null).ERROR);
            } else {
                // Grouping commas are removed from the amount, so 1,250,000 is sent as 1250000;
                // the count is sent as typed.
                presenter76.submitTransfer(parentNumber, childNumber, selectedType, selectedPeriod, binding.amountInput.getText().toString().replaceAll(",", ""), binding.codeInput.getText().toString());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_fea_add, container, false);
        binding = FeatureAddBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Without arguments the fragment calls showProgress and stops before any presenter exists.
        if (getArguments() == null) {
            showProgress();
            return;
        }
        parentNumber = getArguments().getString("parent");
        childNumber = getArguments().getString("child");
        // release runs on the new presenter before loadParentCards requests the list for this
        // parent number.
        presenter76 = new CardLinkPresenter(this);
        presenter76.release();
        presenter76.loadParentCards(parentNumber);
    }

}
