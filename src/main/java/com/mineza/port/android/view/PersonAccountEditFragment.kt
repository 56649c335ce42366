/*
 * Shows the account form of one person, to create the account or change its password. onCreateView
 * builds the presenter with the person's and the signed-in person's uids and five error texts, and
 * wires the save button. onViewCreated then starts the presenter. The presenter fills the form
 * through showPerson, reports problems through showError and, after a save, calls finishWithResult
 * to go back.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mineza.core.controller.PersonAccountEditMessages
import com.mineza.core.controller.PersonAccountEditPresenter
import com.mineza.core.controller.PersonAccountEditView
import com.mineza.lib.db.entities.PersonWithAccount
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentPersonAccountEditBinding

/**
 * Creates the account of the person (argument personUid) or changes its password.
 */
class PersonAccountEditFragment : Fragment(), PersonAccountEditView, PersonEditFragmentEventHandler {

    var binding: FragmentPersonAccountEditBinding? = null

    var presenter: PersonAccountEditPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPersonAccountEditBinding.inflate(inflater, container, false)
        this.binding = binding
        // The texts go to PersonAccountEditMessages in this order: field required, passwords not
        // matching, username taken, incorrect current password, network error.
        val presenter = PersonAccountEditPresenter(this, appDatabase(), appRepository(),
            arguments.longArg(PeopleArgs.PERSON_UID), arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID),
            PersonAccountEditMessages(getString(R.string.people_field_required),
                getString(R.string.people_passwords_do_not_match), getString(R.string.people_username_taken),
                getString(R.string.incorrect_current_password), getString(R.string.login_network_error)))
        this.presenter = presenter
        binding.activityEventHandler = this
        // Stays hidden until showPerson says whether the current password is asked for.
        binding.currentPasswordVisibility = View.GONE
        binding.root.findViewById<View>(R.id.person_account_save_button)!!.setOnClickListener {
            // Saves the object last bound by showPerson. Before that, person is null and the click
            // does nothing.
            binding.person?.also { presenter.handleClickSave(it) }
        }
        requireActivity().setTitle(R.string.change_password)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showPerson(person: PersonWithAccount, currentPasswordRequired: Boolean) {
        // An answer that arrives after the view is gone is dropped.
        val binding = binding ?: return
        binding.person = person
        binding.currentPasswordVisibility = if (currentPasswordRequired) View.VISIBLE else View.GONE
        // A person with no username has no account yet, so the title becomes create account
        // instead of change password.
        requireActivity().setTitle(if (person.username == null) R.string.create_account else R.string.change_password)
    }

    override fun showError(message: String?) {
        binding?.errorText?.text = message
    }

    override fun finishWithResult(personUid: Long) {
        mainActivity().goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped while the binding still exists, and the next onCreateView
        // builds a new one.
        presenter?.onDestroy()
        binding = null
    }
}
