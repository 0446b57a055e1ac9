/*
 * Shows a home screen of card-service tiles and sends each tap to a matching screen. After
 * onCreateView inflates the layout, onViewCreated runs init to look up every view from rootView,
 * then setupHeader and setClickListeners. Those two use the fields that init fills, so that order
 * must hold. Every tile except the club tile builds a new fragment, opens it through
 * FragmentNavigator and logs an event under "Tiles". The club tile instead reads service 218 and
 * opens either its web URL or a browser. The value from getLayoutId is the service id for the
 * header title, the description view and the history screen.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.d.model.Service;

public class CardsHomeFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;

    private RelativeLayout rootLayout;

    private RelativeLayout otpTile;
    private View manageTile;

    private RelativeLayout creditTile;
    private RelativeLayout billTile;
    private RelativeLayout aghsatTile;
    private RelativeLayout resendTile;
    private RelativeLayout introduceTile;
    private RelativeLayout chargeCardTile;
    private RelativeLayout changePinTile;
    private RelativeLayout blockTile;
    private RelativeLayout clubTile;
    private RelativeLayout ibanTile;
    private RelativeLayout payaTile;
    private TextView titleText;
    private ImageView closeIcon;
    private ImageView helpIcon;
    private ImageView historyIcon;

    public CardsHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle, so later getArguments calls return a Bundle rather than
     * null.
     */
    public static CardsHomeFragment newInstance() {
        final CardsHomeFragment fragment = new CardsHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates through wrapInflater with the activity instead of the raw inflater. The root is
        // kept in rootView because init looks up every view from it, and passing false leaves
        // attaching to the container.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_parsi_card, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first: setupHeader and setClickListeners call methods on the view fields
        // it assigns and would throw NullPointerException if they were still unset.
        init();
        setupHeader();
        setClickListeners();
    }

    private void setClickListeners() {
        // An empty listener still makes the root clickable, so taps that land on it are consumed
        // here and do nothing else.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showProgress();
            }
        });
        otpTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Every tile but the club tile follows this shape: create a fresh fragment, show
                // it through FragmentNavigator with this fragment's context, then log the tile's
                // own event code with the "Tiles" label.
                final CardAddListener cardAddListener = new CardAddListener();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), cardAddListener);
                Analytics2.logEvent(getContext2(), 601, "Tiles");
            }
        });
        manageTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final ManageCardFragment cardManagementFragment = new ManageCardFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), cardManagementFragment);
                Analytics2.logEvent(getContext2(), 602, "Tiles");
            }
        });
        creditTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final BalanceGiftFragment balanceGiftFragment = new BalanceGiftFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), balanceGiftFragment);
                Analytics2.logEvent(getContext2(), 603, "Tiles");
            }
        });
        billTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final BillFragment cardManagementFragment = new BillFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), cardManagementFragment);
                Analytics2.logEvent(getContext2(), 604, "Tiles");

            }
        });
        introduceTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final CardIntroduceFragment cardIntroduceFragment = new CardIntroduceFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), cardIntroduceFragment);
                Analytics2.logEvent(getContext2(), 605, "Tiles");

            }
        });
        resendTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final ResendFragment resendFragment = new ResendFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), resendFragment);
                Analytics2.logEvent(getContext2(), 607, "Tiles");


            }
        });
        aghsatTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final CardNumberFragment resendFragment = new CardNumberFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), resendFragment);
                Analytics2.logEvent(getContext2(), 608, "Tiles");
            }
        });
        chargeCardTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final ChargeCardFragment resendFragment = new ChargeCardFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), resendFragment);
                Analytics2.logEvent(getContext2(), 609, "Tiles");
            }
        });
        changePinTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final ChangePinFragment resendFragment = new ChangePinFragment();

                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), resendFragment);
                Analytics2.logEvent(getContext2(), 610, "Tiles");
            }
        });
        blockTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final CardBlockingFragment cardBlockingFragment = new CardBlockingFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), cardBlockingFragment);
                Analytics2.logEvent(getContext2(), 611, "Tiles");

            }
        });
        ibanTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final IbanCardFragment addCardFragment = new IbanCardFragment();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), addCardFragment);
                Analytics2.logEvent(getContext2(), 612, "Tiles");

            }
        });
        payaTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // This tile alone builds its screen through newInstance instead of the
                // constructor.
                final CardToCardFragment2 cardToCardFragment = CardToCardFragment2.newInstance();
                FragmentNavigator.showFragment(CardsHomeFragment.this.getContext(), cardToCardFragment);
                Analytics2.logEvent(getContext2(), 613, "Tiles");

            }
        });
        clubTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Service 218 is read from the service DAO at tap time, so the branch below
                // follows whatever record is stored when the tile is tapped.
                Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(218);

                // Without a usable web URL for the service, open the club site in the browser
                if (service.WebUrl == null || service.WebUrl.equals("null") || TextUtils.isEmpty(service.WebUrl)) {
                    // Example: a WebUrl of null, the text "null" or "" all take this branch. Any
                    // other value goes to UiHelper.openService with id 218 and an empty last
                    // argument.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://club.example"));
                    startActivity(intent);
                } else
                    UiHelper.openService(getContext2(), 218, DaoRegistry.getInstance(getContext2()).serviceDao.getService(218).WebUrl, "");

            }
        });
    }

    /**
     * Looks up each view from rootView, so onCreateView must have run first. The listeners later
     * call methods on these fields with no null checks, so the inflated layout has to contain
     * every id used here.
     */
    public void init() {
        rootLayout = rootView.findViewById(R.id.rvRoot);
        manageTile = rootView.findViewById(R.id.rlManageCard);
        otpTile = rootView.findViewById(R.id.rlOtpCard);
        creditTile = rootView.findViewById(R.id.rlCredit);
        introduceTile = rootView.findViewById(R.id.rlIntroduce);
        resendTile = rootView.findViewById(R.id.rlResend);
        chargeCardTile = rootView.findViewById(R.id.rlChargeCard);
        aghsatTile = rootView.findViewById(R.id.rlAghsat);
        billTile = rootView.findViewById(R.id.rlBill);
        titleText = rootView.findViewById(R.id.txtTitle);
        closeIcon = rootView.findViewById(R.id.imgClose);
        helpIcon = rootView.findViewById(R.id.imgHelp);
        changePinTile = rootView.findViewById(R.id.rlChangePin);
        blockTile = rootView.findViewById(R.id.rlBlock);
        clubTile = rootView.findViewById(R.id.rlClub);
        ibanTile = rootView.findViewById(R.id.rlIbanCard);
        payaTile = rootView.findViewById(R.id.rlPayaCard);
        historyIcon = rootView.findViewById(R.id.imgHistory);

        ServiceTextView desc = rootView.findViewById(R.id.desc);
        // Passes the same service id that getLayoutId returns to the description view.
        desc.setServiceLinear(getLayoutId());
    }

    private void setupHeader() {
        titleText.setVisibility(View.VISIBLE);
        // The title comes from getUnDashTitle of the stored service whose id is getLayoutId, 119.
        titleText.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        helpIcon.setVisibility(View.GONE);
        historyIcon.setOnClickListener((v) -> {
            FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId()));
        });
        // The cast requires the history icon's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                historyIcon.getLayoutParams();
        // The rule is added to the icon's existing params, and setLayoutParams then re-applies
        // them so the icon is laid out against the parent's right edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        historyIcon.setLayoutParams(layoutParams);

        historyIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(final View view) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        // Fixed at 119; init, setupHeader and the history listener all use this value as a service
        // id.
        return 119;
    }
}
