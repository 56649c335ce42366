/*
 * Drives the report screens inside a Robolectric-built MainActivity against the app database,
 * following a report from list to detail, editing, export and saving. setUp seeds two people of
 * different genders and four statements at known ages and durations. It then signs in as the
 * female owner and clears FileProvider's static path cache. Every test depends on that data: chart
 * values such as 500 and 1000 come from these statements, filtered by the series, filters and date
 * range of a report built in savedReport or through the edit screens. The helpers idle the main
 * looper, wait for the expected fragment and lay out recycler rows so their bindings can be read
 * and clicked.
 */
package com.mineza.port.android.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.StrictMode
import android.os.strictmode.Violation
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.PersonConstants.GENDER_FEMALE
import com.mineza.core.controller.PersonConstants.GENDER_MALE
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.Moment
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.UmAccount
import com.mineza.lib.db.entities.VerbEntity
import com.mineza.lib.db.entities.XLangMapEntry
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemReportChartHeaderBinding
import com.qualetec.mineza.databinding.ItemReportEditFilterBinding
import com.qualetec.mineza.databinding.ItemReportListBinding
import com.qualetec.mineza.databinding.ItemReportStatementListBinding
import com.qualetec.mineza.databinding.ItemReportTemplateListBinding
import com.qualetec.mineza.databinding.ItemUidlabelFilterListBinding
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The report screens as the program opens them in MainActivity, on the app's database: list, templates,
 * detail (chart, statements, export, dashboard, template), edit with series, filters and a date range.
 */
@RunWith(RobolectricTestRunner::class)
class ReportScreensTest {

    /**
     * Database that the injector hands out for the first account; reports and statements are read
     * and written through it.
     */
    private lateinit var db: UmAppDatabase

    private lateinit var activity: MainActivity

    /**
     * Uid of the female person who owns every report saved here and under whose account the
     * activity runs.
     */
    private var ownerUid = 0L

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000, used to age the seeded statements.
     */
    private val day = 24L * 60 * 60 * 1000

    @Before
    fun setUp() {
        // the account whose site's database the screens use (signed in again with the owner's uid below)
        RuntimeEnvironment.getApplication().accountManager().addAndActivate(UmAccount().apply { username = "ada"; endpointUrl = "http://localhost/" })
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        val now = System.currentTimeMillis()
        io {
            // The two people differ by gender so that gender filters and the gender x-axis have
            // two groups to separate.
            ownerUid = db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Owner"; gender = GENDER_FEMALE })
            val male = db.personDao.insert(Person().apply { firstNames = "Bo"; lastName = "Male"; gender = GENDER_MALE })
            // Within last week the owner has 500 (three days ago, with a result) and 1000 (now),
            // and the other person has 2000 now; the 9000 from 40 days ago falls outside every
            // short range used here.
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = ownerUid; timestamp = now - 3 * day; resultDuration = 500; resultSuccess = 2 })
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = ownerUid; timestamp = now; resultDuration = 1000 })
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = male; timestamp = now; resultDuration = 2000 })
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = male; timestamp = now - 40 * day; resultDuration = 9000 })
        }
        // Signed in again with the owner's uid before the activity is built, so its screens act
        // for the owner.
        RuntimeEnvironment.getApplication().accountManager()
            .addAndActivate(UmAccount().apply { personUid = ownerUid; username = "ada"; endpointUrl = "http://localhost/" })
        // The cache clear after this is done via reflection because sCache is private; it is typed
        // only as a map of unknown types, so clearing is the only use made of it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // FileProvider keeps the folders it shares from in a static cache: each test's app has folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        // Closing after each test keeps the next setUp from reusing an open database.
        db.close()
    }

    private fun screen(): Fragment? {
        // Runs queued main-thread work, such as fragment transactions, before reading which
        // fragment is shown.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
    }

    private inline fun <reified F : Fragment> waitForScreen(): F {
        // Both the type and the resumed state are checked, so a fragment still starting or being
        // replaced is not returned.
        waitFor(F::class.java.simpleName) { screen() is F && screen()!!.isResumed }
        return screen() as F
    }

    private fun clickMenu(id: Int) {
        // Idling after the click lets the navigation the menu item starts take place before the
        // caller looks for the next screen.
        shadowOf(activity).clickMenuItem(id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> row(list: RecyclerView, position: Int): B {
        // Without a size and a layout pass the RecyclerView creates no child views; at 1000 × 4000
        // px all rows in these tests are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // The position is a child index, which matches the adapter position only while the list is
        // unscrolled, as it is here.
        return DataBindingUtil.getBinding<B>(list.getChildAt(position)) as B
    }

    private fun rowCount(list: RecyclerView) = list.adapter?.itemCount ?: 0

    private fun savedReport(title: String, filters: List<ReportFilter> = listOf(),
                            block: ReportWithSeriesWithFilters.() -> Unit = {}) = io {
        db.reportDao.insert(ReportWithSeriesWithFilters().apply {
            reportTitle = title
            reportOwnerUid = ownerUid
            xAxis = Report.DAY
            reportDateRangeSelection = Report.LAST_WEEK_DATE
            reportSeriesWithFiltersList = listOf(ReportSeries().apply {
                // Series uid 1 is the uid that filters refer to through reportFilterSeriesUid.
                reportSeriesUid = 1
                reportSeriesYAxis = ReportSeries.TOTAL_DURATION
                reportSeriesFilters = filters
            })
        }.apply(block).toReport())
    }

    /** Opens the one saved report from the menu's report list; its chart header once the chart is there. */
    private fun openSavedReport(): ItemReportChartHeaderBinding {
        clickMenu(R.id.report_menu_open)
        val list = waitForScreen<ReportListFragment>().binding!!.fragmentListRecyclerview
        // Exactly one row is expected, so callers must have saved a single report.
        waitFor("the report") { rowCount(list) == 1 }
        row<ItemReportListBinding>(list, 0).root.performClick()
        val detail = waitForScreen<ReportDetailFragment>()
        waitFor("the chart") { detail.chartData != null }
        // Row 0 of the detail list is the chart header; the statement rows follow it.
        return row(detail.binding!!.fragmentDetailReportList, 0)
    }

    /** Starts a new report from the blank template, as the menu's report list does. */
    private fun newReport(): ReportEditFragment {
        clickMenu(R.id.report_menu_open)
        waitForScreen<ReportListFragment>()
        clickMenu(R.id.report_menu_add)
        val templates = waitForScreen<ReportTemplateListFragment>().binding!!.fragmentListRecyclerview
        // With no templates saved, the only template row is the blank one.
        waitFor("the blank template") { rowCount(templates) == 1 }
        row<ItemReportTemplateListBinding>(templates, 0).root.performClick()
        val edit = waitForScreen<ReportEditFragment>()
        // The edit screen loads the template's report asynchronously, so the caller receives it
        // only once report is set.
        waitFor("the template's report") { edit.report != null }
        return edit
    }

    /** Picks an option of a drop-down as the user does. */
    private fun choose(view: IdOptionAutoCompleteTextView, optionId: Int) {
        // Finds the option's position in the drop-down from its id.
        val position = view.dropDownOptions.indexOfFirst { it.optionId == optionId }
        // Calls the drop-down's item listener with that position, as a tap on that row would.
        view.onItemClickListener.onItemClick(null, view, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsReportsAndTemplatesAndOpensThem() {
        savedReport("Weekly time")
        clickMenu(R.id.report_menu_open)
        val list = waitForScreen<ReportListFragment>()
        val recycler = list.binding!!.fragmentListRecyclerview
        waitFor("the report") { rowCount(recycler) == 1 }
        val reportRow = row<ItemReportListBinding>(recycler, 0)
        // The row shows the report's title and the y-axis label of its first series.
        assertEquals("Weekly time", reportRow.reportTitle.text.toString())
        assertEquals("Total duration", reportRow.chartYlabel.text.toString())
        // The row's small chart is drawn only after its data loads, hence the wait.
        waitFor("the row's chart") { reportRow.listReportChart.series.isNotEmpty() }

        reportRow.root.performClick()
        waitForScreen<ReportDetailFragment>()

        // Back returns to the report list, where the add menu opens the templates.
        activity.goBack()
        waitForScreen<ReportListFragment>()
        clickMenu(R.id.report_menu_add)
        val templates = waitForScreen<ReportTemplateListFragment>().binding!!.fragmentListRecyclerview
        waitFor("the blank template") { rowCount(templates) == 1 }
        val templateRow = row<ItemReportTemplateListBinding>(templates, 0)
        assertEquals("Blank report", templateRow.reportTemplateTitle.text.toString())
        templateRow.root.performClick()
        val edit = waitForScreen<ReportEditFragment>()
        waitFor("the template's series") { edit.report?.reportSeriesWithFiltersList?.size == 1 }
        // A report opened from a template is new, with uid 0 until saved.
        assertEquals(0L, edit.report!!.reportUid)
    }

    @Test
    fun detailShowsTheChartAndStatementsOfTheReportsSeriesFiltersAndDateRange() {
        val uid = savedReport("Women", listOf(ReportFilter().apply {
            reportFilterField = ReportFilter.FIELD_PERSON_GENDER
            reportFilterCondition = ReportFilter.CONDITION_IS
            // With this gender filter, the test expects only the owner's statements to be
            // included.
            reportFilterDropDownValue = 1
        }))
        // Opened by uid directly rather than through the list.
        activity.open(ReportDetailFragment(), mapOf(ReportDetailFragment.ARG_ENTITY_UID to uid.toString()))
        val recycler = waitForScreen<ReportDetailFragment>().binding!!.fragmentDetailReportList
        // the woman's statements of the last week, by day; the man's and older ones are left out
        waitFor("two statements") { rowCount(recycler) == 3 }
        val header = row<ItemReportChartHeaderBinding>(recycler, 0)
        // Last week by day leaves the owner's two statements on separate days: 500 three days ago
        // and 1000 today.
        assertArrayEquals(floatArrayOf(500f, 1000f), header.chartView.series.single().values, 0f)
        val newest = row<ItemReportStatementListBinding>(recycler, 1)
        assertEquals("Ada Owner", newest.xapiPerson.text.toString())
        // Row 2 is the older statement, which is the one with a result recorded.
        assertEquals("Success", row<ItemReportStatementListBinding>(recycler, 2).xapiResult.text.toString())

        header.exportButton.performClick()
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        // The export writes the CSV named after the title to external files storage, or to
        // internal files when that is unavailable.
        val csv = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "Women.csv").readText()
        // The other person's 2000 must be absent, because the gender filter applies to the export
        // as well.
        assertTrue(csv, csv.contains("500.0") && csv.contains("1000.0") && !csv.contains("2000"))

        header.templateButton.performClick()
        // Save as template is expected to add one report to the list queried with true.
        waitFor("the template") { io { db.reportDao.findAllActiveReportList(true) }.size == 1 }
    }

    @Test
    fun buildsAReportFromSeriesFiltersAndADateRangeAndAddsItToTheDashboard() {
        // Opened with no arguments, so the screen starts a new report.
        activity.open(ReportEditFragment(), mapOf())
        var edit = waitForScreen<ReportEditFragment>()
        waitFor("the new report") { edit.report != null }

        // no title: the title shows its error and nothing is shown
        clickMenu(R.id.report_menu_save)
        // Saving without a title only marks the title field; the screen stays.
        assertEquals("This field is required", edit.binding!!.fragmentReportEditTitleLayout.error.toString())

        edit.binding!!.fragmentReportEditTitle.setText("Men")
        edit.binding!!.activityEditReportSeriesAddLayout.root.performClick()
        // Adding a series gives the edit list its first row.
        waitFor("the series") { rowCount(edit.binding!!.activityReportEditSeriesList) == 1 }

        // a filter: gender is male; Done with no value first shows the values' error
        val seriesRow = row<com.qualetec.mineza.databinding.ItemReportEditSeriesBinding>(
            edit.binding!!.activityReportEditSeriesList, 0)
        seriesRow.itemEditReportFilterAddLayout.root.performClick()
        val filterEdit = waitForScreen<ReportFilterEditFragment>()
        // The hints are checked in the order the dialog lays out its inputs.
        assertEquals(listOf("Field", "Condition", "Value", "Value", "From", "To"), with(filterEdit.binding!!) { listOf(
            fragmentReportFilterEditDialogFieldTextinputlayout, fragmentReportFilterEditDialogConditionTextinputlayout,
            fragmentReportFilterEditDialogValuesDropdownTextinputlayout, fragmentReportFilterEditDialogValuesNumberTextinputlayout,
            fragmentReportFilterEditDialogValuesBetweenXTextinputlayout, fragmentReportFilterEditDialogValuesBetweenYTextinputlayout) }
            .map { it.hint.toString() })
        waitFor("the fields") { filterEdit.binding!!.fragmentReportFilterEditDialogFieldText.dropDownOptions.isNotEmpty() }
        choose(filterEdit.binding!!.fragmentReportFilterEditDialogFieldText, ReportFilter.FIELD_PERSON_GENDER)
        choose(filterEdit.binding!!.fragmentReportFilterEditDialogConditionText, ReportFilter.CONDITION_IS)
        clickMenu(R.id.report_menu_save)
        // With field and condition chosen but no value, saving marks the values drop-down as
        // required.
        assertEquals("This field is required",
            filterEdit.binding!!.fragmentReportFilterEditDialogValuesDropdownTextinputlayout.error.toString())
        // Option id 2 is the value the filter row below labels as Male.
        choose(filterEdit.binding!!.fragmentReportFilterEditDialogValuesText, 2)
        clickMenu(R.id.report_menu_save)
        edit = waitForScreen()
        val filterRows = row<com.qualetec.mineza.databinding.ItemReportEditSeriesBinding>(edit.binding!!.activityReportEditSeriesList, 0)
            .itemReportEditFilterList
        waitFor("the filter row") { rowCount(filterRows) == 1 }
        // The row's text has padding, hence trim.
        assertEquals("Gender Is Male", row<ItemReportEditFilterBinding>(filterRows, 0).itemClazzSimpleLine1Text.text.toString().trim())

        // its own date range: from 5 days before today to today
        choose(edit.binding!!.fragmentEditReportDialogDaterangeText, Report.NEW_CUSTOM_RANGE_DATE)
        // Choosing the custom range opens the date range screen.
        val dateRange = waitForScreen<DateRangeFragment>()
        dateRange.binding!!.dateRangeFromRadioRelativeDate.performClick()
        dateRange.binding!!.dateRangeToRadioRelativeDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With both ends relative, a count of 5 on the start gives an offset of −5 from today.
        dateRange.binding!!.fragmentDateRangeFromDateRangeEditText.setText("5")
        clickMenu(R.id.report_menu_save)
        edit = waitForScreen()
        assertEquals(Report.NEW_CUSTOM_RANGE_DATE, edit.report!!.reportDateRangeSelection)
        // The custom range is stored on the report as a relative offset from today.
        assertEquals(-5, edit.report!!.fromRelOffSet)

        clickMenu(R.id.report_menu_save)
        val preview = waitForScreen<ReportDetailFragment>().binding!!.fragmentDetailReportList
        // The header plus one statement: over the last five days only the male's 2000 from today
        // passes the filter.
        waitFor("the man's statement") { rowCount(preview) == 2 }
        val header = row<ItemReportChartHeaderBinding>(preview, 0)
        assertArrayEquals(floatArrayOf(2000f), header.chartView.series.single().values, 0f)
        header.previewAddToDashboardButton.performClick()
        waitForScreen<ReportListFragment>()
        // The dashboard list is queried with false; single fails unless exactly one report was
        // saved.
        val saved = io { db.reportDao.findAllActiveReportList(false) }.single()!!
        assertEquals(ownerUid, saved.reportOwnerUid)
        val series = ReportWithSeriesWithFilters(saved).reportSeriesWithFiltersList!!.single()
        // The filter keeps the value chosen from the drop-down.
        assertEquals(2, series.reportSeriesFilters!!.single().reportFilterDropDownValue)
        // Adding to the dashboard must not create a template.
        assertNull(io { db.reportDao.findAllActiveReportList(true) }.firstOrNull())
    }

    @Test
    fun groupsDaysInTheDevicesTimeZone() {
        val zone = TimeZone.getDefault()
        // Changing the default zone affects the rest of the JVM, so the finally block restores it.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // 21:00 in New York two days ago is the next day in UTC
            val evening = Calendar.getInstance().apply {
                // Set after the zone change, so this calendar works in New York time.
                add(Calendar.DAY_OF_YEAR, -2)
                set(Calendar.HOUR_OF_DAY, 21)
            }
            io { db.statementDao.insert(StatementEntity().apply {
                statementPersonUid = ownerUid; timestamp = evening.timeInMillis; resultDuration = 7 }) }
            savedReport("Evening")
            val chart = openSavedReport().chartView
            // The label is looked up by the day formatted in the default zone, which the chart is
            // expected to use.
            val day = chart.labels.indexOf(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(evening.time))
            // The day's value is 7 only if the statement is grouped into its New York date rather
            // than its UTC one.
            assertEquals(7f, chart.series.single().values[day], 0f)
        } finally {
            // Restored even when an assertion fails, so later tests run in the original zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun drawsEverySeriesInItsOwnColourWithBarsAsBars() {
        savedReport("Two series") {
            // Appends a second series to the default one; its uid 2 differs from the first's.
            reportSeriesWithFiltersList = reportSeriesWithFiltersList!! + ReportSeries().apply {
                reportSeriesUid = 2
                reportSeriesYAxis = ReportSeries.INTERACTIONS_RECORDED
                reportSeriesVisualType = ReportSeries.BAR_CHART
            }
        }
        val series = openSavedReport().chartView.series
        // The default series is drawn as a line; the one marked as a bar chart has bars.
        assertEquals(listOf(false, true), series.map { it.bars })
        assertNotEquals(series[0].color, series[1].color)
        // Total duration over last week by day: 500 three days ago, and 1000 + 2000 = 3000 today.
        assertArrayEquals(floatArrayOf(500f, 3000f), series[0].values, 0f)
        // Interactions counted on the same days: one statement three days ago and two today.
        assertArrayEquals(floatArrayOf(1f, 2f), series[1].values, 0f)
    }

    @Test
    fun namesGendersAndContentEntriesInTheChartAndTheCsv() {
        val entryUid = io { db.contentEntryDao.insert(ContentEntry().apply { title = "Fractions" }) }
        io { db.statementDao.insert(StatementEntity().apply { statementPersonUid = ownerUid
            statementContentEntryUid = entryUid; timestamp = System.currentTimeMillis(); resultDuration = 5 }) }
        savedReport("By gender") {
            // Grouping by gender gives one label per gender, and the subgroup splits each gender's
            // value by content entry.
            xAxis = Report.GENDER
            reportSeriesWithFiltersList!!.single().reportSeriesSubGroup = Report.CONTENT_ENTRY
        }
        val header = openSavedReport()
        // Labels are the two genders, named instead of shown as numbers.
        assertEquals(listOf("Female", "Male"), header.chartView.labels)
        assertTrue(header.chartView.series.any { it.name == "Fractions" })
        header.exportButton.performClick()
        // The title's space is written as an underscore in the CSV file name.
        val csv = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "By_gender.csv").readText()
        // The CSV row quotes the names and carries the 5 ms of the statement linked to the content
        // entry.
        assertTrue(csv, csv.contains("\"Female\",\"Fractions\",5.0") && csv.contains("\"Male\""))
    }

    /** The fields of a CSV line: a field in quotes may hold commas and doubled quotes; a lone quote in it is refused. */
    private fun csvFields(line: String): List<String> {
        // Each field is added in turn, and i is the start of the next field.
        val fields = mutableListOf<String>()
        var i = 0
        // Uses <= rather than <, so a line ending in a comma yields a last empty field and an
        // empty line yields one empty field.
        while (i <= line.length) {
            if (line.startsWith("\"", i)) {
                val field = StringBuilder()
                // The quote that ends or continues the quoted field; the search starts after the
                // opening quote, so close is never 0.
                var close = line.indexOf('"', i + 1)
                // A doubled quote stands for one quote: the text up to and including the first of
                // the pair is kept and the search continues after the pair.
                while (line.startsWith("\"\"", close)) {
                    // Worked example: for "a""b",c the first pass appends a and one quote, and the
                    // next close is the quote after b, giving the field a"b.
                    field.append(line, i + 1, close + 1)
                    i = close + 1
                    close = line.indexOf('"', i + 1)
                }
                // When no closing quote exists, indexOf returns −1, startsWith at −1 is false, and
                // this assertion fails.
                assertTrue("unclosed quote in $line", close > 0)
                fields += field.append(line, i + 1, close).toString()
                i = close + 1
                // A lone quote inside a quoted field ends it early, so the next character is not a
                // comma and the line is refused here.
                assertTrue("text after a quoted field in $line", i == line.length || line[i] == ',')
            } else {
                // An unquoted field runs to the next comma or to the end of the line.
                val end = line.indexOf(',', i).let { if (it < 0) line.length else it }
                fields += line.substring(i, end)
                i = end
            }
            // Steps over the comma that ended the field.
            i++
        }
        return fields
    }

    @Test
    fun csvOfASeriesTitleWithQuotesReadsBack() {
        // The name holds a comma and quotes, so the CSV must quote it and double its inner quotes.
        savedReport("Levels") { reportSeriesWithFiltersList!!.single().reportSeriesName = "Reading, \"Level 2\"" }
        openSavedReport().exportButton.performClick()
        val lines = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "Levels.csv").readLines()
        val rows = lines.drop(1).map { csvFields(it) }
        // Each row must parse into exactly four fields with the name intact, which fails if the
        // comma or the quotes were not escaped.
        assertTrue(lines.toString(), rows.isNotEmpty() && rows.all { it.size == 4 && it[0] == "Reading, \"Level 2\"" })
    }

    @Test
    fun exportSharesTheCsvThroughAContentUriThatOtherAppsMayRead() {
        // as Android does for apps targeting 7 and later, where a file:// URI leaving the app throws
        val exposed = mutableListOf<Violation>()
        // Runnable::run as the executor calls the listener on the exporting thread, so violations
        // are collected before the policy is reset.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyListener(Runnable::run) { exposed += it }.build())
        try {
            savedReport("Shared")
            openSavedReport().exportButton.performClick()
        } finally {
            // Reset in finally so the policy does not apply to later tests.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
        }
        // No file URI left the app during the export.
        assertEquals(listOf<Violation>(), exposed)
        // The chooser wraps the share intent in EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The read permission grant lets the receiving app open the content URI.
        assertTrue(shared.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the provider finds the CSV by that URI
        activity.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Shared.csv", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            // The size reported by the provider must equal the length of the CSV file on disk.
            assertEquals(File(activity.getExternalFilesDir(null) ?: activity.filesDir, "Shared.csv").length(),
                it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun addingToTheDashboardReturnsToTheListAndAddsOnce() {
        // Started from the menu's list through the template list, as a user does.
        val edit = newReport()
        edit.binding!!.fragmentReportEditTitle.setText("Mine")
        clickMenu(R.id.report_menu_save)
        val preview = waitForScreen<ReportDetailFragment>()
        waitFor("the preview's chart") { preview.chartData != null }
        row<ItemReportChartHeaderBinding>(preview.binding!!.fragmentDetailReportList, 0)
            .previewAddToDashboardButton.performClick()
        // the list opened from the menu, the only screen on the back stack
        waitFor("the list it was started from") {
            // Only the list remains on the back stack, so the edit and preview screens were both
            // removed.
            screen() is ReportListFragment && activity.supportFragmentManager.backStackEntryCount == 1
        }
        activity.goBack()
        // Back must not reopen the preview.
        assertTrue(screen() !is ReportDetailFragment)
        // The save happens once, with one report in the dashboard list.
        assertEquals(1, io { db.reportDao.findAllActiveReportList(false) }.size)
    }

    @Test
    fun labelsYAxisVerbFilterWeeksButtonsHeadersAndDateRangeChoices() {
        val verbUid = io { db.verbDao.insert(VerbEntity().apply { urlId = "http://example.org/verbs/answered" }) }
        // A language map entry gives the verb its display name, used in the filter row.
        io { db.xLangMapEntryDao.insert(XLangMapEntry(verbLangMapUid = verbUid, valueLangMap = "Answered")) }
        savedReport("Verbs", listOf(ReportFilter().apply {
            // Ties the filter to the default series, which has uid 1.
            reportFilterSeriesUid = 1
            reportFilterField = ReportFilter.FIELD_VERB
            reportFilterCondition = ReportFilter.CONDITION_IN_LIST
            // The filter's value holds the verb's uid as text.
            reportFilterValue = verbUid.toString()
        }))
        val header = openSavedReport()
        // The header's button and statement column headings, in order.
        assertEquals(listOf("Save as template", "Person", "Verb", "Result", "Date"), listOf(header.templateButton,
            header.xapiPersonHeader, header.xapiVerbHeader, header.xapiResultHeader, header.xapiWhenHeader)
            .map { it.text.toString() })

        clickMenu(R.id.report_menu_edit)
        val edit = waitForScreen<ReportEditFragment>()
        waitFor("the report") { rowCount(edit.binding!!.activityReportEditSeriesList) == 1 }
        val seriesRow = row<com.qualetec.mineza.databinding.ItemReportEditSeriesBinding>(
            edit.binding!!.activityReportEditSeriesList, 0)
        assertEquals("Total duration", seriesRow.itemEditReportDialogYaxisText.text.toString())
        assertEquals("Filters", seriesRow.itemReportEditHeaderFilter.text.toString())
        // The x-axis choices, in the order the drop-down lists them.
        assertEquals(listOf("Day", "Week", "Month", "Content", "Gender"),
            edit.binding!!.fragmentEditReportDialogXaxisText.dropDownOptions.map { it.description })
        // Only the first four date range choices are compared.
        assertEquals(listOf("Last week", "Last two weeks", "Last month", "Last three months"),
            edit.binding!!.fragmentEditReportDialogDaterangeText.dropDownOptions.map { it.description }.take(4))
        // The row names the verb by its language map entry rather than its URL.
        assertEquals("Verb Is one of Answered", row<ItemReportEditFilterBinding>(seriesRow.itemReportEditFilterList, 0)
            .itemClazzSimpleLine1Text.text.toString().trim())
        // The remove icon must have been laid out with a width, not collapsed.
        assertTrue(row<ItemReportEditFilterBinding>(seriesRow.itemReportEditFilterList, 0).itemClazzSimpleSecondaryMenuImageview.width > 0)

        // a range from a week before today to today
        choose(edit.binding!!.fragmentEditReportDialogDaterangeText, Report.NEW_CUSTOM_RANGE_DATE)
        val dateRange = waitForScreen<DateRangeFragment>().binding!!
        assertEquals(listOf("Fixed date", "Relative date", "Fixed date", "Relative date"),
            listOf(dateRange.dateRangeFromRadioFixedDate, dateRange.dateRangeFromRadioRelativeDate,
                dateRange.dateRangeToRadioFixedDate, dateRange.dateRangeToRadioRelativeDate).map { it.text.toString() })
        assertEquals(listOf("Date", "Date", "Duration", "Time period").let { it + it }, with(dateRange) { listOf(
            fragmentDateRangeFixedDateFromDateTextInputLayout, fragmentDateRangeRelativeDateFromDateRelTextInputLayout,
            fragmentDateRangeFromDateRangeInputLayout, fragmentDateRangeRelativeDateFromDateRelUnitTextInputLayout,
            fragmentDateRangeFixedDateToDateTextInputLayout, fragmentDateRangeRelativeDateToDateRelTextInputLayout,
            fragmentDateRangeToDateRangeInputLayout, fragmentDateRangeRelativeDateToDateRelUnitTextInputLayout) }.map { it.hint.toString() })
        dateRange.dateRangeFromRadioRelativeDate.performClick()
        dateRange.dateRangeToRadioRelativeDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // each relative moment reads "Today - <count> <unit>": the text before the count
        val column = dateRange.fragmentDateRangeFromDateRangeInputLayout.parent as ViewGroup
        // Each relative count is preceded in its column by a minus sign, the view just before it.
        assertEquals(listOf("-", "-"), listOf(dateRange.fragmentDateRangeFromDateRangeInputLayout, dateRange.fragmentDateRangeToDateRangeInputLayout)
            .map { (column.getChildAt(column.indexOfChild(it) - 1) as TextView).text.toString() })
        // Weeks as the unit with a count of 1 gives a start of one week before today.
        choose(dateRange.fragmentDateRangeRelativeDateFromDateRelUnitTextView, Moment.WEEKS_REL_UNIT)
        dateRange.fragmentDateRangeFromDateRangeEditText.setText("1")
        clickMenu(R.id.report_menu_save)
        // The edit screen describes the chosen range in words.
        assertEquals("1 week ago - Today",
            waitForScreen<ReportEditFragment>().binding!!.fragmentEditReportDialogDaterangeText.text.toString())

        // the verb filter opens with its verb, which has its remove icon
        row<ItemReportEditFilterBinding>(row<com.qualetec.mineza.databinding.ItemReportEditSeriesBinding>(
            waitForScreen<ReportEditFragment>().binding!!.activityReportEditSeriesList, 0).itemReportEditFilterList, 0).itemClazzSimpleLine1Text.performClick()
        // Tapping the filter row reopens it, listing its chosen verbs.
        val verbs = waitForScreen<ReportFilterEditFragment>().binding!!.itemFilterRv
        waitFor("the verb") { rowCount(verbs) == 1 }
        // The listed verb shows its remove icon.
        assertTrue(row<ItemUidlabelFilterListBinding>(verbs, 0).itemClazzSimpleSecondaryMenuImageview.width > 0)
    }

    @Test
    fun backingOutOfTheDateRangeKeepsTheRangeChosenBefore() {
        val edit = newReport()
        choose(edit.binding!!.fragmentEditReportDialogDaterangeText, Report.NEW_CUSTOM_RANGE_DATE)
        waitForScreen<DateRangeFragment>()
        // Leaving the date range screen without saving must not apply a custom range.
        activity.goBack()
        val back = waitForScreen<ReportEditFragment>()
        // The blank template's last-week choice is kept, in the stored value and in the drop-down
        // text.
        assertEquals(Report.LAST_WEEK_DATE, back.report!!.reportDateRangeSelection)
        assertEquals(activity.getString(R.string.last_week_date_range),
            back.binding!!.fragmentEditReportDialogDaterangeText.text.toString())
    }
}
