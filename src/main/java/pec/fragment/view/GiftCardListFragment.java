/*
 * Lists the gift cards of one category. onViewCreated reads the category id and name from the
 * arguments, finds a BadgeEventListener, and starts a GiftCardListPresenter for that id. The
 * presenter delivers its results through onDataLoaded, which builds a GiftCardAdapter with the
 * listener. bindView looks up the views through rootView, so it depends on onCreateView having run
 * first.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.GiftCardAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.BadgeEventListener;
import pec.core.model.responses.MainGiftCardModel;
import pec.fragment.interfaces.GiftCardListInterface;
import pec.fragment.presenter.GiftCardListPresenter;
import pec.fragment.ref.BaseFragment;

public class GiftCardListFragment extends BaseFragment implements GiftCardListInterface {

    private View rootView;
    private RelativeLayout toolbar;
    private TextView stateText;
    private View stateLayout;
    private View tryAgainButton;
    private GiftCardListPresenter presenter;
    private View loadingView;

    private ImageView closeImage;
    private int categoryId;

    private RecyclerView recyclerList;
    private GiftCardAdapter adapter;

    private String categoryName;
    private BadgeEventListener listener;

    /**
     * The empty public constructor lets the framework recreate the fragment; an instance made this
     * way has no listener until onViewCreated looks one up.
     */
    public GiftCardListFragment() {

    }
    /**
     * The listener is kept in a field rather than in the arguments, so an instance made through
     * the empty constructor takes the listener from its host when the host implements it.
     */
    public static GiftCardListFragment newInstance(BadgeEventListener listener) {
        GiftCardListFragment fragment = new GiftCardListFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gift_card_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, the id stays 0 and the name stays null, so the title is shown
            // empty.
            categoryId = getArguments().getInt("id");
            categoryName = getArguments().getString("categoryName");
        }
        // This runs only when newInstance supplied no listener. The parent fragment is tried
        // before the activity, and if neither implements the interface, the adapter gets null.
        if (listener == null) {
            if (getParentFragment() instanceof BadgeEventListener) {
                listener = (BadgeEventListener) getParentFragment();
            } else if (getActivity() instanceof BadgeEventListener) {
                listener = (BadgeEventListener) getActivity();
            }
        }
        // The presenter receives the category id when it is created, so it must be built after the
        // arguments are read.
        presenter = new GiftCardListPresenter(this , categoryId);
        presenter.init();
        ImageView helpImage = view.findViewById(R.id.imgHelp);
        // The help image is hidden after presenter.init, while bindView makes the same view
        // visible, so its final state depends on which of the two runs last.
        helpImage.setVisibility(View.GONE);
    }


    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        recyclerList = rootView.findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerList.setLayoutManager(layoutManager);

        closeImage = rootView.findViewById(R.id.imgClose);
        loadingView = rootView.findViewById(R.id.pbLoading);
        stateLayout = rootView.findViewById(R.id.llState);
        tryAgainButton = rootView.findViewById(R.id.btTryAgain);
        stateText = rootView.findViewById(R.id.tvState);
        toolbar = rootView.findViewById(R.id.toolbar);
        // An empty listener makes the toolbar clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        toolbar.setOnClickListener(view -> {
        });
        closeImage.setOnClickListener(view -> finish());

        TextViewPersian titleText = rootView.findViewById(R.id.txtTitle);
        titleText.setText(categoryName);
        ImageView helpImage = rootView.findViewById(R.id.imgHelp);
        helpImage.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
    }
    @Override
    public void setHeader() {

    }

    @Override
    public void onDataLoaded(ArrayList<MainGiftCardModel> datas) {
        // Each load replaces any earlier adapter with a new one; recyclerList must already have
        // been set by bindView.
        adapter = new GiftCardAdapter(getContext(),datas,true, listener);
        recyclerList.setAdapter(adapter);
    }

}
