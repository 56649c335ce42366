/*
 * Edits one question and its options as the view of ClazzWorkQuestionAndOptionsEditPresenter. In
 * onCreate, the question is rebuilt into a separate object from the JSON under ARG_QUESTION, or
 * started empty, and then the presenter is made. The presenter's onCreate runs once the binding
 * exists and pushes the question, its options and their visibility back through the show and set
 * methods. Done flushes the bindings and asks the presenter to finish, and finishWithResult hands
 * the question to the target ClazzWorkEditFragment before going back. Option rows send their
 * remove clicks here, and this fragment passes them on to the presenter.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditPresenter
import com.mineza.core.controller.ClazzWorkQuestionAndOptionsEditView
import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptions
import com.mineza.lib.db.entities.ClazzWorkQuestionOption
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzWorkQuestionAndOptionsEditBinding
import com.qualetec.mineza.databinding.ItemClazzWorkQuestionOptionBinding

/**
 * Takes the remove click of an option row.
 */
interface ClazzWorkQuestionAndOptionsEditFragmentEventHandler {

    fun handleRemoveOption(option: ClazzWorkQuestionOption?, view: View?)

}

/**
 * Edits a question of an assignment (argument clazzWorkQuestionAndOptions as JSON; none: a new one):
 * text, type and, for multiple choice, options. Done hands it back to the assignment edit screen (the
 * target fragment), which saves it with the assignment.
 */
class ClazzWorkQuestionAndOptionsEditFragment : Fragment(), ClazzWorkQuestionAndOptionsEditView,
    ClazzWorkQuestionAndOptionsEditFragmentEventHandler {

    /**
     * Null outside the view's life, so show and set calls that arrive then are dropped.
     */
    var binding: FragmentClazzWorkQuestionAndOptionsEditBinding? = null

    /**
     * Made once per fragment instance in onCreate, from the decoded question.
     */
    var presenter: ClazzWorkQuestionAndOptionsEditPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument, as for a new question, an empty ClazzWorkQuestionAndOptions is edited.
        // A null result from the decode falls back the same way.
        val question = arguments?.getString(ARG_QUESTION)?.let {
            Gson().fromJson(it, ClazzWorkQuestionAndOptions::class.java)
        } ?: ClazzWorkQuestionAndOptions()
        presenter = ClazzWorkQuestionAndOptionsEditPresenter(this, question)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClazzWorkQuestionAndOptionsEditBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.presenter = presenter
        binding.activityEventHandler = this
        binding.fieldsEnabled = true
        // Uses the same type map as the assignment screen's question rows, with each MessageID
        // resolved to text. The chosen id goes to the presenter below.
        binding.typeOptions = ClazzWorkEditFragment.QUESTION_TYPES.map {
            IdOption(requireContext().getMessageIdText(it.value), it.key)
        }
        binding.questionTypeSelectionListener = object : DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> {
            override fun onDropDownItemSelected(view: DropDownListAutoCompleteTextView<out IdOption>, selectedItem: IdOption) {
                presenter?.handleQuestionTypeSelected(selectedItem.optionId)
            }
        }
        binding.fragmentClazzWorkQuestionAndOptionsEditRv.layoutManager = LinearLayoutManager(requireContext())
        binding.root.findViewById<View>(R.id.clazz_work_question_edit_done_button)!!.setOnClickListener {
            // Pending binding work runs before the presenter handles Done.
            binding.executePendingBindings()
            presenter?.handleClickDone()
        }
        requireActivity().setTitle(R.string.question)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showQuestion(question: ClazzWorkQuestion) {
        binding?.clazzWorkQuestion = question
    }

    override fun showOptions(options: List<ClazzWorkQuestionOption>) {
        // A new adapter is built on each call, replacing the whole option list.
        binding?.fragmentClazzWorkQuestionAndOptionsEditRv?.adapter = OptionsAdapter(options)
    }

    override fun setOptionsVisible(visible: Boolean) {
        binding?.optionsVisibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setTypeError(error: Boolean) {
        // Passing false clears the message by setting the error text to null.
        binding?.errorText = if (error) getString(R.string.clazz_work_options_required) else null
    }

    /**
     * The question goes to the target before the screen goes back. If the target is not a
     * ClazzWorkEditFragment, or there is none, the question is dropped, but the screen still
     * closes.
     */
    override fun finishWithResult(question: ClazzWorkQuestionAndOptions) {
        (targetFragment as? ClazzWorkEditFragment)?.onQuestionEdited(question)
        mainActivity().goBack()
    }

    override fun handleRemoveOption(option: ClazzWorkQuestionOption?, view: View?) {
        // The view argument is not used. Only the option goes to the presenter, and a null option
        // is passed on as it is.
        presenter?.handleRemoveOption(option)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    class OptionViewHolder(val binding: ItemClazzWorkQuestionOptionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The options (item_clazz_work_question_option): the text, typed in place, and a remove icon.
     */
    inner class OptionsAdapter(private val options: List<ClazzWorkQuestionOption>) : RecyclerView.Adapter<OptionViewHolder>() {

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val binding = ItemClazzWorkQuestionOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Each row gets the presenter and this fragment, and the fragment handles the row's
            // remove click.
            binding.mPresenter = presenter
            binding.mFragment = this@ClazzWorkQuestionAndOptionsEditFragment
            return OptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.binding.clazzWorkQuestionOption = options[position]
            // Binds at once so the row shows its option in this layout pass.
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * ClazzWorkEditFragment also uses this key when it opens this screen for an existing
         * question.
         */
        const val ARG_QUESTION = "clazzWorkQuestionAndOptions"

    }
}
