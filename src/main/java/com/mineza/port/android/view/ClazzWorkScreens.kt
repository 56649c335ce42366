package com.mineza.port.android.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.qualetec.mineza.databinding.ItemCommetsListBinding
import com.qualetec.mineza.databinding.ItemSimpleContentEntryListBinding

/**
 * Arguments of the assignment (ClazzWork) screens (strings, as MainActivity.open passes them).
 */
object ClazzWorkArgs {

    /**
     * The class, under the name the class screens give their tabs (ClazzDetailFragment passes its
     * own arguments on).
     */
    const val CLAZZ_UID = "entityUid"

    const val CLAZZ_WORK_UID = "clazzWorkUid"

    /**
     * The student whose submission is shown or marked.
     */
    const val PERSON_UID = "personUid"

    /**
     * The person signed in: a student answers, a teacher of the class (or an admin) marks and edits.
     */
    const val ACCOUNT_PERSON_UID = "accountPersonUid"

    const val CLAZZ_WORK_QUESTION_UID = "clazzWorkQuestionUid"

}

/**
 * Takes the send click of an item_comment_new row: the comment text on entityType / entityUid, public
 * or private to toPerson (0: to the class's teachers), from fromPerson.
 */
interface NewCommentHandler {

    fun addNewComment2(view: View, entityType: Int, entityUid: Long, comment: String?, public: Boolean,
                       toPerson: Long, fromPerson: Long)

}

/**
 * Shows fixed views (the sections of a screen) as the rows of a RecyclerView, one view type a view.
 */
class ViewListAdapter(private val views: List<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = views.size

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(views[viewType]) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

class SimpleContentEntryViewHolder(val binding: ItemSimpleContentEntryListBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The content linked to an assignment (item_simple_content_entry_list): title and description; a click
 * goes to onClick (null: the rows take no click).
 */
class SimpleContentEntryListAdapter(
    private val entries: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>,
    private val onClick: ((ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) -> Unit)?
) : RecyclerView.Adapter<SimpleContentEntryViewHolder>() {

    override fun getItemCount() = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleContentEntryViewHolder(
        ItemSimpleContentEntryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SimpleContentEntryViewHolder, position: Int) {
        val entry = entries[position]
        holder.binding.contententry = entry
        if (onClick != null) holder.binding.root.setOnClickListener { onClick.invoke(entry) }
        holder.binding.executePendingBindings()
    }
}

class CommentsViewHolder(val binding: ItemCommetsListBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The comments of an assignment (item_commets_list): who wrote it, the text and when.
 */
class CommentsRecyclerAdapter : PagedListAdapter<CommentsWithPerson, CommentsViewHolder>(DIFF_COMMENTS) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentsViewHolder(ItemCommetsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        holder.binding.commentwithperson = getItem(position)
        holder.binding.executePendingBindings()
    }

    companion object {
        val DIFF_COMMENTS = object : DiffUtil.ItemCallback<CommentsWithPerson>() {
            override fun areItemsTheSame(oldItem: CommentsWithPerson, newItem: CommentsWithPerson) =
                oldItem.commentsUid == newItem.commentsUid

            override fun areContentsTheSame(oldItem: CommentsWithPerson, newItem: CommentsWithPerson) =
                oldItem.commentsText == newItem.commentsText
        }
    }
}

/**
 * A list of comments under the view lifecycle of fragment: a RecyclerView showing the factory's comments.
 */
internal fun Fragment.commentsList(): RecyclerView = RecyclerView(requireContext()).also {
    it.layoutManager = LinearLayoutManager(requireContext())
    it.adapter = CommentsRecyclerAdapter()
    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

internal fun Fragment.observeComments(list: RecyclerView, comments: DataSource.Factory<Int, CommentsWithPerson>) {
    LivePagedListBuilder(comments, 20).build().observe(viewLifecycleOwner) {
        (list.adapter as CommentsRecyclerAdapter).submitList(it)
    }
}

/**
 * A heading above a section of a screen.
 */
internal fun Fragment.sectionHeading(textId: Int): TextView = TextView(requireContext()).also {
    it.setText(textId)
    it.setPadding(0, 24, 0, 8)
}
