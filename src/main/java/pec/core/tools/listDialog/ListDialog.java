/*
 * Shows a modal list picker built from a layout through DialogUtil. It lists the items in a
 * RecyclerView through ListDialogAdapter, then passes the tapped item to a listDialogCommunication
 * and dismisses the dialog. The constructor opens the dialog and wires the views at once, so
 * setListDialogCommunication must be called before the user can tap an item. When the first item
 * is a Station, typing in the search field rebuilds the adapter over the stations whose names
 * contain the text, and clearing the field restores the full list.
 */
package pec.core.tools.listDialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pec.core.tools.DialogUtil;
import pec.core.tools.Logger;
import pec.model.trainTicket.Station;

public class ListDialog<T extends Object> implements ListDialogAdapter.ListDialogCallback {

	public void setListDialogCommunication(listDialogCommunication communication) {
		this.communication = communication;
	}

	public interface listDialogCommunication {
		void onListDialogItemClicked(Object object);
	}

	List<T> items;
	List<T> filteredItems;
	private listDialogCommunication communication;

	ListDialogAdapter adapter;
	private String title;
	private boolean submitVisible;

	FragmentActivity activity;
	private Dialog dialog;
	private TextView titleView;
	private EditText searchField;
	RecyclerView recyclerView;
	private Button submitButton;

	private String searchText;

	public ListDialog(FragmentActivity activity, List<T> items, String title, boolean submitVisible,
					  String searchText) {
		this.activity = activity;
		this.items = items;
		this.title = title;
		this.submitVisible = submitVisible;
		this.searchText = searchText;

		// initViews looks up every view on this dialog, so the dialog must exist before it runs.
		dialog = DialogUtil.showDialog(this.activity, R.layout.view_dialog_list);
		initViews();
		titleView.setText(this.title);
		if (!this.submitVisible)
			submitButton.setVisibility(View.GONE);
	}

	private void initViews() {
		titleView = dialog.findViewById(R.id.textView_dialog_list_title);
		searchField = dialog.findViewById(R.id.textView_dialog_list_search);
		recyclerView = dialog.findViewById(R.id.recyclerView_dialog_list_list);
		submitButton = dialog.findViewById(R.id.button_dialog_list_submit);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		// The removal acts on the caller's own list, because items keeps the reference passed in.
		// With searchText "12" and ids 5, 112 and 120, only 112 is dropped. The break ends
		// iteration right after the removal, so the iterator is never advanced past a changed
		// list.
		if (!TextUtils.isEmpty(searchText)) {
			// Remove the first station whose id contains the given text
			for (Iterator<T> iterator = items.iterator(); iterator.hasNext(); ) {
				T item = iterator.next();
				if (String.valueOf(((Station) item).getId()).contains(searchText)) {
					items.remove(item);
					break;
				}
			}
		}
		adapter = new ListDialogAdapter<>(activity, items);
		adapter.setListDialogAdapterCommunication(this);
		recyclerView.setAdapter(adapter);
		// The runtime type of the first item decides whether search is enabled; a list of Strings
		// gets no text listener.
		T elem = items.get(0);
		if (elem instanceof Station)
			searchField.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
											  int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Matching uses String.contains, so it is case-sensitive. Typing "Te" keeps a
					// station named "Tehran" but not one named "tehran". filteredItems is replaced
					// by a new list, so items itself is not changed.
					if (!TextUtils.isEmpty(s)) {
						Logger.i("toplog", "filter: " + s.toString());
						filteredItems = items;
						if (filteredItems != null && filteredItems.size() > 0) {
							List<T> tempList = new ArrayList<>();

							for (int i = 0; i < filteredItems.size(); i++)
								if (((Station) filteredItems.get(i)).getName().contains(s.toString()))
									tempList.add(filteredItems.get(i));

							filteredItems = tempList;
						} else {
							filteredItems = new ArrayList<>();
						}
						// Posting to the main looper defers the adapter swap until the current
						// text callback has returned.
						Handler mHandler = new Handler(Looper.getMainLooper());
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								// A fresh adapter starts with no callback, so it must be
								// reattached each time or taps would be ignored.
								adapter = new ListDialogAdapter<>(activity, filteredItems);
								adapter.setListDialogAdapterCommunication(ListDialog.this);
								recyclerView.setAdapter(adapter);
							}
						});
					} else {
						adapter = new ListDialogAdapter<>(activity, items);
						adapter.setListDialogAdapterCommunication(ListDialog.this);
						recyclerView.setAdapter(adapter);
					}
				}
			});
	}

	@Override
	public void onListDialogClick(Object object) {
		communication.onListDialogItemClicked(object);
		dialog.dismiss();
	}

	@Override
	public void onListDialogLongClick(int index) {

	}
}
