package com.mineza.port.android.view

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.UmAccount
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemReportChartHeaderBinding
import com.qualetec.mineza.databinding.ItemReportEditFilterBinding
import com.qualetec.mineza.databinding.ItemReportListBinding
import com.qualetec.mineza.databinding.ItemReportStatementListBinding
import com.qualetec.mineza.databinding.ItemReportTemplateListBinding
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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

/**
 * The report screens as the program opens them in MainActivity, on the app's database: list, templates,
 * detail (chart, statements, export, dashboard, template), edit with series, filters and a date range.
 */
@RunWith(RobolectricTestRunner::class)
class ReportScreensTest {

    private lateinit var db: UmAppDatabase

    private lateinit var activity: MainActivity

    private var ownerUid = 0L

    private val day = 24L * 60 * 60 * 1000

    @Before
    fun setUp() {
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        val now = System.currentTimeMillis()
        io {
            ownerUid = db.personDao.insert(Person().apply { firstNames = "Ada"; lastName = "Owner"; gender = 1 })
            val male = db.personDao.insert(Person().apply { firstNames = "Bo"; lastName = "Male"; gender = 2 })
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = ownerUid; timestamp = now - 3 * day; resultDuration = 500; resultSuccess = 2 })
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = ownerUid; timestamp = now; resultDuration = 1000 })
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = male; timestamp = now; resultDuration = 2000 })
            db.statementDao.insert(StatementEntity().apply { statementPersonUid = male; timestamp = now - 40 * day; resultDuration = 9000 })
        }
        RuntimeEnvironment.getApplication().accountManager()
            .addAndActivate(UmAccount().apply { personUid = ownerUid; username = "ada"; endpointUrl = "http://localhost/" })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun screen(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
    }

    private inline fun <reified F : Fragment> waitForScreen(): F {
        waitFor(F::class.java.simpleName) { screen() is F && screen()!!.isResumed }
        return screen() as F
    }

    private fun clickMenu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> row(list: RecyclerView, position: Int): B {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return DataBindingUtil.getBinding<B>(list.getChildAt(position)) as B
    }

    private fun rowCount(list: RecyclerView) = list.adapter?.itemCount ?: 0

    private fun savedReport(title: String, filters: List<ReportFilter> = listOf()) = io {
        db.reportDao.insert(ReportWithSeriesWithFilters().apply {
            reportTitle = title
            reportOwnerUid = ownerUid
            xAxis = Report.DAY
            reportDateRangeSelection = Report.LAST_WEEK_DATE
            reportSeriesWithFiltersList = listOf(ReportSeries().apply {
                reportSeriesUid = 1
                reportSeriesYAxis = ReportSeries.TOTAL_DURATION
                reportSeriesFilters = filters
            })
        }.toReport())
    }

    /** Picks an option of a drop-down as the user does. */
    private fun choose(view: IdOptionAutoCompleteTextView, optionId: Int) {
        val position = view.dropDownOptions.indexOfFirst { it.optionId == optionId }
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
        assertEquals("Weekly time", reportRow.reportTitle.text.toString())
        waitFor("the row's chart") { reportRow.listReportChart.values.isNotEmpty() }

        reportRow.root.performClick()
        waitForScreen<ReportDetailFragment>()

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
        assertEquals(0L, edit.report!!.reportUid)
    }

    @Test
    fun detailShowsTheChartAndStatementsOfTheReportsSeriesFiltersAndDateRange() {
        val uid = savedReport("Women", listOf(ReportFilter().apply {
            reportFilterField = ReportFilter.FIELD_PERSON_GENDER
            reportFilterCondition = ReportFilter.CONDITION_IS
            reportFilterDropDownValue = 1
        }))
        activity.open(ReportDetailFragment(), mapOf(ReportDetailFragment.ARG_ENTITY_UID to uid.toString()))
        val recycler = waitForScreen<ReportDetailFragment>().binding!!.fragmentDetailReportList
        // the woman's statements of the last week, by day; the man's and older ones are left out
        waitFor("two statements") { rowCount(recycler) == 3 }
        val header = row<ItemReportChartHeaderBinding>(recycler, 0)
        assertArrayEquals(floatArrayOf(500f, 1000f), header.chartView.values, 0f)
        val newest = row<ItemReportStatementListBinding>(recycler, 1)
        assertEquals("Ada Owner", newest.xapiPerson.text.toString())
        assertEquals("Success", row<ItemReportStatementListBinding>(recycler, 2).xapiResult.text.toString())

        header.exportButton.performClick()
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        val csv = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "Women.csv").readText()
        assertTrue(csv, csv.contains("500.0") && csv.contains("1000.0") && !csv.contains("2000"))

        header.templateButton.performClick()
        waitFor("the template") { io { db.reportDao.findAllActiveReportList(true) }.size == 1 }
    }

    @Test
    fun buildsAReportFromSeriesFiltersAndADateRangeAndAddsItToTheDashboard() {
        activity.open(ReportEditFragment(), mapOf())
        var edit = waitForScreen<ReportEditFragment>()
        waitFor("the new report") { edit.report != null }

        // no title: the title shows its error and nothing is shown
        clickMenu(R.id.report_menu_save)
        assertEquals("Field required prompt", edit.binding!!.fragmentReportEditTitleLayout.error.toString())

        edit.binding!!.fragmentReportEditTitle.setText("Men")
        edit.binding!!.activityEditReportSeriesAddLayout.root.performClick()
        waitFor("the series") { rowCount(edit.binding!!.activityReportEditSeriesList) == 1 }

        // a filter: gender is male; Done with no value first shows the values' error
        val seriesRow = row<com.qualetec.mineza.databinding.ItemReportEditSeriesBinding>(edit.binding!!.activityReportEditSeriesList, 0)
        seriesRow.itemEditReportFilterAddLayout.root.performClick()
        val filterEdit = waitForScreen<ReportFilterEditFragment>()
        waitFor("the fields") { filterEdit.binding!!.fragmentReportFilterEditDialogFieldText.dropDownOptions.isNotEmpty() }
        choose(filterEdit.binding!!.fragmentReportFilterEditDialogFieldText, ReportFilter.FIELD_PERSON_GENDER)
        choose(filterEdit.binding!!.fragmentReportFilterEditDialogConditionText, ReportFilter.CONDITION_IS)
        clickMenu(R.id.report_menu_save)
        assertEquals("Field required prompt",
            filterEdit.binding!!.fragmentReportFilterEditDialogValuesDropdownTextinputlayout.error.toString())
        choose(filterEdit.binding!!.fragmentReportFilterEditDialogValuesText, 2)
        clickMenu(R.id.report_menu_save)
        edit = waitForScreen()
        val filterRows = row<com.qualetec.mineza.databinding.ItemReportEditSeriesBinding>(edit.binding!!.activityReportEditSeriesList, 0)
            .itemReportEditFilterList
        waitFor("the filter row") { rowCount(filterRows) == 1 }
        assertEquals("Field person gender Condition is Male", row<ItemReportEditFilterBinding>(filterRows, 0).itemClazzSimpleLine1Text.text.toString().trim())

        // its own date range: from 5 days before today to today
        choose(edit.binding!!.fragmentEditReportDialogDaterangeText, Report.NEW_CUSTOM_RANGE_DATE)
        val dateRange = waitForScreen<DateRangeFragment>()
        dateRange.binding!!.dateRangeFromRadioRelativeDate.performClick()
        dateRange.binding!!.dateRangeToRadioRelativeDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dateRange.binding!!.fragmentDateRangeFromDateRangeEditText.setText("5")
        clickMenu(R.id.report_menu_save)
        edit = waitForScreen()
        assertEquals(Report.NEW_CUSTOM_RANGE_DATE, edit.report!!.reportDateRangeSelection)
        assertEquals(-5, edit.report!!.fromRelOffSet)

        clickMenu(R.id.report_menu_save)
        val preview = waitForScreen<ReportDetailFragment>().binding!!.fragmentDetailReportList
        waitFor("the man's statement") { rowCount(preview) == 2 }
        val header = row<ItemReportChartHeaderBinding>(preview, 0)
        assertArrayEquals(floatArrayOf(2000f), header.chartView.values, 0f)
        header.previewAddToDashboardButton.performClick()
        waitForScreen<ReportListFragment>()
        val saved = io { db.reportDao.findAllActiveReportList(false) }.single()!!
        assertEquals(ownerUid, saved.reportOwnerUid)
        val series = ReportWithSeriesWithFilters(saved).reportSeriesWithFiltersList!!.single()
        assertEquals(2, series.reportSeriesFilters!!.single().reportFilterDropDownValue)
        assertNull(io { db.reportDao.findAllActiveReportList(true) }.firstOrNull())
    }
}
