/*
 * Lists the device's accounts through AccountListPresenter. onCreateView builds the presenter,
 * gives it to the adapter and calls its onCreate, and the presenter answers through the View
 * callbacks below. showAccounts puts the active account first and stores the list and the active
 * account in the adapter, which draws one row per account and then an About row. Two accounts
 * count as the same when both username and endpointUrl match; object identity plays no part, both
 * for the order and for marking the active row. The add-account menu item goes to the presenter,
 * which navigates through the goTo methods or opens the About dialog.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.mineza.core.controller.AccountListPresenter
import com.mineza.lib.db.entities.UmAccount
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentAccountListBinding
import com.qualetec.mineza.databinding.ItemAccountAboutBinding
import com.qualetec.mineza.databinding.ItemAccountListBinding
import com.qualetec.mineza.launcher.BuildConfig

/**
 * The accounts on this device, the active one first, then the About row; the menu adds another account.
 */
class AccountListFragment : Fragment(), AccountListPresenter.View {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FragmentAccountListBinding? = null

    /**
     * A new presenter is made in each onCreateView, so a recreated view gets a fresh one bound to
     * this fragment.
     */
    private lateinit var presenter: AccountListPresenter

    /**
     * Lives as long as the fragment, so it keeps the last account list across view recreation
     * until showAccounts replaces it.
     */
    private val adapter = AccountAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the add-account item from onCreateOptionsMenu would not be shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        val newBinding = FragmentAccountListBinding.inflate(inflater, container, false)
        presenter = AccountListPresenter(this, requireContext().accountManager())
        // The adapter hands this presenter to every row binding, so it must be set before rows are
        // bound.
        adapter.presenter = presenter
        newBinding.accountListRecycler.layoutManager = LinearLayoutManager(requireContext())
        newBinding.accountListRecycler.adapter = adapter
        binding = newBinding
        requireActivity().setTitle(R.string.accounts)
        // Called after the recycler and adapter are wired, because the presenter may call
        // showAccounts at once.
        presenter.onCreate()
        return newBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.account_add_menu, Menu.NONE, R.string.add_another)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item falls through to the default handling.
        if (item.itemId != R.id.account_add_menu) return super.onOptionsItemSelected(item)
        presenter.handleClickAddAccount()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showAccounts(accounts: List<UmAccount>, activeAccount: UmAccount?) {
        // Moves the active account to the front and keeps the rest in their given order, e.g. [A,
        // B, C] with B active gives [B, A, C]. When nothing matches, listOfNotNull drops the empty
        // head and the order is unchanged. If several entries match, only the first is kept and
        // the others are filtered out.
        adapter.accounts = listOfNotNull(accounts.firstOrNull { it.sameAs(activeAccount) }) +
            accounts.filter { !it.sameAs(activeAccount) }
        adapter.activeAccount = activeAccount
        // Every row is redrawn because both the order and the active mark can change on any row.
        adapter.notifyDataSetChanged()
    }

    /**
     * A null other never matches, so with no active account no row is marked active.
     */
    private fun UmAccount.sameAs(other: UmAccount?) =
        other != null && username == other.username && endpointUrl == other.endpointUrl

    override fun goToSiteStart() {
        mainActivity.open(RedirectFragment())
    }

    override fun goToSiteLink() {
        mainActivity.open(RedirectFragment())
    }

    override fun goToAddAccount() {
        mainActivity.open(SiteEnterLinkFragment())
    }

    override fun goToProfile(personUid: Long) {
        // The same uid goes under both PERSON_UID and ACCOUNT_PERSON_UID, as strings.
        mainActivity.open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to personUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to personUid.toString()))
    }

    override fun showAbout() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.about)
            .setMessage(getString(R.string.sites_version_x, BuildConfig.VERSION_NAME))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Takes any generated binding, so one holder type serves both the account rows and the About
     * row.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One item_account_list row per account, then one item_account_about row.
     */
    inner class AccountAdapter : RecyclerView.Adapter<BindingHolder>() {

        var accounts: List<UmAccount> = listOf()

        var activeAccount: UmAccount? = null

        var presenter: AccountListPresenter? = null

        /**
         * The extra position is the About row, so an empty account list still shows one row.
         */
        override fun getItemCount() = accounts.size + 1

        /**
         * Positions below accounts.size are accounts and the last one is About; with 3 accounts,
         * position 3 is TYPE_ABOUT.
         */
        override fun getItemViewType(position: Int) = if(position < accounts.size) TYPE_ACCOUNT else TYPE_ABOUT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BindingHolder(if(viewType == TYPE_ACCOUNT) {
                ItemAccountListBinding.inflate(inflater, parent, false)
            }else {
                ItemAccountAboutBinding.inflate(inflater, parent, false).also {
                    // The version text is set once when the holder is made, since it is the same
                    // at every position.
                    it.versionText = parent.context.getString(R.string.sites_version_x, BuildConfig.VERSION_NAME)
                }
            })
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val itemBinding = holder.binding
            // The binding's class gives the row kind, matching the view type chosen when the
            // holder was made.
            if(itemBinding is ItemAccountListBinding) {
                val account = accounts[position]
                val active = account.sameAs(activeAccount)
                itemBinding.umaccount = account
                itemBinding.activeAccount = active
                // The profile button shows only on the active row, and only when its personUid is
                // not 0.
                itemBinding.profileBtnVisibility = if(active && account.personUid != 0L) android.view.View.VISIBLE
                    else android.view.View.GONE
                itemBinding.logoutBtnVisibility = if(active) android.view.View.VISIBLE else android.view.View.GONE
                itemBinding.presenter = presenter
            }else if(itemBinding is ItemAccountAboutBinding) {
                itemBinding.presenter = presenter
            }
            // Applies the new values now, so a recycled row does not briefly show the previous
            // account.
            itemBinding.executePendingBindings()
        }
    }

    companion object {

        /**
         * The two values only need to differ for getItemViewType and onCreateViewHolder.
         */
        private const val TYPE_ACCOUNT = 1

        private const val TYPE_ABOUT = 2

    }
}
