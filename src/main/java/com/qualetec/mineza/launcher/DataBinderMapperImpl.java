/*
 * Maps data-binding layout ids, layout tag strings and binding-variable ids for the launcher
 * module by overriding DataBinderMapper. The two getDataBinder overloads read
 * INTERNAL_LAYOUT_ID_LOOKUP, getLayoutId reads InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup, a table of 231 variable names keyed 0 to 230. Both layout tables receive no
 * entries, so the overloads return null and getLayoutId returns 0 for every input.
 * collectDependencies returns a fresh list of two other mappers. No instance state is kept; every
 * table is static and filled once when its class initialises.
 */
package com.qualetec.mineza.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local index. SparseIntArray.get returns 0 for an absent key, and nothing
   * is ever put here, so every lookup yields 0; the initial capacity 0 only sizes the backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Nothing to set up per instance, since all lookup tables are static.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Single-view overload: a positive local id would require the view to carry a tag, or a
   * RuntimeException is thrown. Since the lookup gives 0 for any layoutId, for example 7 maps to 0
   * and 0 > 0 is false, the check is skipped and null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids with a positive entry pass; 0 is the SparseIntArray default for missing keys, so it
    // doubles as "not found".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported by throwing rather than by returning null, so callers cannot
      // mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for tagged views, because no binding object is
    // created anywhere in this method.
    return null;
  }

  /**
   * Array overload: only the tag of views[0] is inspected, and the rest of the array is not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking first keeps views[0] from throwing NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one. Both cases return null without touching the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first element stands for the whole group; only the array itself is null-checked, so a
      // null first element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a layout tag string to a layout id, where 0 means unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this explicit check is what sends null straight to 0 without
    // a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a null Integer, which would throw NullPointerException. With
    // the map empty, any tag gives null and therefore 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id back to its name: 1 gives "activeAccount" and 230 gives
   * "yAxisOptions", while 231 or any negative id gives null, because SparseArray.get returns null
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here triggers InnerBrLookup's static initialiser, so the 231 puts run once,
    // on demand, rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and its capacity of 2 matches the two mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first, ahead of the module mapper in com.qualetec.mineza.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualetec.mineza.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own nested class, so the JVM fills it
   * only on first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 231 equals the entry count, ids 0 through 230 with no gaps, so the puts
     * below do not need to grow the backing arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(231);

    static {
      // Names are sorted in ASCII order and paired with consecutive ids, for example "commentText"
      // at 37 before "commentwithperson" at 38 because 'T' sorts before 'w'. Each put appends at
      // the end, and get finds a key by binary search over the sorted ids.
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
      sKeys.put(230, "yAxisOptions");
    }

    /**
     * The private constructor keeps this a pure static holder that is never instantiated.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId; the map is created on first access to this
   * class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * No entries are ever added, so every get returns null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    /**
     * The private constructor prevents instances, as with InnerBrLookup.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
