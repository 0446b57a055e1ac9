/*
 * Shows a customer profile screen: onCreateView inflates and binds the layout, then onViewCreated
 * builds a TokenFetcher with this fragment as its event listener and passes it the
 * LoadingIndicator found in onAttach. Data arrives through onMessage, which fills the name text
 * and a list adapter from the payload's label-value items. The exit card opens a confirmation
 * dialog whose confirm path signs out through the presenter. The close icon, the back button and
 * onOpen all call showLoading on that same LoadingIndicator.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

public class ProfileFragment extends BaseFragment implements EventListener {

    /**
     * Inflated layout root, set only in onCreateView, so hideProgress can look up the header views
     * by id.
     */
    private View rootView;
    /**
     * Set in onAttach and stays null if neither the parent fragment nor the context implements
     * LoadingIndicator.
     */
    private LoadingIndicator listener;
    private TokenFetcher presenter;
    /**
     * Bound to rootView in onCreateView; init and onMessage read views from it, so they rely on
     * that having run first.
     */
    private FragmentHbProfileBinding binding;

    //------------------------------------------------------------------------

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> listener.showLoading());
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("مشخصات مشتری");
        // The help and history icons get click handlers but are hidden with GONE, so those
        // handlers fire only if something else makes the icons visible.
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        // Both the help dialog and the history fragment receive getLayoutId(), which returns 0
        // here.
        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).show(HelpType.CHARGE, getLayoutId()));
        imgHelp.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        ImageView imgHistory = rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.GONE);
        imgHistory.setOnClickListener(v -> FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId())));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        binding.itemsList.setLayoutManager(new LinearLayoutManager(getContext2()));
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming dismisses the dialog, signs out through the presenter and then sets
                // the shared static SessionManager.biometricEnabled flag; cancelling does nothing.
                ErrorDialog dialog = ErrorDialog.newInstance("خروج", "آیا از خارج شدن همراه بانک خود اطمینان دارید؟", "تایید");
                dialog.setListener(new DialogListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        getPresenter(ProfileFragment.this).signOut();
                        SessionManager.biometricEnabled = true;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show(getActivityCompat().getSupportFragmentManager(), "bookTurn");
            }
        });
        // Registered with the view lifecycle owner, so AndroidX drops it when the view is
        // destroyed; while enabled it replaces the default back behaviour.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getListener(ProfileFragment.this).showLoading();
            }
        });
    }

    @Override
    public void onMessage(AdditionalDataContainer payload) {
        // itemList is the same list object as payload.additionalData, so removals here also change
        // the payload.
        ArrayList<LabelValueItem> itemList = payload.additionalData;
        for (int i = 0; i < payload.additionalData.size(); i++) {
            // An entry with typeId 2 supplies the name text and is removed, so the adapter shows
            // the other rows; e.g. typeIds [1, 2, 3] leave two rows.
            if (payload.additionalData.get(i).typeId == 2) {
                binding.nameText.setText(payload.additionalData.get(i).label);
                itemList.remove(i);
            }
        }
        TransactionDetailAdapter adapter = new TransactionDetailAdapter(getActivity(), itemList);
        binding.itemsList.setAdapter(adapter);
    }

    @Override
    public void onOpen() {
        listener.showLoading();
        UiHelper.showPage(getContext2(), null, null);
    }

    @Override
    public void onClose() {
        SessionManager.clearSession(getContext2());
        showProgress();
    }

    //------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment wins, so a nested fragment reports to its container even when the
        // activity also implements LoadingIndicator.
        if (getParentFragment() instanceof LoadingIndicator) {
            listener = (LoadingIndicator) getParentFragment();
        } else if (context instanceof LoadingIndicator) {
            listener = (LoadingIndicator) context;
        }
    }

    //------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_profile, container, false);
        binding = FragmentHbProfileBinding.bind(rootView);
        return rootView;
    }

    //------------------------------------------------------------------

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // onAttach runs before onViewCreated, so prepare receives the listener already chosen
        // there.
        presenter = new TokenFetcher(this);
        presenter.prepare(listener);
    }

    /**
     * Static accessors let the anonymous classes in init reach private fields through an explicit
     * instance.
     */
    static LoadingIndicator getListener(ProfileFragment e) {
        return e.listener;
    }

    static TokenFetcher getPresenter(ProfileFragment e) {
        return e.presenter;
    }
}
