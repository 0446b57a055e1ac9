/*
 * Shows a list of sub-services under a parent service, both passed as serializable arguments by
 * newInstance. onViewCreated reads those arguments, then init sets the description view and fills
 * a RecyclerView through a ServiceListAdapter with a slide-in animation, and hideProgress sets up
 * the header. Without arguments nothing is set up. The parent's Id, returned by getLayoutId, keys
 * the title lookup, the description, the history screen and the analytics event.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class SubListFragment extends BaseFragment {

    private View rootView;
    private Service service;
    private ArrayList<Service> subItems;

    public static SubListFragment newInstance(Service service, ArrayList<Service> arrayList) {
        SubListFragment fragment = new SubListFragment();
        Bundle args = new Bundle();
        args.putSerializable("subItems", arrayList);
        args.putSerializable("service", service);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void hideProgress() {
        SubListFragment view = SubListFragment.this;
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view1 -> view.showProgress());
        TextViewPersian textViewPersian = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        // The title comes from the service DAO, looked up by the parent service id.
        textViewPersian.setText(DaoRegistry.getInstance(view.getContext2()).serviceDao.getService(view.getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
        // The history icon is shown, given a listener that opens HistoryFragment, then hidden
        // again, so it ends GONE with that listener still attached.
        rootView.findViewById(R.id.imgHistory).setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setOnClickListener(view1 -> FragmentNavigator.showFragment(view.getContext2(), HistoryFragment.newInstance(true, view.getLayoutId())));
        rootView.findViewById(R.id.imgHistory).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // When service is null the field access throws NullPointerException, which is caught here
        // so callers get 0.
        try {
            return service.Id;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void init() {
        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceRelative(getLayoutId());
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        ServiceListAdapter adapter = new ServiceListAdapter(getActivity(), subItems);
        // Items animate in from right to left when the list first lays out.
        int i = R.anim.layout_animation_right_to_left;
        list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getActivity(), i));
        list.setAdapter(adapter);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_sub_list, viewGroup, false);
        return rootView;
    }


    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        showError(this.getClass().getSimpleName());
        // init and hideProgress run only when arguments exist, since both rely on service and
        // subItems.
        if (getArguments() != null) {
            service = (Service) getArguments().getSerializable("service");
            subItems = (ArrayList<Service>)getArguments().getSerializable("subItems");
            init();
            hideProgress();
            // Logs a submenu event labelled with the service id as a string, for example id 12
            // gives "12".
            Analytics2.logEvent(this.getContext2(), "submenu", new AnalyticsEvent(String.valueOf(getLayoutId())));
        }

    }
}
