/*
 * Turns free-form text typed by the user into a list of child names for the current class and
 * sends them as one add command. setNames runs processNamesList, which splits the text into names,
 * stores the cleaned list in Fields.namesList and returns a normalized copy of the text that
 * becomes the bound names value. getCount reads the same list to show how many children will be
 * added. apply sends whatever list the last setNames left behind, and Fields is what the base
 * class saves and restores.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.msg.commands.ChildListAddCommand;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.tools.CountDeclension;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class VMChildAddList extends ViewModelClass {

    /**
     * Holds both the displayed text and the parsed list, so restoring it brings back the count and
     * the pending names together.
     */
    private Fields f = new Fields();

    public VMChildAddList(MyActivity activity, View view) throws DataException {
        super(activity, view);
    }

    //region Names
    @Bindable
    public String getNames() {
        return f.names;
    }

    @Bindable
    public String getCount() {
        // An empty list gets its own message, so the declension is only chosen for a size of one
        // or more.
        if (f.namesList.size() == 0) {
            return myApplication.getString(R.string.child_list_is_empty);
        }

        // The three resources differ only by the declension category that CountDeclension returns
        // for the size; the size is also passed as the format argument.
        CountDeclension declension = CountDeclension.fromInt(f.namesList.size());
        switch (declension) {
            case One:
                return myApplication.getString(R.string.will_be_added_one_child, f.namesList.size());
            case Two:
                return myApplication.getString(R.string.will_be_added_two_four_children, f.namesList.size());
            default:
                return myApplication.getString(R.string.will_be_added_five_more_children, f.namesList.size());
        }
    }

    // Drops leading dots and spaces
    private String fixName(String name) {
        StringBuilder sb = new StringBuilder();
        boolean write = false;
        for (int pos = 0; pos < name.length(); pos++) {
            char ch = name.charAt(pos);
            if (write || (ch != '.' && ch != ' ')) {
                write = true;
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * The stored value is the normalized text, not the raw input, and the change is only notified
     * when the normalized text differs from the stored one.
     */
    public void setNames(String names) {
        String newNames = processNamesList(names);
        if (!A.equals(f.names, newNames)) {
            f.names = newNames;
            notifyPropertyChanged(BR.names);
        }
    }

    private String processNamesList(String names) {
        // Saved so the count property is only notified when the number of names actually changes.
        int oldCount = f.namesList.size();

        // Turns every run of horizontal whitespace, tabs included, into a single space before
        // splitting.
        names = names.replaceAll("\\h+", " ");
        // Any character other than a letter, space, dot or hyphen ends a name, so newlines, digits
        // and commas all act as separators. The limit of -1 keeps trailing empty pieces, so
        // "Ann\n" yields "Ann" and "".
        String[] splitted = names.split("[^\\p{L} .-]", -1);
        int emptyCount = 0;
        int startEmptyCount = 0;
        int endEmptyCount = 0;
        f.namesList = new ArrayList<>();
        boolean removeAllEmptyLines = false;

        {
            boolean first = true;
            for (String t : splitted) {
                String name = fixName(t);

                boolean isEmpty = A.isEmpty(name);
                if (isEmpty) {
                    emptyCount++;
                    // Empty pieces before the first name are only counted, never added to the
                    // list.
                    if (first) {
                        startEmptyCount++;
                        continue;
                    }
                }
                first = false;
                f.namesList.add(name);
                // endEmptyCount is reset by every non-empty name, so at the end of the loop it
                // holds only the empties after the last name.
                if (isEmpty) {
                    endEmptyCount++;
                } else {
                    endEmptyCount = 0;
                }
            }
            if (endEmptyCount > 0) {
                // Cuts the trailing empties off the list; they come back as newlines when the text
                // is rebuilt.
                f.namesList = f.namesList.subList(0, f.namesList.size() - endEmptyCount);
            }
        }

        StringBuilder sb = new StringBuilder();

        // Only empties between names count here. More than two of them drops every blank line from
        // the rebuilt text.
        removeAllEmptyLines = (emptyCount - startEmptyCount - endEmptyCount) > 2;
        if (removeAllEmptyLines) {
            for (String name : f.namesList) {
                boolean isEmpty = A.isEmpty(name);
                if (!isEmpty) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(name);
                }
            }
        } else {
            int retainEmptyCount = 0;
            // One leading newline fewer than the leading empties is written. Text that starts with
            // a newline splits into an empty piece and then the name, so "\nAnn" keeps just "Ann".
            for (int i = 0; i < startEmptyCount - 1; i++) {
                sb.append('\n');
            }

            for (String name : f.namesList) {
                boolean isEmpty = A.isEmpty(name);
                if (isEmpty) {
                    retainEmptyCount++;
                    // retainEmptyCount is not reset between runs, so at most two interior blank
                    // lines survive across the whole text, not two per gap.
                    if (retainEmptyCount <= 2) {
                        sb.append('\n');
                    }
                } else {
                    // Every name after the first starts on a new line. For "Ann\n\nBob\n" the list
                    // is Ann, empty, Bob, the rebuilt text is "Ann" + "\n" + "\n" + "Bob", and the
                    // one trailing empty adds a final "\n", which gives back the input.
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(name);
                }
            }

            for (int i = 0; i < endEmptyCount; i++) {
                sb.append('\n');
            }
        }

        {
            // Second pass over the list: empty entries are removed and every remaining name is
            // trimmed, so apply only sends non-empty names.
            ListIterator<String> iterator = f.namesList.listIterator();
            while (iterator.hasNext()) {
                String name = iterator.next();
                name = name.replace("[^\\p{Alpha}]", "");
                if (A.isEmpty(name)) {
                    iterator.remove();
                } else {
                    iterator.set(name.trim());
                }
            }
        }

        if (oldCount != f.namesList.size()) {
            notifyPropertyChanged(BR.count);
        }

        return sb.toString();
    }

    //endregion Names

    //region Overrides
    @Override
    public Object getFields() {
        return f;
    }

    @Override
    protected void restore(Bundle state) {
        f = restore(state, Fields.class, f);
    }
    //endregion Overrides

    public boolean apply() {
        // Sends the list built by the last processNamesList call, not the names text.
        ChildListAddCommand cmd = ChildListAddCommand.construct(schoolClass.classId, f.namesList);
        return myApplication.sendCommand(cmd);
    }

    private static class Fields {
        private String names;
        private List<String> namesList = new ArrayList<>();
    }
}
