/*
 * Lets the user pick a highway start city and end city, then lists the tolls on that route both as
 * a vertical checklist and as a horizontal strip, and shows the total of the checked amounts.
 * bindView creates the presenter, binds views and wires the click handlers. The source dialog sets
 * presenter.cities from presenter.tollListResponses, and the destination dialog sets
 * presenter.tolls from the chosen city and hands them to updateGateTollList. State is shared
 * through presenter fields (sourceList, destList, cities, tolls, tollContainerPOJO). Submit stores
 * the selected tolls in tollContainerPOJO and opens ConfirmPlaqueFragment with it under the "POJO"
 * key.
 */
package pec.fragment.toll.gatePlaque;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.searchListDialog.SearchListDialog;
import pec.core.model.old.HelpType;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.confirmPlaque.ConfirmPlaqueFragment;
import pec.model.trainTicket.TypicalDto;
import pec.webservice.responses.TollDataResponse;

public class GatePlaqueFragment extends BaseFragment implements GatePlaqueView, View.OnClickListener {

  private GatePlaquePresenter presenter;

  private View rootView;

  private RelativeLayout rootLayout;

  private TextViewPersian submitButton;

  private TextViewPersian discountPriceView;

  private ConstraintLayout totalLayout;

  private GateTollAdapter tollAdapter;

  private HorizontalGateTollAdapter horizontalAdapter;

  private TextViewPersian totalPriceView;

  private RecyclerView tollItemsList;

  private RecyclerView horizontalGatesList;

  private FrameLayout sourceContainer;

  private FrameLayout destContainer;

  private TextViewPersian sourceTitleView;

  private TextViewPersian destTitleView;

  private TextViewPersian emptyListView;

  private TextViewPersian enableTollTitleView;


  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, @Nullable Bundle bundle) {
    // rootView is kept because bindView and setHeader look up every view through it, so both must
    // run after this method.
    rootView =
        getTheme(getActivity(), inflater).inflate(R.layout.fragment_gate_plaque, parent, false);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);
    setFragmentTAG("GatePlaqueFragment");
    // bindView must come first: it creates the presenter that the click handlers and dialogs read
    // from.
    bindView();
    setHeader();
  }

  /**
   * The key "POJO" is the same one getBundlePOJO reads back, so the two must stay in step.
   */
  public static GatePlaqueFragment newInstance(TollContainerPOJO parcelable) {
    GatePlaqueFragment gatePlaqueFragment = new GatePlaqueFragment();
    Bundle args = new Bundle();
    args.putSerializable("POJO", parcelable);
    gatePlaqueFragment.setArguments(args);
    return gatePlaqueFragment;
  }

  @Override
  public int getServiceIdCode() {
    // The same id is passed to HelpDialog in setHeader's help button listener.
    return 131;
  }

  /**
   * The root layout registers this listener, so clicks on the root are taken here and nothing is
   * done.
   */
  @Override
  public void onClick(View v) {
  }

  @Override
  public void bindView() {
    // The presenter is built before presenter.initialize and before the lambdas below, which all
    // read its fields.
    presenter = new GatePlaquePresenter(this, getActivity());

    //Binding ......................................................................................
    rootLayout = rootView.findViewById(R.id.root);
    rootLayout.setOnClickListener(this);

    submitButton = rootView.findViewById(R.id.submit);

    destTitleView = rootView.findViewById(R.id.destTitleValue);
    sourceTitleView = rootView.findViewById(R.id.sourceTitleValue);

    //Total Price layout ===
    totalLayout = rootView.findViewById(R.id.totalRootLayout);
    totalPriceView = rootView.findViewById(R.id.totalPrice_value);
    discountPriceView = rootView.findViewById(R.id.discounrPrice_value);

    sourceContainer = rootView.findViewById(R.id.sourceFragmLAyout);
    destContainer = rootView.findViewById(R.id.destFragmLAyout);

    enableTollTitleView = rootView.findViewById(R.id.enableTollTitle);

    emptyListView = rootView.findViewById(R.id.emptyList);

    tollItemsList = rootView.findViewById(R.id.tollItemsRecyclerView);
    tollItemsList.setLayoutManager(new LinearLayoutManager(getActivity()));

    horizontalGatesList = rootView.findViewById(R.id.rvHorizontalGates);
    // With reverseLayout true, item 0 (the source city marker) is drawn at the far end of the
    // strip, and updateGateTollList scrolls to position 0 to bring it into view.
    horizontalGatesList.setLayoutManager(new LinearLayoutManager(getActivity(),
            LinearLayoutManager.HORIZONTAL, true));

    //Event..........................................................................................

    presenter.initialize();

    // filterSelectedTolls fills the passed list in place; if it stays empty the tap does nothing
    // and shows no message.
    submitButton.setOnClickListener(v -> {
      // collect the selected tolls and continue only if there is at least one
      ArrayList<TollDataResponse.TollListResponse.Toll> selectedTolls = new ArrayList<>();
      presenter.filterSelectedTolls(selectedTolls);
      if (selectedTolls.size() != 0) {
        // The selected tolls replace the POJO's list before it is serialized for the confirm
        // screen.
        presenter.tollContainerPOJO.setTollList(selectedTolls);
        Bundle args = new Bundle();
        args.putSerializable("POJO", presenter.tollContainerPOJO);
        presenter.view.goToConfirmPlaque(args);
      }
    });

    // The dialog gets its own copy of sourceList, not the presenter's list.
    sourceContainer.setOnClickListener(
        v -> presenter.view.showSearchDialogForSource(new ArrayList<>(presenter.sourceList)));

    destContainer.setOnClickListener(v -> {
      // destList is rebuilt on every tap from presenter.cities, so it follows the most recently
      // picked source city. Ids become strings here and are parsed back with Integer.parseInt in
      // showSearchDialogForDest.
      presenter.destList.clear();
      for (int i = 0; i < presenter.cities.size(); i++) {
        presenter.destList.add(new TypicalDto(presenter.cities.get(i).Title,
            String.valueOf(presenter.cities.get(i).Id)));
      }
      presenter.view.showSearchDialogForDest(new ArrayList<>(presenter.destList));
    });
  }

  @Override
  public void showEmptyTextView(String msg) {
    emptyListView.setVisibility(View.VISIBLE);
    emptyListView.setText(msg);
  }

  @Override
  public void hideEmptyTextView() {
    emptyListView.setVisibility(View.GONE);
  }

  @Override
  public void showGateList() {
    // showGateList and hideGateList toggle the same five views and must be kept in step.
    totalLayout.setVisibility(View.VISIBLE);
    discountPriceView.setVisibility(View.VISIBLE);
    enableTollTitleView.setVisibility(View.VISIBLE);
    tollItemsList.setVisibility(View.VISIBLE);
    horizontalGatesList.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideGateList() {
    totalLayout.setVisibility(View.GONE);
    discountPriceView.setVisibility(View.GONE);
    enableTollTitleView.setVisibility(View.GONE);
    tollItemsList.setVisibility(View.GONE);
    horizontalGatesList.setVisibility(View.GONE);
  }

  @Override
  public void clearPrice() {
    // Only the total is reset; discountPriceView keeps its text.
    totalPriceView.setText(CurrencyUtil.priceWithCurrency(0, true));
  }

  @Override
  public void setHeader() {

    ImageView btnClose = rootView.findViewById(R.id.imgClose);
    btnClose.setOnClickListener(v -> onBack());

    TextViewPersian title = rootView.findViewById(R.id.txtTitle);
    title.setText("انتخاب عوارضی های مورد نظر");

    ImageView btnHelp = rootView.findViewById(R.id.imgHelp);
    // The help button is hidden, but its listener is still attached below.
    btnHelp.setVisibility(View.GONE);
    title.setVisibility(View.VISIBLE);

    btnHelp.setOnClickListener(
        v -> new HelpDialog(getActivity()).addHelp(HelpType.CARD, getServiceIdCode()));
  }

  @Override
  public void showProgressLoading() {
    showLoading();
  }

  @Override
  public void hideProgressLoading() {
    hideLoading();
  }

  @Override
  public void updateGateTollList(ArrayList<TollDataResponse.TollListResponse.Toll> list) {
    TollDataResponse.TollListResponse.Toll source = list.get(0);
    // finalList wraps the tolls with a source title entry before them and a destination title
    // entry after them, so toll i sits at index i + 1. For example, 3 tolls give 5 entries, with
    // the tolls at 1 to 3.
    ArrayList<TollDataResponse.TollListResponse.Toll> finalList = new ArrayList<>();
    finalList.add(new TollDataResponse().new TollListResponse().new Toll(sourceTitleView.getText()
        .toString()));
    finalList.addAll(list);
    finalList.add(new TollDataResponse().new TollListResponse().new Toll(destTitleView.getText()
            .toString()));
    horizontalAdapter = new HorizontalGateTollAdapter(getAppContext(), finalList, () -> {
      /**
       * sync hirozontal list to real list
       */
      for (int i = 0; i < list.size(); i++) {
        // Copies each flag from the strip back to the checklist by the +1 offset, then redraws the
        // checklist and the total. addAll put the same Toll objects into both lists, so the flags
        // already match; the notify call is what redraws the other list.
        list.get(i).isEnabled = finalList.get(i + 1).isEnabled;
      }
      tollAdapter.notifyDataSetChanged();
      calculateTotalPrice(list);
    });
    // Both adapters are rebuilt on each route change. Each callback reaches the other adapter
    // through its field, so both fields are set before either list is shown.
    tollAdapter = new GateTollAdapter(getAppContext(), list, new GateTollAdapter.OnItemClickListener() {
      @Override
      public void onTollSelected() {
        /**
         * sync real list to horizontal list
         */
        for (int i = 0; i < list.size(); i++) {
          finalList.get(i + 1).isEnabled = list.get(i).isEnabled;
        }
        horizontalAdapter.notifyDataSetChanged();
        calculateTotalPrice(list);
      }
    });
    tollItemsList.setAdapter(tollAdapter);
    horizontalGatesList.setAdapter(horizontalAdapter);
    horizontalGatesList.scrollToPosition(0);
    // The first total counts every toll, because the caller has enabled all of them.
    calculateTotalPrice(list);
  }

  private void calculateTotalPrice(ArrayList<TollDataResponse.TollListResponse.Toll> list) {
    // Sums Amount over enabled tolls only. For example, 5000 and 7000 enabled with 3000 disabled
    // gives 12000.
    int totalPrice = 0;
    for (int j = 0; j < list.size(); j++) {
      if (list.get(j).isEnabled) {
        totalPrice += list.get(j).Amount;
      }
    }
    totalPriceView.setText(CurrencyUtil.priceWithCurrency(totalPrice, true));
  }

  @Override
  public void refreshAdapter() {
    // Only the vertical checklist is redrawn; the horizontal strip is not.
    tollAdapter.notifyDataSetChanged();
  }

  @Override
  public void showErrorMsg(String msg) {
    // Also used by showNoTollMessage to show the no-toll notice.
    DialogWebserviceResponse dialogWebserviceResponse =
        new DialogWebserviceResponse(getAppContext(), false, false);
    dialogWebserviceResponse.DialogWebserviceFailedPaymentResponse(msg);
  }

  @Override
  public void goToConfirmPlaque(Bundle bundle) {
    ConfirmPlaqueFragment confirmPlaqueFragment = new ConfirmPlaqueFragment();
    confirmPlaqueFragment.setArguments(bundle);
    // The bundle carries the POJO under "POJO" for ConfirmPlaqueFragment to read.
    Util.Fragments.addFragment(getContext(), confirmPlaqueFragment);
  }

  @Override
  public TollContainerPOJO getBundlePOJO() {
    // Reads back what newInstance stored and casts it to TollContainerPOJO.
    return (TollContainerPOJO) getArguments().getSerializable("POJO");
  }

  @Override
  public void showSearchDialogForSource(ArrayList<TypicalPolyMorphismDto> list) {
    // On a pick, the city list of the response whose Id matches the parsed dto id becomes
    // presenter.cities. If several match, the last wins; if none match, cities keeps its old
    // value. The second callback puts the placeholder text back in the source title.
    new SearchListDialog(getAppContext(),
        list, "شهر ابتدای بزرگراه را انتخاب کنید",
        dto -> {
          // pick the destination cities of the chosen source city
          for (TollDataResponse.TollListResponse response : presenter.tollListResponses) {
            if (Integer.parseInt(dto.getId()) == response.Id) {
              presenter.cities = response.DestinationCityList;
            }
          }
          // Drops the previous route's tolls and hides the list until a destination is chosen
          // again.
          presenter.tolls = new ArrayList<>();
          presenter.view.hideGateList();
          presenter.view.updateSource(dto.getName());
        },
        () -> sourceTitleView.setText("شهر ابتدای بزرگراه")).showDialog();
  }

  @Override
  public void showSearchDialogForDest(ArrayList<TypicalPolyMorphismDto> list) {
    new SearchListDialog(getAppContext(), list,
        "شهر پایانی بزرگراه را انتخاب کنید",
        dto -> {
          // pick the tolls on the way to the chosen destination city
          for (int i = 0; i < presenter.cities.size(); i++) {
            if (Integer.parseInt(dto.getId()) == presenter.cities.get(i).Id) {
              presenter.tolls = presenter.cities.get(i).TollList;
            }
          }
          // An empty route shows the notice and leaves the list hidden; the title is cleared in
          // showNoTollMessage.
          if (presenter.tolls.size() == 0) {
            presenter.view.showNoTollMessage();
          } else {
            for (int i = 0; i < presenter.tolls.size(); i++) {
              // Every toll starts checked, so the first total is the sum of all amounts.
              presenter.tolls.get(i).isEnabled = true;
            }
            presenter.view.showProgressLoading();
            presenter.view.clearPrice();
            presenter.view.updateDest(dto.getName());
            presenter.view.hideEmptyTextView();
            presenter.view.showGateList();
            presenter.view.updateGateTollList(presenter.tolls);
            presenter.view.hideProgressLoading();
          }
        },
        () -> destTitleView.setText("شهر پایانی بزرگراه")).showDialog();
  }

  @Override
  public void updateSource(String name) {
    sourceTitleView.setText(name);
  }

  @Override
  public void updateDest(String name) {
    destTitleView.setText(name);
  }

  @Override
  public void showNoTollMessage() {
    // The text is cleared so the placeholder shows as a hint instead of the old city name.
    destTitleView.setText("");
    destTitleView.setHint("شهر پایانی بزرگراه");
    String body;
    body =
        "کاربر  گرامی ، در حال حاضر در مسیر انتخاب شده عوارضی مجهز به امکان پرداخت الکترونیکی" +
            " فعال نمی باشد. ";
    showErrorMsg(body);
  }

  @Override
  public void viewIsReady() {
    // Runs the presenter's initialize again; bindView also calls it once.
    presenter.initialize();
  }

}
