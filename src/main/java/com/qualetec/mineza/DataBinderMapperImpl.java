/*
 * Turns an inflated layout into its typed binding: a layout resource id is mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 147, getDataBinder insists that the root
 * view carries a tag, then routes the id by range to one of three helper switches, and each helper
 * builds the binding only when the tag equals the exact string expected for that layout.
 * InnerLayoutIdLookup answers the reverse question, tag string to layout resource id, for
 * getLayoutId, and InnerBrLookup turns a numeric id into a name for convertBrIdToString. All
 * tables are filled once in static initializers and only read afterwards.
 */
package com.qualetec.mineza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.databinding.ActivityEpubContentBindingImpl;
import com.qualetec.mineza.databinding.ActivityListfragmentHolderBindingImpl;
import com.qualetec.mineza.databinding.ActivityMainBindingImpl;
import com.qualetec.mineza.databinding.FragmentAccountListBindingImpl;
import com.qualetec.mineza.databinding.FragmentBitmaskEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzDetailOverviewBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzEnrolmentBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzLogEditAttendanceBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzLogEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzLogListAttendanceChartheaderBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzWorkDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzWorkDetailOverviewBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzWorkEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzWorkQuestionAndOptionsEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzWorkSubmissionEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzWorkSubmissionMarkingBindingImpl;
import com.qualetec.mineza.databinding.FragmentClazzWorkWithSubmissionDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentContentEntry2DetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentContentEntryDetailViewpagerBindingImpl;
import com.qualetec.mineza.databinding.FragmentContentEntryEdit2BindingImpl;
import com.qualetec.mineza.databinding.FragmentDateRangeBindingImpl;
import com.qualetec.mineza.databinding.FragmentEntityroleEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentEntryImportLinkBindingImpl;
import com.qualetec.mineza.databinding.FragmentHarContentBindingImpl;
import com.qualetec.mineza.databinding.FragmentHolidayEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentHolidaycalendarEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentHolidaycalendarListBindingImpl;
import com.qualetec.mineza.databinding.FragmentInviteViaLinkBindingImpl;
import com.qualetec.mineza.databinding.FragmentJoinWithCodeBindingImpl;
import com.qualetec.mineza.databinding.FragmentLanguageEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentLeavingReasonEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentListBindingImpl;
import com.qualetec.mineza.databinding.FragmentLogin2BindingImpl;
import com.qualetec.mineza.databinding.FragmentPersonAccountEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentPersonDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentPersonEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentRedirectBindingImpl;
import com.qualetec.mineza.databinding.FragmentReportDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentReportEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentReportFilterEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentRoleEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentScheduleEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentSchoolDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentSchoolEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentSchoolOverviewBindingImpl;
import com.qualetec.mineza.databinding.FragmentSettingsBindingImpl;
import com.qualetec.mineza.databinding.FragmentSiteDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentSiteEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentSiteEnterLinkBindingImpl;
import com.qualetec.mineza.databinding.FragmentSiteTermsDetailBindingImpl;
import com.qualetec.mineza.databinding.FragmentSiteTermsEditBindingImpl;
import com.qualetec.mineza.databinding.FragmentSortOptionListBindingImpl;
import com.qualetec.mineza.databinding.FragmentVideoContentBindingImpl;
import com.qualetec.mineza.databinding.FragmentWebChunkBindingImpl;
import com.qualetec.mineza.databinding.FragmentXapiPackageContentBindingImpl;
import com.qualetec.mineza.databinding.ItemAccountAboutBindingImpl;
import com.qualetec.mineza.databinding.ItemAccountListBindingImpl;
import com.qualetec.mineza.databinding.ItemBitmaskBindingImpl;
import com.qualetec.mineza.databinding.ItemBottomSheetOptionBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzEnrolmentListBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzEnrolmentPersonHeaderListBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzEnrolmentWithClazzDetailBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzEnrolmentWithClazzEditBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzEnrolmentWithClazzWorkProgressListBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzListBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzLogAttendanceListBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzLogAttendanceRecordEditBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzLogEditAttendanceDateheaderBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzLogEditAttendanceMarkallBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzSimpleDetailBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzSimpleEditBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzWorkListBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzWorkQuestionOptionBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzlogeditClazzlogviewpagerBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzmemberListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzmemberPendingListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkDetailDescriptionBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkProgressDetailBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionResultBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionScoreEditBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionShortTextEntryBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionTextEntryBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkquestionBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkquestionandoptionswithresponseBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworkquestionandoptionswithresponseViewBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzworksubmissionMarkingButtonWithExtraBindingImpl;
import com.qualetec.mineza.databinding.ItemCommentNewBindingImpl;
import com.qualetec.mineza.databinding.ItemCommetsListBindingImpl;
import com.qualetec.mineza.databinding.ItemContentEntryDetailAttemptBindingImpl;
import com.qualetec.mineza.databinding.ItemContentEntryListBindingImpl;
import com.qualetec.mineza.databinding.ItemContentEntrySimpleListBindingImpl;
import com.qualetec.mineza.databinding.ItemCreatenewBindingImpl;
import com.qualetec.mineza.databinding.ItemCreatenewContainerBindingImpl;
import com.qualetec.mineza.databinding.ItemEntityRoleListBindingImpl;
import com.qualetec.mineza.databinding.ItemEntryTranslationBindingImpl;
import com.qualetec.mineza.databinding.ItemEpubcontentViewBindingImpl;
import com.qualetec.mineza.databinding.ItemFilterChipBindingImpl;
import com.qualetec.mineza.databinding.ItemFilterChipsBindingImpl;
import com.qualetec.mineza.databinding.ItemHolidayBindingImpl;
import com.qualetec.mineza.databinding.ItemHolidayCalendarBindingImpl;
import com.qualetec.mineza.databinding.ItemHolidaycalendarListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemInviteWithLinkBindingImpl;
import com.qualetec.mineza.databinding.ItemLanguageListBindingImpl;
import com.qualetec.mineza.databinding.ItemLearnerGroupMemberListBindingImpl;
import com.qualetec.mineza.databinding.ItemLeavingReasonListBindingImpl;
import com.qualetec.mineza.databinding.ItemListStatusBindingImpl;
import com.qualetec.mineza.databinding.ItemPersonListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemPersonReportEditBindingImpl;
import com.qualetec.mineza.databinding.ItemPersonSessionsListBindingImpl;
import com.qualetec.mineza.databinding.ItemPersongroupListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowEditDateBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowEditDropDownBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowEditPictureBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowEditTextBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewDateBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewDropdownBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewImageBindingImpl;
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewTextBindingImpl;
import com.qualetec.mineza.databinding.ItemReportChartHeaderBindingImpl;
import com.qualetec.mineza.databinding.ItemReportEditFilterBindingImpl;
import com.qualetec.mineza.databinding.ItemReportEditSeriesBindingImpl;
import com.qualetec.mineza.databinding.ItemReportListBindingImpl;
import com.qualetec.mineza.databinding.ItemReportStatementListBindingImpl;
import com.qualetec.mineza.databinding.ItemReportTemplateListBindingImpl;
import com.qualetec.mineza.databinding.ItemRoleListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemScheduleBindingImpl;
import com.qualetec.mineza.databinding.ItemScheduleSimpleBindingImpl;
import com.qualetec.mineza.databinding.ItemSchoolListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemSchoolmemberListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemSchoolmemberPendingListItemBindingImpl;
import com.qualetec.mineza.databinding.ItemSimpleButtonBindingImpl;
import com.qualetec.mineza.databinding.ItemSimpleContentEntryListBindingImpl;
import com.qualetec.mineza.databinding.ItemSimpleHeadingBindingImpl;
import com.qualetec.mineza.databinding.ItemSimpleTwoButtonBindingImpl;
import com.qualetec.mineza.databinding.ItemSimplepersonBindingImpl;
import com.qualetec.mineza.databinding.ItemSiteBindingImpl;
import com.qualetec.mineza.databinding.ItemSiteTermsBindingImpl;
import com.qualetec.mineza.databinding.ItemSiteTermsEditBindingImpl;
import com.qualetec.mineza.databinding.ItemSortHeaderOptionBindingImpl;
import com.qualetec.mineza.databinding.ItemSortOptionBindingImpl;
import com.qualetec.mineza.databinding.ItemStatementSessionDetailListBindingImpl;
import com.qualetec.mineza.databinding.ItemTimeZoneBindingImpl;
import com.qualetec.mineza.databinding.ItemUidlabelFilterListBindingImpl;
import com.qualetec.mineza.databinding.ItemVerbEntityListBindingImpl;
import com.qualetec.mineza.databinding.ItemVerbReportEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and every method is either a lookup or a fresh
 * construction, so any number of instances answer identically and none keeps state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run without gaps from 1 to 147 in the character-code order of the layout names; 0
   * is never assigned because SparseIntArray.get yields 0 for a missing key, and getDataBinder
   * reads any value not above 0 as a layout it does not know. Each value is also a switch label,
   * so two constants sharing a value would not compile.
   */
  private static final int LAYOUT_ACTIVITYEPUBCONTENT = 1;

  /**
   * Ids 1 to 3 belong to activity layouts, yet nothing in the dispatch treats them differently
   * from fragment or item layouts: only the number decides which helper runs.
   */
  private static final int LAYOUT_ACTIVITYLISTFRAGMENTHOLDER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  /**
   * Fragment layouts take ids 4 to 57 and straddle two helpers, with 4 to 50 handled by
   * internalGetViewDataBinding0 and 51 to 57 by internalGetViewDataBinding1; the split follows the
   * number alone, not the kind of layout.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 4;

  private static final int LAYOUT_FRAGMENTBITMASKEDIT = 5;

  /**
   * Ids 6 and 7 are a prefix pair, fragment_clazz_detail and fragment_clazz_detail_overview; the
   * shorter name takes the lower id, and only the exact tag string decides which binding gets
   * built.
   */
  private static final int LAYOUT_FRAGMENTCLAZZDETAIL = 6;

  private static final int LAYOUT_FRAGMENTCLAZZDETAILOVERVIEW = 7;

  private static final int LAYOUT_FRAGMENTCLAZZEDIT = 8;

  private static final int LAYOUT_FRAGMENTCLAZZENROLMENT = 9;

  /**
   * Ids 10 and 11 carry names where one is a prefix of the other; because the tag check is a
   * whole-string equals, a root tagged "layout/fragment_clazz_log_edit_attendance_0" is rejected
   * for id 10 rather than mistaken for it.
   */
  private static final int LAYOUT_FRAGMENTCLAZZLOGEDIT = 10;

  private static final int LAYOUT_FRAGMENTCLAZZLOGEDITATTENDANCE = 11;

  private static final int LAYOUT_FRAGMENTCLAZZLOGLISTATTENDANCECHARTHEADER = 12;

  private static final int LAYOUT_FRAGMENTCLAZZWORKDETAIL = 13;

  private static final int LAYOUT_FRAGMENTCLAZZWORKDETAILOVERVIEW = 14;

  private static final int LAYOUT_FRAGMENTCLAZZWORKEDIT = 15;

  private static final int LAYOUT_FRAGMENTCLAZZWORKQUESTIONANDOPTIONSEDIT = 16;

  private static final int LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONEDIT = 17;

  private static final int LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONMARKING = 18;

  private static final int LAYOUT_FRAGMENTCLAZZWORKWITHSUBMISSIONDETAIL = 19;

  /**
   * The digit in this name sorts before an underscore, which is why it precedes id 21; its
   * expected tag keeps the digit in place, "layout/fragment_content_entry2_detail_0".
   */
  private static final int LAYOUT_FRAGMENTCONTENTENTRY2DETAIL = 20;

  private static final int LAYOUT_FRAGMENTCONTENTENTRYDETAILVIEWPAGER = 21;

  /**
   * As with id 20 the digit is part of the name, so the tag this id accepts is
   * "layout/fragment_content_entry_edit2_0", with the "_0" suffix appended after the digit.
   */
  private static final int LAYOUT_FRAGMENTCONTENTENTRYEDIT2 = 22;

  private static final int LAYOUT_FRAGMENTDATERANGE = 23;

  private static final int LAYOUT_FRAGMENTENTITYROLEEDIT = 24;

  private static final int LAYOUT_FRAGMENTENTRYIMPORTLINK = 25;

  private static final int LAYOUT_FRAGMENTHARCONTENT = 26;

  /**
   * Id 27, fragment_holiday_edit, precedes fragment_holidaycalendar_edit at 28 because the
   * underscore after "holiday" sorts before the letter c.
   */
  private static final int LAYOUT_FRAGMENTHOLIDAYEDIT = 27;

  private static final int LAYOUT_FRAGMENTHOLIDAYCALENDAREDIT = 28;

  private static final int LAYOUT_FRAGMENTHOLIDAYCALENDARLIST = 29;

  private static final int LAYOUT_FRAGMENTINVITEVIALINK = 30;

  private static final int LAYOUT_FRAGMENTJOINWITHCODE = 31;

  private static final int LAYOUT_FRAGMENTLANGUAGEEDIT = 32;

  private static final int LAYOUT_FRAGMENTLEAVINGREASONEDIT = 33;

  private static final int LAYOUT_FRAGMENTLIST = 34;

  /**
   * The tag for this id ends in "2_0", "layout/fragment_login2_0"; getLayoutId finds the layout
   * only under that full string, and a tag missing the suffix returns 0.
   */
  private static final int LAYOUT_FRAGMENTLOGIN2 = 35;

  private static final int LAYOUT_FRAGMENTPERSONACCOUNTEDIT = 36;

  private static final int LAYOUT_FRAGMENTPERSONDETAIL = 37;

  private static final int LAYOUT_FRAGMENTPERSONEDIT = 38;

  private static final int LAYOUT_FRAGMENTREDIRECT = 39;

  private static final int LAYOUT_FRAGMENTREPORTDETAIL = 40;

  private static final int LAYOUT_FRAGMENTREPORTEDIT = 41;

  private static final int LAYOUT_FRAGMENTREPORTFILTEREDIT = 42;

  private static final int LAYOUT_FRAGMENTROLEEDIT = 43;

  private static final int LAYOUT_FRAGMENTSCHEDULEEDIT = 44;

  private static final int LAYOUT_FRAGMENTSCHOOLDETAIL = 45;

  private static final int LAYOUT_FRAGMENTSCHOOLEDIT = 46;

  private static final int LAYOUT_FRAGMENTSCHOOLOVERVIEW = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTSITEDETAIL = 49;

  /**
   * Highest id routed to internalGetViewDataBinding0; the first case group in getDataBinder and
   * the cases in that helper both end here, so adding or renumbering a layout in this range means
   * changing the constant, the lookup put, the dispatch case and the helper case together.
   */
  private static final int LAYOUT_FRAGMENTSITEEDIT = 50;

  /**
   * Lowest id routed to internalGetViewDataBinding1, which covers 51 to 100; a case listed under
   * the wrong group in getDataBinder would reach a helper whose switch lacks it and come back as
   * null instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTSITEENTERLINK = 51;

  private static final int LAYOUT_FRAGMENTSITETERMSDETAIL = 52;

  private static final int LAYOUT_FRAGMENTSITETERMSEDIT = 53;

  private static final int LAYOUT_FRAGMENTSORTOPTIONLIST = 54;

  private static final int LAYOUT_FRAGMENTVIDEOCONTENT = 55;

  private static final int LAYOUT_FRAGMENTWEBCHUNK = 56;

  /**
   * Last fragment layout at 57; from here the names switch to item layouts without any change in
   * how they are routed.
   */
  private static final int LAYOUT_FRAGMENTXAPIPACKAGECONTENT = 57;

  /**
   * First item layout at 58; item layouts run to 147 and are split across
   * internalGetViewDataBinding1, which takes 58 to 100, and internalGetViewDataBinding2, which
   * takes 101 to 147.
   */
  private static final int LAYOUT_ITEMACCOUNTABOUT = 58;

  private static final int LAYOUT_ITEMACCOUNTLIST = 59;

  private static final int LAYOUT_ITEMBITMASK = 60;

  private static final int LAYOUT_ITEMBOTTOMSHEETOPTION = 61;

  /**
   * Ids 62 to 66 share the prefix item_clazz_enrolment and are ordered by what follows it; the
   * layout behind each is told apart only by the full tag string its root carries.
   */
  private static final int LAYOUT_ITEMCLAZZENROLMENTLIST = 62;

  private static final int LAYOUT_ITEMCLAZZENROLMENTPERSONHEADERLIST = 63;

  private static final int LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZDETAIL = 64;

  private static final int LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZEDIT = 65;

  private static final int LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZWORKPROGRESSLIST = 66;

  private static final int LAYOUT_ITEMCLAZZLIST = 67;

  private static final int LAYOUT_ITEMCLAZZLOGATTENDANCELIST = 68;

  private static final int LAYOUT_ITEMCLAZZLOGATTENDANCERECORDEDIT = 69;

  private static final int LAYOUT_ITEMCLAZZLOGEDITATTENDANCEDATEHEADER = 70;

  private static final int LAYOUT_ITEMCLAZZLOGEDITATTENDANCEMARKALL = 71;

  private static final int LAYOUT_ITEMCLAZZSIMPLEDETAIL = 72;

  private static final int LAYOUT_ITEMCLAZZSIMPLEEDIT = 73;

  private static final int LAYOUT_ITEMCLAZZWORKLIST = 74;

  private static final int LAYOUT_ITEMCLAZZWORKQUESTIONOPTION = 75;

  /**
   * Id 76 follows 75 although its name reads "clazzlogedit": in character order "item_clazz_"
   * precedes "item_clazzl" because an underscore sorts before a lowercase letter.
   */
  private static final int LAYOUT_ITEMCLAZZLOGEDITCLAZZLOGVIEWPAGER = 76;

  private static final int LAYOUT_ITEMCLAZZMEMBERLISTITEM = 77;

  private static final int LAYOUT_ITEMCLAZZMEMBERPENDINGLISTITEM = 78;

  private static final int LAYOUT_ITEMCLAZZWORKDETAILDESCRIPTION = 79;

  private static final int LAYOUT_ITEMCLAZZWORKPROGRESSDETAIL = 80;

  private static final int LAYOUT_ITEMCLAZZWORKSUBMISSIONRESULT = 81;

  private static final int LAYOUT_ITEMCLAZZWORKSUBMISSIONSCOREEDIT = 82;

  private static final int LAYOUT_ITEMCLAZZWORKSUBMISSIONSHORTTEXTENTRY = 83;

  private static final int LAYOUT_ITEMCLAZZWORKSUBMISSIONTEXTENTRY = 84;

  private static final int LAYOUT_ITEMCLAZZWORKQUESTION = 85;

  /**
   * Ids 86 and 87 differ only by a trailing "_view" in the layout name; each checks its own whole
   * tag, so a root inflated from one cannot be bound as the other.
   */
  private static final int LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSE = 86;

  private static final int LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSEVIEW = 87;

  private static final int LAYOUT_ITEMCLAZZWORKSUBMISSIONMARKINGBUTTONWITHEXTRA = 88;

  private static final int LAYOUT_ITEMCOMMENTNEW = 89;

  /**
   * The name is used as it stands in every place it appears: the constant, the layout reference,
   * the expected tag "layout/item_commets_list_0" and ItemCommetsListBindingImpl all share the
   * same spelling, and changing one alone breaks the match.
   */
  private static final int LAYOUT_ITEMCOMMETSLIST = 90;

  private static final int LAYOUT_ITEMCONTENTENTRYDETAILATTEMPT = 91;

  private static final int LAYOUT_ITEMCONTENTENTRYLIST = 92;

  private static final int LAYOUT_ITEMCONTENTENTRYSIMPLELIST = 93;

  /**
   * Ids 94 and 95 form another prefix pair, item_createnew and item_createnew_container; the
   * shorter name sorts first and the exact tag comparison keeps them apart.
   */
  private static final int LAYOUT_ITEMCREATENEW = 94;

  private static final int LAYOUT_ITEMCREATENEWCONTAINER = 95;

  private static final int LAYOUT_ITEMENTITYROLELIST = 96;

  private static final int LAYOUT_ITEMENTRYTRANSLATION = 97;

  private static final int LAYOUT_ITEMEPUBCONTENTVIEW = 98;

  private static final int LAYOUT_ITEMFILTERCHIP = 99;

  /**
   * Highest id handled by internalGetViewDataBinding1; it also forms a prefix pair with id 99,
   * item_filter_chip, which the whole-string tag check separates.
   */
  private static final int LAYOUT_ITEMFILTERCHIPS = 100;

  /**
   * Lowest id handled by internalGetViewDataBinding2, which covers 101 to 147, the remaining item
   * layouts.
   */
  private static final int LAYOUT_ITEMHOLIDAY = 101;

  /**
   * Ids 101 to 103 show the ordering rule: item_holiday, then item_holiday_calendar, then
   * item_holidaycalendar_list_item, because an underscore sorts before the letter c.
   */
  private static final int LAYOUT_ITEMHOLIDAYCALENDAR = 102;

  private static final int LAYOUT_ITEMHOLIDAYCALENDARLISTITEM = 103;

  private static final int LAYOUT_ITEMINVITEWITHLINK = 104;

  private static final int LAYOUT_ITEMLANGUAGELIST = 105;

  private static final int LAYOUT_ITEMLEARNERGROUPMEMBERLIST = 106;

  private static final int LAYOUT_ITEMLEAVINGREASONLIST = 107;

  private static final int LAYOUT_ITEMLISTSTATUS = 108;

  private static final int LAYOUT_ITEMPERSONLISTITEM = 109;

  private static final int LAYOUT_ITEMPERSONREPORTEDIT = 110;

  private static final int LAYOUT_ITEMPERSONSESSIONSLIST = 111;

  private static final int LAYOUT_ITEMPERSONGROUPLISTITEM = 112;

  /**
   * Ids 113 to 120 are eight field rows, four edit rows followed by four view rows, each with its
   * own tag and binding class.
   */
  private static final int LAYOUT_ITEMPRESENTERFIELDROWEDITDATE = 113;

  /**
   * Edit rows use the spelling "drop_down" while the matching view row at id 118 uses "dropdown";
   * tags, layout references and binding class names follow each spelling exactly.
   */
  private static final int LAYOUT_ITEMPRESENTERFIELDROWEDITDROPDOWN = 114;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWEDITPICTURE = 115;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWEDITTEXT = 116;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWVIEWDATE = 117;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWVIEWDROPDOWN = 118;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWVIEWIMAGE = 119;

  private static final int LAYOUT_ITEMPRESENTERFIELDROWVIEWTEXT = 120;

  private static final int LAYOUT_ITEMREPORTCHARTHEADER = 121;

  private static final int LAYOUT_ITEMREPORTEDITFILTER = 122;

  private static final int LAYOUT_ITEMREPORTEDITSERIES = 123;

  private static final int LAYOUT_ITEMREPORTLIST = 124;

  private static final int LAYOUT_ITEMREPORTSTATEMENTLIST = 125;

  private static final int LAYOUT_ITEMREPORTTEMPLATELIST = 126;

  private static final int LAYOUT_ITEMROLELISTITEM = 127;

  /**
   * Ids 128 and 129 are a prefix pair, item_schedule and item_schedule_simple, separated by the
   * exact tag check just like the other pairs.
   */
  private static final int LAYOUT_ITEMSCHEDULE = 128;

  private static final int LAYOUT_ITEMSCHEDULESIMPLE = 129;

  private static final int LAYOUT_ITEMSCHOOLLISTITEM = 130;

  private static final int LAYOUT_ITEMSCHOOLMEMBERLISTITEM = 131;

  private static final int LAYOUT_ITEMSCHOOLMEMBERPENDINGLISTITEM = 132;

  private static final int LAYOUT_ITEMSIMPLEBUTTON = 133;

  private static final int LAYOUT_ITEMSIMPLECONTENTENTRYLIST = 134;

  private static final int LAYOUT_ITEMSIMPLEHEADING = 135;

  private static final int LAYOUT_ITEMSIMPLETWOBUTTON = 136;

  /**
   * Sorts after item_simple_two_button at 136 since "item_simple_" precedes "item_simplep"; its
   * tag is "layout/item_simpleperson_0" with no underscore inside the name.
   */
  private static final int LAYOUT_ITEMSIMPLEPERSON = 137;

  /**
   * Ids 138 to 140 form a chain where each name extends the previous one, item_site,
   * item_site_terms, item_site_terms_edit; exact matching keeps all three apart.
   */
  private static final int LAYOUT_ITEMSITE = 138;

  private static final int LAYOUT_ITEMSITETERMS = 139;

  private static final int LAYOUT_ITEMSITETERMSEDIT = 140;

  private static final int LAYOUT_ITEMSORTHEADEROPTION = 141;

  private static final int LAYOUT_ITEMSORTOPTION = 142;

  private static final int LAYOUT_ITEMSTATEMENTSESSIONDETAILLIST = 143;

  private static final int LAYOUT_ITEMTIMEZONE = 144;

  private static final int LAYOUT_ITEMUIDLABELFILTERLIST = 145;

  private static final int LAYOUT_ITEMVERBENTITYLIST = 146;

  /**
   * Highest internal id; the count of 147 ids matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup's map, and every id from 1 up to here
   * appears once in getDataBinder's dispatch.
   */
  private static final int LAYOUT_ITEMVERBREPORTEDIT = 147;

  /**
   * Translates a layout resource id into the internal id used by the switches. Capacity 147 equals
   * the number of puts in the static block, so filling it never grows the backing arrays;
   * SparseIntArray keeps keys sorted and binary-searches them, so one lookup takes at most 8
   * comparisons for 147 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. A resource id put twice would overwrite its earlier value and leave one
    // internal id unreachable from any layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epub_content, LAYOUT_ACTIVITYEPUBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listfragment_holder, LAYOUT_ACTIVITYLISTFRAGMENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bitmask_edit, LAYOUT_FRAGMENTBITMASKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_detail, LAYOUT_FRAGMENTCLAZZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_detail_overview, LAYOUT_FRAGMENTCLAZZDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_edit, LAYOUT_FRAGMENTCLAZZEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_enrolment, LAYOUT_FRAGMENTCLAZZENROLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_log_edit, LAYOUT_FRAGMENTCLAZZLOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_log_edit_attendance, LAYOUT_FRAGMENTCLAZZLOGEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_log_list_attendance_chartheader, LAYOUT_FRAGMENTCLAZZLOGLISTATTENDANCECHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_work_detail, LAYOUT_FRAGMENTCLAZZWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_work_detail_overview, LAYOUT_FRAGMENTCLAZZWORKDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_work_edit, LAYOUT_FRAGMENTCLAZZWORKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_work_question_and_options_edit, LAYOUT_FRAGMENTCLAZZWORKQUESTIONANDOPTIONSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_work_submission_edit, LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_work_submission_marking, LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONMARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz_work_with_submission_detail, LAYOUT_FRAGMENTCLAZZWORKWITHSUBMISSIONDETAIL);
    // The resource id for fragment_content_entry2_detail maps to 20; getDataBinder then finds 20
    // inside its first case group and hands the view to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_entry2_detail, LAYOUT_FRAGMENTCONTENTENTRY2DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_entry_detail_viewpager, LAYOUT_FRAGMENTCONTENTENTRYDETAILVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_entry_edit2, LAYOUT_FRAGMENTCONTENTENTRYEDIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_range, LAYOUT_FRAGMENTDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entityrole_edit, LAYOUT_FRAGMENTENTITYROLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entry_import_link, LAYOUT_FRAGMENTENTRYIMPORTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_har_content, LAYOUT_FRAGMENTHARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holiday_edit, LAYOUT_FRAGMENTHOLIDAYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holidaycalendar_edit, LAYOUT_FRAGMENTHOLIDAYCALENDAREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holidaycalendar_list, LAYOUT_FRAGMENTHOLIDAYCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_via_link, LAYOUT_FRAGMENTINVITEVIALINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_with_code, LAYOUT_FRAGMENTJOINWITHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_edit, LAYOUT_FRAGMENTLANGUAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaving_reason_edit, LAYOUT_FRAGMENTLEAVINGREASONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login2, LAYOUT_FRAGMENTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_account_edit, LAYOUT_FRAGMENTPERSONACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_detail, LAYOUT_FRAGMENTPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_edit, LAYOUT_FRAGMENTPERSONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redirect, LAYOUT_FRAGMENTREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_detail, LAYOUT_FRAGMENTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_edit, LAYOUT_FRAGMENTREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_filter_edit, LAYOUT_FRAGMENTREPORTFILTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_edit, LAYOUT_FRAGMENTROLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_edit, LAYOUT_FRAGMENTSCHEDULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_detail, LAYOUT_FRAGMENTSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_edit, LAYOUT_FRAGMENTSCHOOLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_overview, LAYOUT_FRAGMENTSCHOOLOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_detail, LAYOUT_FRAGMENTSITEDETAIL);
    // Last entry landing in internalGetViewDataBinding0's range; the next put maps to 51 and
    // therefore to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_edit, LAYOUT_FRAGMENTSITEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_enter_link, LAYOUT_FRAGMENTSITEENTERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_terms_detail, LAYOUT_FRAGMENTSITETERMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_terms_edit, LAYOUT_FRAGMENTSITETERMSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_option_list, LAYOUT_FRAGMENTSORTOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_content, LAYOUT_FRAGMENTVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_chunk, LAYOUT_FRAGMENTWEBCHUNK);
    // Maps to 57, the last fragment id; it still routes to internalGetViewDataBinding1 together
    // with the item layouts that follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xapi_package_content, LAYOUT_FRAGMENTXAPIPACKAGECONTENT);
    // First item layout entry, mapping to 58; the value, not the name prefix, decides which helper
    // later builds the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_about, LAYOUT_ITEMACCOUNTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_list, LAYOUT_ITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bitmask, LAYOUT_ITEMBITMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_option, LAYOUT_ITEMBOTTOMSHEETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_enrolment_list, LAYOUT_ITEMCLAZZENROLMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_enrolment_person_header_list, LAYOUT_ITEMCLAZZENROLMENTPERSONHEADERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_enrolment_with_clazz_detail, LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_enrolment_with_clazz_edit, LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_enrolment_with_clazz_work_progress_list, LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZWORKPROGRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_list, LAYOUT_ITEMCLAZZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_log_attendance_list, LAYOUT_ITEMCLAZZLOGATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_log_attendance_record_edit, LAYOUT_ITEMCLAZZLOGATTENDANCERECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_log_edit_attendance_dateheader, LAYOUT_ITEMCLAZZLOGEDITATTENDANCEDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_log_edit_attendance_markall, LAYOUT_ITEMCLAZZLOGEDITATTENDANCEMARKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_simple_detail, LAYOUT_ITEMCLAZZSIMPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_simple_edit, LAYOUT_ITEMCLAZZSIMPLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_work_list, LAYOUT_ITEMCLAZZWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_work_question_option, LAYOUT_ITEMCLAZZWORKQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzlogedit_clazzlogviewpager, LAYOUT_ITEMCLAZZLOGEDITCLAZZLOGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzmember_list_item, LAYOUT_ITEMCLAZZMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzmember_pending_list_item, LAYOUT_ITEMCLAZZMEMBERPENDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzwork_detail_description, LAYOUT_ITEMCLAZZWORKDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzwork_progress_detail, LAYOUT_ITEMCLAZZWORKPROGRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzwork_submission_result, LAYOUT_ITEMCLAZZWORKSUBMISSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzwork_submission_score_edit, LAYOUT_ITEMCLAZZWORKSUBMISSIONSCOREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzwork_submission_short_text_entry, LAYOUT_ITEMCLAZZWORKSUBMISSIONSHORTTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzwork_submission_text_entry, LAYOUT_ITEMCLAZZWORKSUBMISSIONTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzworkquestion, LAYOUT_ITEMCLAZZWORKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzworkquestionandoptionswithresponse, LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzworkquestionandoptionswithresponse_view, LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazzworksubmission_marking_button_with_extra, LAYOUT_ITEMCLAZZWORKSUBMISSIONMARKINGBUTTONWITHEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_new, LAYOUT_ITEMCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commets_list, LAYOUT_ITEMCOMMETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_entry_detail_attempt, LAYOUT_ITEMCONTENTENTRYDETAILATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_entry_list, LAYOUT_ITEMCONTENTENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_entry_simple_list, LAYOUT_ITEMCONTENTENTRYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_createnew, LAYOUT_ITEMCREATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_createnew_container, LAYOUT_ITEMCREATENEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entity_role_list, LAYOUT_ITEMENTITYROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_translation, LAYOUT_ITEMENTRYTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epubcontent_view, LAYOUT_ITEMEPUBCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_chip, LAYOUT_ITEMFILTERCHIP);
    // Maps to 100, the top of the second helper's range; the following entry at 101 crosses into
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_chips, LAYOUT_ITEMFILTERCHIPS);
    // First entry routed to internalGetViewDataBinding2; from here to the end of the block every
    // value lies between 101 and 147.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holiday, LAYOUT_ITEMHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holiday_calendar, LAYOUT_ITEMHOLIDAYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holidaycalendar_list_item, LAYOUT_ITEMHOLIDAYCALENDARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_with_link, LAYOUT_ITEMINVITEWITHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_list, LAYOUT_ITEMLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learner_group_member_list, LAYOUT_ITEMLEARNERGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaving_reason_list, LAYOUT_ITEMLEAVINGREASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_status, LAYOUT_ITEMLISTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_list_item, LAYOUT_ITEMPERSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_report_edit, LAYOUT_ITEMPERSONREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_sessions_list, LAYOUT_ITEMPERSONSESSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_persongroup_list_item, LAYOUT_ITEMPERSONGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_edit_date, LAYOUT_ITEMPRESENTERFIELDROWEDITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_edit_drop_down, LAYOUT_ITEMPRESENTERFIELDROWEDITDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_edit_picture, LAYOUT_ITEMPRESENTERFIELDROWEDITPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_edit_text, LAYOUT_ITEMPRESENTERFIELDROWEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_view_date, LAYOUT_ITEMPRESENTERFIELDROWVIEWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_view_dropdown, LAYOUT_ITEMPRESENTERFIELDROWVIEWDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_view_image, LAYOUT_ITEMPRESENTERFIELDROWVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presenter_field_row_view_text, LAYOUT_ITEMPRESENTERFIELDROWVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_chart_header, LAYOUT_ITEMREPORTCHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_edit_filter, LAYOUT_ITEMREPORTEDITFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_edit_series, LAYOUT_ITEMREPORTEDITSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_list, LAYOUT_ITEMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_statement_list, LAYOUT_ITEMREPORTSTATEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_template_list, LAYOUT_ITEMREPORTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_list_item, LAYOUT_ITEMROLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_simple, LAYOUT_ITEMSCHEDULESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_list_item, LAYOUT_ITEMSCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schoolmember_list_item, LAYOUT_ITEMSCHOOLMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schoolmember_pending_list_item, LAYOUT_ITEMSCHOOLMEMBERPENDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_button, LAYOUT_ITEMSIMPLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_content_entry_list, LAYOUT_ITEMSIMPLECONTENTENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_heading, LAYOUT_ITEMSIMPLEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_two_button, LAYOUT_ITEMSIMPLETWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simpleperson, LAYOUT_ITEMSIMPLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site, LAYOUT_ITEMSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_terms, LAYOUT_ITEMSITETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_terms_edit, LAYOUT_ITEMSITETERMSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_header_option, LAYOUT_ITEMSORTHEADEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_option, LAYOUT_ITEMSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statement_session_detail_list, LAYOUT_ITEMSTATEMENTSESSIONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_zone, LAYOUT_ITEMTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uidlabel_filter_list, LAYOUT_ITEMUIDLABELFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verb_entity_list, LAYOUT_ITEMVERBENTITYLIST);
    // Final entry, bringing the table to 147 keys; any resource id not put here makes
    // getDataBinder and its array variant return null without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verb_report_edit, LAYOUT_ITEMVERBREPORTEDIT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * one string that layout's root is expected to carry, "layout/" plus the layout name plus "_0",
   * and constructs the binding from the component and view only on an exact match; any other tag
   * throws IllegalArgumentException naming the layout and quoting the tag received. An id with no
   * case here returns null, which getDataBinder's routing never produces because it sends only 1
   * to 50 this way.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block either returns or throws, so no case falls through into the next one even
    // though none of them ends with break.
    switch(internalId) {
      case  LAYOUT_ACTIVITYEPUBCONTENT: {
        // Calling equals on the literal rather than on tag means a tag that is not a String simply
        // fails the comparison, since String.equals returns false for any other type, and a null
        // tag could not cause a NullPointerException here.
        if ("layout/activity_epub_content_0".equals(tag)) {
          // Worked case: R.layout.activity_epub_content looks up to 1, getDataBinder sends 1 here,
          // and a root tagged "layout/activity_epub_content_0" yields a new
          // ActivityEpubContentBindingImpl; a fresh object is built on every call and nothing is
          // cached.
          return new ActivityEpubContentBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString, so a non-String tag still
        // appears in the message; a root tagged "layout/item_site_0" reaching this case reports
        // "The tag for activity_epub_content is invalid. Received: layout/item_site_0".
        throw new IllegalArgumentException("The tag for activity_epub_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTFRAGMENTHOLDER: {
        if ("layout/activity_listfragment_holder_0".equals(tag)) {
          return new ActivityListfragmentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listfragment_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTLIST: {
        if ("layout/fragment_account_list_0".equals(tag)) {
          return new FragmentAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBITMASKEDIT: {
        if ("layout/fragment_bitmask_edit_0".equals(tag)) {
          return new FragmentBitmaskEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bitmask_edit is invalid. Received: " + tag);
      }
      // Id 6 accepts "layout/fragment_clazz_detail_0" only; the overview layout at id 7 carries a
      // longer tag and is built by the next case, not this one.
      case  LAYOUT_FRAGMENTCLAZZDETAIL: {
        if ("layout/fragment_clazz_detail_0".equals(tag)) {
          return new FragmentClazzDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZDETAILOVERVIEW: {
        if ("layout/fragment_clazz_detail_overview_0".equals(tag)) {
          return new FragmentClazzDetailOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_detail_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZEDIT: {
        if ("layout/fragment_clazz_edit_0".equals(tag)) {
          return new FragmentClazzEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZENROLMENT: {
        if ("layout/fragment_clazz_enrolment_0".equals(tag)) {
          return new FragmentClazzEnrolmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_enrolment is invalid. Received: " + tag);
      }
      // Id 10 accepts only "layout/fragment_clazz_log_edit_0"; the longer tag belonging to id 11
      // fails this equals and throws, so the prefix relation between the two names never leads to
      // the wrong binding.
      case  LAYOUT_FRAGMENTCLAZZLOGEDIT: {
        if ("layout/fragment_clazz_log_edit_0".equals(tag)) {
          return new FragmentClazzLogEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZLOGEDITATTENDANCE: {
        if ("layout/fragment_clazz_log_edit_attendance_0".equals(tag)) {
          return new FragmentClazzLogEditAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_edit_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZLOGLISTATTENDANCECHARTHEADER: {
        if ("layout/fragment_clazz_log_list_attendance_chartheader_0".equals(tag)) {
          return new FragmentClazzLogListAttendanceChartheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_list_attendance_chartheader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZWORKDETAIL: {
        if ("layout/fragment_clazz_work_detail_0".equals(tag)) {
          return new FragmentClazzWorkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_work_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZWORKDETAILOVERVIEW: {
        if ("layout/fragment_clazz_work_detail_overview_0".equals(tag)) {
          return new FragmentClazzWorkDetailOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_work_detail_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZWORKEDIT: {
        if ("layout/fragment_clazz_work_edit_0".equals(tag)) {
          return new FragmentClazzWorkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_work_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZWORKQUESTIONANDOPTIONSEDIT: {
        if ("layout/fragment_clazz_work_question_and_options_edit_0".equals(tag)) {
          return new FragmentClazzWorkQuestionAndOptionsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_work_question_and_options_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONEDIT: {
        if ("layout/fragment_clazz_work_submission_edit_0".equals(tag)) {
          return new FragmentClazzWorkSubmissionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_work_submission_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONMARKING: {
        if ("layout/fragment_clazz_work_submission_marking_0".equals(tag)) {
          return new FragmentClazzWorkSubmissionMarkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_work_submission_marking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZWORKWITHSUBMISSIONDETAIL: {
        if ("layout/fragment_clazz_work_with_submission_detail_0".equals(tag)) {
          return new FragmentClazzWorkWithSubmissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_work_with_submission_detail is invalid. Received: " + tag);
      }
      // The expected tag keeps the digit inside the name,
      // "layout/fragment_content_entry2_detail_0", matching the key InnerLayoutIdLookup stores for
      // the same layout.
      case  LAYOUT_FRAGMENTCONTENTENTRY2DETAIL: {
        if ("layout/fragment_content_entry2_detail_0".equals(tag)) {
          return new FragmentContentEntry2DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry2_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTENTRYDETAILVIEWPAGER: {
        if ("layout/fragment_content_entry_detail_viewpager_0".equals(tag)) {
          return new FragmentContentEntryDetailViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_detail_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTENTRYEDIT2: {
        if ("layout/fragment_content_entry_edit2_0".equals(tag)) {
          return new FragmentContentEntryEdit2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_edit2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATERANGE: {
        if ("layout/fragment_date_range_0".equals(tag)) {
          return new FragmentDateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_range is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTITYROLEEDIT: {
        if ("layout/fragment_entityrole_edit_0".equals(tag)) {
          return new FragmentEntityroleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entityrole_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTRYIMPORTLINK: {
        if ("layout/fragment_entry_import_link_0".equals(tag)) {
          return new FragmentEntryImportLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_import_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHARCONTENT: {
        if ("layout/fragment_har_content_0".equals(tag)) {
          return new FragmentHarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_har_content is invalid. Received: " + tag);
      }
      // Id 27 and id 28 differ by one underscore: fragment_holiday_edit here,
      // fragment_holidaycalendar_edit next, each with its own whole-string tag.
      case  LAYOUT_FRAGMENTHOLIDAYEDIT: {
        if ("layout/fragment_holiday_edit_0".equals(tag)) {
          return new FragmentHolidayEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holiday_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLIDAYCALENDAREDIT: {
        if ("layout/fragment_holidaycalendar_edit_0".equals(tag)) {
          return new FragmentHolidaycalendarEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidaycalendar_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLIDAYCALENDARLIST: {
        if ("layout/fragment_holidaycalendar_list_0".equals(tag)) {
          return new FragmentHolidaycalendarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidaycalendar_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEVIALINK: {
        if ("layout/fragment_invite_via_link_0".equals(tag)) {
          return new FragmentInviteViaLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_via_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINWITHCODE: {
        if ("layout/fragment_join_with_code_0".equals(tag)) {
          return new FragmentJoinWithCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_with_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGEEDIT: {
        if ("layout/fragment_language_edit_0".equals(tag)) {
          return new FragmentLanguageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVINGREASONEDIT: {
        if ("layout/fragment_leaving_reason_edit_0".equals(tag)) {
          return new FragmentLeavingReasonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaving_reason_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // As with the other digit-bearing names, the "_0" suffix follows the digit, giving
      // "layout/fragment_login2_0" as the only accepted tag.
      case  LAYOUT_FRAGMENTLOGIN2: {
        if ("layout/fragment_login2_0".equals(tag)) {
          return new FragmentLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONACCOUNTEDIT: {
        if ("layout/fragment_person_account_edit_0".equals(tag)) {
          return new FragmentPersonAccountEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_account_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONDETAIL: {
        if ("layout/fragment_person_detail_0".equals(tag)) {
          return new FragmentPersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONEDIT: {
        if ("layout/fragment_person_edit_0".equals(tag)) {
          return new FragmentPersonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDIRECT: {
        if ("layout/fragment_redirect_0".equals(tag)) {
          return new FragmentRedirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redirect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDETAIL: {
        if ("layout/fragment_report_detail_0".equals(tag)) {
          return new FragmentReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTEDIT: {
        if ("layout/fragment_report_edit_0".equals(tag)) {
          return new FragmentReportEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTFILTEREDIT: {
        if ("layout/fragment_report_filter_edit_0".equals(tag)) {
          return new FragmentReportFilterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_filter_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLEEDIT: {
        if ("layout/fragment_role_edit_0".equals(tag)) {
          return new FragmentRoleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEEDIT: {
        if ("layout/fragment_schedule_edit_0".equals(tag)) {
          return new FragmentScheduleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLDETAIL: {
        if ("layout/fragment_school_detail_0".equals(tag)) {
          return new FragmentSchoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLEDIT: {
        if ("layout/fragment_school_edit_0".equals(tag)) {
          return new FragmentSchoolEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLOVERVIEW: {
        if ("layout/fragment_school_overview_0".equals(tag)) {
          return new FragmentSchoolOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITEDETAIL: {
        if ("layout/fragment_site_detail_0".equals(tag)) {
          return new FragmentSiteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_detail is invalid. Received: " + tag);
      }
      // Last case in this helper, id 50; the next id, 51, has its case in
      // internalGetViewDataBinding1, and getDataBinder's grouping must keep that boundary in step
      // with these switches.
      case  LAYOUT_FRAGMENTSITEEDIT: {
        if ("layout/fragment_site_edit_0".equals(tag)) {
          return new FragmentSiteEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_edit is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; every case returns or throws, so a valid id
    // from 1 to 50 never arrives here.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for internal ids 51 to 100: an exact tag match
   * builds the binding, a mismatch throws IllegalArgumentException naming the expected layout, and
   * an id outside the range returns null. The range holds the last seven fragment layouts followed
   * by the first forty-three item layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: R.layout.fragment_site_enter_link maps to 51, which getDataBinder routes
      // here; a root tagged "layout/fragment_site_enter_link_0" becomes
      // FragmentSiteEnterLinkBindingImpl, while the tag of fragment_site_edit, id 50, would throw
      // in this case.
      case  LAYOUT_FRAGMENTSITEENTERLINK: {
        if ("layout/fragment_site_enter_link_0".equals(tag)) {
          return new FragmentSiteEnterLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_enter_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITETERMSDETAIL: {
        if ("layout/fragment_site_terms_detail_0".equals(tag)) {
          return new FragmentSiteTermsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_terms_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITETERMSEDIT: {
        if ("layout/fragment_site_terms_edit_0".equals(tag)) {
          return new FragmentSiteTermsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_terms_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORTOPTIONLIST: {
        if ("layout/fragment_sort_option_list_0".equals(tag)) {
          return new FragmentSortOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_option_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCONTENT: {
        if ("layout/fragment_video_content_0".equals(tag)) {
          return new FragmentVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCHUNK: {
        if ("layout/fragment_web_chunk_0".equals(tag)) {
          return new FragmentWebChunkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_chunk is invalid. Received: " + tag);
      }
      // Id 57 closes the fragment layouts; the cases after it bind item layouts but follow the
      // identical tag-then-construct pattern.
      case  LAYOUT_FRAGMENTXAPIPACKAGECONTENT: {
        if ("layout/fragment_xapi_package_content_0".equals(tag)) {
          return new FragmentXapiPackageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xapi_package_content is invalid. Received: " + tag);
      }
      // Id 58 is the first item layout; from here on this helper binds item layouts, each
      // constructed the same way from the component and the root view.
      case  LAYOUT_ITEMACCOUNTABOUT: {
        if ("layout/item_account_about_0".equals(tag)) {
          return new ItemAccountAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTLIST: {
        if ("layout/item_account_list_0".equals(tag)) {
          return new ItemAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBITMASK: {
        if ("layout/item_bitmask_0".equals(tag)) {
          return new ItemBitmaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bitmask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETOPTION: {
        if ("layout/item_bottom_sheet_option_0".equals(tag)) {
          return new ItemBottomSheetOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZENROLMENTLIST: {
        if ("layout/item_clazz_enrolment_list_0".equals(tag)) {
          return new ItemClazzEnrolmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZENROLMENTPERSONHEADERLIST: {
        if ("layout/item_clazz_enrolment_person_header_list_0".equals(tag)) {
          return new ItemClazzEnrolmentPersonHeaderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_person_header_list is invalid. Received: " + tag);
      }
      // Worked case: a root tagged "layout/item_clazz_enrolment_with_clazz_edit_0" reaching this
      // case throws, because id 64 accepts only its own tag; that same root is accepted by the
      // next case, id 65.
      case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZDETAIL: {
        if ("layout/item_clazz_enrolment_with_clazz_detail_0".equals(tag)) {
          return new ItemClazzEnrolmentWithClazzDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_with_clazz_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZEDIT: {
        if ("layout/item_clazz_enrolment_with_clazz_edit_0".equals(tag)) {
          return new ItemClazzEnrolmentWithClazzEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_with_clazz_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZWORKPROGRESSLIST: {
        if ("layout/item_clazz_enrolment_with_clazz_work_progress_list_0".equals(tag)) {
          return new ItemClazzEnrolmentWithClazzWorkProgressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_with_clazz_work_progress_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLIST: {
        if ("layout/item_clazz_list_0".equals(tag)) {
          return new ItemClazzListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGATTENDANCELIST: {
        if ("layout/item_clazz_log_attendance_list_0".equals(tag)) {
          return new ItemClazzLogAttendanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_attendance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGATTENDANCERECORDEDIT: {
        if ("layout/item_clazz_log_attendance_record_edit_0".equals(tag)) {
          return new ItemClazzLogAttendanceRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_attendance_record_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGEDITATTENDANCEDATEHEADER: {
        if ("layout/item_clazz_log_edit_attendance_dateheader_0".equals(tag)) {
          return new ItemClazzLogEditAttendanceDateheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_edit_attendance_dateheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGEDITATTENDANCEMARKALL: {
        if ("layout/item_clazz_log_edit_attendance_markall_0".equals(tag)) {
          return new ItemClazzLogEditAttendanceMarkallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_edit_attendance_markall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZSIMPLEDETAIL: {
        if ("layout/item_clazz_simple_detail_0".equals(tag)) {
          return new ItemClazzSimpleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_simple_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZSIMPLEEDIT: {
        if ("layout/item_clazz_simple_edit_0".equals(tag)) {
          return new ItemClazzSimpleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_simple_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKLIST: {
        if ("layout/item_clazz_work_list_0".equals(tag)) {
          return new ItemClazzWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_work_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKQUESTIONOPTION: {
        if ("layout/item_clazz_work_question_option_0".equals(tag)) {
          return new ItemClazzWorkQuestionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_work_question_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZLOGEDITCLAZZLOGVIEWPAGER: {
        if ("layout/item_clazzlogedit_clazzlogviewpager_0".equals(tag)) {
          return new ItemClazzlogeditClazzlogviewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzlogedit_clazzlogviewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZMEMBERLISTITEM: {
        if ("layout/item_clazzmember_list_item_0".equals(tag)) {
          return new ItemClazzmemberListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzmember_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZMEMBERPENDINGLISTITEM: {
        if ("layout/item_clazzmember_pending_list_item_0".equals(tag)) {
          return new ItemClazzmemberPendingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzmember_pending_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKDETAILDESCRIPTION: {
        if ("layout/item_clazzwork_detail_description_0".equals(tag)) {
          return new ItemClazzworkDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzwork_detail_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKPROGRESSDETAIL: {
        if ("layout/item_clazzwork_progress_detail_0".equals(tag)) {
          return new ItemClazzworkProgressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzwork_progress_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKSUBMISSIONRESULT: {
        if ("layout/item_clazzwork_submission_result_0".equals(tag)) {
          return new ItemClazzworkSubmissionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzwork_submission_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKSUBMISSIONSCOREEDIT: {
        if ("layout/item_clazzwork_submission_score_edit_0".equals(tag)) {
          return new ItemClazzworkSubmissionScoreEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzwork_submission_score_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKSUBMISSIONSHORTTEXTENTRY: {
        if ("layout/item_clazzwork_submission_short_text_entry_0".equals(tag)) {
          return new ItemClazzworkSubmissionShortTextEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzwork_submission_short_text_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKSUBMISSIONTEXTENTRY: {
        if ("layout/item_clazzwork_submission_text_entry_0".equals(tag)) {
          return new ItemClazzworkSubmissionTextEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzwork_submission_text_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKQUESTION: {
        if ("layout/item_clazzworkquestion_0".equals(tag)) {
          return new ItemClazzworkquestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzworkquestion is invalid. Received: " + tag);
      }
      // Id 86 accepts "layout/item_clazzworkquestionandoptionswithresponse_0" only; the tag of id
      // 87 adds "_view" before the suffix, so it fails here and throws instead of building the
      // wrong binding class.
      case  LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSE: {
        if ("layout/item_clazzworkquestionandoptionswithresponse_0".equals(tag)) {
          return new ItemClazzworkquestionandoptionswithresponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzworkquestionandoptionswithresponse is invalid. Received: " + tag);
      }
      // Counterpart of id 86 whose tag includes "_view";
      // ItemClazzworkquestionandoptionswithresponseViewBindingImpl is constructed only for that
      // longer tag.
      case  LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSEVIEW: {
        if ("layout/item_clazzworkquestionandoptionswithresponse_view_0".equals(tag)) {
          return new ItemClazzworkquestionandoptionswithresponseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzworkquestionandoptionswithresponse_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAZZWORKSUBMISSIONMARKINGBUTTONWITHEXTRA: {
        if ("layout/item_clazzworksubmission_marking_button_with_extra_0".equals(tag)) {
          return new ItemClazzworksubmissionMarkingButtonWithExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzworksubmission_marking_button_with_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTNEW: {
        if ("layout/item_comment_new_0".equals(tag)) {
          return new ItemCommentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_new is invalid. Received: " + tag);
      }
      // The spelling "commets" is shared by the tag, the layout name in the message and the
      // binding class, so the check succeeds only for a root tagged with exactly that spelling.
      case  LAYOUT_ITEMCOMMETSLIST: {
        if ("layout/item_commets_list_0".equals(tag)) {
          return new ItemCommetsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commets_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTENTRYDETAILATTEMPT: {
        if ("layout/item_content_entry_detail_attempt_0".equals(tag)) {
          return new ItemContentEntryDetailAttemptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_detail_attempt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTENTRYLIST: {
        if ("layout/item_content_entry_list_0".equals(tag)) {
          return new ItemContentEntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTENTRYSIMPLELIST: {
        if ("layout/item_content_entry_simple_list_0".equals(tag)) {
          return new ItemContentEntrySimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_simple_list is invalid. Received: " + tag);
      }
      // Ids 94 and 95 form a prefix pair; "layout/item_createnew_0" matches only id 94, and the
      // container variant at 95 needs "layout/item_createnew_container_0".
      case  LAYOUT_ITEMCREATENEW: {
        if ("layout/item_createnew_0".equals(tag)) {
          return new ItemCreatenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_createnew is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATENEWCONTAINER: {
        if ("layout/item_createnew_container_0".equals(tag)) {
          return new ItemCreatenewContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_createnew_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTITYROLELIST: {
        if ("layout/item_entity_role_list_0".equals(tag)) {
          return new ItemEntityRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entity_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRYTRANSLATION: {
        if ("layout/item_entry_translation_0".equals(tag)) {
          return new ItemEntryTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entry_translation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPUBCONTENTVIEW: {
        if ("layout/item_epubcontent_view_0".equals(tag)) {
          return new ItemEpubcontentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epubcontent_view is invalid. Received: " + tag);
      }
      // Id 99 and id 100 differ by a trailing s; each case accepts only its own tag, so
      // "layout/item_filter_chips_0" arriving for id 99 throws with that tag in the message.
      case  LAYOUT_ITEMFILTERCHIP: {
        if ("layout/item_filter_chip_0".equals(tag)) {
          return new ItemFilterChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chip is invalid. Received: " + tag);
      }
      // Last case in this helper; getDataBinder routes 101 upward to internalGetViewDataBinding2,
      // so a case for 101 added here would never be reached.
      case  LAYOUT_ITEMFILTERCHIPS: {
        if ("layout/item_filter_chips_0".equals(tag)) {
          return new ItemFilterChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chips is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; with getDataBinder's routing confined to 51 to
    // 100 this return is not taken for any layout in the table.
    return null;
  }

  /**
   * Last of the three helpers, for internal ids 101 to 147, all item layouts; it keeps the same
   * rule that a binding is constructed only for the exact expected tag and every other tag throws
   * IllegalArgumentException, while an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: R.layout.item_holiday maps to 101, getDataBinder sends it here, and
      // "layout/item_holiday_0" yields ItemHolidayBindingImpl; the tag
      // "layout/item_holiday_calendar_0" would throw, reporting item_holiday as the layout whose
      // tag was invalid.
      case  LAYOUT_ITEMHOLIDAY: {
        if ("layout/item_holiday_0".equals(tag)) {
          return new ItemHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOLIDAYCALENDAR: {
        if ("layout/item_holiday_calendar_0".equals(tag)) {
          return new ItemHolidayCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_calendar is invalid. Received: " + tag);
      }
      // The third name in the holiday group joins "holiday" and "calendar" without an underscore;
      // its tag "layout/item_holidaycalendar_list_item_0" differs from id 102's tag and is matched
      // only here.
      case  LAYOUT_ITEMHOLIDAYCALENDARLISTITEM: {
        if ("layout/item_holidaycalendar_list_item_0".equals(tag)) {
          return new ItemHolidaycalendarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holidaycalendar_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEWITHLINK: {
        if ("layout/item_invite_with_link_0".equals(tag)) {
          return new ItemInviteWithLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_with_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGELIST: {
        if ("layout/item_language_list_0".equals(tag)) {
          return new ItemLanguageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNERGROUPMEMBERLIST: {
        if ("layout/item_learner_group_member_list_0".equals(tag)) {
          return new ItemLearnerGroupMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learner_group_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAVINGREASONLIST: {
        if ("layout/item_leaving_reason_list_0".equals(tag)) {
          return new ItemLeavingReasonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaving_reason_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTATUS: {
        if ("layout/item_list_status_0".equals(tag)) {
          return new ItemListStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONLISTITEM: {
        if ("layout/item_person_list_item_0".equals(tag)) {
          return new ItemPersonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONREPORTEDIT: {
        if ("layout/item_person_report_edit_0".equals(tag)) {
          return new ItemPersonReportEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSESSIONSLIST: {
        if ("layout/item_person_sessions_list_0".equals(tag)) {
          return new ItemPersonSessionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_sessions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONGROUPLISTITEM: {
        if ("layout/item_persongroup_list_item_0".equals(tag)) {
          return new ItemPersongroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_persongroup_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWEDITDATE: {
        if ("layout/item_presenter_field_row_edit_date_0".equals(tag)) {
          return new ItemPresenterFieldRowEditDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_date is invalid. Received: " + tag);
      }
      // The edit row spells "drop_down" in its tag and class name,
      // ItemPresenterFieldRowEditDropDownBindingImpl, while the view row at id 118 uses
      // "dropdown"; each case matches only its own spelling.
      case  LAYOUT_ITEMPRESENTERFIELDROWEDITDROPDOWN: {
        if ("layout/item_presenter_field_row_edit_drop_down_0".equals(tag)) {
          return new ItemPresenterFieldRowEditDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_drop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWEDITPICTURE: {
        if ("layout/item_presenter_field_row_edit_picture_0".equals(tag)) {
          return new ItemPresenterFieldRowEditPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWEDITTEXT: {
        if ("layout/item_presenter_field_row_edit_text_0".equals(tag)) {
          return new ItemPresenterFieldRowEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWVIEWDATE: {
        if ("layout/item_presenter_field_row_view_date_0".equals(tag)) {
          return new ItemPresenterFieldRowViewDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_date is invalid. Received: " + tag);
      }
      // View-row counterpart of id 114, spelled "dropdown" throughout; a root tagged with the edit
      // row's "drop_down" form throws here.
      case  LAYOUT_ITEMPRESENTERFIELDROWVIEWDROPDOWN: {
        if ("layout/item_presenter_field_row_view_dropdown_0".equals(tag)) {
          return new ItemPresenterFieldRowViewDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWVIEWIMAGE: {
        if ("layout/item_presenter_field_row_view_image_0".equals(tag)) {
          return new ItemPresenterFieldRowViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESENTERFIELDROWVIEWTEXT: {
        if ("layout/item_presenter_field_row_view_text_0".equals(tag)) {
          return new ItemPresenterFieldRowViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTCHARTHEADER: {
        if ("layout/item_report_chart_header_0".equals(tag)) {
          return new ItemReportChartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_chart_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTEDITFILTER: {
        if ("layout/item_report_edit_filter_0".equals(tag)) {
          return new ItemReportEditFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_edit_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTEDITSERIES: {
        if ("layout/item_report_edit_series_0".equals(tag)) {
          return new ItemReportEditSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_edit_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTLIST: {
        if ("layout/item_report_list_0".equals(tag)) {
          return new ItemReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSTATEMENTLIST: {
        if ("layout/item_report_statement_list_0".equals(tag)) {
          return new ItemReportStatementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_statement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTTEMPLATELIST: {
        if ("layout/item_report_template_list_0".equals(tag)) {
          return new ItemReportTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLELISTITEM: {
        if ("layout/item_role_list_item_0".equals(tag)) {
          return new ItemRoleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_list_item is invalid. Received: " + tag);
      }
      // Id 128 accepts "layout/item_schedule_0" while id 129 needs the _simple form; neither tag
      // matches the other's case.
      case  LAYOUT_ITEMSCHEDULE: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULESIMPLE: {
        if ("layout/item_schedule_simple_0".equals(tag)) {
          return new ItemScheduleSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLLISTITEM: {
        if ("layout/item_school_list_item_0".equals(tag)) {
          return new ItemSchoolListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLMEMBERLISTITEM: {
        if ("layout/item_schoolmember_list_item_0".equals(tag)) {
          return new ItemSchoolmemberListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schoolmember_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLMEMBERPENDINGLISTITEM: {
        if ("layout/item_schoolmember_pending_list_item_0".equals(tag)) {
          return new ItemSchoolmemberPendingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schoolmember_pending_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEBUTTON: {
        if ("layout/item_simple_button_0".equals(tag)) {
          return new ItemSimpleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLECONTENTENTRYLIST: {
        if ("layout/item_simple_content_entry_list_0".equals(tag)) {
          return new ItemSimpleContentEntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_content_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEHEADING: {
        if ("layout/item_simple_heading_0".equals(tag)) {
          return new ItemSimpleHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_heading is invalid. Received: " + tag);
      }
      // Id 136 sorts before id 137, item_simpleperson, because an underscore precedes the letter
      // p; both tags are compared as whole strings, so neither can be confused with the other.
      case  LAYOUT_ITEMSIMPLETWOBUTTON: {
        if ("layout/item_simple_two_button_0".equals(tag)) {
          return new ItemSimpleTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEPERSON: {
        if ("layout/item_simpleperson_0".equals(tag)) {
          return new ItemSimplepersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simpleperson is invalid. Received: " + tag);
      }
      // Ids 138 to 140 form a chain of names each extending the last; a root tagged for
      // item_site_terms that reaches this case throws, quoting that tag.
      case  LAYOUT_ITEMSITE: {
        if ("layout/item_site_0".equals(tag)) {
          return new ItemSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITETERMS: {
        if ("layout/item_site_terms_0".equals(tag)) {
          return new ItemSiteTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITETERMSEDIT: {
        if ("layout/item_site_terms_edit_0".equals(tag)) {
          return new ItemSiteTermsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_terms_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTHEADEROPTION: {
        if ("layout/item_sort_header_option_0".equals(tag)) {
          return new ItemSortHeaderOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_header_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTOPTION: {
        if ("layout/item_sort_option_0".equals(tag)) {
          return new ItemSortOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATEMENTSESSIONDETAILLIST: {
        if ("layout/item_statement_session_detail_list_0".equals(tag)) {
          return new ItemStatementSessionDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_session_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEZONE: {
        if ("layout/item_time_zone_0".equals(tag)) {
          return new ItemTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUIDLABELFILTERLIST: {
        if ("layout/item_uidlabel_filter_list_0".equals(tag)) {
          return new ItemUidlabelFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uidlabel_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERBENTITYLIST: {
        if ("layout/item_verb_entity_list_0".equals(tag)) {
          return new ItemVerbEntityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verb_entity_list is invalid. Received: " + tag);
      }
      // Highest id, 147, and the last case of the last helper; together the three helpers hold
      // exactly one case for each id from 1 to 147.
      case  LAYOUT_ITEMVERBREPORTEDIT: {
        if ("layout/item_verb_report_edit_0".equals(tag)) {
          return new ItemVerbReportEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verb_report_edit is invalid. Received: " + tag);
      }
    }
    // Not reached for any id getDataBinder sends here, since each of the 47 cases above returns or
    // throws.
    return null;
  }

  /**
   * Returns the binding for a single root view. The layout resource id is translated first; an id
   * missing from the table returns null without touching the view, a known id with an untagged
   * root throws RuntimeException, and otherwise the internal id is routed by range to one of the
   * three helpers, which either build the binding or throw IllegalArgumentException for a
   * mismatched tag. A known layout therefore never yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, which is why no layout
    // was given internal id 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // One comparison separates known from unknown layouts: any resource id not put in the static
    // block gives 0, skips this block and ends in the null return below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      // An untagged root of a known layout cannot be matched against its expected tag string, so
      // the method fails here with RuntimeException instead of letting a helper throw
      // IllegalArgumentException with null in its message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routing is by contiguous ranges: 1 to 50 to the first helper, 51 to 100 to the second, 101
      // to 147 to the third. The groups list every internal id once, and each group's block
      // returns, so none falls into the next.
      switch(localizedLayoutId) {
        // First group, ids 1 to 50: the three activity layouts and the fragment layouts up to
        // fragment_site_edit.
        case  LAYOUT_ACTIVITYEPUBCONTENT: 
        case  LAYOUT_ACTIVITYLISTFRAGMENTHOLDER: 
        case  LAYOUT_ACTIVITYMAIN: 
        case  LAYOUT_FRAGMENTACCOUNTLIST: 
        case  LAYOUT_FRAGMENTBITMASKEDIT: 
        case  LAYOUT_FRAGMENTCLAZZDETAIL: 
        case  LAYOUT_FRAGMENTCLAZZDETAILOVERVIEW: 
        case  LAYOUT_FRAGMENTCLAZZEDIT: 
        case  LAYOUT_FRAGMENTCLAZZENROLMENT: 
        case  LAYOUT_FRAGMENTCLAZZLOGEDIT: 
        case  LAYOUT_FRAGMENTCLAZZLOGEDITATTENDANCE: 
        case  LAYOUT_FRAGMENTCLAZZLOGLISTATTENDANCECHARTHEADER: 
        case  LAYOUT_FRAGMENTCLAZZWORKDETAIL: 
        case  LAYOUT_FRAGMENTCLAZZWORKDETAILOVERVIEW: 
        case  LAYOUT_FRAGMENTCLAZZWORKEDIT: 
        case  LAYOUT_FRAGMENTCLAZZWORKQUESTIONANDOPTIONSEDIT: 
        case  LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONEDIT: 
        case  LAYOUT_FRAGMENTCLAZZWORKSUBMISSIONMARKING: 
        case  LAYOUT_FRAGMENTCLAZZWORKWITHSUBMISSIONDETAIL: 
        case  LAYOUT_FRAGMENTCONTENTENTRY2DETAIL: 
        case  LAYOUT_FRAGMENTCONTENTENTRYDETAILVIEWPAGER: 
        case  LAYOUT_FRAGMENTCONTENTENTRYEDIT2: 
        case  LAYOUT_FRAGMENTDATERANGE: 
        case  LAYOUT_FRAGMENTENTITYROLEEDIT: 
        case  LAYOUT_FRAGMENTENTRYIMPORTLINK: 
        case  LAYOUT_FRAGMENTHARCONTENT: 
        case  LAYOUT_FRAGMENTHOLIDAYEDIT: 
        case  LAYOUT_FRAGMENTHOLIDAYCALENDAREDIT: 
        case  LAYOUT_FRAGMENTHOLIDAYCALENDARLIST: 
        case  LAYOUT_FRAGMENTINVITEVIALINK: 
        case  LAYOUT_FRAGMENTJOINWITHCODE: 
        case  LAYOUT_FRAGMENTLANGUAGEEDIT: 
        case  LAYOUT_FRAGMENTLEAVINGREASONEDIT: 
        case  LAYOUT_FRAGMENTLIST: 
        case  LAYOUT_FRAGMENTLOGIN2: 
        case  LAYOUT_FRAGMENTPERSONACCOUNTEDIT: 
        case  LAYOUT_FRAGMENTPERSONDETAIL: 
        case  LAYOUT_FRAGMENTPERSONEDIT: 
        case  LAYOUT_FRAGMENTREDIRECT: 
        case  LAYOUT_FRAGMENTREPORTDETAIL: 
        case  LAYOUT_FRAGMENTREPORTEDIT: 
        case  LAYOUT_FRAGMENTREPORTFILTEREDIT: 
        case  LAYOUT_FRAGMENTROLEEDIT: 
        case  LAYOUT_FRAGMENTSCHEDULEEDIT: 
        case  LAYOUT_FRAGMENTSCHOOLDETAIL: 
        case  LAYOUT_FRAGMENTSCHOOLEDIT: 
        case  LAYOUT_FRAGMENTSCHOOLOVERVIEW: 
        case  LAYOUT_FRAGMENTSETTINGS: 
        case  LAYOUT_FRAGMENTSITEDETAIL: 
        case  LAYOUT_FRAGMENTSITEEDIT: {
          // Passes the internal id, not the resource id, because the helpers' case labels are the
          // internal constants; passing layoutId would match no case and return null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Second group, ids 51 to 100: the remaining fragment layouts from
        // fragment_site_enter_link and the item layouts up to item_filter_chips.
        case  LAYOUT_FRAGMENTSITEENTERLINK: 
        case  LAYOUT_FRAGMENTSITETERMSDETAIL: 
        case  LAYOUT_FRAGMENTSITETERMSEDIT: 
        case  LAYOUT_FRAGMENTSORTOPTIONLIST: 
        case  LAYOUT_FRAGMENTVIDEOCONTENT: 
        case  LAYOUT_FRAGMENTWEBCHUNK: 
        case  LAYOUT_FRAGMENTXAPIPACKAGECONTENT: 
        case  LAYOUT_ITEMACCOUNTABOUT: 
        case  LAYOUT_ITEMACCOUNTLIST: 
        case  LAYOUT_ITEMBITMASK: 
        case  LAYOUT_ITEMBOTTOMSHEETOPTION: 
        case  LAYOUT_ITEMCLAZZENROLMENTLIST: 
        case  LAYOUT_ITEMCLAZZENROLMENTPERSONHEADERLIST: 
        case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZDETAIL: 
        case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZEDIT: 
        case  LAYOUT_ITEMCLAZZENROLMENTWITHCLAZZWORKPROGRESSLIST: 
        case  LAYOUT_ITEMCLAZZLIST: 
        case  LAYOUT_ITEMCLAZZLOGATTENDANCELIST: 
        case  LAYOUT_ITEMCLAZZLOGATTENDANCERECORDEDIT: 
        case  LAYOUT_ITEMCLAZZLOGEDITATTENDANCEDATEHEADER: 
        case  LAYOUT_ITEMCLAZZLOGEDITATTENDANCEMARKALL: 
        case  LAYOUT_ITEMCLAZZSIMPLEDETAIL: 
        case  LAYOUT_ITEMCLAZZSIMPLEEDIT: 
        case  LAYOUT_ITEMCLAZZWORKLIST: 
        case  LAYOUT_ITEMCLAZZWORKQUESTIONOPTION: 
        case  LAYOUT_ITEMCLAZZLOGEDITCLAZZLOGVIEWPAGER: 
        case  LAYOUT_ITEMCLAZZMEMBERLISTITEM: 
        case  LAYOUT_ITEMCLAZZMEMBERPENDINGLISTITEM: 
        case  LAYOUT_ITEMCLAZZWORKDETAILDESCRIPTION: 
        case  LAYOUT_ITEMCLAZZWORKPROGRESSDETAIL: 
        case  LAYOUT_ITEMCLAZZWORKSUBMISSIONRESULT: 
        case  LAYOUT_ITEMCLAZZWORKSUBMISSIONSCOREEDIT: 
        case  LAYOUT_ITEMCLAZZWORKSUBMISSIONSHORTTEXTENTRY: 
        case  LAYOUT_ITEMCLAZZWORKSUBMISSIONTEXTENTRY: 
        case  LAYOUT_ITEMCLAZZWORKQUESTION: 
        case  LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSE: 
        case  LAYOUT_ITEMCLAZZWORKQUESTIONANDOPTIONSWITHRESPONSEVIEW: 
        case  LAYOUT_ITEMCLAZZWORKSUBMISSIONMARKINGBUTTONWITHEXTRA: 
        case  LAYOUT_ITEMCOMMENTNEW: 
        case  LAYOUT_ITEMCOMMETSLIST: 
        case  LAYOUT_ITEMCONTENTENTRYDETAILATTEMPT: 
        case  LAYOUT_ITEMCONTENTENTRYLIST: 
        case  LAYOUT_ITEMCONTENTENTRYSIMPLELIST: 
        case  LAYOUT_ITEMCREATENEW: 
        case  LAYOUT_ITEMCREATENEWCONTAINER: 
        case  LAYOUT_ITEMENTITYROLELIST: 
        case  LAYOUT_ITEMENTRYTRANSLATION: 
        case  LAYOUT_ITEMEPUBCONTENTVIEW: 
        case  LAYOUT_ITEMFILTERCHIP: 
        case  LAYOUT_ITEMFILTERCHIPS: {
          // Worked case: R.layout.item_bitmask gives 60, which lands in this group, so
          // internalGetViewDataBinding1 checks the tag against "layout/item_bitmask_0".
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Third group, ids 101 to 147: the item layouts from item_holiday to
        // item_verb_report_edit.
        case  LAYOUT_ITEMHOLIDAY: 
        case  LAYOUT_ITEMHOLIDAYCALENDAR: 
        case  LAYOUT_ITEMHOLIDAYCALENDARLISTITEM: 
        case  LAYOUT_ITEMINVITEWITHLINK: 
        case  LAYOUT_ITEMLANGUAGELIST: 
        case  LAYOUT_ITEMLEARNERGROUPMEMBERLIST: 
        case  LAYOUT_ITEMLEAVINGREASONLIST: 
        case  LAYOUT_ITEMLISTSTATUS: 
        case  LAYOUT_ITEMPERSONLISTITEM: 
        case  LAYOUT_ITEMPERSONREPORTEDIT: 
        case  LAYOUT_ITEMPERSONSESSIONSLIST: 
        case  LAYOUT_ITEMPERSONGROUPLISTITEM: 
        case  LAYOUT_ITEMPRESENTERFIELDROWEDITDATE: 
        case  LAYOUT_ITEMPRESENTERFIELDROWEDITDROPDOWN: 
        case  LAYOUT_ITEMPRESENTERFIELDROWEDITPICTURE: 
        case  LAYOUT_ITEMPRESENTERFIELDROWEDITTEXT: 
        case  LAYOUT_ITEMPRESENTERFIELDROWVIEWDATE: 
        case  LAYOUT_ITEMPRESENTERFIELDROWVIEWDROPDOWN: 
        case  LAYOUT_ITEMPRESENTERFIELDROWVIEWIMAGE: 
        case  LAYOUT_ITEMPRESENTERFIELDROWVIEWTEXT: 
        case  LAYOUT_ITEMREPORTCHARTHEADER: 
        case  LAYOUT_ITEMREPORTEDITFILTER: 
        case  LAYOUT_ITEMREPORTEDITSERIES: 
        case  LAYOUT_ITEMREPORTLIST: 
        case  LAYOUT_ITEMREPORTSTATEMENTLIST: 
        case  LAYOUT_ITEMREPORTTEMPLATELIST: 
        case  LAYOUT_ITEMROLELISTITEM: 
        case  LAYOUT_ITEMSCHEDULE: 
        case  LAYOUT_ITEMSCHEDULESIMPLE: 
        case  LAYOUT_ITEMSCHOOLLISTITEM: 
        case  LAYOUT_ITEMSCHOOLMEMBERLISTITEM: 
        case  LAYOUT_ITEMSCHOOLMEMBERPENDINGLISTITEM: 
        case  LAYOUT_ITEMSIMPLEBUTTON: 
        case  LAYOUT_ITEMSIMPLECONTENTENTRYLIST: 
        case  LAYOUT_ITEMSIMPLEHEADING: 
        case  LAYOUT_ITEMSIMPLETWOBUTTON: 
        case  LAYOUT_ITEMSIMPLEPERSON: 
        case  LAYOUT_ITEMSITE: 
        case  LAYOUT_ITEMSITETERMS: 
        case  LAYOUT_ITEMSITETERMSEDIT: 
        case  LAYOUT_ITEMSORTHEADEROPTION: 
        case  LAYOUT_ITEMSORTOPTION: 
        case  LAYOUT_ITEMSTATEMENTSESSIONDETAILLIST: 
        case  LAYOUT_ITEMTIMEZONE: 
        case  LAYOUT_ITEMUIDLABELFILTERLIST: 
        case  LAYOUT_ITEMVERBENTITYLIST: 
        case  LAYOUT_ITEMVERBREPORTEDIT: {
          // Worked case: R.layout.item_time_zone gives 144 and reaches
          // internalGetViewDataBinding2, which returns ItemTimeZoneBindingImpl for the tag
          // "layout/item_time_zone_0".
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id was not in the table; for a known id one of the helpers has
    // already returned a binding or thrown.
    return null;
  }

  /**
   * Variant taking several root views for one layout. A null or empty array returns null first; an
   * unknown layout returns null; a known layout whose first view is untagged throws
   * RuntimeException. Its switch has no cases, so a known layout with a tagged first view also
   * ends in null, and no binding is built on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant, with 0 standing for a layout that was never put
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any further views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      // Same rule as the single-view variant: a known layout demands a tagged first view, and
      // failing that throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No internal id has a case here, so whatever the tag holds, control leaves the switch and
      // reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an unknown layout and, given the empty switch, for every known layout whose
    // first view carries a tag.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the reverse of the check the helpers
   * perform. A null tag and a tag absent from InnerLayoutIdLookup both give 0; for example
   * "layout/item_site_0" returns R.layout.item_site, whereas "layout/item_site" without the suffix
   * is not a key and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag returns 0 without triggering that
    // holder's initialization; HashMap would accept a null key, but none was put.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys runs that class's static block, so the 147-entry
    // map is built on the first non-null lookup rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing: returning a null Integer as int would throw
    // NullPointerException, so missing keys become 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id into the name stored for it in InnerBrLookup. Ids 0 to 230 each have a
   * name, for example 15 gives "clazz" and 230 gives "yAxisOptions"; any other id, such as 231 or
   * -1, gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here initializes the holder class, building its 231-entry
    // table on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned without a fallback; callers receive null for an id outside 0 to 230 and must handle
    // it themselves.
    return tmpVal;
  }

  /**
   * Returns a new list each call holding one new mapper from the androidx data binding library's
   * base adapters package; capacity 1 matches the single element, and no instance is shared
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class; an
    // unqualified name here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a separate static nested class so that it is built only when
   * sKeys is first read, on the first convertBrIdToString call. Ids are dense from 0 to 230 and
   * follow the character-code order of the names, which puts "_all" first and places
   * "contentEntry" before "contententry".
   */
  private static class InnerBrLookup {
    /**
     * Capacity 231 equals the number of puts, ids 0 through 230, so filling the array never grows
     * it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(231);

    static {
      // Id 0 is a real key here, so unlike the layout table, where 0 means not found,
      // convertBrIdToString(0) returns a name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeAccount");
      sKeys.put(2, "activityEventHandler");
      sKeys.put(3, "adapter");
      sKeys.put(4, "addMode");
      sKeys.put(5, "alreadySelectedOption");
      sKeys.put(6, "attendanceRecordStatusMap");
      sKeys.put(7, "authorName");
      sKeys.put(8, "bitMaskFlags");
      sKeys.put(9, "bitmask");
      sKeys.put(10, "bitmaskFlag");
      sKeys.put(11, "buttonEnabled");
      sKeys.put(12, "buttonText");
      sKeys.put(13, "changePasswordVisibility");
      sKeys.put(14, "chart");
      // Ids 15 and 16 show the ordering: "clazz" is a prefix of "clazzCodeVisible" and therefore
      // sorts first.
      sKeys.put(15, "clazz");
      sKeys.put(16, "clazzCodeVisible");
      sKeys.put(17, "clazzEndDateError");
      sKeys.put(18, "clazzEnrolment");
      sKeys.put(19, "clazzEnrolmentWithClazz");
      sKeys.put(20, "clazzEnrolmentWithClazzWorkProgress");
      sKeys.put(21, "clazzLocalTimeZone");
      sKeys.put(22, "clazzLog");
      sKeys.put(23, "clazzLogAttendanceRecordWithPerson");
      sKeys.put(24, "clazzLogLocalTime");
      sKeys.put(25, "clazzStartDateError");
      sKeys.put(26, "clazzWork");
      sKeys.put(27, "clazzWorkQuestion");
      sKeys.put(28, "clazzWorkQuestionAndOptions");
      sKeys.put(29, "clazzWorkQuestionAndOptionsWithResponse");
      sKeys.put(30, "clazzWorkQuestionOption");
      sKeys.put(31, "clazzWorkQuizType");
      sKeys.put(32, "clazzWorkSubmission");
      sKeys.put(33, "clazzWorkWithMetrics");
      sKeys.put(34, "clazzWorkWithSubmission");
      sKeys.put(35, "code");
      sKeys.put(36, "commentHandler");
      sKeys.put(37, "commentText");
      sKeys.put(38, "commentwithperson");
      sKeys.put(39, "compressionEnabled");
      sKeys.put(40, "conditionOptions");
      sKeys.put(41, "conditionSelectionListener");
      sKeys.put(42, "conditionsErrorText");
      sKeys.put(43, "containerTitle");
      // Ids 44 and 46 differ only in the case of one letter; they are distinct keys with distinct
      // names, and uppercase sorting before lowercase puts "contentEntryProgress" between them.
      sKeys.put(44, "contentEntry");
      sKeys.put(45, "contentEntryProgress");
      sKeys.put(46, "contententry");
      sKeys.put(47, "coverImage");
      sKeys.put(48, "createAccountVisibility");
      sKeys.put(49, "createNewFilter");
      sKeys.put(50, "createNewText");
      sKeys.put(51, "currentPasswordVisibility");
      sKeys.put(52, "customField");
      sKeys.put(53, "customFieldOptions");
      sKeys.put(54, "customFieldValue");
      sKeys.put(55, "customFieldValueOptions");
      sKeys.put(56, "dataSetSelectionListener");
      sKeys.put(57, "date");
      sKeys.put(58, "dateError");
      sKeys.put(59, "dateRangeMoment");
      sKeys.put(60, "dateRangeMomentSelected");
      sKeys.put(61, "dateRangeOptions");
      sKeys.put(62, "dayOptions");
      sKeys.put(63, "downloadJobItem");
      sKeys.put(64, "dropDownValueOptions");
      sKeys.put(65, "editButtonMode");
      sKeys.put(66, "editMode");
      sKeys.put(67, "editable");
      sKeys.put(68, "emptyStateDrawableId");
      sKeys.put(69, "emptyStateMessage");
      sKeys.put(70, "endDateError");
      sKeys.put(71, "entityName");
      sKeys.put(72, "entityRole");
      sKeys.put(73, "entityType");
      sKeys.put(74, "entityUid");
      sKeys.put(75, "entry");
      sKeys.put(76, "entryWithLanguage");
      sKeys.put(77, "errorText");
      sKeys.put(78, "eventHandler");
      sKeys.put(79, "featuresBitmaskFlags");
      sKeys.put(80, "fieldErrorText");
      sKeys.put(81, "fieldOptions");
      sKeys.put(82, "fieldSelectionListener");
      sKeys.put(83, "fieldsEnabled");
      sKeys.put(84, "fileImportInfoVisibility");
      sKeys.put(85, "filter");
      sKeys.put(86, "filterOptions");
      sKeys.put(87, "fragment");
      sKeys.put(88, "fragmentEventHandler");
      sKeys.put(89, "freeText");
      sKeys.put(90, "freeTextType");
      sKeys.put(91, "fromComment");
      sKeys.put(92, "fromFixedDateMissing");
      sKeys.put(93, "fromTimeError");
      sKeys.put(94, "genderOptions");
      sKeys.put(95, "handler");
      sKeys.put(96, "headingText");
      sKeys.put(97, "hideClazzes");
      sKeys.put(98, "hintText");
      sKeys.put(99, "holiday");
      sKeys.put(100, "holidayCalendar");
      sKeys.put(101, "holidayCalendarVisible");
      // Same pattern as the contentEntry names: "holidayCalendar" at 100 and "holidaycalendar"
      // here are separate ids, with "holidayCalendarVisible" sorted between them by character
      // code.
      sKeys.put(102, "holidaycalendar");
      sKeys.put(103, "imageViewLifecycleObserver");
      sKeys.put(104, "importErrorColor");
      sKeys.put(105, "importLink");
      sKeys.put(106, "importedMetadata");
      sKeys.put(107, "inviteHandler");
      sKeys.put(108, "isAdmin");
      sKeys.put(109, "isEditVisible");
      sKeys.put(110, "isImportError");
      sKeys.put(111, "isPickerMode");
      sKeys.put(112, "isPortrait");
      sKeys.put(113, "itemListener");
      sKeys.put(114, "langListVisible");
      sKeys.put(115, "langNameError");
      sKeys.put(116, "language");
      sKeys.put(117, "languageError");
      sKeys.put(118, "learnerGroupMember");
      sKeys.put(119, "leavingReason");
      sKeys.put(120, "licenceOptions");
      sKeys.put(121, "link");
      sKeys.put(122, "linkError");
      sKeys.put(123, "loading");
      sKeys.put(124, "loadingStatus");
      sKeys.put(125, "locallyAvailable");
      sKeys.put(126, "logoutBtnVisibility");
      sKeys.put(127, "mActivity");
      sKeys.put(128, "mEventHandler");
      sKeys.put(129, "mFragment");
      sKeys.put(130, "mHandler");
      sKeys.put(131, "mPresenter");
      sKeys.put(132, "noneType");
      sKeys.put(133, "onClickNew");
      sKeys.put(134, "onClickSort");
      sKeys.put(135, "onListFilterOptionSelected");
      sKeys.put(136, "option");
      sKeys.put(137, "optionsVisibility");
      sKeys.put(138, "outline");
      sKeys.put(139, "pagedListAdapter");
      sKeys.put(140, "password");
      sKeys.put(141, "person");
      sKeys.put(142, "personGroup");
      sKeys.put(143, "personImageAdapter");
      sKeys.put(144, "personPicture");
      sKeys.put(145, "personPictureUri");
      sKeys.put(146, "personUid");
      sKeys.put(147, "personWithEnrolmentDetails");
      sKeys.put(148, "presenter");
      sKeys.put(149, "primaryText");
      sKeys.put(150, "profileBtnVisibility");
      sKeys.put(151, "publicComment");
      sKeys.put(152, "questionTypeList");
      sKeys.put(153, "questionTypeSelectionListener");
      sKeys.put(154, "questionsVisibility");
      sKeys.put(155, "quizType");
      sKeys.put(156, "reasonLeavingVisible");
      sKeys.put(157, "reasonTitleError");
      sKeys.put(158, "registrationMode");
      sKeys.put(159, "relToOptions");
      sKeys.put(160, "relUnitOption");
      sKeys.put(161, "report");
      sKeys.put(162, "reportFilter");
      sKeys.put(163, "reportTemplate");
      sKeys.put(164, "role");
      sKeys.put(165, "roleOptions");
      sKeys.put(166, "roleSelectedError");
      sKeys.put(167, "rolesVisible");
      sKeys.put(168, "saveAsTemplateVisible");
      sKeys.put(169, "schedule");
      sKeys.put(170, "school");
      sKeys.put(171, "schoolCodeVisible");
      sKeys.put(172, "schoolMember");
      sKeys.put(173, "schoolWithHolidayCalendar");
      sKeys.put(174, "secondaryText");
      sKeys.put(175, "selectListener");
      sKeys.put(176, "selectablePagedListAdapter");
      sKeys.put(177, "selectedFilterOption");
      sKeys.put(178, "selectedStorageIndex");
      sKeys.put(179, "series");
      sKeys.put(180, "showButton");
      sKeys.put(181, "showDeleteButton");
      sKeys.put(182, "showEdit");
      sKeys.put(183, "showMetrics");
      sKeys.put(184, "showNext");
      sKeys.put(185, "showProgress");
      sKeys.put(186, "showVideoPreview");
      sKeys.put(187, "showWebPreview");
      sKeys.put(188, "site");
      sKeys.put(189, "siteLink");
      sKeys.put(190, "siteTerms");
      sKeys.put(191, "siteTermsWithLanguage");
      sKeys.put(192, "sortListener");
      sKeys.put(193, "sortOption");
      sKeys.put(194, "startDateError");
      sKeys.put(195, "statement");
      sKeys.put(196, "statusOptions");
      sKeys.put(197, "statusSelectorListener");
      sKeys.put(198, "storageOptions");
      sKeys.put(199, "subgroupOptions");
      sKeys.put(200, "subgroupSelectionListener");
      sKeys.put(201, "tableId");
      sKeys.put(202, "time");
      sKeys.put(203, "timeError");
      sKeys.put(204, "timeZone");
      sKeys.put(205, "titleErrorEnabled");
      sKeys.put(206, "titleErrorText");
      sKeys.put(207, "toComment");
      sKeys.put(208, "toFixedDateMissing");
      sKeys.put(209, "toRelativeDateInvalid");
      sKeys.put(210, "toTimeError");
      sKeys.put(211, "translationVisibility");
      sKeys.put(212, "typeOptions");
      sKeys.put(213, "typeSelectionListener");
      sKeys.put(214, "uidAndLabel");
      // Id 215 follows "uidAndLabel" because "ui" precedes "um" in character order; the names are
      // compared as written, not case-folded.
      sKeys.put(215, "umaccount");
      sKeys.put(216, "url");
      sKeys.put(217, "username");
      sKeys.put(218, "valuesErrorText");
      sKeys.put(219, "valuesSelectionListener");
      sKeys.put(220, "verbEntity");
      sKeys.put(221, "versionInfo");
      sKeys.put(222, "versionText");
      sKeys.put(223, "videoPreviewVisibility");
      sKeys.put(224, "visualTypeOptions");
      sKeys.put(225, "visualTypeSelectionListener");
      sKeys.put(226, "workspaceSettingsVisible");
      sKeys.put(227, "workspaceTerms");
      sKeys.put(228, "xAxisOptions");
      sKeys.put(229, "xAxisSelectionListener");
      // Last entry, 230; the table stops here, so 231 and above have no name.
      sKeys.put(230, "yAxisOptions");
    }
  }

  /**
   * Holds the tag-to-layout table behind a nested class so that it is built on the first
   * getLayoutId call. Its keys are the same strings the helpers compare against, and its values
   * the same R.layout ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so a tag found here leads,
   * through the outer table, to the helper case that accepts that very tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Requested capacity 147 is rounded up by HashMap to a 256-slot table with a resize threshold
     * of 192 at the default 0.75 load factor, so the 147 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // R is written fully qualified here but names the same class as the short R.layout
      // references in the outer static block, since both sit in the same package.
      sKeys.put("layout/activity_epub_content_0", com.qualetec.mineza.R.layout.activity_epub_content);
      sKeys.put("layout/activity_listfragment_holder_0", com.qualetec.mineza.R.layout.activity_listfragment_holder);
      sKeys.put("layout/activity_main_0", com.qualetec.mineza.R.layout.activity_main);
      sKeys.put("layout/fragment_account_list_0", com.qualetec.mineza.R.layout.fragment_account_list);
      sKeys.put("layout/fragment_bitmask_edit_0", com.qualetec.mineza.R.layout.fragment_bitmask_edit);
      sKeys.put("layout/fragment_clazz_detail_0", com.qualetec.mineza.R.layout.fragment_clazz_detail);
      sKeys.put("layout/fragment_clazz_detail_overview_0", com.qualetec.mineza.R.layout.fragment_clazz_detail_overview);
      sKeys.put("layout/fragment_clazz_edit_0", com.qualetec.mineza.R.layout.fragment_clazz_edit);
      sKeys.put("layout/fragment_clazz_enrolment_0", com.qualetec.mineza.R.layout.fragment_clazz_enrolment);
      sKeys.put("layout/fragment_clazz_log_edit_0", com.qualetec.mineza.R.layout.fragment_clazz_log_edit);
      sKeys.put("layout/fragment_clazz_log_edit_attendance_0", com.qualetec.mineza.R.layout.fragment_clazz_log_edit_attendance);
      sKeys.put("layout/fragment_clazz_log_list_attendance_chartheader_0", com.qualetec.mineza.R.layout.fragment_clazz_log_list_attendance_chartheader);
      sKeys.put("layout/fragment_clazz_work_detail_0", com.qualetec.mineza.R.layout.fragment_clazz_work_detail);
      sKeys.put("layout/fragment_clazz_work_detail_overview_0", com.qualetec.mineza.R.layout.fragment_clazz_work_detail_overview);
      sKeys.put("layout/fragment_clazz_work_edit_0", com.qualetec.mineza.R.layout.fragment_clazz_work_edit);
      sKeys.put("layout/fragment_clazz_work_question_and_options_edit_0", com.qualetec.mineza.R.layout.fragment_clazz_work_question_and_options_edit);
      sKeys.put("layout/fragment_clazz_work_submission_edit_0", com.qualetec.mineza.R.layout.fragment_clazz_work_submission_edit);
      sKeys.put("layout/fragment_clazz_work_submission_marking_0", com.qualetec.mineza.R.layout.fragment_clazz_work_submission_marking);
      sKeys.put("layout/fragment_clazz_work_with_submission_detail_0", com.qualetec.mineza.R.layout.fragment_clazz_work_with_submission_detail);
      // The digit stays inside the key, "layout/fragment_content_entry2_detail_0", exactly as in
      // internalGetViewDataBinding0's comparison; a key spelled differently would make getLayoutId
      // return 0 for a tag the helper accepts.
      sKeys.put("layout/fragment_content_entry2_detail_0", com.qualetec.mineza.R.layout.fragment_content_entry2_detail);
      sKeys.put("layout/fragment_content_entry_detail_viewpager_0", com.qualetec.mineza.R.layout.fragment_content_entry_detail_viewpager);
      sKeys.put("layout/fragment_content_entry_edit2_0", com.qualetec.mineza.R.layout.fragment_content_entry_edit2);
      sKeys.put("layout/fragment_date_range_0", com.qualetec.mineza.R.layout.fragment_date_range);
      sKeys.put("layout/fragment_entityrole_edit_0", com.qualetec.mineza.R.layout.fragment_entityrole_edit);
      sKeys.put("layout/fragment_entry_import_link_0", com.qualetec.mineza.R.layout.fragment_entry_import_link);
      sKeys.put("layout/fragment_har_content_0", com.qualetec.mineza.R.layout.fragment_har_content);
      sKeys.put("layout/fragment_holiday_edit_0", com.qualetec.mineza.R.layout.fragment_holiday_edit);
      sKeys.put("layout/fragment_holidaycalendar_edit_0", com.qualetec.mineza.R.layout.fragment_holidaycalendar_edit);
      sKeys.put("layout/fragment_holidaycalendar_list_0", com.qualetec.mineza.R.layout.fragment_holidaycalendar_list);
      sKeys.put("layout/fragment_invite_via_link_0", com.qualetec.mineza.R.layout.fragment_invite_via_link);
      sKeys.put("layout/fragment_join_with_code_0", com.qualetec.mineza.R.layout.fragment_join_with_code);
      sKeys.put("layout/fragment_language_edit_0", com.qualetec.mineza.R.layout.fragment_language_edit);
      sKeys.put("layout/fragment_leaving_reason_edit_0", com.qualetec.mineza.R.layout.fragment_leaving_reason_edit);
      sKeys.put("layout/fragment_list_0", com.qualetec.mineza.R.layout.fragment_list);
      sKeys.put("layout/fragment_login2_0", com.qualetec.mineza.R.layout.fragment_login2);
      sKeys.put("layout/fragment_person_account_edit_0", com.qualetec.mineza.R.layout.fragment_person_account_edit);
      sKeys.put("layout/fragment_person_detail_0", com.qualetec.mineza.R.layout.fragment_person_detail);
      sKeys.put("layout/fragment_person_edit_0", com.qualetec.mineza.R.layout.fragment_person_edit);
      sKeys.put("layout/fragment_redirect_0", com.qualetec.mineza.R.layout.fragment_redirect);
      sKeys.put("layout/fragment_report_detail_0", com.qualetec.mineza.R.layout.fragment_report_detail);
      sKeys.put("layout/fragment_report_edit_0", com.qualetec.mineza.R.layout.fragment_report_edit);
      sKeys.put("layout/fragment_report_filter_edit_0", com.qualetec.mineza.R.layout.fragment_report_filter_edit);
      sKeys.put("layout/fragment_role_edit_0", com.qualetec.mineza.R.layout.fragment_role_edit);
      sKeys.put("layout/fragment_schedule_edit_0", com.qualetec.mineza.R.layout.fragment_schedule_edit);
      sKeys.put("layout/fragment_school_detail_0", com.qualetec.mineza.R.layout.fragment_school_detail);
      sKeys.put("layout/fragment_school_edit_0", com.qualetec.mineza.R.layout.fragment_school_edit);
      sKeys.put("layout/fragment_school_overview_0", com.qualetec.mineza.R.layout.fragment_school_overview);
      sKeys.put("layout/fragment_settings_0", com.qualetec.mineza.R.layout.fragment_settings);
      sKeys.put("layout/fragment_site_detail_0", com.qualetec.mineza.R.layout.fragment_site_detail);
      sKeys.put("layout/fragment_site_edit_0", com.qualetec.mineza.R.layout.fragment_site_edit);
      sKeys.put("layout/fragment_site_enter_link_0", com.qualetec.mineza.R.layout.fragment_site_enter_link);
      sKeys.put("layout/fragment_site_terms_detail_0", com.qualetec.mineza.R.layout.fragment_site_terms_detail);
      sKeys.put("layout/fragment_site_terms_edit_0", com.qualetec.mineza.R.layout.fragment_site_terms_edit);
      sKeys.put("layout/fragment_sort_option_list_0", com.qualetec.mineza.R.layout.fragment_sort_option_list);
      sKeys.put("layout/fragment_video_content_0", com.qualetec.mineza.R.layout.fragment_video_content);
      sKeys.put("layout/fragment_web_chunk_0", com.qualetec.mineza.R.layout.fragment_web_chunk);
      sKeys.put("layout/fragment_xapi_package_content_0", com.qualetec.mineza.R.layout.fragment_xapi_package_content);
      sKeys.put("layout/item_account_about_0", com.qualetec.mineza.R.layout.item_account_about);
      sKeys.put("layout/item_account_list_0", com.qualetec.mineza.R.layout.item_account_list);
      sKeys.put("layout/item_bitmask_0", com.qualetec.mineza.R.layout.item_bitmask);
      sKeys.put("layout/item_bottom_sheet_option_0", com.qualetec.mineza.R.layout.item_bottom_sheet_option);
      sKeys.put("layout/item_clazz_enrolment_list_0", com.qualetec.mineza.R.layout.item_clazz_enrolment_list);
      sKeys.put("layout/item_clazz_enrolment_person_header_list_0", com.qualetec.mineza.R.layout.item_clazz_enrolment_person_header_list);
      sKeys.put("layout/item_clazz_enrolment_with_clazz_detail_0", com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_detail);
      sKeys.put("layout/item_clazz_enrolment_with_clazz_edit_0", com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_edit);
      sKeys.put("layout/item_clazz_enrolment_with_clazz_work_progress_list_0", com.qualetec.mineza.R.layout.item_clazz_enrolment_with_clazz_work_progress_list);
      sKeys.put("layout/item_clazz_list_0", com.qualetec.mineza.R.layout.item_clazz_list);
      sKeys.put("layout/item_clazz_log_attendance_list_0", com.qualetec.mineza.R.layout.item_clazz_log_attendance_list);
      sKeys.put("layout/item_clazz_log_attendance_record_edit_0", com.qualetec.mineza.R.layout.item_clazz_log_attendance_record_edit);
      sKeys.put("layout/item_clazz_log_edit_attendance_dateheader_0", com.qualetec.mineza.R.layout.item_clazz_log_edit_attendance_dateheader);
      sKeys.put("layout/item_clazz_log_edit_attendance_markall_0", com.qualetec.mineza.R.layout.item_clazz_log_edit_attendance_markall);
      sKeys.put("layout/item_clazz_simple_detail_0", com.qualetec.mineza.R.layout.item_clazz_simple_detail);
      sKeys.put("layout/item_clazz_simple_edit_0", com.qualetec.mineza.R.layout.item_clazz_simple_edit);
      sKeys.put("layout/item_clazz_work_list_0", com.qualetec.mineza.R.layout.item_clazz_work_list);
      sKeys.put("layout/item_clazz_work_question_option_0", com.qualetec.mineza.R.layout.item_clazz_work_question_option);
      sKeys.put("layout/item_clazzlogedit_clazzlogviewpager_0", com.qualetec.mineza.R.layout.item_clazzlogedit_clazzlogviewpager);
      sKeys.put("layout/item_clazzmember_list_item_0", com.qualetec.mineza.R.layout.item_clazzmember_list_item);
      sKeys.put("layout/item_clazzmember_pending_list_item_0", com.qualetec.mineza.R.layout.item_clazzmember_pending_list_item);
      sKeys.put("layout/item_clazzwork_detail_description_0", com.qualetec.mineza.R.layout.item_clazzwork_detail_description);
      sKeys.put("layout/item_clazzwork_progress_detail_0", com.qualetec.mineza.R.layout.item_clazzwork_progress_detail);
      sKeys.put("layout/item_clazzwork_submission_result_0", com.qualetec.mineza.R.layout.item_clazzwork_submission_result);
      sKeys.put("layout/item_clazzwork_submission_score_edit_0", com.qualetec.mineza.R.layout.item_clazzwork_submission_score_edit);
      sKeys.put("layout/item_clazzwork_submission_short_text_entry_0", com.qualetec.mineza.R.layout.item_clazzwork_submission_short_text_entry);
      sKeys.put("layout/item_clazzwork_submission_text_entry_0", com.qualetec.mineza.R.layout.item_clazzwork_submission_text_entry);
      sKeys.put("layout/item_clazzworkquestion_0", com.qualetec.mineza.R.layout.item_clazzworkquestion);
      // Keys for ids 86 and 87 differ by "_view"; HashMap compares whole strings, so each tag maps
      // only to its own layout.
      sKeys.put("layout/item_clazzworkquestionandoptionswithresponse_0", com.qualetec.mineza.R.layout.item_clazzworkquestionandoptionswithresponse);
      sKeys.put("layout/item_clazzworkquestionandoptionswithresponse_view_0", com.qualetec.mineza.R.layout.item_clazzworkquestionandoptionswithresponse_view);
      sKeys.put("layout/item_clazzworksubmission_marking_button_with_extra_0", com.qualetec.mineza.R.layout.item_clazzworksubmission_marking_button_with_extra);
      sKeys.put("layout/item_comment_new_0", com.qualetec.mineza.R.layout.item_comment_new);
      sKeys.put("layout/item_commets_list_0", com.qualetec.mineza.R.layout.item_commets_list);
      sKeys.put("layout/item_content_entry_detail_attempt_0", com.qualetec.mineza.R.layout.item_content_entry_detail_attempt);
      sKeys.put("layout/item_content_entry_list_0", com.qualetec.mineza.R.layout.item_content_entry_list);
      sKeys.put("layout/item_content_entry_simple_list_0", com.qualetec.mineza.R.layout.item_content_entry_simple_list);
      sKeys.put("layout/item_createnew_0", com.qualetec.mineza.R.layout.item_createnew);
      sKeys.put("layout/item_createnew_container_0", com.qualetec.mineza.R.layout.item_createnew_container);
      sKeys.put("layout/item_entity_role_list_0", com.qualetec.mineza.R.layout.item_entity_role_list);
      sKeys.put("layout/item_entry_translation_0", com.qualetec.mineza.R.layout.item_entry_translation);
      sKeys.put("layout/item_epubcontent_view_0", com.qualetec.mineza.R.layout.item_epubcontent_view);
      sKeys.put("layout/item_filter_chip_0", com.qualetec.mineza.R.layout.item_filter_chip);
      // Keys differing by one trailing letter are separate entries; "layout/item_filter_chips_0"
      // maps to item_filter_chips, never to item_filter_chip.
      sKeys.put("layout/item_filter_chips_0", com.qualetec.mineza.R.layout.item_filter_chips);
      sKeys.put("layout/item_holiday_0", com.qualetec.mineza.R.layout.item_holiday);
      sKeys.put("layout/item_holiday_calendar_0", com.qualetec.mineza.R.layout.item_holiday_calendar);
      sKeys.put("layout/item_holidaycalendar_list_item_0", com.qualetec.mineza.R.layout.item_holidaycalendar_list_item);
      sKeys.put("layout/item_invite_with_link_0", com.qualetec.mineza.R.layout.item_invite_with_link);
      sKeys.put("layout/item_language_list_0", com.qualetec.mineza.R.layout.item_language_list);
      sKeys.put("layout/item_learner_group_member_list_0", com.qualetec.mineza.R.layout.item_learner_group_member_list);
      sKeys.put("layout/item_leaving_reason_list_0", com.qualetec.mineza.R.layout.item_leaving_reason_list);
      sKeys.put("layout/item_list_status_0", com.qualetec.mineza.R.layout.item_list_status);
      sKeys.put("layout/item_person_list_item_0", com.qualetec.mineza.R.layout.item_person_list_item);
      sKeys.put("layout/item_person_report_edit_0", com.qualetec.mineza.R.layout.item_person_report_edit);
      sKeys.put("layout/item_person_sessions_list_0", com.qualetec.mineza.R.layout.item_person_sessions_list);
      sKeys.put("layout/item_persongroup_list_item_0", com.qualetec.mineza.R.layout.item_persongroup_list_item);
      sKeys.put("layout/item_presenter_field_row_edit_date_0", com.qualetec.mineza.R.layout.item_presenter_field_row_edit_date);
      // The edit row's key keeps "drop_down" while the view row a few entries below uses
      // "dropdown"; a tag built with the other spelling is not a key and yields 0.
      sKeys.put("layout/item_presenter_field_row_edit_drop_down_0", com.qualetec.mineza.R.layout.item_presenter_field_row_edit_drop_down);
      sKeys.put("layout/item_presenter_field_row_edit_picture_0", com.qualetec.mineza.R.layout.item_presenter_field_row_edit_picture);
      sKeys.put("layout/item_presenter_field_row_edit_text_0", com.qualetec.mineza.R.layout.item_presenter_field_row_edit_text);
      sKeys.put("layout/item_presenter_field_row_view_date_0", com.qualetec.mineza.R.layout.item_presenter_field_row_view_date);
      sKeys.put("layout/item_presenter_field_row_view_dropdown_0", com.qualetec.mineza.R.layout.item_presenter_field_row_view_dropdown);
      sKeys.put("layout/item_presenter_field_row_view_image_0", com.qualetec.mineza.R.layout.item_presenter_field_row_view_image);
      sKeys.put("layout/item_presenter_field_row_view_text_0", com.qualetec.mineza.R.layout.item_presenter_field_row_view_text);
      sKeys.put("layout/item_report_chart_header_0", com.qualetec.mineza.R.layout.item_report_chart_header);
      sKeys.put("layout/item_report_edit_filter_0", com.qualetec.mineza.R.layout.item_report_edit_filter);
      sKeys.put("layout/item_report_edit_series_0", com.qualetec.mineza.R.layout.item_report_edit_series);
      sKeys.put("layout/item_report_list_0", com.qualetec.mineza.R.layout.item_report_list);
      sKeys.put("layout/item_report_statement_list_0", com.qualetec.mineza.R.layout.item_report_statement_list);
      sKeys.put("layout/item_report_template_list_0", com.qualetec.mineza.R.layout.item_report_template_list);
      sKeys.put("layout/item_role_list_item_0", com.qualetec.mineza.R.layout.item_role_list_item);
      sKeys.put("layout/item_schedule_0", com.qualetec.mineza.R.layout.item_schedule);
      sKeys.put("layout/item_schedule_simple_0", com.qualetec.mineza.R.layout.item_schedule_simple);
      sKeys.put("layout/item_school_list_item_0", com.qualetec.mineza.R.layout.item_school_list_item);
      sKeys.put("layout/item_schoolmember_list_item_0", com.qualetec.mineza.R.layout.item_schoolmember_list_item);
      sKeys.put("layout/item_schoolmember_pending_list_item_0", com.qualetec.mineza.R.layout.item_schoolmember_pending_list_item);
      sKeys.put("layout/item_simple_button_0", com.qualetec.mineza.R.layout.item_simple_button);
      sKeys.put("layout/item_simple_content_entry_list_0", com.qualetec.mineza.R.layout.item_simple_content_entry_list);
      sKeys.put("layout/item_simple_heading_0", com.qualetec.mineza.R.layout.item_simple_heading);
      sKeys.put("layout/item_simple_two_button_0", com.qualetec.mineza.R.layout.item_simple_two_button);
      sKeys.put("layout/item_simpleperson_0", com.qualetec.mineza.R.layout.item_simpleperson);
      sKeys.put("layout/item_site_0", com.qualetec.mineza.R.layout.item_site);
      sKeys.put("layout/item_site_terms_0", com.qualetec.mineza.R.layout.item_site_terms);
      sKeys.put("layout/item_site_terms_edit_0", com.qualetec.mineza.R.layout.item_site_terms_edit);
      sKeys.put("layout/item_sort_header_option_0", com.qualetec.mineza.R.layout.item_sort_header_option);
      sKeys.put("layout/item_sort_option_0", com.qualetec.mineza.R.layout.item_sort_option);
      sKeys.put("layout/item_statement_session_detail_list_0", com.qualetec.mineza.R.layout.item_statement_session_detail_list);
      sKeys.put("layout/item_time_zone_0", com.qualetec.mineza.R.layout.item_time_zone);
      sKeys.put("layout/item_uidlabel_filter_list_0", com.qualetec.mineza.R.layout.item_uidlabel_filter_list);
      sKeys.put("layout/item_verb_entity_list_0", com.qualetec.mineza.R.layout.item_verb_entity_list);
      // Final key, bringing the map to 147 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP,
      // one key for each layout in that table, so each layout known to getDataBinder can also be
      // found here by its tag.
      sKeys.put("layout/item_verb_report_edit_0", com.qualetec.mineza.R.layout.item_verb_report_edit);
    }
  }
}
