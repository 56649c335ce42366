/*
 * Records attendance for one class log in a single RecyclerView. Row 0 holds a ViewPager2 of the
 * class's logs, the next rows are the "mark all" actions, and the rest are member records. The
 * presenter drives the screen only through the view properties. clazzLogsList and clazzLogTimezone
 * write into a pager adapter the fragment owns. currentClazzLogIndex keeps the pager and the bound
 * log in step. A new record list rebinds every row. Paging by swipe or by the prev/next buttons
 * reports the page to the presenter as the selected log. The coroutine scope given to the
 * presenter lives until onDestroy, so it outlives view recreation.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mineza.core.controller.ClazzLogConstants
import com.mineza.core.controller.ClazzLogEditAttendancePresenter
import com.mineza.core.controller.ClazzLogEditAttendanceView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import com.mineza.port.android.view.ClazzLogListAttendanceFragment.Companion.ARG_CLAZZ_UID
import com.mineza.port.android.view.ClazzLogListAttendanceFragment.Companion.ARG_ENTITY_UID
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzLogEditAttendanceBinding
import com.qualetec.mineza.databinding.ItemClazzLogAttendanceRecordEditBinding
import com.qualetec.mineza.databinding.ItemClazzLogEditAttendanceDateheaderBinding
import com.qualetec.mineza.databinding.ItemClazzLogEditAttendanceMarkallBinding
import com.qualetec.mineza.databinding.ItemClazzlogeditClazzlogviewpagerBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.TimeZone

/**
 * Takes the events of the attendance screen (none yet: save and edit are in the menu).
 */
interface ClazzLogEditAttendanceFragmentEventHandler

/**
 * Records attendance for a class log (argument entityUid): one list of the logs of the class as pages
 * (previous / next), "mark all present" and "mark all absent", and a row per member with a button per
 * status. Save (menu) writes the attendance of the logs visited; edit (menu) changes the log's time.
 */
class ClazzLogEditAttendanceFragment : Fragment(), ClazzLogEditAttendanceView,
    ClazzLogEditAttendanceFragmentEventHandler {

    var binding: FragmentClazzLogEditAttendanceBinding? = null

    var presenter: ClazzLogEditAttendancePresenter? = null

    /**
     * Passed to the presenter and cancelled only in onDestroy, so presenter work is not cut off
     * when the view alone is destroyed.
     */
    private val scope = MainScope()

    /**
     * Created with the fragment rather than the view, so the logs and time zone it holds survive
     * view recreation. It must be detached from the old pager in onDestroyView.
     */
    private val pagerAdapter = ClazzLogPagerAdapter()

    private var adapter: AttendanceRecyclerAdapter? = null

    /**
     * No state of its own: reading and writing go straight to the pager adapter, which redraws its
     * pages on every set.
     */
    override var clazzLogsList: List<ClazzLog>
        get() = pagerAdapter.clazzLogs
        set(value) {
            pagerAdapter.clazzLogs = value
        }

    override var clazzLogTimezone: TimeZone?
        get() = pagerAdapter.timeZone
        set(value) {
            pagerAdapter.timeZone = value
        }

    /**
     * -1 means no log is selected. getOrNull then binds null, as it does for any index past the
     * end, e.g. 3 with only 2 logs.
     */
    override var currentClazzLogIndex: Int = -1
        set(value) {
            field = value
            // Moves the pager only when it shows another page, and jumps without animation.
            adapter?.pager?.takeIf { it.currentItem != value }?.setCurrentItem(value, false)
            binding?.clazzLog = clazzLogsList.getOrNull(value)
        }

    /**
     * Every set redraws all rows, including the pager and mark-all rows, because the record rows
     * are counted after them.
     */
    override var clazzLogAttendanceRecordList: List<ClazzLogAttendanceRecordWithPerson> = listOf()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    override var loading: Boolean = false
        set(value) {
            field = value
            binding?.loading = value
        }

    override var fieldsEnabled: Boolean = false
        set(value) {
            field = value
            binding?.fieldsEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val db: UmAppDatabase = appDatabase()
        // The log uid argument is required: missing throws at !!, non-numeric throws from toLong.
        val presenter = ClazzLogEditAttendancePresenter(this, db, appRepository(),
            requireArguments().getString(ARG_ENTITY_UID)!!.toLong(), scope)
        this.presenter = presenter
        // An inner class, so it reads the fragment's record list and current index each time it
        // binds.
        adapter = AttendanceRecyclerAdapter(presenter)
        binding = FragmentClazzLogEditAttendanceBinding.inflate(inflater, container, false).also {
            it.activityEventHandler = this
            it.clazzLogEditRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.clazzLogEditRecyclerView.adapter = adapter
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts after the bindings exist, so its first property sets reach the
        // views.
        requireActivity().setTitle(R.string.record_attendance)
        presenter?.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.attendance_screens_menu_edit, Menu.NONE, R.string.edit)
        menu.add(Menu.NONE, R.id.attendance_screens_menu_save, Menu.NONE, R.string.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // While the fields are disabled, save is swallowed: the item is consumed and nothing
            // is saved.
            R.id.attendance_screens_menu_save -> if (fieldsEnabled) presenter?.handleClickSave()
            R.id.attendance_screens_menu_edit -> presenter?.handleClickEdit()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The class uid comes from the currently selected log, falling back to 0 when the index is -1
     * or out of range.
     */
    override fun showClazzLogEdit(clazzLogUid: Long) {
        (requireActivity() as MainActivity).open(ClazzLogEditFragment(), mapOf(ARG_ENTITY_UID to clazzLogUid.toString(),
            ARG_CLAZZ_UID to (clazzLogsList.getOrNull(currentClazzLogIndex)?.clazzLogClazzUid ?: 0L).toString()))
    }

    override fun finish() {
        (requireActivity() as MainActivity).goBack()
    }

    override fun onDestroyView() {
        // The pager adapter outlives the view, so it is detached from the old ViewPager2. Clearing
        // pager also stops the index setter from moving a destroyed view.
        adapter?.pager?.adapter = null
        adapter?.pager = null
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Cancelled in onDestroy rather than onDestroyView, because the scope is created once per
        // fragment instance.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The pages of the log pager: each log's day and time (item_clazz_log_edit_attendance_dateheader).
     */
    class ClazzLogPagerAdapter : RecyclerView.Adapter<ClazzLogPagerAdapter.DateHeaderViewHolder>() {

        /**
         * Every set redraws all pages; the page index equals the index in this list.
         */
        var clazzLogs: List<ClazzLog> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Passed to each page with its date, and a change redraws every page.
         */
        var timeZone: TimeZone? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class DateHeaderViewHolder(val binding: ItemClazzLogEditAttendanceDateheaderBinding)
            : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DateHeaderViewHolder(
            ItemClazzLogEditAttendanceDateheaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DateHeaderViewHolder, position: Int) {
            /**
             * Throws if position is past the list, so the item count must follow clazzLogs, as
             * getItemCount does.
             */
            holder.binding.date = clazzLogs[position].logDate
            holder.binding.timeZone = timeZone
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = clazzLogs.size
    }

    /**
     * The rows of the screen: the log pager, "mark all present", "mark all absent", then a row per
     * member of the log (item_clazz_log_attendance_record_edit).
     */
    inner class AttendanceRecyclerAdapter(private val presenter: ClazzLogEditAttendancePresenter)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Set when the pager row is first created, and cleared in onDestroyView.
         */
        var pager: ViewPager2? = null

        /**
         * Each entry holds label, icon and status. The list order fixes the rows: the first option
         * is row 1, the second is row 2.
         */
        private val markAllOptions = listOf(
            Triple(R.string.mark_all_present, R.drawable.ic_attendance_mark_all_present, ClazzLogConstants.STATUS_ATTENDED),
            Triple(R.string.mark_all_absent, R.drawable.ic_attendance_mark_all_absent, ClazzLogConstants.STATUS_ABSENT))

        inner class PagerViewHolder(val binding: ItemClazzlogeditClazzlogviewpagerBinding)
            : RecyclerView.ViewHolder(binding.root)

        inner class MarkAllViewHolder(val binding: ItemClazzLogEditAttendanceMarkallBinding)
            : RecyclerView.ViewHolder(binding.root)

        inner class RecordViewHolder(val binding: ItemClazzLogAttendanceRecordEditBinding)
            : RecyclerView.ViewHolder(binding.root)

        /**
         * With the two options, position 0 is the pager, 1 and 2 are mark-all, and 3 onward are
         * records.
         */
        override fun getItemViewType(position: Int) = when {
            position == 0 -> TYPE_PAGER
            position <= markAllOptions.size -> TYPE_MARK_ALL
            else -> TYPE_RECORD
        }

        /**
         * One pager row plus the options plus the records. With no records there are still 3 rows.
         */
        override fun getItemCount() = 1 + markAllOptions.size + clazzLogAttendanceRecordList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_PAGER -> PagerViewHolder(ItemClazzlogeditClazzlogviewpagerBinding.inflate(inflater, parent, false)
                    .also { binding ->
                        val viewPager = binding.clazzlogViewpager2
                        viewPager.adapter = pagerAdapter
                        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // The page position is the log index, so each swipe or button
                                // press selects that log in the presenter.
                                presenter.handleSelectClazzLog(position)
                            }
                        })
                        // Both buttons change pages without animation. The resulting
                        // onPageSelected reports the new log like a swipe does.
                        binding.prevButton.setOnClickListener { viewPager.setCurrentItem(viewPager.currentItem - 1, false) }
                        binding.nextButton.setOnClickListener { viewPager.setCurrentItem(viewPager.currentItem + 1, false) }
                        // Kept so that currentClazzLogIndex can move the pager that is on screen.
                        pager = viewPager
                    })
                TYPE_MARK_ALL -> MarkAllViewHolder(ItemClazzLogEditAttendanceMarkallBinding.inflate(inflater, parent, false))
                else -> RecordViewHolder(ItemClazzLogAttendanceRecordEditBinding.inflate(inflater, parent, false).also {
                    it.mPresenter = presenter
                    // Each record row gets the presenter for its status buttons and the shared
                    // status map.
                    it.attendanceRecordStatusMap = ClazzLogEditAttendancePresenter.ATTENDANCE_STATUS_MAP
                })
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PagerViewHolder -> holder.binding.clazzlogViewpager2.takeIf { currentClazzLogIndex >= 0 &&
                    it.currentItem != currentClazzLogIndex }?.setCurrentItem(currentClazzLogIndex, false)
                is MarkAllViewHolder -> {
                    // Row 1 maps to option 0 and row 2 to option 1.
                    val (textId, iconId, status) = markAllOptions[position - 1]
                    holder.binding.itemClazzLogEditAttendanceMarkallText.setText(textId)
                    holder.binding.itemClazzLogEditAttendanceMarkallIcon.setImageResource(iconId)
                    // The listener is set again on every bind, so a recycled row always sends its
                    // own status.
                    holder.binding.root.setOnClickListener { presenter.handleClickMarkAll(status) }
                }
                is RecordViewHolder -> {
                    // Subtracting the pager row and the two mark-all rows: position 3 gives record
                    // 0, position 7 gives record 4.
                    holder.binding.clazzLogAttendanceRecordWithPerson =
                        clazzLogAttendanceRecordList[position - 1 - markAllOptions.size]
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    companion object {

        /**
         * The view types only need to differ; getItemViewType and onCreateViewHolder are the only
         * places they are compared.
         */
        private const val TYPE_PAGER = 1

        private const val TYPE_MARK_ALL = 2

        private const val TYPE_RECORD = 3

    }
}
