/*
 * Shows a bottom sheet that lists the transactional services from the DAO registry, with a
 * synthetic entry of Id 0 placed first, and lets the user narrow the list by typing. Each text
 * change builds a new adapter from the full list captured in onViewCreated, either filtered or
 * unfiltered. Tapping a row passes the chosen service to the registered listener, if one is set,
 * and then closes the sheet.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class ServiceSelectFragment extends BaseBottomSheetFragment implements ServiceAdapter2.OnServiceClickListener {

    private BshSelListSerBinding binding;
    private ServiceAdapter2 adapter;
    private OnServiceSelectedListener listener;

    /**
     * Attaches an empty Bundle so that getArguments is non-null in onViewCreated.
     */
    public static ServiceSelectFragment newInstance() {
        ServiceSelectFragment fragment = new ServiceSelectFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Called when the search box is cleared, and restores the full list. It also hides the title
     * view, which a filter with no matches may have shown.
     */
    private void setupServiceList(ArrayList<Service> services) {
        if (services.size() > 0) {
            binding.titleView.setVisibility(View.GONE);
            binding.listRecycler.setVisibility(View.VISIBLE);
            binding.listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new ServiceAdapter2(getActivity(), services, this);
            binding.listRecycler.setAdapter(adapter);
        } else {
            binding.listRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps services whose getUnDashTitle contains the query as a case-sensitive substring. For
     * example, the query "ab" matches "cab" but not "AB". Each call sets a new adapter rather than
     * updating the old one.
     */
    private void filterServices(String string, ArrayList<Service> services) {
        final ArrayList<Service> filteredList = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            final String text = services.get(i).getUnDashTitle();
            if (text.contains(string)) {
                filteredList.add(services.get(i));
            }
        }
        if (filteredList.size() != 0) {
            binding.titleView.setVisibility(View.GONE);
            binding.listRecycler.setVisibility(View.VISIBLE);
            adapter = new ServiceAdapter2(getActivity(), filteredList, this);
            binding.listRecycler.setAdapter(adapter);
        } else {
            // When nothing matches, the recycler is hidden and the title view shows a fixed
            // message instead.
            binding.titleView.setVisibility(View.VISIBLE);
            String setText = "نتیجه ای یافت نشد!";
            binding.titleView.setText(setText);
            binding.listRecycler.setVisibility(View.GONE);
        }
    }

    public void setOnServiceSelectedListener(OnServiceSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BshSelListSerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) dismiss();
        binding.iconView.setOnClickListener(v -> dismiss());

        ArrayList<Service> services = DaoRegistry.getInstance(getContext()).serviceDao.getTransactionalServices();

        // This synthetic entry has Id 0 and is inserted at index 0 so it is listed first. Because
        // the text watcher captures this same list, the entry also takes part in filtering.
        Service allServiceItem = new Service();
        allServiceItem.Id = 0;
        allServiceItem.setTitle("همه تراکنش ها");

        services.add(0, allServiceItem);

        binding.listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ServiceAdapter2(getActivity(), services, this);
        binding.listRecycler.setAdapter(adapter);

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable object) {
                // Any non-empty text filters the list, and an empty box shows the whole list
                // again.
                if (object.length() >= 1)
                    filterServices(object.toString(), services);
                else
                    setupServiceList(services);
            }
        });
    }

    @Override
    public void onServiceClick(Service service) {
        // The sheet is dismissed even when no listener has been set.
        if (listener != null) listener.onServiceSelected(service);
        dismiss();
    }

    public interface OnServiceSelectedListener {
        void onServiceSelected(Service service);
    }
}
