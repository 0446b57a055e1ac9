/*
 * Lists the requests tied to one card. newInstance stores the card under the "card" argument, and
 * onViewCreated hands it to ParentCardController, which reports back through onResultReceived.
 * buildItems flattens the response's four request groups into one list of header and request rows.
 * PaymentAdapter shows that list in the RecyclerView, or an error toast appears when every group
 * is empty or null.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class ParentChildRequestFragment extends BaseFragment implements ResultCallback4 {
   /**
    * Set in onCreateView, which runs before onViewCreated and onResultReceived use it.
    */
   private ParentChildBinding binding;
   private ParentCardController presenter44;
   private View rootView;

   @Override
   public int getLayoutId() {
      return 472;
   }

   @Override
   public void init() {
   }

   @Override
   public void showProgress() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.rootView = inflater.inflate(R.layout.fragment_parent_child_req, container, false);
      this.binding = ParentChildBinding.bind(this.rootView);
      return this.rootView;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.showError(this.getClass().getSimpleName());
      // Without arguments no controller is created, so no result ever arrives; create the fragment
      // with newInstance.
      if (this.getArguments() == null) {
         this.showProgress();
         return;
      }

      this.presenter44 = new ParentCardController(this);
      this.presenter44.refreshView();
      this.presenter44.submitParentCardNumber(this.getArguments().getString("card"));
   }

   @Override
   public void onResultReceived(RequestListResponse response) {
      // The layout manager is set on each result, before deciding whether an adapter is attached.
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      ArrayList<RequestData> items = this.buildItems(response);
      // With no rows, the RecyclerView keeps whatever adapter it already had and only a toast is
      // shown.
      if (items.size() > 0) {
         // The adapter also gets the card from the arguments and this fragment as its callback.
         PaymentAdapter adapter = new PaymentAdapter(this.getActivity(), this, items, this.getArguments().getString("card"));
         this.binding.recyclerView.setAdapter(adapter);
      } else {
         ToastHelper.show(this.getActivityCompat(), "درخواست فعالی یافت نشد", 
             AppConstants5.MessageType.ERROR);
      }

   }

   // Each non-empty group becomes a header row (type 0) followed by its requests.
   private ArrayList<RequestData> buildItems(RequestListResponse response) {
      ArrayList<RequestData> items = new ArrayList<>();
      // A group counts only when it is non-null and has at least one request; once the group
      // exists, its requests list must not be null.
      if (response.activationInProgressRequests != null && response.activationInProgressRequests.requests.size() > 0) {
         RequestData header = new RequestData();
         header.title = response.activationInProgressRequests.title;
         header.type = 0;
         items.add(header);

         for (RequestData request : response.activationInProgressRequests.requests) {
            // Each request is changed in place: its title becomes the group title and its type the
            // group code, 1 here, then 2, 3 and 4 for the groups below.
            request.title = response.activationInProgressRequests.title;
            request.type = 1;
            items.add(request);
         }
      }

      RequestData header;
      // Example: two active requests and one rejected, with the other groups null, give rows typed
      // 0, 2, 2, 0, 4 in that order.
      if (response.activeRequests != null && response.activeRequests.requests.size() > 0) {
         header = new RequestData();
         header.title = response.activeRequests.title;
         header.type = 0;
         items.add(header);

         for (RequestData request : response.activeRequests.requests) {
            request.title = response.activeRequests.title;
            request.type = 2;
            items.add(request);
         }
      }

      if (response.issuanceInProgressRequests != null && response.issuanceInProgressRequests.requests.size() > 0) {
         header = new RequestData();
         header.title = response.issuanceInProgressRequests.title;
         header.type = 0;
         items.add(header);

         for (RequestData request : response.issuanceInProgressRequests.requests) {
            request.title = response.issuanceInProgressRequests.title;
            request.type = 3;
            items.add(request);
         }
      }

      if (response.rejectedRequests != null && response.rejectedRequests.requests.size() > 0) {
         header = new RequestData();
         header.title = response.rejectedRequests.title;
         header.type = 0;
         items.add(header);

         for (RequestData request : response.rejectedRequests.requests) {
            request.title = response.rejectedRequests.title;
            request.type = 4;
            items.add(request);
         }
      }

      return items;
   }

   /**
    * The card string is the only argument, and both onViewCreated and onResultReceived read it
    * back under "card".
    */
   public static ParentChildRequestFragment newInstance(String card) {
      ParentChildRequestFragment fragment = new ParentChildRequestFragment();
      Bundle arguments = new Bundle();
      arguments.putString("card", card);
      fragment.setArguments(arguments);
      return fragment;
   }

   @Override
   public void hideProgress() {
      // Shows the title with fixed text and the close icon, whose tap calls showProgress.
      this.rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
      ((TextViewPersian) this.rootView.findViewById(R.id.txtTitle)).setText("درخواست ها");
      this.rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
      this.rootView.findViewById(R.id.imgClose).setOnClickListener((view) -> this.showProgress());
   }
}
