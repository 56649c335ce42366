/*
 * Drives person groups, learner groups, role assignment and a drop-down custom field through a
 * Robolectric MainActivity on the app's tag-1 database. setUp stores a SyncNode with id 1 before
 * building the activity. Tests seed people and groups through helpers that return uids, navigate
 * by menu items, clicks or activity.open, and wait on fragment or binding conditions. They then
 * read row texts or query the DAOs to check what was saved. pick drives the AlertDialog pickers
 * that the role screen opens from its fields.
 */
package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.CustomFieldTypes
import com.mineza.core.controller.LearnerGroupMemberConstants
import com.mineza.core.controller.PERSON_ENTITY_TYPE
import com.mineza.core.controller.PersonEditPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValueOption
import com.mineza.lib.db.entities.GroupLearningSession
import com.mineza.lib.db.entities.LearnerGroup
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.Role
import com.mineza.door.SyncNode
import com.qualetec.mineza.MinezaApplication
import com.qualetec.mineza.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * Groups, learner groups, the roles given to a person and a person's drop-down custom field, as the
 * program opens them in MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class GroupAndRoleScreensTest {

    private lateinit var db: UmAppDatabase

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // This is the same DI binding the content tests use, and it is closed in tearDown after
        // each test.
        db = (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)
        // the node id that UPDATE queries stamp into ...LastChangedBy, as sync sets it up
        io { db.syncNodeDao.replace(SyncNode(1, false)) }
        // Built only after the sync node row exists, so UPDATE queries run from the screens can
        // read it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Returns the text of view id from each laid-out child in order, so only rows on screen are
     * seen. The !! throws if a row lacks the id.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(id)!!.text.toString()
    }

    /**
     * A groupUid of 0 leaves the person without a membership row. Any other value also adds an
     * active PersonGroupMember joining the person to that group. Returns the person's uid.
     */
    private fun person(first: String, groupUid: Long = 0, admin: Boolean = false) = io {
        val uid = db.personDao.insert(Person().apply {
            firstNames = first; lastName = "Njeri"; active = true; personGroupUid = groupUid; this.admin = admin
        })
        if (groupUid != 0L) db.personDao.insertPersonGroupMember(PersonGroupMember().apply {
            groupMemberPersonUid = uid; groupMemberGroupUid = groupUid; groupMemberActive = true
        })
        uid
    }

    /**
     * The flag defaults to 0, which makes a plain group. Returns the uid from insertPersonGroup.
     */
    private fun group(name: String, flag: Int = 0) = io {
        db.personDao.insertPersonGroup(PersonGroup().apply { groupName = name; groupActive = true; personGroupFlag = flag })
    }

    @Test
    fun groupsAreListedWithTheirMembersAndALearnerGroupsMembers() {
        val clubUid = group("Reading club")
        person("Amina", clubUid)
        person("Brian", clubUid)
        // Chege's group carries PERSONGROUP_FLAG_PERSONGROUP, and the groups list expected below
        // leaves it out.
        person("Chege", group("Person individual group", PersonEditPresenter.PERSONGROUP_FLAG_PERSONGROUP))
        io {
            val entryUid = db.contentEntryDao.insert(ContentEntry().apply { title = "Counting" })
            val learnerGroupUid = db.learnerGroupDao.insert(LearnerGroup())
            db.groupLearningSessionDao.insert(GroupLearningSession().apply {
                groupLearningSessionContentUid = entryUid; groupLearningSessionLearnerGroupUid = learnerGroupUid
            })
            // The participant is inserted before the primary user, yet the member list is expected
            // with Esi, the primary user, first.
            listOf("Dalia" to LearnerGroupMemberConstants.PARTICIPANT_ROLE, "Esi" to LearnerGroupMemberConstants.PRIMARY_ROLE).forEach { (name, role) ->
                val uid = db.personDao.insert(Person().apply { firstNames = name; lastName = "Njeri"; active = true })
                db.learnerGroupMemberDao.insert(LearnerGroupMember().apply {
                    learnerGroupMemberPersonUid = uid; learnerGroupMemberLgUid = learnerGroupUid
                    learnerGroupMemberRole = role; learnerGroupMemberActive = true
                })
            }
        }

        // Sends RoboMenuItem objects to onOptionsItemSelected, which skips needing the menu to be
        // inflated.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.people_menu_open))
        waitFor("the people list") { (current() as? PersonListFragment)?.isResumed == true }
        current()!!.onOptionsItemSelected(RoboMenuItem(R.id.person_groups_menu_open))
        waitFor("the groups") { (current() as? PersonGroupListFragment)?.binding?.fragmentListRecyclerview?.childCount == 2 }
        val groups = (current() as PersonGroupListFragment).binding!!.fragmentListRecyclerview
        assertEquals(listOf("Reading club", "Counting"), groups.texts(R.id.item_persongroup_line1_text))
        // Both the club and the learner group, listed under its content's title "Counting", have
        // two members.
        assertEquals(listOf("2 members", "2 members"), groups.texts(R.id.item_persongroup_line2_text))

        groups.getChildAt(0).performClick()
        waitFor("the club's members") { (current() as? PersonGroupMemberListFragment)?.binding?.fragmentListRecyclerview?.childCount == 2 }
        assertEquals(listOf("Amina Njeri", "Brian Njeri"), (current() as PersonGroupMemberListFragment).binding!!
            .fragmentListRecyclerview.texts(R.id.item_simpleperson_name))

        // Going back recreates the list, so its rows are found again from the current fragment
        // before clicking the second one.
        activity.goBack()
        waitFor("the groups again") { (current() as? PersonGroupListFragment)?.binding?.fragmentListRecyclerview?.childCount == 2 }
        (current() as PersonGroupListFragment).binding!!.fragmentListRecyclerview.getChildAt(1).performClick()
        waitFor("the learner group's members") { (current() as? LearnerGroupMemberListFragment)?.binding?.fragmentListRecyclerview?.childCount == 2 }
        val members = (current() as LearnerGroupMemberListFragment).binding!!.fragmentListRecyclerview
        assertEquals(listOf("Esi Njeri", "Dalia Njeri"), members.texts(R.id.item_learnergroupmember_name))
        assertEquals(listOf("Primary user", "Participant"), members.texts(R.id.item_learnergroupmember_role))
    }

    /**
     * Clicks the field, waits until the latest AlertDialog is showing and its adapter holds an
     * item whose toString equals item, then clicks that row. position is null for no dialog, a
     * hidden dialog or no match.
     */
    private fun pick(field: View, item: String) {
        field.performClick()
        val position = { dialog: AlertDialog? -> dialog?.takeIf { it.isShowing }?.listView?.adapter?.let { adapter ->
            (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == item } } }
        waitFor("picker of $item") { position(ShadowDialog.getLatestDialog() as? AlertDialog) != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val index = position(dialog)!!
        // performItemClick needs a row view, so one is built from the adapter with no convertView.
        // Idling the main looper runs whatever the click posted.
        dialog.listView.performItemClick(dialog.listView.adapter.getView(index, null, dialog.listView), index, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun roleIsGivenToAPersonOverAClassAndTakenAway() {
        // Aminas group uid is kept because the saved role is later looked up by that group, not by
        // her person uid.
        val adminUid = person("Ada", group("Person individual group", PersonEditPresenter.PERSONGROUP_FLAG_PERSONGROUP), admin = true)
        val aminaGroup = group("Person individual group", PersonEditPresenter.PERSONGROUP_FLAG_PERSONGROUP)
        val aminaUid = person("Amina", aminaGroup)
        val clazzUid = io {
            // The role's rolePermissions of 1 is expected to show on the role row as "View
            // classes".
            db.roleDao.insert(Role().apply { roleName = "Teacher"; roleActive = true; rolePermissions = 1 })
            db.clazzDao.insert(Clazz().apply { clazzName = "Biology"; isClazzActive = true })
        }
        activity.open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to aminaUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to adminUid.toString()))
        // Looks the button up again on each call, because it may not exist until the detail has
        // loaded.
        val addRole = { activity.findViewById<View>(R.id.person_detail_add_role_button) }
        waitFor("the add role button") { addRole()?.visibility == View.VISIBLE }
        addRole()!!.performClick()
        waitFor("the role screen") { (current() as? EntityRoleEditFragment)?.fieldsEnabled == true }
        val screen = current() as EntityRoleEditFragment
        val binding = screen.binding!!

        // Saving with no role chosen should leave the form open with an error on the role field.
        binding.root.findViewById<View>(R.id.entityrole_edit_save_button)!!.performClick()
        binding.executePendingBindings()
        assertEquals("Please choose a role", binding.fragmentEntityroleEditRoleTil.error.toString())

        pick(binding.fragmentEntityroleEditRoleTiet, "Teacher")
        pick(binding.fragmentEntityroleEditScopeTiet, "Biology")
        binding.executePendingBindings()
        assertEquals("Biology", binding.fragmentEntityroleEditScopeTiet.text.toString())
        // Picking a role is expected to clear that error.
        assertFalse(binding.fragmentEntityroleEditRoleTil.isErrorEnabled)
        binding.root.findViewById<View>(R.id.entityrole_edit_save_button)!!.performClick()

        waitFor("the person with the role") {
            (current() as? PersonDetailFragment)?.binding?.rolesAndPermissionsRecyclerview?.childCount == 1
        }
        val roles = (current() as PersonDetailFragment).binding!!.rolesAndPermissionsRecyclerview
        assertEquals(listOf("Teacher - Biology"), roles.texts(R.id.item_entity_role_line1_text))
        assertEquals(listOf("View classes"), roles.texts(R.id.item_entity_role_line2_text))
        // single() throws unless exactly one role row exists for Aminas group. The next line
        // checks its table id and that its entity uid is the class uid.
        val saved = io { db.entityRoleDao.filterByPersonWithExtraAsList(aminaGroup) }.single()
        assertEquals(listOf(6L, clazzUid), listOf(saved.erTableId.toLong(), saved.erEntityUid))

        // The delete icon on the row should remove both the row and the stored role.
        roles.getChildAt(0).findViewById<View>(R.id.item_entity_role_list_delete)!!.performClick()
        waitFor("the role taken away") { roles.childCount == 0 }
        assertTrue(io { db.entityRoleDao.filterByPersonWithExtraAsList(aminaGroup) }.isEmpty())
    }

    @Test
    fun dropDownFieldIsChosenInEditAndShownInDetail() {
        val aminaUid = person("Amina")
        // Returns the field uid and the uid of the second option, "Secondary", which is later
        // expected on the saved value.
        val (fieldUid, secondaryUid) = io {
            val fieldUid = db.customFieldDao.insert(CustomField(customFieldName = "School level",
                customFieldType = CustomFieldTypes.DROPDOWN, customFieldEntityType = PERSON_ENTITY_TYPE, customFieldActive = true))
            val uids = listOf("Primary", "Secondary").map { name ->
                db.customFieldValueOptionDao.insert(CustomFieldValueOption().apply {
                    customFieldValueOptionName = name; customFieldValueOptionFieldUid = fieldUid; customFieldValueOptionActive = true
                })
            }
            fieldUid to uids[1]
        }
        activity.open(PersonEditFragment(), mapOf(PeopleArgs.PERSON_UID to aminaUid.toString()))
        val dropDown = { activity.findViewById<IdOptionAutoCompleteTextView>(R.id.item_presenter_field_row_edit_drop_down_value) }
        // The field is usable once both options have loaded.
        waitFor("the drop-down field") { dropDown()?.dropDownOptions?.size == 2 }
        // Calls the item listener directly with position 1 and id 1, with no views, which chooses
        // "Secondary".
        dropDown()!!.onItemClickListener.onItemClick(null, null, 1, 1)
        assertEquals("Secondary", dropDown()!!.text.toString())
        activity.findViewById<View>(R.id.person_edit_save_button)!!.performClick()
        // The value row is written after saving, so the test waits until the DAO returns it.
        waitFor("the value saved") {
            io { db.customFieldValueDao.findValueByCustomFieldUidAndEntityUidSync(fieldUid, aminaUid) } != null
        }
        assertEquals(secondaryUid, io { db.customFieldValueDao.findValueByCustomFieldUidAndEntityUidSync(fieldUid, aminaUid) }!!
            .customFieldValueCustomFieldValueOptionUid)

        // The detail opens only once the edit screen has closed.
        waitFor("the edit screen closed") { current() !is PersonEditFragment }
        // Opened without ACCOUNT_PERSON_UID, so only the person uid is passed.
        activity.open(PersonDetailFragment(), mapOf(PeopleArgs.PERSON_UID to aminaUid.toString()))
        val value = { activity.findViewById<TextView>(R.id.item_presenter_field_row_view_dropdown_value) }
        waitFor("the value shown") { (current() as? PersonDetailFragment) != null && value()?.text?.isNotEmpty() == true }
        assertEquals("Secondary", value()!!.text.toString())
    }
}
