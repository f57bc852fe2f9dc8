/*
 * Removes the link between one parent and one of that parent's children. runForParent looks up the
 * children linked to the parent. With exactly one child it asks a yes/no question and sends the
 * delete command itself; otherwise it starts this wizard with the parent id. The wizard shows a
 * dialog list limited to those children, stores the picked child in f, and apply sends a delete
 * command with the class, parent and child ids. Prompts use different wording when the parent is
 * the current user.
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
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;

import java.util.List;

public class DeleteChildParentLinkForParentWizard extends WizardClass {
	private static class Fields {
		public String parentId;
		public String childId;
	}
	private Fields f = new Fields();

	@Override
	public void setArgs(Object args) {
		super.setArgs(args);
		// The parent id arrives as the wizard argument; the cast expects the String that
		// runForParent passes.
		f.parentId = (String)args;
	}

	@Override
	protected WizardProceed.Action getFromFragment(MyFragment fragment) {
		f.childId = ((ChildrenListFragment)fragment).getSelectedItemId();
		// With no selection the result is None; a selected child leads straight to Apply because
		// the list is the only step.
		return f.childId == null ? WizardProceed.Action.None : WizardProceed.Action.Apply;
	}

	@Override
	protected FragmentArgs getFirstFragmentArgs() {
		// Makes the same call as runForParent, so the list holds the same children that the static
		// entry counted.
		List<ChildData> columnedChildren = schoolClass.data.getChildrenByParent(f.parentId, true);
		ParentData columnedParengData = schoolClass.parent(f.parentId);
		FragmentArgs args = FragmentArgs.constructSelectable(ChildrenListFragment.class, R.string.delete_child);
		String columnedParentsName;
		// When the parent is the current user, the subtitle uses a string without a name argument;
		// any other parent's name is filled into a different string.
		if (A.equals(f.parentId, userParentData.parentId)) {
			columnedParentsName = myApplication.getString(R.string.select_your_child_to_delete_link);
		} else {
			columnedParentsName = myApplication.getString(R.string.select_child_to_delete_link_parent_1, columnedParengData.name);
		}
		args.setSubTitle(columnedParentsName);
		// Only the childIds of the looked-up children are shown, so only currently linked children
		// can be picked.
		args.F.addShowOnlyIds(A.toSet(columnedChildren, x -> x.childId));
		args.setHideSearch(true);
		args.setMode(FragmentArgs.Mode.Dialog);
		return args;
	}

	@Override
	protected FragmentArgs getNextFragmentArgs(MyFragment fragment) {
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
		// Replaces f with the saved fields, so the parent id and any picked child survive
		// recreation.
		f = restoreInternal(dataForRecreate, Fields.class, f);
	}

	@Override
	public Object getFields() {
		return f;
	}

	public static boolean runForParent(MyActivity myActivity, SchoolClass schoolClass, String columndParentId, String userParentId) {
		List<ChildData> columnedChildren = schoolClass.data.getChildrenByParent(columndParentId, true);
		// Exactly one child skips the list; zero or several children open the wizard instead.
		if (columnedChildren.size() == 1) {
			ChildData columnedChild = A.getFirst(columnedChildren);
			ParentData columnedParentData = schoolClass.parent(columndParentId);
			// If either lookup gives null, nothing is shown or sent, yet the method still returns
			// true.
			if (columnedChild != null && columnedParentData != null) {
				String what;
				// userParentId comes from the caller and chooses between a prompt with only the
				// child's name and one with both names.
				if (A.equals(columndParentId, userParentId)) {
					what = myActivity.getString(R.string.ask_delete_1_from_your_children_list,
							columnedChild.name);
				} else {
					what = myActivity.getString(R.string.ask_delete_1_from_children_list_of_parent_2,
							columnedChild.name, columnedParentData.name);
				}
				DialogYesNo.askAndRun(what, myActivity, () -> {
					ChildParentLinkDeleteCommand deleteChildParentLinkCommand =
							ChildParentLinkDeleteCommand.construct(schoolClass.classId, columndParentId, columnedChild.childId);
					myActivity.getMyApp().sendCommand(deleteChildParentLinkCommand);
				});
			}
		} else {
			myActivity.runWizard(DeleteChildParentLinkForParentWizard.class, columndParentId);
		}
		return true;
	}
}
