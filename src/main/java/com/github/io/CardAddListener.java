package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

/**
 * Service 132, one-time passwords: lists the stored OTP cards (OtpCardPresenter), adds one through
 * AddCardFragment, blocks one with a comment (OtpCardCommentDialog) and generates a password for a
 * card with its PIN (OtpPasswordDialog); the password is shown in OtpCardCopyDialog. The dialogs and
 * the add screen report back through the on* methods.
 */
public class CardAddListener extends BaseFragment implements OtpCardView {

    private View rootView;
    private RecyclerView cardsList;
    private TextView emptyView;
    private OtpCardAdapter adapter;
    private OtpCardPresenter presenter;

    @Override
    public int getLayoutId() {
        return 132;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_otp_card_managment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
        presenter = new OtpCardPresenter(this);
        presenter.loadCards();
    }

    @Override
    public void init() {
        cardsList = rootView.findViewById(R.id.rv);
        emptyView = rootView.findViewById(R.id.tvEmpty);
        cardsList.setLayoutManager(new LinearLayoutManager(getContext2(), LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before the presenter shows the cards.
        adapter = new OtpCardAdapter(getActivity(), this);
        cardsList.setAdapter(adapter);
        rootView.findViewById(R.id.tvAddCard).setOnClickListener(v ->
                FragmentNavigator.showFragment(getContext2(), AddCardFragment.newInstance(this)));
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> onSuccess());
        TextView title = rootView.findViewById(R.id.txtTitle);
        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupViews() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        presenter.refresh();
    }

    @Override
    public void showCards(ArrayList<OtpCard> cards) {
        adapter.setCards(cards);
        if (cards.size() == 0) {
            showEmptyState();
        } else {
            emptyView.setVisibility(View.GONE);
            cardsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyState() {
        cardsList.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
    }

    // the generated one-time password of a card
    @Override
    public void showCardStatus(OtpCard card, String otp, int timer) {
        new OtpCardCopyDialog(getContext2(), otp, this).show();
    }

    // a generate button of a row: position is the password type (1 or 2)
    @Override
    public void updateCardPosition(OtpCard card, int position) {
        new OtpPasswordDialog(getContext2(), card, position, this).show();
    }

    // a row's block button
    @Override
    public void removeCard(OtpCard card) {
        new OtpCardCommentDialog(getContext2(), card, this).show();
    }

    @Override
    public void setCardLabel(OtpCard card, String label) {
        card.comment = label;
        adapter.notifyDataSetChanged();
    }

    // AddCardFragment stored a new card: list again from the store
    public void onCardAdded() {
        presenter.showCards();
        Toast.makeText(getContext2(), "رمز یکبار مصرف شما فعال گردید", Toast.LENGTH_SHORT).show();
    }

    public void onCommentSubmitted(OtpCard card, String comment) {
        presenter.deleteCard(card, comment);
    }

    public void onPasswordEntered(OtpCard card, String pin, int position) {
        presenter.sendOtpRequest(card, pin, position);
    }
}
