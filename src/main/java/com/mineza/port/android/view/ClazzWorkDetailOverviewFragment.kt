/*
 * Renders one assignment's overview as views appended in order to a single container. The
 * presenter is started in onViewCreated and calls showClazzWork, which rebuilds the container from
 * scratch. showContent and the comment methods then fill the lists that showClazzWork placed. The
 * comment lists and the content list are created once per view and moved back into the rebuilt
 * container on every render. The submitted and teacher flags decide whether a person answers
 * questions, sees a result or gets private comments, and the bindings of the current render are
 * kept in public fields.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzWorkConstants
import com.mineza.core.controller.ClazzWorkDetailOverviewPresenter
import com.mineza.core.controller.ClazzWorkDetailOverviewView
import com.mineza.core.view.EditButtonMode
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzWorkDetailOverviewBinding
import com.qualetec.mineza.databinding.ItemClazzworkDetailDescriptionBinding
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionResultBinding
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionTextEntryBinding
import com.qualetec.mineza.databinding.ItemClazzworkquestionandoptionswithresponseBinding
import com.qualetec.mineza.databinding.ItemClazzworkquestionandoptionswithresponseViewBinding
import com.qualetec.mineza.databinding.ItemCommentNewBinding
import com.qualetec.mineza.databinding.ItemSimpleButtonBinding
import java.util.TimeZone

/**
 * The overview of an assignment (argument clazzWorkUid) for the signed-in person (accountPersonUid), one
 * section below the other: description, linked content (a click opens its detail), questions (answered in place by a student until submitted), the
 * submission text, the submit button, the result, public comments and (students) private comments.
 */
class ClazzWorkDetailOverviewFragment : Fragment(), ClazzWorkDetailOverviewView, NewCommentHandler,
    SimpleButtonHandler {

    var binding: FragmentClazzWorkDetailOverviewBinding? = null

    var presenter: ClazzWorkDetailOverviewPresenter? = null

    /**
     * The container every section is added to. It is null whenever no view exists.
     */
    private var sections: LinearLayout? = null

    /**
     * The section bindings shown now (empty until the assignment is loaded).
     */
    var questionBindings: List<ItemClazzworkquestionandoptionswithresponseBinding> = listOf()

    /**
     * Set only for a student and reset on each render, so null means this section is not shown.
     */
    var submissionTextBinding: ItemClazzworkSubmissionTextEntryBinding? = null

    var submitButtonBinding: ItemSimpleButtonBinding? = null

    var resultBinding: ItemClazzworkSubmissionResultBinding? = null

    var publicCommentBinding: ItemCommentNewBinding? = null

    var privateCommentBinding: ItemCommentNewBinding? = null

    /**
     * Built once per view and reused across renders, so the comment methods can target them
     * whether or not they are currently placed.
     */
    var publicComments: RecyclerView? = null

    var privateComments: RecyclerView? = null

    /**
     * The linked content, under its heading (both hidden while there is none).
     */
    var contentList: RecyclerView? = null

    private var contentHeading: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClazzWorkDetailOverviewBinding.inflate(inflater, container, false)
        this.binding = binding
        // Hides the edit button in this layout.
        binding.editButtonMode = EditButtonMode.GONE
        sections = binding.root.findViewById(R.id.clazz_work_overview_sections)
        presenter = ClazzWorkDetailOverviewPresenter(this, appRepository(),
            arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID), arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID))
        publicComments = commentsList()
        privateComments = commentsList()
        contentHeading = sectionHeading(R.string.content)
        contentList = RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showClazzWork(clazzWork: ClazzWorkWithSubmission, questions: List<ClazzWorkQuestionAndOptionWithResponse>,
                               submitted: Boolean, teacher: Boolean) {
        // Nothing is drawn once the view is gone.
        val sections = sections ?: return
        val inflater = LayoutInflater.from(requireContext())
        binding?.clazzWork = clazzWork
        // Starts from an empty container, then detaches each reused view from any parent, because
        // addView throws if a child already has one.
        sections.removeAllViews()
        (publicComments?.parent as? ViewGroup)?.removeView(publicComments)
        (privateComments?.parent as? ViewGroup)?.removeView(privateComments)
        (contentHeading?.parent as? ViewGroup)?.removeView(contentHeading)
        (contentList?.parent as? ViewGroup)?.removeView(contentList)

        // The description shows the device's default time zone id, formatted into the timezone
        // text.
        sections.addView(ItemClazzworkDetailDescriptionBinding.inflate(inflater, sections, false).also {
            it.clazzWorkWithSubmission = clazzWork
            it.itemClazzworkDetailDescriptionTimezone.text = getString(R.string.clazz_work_timezone, TimeZone.getDefault().id)
        }.root)
        // The content heading and list are always added, and showContent hides them when nothing
        // is linked.
        sections.addView(contentHeading)
        sections.addView(contentList)

        // Example: a student who has not submitted gets editable question bindings. After
        // submitting, or when viewed by a teacher, each question is shown read-only.
        val answering = !submitted && !teacher
        // Reset so the list holds only the editable bindings of this render, in question order.
        questionBindings = listOf()
        questions.forEach { question ->
            if (answering) {
                val questionBinding = ItemClazzworkquestionandoptionswithresponseBinding.inflate(inflater, sections, false)
                questionBinding.setQuestionTypes()
                questionBinding.clazzWorkQuestionAndOptionsWithResponse = question
                questionBindings = questionBindings + questionBinding
                sections.addView(questionBinding.root)
            } else {
                sections.addView(ItemClazzworkquestionandoptionswithresponseViewBinding.inflate(inflater, sections, false).also {
                    it.freeTextType = ClazzWorkConstants.QUESTION_TYPE_FREE_TEXT
                    it.clazzWorkQuizType = ClazzWorkConstants.SUBMISSION_TYPE_QUIZ
                    it.quizType = ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE
                    it.clazzWorkQuestionAndOptionsWithResponse = question
                }.root)
            }
        }

        // Cleared before rebuilding so that a binding from an earlier render never outlives its
        // removed row. For teachers they stay null.
        submissionTextBinding = null
        submitButtonBinding = null
        resultBinding = null
        privateCommentBinding = null
        if (!teacher) {
            // The text entry stays visible after submission but can no longer be edited.
            sections.addView(ItemClazzworkSubmissionTextEntryBinding.inflate(inflater, sections, false).also {
                it.freeText = ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT
                it.editable = !submitted
                it.clazzWorkWithSubmission = clazzWork
                submissionTextBinding = it
            }.root)
            // There is no submit button once the work is submitted, or when the assignment takes
            // no submission.
            if (!submitted && clazzWork.clazzWorkSubmissionType != ClazzWorkConstants.SUBMISSION_TYPE_NONE) {
                sections.addView(ItemSimpleButtonBinding.inflate(inflater, sections, false).also {
                    it.buttonText = getString(R.string.submit)
                    it.mHandler = this
                    submitButtonBinding = it
                }.root)
            }
            sections.addView(ItemClazzworkSubmissionResultBinding.inflate(inflater, sections, false).also {
                it.clazzWorkWithSubmission = clazzWork
                resultBinding = it
            }.root)
        }

        // Public comments appear only when the assignment enables them, for teachers and students
        // alike.
        if (clazzWork.clazzWorkCommentsEnabled) {
            sections.addView(sectionHeading(R.string.public_comments))
            sections.addView(newCommentRow(inflater, sections, clazzWork, true).also { publicCommentBinding = it }.root)
            sections.addView(publicComments)
        }
        // Private comments are shown only to students.
        if (!teacher) {
            sections.addView(sectionHeading(R.string.private_comments))
            sections.addView(newCommentRow(inflater, sections, clazzWork, false).also { privateCommentBinding = it }.root)
            sections.addView(privateComments)
        }
    }

    /**
     * Uses the same three type constants as the read-only row, so both kinds of binding see the
     * same type ids.
     */
    private fun ItemClazzworkquestionandoptionswithresponseBinding.setQuestionTypes() {
        freeTextType = ClazzWorkConstants.QUESTION_TYPE_FREE_TEXT
        clazzWorkQuizType = ClazzWorkConstants.SUBMISSION_TYPE_QUIZ
        quizType = ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE
    }

    /**
     * Builds a new-comment row for this assignment, sent from the signed-in person with 0 as the
     * recipient.
     */
    private fun newCommentRow(inflater: LayoutInflater, parent: ViewGroup, clazzWork: ClazzWorkWithSubmission,
                              public: Boolean) = ItemCommentNewBinding.inflate(inflater, parent, false).also {
        it.commentHandler = this
        it.hintText = getString(if (public) R.string.add_class_comment else R.string.add_private_comment)
        it.publicComment = public
        it.entityType = ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK
        it.entityUid = clazzWork.clazzWorkUid
        it.fromComment = arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID)
        it.toComment = 0L
    }

    override fun showContent(contentEntries: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>) {
        // An empty list hides both the heading and the list, and any entry shows both.
        val visibility = if (contentEntries.isEmpty()) View.GONE else View.VISIBLE
        contentHeading?.visibility = visibility
        contentList?.visibility = visibility
        // A new adapter is set on every call. A click goes to the presenter, which leads to
        // openContentEntry.
        contentList?.adapter = SimpleContentEntryListAdapter(contentEntries) { presenter?.handleClickContentEntry(it) }
    }

    override fun openContentEntry(contentEntryUid: Long) {
        mainActivity().open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to contentEntryUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun showPublicComments(comments: DataSource.Factory<Int, CommentsWithPerson>) {
        // Returns without effect if the view is gone.
        observeComments(publicComments ?: return, comments)
    }

    override fun showPrivateComments(comments: DataSource.Factory<Int, CommentsWithPerson>) {
        observeComments(privateComments ?: return, comments)
    }

    override fun clearNewComment(public: Boolean) {
        (if (public) publicCommentBinding else privateCommentBinding)?.commentText = ""
    }

    override fun addNewComment2(view: View, entityType: Int, entityUid: Long, comment: String?, public: Boolean,
                                toPerson: Long, fromPerson: Long) {
        // Only the text, the public flag and the recipient reach the presenter; the other
        // parameters are not used here.
        presenter?.addComment(comment, public, toPerson)
    }

    /**
     * The submit button.
     */
    override fun onClickButton(view: View) {
        // Only the submit button uses this handler, so any click here means submit.
        presenter?.handleClickSubmit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped before the view references are dropped.
        presenter?.onDestroy()
        binding = null
        sections = null
        publicComments = null
        privateComments = null
        contentHeading = null
        contentList = null
    }
}
