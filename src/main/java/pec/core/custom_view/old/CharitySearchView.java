/*
 * Builds a three-level charity picker from web requests: a group list, the charities of a chosen
 * group, and, for charities of kind 2, a list of sub-entries. Construction starts the group
 * request. When it succeeds, it fills the group spinner and loads the charity list for ID 0, and
 * each later selection resets the levels below it and requests the next one. Spinners stay hidden
 * until their container is tapped. The search view turns the current choice into a term number and
 * a space-joined title and passes both to the listener, so setListener must be called first. The
 * context must be a MainActivity, which shows and hides the loading indicator.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import util.CharitySearchListener;
import pec.core.interfaces.SpinnerItemClickListener;
import util.ClassResolver;
import pec.webservice.system.WebserviceManager;
import pec.core.adapter.old.ArrayAdapterPersian;
import com.android.volley.Response;
import pec.webservice.system.Operation;
import pec.core.dialog.old.DialogWebserviceResponse;

import pec.R;
import pec.activity.main.MainActivity;
import pec.webservice.models.CharityGroupListResponse;
import pec.webservice.models.CharitySearchResponse;
import pec.webservice.models.MerchandLoginResponse_TermList;
import pec.webservice.system.UniqueResponse;

public class CharitySearchView extends RelativeLayout {

    /**
     * The view whose click reports the current choice to the listener, wired in initViews.
     */
    FrameLayout searchContainer;

    LayoutInflater inflater;
    SpinnerTextView groupSpinner;
    RelativeLayout listContainer;
    SpinnerTextView listSpinner;
    RelativeLayout subListContainer;
    SpinnerTextView subListSpinner;
    TextViewPersian groupText;
    TextViewPersian listText;
    TextViewPersian subListText;
    View separatorView;
    /**
     * Data from the last successful responses; spinner positions index directly into these lists
     * because adapters list titles in the same order.
     */
    private ArrayList<CharityGroupListResponse> groupItems;

    private ArrayList<CharitySearchResponse> listItems;
    private ArrayList<MerchandLoginResponse_TermList> subListItems;
    /**
     * Title built on the last search click from the selected items joined by spaces.
     */
    private String selectedText;
    /**
     * Term number reported on the last search click; -1 when no charities were loaded.
     */
    private int selectedTermNo;
    /**
     * Receives the result through onViewRestore; it must be set before the search view is clicked.
     */
    CharitySearchListener listener;

    public void setListener(CharitySearchListener listener) {
        this.listener = listener;
    }

    public CharitySearchView(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchFieldException {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        inflate(context, R.layout.charity_search_view, this);
        initViews();

    }

    public CharitySearchView(Context context, AttributeSet attrs, int defStyleAttr) throws IllegalAccessException, NoSuchFieldException {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        inflate(context, R.layout.charity_search_view, this);
        initViews();
    }

    public CharitySearchView(Context context) throws IllegalAccessException, NoSuchFieldException {
        super(context);
        inflate(context, R.layout.charity_search_view, this);
        initViews();
    }

    private void initViews() throws IllegalAccessException, NoSuchFieldException {


        searchContainer = (FrameLayout) findViewById(R.id.charitySearch_btn_search);
        RelativeLayout searchBtn = (RelativeLayout) findViewById(R.id.charitySearch_header_searchBtn);

        // The group spinner opens only after groups have loaded, with its adapter rebuilt from
        // groupItems before opening.
        searchBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupItems != null && groupItems.size() > 0) {
                    setAdapterGroupList(groupItems);
                    groupSpinner.performClick();
                    groupSpinner.setVisibility(VISIBLE);
                }
            }
        });

        groupSpinner = (SpinnerTextView) findViewById(R.id.groupSpinner);
        groupSpinner.setVisibility(GONE);
        groupText = (TextViewPersian) findViewById(R.id.txt_groupTitle);

        listContainer = (RelativeLayout) findViewById(R.id.listSpinner_container);
        listContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the charity adapter from listItems, then opens the spinner and shows
                // it.
                setAdapterList(listItems);
                listSpinner.performClick();
                listSpinner.setVisibility(VISIBLE);
            }
        });

        listSpinner = (SpinnerTextView) findViewById(R.id.listSpinner);
        listSpinner.setVisibility(GONE);
        listText = (TextViewPersian) findViewById(R.id.txt_charityTitle);

        subListContainer = (RelativeLayout) findViewById(R.id.subListSpinner_container);
        subListContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the sub-entry adapter from subListItems before opening that spinner.
                setAdapterList2(subListItems);
                subListSpinner.performClick();
                subListSpinner.setVisibility(VISIBLE);
            }
        });

        subListSpinner = (SpinnerTextView) findViewById(R.id.subListSpinner);
        subListSpinner.setVisibility(GONE);
        subListText = (TextViewPersian) findViewById(R.id.txt_subCharityTitle);

        searchContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItems != null && listItems.size() > 0) {
                    // A position of 0, or -1 when nothing is selected, both use the first
                    // charity's TermNo.
                    if (listSpinner.getSelectedItemPosition() > 0) {
                        selectedTermNo = listItems.get(listSpinner.getSelectedItemPosition()).TermNo;
                    } else
                        selectedTermNo = listItems.get(0).TermNo;

                    // E.g. group A and charity B give "A B"; a visible sub-list with a selection
                    // appends " C", and that entry's TermNo replaces the charity's.
                    selectedText =  groupSpinner.getSelectedItem() + " " + listSpinner.getSelectedItem();
                    if (subListContainer.getVisibility() == VISIBLE && subListSpinner.getSelectedItem() != null) {
                        selectedText = selectedText + " " + subListSpinner.getSelectedItem();

                        if (subListSpinner.getSelectedItemPosition()>0)
                            selectedTermNo = subListItems.get(subListSpinner.getSelectedItemPosition()).TermNo;
                        else
                            selectedTermNo = subListItems.get(0).TermNo;
                    }
                }
                else selectedTermNo=-1;

                // With no charities loaded the term is -1 and selectedText keeps its previous
                // value, which is null before the first search.
                listener.onViewRestore(selectedTermNo, selectedText);
            }
        });

        // Loading starts as soon as the view is built.
        getCharityGroupList();

    }

    /**
     * Shows the loading indicator and sends the group request. On Status 0 it stores and displays
     * the groups and loads charities for ID 0; any other status shows the response Message in a
     * dialog.
     */
    private void getCharityGroupList() throws IllegalAccessException, NoSuchFieldException {
        ((MainActivity) getContext()).startLoading();
        // The request type is an enum constant looked up by name
        WebserviceManager call = new WebserviceManager(getContext(), (Operation) ((Class) ClassResolver.resolve(21, '\0', 5)).getField("GET_CHARITY_GROUP_LIST").get(null), new Response.Listener<UniqueResponse<ArrayList<CharityGroupListResponse>>>() {
            @Override
            public void onResponse(UniqueResponse<ArrayList<CharityGroupListResponse>> response) {
                ((MainActivity) getContext()).stopLoading();
                if (response.Status == 0) {
                    groupItems = response.Data;
                    setAdapterGroupList(response.Data);
                    // The charity list for ID 0 is requested before the user picks any group.
                    loadCharityList(0);

                } else DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);

            }
        });
        call.start();
    }


    /**
     * Titles are added in the same order as arr, so a spinner position indexes arr directly.
     */
    private void setAdapterGroupList(final ArrayList<CharityGroupListResponse> arr) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            list.add(arr.get(i).Title);
        }
        final ArrayAdapterPersian<String> adapter = new ArrayAdapterPersian<>(getContext(), R.layout.spinner_description, R.id.spinnerText, list, new SpinnerItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Picking a group clears the charity and sub-entry titles and hides their spinners
                // before the charity list for the group's ID is requested.
                groupSpinner.setSelection(position);
                groupText.setText(String.valueOf(groupSpinner.getSelectedItem()));
                groupText.setError(null);
                groupSpinner.onDetachedFromWindow();
                groupSpinner.setVisibility(View.GONE);
                listText.setText("");
                listSpinner.setVisibility(View.GONE);
                subListText.setText("");
                subListContainer.setVisibility(View.GONE);
                loadCharityList(arr.get(groupSpinner.getSelectedItemPosition()).ID);
            }
        });

        groupSpinner.setAdapter(adapter);
    }

    /**
     * Exceptions from the reflective operation lookup are caught and rethrown unchecked through
     * rethrow, so this method declares none.
     */
    private void loadCharityList(final int CharitySubjectKindID) {
        try {
            ((MainActivity) getContext()).startLoading();
            WebserviceManager call = new WebserviceManager(getContext(), (Operation) ((Class) ClassResolver.resolve(21, '\0', 5)).getField("GET_CHARITY_LIST").get(null), new Response.Listener<UniqueResponse<ArrayList<CharitySearchResponse>>>() {
                @Override
                public void onResponse(UniqueResponse<ArrayList<CharitySearchResponse>> response) {
                    ((MainActivity) getContext()).stopLoading();
                    if (response.Status == 0) {
                        listItems = new ArrayList<>();
                        // On an empty result listItems becomes empty, but the adapter and
                        // container visibility stay as they were.
                        listItems = response.Data;
                        if (listItems.size() > 0) {
                            listContainer.setVisibility(VISIBLE);
                            setAdapterList(response.Data);
                        }
                    } else DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);

                }
            });
            // The chosen group's ID is sent as CharitySubjectKindID.
            call.addParams("CharitySubjectKindID", CharitySubjectKindID);
            call.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }


    private void setAdapterList(final ArrayList<CharitySearchResponse> arr) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            list.add(arr.get(i).Title);
        }
        final ArrayAdapterPersian<String> adapter = new ArrayAdapterPersian<>(getContext(), R.layout.spinner_description, R.id.spinnerText, list, new SpinnerItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                listSpinner.setSelection(position);
                listText.setText(String.valueOf(listSpinner.getSelectedItem()));
                listText.setError(null);
                listSpinner.onDetachedFromWindow();
                listSpinner.setVisibility(View.GONE);
                subListText.setText("");
                subListContainer.setVisibility(GONE);
                // Only charities with KindID 2 get a sub-list, requested with that charity's
                // CharityID as CharityParentID.
                if (listItems.get(listSpinner.getSelectedItemPosition()).KindID == 2) {
                    loadCharitySubList(listItems.get(listSpinner.getSelectedItemPosition()).CharityID);
                } else
                subListContainer.setVisibility(GONE);
            }
        });

        listSpinner.setAdapter(adapter);
    }

    private void loadCharitySubList(int id) {
        try {
            ((MainActivity) getContext()).startLoading();
            WebserviceManager call = new WebserviceManager(getContext(), (Operation) ((Class) ClassResolver.resolve(21, '\0', 5)).getField("GET_CHARITY_SUBLIST").get(null), new Response.Listener<UniqueResponse<ArrayList<MerchandLoginResponse_TermList>>>() {
                @Override
                public void onResponse(UniqueResponse<ArrayList<MerchandLoginResponse_TermList>> response) {
                    ((MainActivity) getContext()).stopLoading();
                    // A non-zero status only stops the loading indicator; no dialog is shown here.
                    if (response.Status == 0) {
                        subListItems = new ArrayList<>();
                        subListItems = response.Data;
                        if (response.Data.size() > 0) {
                            setAdapterList2(subListItems);
                            subListContainer.setVisibility(VISIBLE);
                        } else {
                            // An empty result clears and hides the sub-list, so the search click,
                            // which checks container visibility, ignores it.
                            subListItems.clear();
                            subListText.setText("");
                            subListContainer.setVisibility(GONE);
                        }
                    }
                }
            });
            call.addParams("CharityParentID", id);
            call.start();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Unlike the two levels above, picking a sub-entry sends no request; it only records the
     * selection and its title.
     */
    private void setAdapterList2(final ArrayList<MerchandLoginResponse_TermList> arr) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            list.add(arr.get(i).Title);
        }
        final ArrayAdapterPersian<String> adapter = new ArrayAdapterPersian<>(getContext(), R.layout.spinner_description, R.id.spinnerText, list, new SpinnerItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                subListSpinner.setSelection(position);
                subListText.setText(String.valueOf(subListSpinner.getSelectedItem()));
                subListText.setError(null);
                subListSpinner.onDetachedFromWindow();
                subListSpinner.setVisibility(View.GONE);

            }
        });

        subListSpinner.setAdapter(adapter);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call, so callers need no throws clause. The
        // cast is unchecked at run time, so the original exception propagates unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) throwable;
    }

}
