package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

/**
 * Card services of the Parsi (prepaid) card, service 119: one row for each Parsi card screen, and the
 * gift card shop (the order row of ParsiCardFragment).
 */
public class ParsiCardServiceFragment extends BaseFragment {
    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_parsi_card_service, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("PARSI_CARD_SERVICE_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    @Override
    public void setHeader() {
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText(R.string.parsi_card);
        title.setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> finish());
    }

    @Override
    public void bindView() {
        open(R.id.rlOrder, new GiftCardFragment());
        open(R.id.rlManagement, new ParsiCardManagementFragment());
        open(R.id.rlBalance, new ParsiCardBalanceFragment());
        open(R.id.rlBlocking, new ParsiCardBlockingCardFragment());
        open(R.id.rlChangePin, new ParsiCardChangePinFragment());
        open(R.id.rlResend, new ParsiCardResendFragment());
        open(R.id.rlTransactions, new ParsiCardAccountTransactionFragment());
        open(R.id.rlIntroduce, ParsiCardIntroduceFragment.newInstance());
    }

    private void open(int rowId, final BaseFragment fragment) {
        rootView.findViewById(rowId).setOnClickListener(v -> Util.Fragments.addFragment(getActivity(), fragment));
    }
}
