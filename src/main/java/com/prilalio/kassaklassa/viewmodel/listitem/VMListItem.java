/*
 * Base observable row model for data-bound lists. It holds the id, name, image, enabled and
 * selected state, plus optional listeners for selection changes and for a row button. getLayoutId
 * picks one of three layouts from the selectable and button flags. Subclasses change a layout by
 * overriding the matching getLayoutId* hook, and change search behaviour by overriding isInFilter.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.listview.IListItemButtonListener;
import com.prilalio.kassaklassa.admin.listview.IListItemSelectedListener;

public class VMListItem extends BaseObservable {
    /**
     * Both listeners are transient, so Java serialization leaves them out and they must be set
     * again on a restored item.
     */
    private transient IListItemSelectedListener checkedListener;
    private int buttonImage;
    private transient IListItemButtonListener itemButtonListener;
    protected boolean selected;
    protected String name, id;
    protected int image;
    protected boolean enabled = true;
    /**
     * useButtonLayout has no setter of its own. It turns true only through setButtonVisible or
     * setButtonImage.
     */
    private boolean useButtonLayout, selectable, isButtonVisible;

    public VMListItem() {
    }

    public VMListItem(String id, String name, int image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getImage() {
        return image;
    }

    public void setCheckedListener(IListItemSelectedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Bindable
    public boolean isButtonVisible() {
        return isButtonVisible;
    }

    /**
     * Any call, even with false, switches the item to the button layout. false only hides the
     * button within that layout.
     */
    public void setButtonVisible(boolean buttonVisible) {
        this.useButtonLayout = true;
        isButtonVisible = buttonVisible;
    }


    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Bindable
    public int getButtonImage() {
        return buttonImage;
    }

    public void setButtonImage(int buttonImage) {
        this.useButtonLayout = true;
        this.buttonImage = buttonImage;
    }

    public void setItemButtonListener(IListItemButtonListener itemButtonListener) {
        this.itemButtonListener = itemButtonListener;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Acts only on a real change. Setting the current value again sends no property change and
     * does not call checkedListener.
     */
    public void setSelected(boolean selected) {
        boolean changed = this.selected != selected;

        this.selected = selected;

        if (changed) {
            notifyPropertyChanged(BR.selected);

            if (checkedListener != null)
                checkedListener.listItemSelected(this);
        }
    }

    /**
     * Same change check and binding notification as setSelected, but checkedListener is never
     * called.
     */
    public void setSelectedDoNotRaiseItemSelected(boolean selected) {
        boolean changed = this.selected != selected;

        this.selected = selected;

        if (changed) {
            notifyPropertyChanged(BR.selected);
        }
    }

    /**
     * Selectable wins over the button layout. An item that is both selectable and has had a button
     * set returns getLayoutIdSelectable().
     */
    public int getLayoutId() {
        if (selectable)
            return getLayoutIdSelectable();

        if (useButtonLayout)
            return getLayoutIdButton();

        return getLayoutIdNormal();
    }

    protected int getLayoutIdNormal() {
        return R.layout.list_item;
    }

    protected int getLayoutIdButton() {
        return R.layout.list_item__btn;
    }

    protected int getLayoutIdSelectable() {
        return R.layout.list_item__rb;
    }

    /**
     * A null name matches every filter. Otherwise the name is lowercased and the filter is not, so
     * callers must pass a lowercase filter or capitalised queries will never match.
     */
    public boolean isInFilter(String filter) {
        return (name == null) || (name.toLowerCase().contains(filter));
    }

    /**
     * Derived from String.hashCode of id, so equal ids give equal values. A null id throws
     * NullPointerException.
     */
    public long getLongId() {
        return id.hashCode();
    }

    /**
     * The clicked view's id is forwarded, so one listener can tell apart several buttons in the
     * row.
     */
    public void onItemButtonClick(View view) {
        if (itemButtonListener != null)
            itemButtonListener.onListItemButtonClick(this, view.getId());
    }

    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }
}
