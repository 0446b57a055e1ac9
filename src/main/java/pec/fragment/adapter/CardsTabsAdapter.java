/*
 * Supplies a two-page pager: destination cards at position 0 and the user's own cards at position
 * 1, with titles read from string resources. Both fragments are created once in the constructor,
 * and getItem returns those same instances every time. The page count comes from the size of the
 * titles list, so the titles and the switch in getItem must stay in the same order and length.
 */
package pec.fragment.adapter;

import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracker;

import pec.App;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.CardsDestinationCardsFragment;
import pec.fragment.view.CardsMyCardsFragment;

public class CardsTabsAdapter extends FragmentStatePagerAdapter {

    private CardsDestinationCardsFragment destinationCardsFragment;
    private CardsMyCardsFragment myCardsFragment;
    private ArrayList<String> titles;

    public CardsTabsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        // Titles are added in page order. Index 0 labels the destination cards page and index 1
        // labels my cards.
        titles = new ArrayList<>();
        Resources res = App.getContext().getResources();
        ResourceTracker.track(R.string.cards_destination_cards, "pec.fragment.adapter.CardsTabsAdapter");
        titles.add(res.getString(R.string.cards_destination_cards));
        ResourceTracker.track(R.string.cards_my_cards, "pec.fragment.adapter.CardsTabsAdapter");
        titles.add(res.getString(R.string.cards_my_cards));

        destinationCardsFragment = new CardsDestinationCardsFragment();
        myCardsFragment = new CardsMyCardsFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // A position other than 0 or 1 returns null. Because getCount returns 2, the pager only
        // asks for those two positions.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = destinationCardsFragment;
                break;
            case 1:
                fragment = myCardsFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
