/*
 * Removes the link between one child and one of that child's parents. runForChild asks a yes/no
 * question directly when the child has exactly one parent, and otherwise starts this wizard with
 * the child id as its argument. The wizard shows a dialog list of that child's parents, stores the
 * picked parent in f, and apply sends a delete command with the class, parent and child ids.
 */
package com.prilalio.kassaklassa.wizards;

import android.os.Bundle;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.commands.ChildParentLinkDeleteCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WizardClass;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;

public class DeleteChildParentLinkForChildWizard extends WizardClass {
	private static class Fields {
		public String childId;
		public String parentId;
	}
	private Fields f = new Fields();
	
	@Override
	public void setArgs(Object args) {
		super.setArgs(args);
		// The child id arrives as the wizard argument; the cast expects the String that
		// runForChild passes.
		f.childId = (String)args;
	}
	
	@Override
	protected WizardProceed.Action getFromFragment(MyFragment fragment) {
		f.parentId = ((ParentsListFragment)fragment).getSelectedItemId();
		// With no selection the result is None and nothing is applied; any selected parent leads
		// straight to Apply because there is no further step.
		return f.parentId == null ? WizardProceed.Action.None : WizardProceed.Action.Apply;
	}

	@Override
	protected FragmentArgs getFirstFragmentArgs() {
		ChildData columndChild = schoolClass.child(f.childId);
		FragmentArgs args = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.delete_parent);
		args.setSubTitle(myApplication.getString(R.string.select_parent_to_delete_link_child_1, columndChild.name));
		// Restricts the list to the ids in the child's parents collection, so only parents
		// currently linked to the child can be picked.
		args.F.addShowOnlyIds(A.toSet(columndChild.parents, x -> x));
		args.setHideSearch(true);
		args.setMode(FragmentArgs.Mode.Dialog);
		return args;
	}

	@Override
	protected FragmentArgs getNextFragmentArgs(MyFragment fragment) {
		// Returning null means the parent list is the only step.
		return null;
	}

	@Override
	public boolean canApplyOffline(MyFragment fragment) {
		return false;
	}

	@Override
	public boolean apply(MyFragment fragment) {
		ChildParentLinkDeleteCommand command = ChildParentLinkDeleteCommand.construct(schoolClass.classId, f.parentId, f.childId);
		return myApplication.sendCommand(command);
	}

	@Override
	protected void restoreInternal(Bundle dataForRecreate) {
		// Replaces f with the saved fields, so the child id and any picked parent survive
		// recreation.
		f = restoreInternal(dataForRecreate, Fields.class, f);
	}

	@Override
	public Object getFields() {
		return f;
	}
	
	public static boolean runForChild(MyActivity myActivity, SchoolClass schoolClass, String columndChildId) {
		ChildData columnedChild = schoolClass.child(columndChildId);
		// Exactly one parent skips the list and asks directly; any other count, including zero,
		// opens the wizard.
		if (columnedChild.parents.size() == 1) {
			ParentData parentData = schoolClass.parent(A.getFirst(columnedChild.parents));
			// If the parent id is not found in the class, nothing is shown or sent, but the method
			// still returns true.
			if (parentData != null) {
				String what = myActivity.getString(R.string.ask_delete_1_from_parents_list_child_2, parentData.name, columnedChild.name);
				DialogYesNo.askAndRun(what, myActivity, () -> {
					ChildParentLinkDeleteCommand deleteChildParentLinkCommand = ChildParentLinkDeleteCommand.construct(schoolClass.classId, parentData.parentId, columndChildId);
					myActivity.getMyApp().sendCommand(deleteChildParentLinkCommand);
				});
			}
		} else {
			myActivity.runWizard(DeleteChildParentLinkForChildWizard.class, columndChildId);
		}
		return true;
	}
}
