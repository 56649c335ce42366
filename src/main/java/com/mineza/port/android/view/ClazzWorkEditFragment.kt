/*
 * Drives the screen that adds or edits an assignment, acting as the view of
 * ClazzWorkEditPresenter. The fragment builds the presenter from its arguments, passes clicks and
 * drop-down choices to it, and draws whatever the presenter pushes back through the show and set
 * methods. Questions are edited on ClazzWorkQuestionAndOptionsEditFragment and content is picked
 * on ContentEntryList2Fragment. Both are opened with this fragment as their target, and their
 * results come back through onQuestionEdited and onContentEntryPicked. The presenter's onCreate
 * runs only once the binding exists, and after onDestroyView the binding is null, so late show
 * calls do nothing.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.mineza.core.controller.ClazzWorkConstants
import com.mineza.core.controller.ClazzWorkEditPresenter
import com.mineza.core.controller.ClazzWorkEditView
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.core.util.MessageIdOption
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzWorkEditBinding
import com.qualetec.mineza.databinding.ItemClazzworkquestionBinding
import java.util.TimeZone

/**
 * Takes the clicks of the assignment edit screen and its question rows.
 */
interface ClazzWorkEditFragmentEventHandler {

    fun onClickNewQuestion()

    fun onClickNewContent()

    fun onClickClazzWorkQuestion(question: ClazzWorkQuestionAndOptions?)

}

/**
 * Adds an assignment to a class (argument entityUid) or edits one (clazzWorkUid): title, dates, type,
 * comments, maximum score, instructions, for a quiz its questions, and content linked from the library
 * (picked there); Save stores it and opens it.
 */
class ClazzWorkEditFragment : Fragment(), ClazzWorkEditView, ClazzWorkEditFragmentEventHandler,
    ContentEntryList2Fragment.OnContentEntryPickedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every show and set method reaches the
     * views through it with a safe call, so calls made while no view exists are dropped.
     */
    var binding: FragmentClazzWorkEditBinding? = null

    /**
     * Built once per fragment instance in onCreate, so it outlives a view being destroyed and
     * recreated. Every call into it is a safe call.
     */
    var presenter: ClazzWorkEditPresenter? = null

    /**
     * The question open on the question screen (null: a new one).
     */
    private var editingQuestion: ClazzWorkQuestionAndOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three ids come from the string arguments. A clazzWorkUid of 0 is what the title and
        // finishWithResult take to mean a new assignment.
        presenter = ClazzWorkEditPresenter(this, appRepository(), arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID),
            arguments.longArg(ClazzWorkArgs.CLAZZ_UID), arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClazzWorkEditBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.activityEventHandler = this
        binding.fieldsEnabled = true
        // Each entry of SUBMISSION_TYPES becomes an option labelled with its resolved text and
        // carrying the submission-type constant as its id, in the map's order (none, short text,
        // quiz). The chosen id goes to the presenter below.
        binding.typeOptions = SUBMISSION_TYPES.map { IdOption(requireContext().getMessageIdText(it.value), it.key) }
        binding.typeSelectionListener = object : DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> {
            override fun onDropDownItemSelected(view: DropDownListAutoCompleteTextView<out IdOption>, selectedItem: IdOption) {
                presenter?.handleSubmissionTypeSelected(selectedItem.optionId)
            }
        }
        binding.fragmentClazzWorkEditQuestionsAddNew.createNewText = getString(R.string.add_question)
        binding.fragmentClazzWorkEditTimezoneTv.text = getString(R.string.clazz_work_timezone, TimeZone.getDefault().id)
        binding.fragmentClazzWorkEditQuestionsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentClazzWorkEditContentRv.layoutManager = LinearLayoutManager(requireContext())
        binding.root.findViewById<View>(R.id.clazz_work_edit_save_button)!!.setOnClickListener {
            // Pending binding work runs before the presenter handles the save, so the save is not
            // handled while the bound views still lag behind.
            binding.executePendingBindings()
            presenter?.handleClickSave()
        }
        // Any clazzWorkUid other than 0, for example 42, titles the screen as an edit; 0 titles it
        // as a new assignment.
        requireActivity().setTitle(if (arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID) != 0L) R.string.edit
            else R.string.clazz_work_new)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started here rather than in onCreate so that the presenter's first show calls find the
        // binding already set.
        presenter?.onCreate()
    }

    override fun showClazzWork(clazzWork: ClazzWork) {
        binding?.clazzWork = clazzWork
    }

    override fun showQuestions(questions: List<ClazzWorkQuestionAndOptions>) {
        // A new adapter is built on each call, so the whole list is redrawn from the list passed
        // in.
        binding?.fragmentClazzWorkEditQuestionsRv?.adapter = QuestionsAdapter(questions)
    }

    override fun setQuestionsVisible(visible: Boolean) {
        binding?.questionsVisibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showContent(contentEntries: List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>) {
        // Linked content rows get a null click handler, so they take no click here.
        binding?.fragmentClazzWorkEditContentRv?.adapter = SimpleContentEntryListAdapter(contentEntries, null)
    }

    override fun setTitleError(error: Boolean) {
        // Passing false clears the error by setting it to null.
        binding?.fragmentClazzWorkEditTitleTip?.error = if (error) getString(R.string.clazz_work_title_required) else null
    }

    /**
     * Called with the uid of the saved assignment, while the arguments still hold the uid the
     * screen was opened with.
     */
    override fun finishWithResult(clazzWorkUid: Long) {
        val accountPersonUid = arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()
        val activity = mainActivity()
        activity.goBack()
        // Only a new assignment opens its detail screen after going back; an edited one just
        // returns to the screen before. Example: a new assignment saved as uid 42 goes back, then
        // opens the detail screen with clazzWorkUid "42" and the same account person.
        if (arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID) == 0L) {
            activity.open(ClazzWorkDetailFragment(), mapOf(ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString(),
                ClazzWorkArgs.ACCOUNT_PERSON_UID to accountPersonUid))
        }
    }

    override fun onClickNewQuestion() {
        onClickClazzWorkQuestion(null)
    }

    /**
     * Opens the library to pick content to link (handed back to onContentEntryPicked).
     */
    override fun onClickNewContent() {
        val library = ContentEntryList2Fragment()
        // Makes this fragment the picker's target (request code 0), so the picker has this
        // fragment to hand its pick back to.
        library.setTargetFragment(this, 0)
        mainActivity().open(library, mapOf(ContentArgs.PICKER_MODE to "true",
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onContentEntryPicked(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) {
        presenter?.handleContentPicked(entry)
    }

    override fun onClickClazzWorkQuestion(question: ClazzWorkQuestionAndOptions?) {
        // Remembered so that onQuestionEdited can tell the presenter which question the result
        // replaces; null marks a new question.
        editingQuestion = question
        val screen = ClazzWorkQuestionAndOptionsEditFragment()
        screen.setTargetFragment(this, 0)
        // The question travels as JSON, so the question screen edits its own copy and this list is
        // untouched until the result comes back. A new question is opened with no arguments.
        mainActivity().open(screen, if (question == null) mapOf() else
            mapOf(ClazzWorkQuestionAndOptionsEditFragment.ARG_QUESTION to Gson().toJson(question)))
    }

    /**
     * The question screen's result: the question made or changed.
     */
    fun onQuestionEdited(question: ClazzWorkQuestionAndOptions) {
        // The presenter receives both the edited question and the one the screen was opened from
        // (null for a new one).
        presenter?.handleQuestionEdited(question, editingQuestion)
        // Cleared so that a later result is not paired with this question.
        editingQuestion = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    class QuestionViewHolder(val binding: ItemClazzworkquestionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The questions (item_clazzworkquestion): text and type; a click edits, the menu icon removes.
     */
    inner class QuestionsAdapter(private val questions: List<ClazzWorkQuestionAndOptions>)
        : RecyclerView.Adapter<QuestionViewHolder>() {

        override fun getItemCount() = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
            val binding = ItemClazzworkquestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The row gets the presenter and this fragment as its click handlers. The adapter is
            // an inner class so that it can reach both.
            binding.mPresenter = presenter
            binding.mActivity = this@ClazzWorkEditFragment
            // Unlike the screen's drop-down, the row's options keep the MessageID itself rather
            // than resolved text.
            binding.questionTypeList = QUESTION_TYPES.map { MessageIdOption(it.value, it.key) }
            return QuestionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
            holder.binding.clazzWorkQuestionAndOptions = questions[position]
            // Binds at once so the row shows its question in this layout pass, not a frame later.
            holder.binding.executePendingBindings()
        }
    }

    /**
     * QUESTION_TYPES is also read by ClazzWorkQuestionAndOptionsEditFragment to build its type
     * drop-down.
     */
    companion object {

        /**
         * ClazzWork.clazzWorkSubmissionType values and their MessageID texts.
         */
        val SUBMISSION_TYPES = mapOf(ClazzWorkConstants.SUBMISSION_TYPE_NONE to MessageID.no_submission_required,
            ClazzWorkConstants.SUBMISSION_TYPE_SHORT_TEXT to MessageID.short_text,
            ClazzWorkConstants.SUBMISSION_TYPE_QUIZ to MessageID.quiz)

        /**
         * ClazzWorkQuestion.clazzWorkQuestionType values and their MessageID texts.
         */
        val QUESTION_TYPES = mapOf(ClazzWorkConstants.QUESTION_TYPE_FREE_TEXT to MessageID.short_text,
            ClazzWorkConstants.QUESTION_TYPE_MULTIPLE_CHOICE to MessageID.multiple_choice)
    }
}
