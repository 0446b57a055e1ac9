/*
 * Province search-dialog callback bound to one ProvinceListFragment; the picked row is passed to
 * the static selectProvince together with that fragment.
 */
package common;

import pec.core.dialog.searchListDialog.SearchItemClickedInterface;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.fragment.tourism.provinceList.ProvinceListFragment;

/**
 * Row picked in the province search dialog of the tourism tickets.
 */
public final class DialogInterfaceImpl implements SearchItemClickedInterface {
    private final ProvinceListFragment host;

    public DialogInterfaceImpl(ProvinceListFragment host) {
        this.host = host;
    }

    @Override
    public void onTypeSelected(TypicalPolyMorphismDto type) {
        // The row arrives as the generic TypicalPolyMorphismDto and is passed on without a check
        // or conversion.
        ProvinceListFragment.selectProvince(host, type);
    }
}
