/*
 * Backs the class settings screen: it shows the class name, owner, welcome link and administrator
 * list, and turns menu actions into commands sent through myApplication.sendCommand.
 * onModifiedData copies the class data into the Fields holder and rebuilds the administrator list,
 * and the bindable getters read from that holder. The open…Dialog methods start a parent picker
 * with a request code, and onSelectResult uses that code to send the matching selected parent id
 * to addAdministrator, deleteAdministrator or changeOwner. Owner changes, and an administrator
 * removing themselves, need the class name typed as confirmation first.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClassData;
import com.solrevia.data.msg.commands.SchoolClassAdminAddCommand;
import com.solrevia.data.msg.commands.SchoolClassAdminDeleteCommand;
import com.solrevia.data.msg.commands.SchoolClassEditCommand;
import com.solrevia.data.msg.commands.SchoolClassOwnerChangeCommand;
import com.solrevia.data.msg.commands.WelcomeLinkClearCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WelcomeLink;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditText;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.fragments.args.ParentFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.ParentEditFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class VMClassSettings extends ViewModelClass {

	/**
	 * Request codes handed to runDialogForResult and matched again in onSelectResult; they must
	 * stay distinct so each picker result reaches the right action.
	 */
	private static final int ADD_ADMIN = 741;
	private static final int DELETE_ADMIN = 954;
	private static final int CHANGE_OWNER = 777;

	/**
	 * Screen state kept in one object so getFields and restore can save and bring it back as a
	 * whole.
	 */
	private static class Fields {
		String className;
		String ownerName;
		String welcomeLink;
		long welcomeLinkExpiresOn;
	}

	/**
	 * Not final because restore swaps in a new instance.
	 */
	private Fields f = new Fields();

	private final MyList<VMListItemParent> administratorsList;

	public VMClassSettings(MyActivity myActivity, View rootView, MyFragment fragment) throws DataException {
		super(myActivity, rootView);

		// The list is bound to the R.id.list_administrators view inside rootView.
		administratorsList = new MyList<>(fragment, R.id.list_administrators);
		administratorsList.onCreateView(rootView);
	}

	@Override
	protected void onModifiedData() throws DataException {
		SchoolClassData data = schoolClass.data;

		f.className = data.name;
		f.welcomeLinkExpiresOn = data.welcomeLinkExpiresOn;

		ParentData ownerParentData = schoolClass.data.getParentByUserId(schoolClass.data.owner);
		validateDataItems(ownerParentData);
		f.ownerName = ownerParentData.name;

		// A link is shown only when a key exists and its expiry is later than now, so an expired
		// link (expiry 1000 with now 2000) sets welcomeLink to null; null gives the hint text,
		// gray color and hidden link row.
		if (!A.isEmpty(data.welcomeLinkKey) && data.welcomeLinkExpiresOn > System.currentTimeMillis()) {
			WelcomeLink link = new WelcomeLink(data.id.toString(), data.welcomeLinkKey);
			f.welcomeLink = link.toString();
		} else {
			f.welcomeLink = null;
		}

		// Each administrator user id is resolved to its parent record and wrapped in a list item.
		List<VMListItemParent> list = new ArrayList<>();
		for (String adminId : schoolClass.data.administrators) {
			ParentData parentData = schoolClass.data.getParentByUserId(adminId);
			VMListItemParent item = new VMListItemParent(schoolClass, parentData);
			list.add(item);
		}

		// Sorted by display name ascending, so "Anna" comes before "Boris" whatever order the ids
		// are stored in.
		Collections.sort(list, A.orderByString(VMListItem::getName, SortOrder.Asc));
		administratorsList.setItems(list);
	}

	@Override
	public Object getFields() {
		return f;
	}

	@Override
	protected void restore(Bundle savedInstanceState) {
		// The saved Fields replace the current instance, with the current one passed as the third
		// argument.
		f = restore(savedInstanceState, Fields.class, f);
	}

	@Override
	protected void prepareMenu() throws DataValidationException {
		setMenuItem(R.id.action_edit_name, perm.permClass.canAdmin());
		setMenuItem(R.id.action_add_administrator, perm.permClass.canAdmin());
		setMenuItem(R.id.action_delete_administrator, perm.permClass.canDeleteAdmins());
		setMenuItem(R.id.action_create_welcome_link, perm.permClass.canCreateWelcomeLink());
		setMenuItem(R.id.action_delete_welcome_link, perm.permClass.canDeleteWelcomeLink());
		setMenuItem(R.id.action_copy_welcome_link, perm.permClass.canCopyWelcomeLink());
		setMenuItem(R.id.action_change_owner, perm.permClass.canChangeOwner());
	}

	@Bindable
	public String getWelcomeLink() {
		// With no active link the hint string is shown instead of an empty text.
		if (A.isEmpty(f.welcomeLink))
			return myApplication.getString(R.string.welcome_link_hint);
		else
			return f.welcomeLink;
	}

	@Bindable
	public int getWelcomeLinkTextColor() {
		int res = A.isEmpty(f.welcomeLink) ? R.color.gray : R.color.dark_gray;
		return ContextCompat.getColor(myApplication, res);
	}

	@Bindable
	public String getClassName() {
		return f.className;
	}

	/**
	 * Notifies the binding so the name on screen follows edits made from code, as in editName and
	 * its rollback.
	 */
	public void setClassName(String className) {
		f.className = className;
		notifyPropertyChanged(BR.className);
	}

	@Bindable
	public String getWelcomeLinkExpiresOn() {
		return Converter.longToDate(f.welcomeLinkExpiresOn);
	}

	@Bindable()
	public String getOwnerName() {
		return f.ownerName;
	}

	@Bindable
	public int getWelcomeLinkExistsVisibility() {
		// Needs both admin rights and an active link; either missing hides the row.
		return perm.isAdmin && !A.isEmpty(f.welcomeLink) ? View.VISIBLE : View.GONE;
	}

	@Bindable
	public int getWelcomeLinkAdminVisibility() {
		return perm.isAdmin ? View.VISIBLE : View.GONE;
	}

	public boolean editName() {
		// The name is changed on screen first and then sent; when apply returns false the old name
		// is put back, so the screen never keeps a name that was not sent. An unchanged name sends
		// nothing.
		DialogEditText.askAndRun(f.className, R.string.edit_class_name, R.string.class_name_cln, 50, myActivity, name -> {
			if (!A.equals(f.className, name)) {
				String oldName = f.className;

				setClassName(name);

				if (!apply())
					setClassName(oldName);
			}
		});

		return true;
	}

	public boolean deleteWelcomeLink() {
		DialogYesNo.askAndRun(R.string.delete_welcome_link_question, myActivity, () -> {
			WelcomeLinkClearCommand clearWelcomeLinkCommand = WelcomeLinkClearCommand.construct(schoolClass.classId);
			myApplication.sendCommand(clearWelcomeLinkCommand);
		});

		return true;
	}

	public boolean createWelcomeLink() {

		// Asking first only when a link already exists, since creating a new one follows an
		// existing one; with no link the command goes out at once.
		if (!A.isEmpty(f.welcomeLink)) {
			DialogYesNo.askAndRun(R.string.create_welcome_link_question, myActivity, () -> {
				WelcomeLinkCreateCommand createWelcomeLinkCommand1 = WelcomeLinkCreateCommand.construct(schoolClass.classId);
				myApplication.sendCommand(createWelcomeLinkCommand1);
			});
		} else {
			WelcomeLinkCreateCommand createWelcomeLinkCommand = WelcomeLinkCreateCommand.construct(schoolClass.classId);
			myApplication.sendCommand(createWelcomeLinkCommand);
		}

		return true;
	}

	public boolean copyWelcomeLink() {
		// Does nothing when the clipboard service is unavailable; the toast appears only after a
		// copy.
		ClipboardManager clipboard = (ClipboardManager) myApplication.getSystemService(Context.CLIPBOARD_SERVICE);

		if (clipboard != null) {
			ClipData clip = ClipData.newPlainText(myActivity.getString(R.string.welcome_link), f.welcomeLink);
			clipboard.setPrimaryClip(clip);

			Toast.makeText(myApplication, R.string.welcome_link_copied, Toast.LENGTH_SHORT).show();
		}

		return true;
	}

	public boolean openAddAdministratorDialog() {
		// Hides parents with no user id and those already administrators, so the picker offers
		// only parents with an account who are not yet admins; offline apply is turned off for
		// this picker.
		List<String> hiddenIds = A.filter(schoolClass.parents(), parentData -> parentData.parentId, parentData -> A.isEmpty(parentData.userId) || schoolClass.data.administrators.contains(parentData.userId));

		FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.add_administrator);
		fragmentArgs.F.addHiddenIds(hiddenIds);
		fragmentArgs.setCanApplyOffline(false);

		return myActivity.runDialogForResult(fragmentArgs, ADD_ADMIN);
	}

	public boolean openDeleteAdministratorDialog() {
		FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.delete_administrator);

		// Owner's user id is filtered out, then each remaining administrator user id maps to its
		// parent id, because the picker works with parent ids; the owner therefore cannot be
		// picked for removal.
		Set<String> adminsParentIdsSet = A.toSet(schoolClass.data.administrators, userId -> !A.equals(userId, schoolClass.data.owner), userId -> schoolClass.data.getParentByUserId(userId).parentId);

		fragmentArgs.setSubTitleRes(R.string.select_administrator_to_delete);
		fragmentArgs.F.addShowOnlyIds(adminsParentIdsSet);
		fragmentArgs.setHideSearch(true);
		fragmentArgs.setNotSelectedErrorMessage(R.string.administrator_not_selected);
		fragmentArgs.setMode(FragmentArgs.Mode.Dialog);

		return myActivity.runDialogForResult(fragmentArgs, DELETE_ADMIN);
	}

	public boolean openChangeOwnerDialog() {
		// Hides parents without a user id and the current owner, leaving the other parents with an
		// account as candidates.
		List<String> hiddenIds = A.filter(schoolClass.parents(), parentData -> parentData.parentId, parentData -> A.isEmpty(parentData.userId) || A.equals(schoolClass.data.owner, parentData.userId));
		FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.change_owner);
		fragmentArgs.F.addHiddenIds(hiddenIds);
		fragmentArgs.setCanApplyOffline(false);
		fragmentArgs.setSubTitleRes(R.string.changing_owner_hint);

		return myActivity.runDialogForResult(fragmentArgs, CHANGE_OWNER);
	}

	public void onSelectResult(int requestCode, String selectedItem) {
		// A null selection, such as a dismissed picker, does nothing; request codes other than the
		// three are ignored.
		if (selectedItem != null)
			switch (requestCode) {
				case ADD_ADMIN:
					addAdministrator(selectedItem);
					break;
				case DELETE_ADMIN:
					deleteAdministrator(selectedItem);
					break;
				case CHANGE_OWNER:
					changeOwner(selectedItem);
					break;
			}
	}

	private void addAdministrator(String parentId) {
		SchoolClassAdminAddCommand command = SchoolClassAdminAddCommand.construct(schoolClass.classId, parentId);
		myApplication.sendCommand(command);
	}

	private void deleteAdministrator(String adminParentId) {
		// The selected parent is compared with the current user's parent record to decide whether
		// confirmation is needed.
		ParentData parentData = schoolClass.parent(adminParentId);

		if (A.equals(parentData.parentId, userParentData.parentId)) {
			String question = myApplication.getString(R.string.delete_admin_current_user_question, schoolClass.data.name);
			// Removing oneself requires typing the class name as confirmation
			DialogEditText.askAndRun("", R.string.confirm_action, R.string.class_name, question, 50, myActivity, className -> {
				// The check ignores case, so typing "grade 5a" for a class named "Grade 5A"
				// passes; any other text only shows a failure toast.
				if (A.equals(className.toLowerCase(), schoolClass.data.name.toLowerCase())) {
					SchoolClassAdminDeleteCommand command = SchoolClassAdminDeleteCommand.construct(schoolClass.classId, adminParentId);

					myApplication.sendCommand(command);
				} else
					Toast.makeText(myApplication, R.string.delete_admin_failed, Toast.LENGTH_SHORT).show();
			});
		} else {
			SchoolClassAdminDeleteCommand command = SchoolClassAdminDeleteCommand.construct(schoolClass.classId, adminParentId);
			myApplication.sendCommand(command);
		}
	}

	private void changeOwner(String parentId) {
		String question = myApplication.getString(R.string.change_owner_question, schoolClass.data.name);

		DialogEditText.askAndRun("", R.string.confirm_action, R.string.class_name, question, 50, myActivity, className -> {
			// Same case-insensitive check as for removing oneself; a mismatch sends nothing.
			if (A.equals(className.toLowerCase(), schoolClass.data.name.toLowerCase())) {
				SchoolClassOwnerChangeCommand command = SchoolClassOwnerChangeCommand.construct(schoolClass.classId, parentId);
				myApplication.sendCommand(command);
			} else
				Toast.makeText(myApplication, R.string.change_owner_failed, Toast.LENGTH_SHORT).show();
		});
	}

	public boolean apply() {
		// Sends only the class name held in the fields; the boolean from sendCommand is what
		// editName uses to decide on rollback.
		SchoolClassEditCommand editClassInfoCommand = SchoolClassEditCommand.construct(schoolClass.classId, f.className);
		return myApplication.sendCommand(editClassInfoCommand);
	}

	public void onListItemClick(VMListItemParent item) {
		// Opens the parent editor for the tapped administrator by its id.
		myActivity.runFragment(ParentEditFragment.class, ParentFragmentArgs.construct(item.getId()));
	}

	@Override
	protected String helpUri() {
		// Relative name of the help page for this screen.
		return "setup-class.html";
	}
}
