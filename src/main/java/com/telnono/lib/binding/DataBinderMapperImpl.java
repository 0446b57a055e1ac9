/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this module's 288 layouts. getDataBinder maps the resource id to a local index through
 * LAYOUT_ID_MAP and rejects a null view tag. It then picks one of six private creators by (index -
 * 1) / 50. Each creator compares the tag with one exact "layout/<name>_0" string and either
 * constructs the binding or throws. getLayoutId goes from a tag back to a resource id through
 * LayoutFileIds, and convertBrIdToString reads BrNameHolder; every table and case label must agree
 * on each index and tag.
 */
package com.telnono.lib.binding;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.io.ActionViewTabToolbarBinding;
import com.github.io.AccountDialogBinding;
import com.github.io.BankCardBinding;
import com.github.io.BankCardBindingImpl;
import com.github.io.BannerSliderItemBinding;
import com.github.io.BirthDateDialogBinding;
import com.github.io.BshAPBBinding;
import com.github.io.BshBillMenuBinding;
import com.github.io.BshChBraBinding;
import com.github.io.BshDelDBinding;
import com.github.io.BshPassKahrobaBinding;
import com.github.io.BshRUSBinding;
import com.github.io.CardFormBinding;
import com.github.io.CardInfoTransferBinding;
import com.github.io.CardPaymentBinding2;
import com.github.io.CardProgressBinding;
import com.github.io.CardStatusBinding;
import com.github.io.CarCardDialogBinding;
import com.github.io.ChequeDetailBinding;
import com.github.io.CodeEntryBinding;
import com.github.io.CounterBinding;
import com.github.io.DeleteDialogBinding;
import com.github.io.DialogCardDetailBindingImpl;
import com.github.io.DialogRetryBindingImpl;
import com.github.io.DialogTextBinding;
import com.github.io.EditPaChNaBinding;
import com.github.io.ExpandableCardBinding;
import com.github.io.ExtraDataFormBinding;
import com.github.io.HbSCBinding;
import com.github.io.HbSDepBinding;
import com.github.io.InputCardDialogBinding;
import com.github.io.IssueItemBinding;
import com.github.io.ListDialogBinding2;
import com.github.io.MessageDialogBinding;
import com.github.io.NationalCodeDialogBinding;
import com.github.io.PasswordDialogBinding;
import com.github.io.PaymentCardBinding;
import com.github.io.PhoneDialogBindingImpl;
import com.github.io.PlaqueDetailBinding;
import com.github.io.PlaqueItemBinding;
import com.github.io.PlaqueItemBinding5;
import com.github.io.ProcessDialogBinding;
import com.github.io.ProgressDialogBinding;
import com.github.io.ResultDialogBinding;
import com.github.io.RusCardBinding;
import com.github.io.ShareCardBinding;
import com.github.io.ShareDialogBinding;
import com.github.io.SortDialogBinding;
import com.github.io.ThreeSlotBannerBinding;
import com.github.io.TitleCallLayoutBinding;
import com.github.io.FragmentBillingOldBinding;
import com.github.io.BshShowQrBinding;
import com.github.io.PlaqueBinding;
import com.github.io.PlaqueCardBinding;
import com.github.io.PlaqueBinding2;
import com.github.io.PlaqueItemBinding2;
import com.github.io.PlaqueFragmentBinding;
import com.github.io.BshUpBinding;
import com.github.io.CardTransferBinding2;
import com.github.io.BshReceiveSmsKahrobaBinding;
import com.github.io.CancelDialogBinding;
import com.github.io.ContentCardBinding;
import com.github.io.PlaqueItemBinding3;
import com.github.io.ListDialogBinding;
import com.github.io.BshSLoBinding;
import com.github.io.LoginFormBinding;
import com.github.io.AboutRecyclerBinding;
import com.github.io.BshSWBinding;
import com.github.io.BshSaveBillBinding;
import com.github.io.BshSelCTBinding;
import com.github.io.CarFormBindingImpl;
import com.github.io.RecyclerDialogBinding;
import com.github.io.FormBindingImpl;
import com.github.io.PlaqueListBinding2;
import com.telnono.lib.mpl.databinding.FragmentAddTicketBindingImpl;
import com.github.io.TitledRecyclerBindingImpl;
import com.github.io.CardPayDialogBinding2;
import com.github.io.BshSelListSerBinding2;
import com.github.io.FragmentBillingAddBarghNewBinding;
import com.github.io.DeviceDetailBinding;
import com.github.io.BillGhabzBinding;
import com.github.io.ShareImageDialogBinding;
import com.github.io.MobileNumberBinding;
import com.github.io.CarParkBillDetailBinding;
import com.github.io.BillActivityBinding;
import com.github.io.RadioSampleDialogBinding;
import com.telnono.lib.mpl.databinding.FragmentBillingBindingImpl;
import com.github.io.ItemCardBinding;
import com.github.io.FragmentBillingDetailNewBinding2;
import com.github.io.PlaqueListBinding4;
import com.github.io.BillLayoutBinding;
import com.github.io.PhoneEditBinding;
import com.github.io.FragmentBillingInquiryOtherNewBinding2;
import com.github.io.PlaqueSheetBinding;
import com.github.io.MainMenuBinding;
import com.github.io.CarListDialogBinding;
import com.github.io.BillBinding;
import com.github.io.SheetBinding;
import com.github.io.MainScreenBinding;
import com.github.io.BshSelectSimCardTypeBinding;
import com.github.io.ActionListBindingImpl;
import com.github.io.BankAccountsBinding;
import com.github.io.BankPaymentBinding;
import com.github.io.BottomNavigationBinding;
import com.github.io.CardAmountBinding;
import com.github.io.CardDetailBinding2;
import com.github.io.CardDetailBinding4;
import com.github.io.CardPayDialogBinding;
import com.github.io.CardTransferBinding;
import com.github.io.CardTransferConfirmBinding;
import com.github.io.CardTransferConfirmBinding2;
import com.github.io.ChequeFilterRegisterBinding;
import com.github.io.ChequeFormBinding;
import com.github.io.ConfirmBinding;
import com.github.io.DestinationBinding;
import com.github.io.FilterFormBinding;
import com.telnono.lib.mpl.databinding.FragmentCardToCardBindingImpl;
import com.github.io.FragmentCreditSegmentsBinding;
import com.telnono.lib.mpl.databinding.FragmentDassManBindingImpl;
import com.telnono.lib.mpl.databinding.FragmentDassManRepBindingImpl;
import com.github.io.FragmentDelAccBinding;
import com.github.io.FragmentDelAccConBinding;
import com.github.io.FragmentEditPlaqueBinding;
import com.telnono.lib.mpl.databinding.FragmentEliteChargingBindingImpl;
import com.github.io.FragmentFriendsBinding;
import com.github.io.FragmentFrontBinding;
import com.github.io.FragmentFrontMainBinding;
import com.github.io.FragmentHbCardBlockBinding;
import com.github.io.FragmentHbChequeDetailBinding;
import com.github.io.FrontTBinding;
import com.github.io.HomeBinding;
import com.github.io.HomeScreenBinding;
import com.github.io.ListDetailBinding;
import com.github.io.ListOrderBinding;
import com.github.io.MainWalletBinding;
import com.github.io.OrderListBinding2;
import com.github.io.OrderListBinding3;
import com.github.io.OtpPasswordBinding;
import com.github.io.PasswordChangeBinding2;
import com.github.io.PasswordDialogBinding2;
import com.github.io.PasswordSetupBindingImpl;
import com.github.io.SearchBinding;
import com.github.io.ToolbarRecyclerBinding;
import com.github.io.TopUpBinding;
import com.github.io.TransactionFilterBinding;
import com.github.io.TransactionFilterBinding3;
import com.github.io.TransactionItemBinding;
import com.github.io.TransactionListBinding;
import com.github.io.TransactionListBinding2;
import com.github.io.TransactionListBinding4;
import com.github.io.AccountDetailBinding;
import com.github.io.AccountDetailsBinding;
import com.github.io.AccountNumberBinding;
import com.github.io.ActionAmountBinding;
import com.github.io.ActionCardBinding;
import com.github.io.AddCardBinding;
import com.github.io.BillItemBinding2;
import com.github.io.CardAccountBinding;
import com.github.io.CardDetailBinding;
import com.github.io.CardInputBinding;
import com.github.io.CardListBinding2;
import com.github.io.CardPaymentBinding;
import com.github.io.CardSearchBinding;
import com.github.io.CardSearchBinding2;
import com.github.io.CardServicesBinding;
import com.github.io.CardSheetBinding;
import com.github.io.CardSliderSheetBinding;
import com.github.io.CardTransferBinding;
import com.github.io.CheckBoxItemBinding;
import com.github.io.DateRangeBinding;
import com.github.io.FingerprintRegisterBinding;
import com.github.io.FragmentHbSelCardToCardBinding;
import com.github.io.FragmentHbTransferAllReportFilterBinding;
import com.github.io.IbanInfoBindingImpl;
import com.github.io.KadonaChargeBinding;
import com.github.io.LoginFormBinding2;
import com.github.io.MainContentBinding;
import com.github.io.MerchantQrBinding;
import com.github.io.MessageBoxBinding;
import com.github.io.MoneyTransferBinding2;
import com.github.io.OrderBindingImpl;
import com.github.io.OrderListBinding;
import com.github.io.PasswordChangeBinding;
import com.github.io.PaymentListBinding;
import com.github.io.PaymentStepBinding;
import com.github.io.PersonFormBinding;
import com.github.io.SearchListBinding3;
import com.github.io.SearchSheetBinding;
import com.github.io.SecondPasswordDialogBinding;
import com.github.io.SettingsBinding;
import com.github.io.SheetCardBinding;
import com.github.io.ShebaDepositBinding;
import com.github.io.SourceCardFormBinding;
import com.github.io.TabbedHeaderBinding;
import com.github.io.TicketCountBindingImpl;
import com.github.io.TransactionConfirmBinding;
import com.github.io.TransactionDetailBindingImpl;
import com.github.io.TransactionFilterBinding2;
import com.github.io.TransferBinding2;
import com.github.io.TransferFormBinding;
import com.github.io.ActionListBinding;
import com.github.io.ActionLayoutBinding;
import com.github.io.AgencyRequestBinding;
import com.github.io.CardInfoFormBinding;
import com.github.io.CardListBinding;
import com.github.io.CardListBinding3;
import com.github.io.ChangePassBindingImpl;
import com.github.io.DescriptionListBindingImpl;
import com.github.io.FragmentCardBlockingBinding;
import com.github.io.FragmentParentChildBlBinding;
import com.github.io.FragmentParentChildFeaAddBinding;
import com.github.io.FragmentParentChildTransDetailBinding;
import com.telnono.lib.mpl.databinding.FragmentPaygirQrBindingImpl;
import com.github.io.FragmentThreeGBinding;
import com.github.io.FragmentTopWalletBinding;
import com.telnono.lib.mpl.databinding.FragmentTopWalletIbanBindingImpl;
import com.telnono.lib.mpl.databinding.FragmentTopWalletTransferBindingImpl;
import com.github.io.FragmentTopWalletWithdrawBinding;
import com.github.io.FragmentTransactionAccountBinding;
import com.github.io.FragmentTransactionResultAccountBinding;
import com.telnono.lib.mpl.databinding.FragmentUrbanTrainBuyTicketBindingImpl;
import com.github.io.FrontWalletItemLoginBinding;
import com.github.io.FrontWalletItemProgressBinding;
import com.github.io.GenrateQrBinding;
import com.github.io.ParentChildCardBinding;
import com.github.io.ParentChildCardBinding2;
import com.github.io.ParentChildCardBinding3;
import com.github.io.ParentChildCardBindingImpl;
import com.github.io.PassCardBinding;
import com.github.io.PersonFormBinding2;
import com.github.io.PersonInfoBinding;
import com.github.io.PersonInfoFormBinding;
import com.github.io.PlaqueListBinding3;
import com.github.io.ProfileMenuBindingImpl;
import com.github.io.QrScanBinding;
import com.github.io.ScanQrBinding3;
import com.github.io.ScoreDialogBinding;
import com.github.io.SearchListBinding;
import com.github.io.ServiceListBinding;
import com.github.io.SessionActionBinding;
import com.github.io.SheetLayoutBinding;
import com.github.io.SimChargeBinding;
import com.github.io.SyncListBinding;
import com.github.io.TicketQrBinding2;
import com.github.io.TransactionItemBinding2;
import com.github.io.TransactionListBinding3;
import com.github.io.TransferFormBinding2;
import com.github.io.WalletBinding;
import com.github.io.WalletBinding2;
import com.github.io.WalletOverviewBinding;
import android.util.SparseArray;
import com.github.io.HomeLayoutAdapterBindingImpl;
import com.github.io.HtHeViBhsBindingImpl;
import com.github.io.HtmlViewerBhsBindingImpl;
import com.github.io.ItemBillNewBindingImpl;
import com.telnono.lib.mpl.databinding.ItemBillingMainListBindingImpl;
import com.github.io.ItemBillingMainListNewBindingImpl;
import com.github.io.ItemBillingMainListOldBindingImpl;
import com.github.io.ItemCaAbBindingImpl;
import com.telnono.lib.mpl.databinding.ItemCreditSegmentBindingImpl;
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
import com.telnono.lib.mpl.databinding.UnsuccessfulDialogBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
/**
 * All state sits in static tables. LAYOUT_ID_MAP is filled when this class initializes, while
 * LayoutFileIds and BrNameHolder are filled when those nested holders are first used, and nothing
 * here writes to any of them afterwards. The class declares no instance fields, so every mapper
 * object gives the same answers, and the overrides below are the entry points the data binding
 * runtime calls on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_AC_nn constant holds nn + 1, because the suffix counts from 00 while local indices
   * start at 1. That keeps 0 free as the miss value SparseIntArray returns for unknown keys. So
   * LAYOUT_AC_00 is 1 and LAYOUT_AC_287 is 288, and the constants follow the same 1 to 288 order
   * as the values put into LAYOUT_ID_MAP below.
   */
  private static final int LAYOUT_AC_00 = 1;

  private static final int LAYOUT_AC_01 = 2;

  private static final int LAYOUT_AC_02 = 3;

  private static final int LAYOUT_AC_03 = 4;

  private static final int LAYOUT_AC_04 = 5;

  private static final int LAYOUT_AC_05 = 6;

  private static final int LAYOUT_AC_06 = 7;

  private static final int LAYOUT_AC_07 = 8;

  private static final int LAYOUT_AC_08 = 9;

  private static final int LAYOUT_AC_09 = 10;

  private static final int LAYOUT_AC_10 = 11;

  private static final int LAYOUT_AC_11 = 12;

  private static final int LAYOUT_AC_12 = 13;

  private static final int LAYOUT_AC_13 = 14;

  private static final int LAYOUT_AC_14 = 15;

  private static final int LAYOUT_AC_15 = 16;

  private static final int LAYOUT_AC_16 = 17;

  private static final int LAYOUT_AC_17 = 18;

  private static final int LAYOUT_AC_18 = 19;

  private static final int LAYOUT_AC_19 = 20;

  private static final int LAYOUT_AC_20 = 21;

  private static final int LAYOUT_AC_21 = 22;

  private static final int LAYOUT_AC_22 = 23;

  private static final int LAYOUT_AC_23 = 24;

  private static final int LAYOUT_AC_24 = 25;

  private static final int LAYOUT_AC_25 = 26;

  private static final int LAYOUT_AC_26 = 27;

  private static final int LAYOUT_AC_27 = 28;

  private static final int LAYOUT_AC_28 = 29;

  private static final int LAYOUT_AC_29 = 30;

  private static final int LAYOUT_AC_30 = 31;

  private static final int LAYOUT_AC_31 = 32;

  private static final int LAYOUT_AC_32 = 33;

  private static final int LAYOUT_AC_33 = 34;

  private static final int LAYOUT_AC_34 = 35;

  private static final int LAYOUT_AC_35 = 36;

  private static final int LAYOUT_AC_36 = 37;

  private static final int LAYOUT_AC_37 = 38;

  private static final int LAYOUT_AC_38 = 39;

  private static final int LAYOUT_AC_39 = 40;

  private static final int LAYOUT_AC_40 = 41;

  private static final int LAYOUT_AC_41 = 42;

  private static final int LAYOUT_AC_42 = 43;

  private static final int LAYOUT_AC_43 = 44;

  private static final int LAYOUT_AC_44 = 45;

  private static final int LAYOUT_AC_45 = 46;

  private static final int LAYOUT_AC_46 = 47;

  private static final int LAYOUT_AC_47 = 48;

  private static final int LAYOUT_AC_48 = 49;

  /**
   * LAYOUT_AC_49 holds 50, the last index routed to createBindingForLayout, since (50 - 1) / 50 =
   * 0 in integer division. The next constant holds 51, and (51 - 1) / 50 = 1 sends that index to
   * createLayoutBinding instead, so the border between the first two creators falls between these
   * two values.
   */
  private static final int LAYOUT_AC_49 = 50;

  private static final int LAYOUT_AC_50 = 51;

  private static final int LAYOUT_AC_51 = 52;

  private static final int LAYOUT_AC_52 = 53;

  private static final int LAYOUT_AC_53 = 54;

  private static final int LAYOUT_AC_54 = 55;

  private static final int LAYOUT_AC_55 = 56;

  private static final int LAYOUT_AC_56 = 57;

  private static final int LAYOUT_AC_57 = 58;

  private static final int LAYOUT_AC_58 = 59;

  private static final int LAYOUT_AC_59 = 60;

  private static final int LAYOUT_AC_60 = 61;

  private static final int LAYOUT_AC_61 = 62;

  private static final int LAYOUT_AC_62 = 63;

  private static final int LAYOUT_AC_63 = 64;

  private static final int LAYOUT_AC_64 = 65;

  private static final int LAYOUT_AC_65 = 66;

  private static final int LAYOUT_AC_66 = 67;

  private static final int LAYOUT_AC_67 = 68;

  private static final int LAYOUT_AC_68 = 69;

  private static final int LAYOUT_AC_69 = 70;

  private static final int LAYOUT_AC_70 = 71;

  private static final int LAYOUT_AC_71 = 72;

  private static final int LAYOUT_AC_72 = 73;

  private static final int LAYOUT_AC_73 = 74;

  private static final int LAYOUT_AC_74 = 75;

  private static final int LAYOUT_AC_75 = 76;

  private static final int LAYOUT_AC_76 = 77;

  private static final int LAYOUT_AC_77 = 78;

  private static final int LAYOUT_AC_78 = 79;

  private static final int LAYOUT_AC_79 = 80;

  private static final int LAYOUT_AC_80 = 81;

  private static final int LAYOUT_AC_81 = 82;

  private static final int LAYOUT_AC_82 = 83;

  private static final int LAYOUT_AC_83 = 84;

  private static final int LAYOUT_AC_84 = 85;

  private static final int LAYOUT_AC_85 = 86;

  private static final int LAYOUT_AC_86 = 87;

  private static final int LAYOUT_AC_87 = 88;

  private static final int LAYOUT_AC_88 = 89;

  private static final int LAYOUT_AC_89 = 90;

  private static final int LAYOUT_AC_90 = 91;

  private static final int LAYOUT_AC_91 = 92;

  private static final int LAYOUT_AC_92 = 93;

  private static final int LAYOUT_AC_93 = 94;

  private static final int LAYOUT_AC_94 = 95;

  private static final int LAYOUT_AC_95 = 96;

  private static final int LAYOUT_AC_96 = 97;

  private static final int LAYOUT_AC_97 = 98;

  private static final int LAYOUT_AC_98 = 99;

  /**
   * LAYOUT_AC_99 holds 100, the last index of group 1, since (100 - 1) / 50 = 1. The following
   * constant, 101, gives (101 - 1) / 50 = 2, which belongs to createBindingForLayout2.
   */
  private static final int LAYOUT_AC_99 = 100;

  private static final int LAYOUT_AC_100 = 101;

  private static final int LAYOUT_AC_101 = 102;

  private static final int LAYOUT_AC_102 = 103;

  private static final int LAYOUT_AC_103 = 104;

  private static final int LAYOUT_AC_104 = 105;

  private static final int LAYOUT_AC_105 = 106;

  private static final int LAYOUT_AC_106 = 107;

  private static final int LAYOUT_AC_107 = 108;

  private static final int LAYOUT_AC_108 = 109;

  private static final int LAYOUT_AC_109 = 110;

  private static final int LAYOUT_AC_110 = 111;

  private static final int LAYOUT_AC_111 = 112;

  private static final int LAYOUT_AC_112 = 113;

  private static final int LAYOUT_AC_113 = 114;

  private static final int LAYOUT_AC_114 = 115;

  private static final int LAYOUT_AC_115 = 116;

  private static final int LAYOUT_AC_116 = 117;

  private static final int LAYOUT_AC_117 = 118;

  private static final int LAYOUT_AC_118 = 119;

  private static final int LAYOUT_AC_119 = 120;

  private static final int LAYOUT_AC_120 = 121;

  private static final int LAYOUT_AC_121 = 122;

  private static final int LAYOUT_AC_122 = 123;

  private static final int LAYOUT_AC_123 = 124;

  private static final int LAYOUT_AC_124 = 125;

  private static final int LAYOUT_AC_125 = 126;

  private static final int LAYOUT_AC_126 = 127;

  private static final int LAYOUT_AC_127 = 128;

  private static final int LAYOUT_AC_128 = 129;

  private static final int LAYOUT_AC_129 = 130;

  private static final int LAYOUT_AC_130 = 131;

  private static final int LAYOUT_AC_131 = 132;

  private static final int LAYOUT_AC_132 = 133;

  private static final int LAYOUT_AC_133 = 134;

  private static final int LAYOUT_AC_134 = 135;

  private static final int LAYOUT_AC_135 = 136;

  private static final int LAYOUT_AC_136 = 137;

  private static final int LAYOUT_AC_137 = 138;

  private static final int LAYOUT_AC_138 = 139;

  private static final int LAYOUT_AC_139 = 140;

  private static final int LAYOUT_AC_140 = 141;

  private static final int LAYOUT_AC_141 = 142;

  private static final int LAYOUT_AC_142 = 143;

  private static final int LAYOUT_AC_143 = 144;

  private static final int LAYOUT_AC_144 = 145;

  private static final int LAYOUT_AC_145 = 146;

  private static final int LAYOUT_AC_146 = 147;

  private static final int LAYOUT_AC_147 = 148;

  private static final int LAYOUT_AC_148 = 149;

  /**
   * LAYOUT_AC_149 holds 150, where group 2 ends (149 / 50 = 2). Index 151 starts group 3 because
   * 150 / 50 = 3, and that group is handled by createBinding.
   */
  private static final int LAYOUT_AC_149 = 150;

  private static final int LAYOUT_AC_150 = 151;

  private static final int LAYOUT_AC_151 = 152;

  private static final int LAYOUT_AC_152 = 153;

  private static final int LAYOUT_AC_153 = 154;

  private static final int LAYOUT_AC_154 = 155;

  private static final int LAYOUT_AC_155 = 156;

  private static final int LAYOUT_AC_156 = 157;

  private static final int LAYOUT_AC_157 = 158;

  private static final int LAYOUT_AC_158 = 159;

  private static final int LAYOUT_AC_159 = 160;

  private static final int LAYOUT_AC_160 = 161;

  private static final int LAYOUT_AC_161 = 162;

  private static final int LAYOUT_AC_162 = 163;

  private static final int LAYOUT_AC_163 = 164;

  private static final int LAYOUT_AC_164 = 165;

  private static final int LAYOUT_AC_165 = 166;

  private static final int LAYOUT_AC_166 = 167;

  private static final int LAYOUT_AC_167 = 168;

  private static final int LAYOUT_AC_168 = 169;

  private static final int LAYOUT_AC_169 = 170;

  private static final int LAYOUT_AC_170 = 171;

  private static final int LAYOUT_AC_171 = 172;

  private static final int LAYOUT_AC_172 = 173;

  private static final int LAYOUT_AC_173 = 174;

  private static final int LAYOUT_AC_174 = 175;

  private static final int LAYOUT_AC_175 = 176;

  private static final int LAYOUT_AC_176 = 177;

  private static final int LAYOUT_AC_177 = 178;

  private static final int LAYOUT_AC_178 = 179;

  private static final int LAYOUT_AC_179 = 180;

  private static final int LAYOUT_AC_180 = 181;

  private static final int LAYOUT_AC_181 = 182;

  private static final int LAYOUT_AC_182 = 183;

  private static final int LAYOUT_AC_183 = 184;

  private static final int LAYOUT_AC_184 = 185;

  private static final int LAYOUT_AC_185 = 186;

  private static final int LAYOUT_AC_186 = 187;

  private static final int LAYOUT_AC_187 = 188;

  private static final int LAYOUT_AC_188 = 189;

  private static final int LAYOUT_AC_189 = 190;

  private static final int LAYOUT_AC_190 = 191;

  private static final int LAYOUT_AC_191 = 192;

  private static final int LAYOUT_AC_192 = 193;

  private static final int LAYOUT_AC_193 = 194;

  private static final int LAYOUT_AC_194 = 195;

  private static final int LAYOUT_AC_195 = 196;

  private static final int LAYOUT_AC_196 = 197;

  private static final int LAYOUT_AC_197 = 198;

  private static final int LAYOUT_AC_198 = 199;

  /**
   * LAYOUT_AC_199 holds 200, the top of createBinding's range, since 199 / 50 = 3. Index 201 gives
   * 200 / 50 = 4 and is handled by createBinding2.
   */
  private static final int LAYOUT_AC_199 = 200;

  private static final int LAYOUT_AC_200 = 201;

  private static final int LAYOUT_AC_201 = 202;

  private static final int LAYOUT_AC_202 = 203;

  private static final int LAYOUT_AC_203 = 204;

  private static final int LAYOUT_AC_204 = 205;

  private static final int LAYOUT_AC_205 = 206;

  private static final int LAYOUT_AC_206 = 207;

  private static final int LAYOUT_AC_207 = 208;

  private static final int LAYOUT_AC_208 = 209;

  private static final int LAYOUT_AC_209 = 210;

  private static final int LAYOUT_AC_210 = 211;

  private static final int LAYOUT_AC_211 = 212;

  private static final int LAYOUT_AC_212 = 213;

  private static final int LAYOUT_AC_213 = 214;

  private static final int LAYOUT_AC_214 = 215;

  private static final int LAYOUT_AC_215 = 216;

  private static final int LAYOUT_AC_216 = 217;

  private static final int LAYOUT_AC_217 = 218;

  private static final int LAYOUT_AC_218 = 219;

  private static final int LAYOUT_AC_219 = 220;

  private static final int LAYOUT_AC_220 = 221;

  private static final int LAYOUT_AC_221 = 222;

  private static final int LAYOUT_AC_222 = 223;

  private static final int LAYOUT_AC_223 = 224;

  private static final int LAYOUT_AC_224 = 225;

  private static final int LAYOUT_AC_225 = 226;

  private static final int LAYOUT_AC_226 = 227;

  private static final int LAYOUT_AC_227 = 228;

  private static final int LAYOUT_AC_228 = 229;

  private static final int LAYOUT_AC_229 = 230;

  private static final int LAYOUT_AC_230 = 231;

  private static final int LAYOUT_AC_231 = 232;

  private static final int LAYOUT_AC_232 = 233;

  private static final int LAYOUT_AC_233 = 234;

  private static final int LAYOUT_AC_234 = 235;

  private static final int LAYOUT_AC_235 = 236;

  private static final int LAYOUT_AC_236 = 237;

  private static final int LAYOUT_AC_237 = 238;

  private static final int LAYOUT_AC_238 = 239;

  private static final int LAYOUT_AC_239 = 240;

  private static final int LAYOUT_AC_240 = 241;

  private static final int LAYOUT_AC_241 = 242;

  private static final int LAYOUT_AC_242 = 243;

  private static final int LAYOUT_AC_243 = 244;

  private static final int LAYOUT_AC_244 = 245;

  private static final int LAYOUT_AC_245 = 246;

  private static final int LAYOUT_AC_246 = 247;

  private static final int LAYOUT_AC_247 = 248;

  private static final int LAYOUT_AC_248 = 249;

  /**
   * LAYOUT_AC_249 holds 250, the last index of group 4 (249 / 50 = 4). Index 251 gives 250 / 50 =
   * 5, the group handled by createLayoutBinding2.
   */
  private static final int LAYOUT_AC_249 = 250;

  private static final int LAYOUT_AC_250 = 251;

  private static final int LAYOUT_AC_251 = 252;

  private static final int LAYOUT_AC_252 = 253;

  private static final int LAYOUT_AC_253 = 254;

  private static final int LAYOUT_AC_254 = 255;

  private static final int LAYOUT_AC_255 = 256;

  private static final int LAYOUT_AC_256 = 257;

  private static final int LAYOUT_AC_257 = 258;

  private static final int LAYOUT_AC_258 = 259;

  private static final int LAYOUT_AC_259 = 260;

  private static final int LAYOUT_AC_260 = 261;

  private static final int LAYOUT_AC_261 = 262;

  private static final int LAYOUT_AC_262 = 263;

  private static final int LAYOUT_AC_263 = 264;

  private static final int LAYOUT_AC_264 = 265;

  private static final int LAYOUT_AC_265 = 266;

  private static final int LAYOUT_AC_266 = 267;

  private static final int LAYOUT_AC_267 = 268;

  private static final int LAYOUT_AC_268 = 269;

  private static final int LAYOUT_AC_269 = 270;

  private static final int LAYOUT_AC_270 = 271;

  private static final int LAYOUT_AC_271 = 272;

  private static final int LAYOUT_AC_272 = 273;

  private static final int LAYOUT_AC_273 = 274;

  private static final int LAYOUT_AC_274 = 275;

  private static final int LAYOUT_AC_275 = 276;

  private static final int LAYOUT_AC_276 = 277;

  private static final int LAYOUT_AC_277 = 278;

  private static final int LAYOUT_AC_278 = 279;

  private static final int LAYOUT_AC_279 = 280;

  private static final int LAYOUT_AC_280 = 281;

  private static final int LAYOUT_AC_281 = 282;

  private static final int LAYOUT_AC_282 = 283;

  private static final int LAYOUT_AC_283 = 284;

  private static final int LAYOUT_AC_284 = 285;

  private static final int LAYOUT_AC_285 = 286;

  private static final int LAYOUT_AC_286 = 287;

  /**
   * LAYOUT_AC_287 holds 288, the highest local index. Since (288 - 1) / 50 = 5, the sixth group
   * holds only 38 indices, 251 to 288, where every earlier group holds 50.
   */
  private static final int LAYOUT_AC_287 = 288;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(288);

    // Static table that maps each layout resource identifier to a numeric binding identifier.
      private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(288);

    static {
        // Keys are R.layout ids from the R class of this package, since R is used unqualified and
        // not imported. Values are the local indices the creators switch on. SparseIntArray keeps
        // its keys sorted, so each get in getDataBinder is a binary search over 288 keys that
        // needs at most 9 probes, because 2^9 = 512 exceeds 288.
        LAYOUT_ID_MAP.put(R.layout.action_view_tab_toolbar, 1);
        // Values must run from 1 to 288 with no gaps or repeats. getDataBinder assumes the index
        // it reads has a case in the creator chosen by (index - 1) / 50. For example, index 2 here
        // must match case 2 of createBindingForLayout, which expects the tag
        // "layout/bank_layout_adapter_0".
        LAYOUT_ID_MAP.put(R.layout.bank_layout_adapter, 2);
        // banner_layout_adapter takes index 3, and old_banner_layout_adapter takes index 279
        // further down. The two are separate keys with separate values and separate cases, so
        // changing one entry leaves the other's routing untouched.
        LAYOUT_ID_MAP.put(R.layout.banner_layout_adapter, 3);
        LAYOUT_ID_MAP.put(R.layout.bsh_a_p_b, 4);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_c, 5);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_card_kahroba, 6);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_d_c, 7);
        LAYOUT_ID_MAP.put(R.layout.bsh_add_p_c, 8);
        LAYOUT_ID_MAP.put(R.layout.bsh_app_rules, 9);
        LAYOUT_ID_MAP.put(R.layout.bsh_babat, 10);
        LAYOUT_ID_MAP.put(R.layout.bsh_bill_menu, 11);
        LAYOUT_ID_MAP.put(R.layout.bsh_ca_re, 12);
        LAYOUT_ID_MAP.put(R.layout.bsh_ch_bra, 13);
        LAYOUT_ID_MAP.put(R.layout.bsh_change_theme, 14);
        LAYOUT_ID_MAP.put(R.layout.bsh_del_d, 15);
        // If a put repeats an R.layout id already present, it replaces that key's value instead of
        // adding an entry, so each layout may appear only once. Index 16 stays attached to
        // bsh_delete_plaque only while no later put in this block reuses its resource id.
        LAYOUT_ID_MAP.put(R.layout.bsh_delete_plaque, 16);
        LAYOUT_ID_MAP.put(R.layout.bsh_dest_menu, 17);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_b, 18);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_c, 19);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_p_n, 20);
        LAYOUT_ID_MAP.put(R.layout.bsh_edit_pa_ch_na, 21);
        LAYOUT_ID_MAP.put(R.layout.bsh_get_pa_pas, 22);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_account_menu, 23);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_alias, 24);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_card_info_transfer, 25);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_card_menu, 26);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_cheque_register_sheet, 27);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_r_u_s_card, 28);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_s_c, 29);
        LAYOUT_ID_MAP.put(R.layout.bsh_hb_s_dep, 30);
        LAYOUT_ID_MAP.put(R.layout.bsh_hu_info, 31);
        LAYOUT_ID_MAP.put(R.layout.bsh_ka_ca_li_bl, 32);
        LAYOUT_ID_MAP.put(R.layout.bsh_ka_de_al, 33);
        LAYOUT_ID_MAP.put(R.layout.bsh_login_again, 34);
        LAYOUT_ID_MAP.put(R.layout.bsh_login_again_confirm, 35);
        LAYOUT_ID_MAP.put(R.layout.bsh_message_menu, 36);
        LAYOUT_ID_MAP.put(R.layout.bsh_na_co, 37);
        LAYOUT_ID_MAP.put(R.layout.bsh_na_co_bi_da, 38);
        LAYOUT_ID_MAP.put(R.layout.bsh_p_parent, 39);
        LAYOUT_ID_MAP.put(R.layout.bsh_pa_ca_lo, 40);
        LAYOUT_ID_MAP.put(R.layout.bsh_pass_kahroba, 41);
        LAYOUT_ID_MAP.put(R.layout.bsh_payment_order_activity, 42);
        LAYOUT_ID_MAP.put(R.layout.bsh_pu, 43);
        LAYOUT_ID_MAP.put(R.layout.bsh_qr_am, 44);
        LAYOUT_ID_MAP.put(R.layout.bsh_qr_nu, 45);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s, 46);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_bill, 47);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_card_sami, 48);
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_de, 49);
        // Index 50 closes the first creator's range. getDataBinder computes (50 - 1) / 50 = 0 and
        // calls createBindingForLayout, whose case 50 expects "layout/bsh_r_u_s_t_0".
        LAYOUT_ID_MAP.put(R.layout.bsh_r_u_s_t, 50);
        // Index 51 opens the second range, since (51 - 1) / 50 = 1 routes bsh_recieve_sms_kahroba
        // to createLayoutBinding. Moving a layout across the 50/51 border therefore also means
        // moving its case into the other creator.
        LAYOUT_ID_MAP.put(R.layout.bsh_recieve_sms_kahroba, 51);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_c, 52);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_c_p_ch, 53);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_lo, 54);
        LAYOUT_ID_MAP.put(R.layout.bsh_s_w, 55);
        LAYOUT_ID_MAP.put(R.layout.bsh_save_bill, 56);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_c_t, 57);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_id_ti, 58);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_id_ti_list, 59);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_id_ti_list_bill, 60);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_list_ser, 61);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_ses, 62);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_share, 63);
        LAYOUT_ID_MAP.put(R.layout.bsh_sel_type_cheque, 64);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_activation_method_kahroba, 65);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_activity_card_kahroba, 66);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_bill, 67);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_phone, 68);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_plaque, 69);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_plaque_letter, 70);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_plaque_web, 71);
        LAYOUT_ID_MAP.put(R.layout.bsh_select_sim_card_type, 72);
        LAYOUT_ID_MAP.put(R.layout.bsh_show_qr, 73);
        LAYOUT_ID_MAP.put(R.layout.bsh_source_menu, 74);
        LAYOUT_ID_MAP.put(R.layout.bsh_source_plaque_menu, 75);
        LAYOUT_ID_MAP.put(R.layout.bsh_up, 76);
        LAYOUT_ID_MAP.put(R.layout.bsh_wa_pr, 77);
        LAYOUT_ID_MAP.put(R.layout.btn_layout_adapter, 78);
        // The shortest layout name, das, takes index 79. Its key is the R.layout.das resource id,
        // not the string, so the name's length has no bearing on the lookup.
        LAYOUT_ID_MAP.put(R.layout.das, 79);
        LAYOUT_ID_MAP.put(R.layout.fragment_about_top, 80);
        LAYOUT_ID_MAP.put(R.layout.fragment_add_car, 81);
        LAYOUT_ID_MAP.put(R.layout.fragment_add_plaque, 82);
        // fragment_add_ticket takes index 83. Its case builds FragmentAddTicketBindingImpl from
        // com.telnono.lib.mpl.databinding rather than com.github.io; this table holds only numbers
        // and does not care which package a binding class comes from.
        LAYOUT_ID_MAP.put(R.layout.fragment_add_ticket, 83);
        LAYOUT_ID_MAP.put(R.layout.fragment_balance_gift, 84);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing, 85);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_bargh_new, 86);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_gaz_new, 87);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_mobile_phone_new, 88);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_add_water_new, 89);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_detail_new, 90);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_inquiry_item_detail_new, 91);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_inquiry_other_new, 92);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_new, 93);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_new2, 94);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_new_cons, 95);
        LAYOUT_ID_MAP.put(R.layout.fragment_billing_old, 96);
        LAYOUT_ID_MAP.put(R.layout.fragment_car_bill, 97);
        LAYOUT_ID_MAP.put(R.layout.fragment_car_park_bill, 98);
        LAYOUT_ID_MAP.put(R.layout.fragment_car_traffic_plan, 99);
        // Index 100 is the last one handled by createLayoutBinding, since (100 - 1) / 50 = 1.
        LAYOUT_ID_MAP.put(R.layout.fragment_card_charge, 100);
        // fragment_card_remain takes index 101, which equals LAYOUT_FRAGMENTCARDREMAIN, the case
        // label in createBindingForLayout2. Changing either number on its own would send the
        // layout to the null return or to another layout's case.
        LAYOUT_ID_MAP.put(R.layout.fragment_card_remain, 101);
        LAYOUT_ID_MAP.put(R.layout.fragment_card_to_card, 102);
        LAYOUT_ID_MAP.put(R.layout.fragment_card_to_card_old, 103);
        LAYOUT_ID_MAP.put(R.layout.fragment_change_parsi_card_pin, 104);
        LAYOUT_ID_MAP.put(R.layout.fragment_charge, 105);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_card, 106);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_invoice, 107);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_segments, 108);
        LAYOUT_ID_MAP.put(R.layout.fragment_credit_selection, 109);
        LAYOUT_ID_MAP.put(R.layout.fragment_dae_man, 110);
        LAYOUT_ID_MAP.put(R.layout.fragment_das_man, 111);
        LAYOUT_ID_MAP.put(R.layout.fragment_dashboard_car, 112);
        LAYOUT_ID_MAP.put(R.layout.fragment_dass, 113);
        LAYOUT_ID_MAP.put(R.layout.fragment_dass_man, 114);
        LAYOUT_ID_MAP.put(R.layout.fragment_dass_man_rep, 115);
        LAYOUT_ID_MAP.put(R.layout.fragment_del_acc, 116);
        LAYOUT_ID_MAP.put(R.layout.fragment_del_acc_con, 117);
        LAYOUT_ID_MAP.put(R.layout.fragment_edit_plaque, 118);
        LAYOUT_ID_MAP.put(R.layout.fragment_elite_charging, 119);
        LAYOUT_ID_MAP.put(R.layout.fragment_friends, 120);
        LAYOUT_ID_MAP.put(R.layout.fragment_front, 121);
        LAYOUT_ID_MAP.put(R.layout.fragment_front_main, 122);
        LAYOUT_ID_MAP.put(R.layout.fragment_front_new, 123);
        LAYOUT_ID_MAP.put(R.layout.fragment_front_t, 124);
        LAYOUT_ID_MAP.put(R.layout.fragment_ham_b, 125);
        LAYOUT_ID_MAP.put(R.layout.fragment_ham_b_p, 126);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_account, 127);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_account_filter_transaction, 128);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_active_dynami_pass, 129);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_auto_report_detail, 130);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_auto_report_list, 131);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_auto_transfer_deposite_confirm_data, 132);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card, 133);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_block, 134);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_detail, 135);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_info, 136);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_card_to_card, 137);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_assigned_sheets, 138);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_confirm_sheets, 139);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_detail, 140);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_filter_assigned, 141);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_filter_confirm_sheets, 142);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register, 143);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register_report_sheets, 144);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register_sheets, 145);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_register_status, 146);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_cheque_sheets_list, 147);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_chequwe_filter_confirm, 148);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_chequwe_filter_register, 149);
        // Index 150 ends group 2: (150 - 1) / 50 = 2 sends fragment_hb_dashboard to
        // createBindingForLayout2, matching LAYOUT_FRAGMENTHBDASHBOARD.
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_dashboard, 150);
        // Index 151 starts group 3. (151 - 1) / 50 = 3 is the value of BINDING_VERSION, which
        // getDataBinder uses as a case label, so this layout is built by createBinding.
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_deactive_pass_card, 151);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_deposit_detail, 152);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_des_sel_account, 153);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_dest_transfer, 154);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_export_first_pass, 155);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_login, 156);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_paya_filter_transaction, 157);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_payment_continues, 158);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_payment_order, 159);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_profile, 160);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_recieve_code_active_pass, 161);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_s2_sh, 162);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_s2_sh_detail, 163);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_account, 164);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_card, 165);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_card_to_card, 166);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_des_account, 167);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_iban, 168);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sel_iban_operation, 169);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sh2, 170);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_sheba_operation, 171);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_tranfer_all_report_detail, 172);
        // fragment_hb_transaction_account maps to 173. getDataBinder computes (173 - 1) / 50 = 3,
        // and createBinding's case 173 builds AccountDetailsBinding once the tag equals
        // "layout/fragment_hb_transaction_account_0".
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transaction_account, 173);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer, 174);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer_all_report_filter, 175);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer_all_report_list, 176);
        LAYOUT_ID_MAP.put(R.layout.fragment_hb_transfer_deposite_confirm_data, 177);
        LAYOUT_ID_MAP.put(R.layout.fragment_kadona_active, 178);
        LAYOUT_ID_MAP.put(R.layout.fragment_kadona_charge, 179);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_change_password, 180);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_dashboardd, 181);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_register, 182);
        LAYOUT_ID_MAP.put(R.layout.fragment_kahroba_setting, 183);
        LAYOUT_ID_MAP.put(R.layout.fragment_kaspian_card_transfer, 184);
        LAYOUT_ID_MAP.put(R.layout.fragment_kaspian_transfer, 185);
        LAYOUT_ID_MAP.put(R.layout.fragment_list_of_banks, 186);
        LAYOUT_ID_MAP.put(R.layout.fragment_merchant_qr, 187);
        LAYOUT_ID_MAP.put(R.layout.fragment_merchant_qr_scanner, 188);
        LAYOUT_ID_MAP.put(R.layout.fragment_messagebox, 189);
        LAYOUT_ID_MAP.put(R.layout.fragment_metro_buy, 190);
        LAYOUT_ID_MAP.put(R.layout.fragment_money_transfer, 191);
        LAYOUT_ID_MAP.put(R.layout.fragment_new_req_detail, 192);
        LAYOUT_ID_MAP.put(R.layout.fragment_others_qr, 193);
        LAYOUT_ID_MAP.put(R.layout.fragment_p_d, 194);
        LAYOUT_ID_MAP.put(R.layout.fragment_par_act, 195);
        LAYOUT_ID_MAP.put(R.layout.fragment_par_act_conf, 196);
        LAYOUT_ID_MAP.put(R.layout.fragment_pardi_card_to_card, 197);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child, 198);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_ac_ca, 199);
        // Index 200 is the last one for createBinding, since 199 / 50 = 3.
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_add_card, 200);
        // Index 201 gives 200 / 50 = 4, matched in getDataBinder by the LAYOUT_GROUP_4 label, so
        // fragment_parent_child_add_card_de is built by createBinding2.
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_add_card_de, 201);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_bl, 202);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_ch_mo, 203);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_fea, 204);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_fea_add, 205);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_lo, 206);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_req, 207);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_req_de, 208);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_s_a, 209);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_se_pa, 210);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_trans, 211);
        LAYOUT_ID_MAP.put(R.layout.fragment_parent_child_trans_detail, 212);
        LAYOUT_ID_MAP.put(R.layout.fragment_parsicard_blocking, 213);
        LAYOUT_ID_MAP.put(R.layout.fragment_parsicard_managment, 214);
        LAYOUT_ID_MAP.put(R.layout.fragment_paygir_qr, 215);
        LAYOUT_ID_MAP.put(R.layout.fragment_plaque_management, 216);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile, 217);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile_dash, 218);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile_old, 219);
        LAYOUT_ID_MAP.put(R.layout.fragment_profile_sec, 220);
        LAYOUT_ID_MAP.put(R.layout.fragment_resend, 221);
        LAYOUT_ID_MAP.put(R.layout.fragment_resned_new_req, 222);
        LAYOUT_ID_MAP.put(R.layout.fragment_resned_new_req_pre, 223);
        LAYOUT_ID_MAP.put(R.layout.fragment_search_service, 224);
        LAYOUT_ID_MAP.put(R.layout.fragment_sel_car, 225);
        LAYOUT_ID_MAP.put(R.layout.fragment_select_agency, 226);
        LAYOUT_ID_MAP.put(R.layout.fragment_ses, 227);
        LAYOUT_ID_MAP.put(R.layout.fragment_sub_list_lay, 228);
        LAYOUT_ID_MAP.put(R.layout.fragment_three_g, 229);
        LAYOUT_ID_MAP.put(R.layout.fragment_three_g_select_type_fragment, 230);
        LAYOUT_ID_MAP.put(R.layout.fragment_ticket_qr, 231);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_new_wallet, 232);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_qr, 233);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_scanner, 234);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_scanner_taxi, 235);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wa, 236);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet, 237);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_charge, 238);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_detail, 239);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_iban, 240);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_transactions, 241);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_transfer, 242);
        LAYOUT_ID_MAP.put(R.layout.fragment_top_wallet_withdraw, 243);
        LAYOUT_ID_MAP.put(R.layout.fragment_transaction_account, 244);
        LAYOUT_ID_MAP.put(R.layout.fragment_transaction_result_account, 245);
        LAYOUT_ID_MAP.put(R.layout.fragment_urban_train_buy_ticket, 246);
        LAYOUT_ID_MAP.put(R.layout.front_wallet_item_login, 247);
        LAYOUT_ID_MAP.put(R.layout.front_wallet_item_progress, 248);
        LAYOUT_ID_MAP.put(R.layout.genrate_qr, 249);
        // Index 250 is the last one for createBinding2, since 249 / 50 = 4.
        LAYOUT_ID_MAP.put(R.layout.hb_transaction_additional_details_fragment, 250);
        // Index 251 gives 250 / 50 = 5, matched by the BINDING_VERSION2 label. So
        // home_layout_adapter and every entry after it is built by createLayoutBinding2.
        LAYOUT_ID_MAP.put(R.layout.home_layout_adapter, 251);
        LAYOUT_ID_MAP.put(R.layout.ht_he_vi_bhs, 252);
        LAYOUT_ID_MAP.put(R.layout.html_viewer_bhs, 253);
        LAYOUT_ID_MAP.put(R.layout.item_bill_new, 254);
        LAYOUT_ID_MAP.put(R.layout.item_billing_main_list, 255);
        LAYOUT_ID_MAP.put(R.layout.item_billing_main_list_new, 256);
        LAYOUT_ID_MAP.put(R.layout.item_billing_main_list_old, 257);
        LAYOUT_ID_MAP.put(R.layout.item_ca_ab, 258);
        LAYOUT_ID_MAP.put(R.layout.item_credit_segment, 259);
        LAYOUT_ID_MAP.put(R.layout.item_credit_selection, 260);
        LAYOUT_ID_MAP.put(R.layout.item_hb_cheque_sheets_item, 261);
        LAYOUT_ID_MAP.put(R.layout.item_hb_simple, 262);
        LAYOUT_ID_MAP.put(R.layout.item_label_value, 263);
        LAYOUT_ID_MAP.put(R.layout.item_pa_ch_req, 264);
        LAYOUT_ID_MAP.put(R.layout.item_pa_ch_title, 265);
        LAYOUT_ID_MAP.put(R.layout.item_resend_main_list, 266);
        LAYOUT_ID_MAP.put(R.layout.item_select_agency, 267);
        LAYOUT_ID_MAP.put(R.layout.item_select_cheque_type_b, 268);
        LAYOUT_ID_MAP.put(R.layout.item_select_id_ti, 269);
        LAYOUT_ID_MAP.put(R.layout.item_select_id_ti_b, 270);
        LAYOUT_ID_MAP.put(R.layout.item_select_id_ti_ser, 271);
        LAYOUT_ID_MAP.put(R.layout.item_ses, 272);
        LAYOUT_ID_MAP.put(R.layout.item_tr_de, 273);
        LAYOUT_ID_MAP.put(R.layout.line_layout_adapter, 274);
        LAYOUT_ID_MAP.put(R.layout.list_layout_adapter, 275);
        LAYOUT_ID_MAP.put(R.layout.list_of_transactions_kahroba, 276);
        LAYOUT_ID_MAP.put(R.layout.merchants_list_item, 277);
        LAYOUT_ID_MAP.put(R.layout.nfc_tab, 278);
        LAYOUT_ID_MAP.put(R.layout.old_banner_layout_adapter, 279);
        LAYOUT_ID_MAP.put(R.layout.old_btn_layout_adapter, 280);
        LAYOUT_ID_MAP.put(R.layout.old_home_layout_adapter, 281);
        LAYOUT_ID_MAP.put(R.layout.old_line_layout_adapter, 282);
        LAYOUT_ID_MAP.put(R.layout.pa_dialog, 283);
        LAYOUT_ID_MAP.put(R.layout.qr_voucher_dialog, 284);
        LAYOUT_ID_MAP.put(R.layout.rule_viewer_bhs, 285);
        LAYOUT_ID_MAP.put(R.layout.scan_qr, 286);
        LAYOUT_ID_MAP.put(R.layout.transaction_additional_details_fragment, 287);
        // 288 is the last value and equals the initial capacity passed to this SparseIntArray and
        // to the HashMap in LayoutFileIds. A new layout would take 289, which still routes to
        // createLayoutBinding2 because (289 - 1) / 50 = 5, but it would also need its own case
        // there.
        LAYOUT_ID_MAP.put(R.layout.unsuccessful_dialog, 288);
    }

  private static final int LAYOUT_ID_173 = 173;

  /**
   * Case label for local index 1, the value LAYOUT_ID_MAP stores for
   * R.layout.action_view_tab_toolbar. getDataBinder sends index 1 to createBindingForLayout
   * because (1 - 1) / 50 = 0. The value is an index, not a resource id.
   */
  private static final int ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID = 1;

  // Creates the binding for layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only getDataBinder calls this method, and only after it has thrown on a null tag, so tag is
    // never null here. An index outside 1 to 50 matches no case and falls through the switch to
    // the null return.
    switch (layoutId) {
      case  ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID: {
        // The string literal is the receiver of equals, so the comparison is exact and
        // case-sensitive. Any other tag, even one naming another known layout, skips the
        // constructor and reaches the throw below.
        if ("layout/action_view_tab_toolbar_0".equals(tag)) {
          // The class is named with its package because the imports cover
          // ActionViewTabToolbarBinding but not this Impl class. Either way the result is returned
          // as a ViewDataBinding.
          return new com.github.io.ActionViewTabToolbarBindingImpl(component, view);
        }
        // The message ends with the string form of the received tag, so the failure shows which
        // tag the root view carried when this index was requested. The throw also leaves the
        // method, so control never falls into case 2.
        throw new IllegalArgumentException("The tag for action_view_tab_toolbar is invalid. Received: " + tag);
      }
      // Index 2 comes from R.layout.bank_layout_adapter, and (2 - 1) / 50 = 0 brings it here. The
      // class built, ThreeSlotBannerBinding, is fixed only by this case body; nothing ties it to
      // the layout's name.
      case  2: {
        if ("layout/bank_layout_adapter_0".equals(tag)) {
          return new ThreeSlotBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_layout_adapter is invalid. Received: " + tag);
      }
      // Index 3 (banner_layout_adapter) builds BannerSliderItemBinding. old_banner_layout_adapter,
      // index 279, has its own tag and builds OldBannerLayoutAdapterBindingImpl in
      // createLayoutBinding2.
      case  3: {
        if ("layout/banner_layout_adapter_0".equals(tag)) {
          return new BannerSliderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout_adapter is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/bsh_a_p_b_0".equals(tag)) {
          return new BshAPBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_a_p_b is invalid. Received: " + tag);
      }
      // Index 5 (bsh_add_c) builds BankCardBinding, while index 8 (bsh_add_p_c) builds the
      // separate class BankCardBindingImpl. Both classes are imported, so each case names its own
      // constructor.
      case  5: {
        if ("layout/bsh_add_c_0".equals(tag)) {
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_c is invalid. Received: " + tag);
      }
      // Index 6 builds CardPaymentBinding2 for bsh_add_card_kahroba. createBinding builds the
      // different class CardPaymentBinding for index 184, so the two layouts do not share a
      // binding type.
      case  6: {
        if ("layout/bsh_add_card_kahroba_0".equals(tag)) {
          return new CardPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_card_kahroba is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/bsh_add_d_c_0".equals(tag)) {
          return new CardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_d_c is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bsh_add_p_c_0".equals(tag)) {
          return new BankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_add_p_c is invalid. Received: " + tag);
      }
      // Index 9 (bsh_app_rules) builds TitleCallLayoutBinding once the tag equals
      // "layout/bsh_app_rules_0"; (9 - 1) / 50 = 0 is what brings the index here.
      case  9: {
        if ("layout/bsh_app_rules_0".equals(tag)) {
          return new TitleCallLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_app_rules is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bsh_babat_0".equals(tag)) {
          return new ListDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_babat is invalid. Received: " + tag);
      }
      // bsh_bill_menu is index 11. Its tag "layout/bsh_bill_menu_0" is also the key that
      // layoutIdMap maps back to R.layout.bsh_bill_menu, so getLayoutId and this case agree on the
      // same string.
      case  11: {
        if ("layout/bsh_bill_menu_0".equals(tag)) {
          return new BshBillMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_bill_menu is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/bsh_ca_re_0".equals(tag)) {
          return new ResultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ca_re is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/bsh_ch_bra_0".equals(tag)) {
          return new BshChBraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ch_bra is invalid. Received: " + tag);
      }
      // Index 14 (bsh_change_theme) builds SortDialogBinding. The tag check is the only guard, so
      // a root view tagged for any other layout fails here even though the index came from a valid
      // resource id.
      case  14: {
        if ("layout/bsh_change_theme_0".equals(tag)) {
          return new SortDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_change_theme is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/bsh_del_d_0".equals(tag)) {
          return new BshDelDBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_del_d is invalid. Received: " + tag);
      }
      // If a caller passes R.layout.bsh_delete_plaque together with a root view whose tag names a
      // different layout, the mismatch is caught by this equals check. It fails before any binding
      // constructor runs.
      case  16: {
        if ("layout/bsh_delete_plaque_0".equals(tag)) {
          return new PlaqueDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_delete_plaque is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/bsh_dest_menu_0".equals(tag)) {
          return new PlaqueItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_dest_menu is invalid. Received: " + tag);
      }
      // Index 18 (bsh_edit_b) builds CarCardDialogBinding. Index 19 (bsh_edit_c) and index 20
      // (bsh_edit_p_n) follow with their own tags and classes, CardProgressBinding and
      // CardStatusBinding.
      case  18: {
        if ("layout/bsh_edit_b_0".equals(tag)) {
          return new CarCardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_b is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/bsh_edit_c_0".equals(tag)) {
          return new CardProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_c is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/bsh_edit_p_n_0".equals(tag)) {
          return new CardStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_p_n is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/bsh_edit_pa_ch_na_0".equals(tag)) {
          return new EditPaChNaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_edit_pa_ch_na is invalid. Received: " + tag);
      }
      // Index 22 builds PasswordDialogBinding for bsh_get_pa_pas. createBindingForLayout2 builds
      // the separate class PasswordDialogBinding2 for index 104.
      case  22: {
        if ("layout/bsh_get_pa_pas_0".equals(tag)) {
          return new PasswordDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_get_pa_pas is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/bsh_hb_account_menu_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_account_menu is invalid. Received: " + tag);
      }
      // bsh_hb_alias maps to 24 and builds DialogCardDetailBindingImpl. The constructor receives
      // the same component and view that getDataBinder was given, unchanged.
      case  24: {
        if ("layout/bsh_hb_alias_0".equals(tag)) {
          return new DialogCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_alias is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/bsh_hb_card_info_transfer_0".equals(tag)) {
          return new CardInfoTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_card_info_transfer is invalid. Received: " + tag);
      }
      // Index 26 (bsh_hb_card_menu) builds ShareCardBinding, and index 23 (bsh_hb_account_menu)
      // builds ShareDialogBinding. The tags differ after bsh_hb_, so neither matches the other's
      // case.
      case  26: {
        if ("layout/bsh_hb_card_menu_0".equals(tag)) {
          return new ShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_card_menu is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/bsh_hb_cheque_register_sheet_0".equals(tag)) {
          return new ChequeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_cheque_register_sheet is invalid. Received: " + tag);
      }
      // Index 28 builds RusCardBinding for bsh_hb_r_u_s_card, and index 46 builds BshRUSBinding
      // for bsh_r_u_s. The two tags differ in their hb_ part, so neither can pass the other's
      // check.
      case  28: {
        if ("layout/bsh_hb_r_u_s_card_0".equals(tag)) {
          return new RusCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_r_u_s_card is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/bsh_hb_s_c_0".equals(tag)) {
          return new HbSCBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_s_c is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/bsh_hb_s_dep_0".equals(tag)) {
          return new HbSDepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hb_s_dep is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/bsh_hu_info_0".equals(tag)) {
          return new ExpandableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_hu_info is invalid. Received: " + tag);
      }
      // Index 32 (bsh_ka_ca_li_bl) builds ProgressDialogBinding, and index 33 (bsh_ka_de_al)
      // builds PaymentCardBinding; 31 / 50 and 32 / 50 are both 0, so both stay in this creator.
      case  32: {
        if ("layout/bsh_ka_ca_li_bl_0".equals(tag)) {
          return new ProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ka_ca_li_bl is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/bsh_ka_de_al_0".equals(tag)) {
          return new PaymentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_ka_de_al is invalid. Received: " + tag);
      }
      // bsh_login_again, index 34, builds PhoneDialogBindingImpl. Index 35,
      // bsh_login_again_confirm, has its own tag ending in _confirm_0, so names that share a
      // prefix never collide under the exact equals check.
      case  34: {
        if ("layout/bsh_login_again_0".equals(tag)) {
          return new PhoneDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_login_again is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/bsh_login_again_confirm_0".equals(tag)) {
          return new CodeEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_login_again_confirm is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/bsh_message_menu_0".equals(tag)) {
          return new IssueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_message_menu is invalid. Received: " + tag);
      }
      // Index 37 (bsh_na_co) builds NationalCodeDialogBinding, and index 38 (bsh_na_co_bi_da)
      // builds BirthDateDialogBinding. The longer tag cannot match the shorter one, because equals
      // compares the whole string.
      case  37: {
        if ("layout/bsh_na_co_0".equals(tag)) {
          return new NationalCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_na_co is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/bsh_na_co_bi_da_0".equals(tag)) {
          return new BirthDateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_na_co_bi_da is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/bsh_p_parent_0".equals(tag)) {
          return new ExtraDataFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_p_parent is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/bsh_pa_ca_lo_0".equals(tag)) {
          return new AccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_pa_ca_lo is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/bsh_pass_kahroba_0".equals(tag)) {
          return new BshPassKahrobaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_pass_kahroba is invalid. Received: " + tag);
      }
      // Index 42 builds DeleteDialogBinding for bsh_payment_order_activity. The received tag is
      // only read, never changed, so the view keeps its tag after the binding is built.
      case  42: {
        if ("layout/bsh_payment_order_activity_0".equals(tag)) {
          return new DeleteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_payment_order_activity is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/bsh_pu_0".equals(tag)) {
          return new DialogTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_pu is invalid. Received: " + tag);
      }
      // Index 44 (bsh_qr_am) and index 45 (bsh_qr_nu) differ by only two letters in their tags,
      // and each case still accepts nothing but its own full string.
      case  44: {
        if ("layout/bsh_qr_am_0".equals(tag)) {
          return new InputCardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_qr_am is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/bsh_qr_nu_0".equals(tag)) {
          return new CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_qr_nu is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/bsh_r_u_s_0".equals(tag)) {
          return new BshRUSBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s is invalid. Received: " + tag);
      }
      // Index 47 (bsh_r_u_s_bill) builds ProcessDialogBinding, and index 48 (bsh_r_u_s_card_sami)
      // builds PlaqueItemBinding; (47 - 1) / 50 = 0 and (48 - 1) / 50 = 0.
      case  47: {
        if ("layout/bsh_r_u_s_bill_0".equals(tag)) {
          return new ProcessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_bill is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/bsh_r_u_s_card_sami_0".equals(tag)) {
          return new PlaqueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_card_sami is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/bsh_r_u_s_de_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_de is invalid. Received: " + tag);
      }
      // Index 50 is the highest this method handles. (50 - 1) / 50 truncates 0.98 to 0, so
      // getDataBinder sends it here rather than to createLayoutBinding.
      case  50: {
        if ("layout/bsh_r_u_s_t_0".equals(tag)) {
          return new DialogRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsh_r_u_s_t is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. Because getDataBinder routes by (index - 1) / 50
    // and every index from 1 to 50 has a case, a mapped layout in this range gets either a binding
    // or an exception, never null.
    return null;
  }

    private static final int SECOND_LAYOUT = 2;

    // Creates the binding for layout ids 51..100 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View root,
                                                      int layoutId, Object tag) {

        // Same contract as createBindingForLayout, for indices 51 to 100. root is the view whose
        // tag was read, and it is passed unchanged to the chosen constructor.
        switch (layoutId) {
            // First index of this range: (51 - 1) / 50 = 1 is why getDataBinder's case 1 calls
            // this method for bsh_recieve_sms_kahroba.
            case 51: {
                if ("layout/bsh_recieve_sms_kahroba_0".equals(tag)) {
                    // The package-qualified name refers to the same class as the imported
                    // BshReceiveSmsKahrobaBinding, so the qualifier makes no difference to which
                    // constructor runs.
                    return new com.github.io.BshReceiveSmsKahrobaBinding(component, root);
                }

                // Throwing keeps a wrongly tagged root view from being wrapped in a binding for
                // this layout. getDataBinder does not catch the exception, so the
                // IllegalArgumentException reaches its caller.
                throw new IllegalArgumentException("The tag for bsh_recieve_sms_kahroba is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/bsh_s_c_0".equals(tag)) {
                    // ContentCardBinding is written with its package even though it is also
                    // imported; as in case 51, the class built is the same either way.
                    return new com.github.io.ContentCardBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_c is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/bsh_s_c_p_ch_0".equals(tag)) {
                    return new ListDialogBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_c_p_ch is invalid. Received: " + tag);
            }
            case 54: {

                // The blank lines inside this case and the next few hold no logic. Each case still
                // ends in a return or a throw, so none falls through into the following case.
                if ("layout/bsh_s_lo_0".equals(tag)) {
                    return new BshSLoBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_lo is invalid. Received: " + tag);

            }
            // Index 55 (bsh_s_w) builds BshSWBinding, and index 54 (bsh_s_lo) builds
            // BshSLoBinding; both tags start with layout/bsh_s_, yet only an exact match passes.
            case 55: {

                if ("layout/bsh_s_w_0".equals(tag)) {
                    return new BshSWBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_s_w is invalid. Received: " + tag);

            }
            case 56: {

                if ("layout/bsh_save_bill_0".equals(tag)) {
                    return new BshSaveBillBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_save_bill is invalid. Received: " + tag);

            }
            case 57: {

                if ("layout/bsh_sel_c_t_0".equals(tag)) {
                    return new BshSelCTBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_c_t is invalid. Received: " + tag);

            }
            case 58: {

                if ("layout/bsh_sel_id_ti_0".equals(tag)) {
                    return new RecyclerDialogBinding(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_id_ti is invalid. Received: " + tag);

            }
            // Index 59 (bsh_sel_id_ti_list) builds TitledRecyclerBindingImpl. Index 58
            // (bsh_sel_id_ti) builds RecyclerDialogBinding and index 60 (bsh_sel_id_ti_list_bill)
            // builds PlaqueListBinding2; the three tags share a prefix, but only exact matches
            // pass.
            case 59: {

                if ("layout/bsh_sel_id_ti_list_0".equals(tag)) {
                    return new TitledRecyclerBindingImpl(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_id_ti_list is invalid. Received: " + tag);

            }
            // Index 60 builds PlaqueListBinding2. createBinding2 builds PlaqueListBinding3 for
            // index 216 and this method builds PlaqueListBinding4 for index 67, so each of those
            // layouts has a distinct class.
            case 60: {

                if ("layout/bsh_sel_id_ti_list_bill_0".equals(tag)) {
                    return new PlaqueListBinding2(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_id_ti_list_bill is invalid. Received: " + tag);

            }
            case 61: {

                if ("layout/bsh_sel_list_ser_0".equals(tag)) {
                    return new BshSelListSerBinding2(component, root);
                }

                throw new IllegalArgumentException("The tag for bsh_sel_list_ser is invalid. Received: " + tag);

            }
            // bsh_sel_ses, index 62, builds DeviceDetailBinding. From here on the cases drop the
            // blank lines but keep the same check-then-throw shape.
            case 62: {
                if ("layout/bsh_sel_ses_0".equals(tag)) {
                    return new DeviceDetailBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_sel_ses is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/bsh_sel_share_0".equals(tag)) {
                    return new ShareImageDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_sel_share is invalid. Received: " + tag);
            }
            // Index 64 builds CarParkBillDetailBinding for bsh_sel_type_cheque, and (64 - 1) / 50
            // = 1 routes it here. item_select_cheque_type_b at 268 is a different layout with its
            // own case.
            case 64: {
                if ("layout/bsh_sel_type_cheque_0".equals(tag)) {
                    return new CarParkBillDetailBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_sel_type_cheque is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/bsh_select_activation_method_kahroba_0".equals(tag)) {
                    return new RadioSampleDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_activation_method_kahroba is invalid. Received: " + tag);
            }
            // Index 66 builds ItemCardBinding for bsh_select_activity_card_kahroba. Index 65,
            // bsh_select_activation_method_kahroba, has a different tag and builds
            // RadioSampleDialogBinding.
            case 66: {
                if ("layout/bsh_select_activity_card_kahroba_0".equals(tag)) {
                    return new ItemCardBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_activity_card_kahroba is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/bsh_select_bill_0".equals(tag)) {
                    return new PlaqueListBinding4(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_bill is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/bsh_select_phone_0".equals(tag)) {
                    return new PhoneEditBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_phone is invalid. Received: " + tag);
            }
            // Indices 69, 70 and 71 (bsh_select_plaque, bsh_select_plaque_letter and
            // bsh_select_plaque_web) build PlaqueSheetBinding, CarListDialogBinding and
            // SheetBinding, chosen only by the exact tag of each.
            case 69: {
                if ("layout/bsh_select_plaque_0".equals(tag)) {
                    return new PlaqueSheetBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_plaque is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/bsh_select_plaque_letter_0".equals(tag)) {
                    return new CarListDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_plaque_letter is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/bsh_select_plaque_web_0".equals(tag)) {
                    return new SheetBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_plaque_web is invalid. Received: " + tag);
            }
            // Index 72 builds BshSelectSimCardTypeBinding. Its tag
            // "layout/bsh_select_sim_card_type_0" is the same key layoutIdMap maps to
            // R.layout.bsh_select_sim_card_type.
            case 72: {
                if ("layout/bsh_select_sim_card_type_0".equals(tag)) {
                    return new BshSelectSimCardTypeBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_select_sim_card_type is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/bsh_show_qr_0".equals(tag)) {
                    return new BshShowQrBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_show_qr is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/bsh_source_menu_0".equals(tag)) {
                    return new PlaqueCardBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_source_menu is invalid. Received: " + tag);
            }
            // Index 75 builds PlaqueItemBinding2 for bsh_source_plaque_menu, and index 74
            // (bsh_source_menu) builds PlaqueCardBinding. Indices 17, 48 and 78 build
            // PlaqueItemBinding5, PlaqueItemBinding and PlaqueItemBinding3.
            case 75: {
                if ("layout/bsh_source_plaque_menu_0".equals(tag)) {
                    return new PlaqueItemBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_source_plaque_menu is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/bsh_up_0".equals(tag)) {
                    return new BshUpBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_up is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/bsh_wa_pr_0".equals(tag)) {
                    return new CancelDialogBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for bsh_wa_pr is invalid. Received: " + tag);
            }
            // Index 78 (btn_layout_adapter) builds PlaqueItemBinding3. old_btn_layout_adapter at
            // 280 routes to createLayoutBinding2, since 279 / 50 = 5.
            case 78: {
                if ("layout/btn_layout_adapter_0".equals(tag)) {
                    return new PlaqueItemBinding3(component, root);
                }
                throw new IllegalArgumentException("The tag for btn_layout_adapter is invalid. Received: " + tag);
            }
            // The layout das maps to 79, and its tag "layout/das_0" must match exactly. A tag such
            // as "layout/fragment_das_man_0" belongs to index 111 and fails here.
            case 79: {
                if ("layout/das_0".equals(tag)) {
                    return new LoginFormBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for das is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/fragment_about_top_0".equals(tag)) {
                    return new AboutRecyclerBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_about_top is invalid. Received: " + tag);
            }
            // Index 81 builds CarFormBindingImpl and index 82 builds FormBindingImpl; both are
            // imported by their simple names, so no package prefix is needed.
            case 81: {
                if ("layout/fragment_add_car_0".equals(tag)) {
                    return new CarFormBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_car is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/fragment_add_plaque_0".equals(tag)) {
                    return new FormBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_plaque is invalid. Received: " + tag);
            }
            // fragment_add_ticket, index 83, builds FragmentAddTicketBindingImpl from
            // com.telnono.lib.mpl.databinding. It is one of several cases whose binding class
            // lives in that package rather than com.github.io.
            case 83: {
                if ("layout/fragment_add_ticket_0".equals(tag)) {
                    return new FragmentAddTicketBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_add_ticket is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/fragment_balance_gift_0".equals(tag)) {
                    return new CardPayDialogBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_balance_gift is invalid. Received: " + tag);
            }
            // Index 85 (fragment_billing) builds FragmentBillingBindingImpl, also from
            // com.telnono.lib.mpl.databinding. The longer fragment_billing_ layouts at 86 to 96
            // each have their own case.
            case 85: {
                if ("layout/fragment_billing_0".equals(tag)) {
                    return new FragmentBillingBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
            }
            // Indices 86 to 89 are the fragment_billing_add_*_new layouts and build
            // FragmentBillingAddBarghNewBinding, BillGhabzBinding, MobileNumberBinding and
            // BillActivityBinding, one class per tag.
            case 86: {
                if ("layout/fragment_billing_add_bargh_new_0".equals(tag)) {
                    return new FragmentBillingAddBarghNewBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_bargh_new is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_billing_add_gaz_new_0".equals(tag)) {
                    return new BillGhabzBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_gaz_new is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_billing_add_mobile_phone_new_0".equals(tag)) {
                    return new MobileNumberBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_mobile_phone_new is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/fragment_billing_add_water_new_0".equals(tag)) {
                    return new BillActivityBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_add_water_new is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/fragment_billing_detail_new_0".equals(tag)) {
                    return new FragmentBillingDetailNewBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_detail_new is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_billing_inquiry_item_detail_new_0".equals(tag)) {
                    return new BillLayoutBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_inquiry_item_detail_new is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/fragment_billing_inquiry_other_new_0".equals(tag)) {
                    return new FragmentBillingInquiryOtherNewBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_inquiry_other_new is invalid. Received: " + tag);
            }
            // fragment_billing_new (93), fragment_billing_new2 (94) and fragment_billing_new_cons
            // (95) build BillBinding, MainMenuBinding and MainScreenBinding. The exact tag decides
            // which one is built.
            case 93: {
                if ("layout/fragment_billing_new_0".equals(tag)) {
                    return new BillBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_new is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/fragment_billing_new2_0".equals(tag)) {
                    return new MainMenuBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_new2 is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_billing_new_cons_0".equals(tag)) {
                    return new MainScreenBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_new_cons is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/fragment_billing_old_0".equals(tag)) {
                    return new FragmentBillingOldBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_old is invalid. Received: " + tag);
            }
            // Index 97 (fragment_car_bill) builds PlaqueBinding, 98 (fragment_car_park_bill)
            // builds PlaqueBinding2, and 99 (fragment_car_traffic_plan) builds
            // PlaqueFragmentBinding.
            case 97: {
                if ("layout/fragment_car_bill_0".equals(tag)) {
                    return new PlaqueBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_car_bill is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/fragment_car_park_bill_0".equals(tag)) {
                    return new PlaqueBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_car_park_bill is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/fragment_car_traffic_plan_0".equals(tag)) {
                    return new PlaqueFragmentBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_car_traffic_plan is invalid. Received: " + tag);
            }
            // Index 100 is the highest handled here, since (100 - 1) / 50 = 1. Index 101 goes to
            // createBindingForLayout2 instead.
            case 100: {
                if ("layout/fragment_card_charge_0".equals(tag)) {
                    return new CardTransferBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_card_charge is invalid. Received: " + tag);
            }
        }
        // As in the first creator, only an index outside 51 to 100 reaches this return, and
        // getDataBinder never passes one here.
        return null;
    }

  private static final int VALUE_THREE = 3;

  /**
   * These constants are the case labels of createBindingForLayout2. Each value must equal the
   * index LAYOUT_ID_MAP stores for the named layout, for example 101 for
   * R.layout.fragment_card_remain, or that layout's case is never reached.
   */
  private static final int LAYOUT_FRAGMENTCARDREMAIN = 101;

  private static final int LAYOUT_FRAGMENTCARDTOCARD = 102;

  private static final int LAYOUT_FRAGMENTCARDTOCARDOLD = 103;

  private static final int LAYOUT_FRAGMENTCHANGEPARSICARDPIN = 104;

  private static final int LAYOUT_FRAGMENTCHARGE = 105;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 106;

  private static final int LAYOUT_FRAGMENTCREDITINVOICE = 107;

  private static final int LAYOUT_FRAGMENTCREDITSEGMENTS = 108;

  private static final int LAYOUT_FRAGMENTCREDITSELECTION = 109;

  private static final int LAYOUT_FRAGMENTDAEMAN = 110;

  private static final int LAYOUT_FRAGMENTDASMAN = 111;

  private static final int LAYOUT_FRAGMENTDASHBOARDCAR = 112;

  private static final int LAYOUT_FRAGMENTDASS = 113;

  private static final int LAYOUT_FRAGMENTDASSMAN = 114;

  private static final int LAYOUT_FRAGMENTDASSMANREP = 115;

  private static final int LAYOUT_FRAGMENTDELACC = 116;

  private static final int LAYOUT_FRAGMENTDELACCCON = 117;

  private static final int LAYOUT_FRAGMENTEDITPLAQUE = 118;

  private static final int LAYOUT_FRAGMENTELITECHARGING = 119;

  private static final int LAYOUT_FRAGMENTFRIENDS = 120;

  private static final int LAYOUT_FRAGMENTFRONT = 121;

  private static final int LAYOUT_FRAGMENTFRONTMAIN = 122;

  private static final int LAYOUT_FRAGMENTFRONTNEW = 123;

  private static final int LAYOUT_FRAGMENTFRONTT = 124;

  private static final int LAYOUT_FRAGMENTHAMB = 125;

  private static final int LAYOUT_FRAGMENTHAMBP = 126;

  private static final int LAYOUT_FRAGMENTHBACCOUNT = 127;

  private static final int LAYOUT_FRAGMENTHBACCOUNTFILTERTRANSACTION = 128;

  private static final int LAYOUT_FRAGMENTHBACTIVEDYNAMIPASS = 129;

  private static final int LAYOUT_FRAGMENTHBAUTOREPORTDETAIL = 130;

  private static final int LAYOUT_FRAGMENTHBAUTOREPORTLIST = 131;

  private static final int LAYOUT_FRAGMENTHBAUTOTRANSFERDEPOSITECONFIRMDATA = 132;

  private static final int LAYOUT_FRAGMENTHBCARD = 133;

  private static final int LAYOUT_FRAGMENTHBCARDBLOCK = 134;

  private static final int LAYOUT_FRAGMENTHBCARDDETAIL = 135;

  private static final int LAYOUT_FRAGMENTHBCARDINFO = 136;

  private static final int LAYOUT_FRAGMENTHBCARDTOCARD = 137;

  private static final int LAYOUT_FRAGMENTHBCHEQUEASSIGNEDSHEETS = 138;

  private static final int LAYOUT_FRAGMENTHBCHEQUECONFIRMSHEETS = 139;

  private static final int LAYOUT_FRAGMENTHBCHEQUEDETAIL = 140;

  private static final int LAYOUT_FRAGMENTHBCHEQUEFILTERASSIGNED = 141;

  private static final int LAYOUT_FRAGMENTHBCHEQUEFILTERCONFIRMSHEETS = 142;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTER = 143;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTERREPORTSHEETS = 144;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTERSHEETS = 145;

  private static final int LAYOUT_FRAGMENTHBCHEQUEREGISTERSTATUS = 146;

  private static final int LAYOUT_FRAGMENTHBCHEQUESHEETSLIST = 147;

  private static final int LAYOUT_FRAGMENTHBCHEQWEFILTERCONFIRM = 148;

  private static final int LAYOUT_FRAGMENTHBCHEQWEFILTERREGISTER = 149;

  /**
   * 150 is the last label in this run and the top of createBindingForLayout2's range, since (150 -
   * 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTHBDASHBOARD = 150;

  // Creates the binding for layout IDs 101 to 150 after checking the layout tag;
  // returns null for other IDs.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tagObj) {
    // tagObj is non-null here because getDataBinder throws first on a null tag. An index outside
    // 101 to 150 matches no constant label and reaches the null return.
    switch(localizedLayoutId) {
      // First index of this range: (101 - 1) / 50 = 2, matched by LAYOUT_GROUP_2 in getDataBinder.
      case  LAYOUT_FRAGMENTCARDREMAIN: {
        if ("layout/fragment_card_remain_0".equals(tagObj)) {
          return new ConfirmBinding(bindingComponent, view);
        }
        else {
          // The else form behaves like the plain throw after the if used in the other creators:
          // either branch leaves the method, so no case falls through.
          throw new IllegalArgumentException("The tag for fragment_card_remain is invalid. Received: " + tagObj);
        }
      }
      // Index 102 builds FragmentCardToCardBindingImpl from com.telnono.lib.mpl.databinding, while
      // index 103 (fragment_card_to_card_old) builds CardAmountBinding from com.github.io.
      case  LAYOUT_FRAGMENTCARDTOCARD: {
        if ("layout/fragment_card_to_card_0".equals(tagObj)) {
          return new FragmentCardToCardBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_card_to_card is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCARDTOCARDOLD: {
        if ("layout/fragment_card_to_card_old_0".equals(tagObj)) {
          return new CardAmountBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_card_to_card_old is invalid. Received: " + tagObj);
        }
      }
      // Index 104 builds PasswordDialogBinding2 for fragment_change_parsi_card_pin; (104 - 1) / 50
      // = 2 brings it here through LAYOUT_GROUP_2.
      case  LAYOUT_FRAGMENTCHANGEPARSICARDPIN: {
        if ("layout/fragment_change_parsi_card_pin_0".equals(tagObj)) {
          return new PasswordDialogBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_change_parsi_card_pin is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tagObj)) {
          return new TopUpBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_credit_card_0".equals(tagObj)) {
          return new BankPaymentBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tagObj);
        }
      }
      // Index 107 (fragment_credit_invoice) builds CardDetailBinding2. CardDetailBinding4 (135)
      // and CardDetailBinding (177) are separate classes built for other indices.
      case  LAYOUT_FRAGMENTCREDITINVOICE: {
        if ("layout/fragment_credit_invoice_0".equals(tagObj)) {
          return new CardDetailBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_invoice is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCREDITSEGMENTS: {
        if ("layout/fragment_credit_segments_0".equals(tagObj)) {
          return new FragmentCreditSegmentsBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_segments is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTCREDITSELECTION: {
        if ("layout/fragment_credit_selection_0".equals(tagObj)) {
          return new DestinationBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_credit_selection is invalid. Received: " + tagObj);
        }
      }
      // fragment_dae_man (110) and fragment_das_man (111) differ by one letter in their tags. Each
      // builds a different class: PasswordChangeBinding2 and PasswordSetupBindingImpl.
      case  LAYOUT_FRAGMENTDAEMAN: {
        if ("layout/fragment_dae_man_0".equals(tagObj)) {
          return new PasswordChangeBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dae_man is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASMAN: {
        if ("layout/fragment_das_man_0".equals(tagObj)) {
          return new PasswordSetupBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_das_man is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASHBOARDCAR: {
        if ("layout/fragment_dashboard_car_0".equals(tagObj)) {
          return new HomeBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dashboard_car is invalid. Received: " + tagObj);
        }
      }
      // Index 113, fragment_dass, is separate from fragment_dass_man at 114 and
      // fragment_dass_man_rep at 115. Those two build classes from
      // com.telnono.lib.mpl.databinding.
      case  LAYOUT_FRAGMENTDASS: {
        if ("layout/fragment_dass_0".equals(tagObj)) {
          return new OtpPasswordBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dass is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASSMAN: {
        if ("layout/fragment_dass_man_0".equals(tagObj)) {
          return new FragmentDassManBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dass_man is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDASSMANREP: {
        if ("layout/fragment_dass_man_rep_0".equals(tagObj)) {
          return new FragmentDassManRepBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_dass_man_rep is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTDELACC: {
        if ("layout/fragment_del_acc_0".equals(tagObj)) {
          return new FragmentDelAccBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_del_acc is invalid. Received: " + tagObj);
        }
      }
      // The class is named with its package because the import brings in FragmentDelAccConBinding,
      // not this Impl class. The same reason applies to the other package-qualified Impl
      // constructors in this method.
      case  LAYOUT_FRAGMENTDELACCCON: {
        if ("layout/fragment_del_acc_con_0".equals(tagObj)) {
          return new com.github.io.FragmentDelAccConBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_del_acc_con is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTEDITPLAQUE: {
        if ("layout/fragment_edit_plaque_0".equals(tagObj)) {
          return new com.github.io.FragmentEditPlaqueBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_edit_plaque is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTELITECHARGING: {
        if ("layout/fragment_elite_charging_0".equals(tagObj)) {
          return new FragmentEliteChargingBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_elite_charging is invalid. Received: " + tagObj);
        }
      }
      // Index 120 builds the package-qualified FragmentFriendsBindingImpl; the imported
      // FragmentFriendsBinding is a different class and is not what this case returns.
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tagObj)) {
          return new com.github.io.FragmentFriendsBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tagObj);
        }
      }
      // Index 121 builds FragmentFrontBinding. The related layouts fragment_front_main,
      // fragment_front_new and fragment_front_t at 122 to 124 each build a different class.
      case  LAYOUT_FRAGMENTFRONT: {
        if ("layout/fragment_front_0".equals(tagObj)) {
          return new FragmentFrontBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTFRONTMAIN: {
        if ("layout/fragment_front_main_0".equals(tagObj)) {
          return new com.github.io.FragmentFrontMainBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front_main is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTFRONTNEW: {
        if ("layout/fragment_front_new_0".equals(tagObj)) {
          return new MainWalletBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front_new is invalid. Received: " + tagObj);
        }
      }
      // Index 124 (fragment_front_t) builds the package-qualified FrontTBindingImpl, while the
      // import covers FrontTBinding.
      case  LAYOUT_FRAGMENTFRONTT: {
        if ("layout/fragment_front_t_0".equals(tagObj)) {
          return new com.github.io.FrontTBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_front_t is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHAMB: {
        if ("layout/fragment_ham_b_0".equals(tagObj)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_ham_b is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHAMBP: {
        if ("layout/fragment_ham_b_p_0".equals(tagObj)) {
          return new ListDetailBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_ham_b_p is invalid. Received: " + tagObj);
        }
      }
      // fragment_hb_account, index 127, builds BankAccountsBinding. Index 128, the same prefix
      // plus _filter_transaction, builds TransactionFilterBinding, since tags are never matched by
      // prefix.
      case  LAYOUT_FRAGMENTHBACCOUNT: {
        if ("layout/fragment_hb_account_0".equals(tagObj)) {
          return new BankAccountsBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_account is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBACCOUNTFILTERTRANSACTION: {
        if ("layout/fragment_hb_account_filter_transaction_0".equals(tagObj)) {
          return new TransactionFilterBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_account_filter_transaction is invalid. Received: " + tagObj);
        }
      }
      // Index 129 builds CardPayDialogBinding for fragment_hb_active_dynami_pass.
      // CardPayDialogBinding2 is a separate class built for index 84.
      case  LAYOUT_FRAGMENTHBACTIVEDYNAMIPASS: {
        if ("layout/fragment_hb_active_dynami_pass_0".equals(tagObj)) {
          return new CardPayDialogBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_active_dynami_pass is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBAUTOREPORTDETAIL: {
        if ("layout/fragment_hb_auto_report_detail_0".equals(tagObj)) {
          return new TransactionItemBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_auto_report_detail is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBAUTOREPORTLIST: {
        if ("layout/fragment_hb_auto_report_list_0".equals(tagObj)) {
          return new SearchBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_auto_report_list is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBAUTOTRANSFERDEPOSITECONFIRMDATA: {
        if ("layout/fragment_hb_auto_transfer_deposite_confirm_data_0".equals(tagObj)) {
          return new CardTransferConfirmBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_auto_transfer_deposite_confirm_data is invalid. Received: " + tagObj);
        }
      }
      // Index 133 (fragment_hb_card) builds HomeScreenBinding, and 134 (fragment_hb_card_block)
      // builds FragmentHbCardBlockBinding; (133 - 1) / 50 = 2 for both.
      case  LAYOUT_FRAGMENTHBCARD: {
        if ("layout/fragment_hb_card_0".equals(tagObj)) {
          return new HomeScreenBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARDBLOCK: {
        if ("layout/fragment_hb_card_block_0".equals(tagObj)) {
          return new FragmentHbCardBlockBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_block is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARDDETAIL: {
        if ("layout/fragment_hb_card_detail_0".equals(tagObj)) {
          return new CardDetailBinding4(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_detail is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCARDINFO: {
        if ("layout/fragment_hb_card_info_0".equals(tagObj)) {
          return new CardTransferConfirmBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_info is invalid. Received: " + tagObj);
        }
      }
      // Index 137 builds CardTransferBinding, the same class that createBinding returns for index
      // 197 (fragment_pardi_card_to_card). The two layouts share one binding class, and only the
      // tag tells them apart.
      case  LAYOUT_FRAGMENTHBCARDTOCARD: {
        if ("layout/fragment_hb_card_to_card_0".equals(tagObj)) {
          return new CardTransferBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_card_to_card is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEASSIGNEDSHEETS: {
        if ("layout/fragment_hb_cheque_assigned_sheets_0".equals(tagObj)) {
          return new TransactionListBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_assigned_sheets is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUECONFIRMSHEETS: {
        if ("layout/fragment_hb_cheque_confirm_sheets_0".equals(tagObj)) {
          return new TransactionListBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_confirm_sheets is invalid. Received: " + tagObj);
        }
      }
      // Index 140 builds FragmentHbChequeDetailBinding. bsh_hb_cheque_register_sheet at index 27
      // builds ChequeDetailBinding, a different class.
      case  LAYOUT_FRAGMENTHBCHEQUEDETAIL: {
        if ("layout/fragment_hb_cheque_detail_0".equals(tagObj)) {
          return new FragmentHbChequeDetailBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_detail is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEFILTERASSIGNED: {
        if ("layout/fragment_hb_cheque_filter_assigned_0".equals(tagObj)) {
          return new TransactionFilterBinding3(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_filter_assigned is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEFILTERCONFIRMSHEETS: {
        if ("layout/fragment_hb_cheque_filter_confirm_sheets_0".equals(tagObj)) {
          return new OrderListBinding2(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_filter_confirm_sheets is invalid. Received: " + tagObj);
        }
      }
      // Index 143 builds ChequeFormBinding for fragment_hb_cheque_register. Indices 144 to 146
      // extend the same tag with _report_sheets, _sheets and _status, and each has its own class.
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTER: {
        if ("layout/fragment_hb_cheque_register_0".equals(tagObj)) {
          return new ChequeFormBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTERREPORTSHEETS: {
        if ("layout/fragment_hb_cheque_register_report_sheets_0".equals(tagObj)) {
          return new TransactionListBinding4(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register_report_sheets is invalid. Received: " + tagObj);
        }
      }
      // Index 145 builds ListOrderBinding, and index 147 (fragment_hb_cheque_sheets_list) builds
      // OrderListBinding3. OrderListBinding and OrderListBinding2 belong to indices 176 and 142.
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTERSHEETS: {
        if ("layout/fragment_hb_cheque_register_sheets_0".equals(tagObj)) {
          return new ListOrderBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register_sheets is invalid. Received: " + tagObj);
        }
      }
      // Index 146 builds ActionListBindingImpl, while createBinding2 returns the separate class
      // ActionListBinding for index 207.
      case  LAYOUT_FRAGMENTHBCHEQUEREGISTERSTATUS: {
        if ("layout/fragment_hb_cheque_register_status_0".equals(tagObj)) {
          return new ActionListBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_register_status is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQUESHEETSLIST: {
        if ("layout/fragment_hb_cheque_sheets_list_0".equals(tagObj)) {
          return new OrderListBinding3(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_cheque_sheets_list is invalid. Received: " + tagObj);
        }
      }
      // Indices 148 and 149 share the fragment_hb_chequwe_filter_ prefix with different endings.
      // 148 builds a package-qualified Impl class and 149 builds FilterFormBinding.
      case  LAYOUT_FRAGMENTHBCHEQWEFILTERCONFIRM: {
        if ("layout/fragment_hb_chequwe_filter_confirm_0".equals(tagObj)) {
          return new com.github.io.FragmentHbChequweFilterConfirmBindingImpl(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_chequwe_filter_confirm is invalid. Received: " + tagObj);
        }
      }
      case  LAYOUT_FRAGMENTHBCHEQWEFILTERREGISTER: {
        if ("layout/fragment_hb_chequwe_filter_register_0".equals(tagObj)) {
          return new FilterFormBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_chequwe_filter_register is invalid. Received: " + tagObj);
        }
      }
      // Index 150 is the top of this range, since (150 - 1) / 50 = 2. It builds
      // BottomNavigationBinding for fragment_hb_dashboard.
      case  LAYOUT_FRAGMENTHBDASHBOARD: {
        if ("layout/fragment_hb_dashboard_0".equals(tagObj)) {
          return new BottomNavigationBinding(bindingComponent, view);
        }
        else {
          throw new IllegalArgumentException("The tag for fragment_hb_dashboard is invalid. Received: " + tagObj);
        }
      }
    }
    // Not reached for mapped layouts, because every index from 101 to 150 has a constant label
    // above.
    return null;
  }

    /*
     * Creates bindings for a run of layout ids after checking the view's tag,
     * returning null for any other id.
     */
  private static final int LAYOUT_GROUP_4 = 4;

  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      // Indices 151 to 200 arrive here through getDataBinder's BINDING_VERSION label, whose value
      // 3 equals (index - 1) / 50 across this range.
      switch (layoutId) {
        // 151 is the first index here, since (151 - 1) / 50 = 3. It builds AddCardBinding for
        // fragment_hb_deactive_pass_card.
        case 151: {
          if ("layout/fragment_hb_deactive_pass_card_0".equals(tag)) {
            return new AddCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_deactive_pass_card is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_hb_deposit_detail_0".equals(tag)) {
            return new AccountDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_deposit_detail is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_hb_des_sel_account_0".equals(tag)) {
            return new CardSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_des_sel_account is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_hb_dest_transfer_0".equals(tag)) {
            return new TabbedHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_dest_transfer is invalid. Received: " + tag);
        }
        // Index 155 builds SecondPasswordDialogBinding, and index 156 (fragment_hb_login) builds
        // LoginFormBinding2. LoginFormBinding is a different class, built for index 79.
        case 155: {
          if ("layout/fragment_hb_export_first_pass_0".equals(tag)) {
            return new SecondPasswordDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_export_first_pass is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_hb_login_0".equals(tag)) {
            return new LoginFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_login is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_hb_paya_filter_transaction_0".equals(tag)) {
            return new DateRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_paya_filter_transaction is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_hb_payment_continues_0".equals(tag)) {
            return new TransactionFilterBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_payment_continues is invalid. Received: " + tag);
        }
        // Index 159 builds PaymentListBinding for fragment_hb_payment_order.
        // bsh_payment_order_activity at 42 is a different layout, handled in
        // createBindingForLayout.
        case 159: {
          if ("layout/fragment_hb_payment_order_0".equals(tag)) {
            return new PaymentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_payment_order is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_hb_profile_0".equals(tag)) {
            return new BillItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_profile is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_hb_recieve_code_active_pass_0".equals(tag)) {
            return new PaymentStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_recieve_code_active_pass is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_hb_s2_sh_0".equals(tag)) {
            return new AccountNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_s2_sh is invalid. Received: " + tag);
        }
        // Index 163 builds IbanInfoBindingImpl for fragment_hb_s2_sh_detail, while index 162,
        // fragment_hb_s2_sh, builds AccountNumberBinding.
        case 163: {
          if ("layout/fragment_hb_s2_sh_detail_0".equals(tag)) {
            return new IbanInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_s2_sh_detail is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_hb_sel_account_0".equals(tag)) {
            return new CardListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_account is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fragment_hb_sel_card_0".equals(tag)) {
            return new SheetCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_card is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/fragment_hb_sel_card_to_card_0".equals(tag)) {
            return new FragmentHbSelCardToCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_card_to_card is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/fragment_hb_sel_des_account_0".equals(tag)) {
            return new CardSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_des_account is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fragment_hb_sel_iban_0".equals(tag)) {
            return new CardSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_iban is invalid. Received: " + tag);
        }
        // Index 169 builds SearchSheetBinding for fragment_hb_sel_iban_operation, and index 168
        // (fragment_hb_sel_iban) builds CardSheetBinding; (169 - 1) / 50 = 3.
        case 169: {
          if ("layout/fragment_hb_sel_iban_operation_0".equals(tag)) {
            return new SearchSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sel_iban_operation is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/fragment_hb_sh2_0".equals(tag)) {
            return new CardAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sh2 is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/fragment_hb_sheba_operation_0".equals(tag)) {
            return new ShebaDepositBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_sheba_operation is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/fragment_hb_tranfer_all_report_detail_0".equals(tag)) {
            return new OrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_tranfer_all_report_detail is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/fragment_hb_transaction_account_0") returns
        // R.layout.fragment_hb_transaction_account. getDataBinder maps that id to 173 and computes
        // 172 / 50 = 3, and this case builds AccountDetailsBinding once the tag check passes.
        case 173: {
          if ("layout/fragment_hb_transaction_account_0".equals(tag)) {
            return new AccountDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transaction_account is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/fragment_hb_transfer_0".equals(tag)) {
            return new TransferBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer is invalid. Received: " + tag);
        }
        // The class is package-qualified because the import is
        // FragmentHbTransferAllReportFilterBinding, not this Impl class.
        case 175: {
          if ("layout/fragment_hb_transfer_all_report_filter_0".equals(tag)) {
            return new com.github.io.FragmentHbTransferAllReportFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer_all_report_filter is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/fragment_hb_transfer_all_report_list_0".equals(tag)) {
            return new OrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer_all_report_list is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fragment_hb_transfer_deposite_confirm_data_0".equals(tag)) {
            return new CardDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hb_transfer_deposite_confirm_data is invalid. Received: " + tag);
        }
        // Index 178 (fragment_kadona_active) builds CardInputBinding, and 179
        // (fragment_kadona_charge) builds KadonaChargeBinding; both route here because 177 / 50
        // and 178 / 50 are 3.
        case 178: {
          if ("layout/fragment_kadona_active_0".equals(tag)) {
            return new CardInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kadona_active is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/fragment_kadona_charge_0".equals(tag)) {
            return new KadonaChargeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kadona_charge is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/fragment_kahroba_change_password_0".equals(tag)) {
            return new PasswordChangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_change_password is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/fragment_kahroba_dashboardd_0".equals(tag)) {
            return new MainContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_dashboardd is invalid. Received: " + tag);
        }
        // Index 182 builds FingerprintRegisterBinding for fragment_kahroba_register, and 183
        // builds SettingsBinding. Indices 180 to 183 all share the fragment_kahroba_ prefix but
        // have distinct tags.
        case 182: {
          if ("layout/fragment_kahroba_register_0".equals(tag)) {
            return new FingerprintRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_register is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/fragment_kahroba_setting_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kahroba_setting is invalid. Received: " + tag);
        }
        // Index 184 builds CardPaymentBinding, while index 6 in createBindingForLayout builds the
        // different class CardPaymentBinding2.
        case 184: {
          if ("layout/fragment_kaspian_card_transfer_0".equals(tag)) {
            return new CardPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kaspian_card_transfer is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/fragment_kaspian_transfer_0".equals(tag)) {
            return new TransferFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kaspian_transfer is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/fragment_list_of_banks_0".equals(tag)) {
            return new SearchListBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_of_banks is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/fragment_merchant_qr_0".equals(tag)) {
            return new MerchantQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_qr is invalid. Received: " + tag);
        }
        // Index 188 (fragment_merchant_qr_scanner) builds ActionAmountBinding, and 187
        // (fragment_merchant_qr) builds MerchantQrBinding; the longer tag never matches the
        // shorter case.
        case 188: {
          if ("layout/fragment_merchant_qr_scanner_0".equals(tag)) {
            return new ActionAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_qr_scanner is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/fragment_messagebox_0".equals(tag)) {
            return new MessageBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messagebox is invalid. Received: " + tag);
        }
        // fragment_metro_buy, index 190, builds TicketCountBindingImpl, and (190 - 1) / 50 = 3
        // keeps it in this creator.
        case 190: {
          if ("layout/fragment_metro_buy_0".equals(tag)) {
            return new TicketCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_metro_buy is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/fragment_money_transfer_0".equals(tag)) {
            return new MoneyTransferBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_transfer is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/fragment_new_req_detail_0".equals(tag)) {
            return new TransactionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_req_detail is invalid. Received: " + tag);
        }
        // Index 193 (fragment_others_qr) builds ActionCardBinding. QR-named layouts appear in
        // several groups, for example 187, 215, 233 and 286, and each has its own case.
        case 193: {
          if ("layout/fragment_others_qr_0".equals(tag)) {
            return new ActionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others_qr is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/fragment_p_d_0".equals(tag)) {
            return new CardSliderSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p_d is invalid. Received: " + tag);
        }
        // Index 195 (fragment_par_act) builds SourceCardFormBinding, and 196
        // (fragment_par_act_conf) builds CheckBoxItemBinding.
        case 195: {
          if ("layout/fragment_par_act_0".equals(tag)) {
            return new SourceCardFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_par_act is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/fragment_par_act_conf_0".equals(tag)) {
            return new CheckBoxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_par_act_conf is invalid. Received: " + tag);
        }
        // Index 197 returns CardTransferBinding, the class also returned for index 137. Code that
        // receives the binding cannot tell from its class which of the two layouts was inflated.
        case 197: {
          if ("layout/fragment_pardi_card_to_card_0".equals(tag)) {
            return new CardTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pardi_card_to_card is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/fragment_parent_child_0".equals(tag)) {
            return new CardServicesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/fragment_parent_child_ac_ca_0".equals(tag)) {
            return new TransactionConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child_ac_ca is invalid. Received: " + tag);
        }
        // 200 closes this range, since 199 / 50 = 3. Index 201 belongs to createBinding2.
        case 200: {
          if ("layout/fragment_parent_child_add_card_0".equals(tag)) {
            return new PersonFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_child_add_card is invalid. Received: " + tag);
        }
      }
    // Reached only for an index outside 151 to 200, which getDataBinder never sends here.
    return null;
  }

  /**
   * Its value 5 serves in getDataBinder as the case label for indices 251 to 288, since (index -
   * 1) / 50 = 5 there; changing it would stop those layouts from being built.
   */
  private static final int BINDING_VERSION2 = 5;

  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Handles indices 201 to 250. Unlike the other creators, this switch ends in an explicit
    // default that returns null, which has the same effect as a return after the switch.
    switch(layoutId) {
      // 201 is the first index here, since (201 - 1) / 50 = 4, matched by LAYOUT_GROUP_4 in
      // getDataBinder.
      case 201: {
        if ("layout/fragment_parent_child_add_card_de_0".equals(tag)) {
          return new PersonInfoFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_add_card_de is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_parent_child_bl_0".equals(tag)) {
          return new FragmentParentChildBlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_bl is invalid. Received: " + tag);
      }
      // Index 203 builds ParentChildCardBindingImpl and index 204 builds ParentChildCardBinding.
      // Indices 209 and 211 build ParentChildCardBinding2 and ParentChildCardBinding3, so each of
      // the four layouts has its own class.
      case 203: {
        if ("layout/fragment_parent_child_ch_mo_0".equals(tag)) {
          return new ParentChildCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_ch_mo is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_parent_child_fea_0".equals(tag)) {
          return new ParentChildCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_fea is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_parent_child_fea_add_0".equals(tag)) {
          return new FragmentParentChildFeaAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_fea_add is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_parent_child_lo_0".equals(tag)) {
          return new PassCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_lo is invalid. Received: " + tag);
      }
      // Index 207 builds ActionListBinding, a different class from the ActionListBindingImpl built
      // for index 146.
      case 207: {
        if ("layout/fragment_parent_child_req_0".equals(tag)) {
          return new ActionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_req is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_parent_child_req_de_0".equals(tag)) {
          return new CardInfoFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_req_de is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_parent_child_s_a_0".equals(tag)) {
          return new ParentChildCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_s_a is invalid. Received: " + tag);
      }
      // Index 210 builds ChangePassBindingImpl for fragment_parent_child_se_pa, and (210 - 1) / 50
      // = 4.
      case 210: {
        if ("layout/fragment_parent_child_se_pa_0".equals(tag)) {
          return new ChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_se_pa is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_parent_child_trans_0".equals(tag)) {
          return new ParentChildCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_trans is invalid. Received: " + tag);
      }
      // The class is package-qualified because only FragmentParentChildTransDetailBinding is
      // imported, not this Impl class.
      case 212: {
        if ("layout/fragment_parent_child_trans_detail_0".equals(tag)) {
          return new com.github.io.FragmentParentChildTransDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_trans_detail is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_parsicard_blocking_0".equals(tag)) {
          return new FragmentCardBlockingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parsicard_blocking is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_parsicard_managment_0".equals(tag)) {
          return new CardListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parsicard_managment is invalid. Received: " + tag);
      }
      // fragment_paygir_qr, index 215, builds FragmentPaygirQrBindingImpl from
      // com.telnono.lib.mpl.databinding.
      case 215: {
        if ("layout/fragment_paygir_qr_0".equals(tag)) {
          return new FragmentPaygirQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paygir_qr is invalid. Received: " + tag);
      }
      // Index 216 (fragment_plaque_management) builds PlaqueListBinding3, one of four numbered
      // PlaqueList classes each tied to a single index.
      case 216: {
        if ("layout/fragment_plaque_management_0".equals(tag)) {
          return new PlaqueListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plaque_management is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new PersonInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Index 218 builds ProfileMenuBindingImpl. fragment_profile at 217 and fragment_profile_old
      // at 219 build PersonInfoBinding and PersonFormBinding2.
      case 218: {
        if ("layout/fragment_profile_dash_0".equals(tag)) {
          return new ProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_dash is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_profile_old_0".equals(tag)) {
          return new PersonFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_old is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_profile_sec_0".equals(tag)) {
          return new SessionActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_sec is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_resend_0".equals(tag)) {
          return new SyncListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resend is invalid. Received: " + tag);
      }
      // Index 222 builds TransferFormBinding2 for fragment_resned_new_req. Index 223 adds _pre to
      // the same tag and builds AgencyRequestBinding.
      case 222: {
        if ("layout/fragment_resned_new_req_0".equals(tag)) {
          return new TransferFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resned_new_req is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_resned_new_req_pre_0".equals(tag)) {
          return new AgencyRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resned_new_req_pre is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_search_service_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_service is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_sel_car_0".equals(tag)) {
          return new SheetLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sel_car is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_select_agency_0".equals(tag)) {
          return new ServiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_agency is invalid. Received: " + tag);
      }
      // fragment_ses, index 227, builds CardListBinding. item_ses at 272 is a different layout
      // with its own case in createLayoutBinding2.
      case 227: {
        if ("layout/fragment_ses_0".equals(tag)) {
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ses is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_sub_list_lay_0".equals(tag)) {
          return new DescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_list_lay is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_three_g_0".equals(tag)) {
          return new FragmentThreeGBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_three_g is invalid. Received: " + tag);
      }
      // Index 230 builds SimChargeBinding for fragment_three_g_select_type_fragment, and 229
      // (fragment_three_g) builds FragmentThreeGBinding.
      case 230: {
        if ("layout/fragment_three_g_select_type_fragment_0".equals(tag)) {
          return new SimChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_three_g_select_type_fragment is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_ticket_qr_0".equals(tag)) {
          return new TicketQrBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_qr is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_top_new_wallet_0".equals(tag)) {
          return new WalletOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_new_wallet is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_top_qr_0".equals(tag)) {
          return new TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_qr is invalid. Received: " + tag);
      }
      // Index 234 (fragment_top_scanner) builds ScanQrBinding3, and 235
      // (fragment_top_scanner_taxi) builds QrScanBinding. scan_qr at 286 builds ScanQrBindingImpl.
      case 234: {
        if ("layout/fragment_top_scanner_0".equals(tag)) {
          return new ScanQrBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_scanner is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_top_scanner_taxi_0".equals(tag)) {
          return new QrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_scanner_taxi is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_top_wa_0".equals(tag)) {
          return new WalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wa is invalid. Received: " + tag);
      }
      // Index 237 uses the package-qualified FragmentTopWalletBindingImpl; the import of
      // FragmentTopWalletBinding does not cover this class.
      case 237: {
        if ("layout/fragment_top_wallet_0".equals(tag)) {
          return new com.github.io.FragmentTopWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_top_wallet_charge_0".equals(tag)) {
          return new ActionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_charge is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_top_wallet_detail_0".equals(tag)) {
          return new WalletBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_detail is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_top_wallet_iban_0".equals(tag)) {
          return new FragmentTopWalletIbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_iban is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_top_wallet_transactions_0".equals(tag)) {
          return new TransactionListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_transactions is invalid. Received: " + tag);
      }
      // fragment_top_wallet_iban (240) and fragment_top_wallet_transfer (242) both build classes
      // from com.telnono.lib.mpl.databinding, while their neighbours build com.github.io classes.
      case 242: {
        if ("layout/fragment_top_wallet_transfer_0".equals(tag)) {
          return new FragmentTopWalletTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_transfer is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_top_wallet_withdraw_0".equals(tag)) {
          return new com.github.io.FragmentTopWalletWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wallet_withdraw is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_transaction_account_0".equals(tag)) {
          return new FragmentTransactionAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_account is invalid. Received: " + tag);
      }
      // Index 245 builds FragmentTransactionResultAccountBinding, and 244 builds
      // FragmentTransactionAccountBinding. fragment_hb_transaction_account at 173 is a separate
      // layout handled by createBinding.
      case 245: {
        if ("layout/fragment_transaction_result_account_0".equals(tag)) {
          return new FragmentTransactionResultAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_result_account is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_urban_train_buy_ticket_0".equals(tag)) {
          return new FragmentUrbanTrainBuyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urban_train_buy_ticket is invalid. Received: " + tag);
      }
      // Indices 247 and 248 build the package-qualified FrontWalletItemLoginBindingImpl and
      // FrontWalletItemProgressBindingImpl; (247 - 1) / 50 = 4.
      case 247: {
        if ("layout/front_wallet_item_login_0".equals(tag)) {
          return new com.github.io.FrontWalletItemLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for front_wallet_item_login is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/front_wallet_item_progress_0".equals(tag)) {
          return new com.github.io.FrontWalletItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for front_wallet_item_progress is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/genrate_qr_0".equals(tag)) {
          return new GenrateQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genrate_qr is invalid. Received: " + tag);
      }
      // Index 250 closes this range, since 249 / 50 = 4. Its tag starts with
      // hb_transaction_additional_details, which differs from the transaction_additional_details
      // tag of index 287.
      case 250: {
        if ("layout/hb_transaction_additional_details_fragment_0".equals(tag)) {
          return new ScoreDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hb_transaction_additional_details_fragment is invalid. Received: " + tag);
      }
      // Reached for any index other than 201 to 250, and getDataBinder sends only that range here.
      default:
        return null;
    }
  }

    /*
     * Maps framework layout ids to binding classes for this module. A layout id is first turned into a
     * local index from 1 to 288, and that index picks both the creator method and the binding class.
     * The tag check inside each case is what ties the view to its layout.
     */
  // also declared above: private static final int ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID = 1;
  private static final int LAYOUT_GROUP_2 = 2;
  private static final int BINDING_VERSION = 3;
  // also declared above: private static final int LAYOUT_GROUP_4 = 4;
  // also declared above: private static final int BINDING_VERSION2 = 5;
  private static final int LAYOUT_GROUP_6 = 6;
  private static final int LAYOUT_ID_113 = 113;
  /**
   * Framework layout id to local index. A value of 0 means "not one of ours", so every local index
   * stored here has to be at least 1. The capacity of 288 matches the highest local index handled.
   */
  // also declared above: private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(288);
    // repeat:   private static class BrNameHolder {
    // repeat:     static final SparseArray<String> brNames = new SparseArray<>(1);
    // repeat: 
    // repeat:     static {
    // repeat:       // Id 0 is the only id with a name. Any other id passed to convertBrIdToString gets null back
    // repeat:       // from SparseArray.get.
    // repeat:       brNames.put(0, "_all");
    // repeat:     }
    // repeat:   }
    // repeat:   private static class LayoutFileIds {
    // repeat:     /**
    // repeat:      * Maps a layout tag string to a layout id. getLayoutId treats a missing key as 0.
    // repeat:      */
    // repeat:     static final HashMap<String, Integer> layoutIdMap = new HashMap<>(288);
    // repeat:   }

  // Handles the sixth group of local layout indices (251..288).
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int i,
      Object tag) {
    // Handles 38 indices, 251 to 288. An index from 289 to 300 would also route here, since (300 -
    // 1) / 50 = 5, but would match no case and get null.
    switch (i) {
      // 251 is the first index here, since 250 / 50 = 5, matched by BINDING_VERSION2 in
      // getDataBinder.
      case 251: {
        if ("layout/home_layout_adapter_0".equals(tag)) {
          return new HomeLayoutAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_adapter is invalid. Received: " + tag);
      }
      // Index 252 (ht_he_vi_bhs) builds HtHeViBhsBindingImpl, and 253 (html_viewer_bhs) builds
      // HtmlViewerBhsBindingImpl; each needs its own exact tag.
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
      // Index 255 builds ItemBillingMainListBindingImpl from com.telnono.lib.mpl.databinding,
      // while 256 and 257, the _new and _old variants, build classes from com.github.io.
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
      // item_credit_segment at 259 builds a class from com.telnono.lib.mpl.databinding, while
      // item_credit_selection at 260 builds one from com.github.io.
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
      // Index 262 builds ItemHbSimpleBindingImpl, and 261 builds
      // ItemHbChequeSheetsItemBindingImpl; (262 - 1) / 50 = 5.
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
      // Index 266 builds ItemResendMainListBindingImpl. fragment_resend at 221 is a different
      // layout, handled in createBinding2.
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
      // item_select_id_ti (269), item_select_id_ti_b (270) and item_select_id_ti_ser (271) share a
      // prefix. Only the exact tag chooses among ItemSelectIdTiBindingImpl,
      // ItemSelectIdTiBBindingImpl and ItemSelectIdTiSerBindingImpl.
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
      // Index 274 (line_layout_adapter) builds LineLayoutAdapterBindingImpl, and 275 builds
      // ListLayoutAdapterBindingImpl.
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
      // Index 278 builds NfcTabBindingImpl for nfc_tab, and (278 - 1) / 50 = 5.
      case 278: {
        if ("layout/nfc_tab_0".equals(tag)) {
          return new NfcTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nfc_tab is invalid. Received: " + tag);
      }
      // Indices 279 to 282 are the old_ forms of the layouts at 3, 78, 251 and 274, and each
      // builds its own Impl class.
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
      // Index 283 (pa_dialog) builds PaDialogBindingImpl, and 284 (qr_voucher_dialog) builds
      // QrVoucherDialogBindingImpl.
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
      // Index 286 (scan_qr) builds ScanQrBindingImpl, a different class from ScanQrBinding3 at
      // 234.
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
        // The message is wrapped only for width; it is the same concatenation of fixed text and
        // received tag as in the other cases.
        throw new IllegalArgumentException("The tag for transaction_additional_details_fragment is invalid. Received: "
            + tag);
      }
      // 288 is the highest index in this mapper, and (288 - 1) / 50 = 5.
      case 288: {
        if ("layout/unsuccessful_dialog_0".equals(tag)) {
          return new UnsuccessfulDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for unsuccessful_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 251 to 288.
    return null;
  }

  /**
   * Returns two further mappers, one from androidx.databinding.library.baseAdapters and one from
   * com.github.islamkhsh, so the data binding library can also consult them for layouts and ids
   * this mapper does not know. A new list and new mapper objects are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int i) {
    // SparseArray.get returns null for a missing key, so id 1, for example, gives null. The first
    // call loads BrNameHolder and runs its static block.
    return BrNameHolder.brNames.get(i);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and no value stored in LAYOUT_ID_MAP is 0.
    // So 0 always means the layout id does not belong to this module.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // An unknown layout gets null without its view's tag being read, so views from other modules
    // pass through untouched.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the creator, which compares it with the expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is rejected here with a plain
        // RuntimeException, before any creator runs.
        throw new RuntimeException("view must have a tag");
      }
      // Local layout indices are split into groups of 50, one creator method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100; for example, 75 gives 74 / 50 = 1.
        case 1: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // LAYOUT_GROUP_2 holds 2, covering indices 101 to 150; for example, 120 gives 119 / 50 =
        // 2.
        case LAYOUT_GROUP_2: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        // BINDING_VERSION holds 3, covering indices 151 to 200; for example, 173 gives 172 / 50 =
        // 3.
        case BINDING_VERSION: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // LAYOUT_GROUP_4 holds 4, covering indices 201 to 250; for example, 215 gives 214 / 50 =
        // 4.
        case LAYOUT_GROUP_4: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // BINDING_VERSION2 holds 5, covering indices 251 to 288; for example, 288 gives 287 / 50 =
        // 5.
        case BINDING_VERSION2: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, or for a group number above 5, which no stored index
    // produces.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so LayoutFileIds is not even loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first call loads LayoutFileIds and fills its 288 entries; later calls only look the
    // string up. The lookup is exact, so "layout/scan_qr_0" is found but "layout/scan_qr" is not.
    Integer tmpVal = LayoutFileIds.layoutIdMap.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException. Returning 0 matches the miss value getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes first so that views[0] below is never read from an empty array, which would
    // throw ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, and an unknown layout skips the tag check.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag there throws the same RuntimeException
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is a small internal index, not a layout resource id like the R.layout values stored in
   * the map below, so the two must not be used in place of each other.
   */
  // also declared above: private static final int ACTION_VIEW_TAB_TOOLBAR_LAYOUT_ID = 1;

  // Maps a layout tag to its layout resource id.
  private static class LayoutFileIds {
    /**
     * HashMap rounds the requested capacity of 288 up to a 512-slot table with a resize threshold
     * of 384 at the default load factor of 0.75, so the 288 puts below never cause a resize.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(288);

    static {
      // Keys are the exact tag strings the creators compare against. Values are the R.layout ids
      // that also key LAYOUT_ID_MAP, so a getLayoutId result can be passed straight to
      // getDataBinder.
      layoutIdMap.put("layout/action_view_tab_toolbar_0", R.layout.action_view_tab_toolbar);
      // Entries follow the same order as LAYOUT_ID_MAP. Order has no effect on HashMap lookups,
      // but it lets each tag here be checked against the case holding the same index.
      layoutIdMap.put("layout/bank_layout_adapter_0", R.layout.bank_layout_adapter);
      layoutIdMap.put("layout/banner_layout_adapter_0", R.layout.banner_layout_adapter);
      layoutIdMap.put("layout/bsh_a_p_b_0", R.layout.bsh_a_p_b);
      layoutIdMap.put("layout/bsh_add_c_0", R.layout.bsh_add_c);
      layoutIdMap.put("layout/bsh_add_card_kahroba_0", R.layout.bsh_add_card_kahroba);
      layoutIdMap.put("layout/bsh_add_d_c_0", R.layout.bsh_add_d_c);
      layoutIdMap.put("layout/bsh_add_p_c_0", R.layout.bsh_add_p_c);
      layoutIdMap.put("layout/bsh_app_rules_0", R.layout.bsh_app_rules);
      layoutIdMap.put("layout/bsh_babat_0", R.layout.bsh_babat);
      layoutIdMap.put("layout/bsh_bill_menu_0", R.layout.bsh_bill_menu);
      layoutIdMap.put("layout/bsh_ca_re_0", R.layout.bsh_ca_re);
      layoutIdMap.put("layout/bsh_ch_bra_0", R.layout.bsh_ch_bra);
      layoutIdMap.put("layout/bsh_change_theme_0", R.layout.bsh_change_theme);
      layoutIdMap.put("layout/bsh_del_d_0", R.layout.bsh_del_d);
      layoutIdMap.put("layout/bsh_delete_plaque_0", R.layout.bsh_delete_plaque);
      layoutIdMap.put("layout/bsh_dest_menu_0", R.layout.bsh_dest_menu);
      layoutIdMap.put("layout/bsh_edit_b_0", R.layout.bsh_edit_b);
      layoutIdMap.put("layout/bsh_edit_c_0", R.layout.bsh_edit_c);
      layoutIdMap.put("layout/bsh_edit_p_n_0", R.layout.bsh_edit_p_n);
      layoutIdMap.put("layout/bsh_edit_pa_ch_na_0", R.layout.bsh_edit_pa_ch_na);
      layoutIdMap.put("layout/bsh_get_pa_pas_0", R.layout.bsh_get_pa_pas);
      layoutIdMap.put("layout/bsh_hb_account_menu_0", R.layout.bsh_hb_account_menu);
      layoutIdMap.put("layout/bsh_hb_alias_0", R.layout.bsh_hb_alias);
      layoutIdMap.put("layout/bsh_hb_card_info_transfer_0", R.layout.bsh_hb_card_info_transfer);
      layoutIdMap.put("layout/bsh_hb_card_menu_0", R.layout.bsh_hb_card_menu);
      layoutIdMap.put("layout/bsh_hb_cheque_register_sheet_0", R.layout.bsh_hb_cheque_register_sheet);
      layoutIdMap.put("layout/bsh_hb_r_u_s_card_0", R.layout.bsh_hb_r_u_s_card);
      layoutIdMap.put("layout/bsh_hb_s_c_0", R.layout.bsh_hb_s_c);
      layoutIdMap.put("layout/bsh_hb_s_dep_0", R.layout.bsh_hb_s_dep);
      layoutIdMap.put("layout/bsh_hu_info_0", R.layout.bsh_hu_info);
      layoutIdMap.put("layout/bsh_ka_ca_li_bl_0", R.layout.bsh_ka_ca_li_bl);
      layoutIdMap.put("layout/bsh_ka_de_al_0", R.layout.bsh_ka_de_al);
      layoutIdMap.put("layout/bsh_login_again_0", R.layout.bsh_login_again);
      layoutIdMap.put("layout/bsh_login_again_confirm_0", R.layout.bsh_login_again_confirm);
      layoutIdMap.put("layout/bsh_message_menu_0", R.layout.bsh_message_menu);
      layoutIdMap.put("layout/bsh_na_co_0", R.layout.bsh_na_co);
      layoutIdMap.put("layout/bsh_na_co_bi_da_0", R.layout.bsh_na_co_bi_da);
      layoutIdMap.put("layout/bsh_p_parent_0", R.layout.bsh_p_parent);
      layoutIdMap.put("layout/bsh_pa_ca_lo_0", R.layout.bsh_pa_ca_lo);
      layoutIdMap.put("layout/bsh_pass_kahroba_0", R.layout.bsh_pass_kahroba);
      layoutIdMap.put("layout/bsh_payment_order_activity_0", R.layout.bsh_payment_order_activity);
      layoutIdMap.put("layout/bsh_pu_0", R.layout.bsh_pu);
      layoutIdMap.put("layout/bsh_qr_am_0", R.layout.bsh_qr_am);
      layoutIdMap.put("layout/bsh_qr_nu_0", R.layout.bsh_qr_nu);
      layoutIdMap.put("layout/bsh_r_u_s_0", R.layout.bsh_r_u_s);
      layoutIdMap.put("layout/bsh_r_u_s_bill_0", R.layout.bsh_r_u_s_bill);
      layoutIdMap.put("layout/bsh_r_u_s_card_sami_0", R.layout.bsh_r_u_s_card_sami);
      layoutIdMap.put("layout/bsh_r_u_s_de_0", R.layout.bsh_r_u_s_de);
      // Entry 50, the last one whose layout routes to createBindingForLayout.
      layoutIdMap.put("layout/bsh_r_u_s_t_0", R.layout.bsh_r_u_s_t);
      layoutIdMap.put("layout/bsh_recieve_sms_kahroba_0", R.layout.bsh_recieve_sms_kahroba);
      layoutIdMap.put("layout/bsh_s_c_0", R.layout.bsh_s_c);
      layoutIdMap.put("layout/bsh_s_c_p_ch_0", R.layout.bsh_s_c_p_ch);
      layoutIdMap.put("layout/bsh_s_lo_0", R.layout.bsh_s_lo);
      layoutIdMap.put("layout/bsh_s_w_0", R.layout.bsh_s_w);
      layoutIdMap.put("layout/bsh_save_bill_0", R.layout.bsh_save_bill);
      layoutIdMap.put("layout/bsh_sel_c_t_0", R.layout.bsh_sel_c_t);
      layoutIdMap.put("layout/bsh_sel_id_ti_0", R.layout.bsh_sel_id_ti);
      layoutIdMap.put("layout/bsh_sel_id_ti_list_0", R.layout.bsh_sel_id_ti_list);
      layoutIdMap.put("layout/bsh_sel_id_ti_list_bill_0", R.layout.bsh_sel_id_ti_list_bill);
      layoutIdMap.put("layout/bsh_sel_list_ser_0", R.layout.bsh_sel_list_ser);
      layoutIdMap.put("layout/bsh_sel_ses_0", R.layout.bsh_sel_ses);
      layoutIdMap.put("layout/bsh_sel_share_0", R.layout.bsh_sel_share);
      layoutIdMap.put("layout/bsh_sel_type_cheque_0", R.layout.bsh_sel_type_cheque);
      layoutIdMap.put("layout/bsh_select_activation_method_kahroba_0", R.layout.bsh_select_activation_method_kahroba);
      layoutIdMap.put("layout/bsh_select_activity_card_kahroba_0", R.layout.bsh_select_activity_card_kahroba);
      layoutIdMap.put("layout/bsh_select_bill_0", R.layout.bsh_select_bill);
      layoutIdMap.put("layout/bsh_select_phone_0", R.layout.bsh_select_phone);
      layoutIdMap.put("layout/bsh_select_plaque_0", R.layout.bsh_select_plaque);
      layoutIdMap.put("layout/bsh_select_plaque_letter_0", R.layout.bsh_select_plaque_letter);
      layoutIdMap.put("layout/bsh_select_plaque_web_0", R.layout.bsh_select_plaque_web);
      layoutIdMap.put("layout/bsh_select_sim_card_type_0", R.layout.bsh_select_sim_card_type);
      layoutIdMap.put("layout/bsh_show_qr_0", R.layout.bsh_show_qr);
      layoutIdMap.put("layout/bsh_source_menu_0", R.layout.bsh_source_menu);
      layoutIdMap.put("layout/bsh_source_plaque_menu_0", R.layout.bsh_source_plaque_menu);
      layoutIdMap.put("layout/bsh_up_0", R.layout.bsh_up);
      layoutIdMap.put("layout/bsh_wa_pr_0", R.layout.bsh_wa_pr);
      layoutIdMap.put("layout/btn_layout_adapter_0", R.layout.btn_layout_adapter);
      layoutIdMap.put("layout/das_0", R.layout.das);
      layoutIdMap.put("layout/fragment_about_top_0", R.layout.fragment_about_top);
      layoutIdMap.put("layout/fragment_add_car_0", R.layout.fragment_add_car);
      layoutIdMap.put("layout/fragment_add_plaque_0", R.layout.fragment_add_plaque);
      layoutIdMap.put("layout/fragment_add_ticket_0", R.layout.fragment_add_ticket);
      layoutIdMap.put("layout/fragment_balance_gift_0", R.layout.fragment_balance_gift);
      layoutIdMap.put("layout/fragment_billing_0", R.layout.fragment_billing);
      layoutIdMap.put("layout/fragment_billing_add_bargh_new_0", R.layout.fragment_billing_add_bargh_new);
      layoutIdMap.put("layout/fragment_billing_add_gaz_new_0", R.layout.fragment_billing_add_gaz_new);
      layoutIdMap.put("layout/fragment_billing_add_mobile_phone_new_0", R.layout.fragment_billing_add_mobile_phone_new);
      layoutIdMap.put("layout/fragment_billing_add_water_new_0", R.layout.fragment_billing_add_water_new);
      layoutIdMap.put("layout/fragment_billing_detail_new_0", R.layout.fragment_billing_detail_new);
      layoutIdMap.put("layout/fragment_billing_inquiry_item_detail_new_0", R.layout.fragment_billing_inquiry_item_detail_new);
      layoutIdMap.put("layout/fragment_billing_inquiry_other_new_0", R.layout.fragment_billing_inquiry_other_new);
      layoutIdMap.put("layout/fragment_billing_new_0", R.layout.fragment_billing_new);
      layoutIdMap.put("layout/fragment_billing_new2_0", R.layout.fragment_billing_new2);
      layoutIdMap.put("layout/fragment_billing_new_cons_0", R.layout.fragment_billing_new_cons);
      layoutIdMap.put("layout/fragment_billing_old_0", R.layout.fragment_billing_old);
      layoutIdMap.put("layout/fragment_car_bill_0", R.layout.fragment_car_bill);
      layoutIdMap.put("layout/fragment_car_park_bill_0", R.layout.fragment_car_park_bill);
      layoutIdMap.put("layout/fragment_car_traffic_plan_0", R.layout.fragment_car_traffic_plan);
      // Entry 100, the last one in createLayoutBinding's range.
      layoutIdMap.put("layout/fragment_card_charge_0", R.layout.fragment_card_charge);
      layoutIdMap.put("layout/fragment_card_remain_0", R.layout.fragment_card_remain);
      layoutIdMap.put("layout/fragment_card_to_card_0", R.layout.fragment_card_to_card);
      layoutIdMap.put("layout/fragment_card_to_card_old_0", R.layout.fragment_card_to_card_old);
      layoutIdMap.put("layout/fragment_change_parsi_card_pin_0", R.layout.fragment_change_parsi_card_pin);
      layoutIdMap.put("layout/fragment_charge_0", R.layout.fragment_charge);
      layoutIdMap.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
      layoutIdMap.put("layout/fragment_credit_invoice_0", R.layout.fragment_credit_invoice);
      layoutIdMap.put("layout/fragment_credit_segments_0", R.layout.fragment_credit_segments);
      layoutIdMap.put("layout/fragment_credit_selection_0", R.layout.fragment_credit_selection);
      layoutIdMap.put("layout/fragment_dae_man_0", R.layout.fragment_dae_man);
      layoutIdMap.put("layout/fragment_das_man_0", R.layout.fragment_das_man);
      layoutIdMap.put("layout/fragment_dashboard_car_0", R.layout.fragment_dashboard_car);
      layoutIdMap.put("layout/fragment_dass_0", R.layout.fragment_dass);
      layoutIdMap.put("layout/fragment_dass_man_0", R.layout.fragment_dass_man);
      layoutIdMap.put("layout/fragment_dass_man_rep_0", R.layout.fragment_dass_man_rep);
      layoutIdMap.put("layout/fragment_del_acc_0", R.layout.fragment_del_acc);
      layoutIdMap.put("layout/fragment_del_acc_con_0", R.layout.fragment_del_acc_con);
      layoutIdMap.put("layout/fragment_edit_plaque_0", R.layout.fragment_edit_plaque);
      layoutIdMap.put("layout/fragment_elite_charging_0", R.layout.fragment_elite_charging);
      layoutIdMap.put("layout/fragment_friends_0", R.layout.fragment_friends);
      layoutIdMap.put("layout/fragment_front_0", R.layout.fragment_front);
      layoutIdMap.put("layout/fragment_front_main_0", R.layout.fragment_front_main);
      layoutIdMap.put("layout/fragment_front_new_0", R.layout.fragment_front_new);
      layoutIdMap.put("layout/fragment_front_t_0", R.layout.fragment_front_t);
      layoutIdMap.put("layout/fragment_ham_b_0", R.layout.fragment_ham_b);
      layoutIdMap.put("layout/fragment_ham_b_p_0", R.layout.fragment_ham_b_p);
      layoutIdMap.put("layout/fragment_hb_account_0", R.layout.fragment_hb_account);
      layoutIdMap.put("layout/fragment_hb_account_filter_transaction_0", R.layout.fragment_hb_account_filter_transaction);
      layoutIdMap.put("layout/fragment_hb_active_dynami_pass_0", R.layout.fragment_hb_active_dynami_pass);
      layoutIdMap.put("layout/fragment_hb_auto_report_detail_0", R.layout.fragment_hb_auto_report_detail);
      layoutIdMap.put("layout/fragment_hb_auto_report_list_0", R.layout.fragment_hb_auto_report_list);
      layoutIdMap.put("layout/fragment_hb_auto_transfer_deposite_confirm_data_0", R.layout.fragment_hb_auto_transfer_deposite_confirm_data);
      layoutIdMap.put("layout/fragment_hb_card_0", R.layout.fragment_hb_card);
      layoutIdMap.put("layout/fragment_hb_card_block_0", R.layout.fragment_hb_card_block);
      layoutIdMap.put("layout/fragment_hb_card_detail_0", R.layout.fragment_hb_card_detail);
      layoutIdMap.put("layout/fragment_hb_card_info_0", R.layout.fragment_hb_card_info);
      layoutIdMap.put("layout/fragment_hb_card_to_card_0", R.layout.fragment_hb_card_to_card);
      layoutIdMap.put("layout/fragment_hb_cheque_assigned_sheets_0", R.layout.fragment_hb_cheque_assigned_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_confirm_sheets_0", R.layout.fragment_hb_cheque_confirm_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_detail_0", R.layout.fragment_hb_cheque_detail);
      layoutIdMap.put("layout/fragment_hb_cheque_filter_assigned_0", R.layout.fragment_hb_cheque_filter_assigned);
      layoutIdMap.put("layout/fragment_hb_cheque_filter_confirm_sheets_0", R.layout.fragment_hb_cheque_filter_confirm_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_register_0", R.layout.fragment_hb_cheque_register);
      layoutIdMap.put("layout/fragment_hb_cheque_register_report_sheets_0", R.layout.fragment_hb_cheque_register_report_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_register_sheets_0", R.layout.fragment_hb_cheque_register_sheets);
      layoutIdMap.put("layout/fragment_hb_cheque_register_status_0", R.layout.fragment_hb_cheque_register_status);
      layoutIdMap.put("layout/fragment_hb_cheque_sheets_list_0", R.layout.fragment_hb_cheque_sheets_list);
      layoutIdMap.put("layout/fragment_hb_chequwe_filter_confirm_0", R.layout.fragment_hb_chequwe_filter_confirm);
      layoutIdMap.put("layout/fragment_hb_chequwe_filter_register_0", R.layout.fragment_hb_chequwe_filter_register);
      // Entry 150, the last one handled by createBindingForLayout2.
      layoutIdMap.put("layout/fragment_hb_dashboard_0", R.layout.fragment_hb_dashboard);
      layoutIdMap.put("layout/fragment_hb_deactive_pass_card_0", R.layout.fragment_hb_deactive_pass_card);
      layoutIdMap.put("layout/fragment_hb_deposit_detail_0", R.layout.fragment_hb_deposit_detail);
      layoutIdMap.put("layout/fragment_hb_des_sel_account_0", R.layout.fragment_hb_des_sel_account);
      layoutIdMap.put("layout/fragment_hb_dest_transfer_0", R.layout.fragment_hb_dest_transfer);
      layoutIdMap.put("layout/fragment_hb_export_first_pass_0", R.layout.fragment_hb_export_first_pass);
      layoutIdMap.put("layout/fragment_hb_login_0", R.layout.fragment_hb_login);
      layoutIdMap.put("layout/fragment_hb_paya_filter_transaction_0", R.layout.fragment_hb_paya_filter_transaction);
      layoutIdMap.put("layout/fragment_hb_payment_continues_0", R.layout.fragment_hb_payment_continues);
      layoutIdMap.put("layout/fragment_hb_payment_order_0", R.layout.fragment_hb_payment_order);
      layoutIdMap.put("layout/fragment_hb_profile_0", R.layout.fragment_hb_profile);
      layoutIdMap.put("layout/fragment_hb_recieve_code_active_pass_0", R.layout.fragment_hb_recieve_code_active_pass);
      layoutIdMap.put("layout/fragment_hb_s2_sh_0", R.layout.fragment_hb_s2_sh);
      layoutIdMap.put("layout/fragment_hb_s2_sh_detail_0", R.layout.fragment_hb_s2_sh_detail);
      layoutIdMap.put("layout/fragment_hb_sel_account_0", R.layout.fragment_hb_sel_account);
      layoutIdMap.put("layout/fragment_hb_sel_card_0", R.layout.fragment_hb_sel_card);
      layoutIdMap.put("layout/fragment_hb_sel_card_to_card_0", R.layout.fragment_hb_sel_card_to_card);
      layoutIdMap.put("layout/fragment_hb_sel_des_account_0", R.layout.fragment_hb_sel_des_account);
      layoutIdMap.put("layout/fragment_hb_sel_iban_0", R.layout.fragment_hb_sel_iban);
      layoutIdMap.put("layout/fragment_hb_sel_iban_operation_0", R.layout.fragment_hb_sel_iban_operation);
      layoutIdMap.put("layout/fragment_hb_sh2_0", R.layout.fragment_hb_sh2);
      layoutIdMap.put("layout/fragment_hb_sheba_operation_0", R.layout.fragment_hb_sheba_operation);
      layoutIdMap.put("layout/fragment_hb_tranfer_all_report_detail_0", R.layout.fragment_hb_tranfer_all_report_detail);
      // This key starts the worked round trip: the string maps to
      // R.layout.fragment_hb_transaction_account, LAYOUT_ID_MAP turns that id into 173, and
      // createBinding builds AccountDetailsBinding.
      layoutIdMap.put("layout/fragment_hb_transaction_account_0", R.layout.fragment_hb_transaction_account);
      layoutIdMap.put("layout/fragment_hb_transfer_0", R.layout.fragment_hb_transfer);
      layoutIdMap.put("layout/fragment_hb_transfer_all_report_filter_0", R.layout.fragment_hb_transfer_all_report_filter);
      layoutIdMap.put("layout/fragment_hb_transfer_all_report_list_0", R.layout.fragment_hb_transfer_all_report_list);
      layoutIdMap.put("layout/fragment_hb_transfer_deposite_confirm_data_0", R.layout.fragment_hb_transfer_deposite_confirm_data);
      layoutIdMap.put("layout/fragment_kadona_active_0", R.layout.fragment_kadona_active);
      layoutIdMap.put("layout/fragment_kadona_charge_0", R.layout.fragment_kadona_charge);
      layoutIdMap.put("layout/fragment_kahroba_change_password_0", R.layout.fragment_kahroba_change_password);
      layoutIdMap.put("layout/fragment_kahroba_dashboardd_0", R.layout.fragment_kahroba_dashboardd);
      layoutIdMap.put("layout/fragment_kahroba_register_0", R.layout.fragment_kahroba_register);
      layoutIdMap.put("layout/fragment_kahroba_setting_0", R.layout.fragment_kahroba_setting);
      layoutIdMap.put("layout/fragment_kaspian_card_transfer_0", R.layout.fragment_kaspian_card_transfer);
      layoutIdMap.put("layout/fragment_kaspian_transfer_0", R.layout.fragment_kaspian_transfer);
      layoutIdMap.put("layout/fragment_list_of_banks_0", R.layout.fragment_list_of_banks);
      layoutIdMap.put("layout/fragment_merchant_qr_0", R.layout.fragment_merchant_qr);
      layoutIdMap.put("layout/fragment_merchant_qr_scanner_0", R.layout.fragment_merchant_qr_scanner);
      layoutIdMap.put("layout/fragment_messagebox_0", R.layout.fragment_messagebox);
      layoutIdMap.put("layout/fragment_metro_buy_0", R.layout.fragment_metro_buy);
      layoutIdMap.put("layout/fragment_money_transfer_0", R.layout.fragment_money_transfer);
      layoutIdMap.put("layout/fragment_new_req_detail_0", R.layout.fragment_new_req_detail);
      layoutIdMap.put("layout/fragment_others_qr_0", R.layout.fragment_others_qr);
      layoutIdMap.put("layout/fragment_p_d_0", R.layout.fragment_p_d);
      layoutIdMap.put("layout/fragment_par_act_0", R.layout.fragment_par_act);
      layoutIdMap.put("layout/fragment_par_act_conf_0", R.layout.fragment_par_act_conf);
      layoutIdMap.put("layout/fragment_pardi_card_to_card_0", R.layout.fragment_pardi_card_to_card);
      layoutIdMap.put("layout/fragment_parent_child_0", R.layout.fragment_parent_child);
      layoutIdMap.put("layout/fragment_parent_child_ac_ca_0", R.layout.fragment_parent_child_ac_ca);
      // Entry 200, the last one handled by createBinding.
      layoutIdMap.put("layout/fragment_parent_child_add_card_0", R.layout.fragment_parent_child_add_card);
      layoutIdMap.put("layout/fragment_parent_child_add_card_de_0", R.layout.fragment_parent_child_add_card_de);
      layoutIdMap.put("layout/fragment_parent_child_bl_0", R.layout.fragment_parent_child_bl);
      layoutIdMap.put("layout/fragment_parent_child_ch_mo_0", R.layout.fragment_parent_child_ch_mo);
      layoutIdMap.put("layout/fragment_parent_child_fea_0", R.layout.fragment_parent_child_fea);
      layoutIdMap.put("layout/fragment_parent_child_fea_add_0", R.layout.fragment_parent_child_fea_add);
      layoutIdMap.put("layout/fragment_parent_child_lo_0", R.layout.fragment_parent_child_lo);
      layoutIdMap.put("layout/fragment_parent_child_req_0", R.layout.fragment_parent_child_req);
      layoutIdMap.put("layout/fragment_parent_child_req_de_0", R.layout.fragment_parent_child_req_de);
      layoutIdMap.put("layout/fragment_parent_child_s_a_0", R.layout.fragment_parent_child_s_a);
      layoutIdMap.put("layout/fragment_parent_child_se_pa_0", R.layout.fragment_parent_child_se_pa);
      layoutIdMap.put("layout/fragment_parent_child_trans_0", R.layout.fragment_parent_child_trans);
      layoutIdMap.put("layout/fragment_parent_child_trans_detail_0", R.layout.fragment_parent_child_trans_detail);
      layoutIdMap.put("layout/fragment_parsicard_blocking_0", R.layout.fragment_parsicard_blocking);
      layoutIdMap.put("layout/fragment_parsicard_managment_0", R.layout.fragment_parsicard_managment);
      layoutIdMap.put("layout/fragment_paygir_qr_0", R.layout.fragment_paygir_qr);
      layoutIdMap.put("layout/fragment_plaque_management_0", R.layout.fragment_plaque_management);
      layoutIdMap.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutIdMap.put("layout/fragment_profile_dash_0", R.layout.fragment_profile_dash);
      layoutIdMap.put("layout/fragment_profile_old_0", R.layout.fragment_profile_old);
      layoutIdMap.put("layout/fragment_profile_sec_0", R.layout.fragment_profile_sec);
      layoutIdMap.put("layout/fragment_resend_0", R.layout.fragment_resend);
      layoutIdMap.put("layout/fragment_resned_new_req_0", R.layout.fragment_resned_new_req);
      layoutIdMap.put("layout/fragment_resned_new_req_pre_0", R.layout.fragment_resned_new_req_pre);
      layoutIdMap.put("layout/fragment_search_service_0", R.layout.fragment_search_service);
      layoutIdMap.put("layout/fragment_sel_car_0", R.layout.fragment_sel_car);
      layoutIdMap.put("layout/fragment_select_agency_0", R.layout.fragment_select_agency);
      layoutIdMap.put("layout/fragment_ses_0", R.layout.fragment_ses);
      layoutIdMap.put("layout/fragment_sub_list_lay_0", R.layout.fragment_sub_list_lay);
      layoutIdMap.put("layout/fragment_three_g_0", R.layout.fragment_three_g);
      layoutIdMap.put("layout/fragment_three_g_select_type_fragment_0", R.layout.fragment_three_g_select_type_fragment);
      layoutIdMap.put("layout/fragment_ticket_qr_0", R.layout.fragment_ticket_qr);
      layoutIdMap.put("layout/fragment_top_new_wallet_0", R.layout.fragment_top_new_wallet);
      layoutIdMap.put("layout/fragment_top_qr_0", R.layout.fragment_top_qr);
      layoutIdMap.put("layout/fragment_top_scanner_0", R.layout.fragment_top_scanner);
      layoutIdMap.put("layout/fragment_top_scanner_taxi_0", R.layout.fragment_top_scanner_taxi);
      layoutIdMap.put("layout/fragment_top_wa_0", R.layout.fragment_top_wa);
      layoutIdMap.put("layout/fragment_top_wallet_0", R.layout.fragment_top_wallet);
      layoutIdMap.put("layout/fragment_top_wallet_charge_0", R.layout.fragment_top_wallet_charge);
      layoutIdMap.put("layout/fragment_top_wallet_detail_0", R.layout.fragment_top_wallet_detail);
      layoutIdMap.put("layout/fragment_top_wallet_iban_0", R.layout.fragment_top_wallet_iban);
      layoutIdMap.put("layout/fragment_top_wallet_transactions_0", R.layout.fragment_top_wallet_transactions);
      layoutIdMap.put("layout/fragment_top_wallet_transfer_0", R.layout.fragment_top_wallet_transfer);
      layoutIdMap.put("layout/fragment_top_wallet_withdraw_0", R.layout.fragment_top_wallet_withdraw);
      layoutIdMap.put("layout/fragment_transaction_account_0", R.layout.fragment_transaction_account);
      layoutIdMap.put("layout/fragment_transaction_result_account_0", R.layout.fragment_transaction_result_account);
      layoutIdMap.put("layout/fragment_urban_train_buy_ticket_0", R.layout.fragment_urban_train_buy_ticket);
      layoutIdMap.put("layout/front_wallet_item_login_0", R.layout.front_wallet_item_login);
      layoutIdMap.put("layout/front_wallet_item_progress_0", R.layout.front_wallet_item_progress);
      layoutIdMap.put("layout/genrate_qr_0", R.layout.genrate_qr);
      // Entry 250, handled by createBinding2. Its key differs from the
      // transaction_additional_details_fragment key further down, which belongs to index 287.
      layoutIdMap.put("layout/hb_transaction_additional_details_fragment_0", R.layout.hb_transaction_additional_details_fragment);
      layoutIdMap.put("layout/home_layout_adapter_0", R.layout.home_layout_adapter);
      layoutIdMap.put("layout/ht_he_vi_bhs_0", R.layout.ht_he_vi_bhs);
      layoutIdMap.put("layout/html_viewer_bhs_0", R.layout.html_viewer_bhs);
      layoutIdMap.put("layout/item_bill_new_0", R.layout.item_bill_new);
      layoutIdMap.put("layout/item_billing_main_list_0", R.layout.item_billing_main_list);
      layoutIdMap.put("layout/item_billing_main_list_new_0", R.layout.item_billing_main_list_new);
      layoutIdMap.put("layout/item_billing_main_list_old_0", R.layout.item_billing_main_list_old);
      layoutIdMap.put("layout/item_ca_ab_0", R.layout.item_ca_ab);
      layoutIdMap.put("layout/item_credit_segment_0", R.layout.item_credit_segment);
      layoutIdMap.put("layout/item_credit_selection_0", R.layout.item_credit_selection);
      layoutIdMap.put("layout/item_hb_cheque_sheets_item_0", R.layout.item_hb_cheque_sheets_item);
      layoutIdMap.put("layout/item_hb_simple_0", R.layout.item_hb_simple);
      layoutIdMap.put("layout/item_label_value_0", R.layout.item_label_value);
      layoutIdMap.put("layout/item_pa_ch_req_0", R.layout.item_pa_ch_req);
      layoutIdMap.put("layout/item_pa_ch_title_0", R.layout.item_pa_ch_title);
      layoutIdMap.put("layout/item_resend_main_list_0", R.layout.item_resend_main_list);
      layoutIdMap.put("layout/item_select_agency_0", R.layout.item_select_agency);
      layoutIdMap.put("layout/item_select_cheque_type_b_0", R.layout.item_select_cheque_type_b);
      layoutIdMap.put("layout/item_select_id_ti_0", R.layout.item_select_id_ti);
      layoutIdMap.put("layout/item_select_id_ti_b_0", R.layout.item_select_id_ti_b);
      layoutIdMap.put("layout/item_select_id_ti_ser_0", R.layout.item_select_id_ti_ser);
      layoutIdMap.put("layout/item_ses_0", R.layout.item_ses);
      layoutIdMap.put("layout/item_tr_de_0", R.layout.item_tr_de);
      layoutIdMap.put("layout/line_layout_adapter_0", R.layout.line_layout_adapter);
      layoutIdMap.put("layout/list_layout_adapter_0", R.layout.list_layout_adapter);
      layoutIdMap.put("layout/list_of_transactions_kahroba_0", R.layout.list_of_transactions_kahroba);
      layoutIdMap.put("layout/merchants_list_item_0", R.layout.merchants_list_item);
      layoutIdMap.put("layout/nfc_tab_0", R.layout.nfc_tab);
      layoutIdMap.put("layout/old_banner_layout_adapter_0", R.layout.old_banner_layout_adapter);
      layoutIdMap.put("layout/old_btn_layout_adapter_0", R.layout.old_btn_layout_adapter);
      layoutIdMap.put("layout/old_home_layout_adapter_0", R.layout.old_home_layout_adapter);
      layoutIdMap.put("layout/old_line_layout_adapter_0", R.layout.old_line_layout_adapter);
      layoutIdMap.put("layout/pa_dialog_0", R.layout.pa_dialog);
      layoutIdMap.put("layout/qr_voucher_dialog_0", R.layout.qr_voucher_dialog);
      layoutIdMap.put("layout/rule_viewer_bhs_0", R.layout.rule_viewer_bhs);
      layoutIdMap.put("layout/scan_qr_0", R.layout.scan_qr);
      layoutIdMap.put("layout/transaction_additional_details_fragment_0", R.layout.transaction_additional_details_fragment);
      // Entry 288, the last one. A new layout needs a key here as well as a LAYOUT_ID_MAP entry
      // and a creator case, or getLayoutId returns 0 for its tag.
      layoutIdMap.put("layout/unsuccessful_dialog_0", R.layout.unsuccessful_dialog);
    }
  }

  // Binding variable ids and their names.
  private static class BrNameHolder {
    /**
     * Capacity 1 for the single name stored below; the SparseArray would grow if more ids were
     * put.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Keeping this table in a nested holder means the SparseArray is built on the first
      // convertBrIdToString call rather than when DataBinderMapperImpl itself is loaded.
      brNames.put(0, "_all");
    }
  }
}
