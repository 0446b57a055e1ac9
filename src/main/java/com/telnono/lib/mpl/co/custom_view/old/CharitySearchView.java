/*
 * Builds a three-level charity picker (group, sublist, second sublist) inside this RelativeLayout
 * from the fragment_search_charity layout. Tapping a level's container fills that level's hidden
 * SpinnerTextView from the matching list field, opens it and shows it. Picking an entry copies its
 * text into the level's label, hides the spinner and clears the labels below it. Tapping the
 * select frame reads the current spinner positions against sublistItems and sublist2Items, derives
 * a charity code and a space-joined text, and reports both through ResultCallback.onStatus. The
 * list fields are shared state that the click handlers read only when tapped.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.github.io.MerchantTerm;
import com.github.io.ResultCallback;
import com.github.io.ResultItem;
import com.github.io.TextArrayAdapter;
import com.github.io.ValueCallback3;
import com.telnono.lib.binding.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CharitySearchView  extends RelativeLayout {
    LayoutInflater inflater;
    ResultCallback listener;
    /**
     * Backing data for the group spinner; the group container ignores taps while this is null or
     * empty.
     */
    private ArrayList<ResultItem> groupList;
    /**
     * Entries for the first and second sublist spinners; the select handler indexes these by
     * spinner position, so their order must match the adapters built from them.
     */
    private ArrayList<MerchantTerm> sublistItems;
    private ArrayList<MerchantTerm> sublist2Items;
    SpinnerTextView groupSpinner, sublistSpinner, sublist2Spinner;
    TextViewPersian groupLabel, sublistLabel, sublist2Label;
    FrameLayout selectFrame;
    RelativeLayout sublistContainer, sublist2Container;
    /**
     * Last values reported to the listener; charityCode becomes -1 when there are no sublist
     * items.
     */
    private String selectedText;
    private int charityCode;

    View contentView;

    /**
     * Unlike the two attribute constructors, this one leaves inflater unset.
     */
    public CharitySearchView(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children directly, so initViews
        // can find them with findViewById.
        View.inflate(context, R.layout.fragment_search_charity, this);
        initViews();
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public CharitySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        View.inflate(context, R.layout.fragment_search_charity, this);
        initViews();

    }

    public CharitySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        View.inflate(context, R.layout.fragment_search_charity, this);
        initViews();
    }


    private void initViews() {
        selectFrame = (FrameLayout) findViewById(R.id.frmSelect);
        RelativeLayout groupContainer = (RelativeLayout) findViewById(R.id.sp_charity_list);
        groupContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no group entries the tap does nothing, so the spinner is never shown empty.
                if (groupList != null && groupList.size() > 0) {
                    // The adapter is rebuilt on every tap, so it reflects groupList as it is at
                    // that moment.
                    setAdapterGroupList(groupList);
                    groupSpinner.performClick();
                    groupSpinner.setVisibility(VISIBLE);
                }
            }
        });

        groupSpinner = (SpinnerTextView) findViewById(R.id.sp);
        // Each spinner starts GONE; only its container's click makes it visible, and picking an
        // entry hides it again.
        groupSpinner.setVisibility(GONE);
        groupLabel = (TextViewPersian) findViewById(R.id.view7);

        sublistContainer = (RelativeLayout) findViewById(R.id.sp_charity_sublist);
        sublistContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no empty check here, so sublistItems must be set before this container
                // is tapped.
                setAdapterList(sublistItems);
                sublistSpinner.performClick();
                sublistSpinner.setVisibility(VISIBLE);
            }
        });
        sublistSpinner = (SpinnerTextView) findViewById(R.id.spSubList);
        sublistSpinner.setVisibility(GONE);
        sublistLabel = (TextViewPersian) findViewById(R.id.txtSublist);

        sublist2Container = (RelativeLayout) findViewById(R.id.sp_charity_sublist2);
        sublist2Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterList2(sublist2Items);
                sublist2Spinner.performClick();
                sublist2Spinner.setVisibility(VISIBLE);
            }
        });
        sublist2Spinner = (SpinnerTextView) findViewById(R.id.spSubList2);
        sublist2Spinner.setVisibility(GONE);
        sublist2Label = (TextViewPersian) findViewById(R.id.txtSublist2);

        selectFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolve the chosen charity code and display text, then report them
                if (sublistItems != null && sublistItems.size() > 0) {
                    // A position of 0 or less falls back to the first item; for example position 3
                    // gives sublistItems.get(3).termNo, and position 0 or -1 gives
                    // sublistItems.get(0).termNo.
                    if (sublistSpinner.getSelectedItemPosition() > 0) {
                        charityCode = sublistItems.get(sublistSpinner.getSelectedItemPosition()).termNo;
                    } else
                        charityCode = sublistItems.get(0).termNo;
                    // The text joins the group and sublist selections with single spaces.
                    selectedText = groupSpinner.getSelectedItem() + " " + sublistSpinner.getSelectedItem();

                    // The second level counts only when its label has text, meaning an entry was
                    // picked since the last reset, and its spinner has a selection; its termNo
                    // then replaces the sublist code and its title is appended.
                    if (sublist2Label.getText().length() > 0 && sublist2Spinner.getSelectedItem() != null) {
                        selectedText += (" " + sublist2Spinner.getSelectedItem());
                        if (sublist2Spinner.getSelectedItemPosition() > 0) {
                            charityCode = sublist2Items.get(sublist2Spinner.getSelectedItemPosition()).termNo;
                        } else
                            charityCode = sublist2Items.get(0).termNo;
                    }
                } else
                    charityCode = -1;
                // When the else branch sets -1, selectedText keeps whatever value it held before.
                listener.onStatus(charityCode, selectedText);
            }
        });
        // Called last, after every view and listener has been set up.
        getCharityGroupList();
    }


    private void setGroupCode(int code) {

    }

    private void setSublistCode(int code) {

    }

    /**
     * Titles are added in list order, so index i of the adapter matches groups.get(i); the
     * selection callback relies on this to map a position back to an id.
     */
    private void setAdapterGroupList(ArrayList<ResultItem> groups) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            list.add(groups.get(i).title);
        }

        TextArrayAdapter dataAdapter = new TextArrayAdapter<String>(getContext(), R.layout.item_spinner_rtl_2, R.id.text1, list, new ValueCallback3() {
            @Override
            public void onIndexSelected(int position) {
                groupSpinner.setSelection(position);
                groupLabel.setText(String.valueOf(groupSpinner.getSelectedItem()));
                groupLabel.setError(null);
                groupSpinner.onDetachedFromWindow();
                groupSpinner.setVisibility(GONE);

                // A new group choice clears both lower labels and hides the sublist spinner, so an
                // earlier sublist choice is not carried into the select result.
                sublistLabel.setText("");
                sublist2Label.setText("");
                sublistSpinner.setVisibility(GONE);

                // The id is read at the spinner's selected position, which setSelection has just
                // set to the picked index.
                setGroupCode(groups.get(groupSpinner.getSelectedItemPosition()).id);
            }
        });
        groupSpinner.setAdapter(dataAdapter);
    }


    /**
     * Same title-to-index mapping as setAdapterGroupList, applied to the first sublist.
     */
    private void setAdapterList(ArrayList<MerchantTerm> merchants) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < merchants.size(); i++) {
            list.add(merchants.get(i).title);
        }
        TextArrayAdapter dataAdapter = new TextArrayAdapter<String>(getContext(), R.layout.item_spinner_rtl_2, R.id.text1, list, new ValueCallback3() {
            @Override
            public void onIndexSelected(int position) {
                sublistSpinner.setSelection(position);
                sublistLabel.setText(String.valueOf(sublistSpinner.getSelectedItem()));
                sublistLabel.setError(null);
                sublistSpinner.onDetachedFromWindow();
                sublistSpinner.setVisibility(GONE);
                // Clearing the second-level label also drops that level from the code and text
                // built by the select frame.
                sublist2Label.setText("");
                // A kindId of 2 passes the entry's charityId to setSublistCode; any other kind
                // hides the second-level container.
                if (sublistItems.get(sublistSpinner.getSelectedItemPosition()).kindId == 2) {
                    setSublistCode(sublistItems.get(sublistSpinner.getSelectedItemPosition()).charityId);
                } else
                    sublist2Container.setVisibility(GONE);
            }
        });
        sublistSpinner.setAdapter(dataAdapter);

    }

    /**
     * Second-level picker; a pick only updates the label, and the select frame reads the position
     * later to choose the code.
     */
    private void setAdapterList2(ArrayList<MerchantTerm> merchants) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < merchants.size(); i++) {
            list.add(merchants.get(i).title);
        }
        TextArrayAdapter dataAdapter = new TextArrayAdapter<String>(getContext(), R.layout.item_spinner_rtl_2, R.id.text1, list, new ValueCallback3() {
            @Override
            public void onIndexSelected(int position) {
                sublist2Spinner.setSelection(position);
                sublist2Label.setText(String.valueOf(sublist2Spinner.getSelectedItem()));
                sublist2Label.setError(null);
                sublist2Spinner.onDetachedFromWindow();
                sublist2Spinner.setVisibility(GONE);
            }
        });
        sublist2Spinner.setAdapter(dataAdapter);

    }



    private void getCharityGroupList(){

    }
}
