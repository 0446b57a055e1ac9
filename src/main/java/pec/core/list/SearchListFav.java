/*
 * A search screen that filters a list of items by typed text and can also show a horizontal strip
 * of favorites stored through Dao's Favorites table under a parent id. newInstance fills the
 * fields, and onViewCreated then reads the stored favorites, marks matching list items as
 * favorite, keeps only favorites still present in the list, and wires two adapters and a text
 * watcher. The two listeners built in the constructor pass selections on to the caller's
 * SearchItemSelectedInterface. They also keep storage, both adapters and the strip's visibility in
 * step when a favorite is toggled. displayedItems is the one list the main adapter draws, and it
 * is rebuilt in place on each keystroke.
 */
package pec.core.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.SearchListFavDto;
import pec.database.Dao;
import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.ref.BaseFragment;
import pec.fragment.tourism.provinceList.ProvinceListFragment;

public class SearchListFav extends BaseFragment {
    /**
     * The full, unfiltered list from the caller, kept by reference, so setFav marks the caller's
     * own objects; null means newInstance did not build this instance.
     */
    ArrayList<SearchListFavDto> allItems;
    /**
     * The same object is handed to the main adapter, so it is cleared and refilled, never
     * reassigned; a new list would not reach the adapter.
     */
    ArrayList<SearchListFavDto> displayedItems = new ArrayList<>();
    private String hint;
    private SearchItemSelectedInterface itemSelectedListener;
    private OnInputTextCleanCallback inputCleanCallback;
    private int parentId;
    SearchListFavAdapter adapter;
    private SearchListFavListAdapter favListAdapter;
    /**
     * Replaced in onViewCreated by the filtered favorites list given to the strip adapter; the
     * visibility checks in both listeners read its size.
     */
    private ArrayList<SearchListFavDto> favItems = new ArrayList<>();
    private EditTextPersian searchInput;
    private View rootView;
    private RecyclerView favList;

    public SearchListFav() {
        // A delete in the strip removes the stored record, then asks both adapters to recheck the
        // item so its favorite state matches in both lists.
        favListListener = new FavListInterface() {
            @Override
            public void onDeleteItemFromFav(SearchListFavDto item) {
                Dao.getInstance().Favorites.delete(item);
                favListAdapter.recheck(item);
                adapter.recheck(item);
                // Visibility is decided only after the rechecks, so the strip hides as soon as the
                // last favorite is gone.
                if (favItems.size() == 0)
                    favListLayout.setVisibility(View.GONE);
                else
                    favListLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemSelected(SearchListFavDto item) {
                itemSelectedListener.onItemSelected(item);
            }
        };
        mainListListener = new MainListInterface() {
            @Override
            public void onItemSelected(SearchListFavDto item) {
                itemSelectedListener.onItemSelected(item);
            }

            @Override
            public void onItemFavClicked(SearchListFavDto item) {
                // isActive gives the toggled state: active inserts the item, inactive deletes it.
                if (item.isActive()) {
                    // The parent id is stamped before insert so that getAllFavorites(parentId)
                    // finds the item the next time this screen opens.
                    item.setParentId(parentId);
                    Dao.getInstance().Favorites.insert(item);
                } else
                    Dao.getInstance().Favorites.delete(item);
                favListAdapter.recheck(item);
                adapter.recheck(item);
                if (favItems.size() == 0)
                    favListLayout.setVisibility(View.GONE);
                else
                    favListLayout.setVisibility(View.VISIBLE);
            }
        };
    }

    private RecyclerView mainList;
    private View favListLayout;
    private ImageView closeButton;
    private FavListInterface favListListener;
    private MainListInterface mainListListener;
    private boolean showFavList = false;


    /**
     * Values are set straight on fields rather than in a Bundle, so they live only in this
     * instance and are absent after the system re-creates the fragment.
     */
    public static SearchListFav newInstance(int parentId, ArrayList<SearchListFavDto> allList, String hint, SearchItemSelectedInterface selectedRowListener, OnInputTextCleanCallback cleanCallback, boolean showFavList) {
        SearchListFav fragment = new SearchListFav();
        fragment.parentId = parentId;
        fragment.hint = hint;
        fragment.itemSelectedListener = selectedRowListener;
        fragment.allItems = allList;
        fragment.inputCleanCallback = cleanCallback;
        fragment.showFavList = showFavList;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because bindView and setHeader look up their views through it rather
        // than through the view argument.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.search_list_fav, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored instance was built with the no-arg constructor and has no list or listeners,
        // so it closes itself.
        if (allItems == null) {
            getParentFragmentManager().popBackStack();
            return;
        }
        setFragmentTAG(ProvinceListFragment.class.getSimpleName());
        // Must run before anything below touches mainList, favList, favListLayout or searchInput.
        bindView();
        setHeader();
        int parentID = parentId;
        ArrayList<SearchListFavDto> allFavs = Dao.getInstance().Favorites.getAllFavorites(parentID);
        // Marks each item whose id matches any stored favorite, and items without a match keep
        // their existing flag. Example: stored ids {3, 7} and list ids {1, 3, 5} mark only item 3.
        for (int i = 0; i < allItems.size(); i++) {
            for (int j = 0; j < allFavs.size(); j++) {
                if (allFavs.get(j).getItemId() == allItems.get(i).getItemId())
                    allItems.get(i).setFav(true);
            }
        }
        // keep only favorites that still exist in the current list
        ArrayList<SearchListFavDto> allURLFavInDb = new ArrayList<>();
        // In the same example id 7 is not in the list, so only 3 is kept; the stored record for 7
        // is left in the database and is just not shown.
        for (SearchListFavDto item : allFavs) {
            boolean res = false;
            for (SearchListFavDto theItem : allItems) {
                if (item.getItemId() == theItem.getItemId()) {
                    res = true;
                }
            }
            if (res)
                allURLFavInDb.add(item);
        }
        allFavs = allURLFavInDb;
        favItems = allFavs;
        displayedItems.clear();
        displayedItems.addAll(allItems);
        {
            mainList.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new SearchListFavAdapter(getActivity(), displayedItems, showFavList, mainListListener, this, inputCleanCallback);
            mainList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (showFavList) {
            // reverseLayout is true, so the first favorite is drawn at the end edge of the strip.
            favList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
            favListAdapter = new SearchListFavListAdapter(getActivity(), favItems, favListListener, this);
            favList.setAdapter(favListAdapter);
            favListAdapter.notifyDataSetChanged();
            if (favItems == null || favItems.size() == 0)
                favListLayout.setVisibility(View.GONE);
            else if (showFavList)
                favListLayout.setVisibility(View.VISIBLE);
        } else
            favListLayout.setVisibility(View.GONE);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Substring match via String.contains, so it is case sensitive: "ab" keeps "cab"
                // and "abc" but not "Ab". Order follows allItems.
                displayedItems.clear();
                for (SearchListFavDto item : allItems) {
                    if (item.getName().contains(s)) {
                        displayedItems.add(item);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Every name contains the empty string, so the loop already keeps all items; this
                // refill gives the same contents.
                if (s.length() <= 0) {
                    displayedItems.clear();
                    displayedItems.addAll(allItems);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        long delay = 0;
        // A zero delay still posts the call to run after the current message, once the view is
        // laid out.
        new Handler().postDelayed(() -> hideKeyboard(this), delay);
    }


    /**
     * Hides the keyboard through the activity and through the util helper, then goes back via
     * onBack.
     */
    public void dismiss() {
        ((Runnable) () -> hideKeyboardFromActivity(this)).run();
        pec.core.tools.Util.UI.hideKeyboard(getContext());
        onBack();
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        mainList = rootView.findViewById(R.id.mainList);
        favList = rootView.findViewById(R.id.favList);
        favListLayout = rootView.findViewById(R.id.fav_list_lay);
        searchInput = rootView.findViewById(R.id.etSearch);
        searchInput.setHint(hint);
        // The soft keyboard is hidden here and again later through the posted hideKeyboard in
        // onViewCreated.
        pec.core.tools.Util.UI.hideKeyboard(getActivity(), searchInput);

        closeButton = rootView.findViewById(R.id.imgClose);
        // Close routes through closeFragment to dismiss, so the keyboard is hidden before leaving.
        closeButton.setOnClickListener(v -> closeFragment(this));
    }

    @Override
    public void setHeader() {
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        // The title is a fixed string, not taken from the hint or the arguments.
        txtTitle.setText("جستجو");
        txtTitle.setVisibility(View.VISIBLE);
    }

    /**
     * A static helper that takes the fragment explicitly; it needs searchInput bound, since its
     * window token picks the window to hide. HIDE_NOT_ALWAYS leaves a keyboard that the user
     * opened explicitly.
     */
    public static void hideKeyboard(SearchListFav $this) {
        InputMethodManager imm = (InputMethodManager) $this.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow($this.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Same as hideKeyboard, but gets the input service from the activity instead of the context.
     */
    public static void hideKeyboardFromActivity(SearchListFav $this) {
        InputMethodManager imm = (InputMethodManager) $this.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow($this.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void closeFragment(SearchListFav $this) {
        $this.dismiss();
    }
}
