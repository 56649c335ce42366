/*
 * Gives each of a set of property names its own int, so other code can pass a name as a small
 * number and compare numbers rather than strings. The 231 constants hold the consecutive values 0
 * through 230, with no gap and no repeat. Their order follows the names sorted by character code,
 * so uppercase letters sort before lowercase ones, and the underscore in _all sorts ahead of every
 * lowercase first letter. Nothing here holds state or runs; every member is a compile-time
 * constant that other code reads directly.
 */
package com.qualetec.mineza.launcher;

/**
 * Holds only public static final int fields initialised with literals, which makes each one a
 * constant variable in the Java sense. The compiler copies such a value into every class that
 * reads it, so changing a number here without recompiling those readers leaves them using the old
 * value. The class has no methods and keeps no per-instance data.
 */
public class BR {
    /**
     * Takes 0, the lowest value, and every other field here is positive, so a value of 0 can only
     * mean this field.
     */
    public static final int _all = 0;

    /**
     * Values rise by exactly one per field in declaration order, so each value equals the field's
     * position counting from 0 at the top; activeAccount is second and gets 1.
     */
    public static final int activeAccount = 1;

    public static final int activityEventHandler = 2;

    public static final int adapter = 3;

    public static final int addMode = 4;

    public static final int alreadySelectedOption = 5;

    public static final int attendanceRecordStatusMap = 6;

    public static final int authorName = 7;

    /**
     * Comes before bitmask (9) even though it reads as the same word, because after the shared
     * prefix "bit" the uppercase 'M' (code 77) sorts ahead of the lowercase 'm' (code 109).
     */
    public static final int bitMaskFlags = 8;

    public static final int bitmask = 9;

    public static final int bitmaskFlag = 10;

    public static final int buttonEnabled = 11;

    public static final int buttonText = 12;

    public static final int changePasswordVisibility = 13;

    public static final int chart = 14;

    public static final int clazz = 15;

    public static final int clazzCodeVisible = 16;

    public static final int clazzEndDateError = 17;

    public static final int clazzEnrolment = 18;

    public static final int clazzEnrolmentWithClazz = 19;

    public static final int clazzEnrolmentWithClazzWorkProgress = 20;

    public static final int clazzLocalTimeZone = 21;

    public static final int clazzLog = 22;

    public static final int clazzLogAttendanceRecordWithPerson = 23;

    public static final int clazzLogLocalTime = 24;

    public static final int clazzStartDateError = 25;

    public static final int clazzWork = 26;

    public static final int clazzWorkQuestion = 27;

    public static final int clazzWorkQuestionAndOptions = 28;

    public static final int clazzWorkQuestionAndOptionsWithResponse = 29;

    public static final int clazzWorkQuestionOption = 30;

    public static final int clazzWorkQuizType = 31;

    public static final int clazzWorkSubmission = 32;

    public static final int clazzWorkWithMetrics = 33;

    public static final int clazzWorkWithSubmission = 34;

    /**
     * Sorting compares whole names character by character, not whole words: code (35) follows
     * clazzWorkWithSubmission (34) because their second characters are 'o' and 'l', and 'l' is
     * lower.
     */
    public static final int code = 35;

    public static final int commentHandler = 36;

    public static final int commentText = 37;

    public static final int commentwithperson = 38;

    public static final int compressionEnabled = 39;

    public static final int conditionOptions = 40;

    public static final int conditionSelectionListener = 41;

    public static final int conditionsErrorText = 42;

    public static final int containerTitle = 43;

    public static final int contentEntry = 44;

    public static final int contentEntryProgress = 45;

    /**
     * Differs from contentEntry (44) only in the case of one letter, yet it is a separate id, and
     * reading one does not stand for the other. contentEntryProgress (45) falls between the two
     * because after the shared prefix the 'E' has a lower code than the 'e'.
     */
    public static final int contententry = 46;

    public static final int coverImage = 47;

    public static final int createAccountVisibility = 48;

    public static final int createNewFilter = 49;

    public static final int createNewText = 50;

    public static final int currentPasswordVisibility = 51;

    public static final int customField = 52;

    public static final int customFieldOptions = 53;

    public static final int customFieldValue = 54;

    public static final int customFieldValueOptions = 55;

    public static final int dataSetSelectionListener = 56;

    public static final int date = 57;

    public static final int dateError = 58;

    public static final int dateRangeMoment = 59;

    public static final int dateRangeMomentSelected = 60;

    public static final int dateRangeOptions = 61;

    public static final int dayOptions = 62;

    public static final int downloadJobItem = 63;

    public static final int dropDownValueOptions = 64;

    public static final int editButtonMode = 65;

    public static final int editMode = 66;

    public static final int editable = 67;

    public static final int emptyStateDrawableId = 68;

    public static final int emptyStateMessage = 69;

    public static final int endDateError = 70;

    public static final int entityName = 71;

    public static final int entityRole = 72;

    public static final int entityType = 73;

    public static final int entityUid = 74;

    public static final int entry = 75;

    public static final int entryWithLanguage = 76;

    public static final int errorText = 77;

    public static final int eventHandler = 78;

    public static final int featuresBitmaskFlags = 79;

    public static final int fieldErrorText = 80;

    public static final int fieldOptions = 81;

    public static final int fieldSelectionListener = 82;

    public static final int fieldsEnabled = 83;

    public static final int fileImportInfoVisibility = 84;

    public static final int filter = 85;

    public static final int filterOptions = 86;

    public static final int fragment = 87;

    public static final int fragmentEventHandler = 88;

    public static final int freeText = 89;

    public static final int freeTextType = 90;

    public static final int fromComment = 91;

    public static final int fromFixedDateMissing = 92;

    public static final int fromTimeError = 93;

    public static final int genderOptions = 94;

    public static final int handler = 95;

    public static final int headingText = 96;

    public static final int hideClazzes = 97;

    public static final int hintText = 98;

    public static final int holiday = 99;

    public static final int holidayCalendar = 100;

    public static final int holidayCalendarVisible = 101;

    /**
     * Completes a run that shows both ordering rules: holidayCalendar (100) comes first,
     * holidayCalendarVisible (101) follows as a longer name with the same prefix, and this
     * all-lowercase variant comes last at 102 because 'c' sorts after 'C'.
     */
    public static final int holidaycalendar = 102;

    public static final int imageViewLifecycleObserver = 103;

    public static final int importErrorColor = 104;

    public static final int importLink = 105;

    public static final int importedMetadata = 106;

    public static final int inviteHandler = 107;

    public static final int isAdmin = 108;

    public static final int isEditVisible = 109;

    public static final int isImportError = 110;

    public static final int isPickerMode = 111;

    public static final int isPortrait = 112;

    public static final int itemListener = 113;

    public static final int langListVisible = 114;

    public static final int langNameError = 115;

    public static final int language = 116;

    public static final int languageError = 117;

    public static final int learnerGroupMember = 118;

    public static final int leavingReason = 119;

    public static final int licenceOptions = 120;

    public static final int link = 121;

    public static final int linkError = 122;

    public static final int loading = 123;

    public static final int loadingStatus = 124;

    public static final int locallyAvailable = 125;

    public static final int logoutBtnVisibility = 126;

    /**
     * Starts a run of five names, each an 'm' followed by an uppercase letter, holding 127 to 131.
     * The run sits after logoutBtnVisibility (126) and before noneType (132), ordered among itself
     * by the uppercase second letter: A, E, F, H, P.
     */
    public static final int mActivity = 127;

    public static final int mEventHandler = 128;

    public static final int mFragment = 129;

    public static final int mHandler = 130;

    /**
     * Takes 131, while presenter further down takes 148; the two names are unrelated ids, and code
     * that listens for one value does not see the other.
     */
    public static final int mPresenter = 131;

    public static final int noneType = 132;

    public static final int onClickNew = 133;

    public static final int onClickSort = 134;

    public static final int onListFilterOptionSelected = 135;

    public static final int option = 136;

    public static final int optionsVisibility = 137;

    public static final int outline = 138;

    public static final int pagedListAdapter = 139;

    public static final int password = 140;

    public static final int person = 141;

    public static final int personGroup = 142;

    public static final int personImageAdapter = 143;

    public static final int personPicture = 144;

    public static final int personPictureUri = 145;

    public static final int personUid = 146;

    public static final int personWithEnrolmentDetails = 147;

    /**
     * Here the lowercase 'p' places presenter after personWithEnrolmentDetails (147), because 'r'
     * sorts after 'e' at the second character.
     */
    public static final int presenter = 148;

    public static final int primaryText = 149;

    public static final int profileBtnVisibility = 150;

    public static final int publicComment = 151;

    public static final int questionTypeList = 152;

    public static final int questionTypeSelectionListener = 153;

    public static final int questionsVisibility = 154;

    public static final int quizType = 155;

    public static final int reasonLeavingVisible = 156;

    public static final int reasonTitleError = 157;

    public static final int registrationMode = 158;

    public static final int relToOptions = 159;

    public static final int relUnitOption = 160;

    public static final int report = 161;

    public static final int reportFilter = 162;

    public static final int reportTemplate = 163;

    public static final int role = 164;

    public static final int roleOptions = 165;

    public static final int roleSelectedError = 166;

    public static final int rolesVisible = 167;

    public static final int saveAsTemplateVisible = 168;

    public static final int schedule = 169;

    public static final int school = 170;

    public static final int schoolCodeVisible = 171;

    public static final int schoolMember = 172;

    public static final int schoolWithHolidayCalendar = 173;

    public static final int secondaryText = 174;

    public static final int selectListener = 175;

    public static final int selectablePagedListAdapter = 176;

    public static final int selectedFilterOption = 177;

    public static final int selectedStorageIndex = 178;

    public static final int series = 179;

    public static final int showButton = 180;

    public static final int showDeleteButton = 181;

    public static final int showEdit = 182;

    public static final int showMetrics = 183;

    public static final int showNext = 184;

    public static final int showProgress = 185;

    public static final int showVideoPreview = 186;

    public static final int showWebPreview = 187;

    public static final int site = 188;

    public static final int siteLink = 189;

    public static final int siteTerms = 190;

    public static final int siteTermsWithLanguage = 191;

    public static final int sortListener = 192;

    public static final int sortOption = 193;

    /**
     * Is distinct from clazzStartDateError (25), just as endDateError (70) is distinct from
     * clazzEndDateError (17). Names that share a suffix still each get their own id, so a value
     * set under one is not read under the other.
     */
    public static final int startDateError = 194;

    public static final int statement = 195;

    public static final int statusOptions = 196;

    public static final int statusSelectorListener = 197;

    public static final int storageOptions = 198;

    public static final int subgroupOptions = 199;

    public static final int subgroupSelectionListener = 200;

    public static final int tableId = 201;

    public static final int time = 202;

    public static final int timeError = 203;

    public static final int timeZone = 204;

    public static final int titleErrorEnabled = 205;

    public static final int titleErrorText = 206;

    public static final int toComment = 207;

    public static final int toFixedDateMissing = 208;

    public static final int toRelativeDateInvalid = 209;

    public static final int toTimeError = 210;

    public static final int translationVisibility = 211;

    public static final int typeOptions = 212;

    public static final int typeSelectionListener = 213;

    public static final int uidAndLabel = 214;

    public static final int umaccount = 215;

    public static final int url = 216;

    public static final int username = 217;

    public static final int valuesErrorText = 218;

    public static final int valuesSelectionListener = 219;

    public static final int verbEntity = 220;

    public static final int versionInfo = 221;

    public static final int versionText = 222;

    public static final int videoPreviewVisibility = 223;

    public static final int visualTypeOptions = 224;

    public static final int visualTypeSelectionListener = 225;

    public static final int workspaceSettingsVisible = 226;

    public static final int workspaceTerms = 227;

    /**
     * The leading lowercase 'x' and 'y' keep these axis names at the very end of the sort, after
     * workspaceTerms (227).
     */
    public static final int xAxisOptions = 228;

    public static final int xAxisSelectionListener = 229;

    /**
     * Holds the highest value, 230, making 231 constants in all. Inserting a new name in sorted
     * order would shift every later name up by one, for example this field to 231. Because readers
     * hold copied values, every class that uses these ids would then have to be rebuilt at the
     * same time.
     */
    public static final int yAxisOptions = 230;
}
