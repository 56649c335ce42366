/*
 * Builds the teacher's marking screen for one student's submission as the view of
 * ClazzWorkSubmissionMarkingPresenter. onCreateView makes the presenter and the private-comments
 * list. onViewCreated starts the presenter, which pushes the submission through showSubmission and
 * the comments through showPrivateComments. showSubmission inflates each section as its own view
 * and hands the whole stack to a ViewListAdapter, so the screen is one RecyclerView of fixed rows.
 * Sent comments go to the presenter, which afterwards either opens the next student's marking in
 * place of this screen or finishes.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzWorkConstants
import com.mineza.core.controller.ClazzWorkSubmissionMarkingPresenter
import com.mineza.core.controller.ClazzWorkSubmissionMarkingView
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponse
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzWorkSubmissionMarkingBinding
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionScoreEditBinding
import com.qualetec.mineza.databinding.ItemClazzworkSubmissionShortTextEntryBinding
import com.qualetec.mineza.databinding.ItemClazzworkquestionandoptionswithresponseViewBinding
import com.qualetec.mineza.databinding.ItemClazzworksubmissionMarkingButtonWithExtraBinding
import com.qualetec.mineza.databinding.ItemCommentNewBinding

/**
 * The marking of a student's (argument personUid) submission on an assignment (clazzWorkUid) by the
 * signed-in teacher (accountPersonUid): the submission text and responses, the score, private comments
 * with the student, and the button that saves and opens the next unmarked submission.
 */
class ClazzWorkSubmissionMarkingFragment : Fragment(), ClazzWorkSubmissionMarkingView, NewCommentHandler {

    var binding: FragmentClazzWorkSubmissionMarkingBinding? = null

    var presenter: ClazzWorkSubmissionMarkingPresenter? = null

    /**
     * These hold the row bindings from the latest showSubmission, and each call to it replaces
     * them.
     */
    var scoreBinding: ItemClazzworkSubmissionScoreEditBinding? = null

    var submissionTextBinding: ItemClazzworkSubmissionShortTextEntryBinding? = null

    var newCommentBinding: ItemCommentNewBinding? = null

    var markingButtonBinding: ItemClazzworksubmissionMarkingButtonWithExtraBinding? = null

    /**
     * Made in onCreateView, so it exists before the presenter can show a submission or its
     * comments. showSubmission places it among its sections.
     */
    var privateComments: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClazzWorkSubmissionMarkingBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.fragmentClazzWorkSubmissionMarkingRv.layoutManager = LinearLayoutManager(requireContext())
        // A new presenter comes with each view, built from the assignment, the student being
        // marked and the signed-in teacher.
        presenter = ClazzWorkSubmissionMarkingPresenter(this, appRepository(),
            arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID), arguments.longArg(ClazzWorkArgs.PERSON_UID),
            arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID))
        privateComments = commentsList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showSubmission(submission: PersonWithClazzWorkAndSubmission,
                                questions: List<ClazzWorkQuestionAndOptionWithResponse>,
                                metrics: ClazzWorkWithMetrics?, showNext: Boolean) {
        // Nothing is built once the view is gone.
        val binding = binding ?: return
        val parent = binding.fragmentClazzWorkSubmissionMarkingRv
        val inflater = LayoutInflater.from(requireContext())
        // The activity title becomes the student's name.
        requireActivity().title = submission.fullName()
        val sections = mutableListOf<View>()
        // The student's submitted text is shown only for short-text assignments, with editing
        // turned off.
        if (submission.clazzWork?.clazzWorkSubmissionType == ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT) {
            sections += ItemClazzworkSubmissionShortTextEntryBinding.inflate(inflater, parent, false).also {
                it.freeText = ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT
                it.showEdit = false
                it.clazzWorkWithSubmission = submission
                submissionTextBinding = it
            }.root
        }
        // There is one row for each question and its response, and each row is given the type
        // constants along with the question for its layout to use.
        questions.forEach { question ->
            sections += ItemClazzworkquestionandoptionswithresponseViewBinding.inflate(inflater, parent, false).also {
                it.freeTextType = ClazzWorkConstants.QUESTION_TYPE_FREE_TEXT
                it.clazzWorkQuizType = ClazzWorkConstants.SUBMISSION_TYPE_QUIZ
                it.quizType = ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE
                it.clazzWorkQuestionAndOptionsWithResponse = question
            }.root
        }
        // The score editor comes after all the questions.
        sections += ItemClazzworkSubmissionScoreEditBinding.inflate(inflater, parent, false).also {
            it.noneType = ClazzWorkConstants.SUBMISSION_TYPE_NONE
            it.clazzWorkWithSubmission = submission
            scoreBinding = it
        }.root
        sections += sectionHeading(R.string.private_comments)
        // The new-comment row is set up for private comments on this assignment, from the teacher
        // to the student. Its send click reaches addNewComment2 below.
        sections += ItemCommentNewBinding.inflate(inflater, parent, false).also {
            it.commentHandler = this
            it.hintText = getString(R.string.add_private_comment)
            it.publicComment = false
            it.entityType = ClazzWorkConstants.COMMENTS_ENTITY_TYPE_CLAZZ_WORK
            it.entityUid = arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID)
            it.fromComment = arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID)
            it.toComment = submission.personUid
            newCommentBinding = it
        }.root
        // privateComments is set in onCreateView, before the presenter starts, so it is present
        // here.
        sections += privateComments!!
        // The marking button row gets the metrics and showNext from the presenter, along with the
        // presenter to take its click.
        sections += ItemClazzworksubmissionMarkingButtonWithExtraBinding.inflate(inflater, parent, false).also {
            it.mPresenter = presenter
            it.clazzWorkWithMetrics = metrics
            it.showNext = showNext
            markingButtonBinding = it
        }.root
        // Each view gets its own view type, so the adapter never reuses one section's holder for
        // another.
        parent.adapter = ViewListAdapter(sections)
    }

    override fun showPrivateComments(comments: DataSource.Factory<Int, CommentsWithPerson>) {
        // Skipped once the view is gone. Otherwise the paged comments are observed under the
        // view's lifecycle.
        observeComments(privateComments ?: return, comments)
    }

    override fun clearNewComment() {
        newCommentBinding?.commentText = ""
    }

    override fun addNewComment2(view: View, entityType: Int, entityUid: Long, comment: String?, public: Boolean,
                                toPerson: Long, fromPerson: Long) {
        // Only the comment text goes on to the presenter; the other values the row sends are
        // ignored here.
        presenter?.addComment(comment)
    }

    override fun openMarking(clazzWorkUid: Long, personUid: Long) {
        val activity = mainActivity()
        // Going back before opening makes the next submission replace this screen instead of
        // opening above it.
        activity.goBack()
        activity.open(ClazzWorkSubmissionMarkingFragment(), mapOf(
            ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString(), ClazzWorkArgs.PERSON_UID to personUid.toString(),
            ClazzWorkArgs.ACCOUNT_PERSON_UID to arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun finish() {
        mainActivity().goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        privateComments = null
    }
}
