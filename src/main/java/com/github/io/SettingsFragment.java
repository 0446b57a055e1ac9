/*
 * Shows a service search screen. onCreateView inflates the layout and keeps both the root view and
 * its binding, which onViewCreated later relies on when it calls init and hideProgress. init sets
 * up the result list and a text watcher, so every edit of the search field runs
 * notifySearchChanged. That method queries the service DAO and either installs an adapter of
 * matches or hides the list and shows a message.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class SettingsFragment extends BaseFragment {
    private FragmentSearchServiceBinding binding;
    private View rootView;
    private ServiceListAdapter serviceAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because hideProgress looks up toolbar views through it rather than
        // through the binding.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_search_service, container, false);

        binding = FragmentSearchServiceBinding.bindView(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        // init must run after onCreateView, since it reads binding fields that are only assigned
        // there.
        init();

        hideProgress();
    }

    @Override
    public void init() {
        binding.resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with a null list, so results only appear once notifySearchChanged
        // installs a new adapter.
        serviceAdapter = new ServiceListAdapter(getActivity(), null);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        binding.resultList.setLayoutAnimation(controller);
        binding.resultList.setAdapter(serviceAdapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, including deletions, so clearing the field resets
                // the screen to the prompt.
                notifySearchChanged(s.toString());
            }
        });
    }

    @Override
    public void hideProgress() {
        // These lookups assume the inflated layout contains imgClose, txtTitle and imgHelp.
        ImageView back = rootView.findViewById(R.id.imgClose);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showProgress();
            }
        });

        TextViewPersian toolBarTitle = rootView.findViewById(R.id.txtTitle);
        toolBarTitle.setText("جستجوی خدمات");
        ImageView option = rootView.findViewById(R.id.imgHelp);
        option.setVisibility(View.GONE);

        toolBarTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return 8;
    }

    /**
     * The DAO query runs synchronously inside the watcher callback on the UI thread.
     */
    private void notifySearchChanged(String textToLike) {
        ArrayList<Service> services = new ArrayList<>();

        // An empty query skips the DAO and keeps the empty list, so control falls to the else
        // branch.
        if (!textToLike.isEmpty()) {
            services = DaoRegistry.getInstance(getContext2()).serviceDao.getSearchableServices(textToLike);
        }

        // A new adapter is created for each search instead of updating the old one, so the list
        // shows only the latest results.
        if (services.size() != 0) {
            binding.titleText.setVisibility(View.GONE);
            binding.resultList.setVisibility(View.VISIBLE);
            serviceAdapter = new ServiceListAdapter(getActivity(), services);
            binding.resultList.setAdapter(serviceAdapter);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            // Empty text and no matches both hide the list, but the message differs. For example,
            // typing "a" with no match shows the no-result text, and deleting it shows the prompt.
            if (textToLike.isEmpty()) {
                binding.titleText.setText("بخشی از نام خدمت مورد نظر خود را وارد نمایید");
            } else {
                binding.titleText.setText("نتیجه ای یافت نشد!");
            }
            binding.resultList.setVisibility(View.GONE);
        }
    }
}
