/*
 * Shows a searchable list of items that carry a favorite mark, and optionally a horizontal strip
 * of saved favorites, both built from the values passed to newInstance. After onCreateView
 * inflates the layout, onViewCreated runs init to find the views, setupLists to load stored
 * favorites through the DAO and build the adapters, and setupSearch to filter the list as text is
 * typed. The two callback objects handed to the adapters pass add events to the listener's
 * subscribe, and on remove they write to or delete from the favorites DAO, then update both
 * adapters and the strip's visibility. items stays the full source, and visibleItems is the
 * filtered copy the main list shows.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class SearchFavoritesFragment extends BaseFragment {
    private View rootView;
    private EditTextPersian searchInput;
    private RecyclerView mainList, favList;
    private ArrayList<FavoriteItem> items;
    private ImageView closeButton;
    /**
     * Always cleared and refilled, never reassigned, so the list object given to the main adapter
     * stays the same one.
     */
    private ArrayList<FavoriteItem> visibleItems = new ArrayList<>();
    /**
     * Replaced by a new list in refreshFavorites rather than changed in place.
     */
    private ArrayList<FavoriteItem> favItems = new ArrayList<>();
    private FavoriteCarAdapter mainAdapter;
    private FavoriteDeleteAdapter favAdapter;
    private int listId;
    private String searchHint;
    private boolean showFavorites = false;
    private BeforeClickListener resolver;
    private Subscribable listener;
    private View favListLayout;

    // Marks stored favorites in the list and keeps only favorites that are still present in it.
    private void refreshFavorites() {
        favItems = loadFavorites(listId);
        // Every stored favorite with a matching id sets the item's flag, and a duplicate id just
        // sets it again. This costs one comparison per pair of item and favorite.
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < favItems.size(); j++) {
                if (favItems.get(j).getId() == items.get(i).getId()) {
                    items.get(i).setFav(true);
                }
            }
        }
        // favItems becomes a new list of the stored favorites whose id still appears in items,
        // kept in stored order. Favorites for absent items are left out of view but not deleted.
        ArrayList<FavoriteItem> item = new ArrayList<>();
        for (FavoriteItem f : favItems) {
            boolean has = false;
            for (FavoriteItem in : items) {
                if (f.getId() == in.getId()) has = true;
            }
            if (has) item.add(f);
        }
        this.favItems = item;
    }

    /**
     * Used by the favorites strip: removing an entry deletes the stored favorite and then
     * refreshes both adapters.
     */
    private ObserverRegistry2 favItemCallback = new ObserverRegistry2() {
        @Override
        public void addListener(FavoriteItem item) {
            listener.subscribe(item);
        }

        @Override
        public void removeListener(FavoriteItem item) {
            deleteFavorite(item);
            onItemChanged(item);
        }
    };

    /**
     * Used by the main list: onRemove stores or deletes according to the item's current favorite
     * flag, so it works as a toggle.
     */
    private ObserverRegistry mainItemCallback = new ObserverRegistry() {
        @Override
        public void onAdd(FavoriteItem item) {
            listener.subscribe(item);
        }

        @Override
        public void onRemove(FavoriteItem item) {
            if (item.isFavorite()) insertFavorite(item);
            else deleteFavorite(item);
            onItemChanged(item);
        }
    };

    private void insertFavorite(FavoriteItem item) {
        // The parent id ties the stored row to this list's id, the same id loadFavorites passes to
        // getAllFavorites.
        item.setParentId(listId);
        DaoRegistry.getInstance(getContext2()).favDao.insert(item);
    }

    private void deleteFavorite(FavoriteItem item) {
        DaoRegistry.getInstance(getContext2()).favDao.delete(item);
    }

    private ArrayList<FavoriteItem> loadFavorites(int listId) {
        return DaoRegistry.getInstance(getContext2()).favDao.getAllFavorites(listId);
    }

    private void setupLists() {
        // This must run before the adapters are built, since it sets the favorite flags on items
        // and replaces favItems, which the strip adapter receives.
        refreshFavorites();

        visibleItems.clear();
        visibleItems.addAll(items);
        mainList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainAdapter = new FavoriteCarAdapter(getActivity(), visibleItems, showFavorites, mainItemCallback, this, resolver);
        mainList.setAdapter(mainAdapter);
        mainAdapter.notifyDataSetChanged();
        if (showFavorites) {
            // Horizontal orientation (0) with reversed layout.
            favList.setLayoutManager(new LinearLayoutManager(getActivity(), 0, true));
            favAdapter = new FavoriteDeleteAdapter(getActivity(), favItems, favItemCallback, this);
            favList.setAdapter(favAdapter);
            favAdapter.notifyDataSetChanged();

            // The strip shows only when there are favorites, and stays hidden whenever
            // showFavorites is false.
            if (favItems == null)
                favListLayout.setVisibility(View.GONE);
            else if (favItems.size() == 0)
                favListLayout.setVisibility(View.GONE);
            else favListLayout.setVisibility(View.VISIBLE);
        } else {
            favListLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Arguments are stored in fields, not in a Bundle; onViewCreated deals with an instance where
     * they are absent.
     */
    public static SearchFavoritesFragment newInstance(int listId, ArrayList<FavoriteItem> items, String searchHint, Subscribable listener, BeforeClickListener resolver, boolean showFavorites) {
        SearchFavoritesFragment fragment = new SearchFavoritesFragment();
        fragment.listId = listId;
        fragment.searchHint = searchHint;
        fragment.listener = listener;
        fragment.items = items;
        fragment.resolver = resolver;
        fragment.showFavorites = showFavorites;
        return fragment;
    }

    /**
     * Runs after each favorite change: both adapters are told about the item, then the strip is
     * hidden when favItems is empty.
     */
    private void onItemChanged(FavoriteItem item) {
        favAdapter.updateItem(item);
        mainAdapter.updateFavorite(item);

        if (favItems.size() == 0) {
            favListLayout.setVisibility(View.GONE);
        } else {
            favListLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupSearch() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rebuilds from the full list on every change, keeping names that contain the
                // typed text as a case-sensitive substring, in their original order. For example,
                // typing "ab" keeps "Cab" but not "AB".
                visibleItems.clear();
                for (FavoriteItem searchItem : items) {
                    if (searchItem.getName().contains(charSequence)) {
                        visibleItems.add(searchItem);
                        mainAdapter.notifyDataSetChanged();
                    }
                }
                // An empty query shows every item again.
                if (charSequence.length() < 1) {
                    visibleItems.clear();
                    visibleItems.addAll(items);
                }
                mainAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void hideProgress() {
        TextViewPersian tv = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        tv.setText(getString(R.string.search));
        tv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the layout is inflated directly in onCreateView instead.
        return 0;
    }

    @Override
    public void init() {
        // Reads views from rootView, so this works only after onCreateView has run.
        mainList = rootView.findViewById(R.id.mainList);
        favList = rootView.findViewById(R.id.favList);
        favListLayout = rootView.findViewById(R.id.fav_list_lay);
        searchInput = rootView.findViewById(R.id.etSearch);
        searchInput.setHint(searchHint);
        UiHelper.hideKeyboardFor(getActivity(), searchInput);
        closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(view -> dismiss());

    }

    public void dismiss() {
        // Hides the keyboard tied to the search field's window, then again through UiHelper,
        // before onSuccess is called.
        Runnable hideKeyboardRunnable = () -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        };

        hideKeyboardRunnable.run();

        UiHelper.hideKeyboard(getContext());
        onSuccess();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.search_list_fav, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored instance was built with the no-arg constructor and has no list or listeners,
        // so it closes itself.
        if (items == null) {
            getParentFragmentManager().popBackStack();
            return;
        }
        showError(getClass().getSimpleName());
        // init must come first because setupLists uses the views it finds, and setupSearch comes
        // last because its watcher uses mainAdapter, which setupLists creates.
        init();
        hideProgress();
        setupLists();
        setupSearch();

        // A delay of 0 still defers the call to a later pass of the main thread's message queue,
        // after onViewCreated has returned.
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }, 0);
    }
}
