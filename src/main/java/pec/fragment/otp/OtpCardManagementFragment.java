/*
 * Lists the stored OTP cards and routes actions on them through OtpCardsPresenter, which is
 * created here and asked for cards on start and on refresh. The adapter and each dialog receive
 * this fragment as their OtpCardsFragmentInterface; generateOtp and blockOtp forward straight to
 * the presenter, while showCards and showPassWord update the screen. Adding a card opens
 * OtpCardAddCardFragment tied to this instance so it can call refresh after saving.
 */
package pec.fragment.otp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.OtpCardAdapter;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.OtpCardCommentDialog;
import pec.core.dialog.old.OtpCardCopyDialog;
import pec.core.dialog.old.OtpCardPasswordDialog;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.OtpCard;
import pec.fragment.interfaces.OtpCardsFragmentInterface;
import pec.fragment.presenter.OtpCardsPresenter;
import pec.fragment.ref.BaseFragment;

public class OtpCardManagementFragment extends BaseFragment implements OtpCardsFragmentInterface {
    private ImageView closeButton;
    private TextView title;
    private TextViewPersian addCardButton;
    private OtpCardAdapter adapter;
    private RecyclerView cardsRecycler;
    private View rootView;
    private LinearLayout cardListRoot;
    private OtpCardsPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_otp_card_managment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(OtpCard.class.getSimpleName());
        title = view.findViewById(R.id.txtTitle);
        addCardButton = view.findViewById(R.id.tvAddCard);
        cardsRecycler = view.findViewById(R.id.rv);
        cardListRoot = view.findViewById(R.id.rvRoot);
        closeButton = view.findViewById(R.id.imgClose);

        // The adapter exists before the presenter is created and initialised, so showCards finds
        // it ready whenever it is called.
        cardsRecycler.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new OtpCardAdapter(getActivity(), this);
        cardsRecycler.setAdapter(adapter);

        presenter = new OtpCardsPresenter(this);
        presenter.init();

        closeButton.setOnClickListener(v -> finish());

        addCardButton.setOnClickListener(view1 -> openAddCardFragment());

        // The description view is set up from this screen's service id, 132.
        ServiceTextView desc = view.findViewById(R.id.desc);
        desc.setServiceLinear(getServiceIdCode());

        title.setVisibility(View.VISIBLE);
        title.setText("مدیریت رمزهای یکبار مصرف");
    }

    /**
     * The new fragment keeps this instance and calls refresh on it after it saves a card.
     */
    private void openAddCardFragment() {
        OtpCardAddCardFragment addCardFragment = OtpCardAddCardFragment.newInstance(this);
        Util.Fragments.addFragment(getContext(), addCardFragment);
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Hides the recycler with INVISIBLE when the list is empty, so it keeps its layout space; e.g.
     * zero cards leaves a blank area instead of collapsing the layout.
     */
    @Override
    public void showCards(ArrayList<OtpCard> Otpcards) {
        adapter.setCards(Otpcards);
        if (Otpcards.size() == 0) {
            cardsRecycler.setVisibility(View.INVISIBLE);
        } else {
            cardsRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the cards through presenter.getCards and shows a fixed toast message.
     */
    @Override
    public void refresh() {
        presenter.getCards();
        Toast.makeText(getActivity(), "رمز یکبار مصرف شما فعال گردید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws rows from the adapter's current data on return, without reloading through the
     * presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
    
    /**
     * The comment dialog gets this fragment, whose blockOtp takes the card with a comment and
     * forwards both to the presenter.
     */
    @Override
    public void onBlockClick(OtpCard card) {
        Logger.i(TAG, "onBlockClick: " + card.number);

        new OtpCardCommentDialog(getContext(), card, this).showDialog();

    }

    /**
     * The row index goes to the password dialog; generateOtp takes it back with the pin and
     * forwards it to presenter.generate unchanged.
     */
    @Override
    public void onGenerateClick(OtpCard card, int index) {
        Logger.i(TAG, "onGenerateClick " + index + ": " + card.number);

        new OtpCardPasswordDialog(getContext(), card, index, this).showDialog();
    }

    @Override
    public void generateOtp(OtpCard card, String pin, int index) {
        presenter.generate(card, pin, index);
    }

    @Override
    public void blockOtp(OtpCard card, String comment) {
        presenter.blockOtp(card, comment);
    }

    /**
     * Shows a generated password in a copy dialog.
     */
    @Override
    public void showPassWord(String Pass) {
        new OtpCardCopyDialog(getContext(), Pass, this).showDialog();
    }

    @Override
    public int getServiceIdCode() {
        return 132;
    }
}
