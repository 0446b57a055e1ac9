package com.telnono.lib.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.io.HomeLayoutAdapterBindingImpl;
import com.github.io.HtHeViBhsBindingImpl;
import com.github.io.HtmlViewerBhsBindingImpl;
import com.github.io.ItemBillNewBindingImpl;
import com.github.io.ItemBillingMainListBindingImpl;
import com.github.io.ItemBillingMainListNewBindingImpl;
import com.github.io.ItemBillingMainListOldBindingImpl;
import com.github.io.ItemCaAbBindingImpl;
import com.github.io.ItemCreditSegmentBindingImpl;
import com.github.io.ItemCreditSelectionBindingImpl;
import com.github.io.ItemHbChequeSheetsItemBindingImpl;
import com.github.io.ItemHbSimpleBindingImpl;
import com.github.io.ItemLabelValueBindingImpl;
import com.github.io.ItemPaChReqBindingImpl;
import com.github.io.ItemPaChTitleBindingImpl;
import com.github.io.ItemResendMainListBindingImpl;
import com.github.io.ItemSelectAgencyBindingImpl;
import com.github.io.ItemSelectChequeTypeBBindingImpl;
import com.github.io.ItemSelectIdTiBBindingImpl;
import com.github.io.ItemSelectIdTiBindingImpl;
import com.github.io.ItemSelectIdTiSerBindingImpl;
import com.github.io.ItemSesBindingImpl;
import com.github.io.ItemTrDeBindingImpl;
import com.github.io.LineLayoutAdapterBindingImpl;
import com.github.io.ListLayoutAdapterBindingImpl;
import com.github.io.ListOfTransactionsBindingImpl;
import com.github.io.MerchantsListItemBindingImpl;
import com.github.io.NfcTabBindingImpl;
import com.github.io.OldBannerLayoutAdapterBindingImpl;
import com.github.io.OldBtnLayoutAdapterBindingImpl;
import com.github.io.OldHomeLayoutAdapterBindingImpl;
import com.github.io.OldLineLayoutAdapterBindingImpl;
import com.github.io.PaDialogBindingImpl;
import com.github.io.QrVoucherDialogBindingImpl;
import com.github.io.RuleViewerBhsBindingImpl;
import com.github.io.ScanQrBindingImpl;
import com.github.io.TransactionAdditionalDetailsFragmentBindingImpl;
import com.github.io.UnsuccessfulDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps framework layout ids to binding classes for this module. A layout id is first turned into a
 * local index from 1 to 288, and that index picks both the creator method and the binding class.
 * The tag check inside each case is what ties the view to its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID = 1;
  private static final int LAYOUT_GROUP_2 = 2;
  private static final int BINDING_VERSION = 3;
  private static final int LAYOUT_GROUP_4 = 4;
  private static final int BINDING_VERSION2 = 5;
  private static final int LAYOUT_GROUP_6 = 6;
  private static final int LAYOUT_ID_113 = 113;
  /**
   * Framework layout id to local index. A value of 0 means "not one of ours", so every local index
   * stored here has to be at least 1. The capacity of 288 matches the highest local index handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(288);

  private static class BrNameHolder {
    static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      // Id 0 is the only id with a name. Any other id passed to convertBrIdToString gets null back
      // from SparseArray.get.
      brNames.put(0, "_all");
    }
  }

  private static class LayoutFileIds {
    /**
     * Maps a layout tag string to a layout id. getLayoutId treats a missing key as 0.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<>(288);
  }

  // Handles the sixth group of local layout indices (251..288).
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int i,
      Object tag) {
    switch (i) {
      case 251: {
        // Only the exact tag string is accepted. Any other non-null tag throws below and never
        // falls through to the null return at the end of the method.
        if ("layout/home_layout_adapter_0".equals(tag)) {
          return new HomeLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_adapter is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/ht_he_vi_bhs_0".equals(tag)) {
          return new HtHeViBhsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ht_he_vi_bhs is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/html_viewer_bhs_0".equals(tag)) {
          return new HtmlViewerBhsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for html_viewer_bhs is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_bill_new_0".equals(tag)) {
          return new ItemBillNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_new is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_billing_main_list_0".equals(tag)) {
          return new ItemBillingMainListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_main_list is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_billing_main_list_new_0".equals(tag)) {
          return new ItemBillingMainListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_main_list_new is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_billing_main_list_old_0".equals(tag)) {
          return new ItemBillingMainListOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_main_list_old is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_ca_ab_0".equals(tag)) {
          return new ItemCaAbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ca_ab is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_credit_segment_0".equals(tag)) {
          return new ItemCreditSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_segment is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_credit_selection_0".equals(tag)) {
          return new ItemCreditSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_selection is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_hb_cheque_sheets_item_0".equals(tag)) {
          return new ItemHbChequeSheetsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hb_cheque_sheets_item is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_hb_simple_0".equals(tag)) {
          return new ItemHbSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hb_simple is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_label_value_0".equals(tag)) {
          return new ItemLabelValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_label_value is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_pa_ch_req_0".equals(tag)) {
          return new ItemPaChReqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pa_ch_req is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_pa_ch_title_0".equals(tag)) {
          return new ItemPaChTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pa_ch_title is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_resend_main_list_0".equals(tag)) {
          return new ItemResendMainListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_resend_main_list is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_select_agency_0".equals(tag)) {
          return new ItemSelectAgencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_agency is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_select_cheque_type_b_0".equals(tag)) {
          return new ItemSelectChequeTypeBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_cheque_type_b is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_select_id_ti_0".equals(tag)) {
          return new ItemSelectIdTiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_id_ti is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_select_id_ti_b_0".equals(tag)) {
          return new ItemSelectIdTiBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_id_ti_b is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_select_id_ti_ser_0".equals(tag)) {
          return new ItemSelectIdTiSerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_id_ti_ser is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_ses_0".equals(tag)) {
          return new ItemSesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ses is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_tr_de_0".equals(tag)) {
          return new ItemTrDeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tr_de is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/line_layout_adapter_0".equals(tag)) {
          return new LineLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for line_layout_adapter is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/list_layout_adapter_0".equals(tag)) {
          return new ListLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_adapter is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/list_of_transactions_kahroba_0".equals(tag)) {
          return new ListOfTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_of_transactions_kahroba is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/merchants_list_item_0".equals(tag)) {
          return new MerchantsListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for merchants_list_item is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/nfc_tab_0".equals(tag)) {
          return new NfcTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nfc_tab is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/old_banner_layout_adapter_0".equals(tag)) {
          return new OldBannerLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for old_banner_layout_adapter is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/old_btn_layout_adapter_0".equals(tag)) {
          return new OldBtnLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for old_btn_layout_adapter is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/old_home_layout_adapter_0".equals(tag)) {
          return new OldHomeLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for old_home_layout_adapter is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/old_line_layout_adapter_0".equals(tag)) {
          return new OldLineLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for old_line_layout_adapter is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/pa_dialog_0".equals(tag)) {
          return new PaDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pa_dialog is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/qr_voucher_dialog_0".equals(tag)) {
          return new QrVoucherDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qr_voucher_dialog is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/rule_viewer_bhs_0".equals(tag)) {
          return new RuleViewerBhsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rule_viewer_bhs is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/scan_qr_0".equals(tag)) {
          return new ScanQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scan_qr is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/transaction_additional_details_fragment_0".equals(tag)) {
          return new TransactionAdditionalDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_additional_details_fragment is invalid. Received: "
            + tag);
      }
      case 288: {
        if ("layout/unsuccessful_dialog_0".equals(tag)) {
          return new UnsuccessfulDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for unsuccessful_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an index that no case above covers. In practice that means values from 289
    // to 300, which still land in this group from the arithmetic in getDataBinder.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each returned mapper is asked alongside this one, so bindings declared in those libraries
    // can be resolved. Capacity 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int i) {
    // Returns null for any id other than 0.
    return BrNameHolder.brNames.get(i);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. An unknown layout id therefore skips the
    // block and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag fails here before any group is chosen. The creator methods compare
      // the tag with equals and would otherwise only report "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout indices are split into groups of 50, one creator method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers indices 1 to 50. Group k covers 50k+1 to 50k+50. Example: 251 gives
        // (251-1)/50 = 5, and 288 gives 287/50 = 5, both handled by createLayoutBinding2. 250
        // gives 249/50 = 4, which goes to createBinding2. Subtracting 1 first keeps 50 in group 0
        // and not in group 1.
        case 0: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // These labels are plain ints whose values are 2 through 5. The switch depends only on
        // those values, not on the names. Changing any of these constants moves a whole group of
        // 50 layouts to a different creator method.
        case LAYOUT_GROUP_2: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        case BINDING_VERSION: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case LAYOUT_GROUP_4: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Highest group reached. With at most 288 local indices, (288-1)/50 = 5, so no case 6 is
        // needed. Raising the count past 300 would need another group here.
        case BINDING_VERSION2: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Also returned when the group index matches no case. The creator methods return null for an
    // index they do not handle.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag means "no layout" and returns 0. This is the same 0 that getDataBinder treats as
    // "not one of ours".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutFileIds.layoutIdMap.get(tag);
    // Unboxing is guarded so a missing key gives 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws only when the layout id is
      // known here. Every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
