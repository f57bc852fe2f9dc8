/*
 * Observable base for data-bound view models, plus the static binding adapters their layouts use.
 * The constructor registers the model as a data-change listener with the shared state and as an
 * attach-state listener on its root view. Detaching the view unregisters it and clears any
 * back-button listener, and re-attaching registers again. finish() marks the model finished,
 * detaches it and ends the activity. The adapters cover visibility, edit fields, text colours,
 * length errors, clickable links, a two-way calendar date, and placing menu balloons relative to
 * the toolbar after layout.
 */
package com.prilalio.kassaklassa.viewmodel;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.prilalio.kassaklassa.admin.State;
import com.prilalio.kassaklassa.admin.interfaces.IBackButtonListener;
import com.prilalio.kassaklassa.admin.interfaces.IDataChangeListener;
import com.prilalio.kassaklassa.admin.interfaces.IOpenLink;
import com.prilalio.kassaklassa.tools.Converter;

import java.util.Calendar;

public abstract class ViewModelBase extends BaseObservable implements IDataChangeListener, View.OnAttachStateChangeListener {
    protected final MyActivity myActivity;
    protected final MyApplication myApplication;
    protected final View rootView;
    protected final State state;
    /**
     * Set only by finish(); ViewModel checks it in init, prepareMenu and refresh.
     */
    protected boolean isFinished;

    public ViewModelBase(MyActivity myActivity, View rootView) {
        this.myActivity = myActivity;
        myApplication = myActivity.getMyApp();
        this.rootView = rootView;
        state = myApplication.getState();
        // Registration happens here and again on every attach, because a detach removes it.
        state.addDataChangeListener(this);
        rootView.addOnAttachStateChangeListener(this);
    }

    public abstract void init(Bundle savedInstanceState);

    @Override
    public void onViewAttachedToWindow(View v) {
        // A view detached for a while (a list re-laying out its rows, e.g. the drawer header) is
        // notified again once back.
        state.addDataChangeListener(this);
        // Only models implementing IBackButtonListener receive back presses; the listener is set
        // on attach and cleared to null on detach.
        if (this instanceof IBackButtonListener)
            myActivity.setBackButtonListener(((IBackButtonListener) this));
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        detachListeners();
    }

    private void detachListeners() {
        state.removeDataChangeListener(this);
        if (this instanceof IBackButtonListener)
            myActivity.setBackButtonListener(null);
    }

    protected final void finish() {
        // Set before detaching so any later calls made while the activity finishes see the model
        // as finished.
        isFinished = true;
        detachListeners();
        myActivity.finish();
    }

    public void onEditFieldClick(EditText field, int inputType) {
        // Works with onFocusChange, which sets TYPE_NULL when focus is lost, so a field takes
        // keyboard input only after a click gives it back its real input type.
        field.setInputType(inputType);
        field.requestFocus();
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            if (hasFocus)
                myApplication.showKeyboard(field);
            else
                field.setInputType(InputType.TYPE_NULL);
        }
    }

    protected void validateDataItems(Object... items) throws DataException {
        // Any null item raises DataException; an empty argument list passes.
        for (Object item: items)
            if (item == null) throw new DataException();
    }

    @BindingAdapter("isVisible")
    public static void setIsVisible(View view, boolean isVisible) { view.setVisibility(isVisible ? View.VISIBLE : View.GONE); }
    @BindingAdapter("textVisible")
    public static void setTextVisible(View view, Object text) { view.setVisibility(text == null ? View.GONE : View.VISIBLE); }
    @BindingAdapter("onFocusChange")
    public static void onFocusChange(EditText editText, View.OnFocusChangeListener listener) { editText.setOnFocusChangeListener(listener); }
    @BindingAdapter("onEditorAction")
    public static void onEditorAction(EditText editText, TextView.OnEditorActionListener listener) { editText.setOnEditorActionListener(listener); }
    @BindingAdapter("isEnabled")
    public static void isEnabled(ImageButton imageView, boolean enabled) {
        // Enabled and clickable are set together so a disabled button also ignores clicks.
        imageView.setEnabled(enabled);
        imageView.setClickable(enabled);
    }
    @BindingAdapter("allowEdit")
    public static void allowEdit(EditText editText, boolean allow) {
        // With allow false the field becomes read-only: no focus, no clicks or long clicks, no
        // cursor.
        editText.setFocusable(allow);
        editText.setClickable(allow);
        editText.setLongClickable(allow);
        editText.setFocusableInTouchMode(allow);
        editText.setCursorVisible(allow);
    }
    @BindingAdapter("isSetByAdmin")
    public static void isSetByAdmin(TextView textView, boolean admin) {
        // When admin is false the current text colour is left unchanged.
        if (admin) {
            int colorAdmin = ContextCompat.getColor(textView.getContext(), R.color.light_red);
            textView.setTextColor(colorAdmin);
        }
    }
    @BindingAdapter(value = {"isCustomColor", "customColor", "defaultColor"})
    public static void setCustomColor(TextView textView, boolean isCustomColor, int customColorRes, TextView defaultColorSourceTextView) {
        int color;
        // Without a custom colour, the colour is copied from another TextView's current text
        // colour, so both match.
        if (isCustomColor)
            color = ContextCompat.getColor(textView.getContext(), customColorRes);
        else
            color = defaultColorSourceTextView.getCurrentTextColor();
        textView.setTextColor(color);
    }

    @BindingAdapter("max-length")
    public static void setMaxLength(EditText editText, int maxLength) {
        TextInputLayout til = Converter.getTIL(editText);
        // Only fields inside a TextInputLayout get the check. Longer text is not cut; it only
        // shows an error, e.g. with maxLength 10, typing an 11th character shows the error and
        // deleting it clears the error.
        if (til != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > maxLength) {
                        Context c = editText.getContext();
                        til.setError(c.getString(R.string.length_must_not_exceed_1, maxLength));
                    }
                    else
                        til.setError(null);
                }
            });
        }
    }

    /**
     * Replaces each URLSpan in the text with a ClickableSpan over the same range and flags,
     * routing clicks to onClick.openLink with the span's URL instead of the default URL handling.
     */
    private static void updateHyperlinks(TextView field, IOpenLink onClick) {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(field.getText());
        // getSpans returns an array, so setting and removing spans in the loop does not disturb
        // the iteration.
        URLSpan[] urls = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    onClick.openLink(span.getURL());
                }
            };
            // The new span is set before the old one is removed, on identical bounds.
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        field.setText(strBuilder);
        // Without LinkMovementMethod, taps on the ClickableSpans are not delivered.
        field.setMovementMethod(LinkMovementMethod.getInstance());
        field.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @BindingAdapter("hyperlink")
    public static void setHyperlink(TextView field, IOpenLink onClick) {
        // Empty text has no spans to convert, so it is skipped.
        if (!A.isEmpty(field.getText().toString()))
            updateHyperlinks(field, onClick);
    }
    @BindingAdapter("imageSizeFromText")
    public static void setImageSizeFromText(View imageView, TextView textView) {
        final String referenceString = "A";
        // Measuring with 0, 0 asks for an unspecified measure before the paint is read.
        textView.measure(0, 0);
        Rect bounds = new Rect();
        Paint textPaint = textView.getPaint();
        textPaint.getTextBounds(referenceString, 0, referenceString.length(), bounds);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The image becomes a square whose side is the glyph height of "A"; bounds.top is negative
        // above the baseline, e.g. top -30 and bottom 0 give 30px.
        params.height = bounds.bottom - bounds.top;
        params.width = bounds.bottom - bounds.top;
        imageView.setLayoutParams(params);
    }
    @BindingAdapter("setEnabled")
    public static void setEnabled(ViewGroup viewGroup, boolean enabled) {
        // Recurses through nested groups; only leaf views are enabled or disabled, not the groups
        // themselves.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof ViewGroup)
                setEnabled((ViewGroup) v, enabled);
            else
                v.setEnabled(enabled);
        }
    }
    @BindingAdapter("setDate")
    public static void setDate(CalendarView calendarView, long time) {
        calendarView.setDate(time);
    }
    @BindingAdapter("setDateChangedListener")
    public static void setDateChangedListener(CalendarView calendarView, InverseBindingListener listener) {
        if (listener != null) {
            calendarView.setOnDateChangeListener((calView, year, month, day) -> {
                // Builds a Calendar from the picked date (Calendar and CalendarView both count
                // months from 0; the time of day is the current one) and pushes it back into the
                // view so getDate returns it when onChange runs the inverse adapter.
                Calendar c = Calendar.getInstance();
                c.set(year, month, day);
                calView.setDate(c.getTimeInMillis());
                listener.onChange();
            });
        }
    }
    @InverseBindingAdapter(attribute = "setDate")
    public static long getDate(CalendarView calendarView) {
        return calendarView.getDate();
    }

    private static final float balloonWidthDPI = 300f;
    private static final float circleRadiusDPI = 20f;
    public static float pxToDp(View view, float px) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // Density is pixels per dp, e.g. 300px at density 2.0 is 150dp; dpToPx is the reverse.
        return px / displayMetrics.density;
    }
    public static float dpToPx(View view, float dp) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        return dp * displayMetrics.density;
    }
    @BindingAdapter("setClickFilterAnchorToolbar")
    public static void setClickFilterAnchorToolbar(ConstraintLayout clickFilterLayout, Toolbar toolbar) {
        View parentView = (View) toolbar.getParent();
        // The toolbar height is known only after layout, so the margin is set in a global layout
        // callback that removes itself on its first call.
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = toolbar.getHeight();
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) clickFilterLayout.getLayoutParams();
                // The click-filter layout starts right below the toolbar, e.g. a 112px toolbar
                // gives a 112px top margin.
                mp.topMargin = height;
                clickFilterLayout.setLayoutParams(mp);
            }
        });
    }
    @BindingAdapter("drawerLocked")
    public static void setDrawerLocked(DrawerLayout drawerLayout, boolean locked) {
        drawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }
    @BindingAdapter("anchorToolbarMainMenu")
    public static void setAnchorToolbarMainMenu(View mainMenuBalloon, Toolbar toolbar) {
        View parentView = (View) toolbar.getParent();
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The callback stays registered while the balloon is hidden and removes itself at
                // the first layout in which the balloon is visible.
                if (mainMenuBalloon.getVisibility() == View.VISIBLE) {
                    parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    float x = 0, y = 0;
                    int childCount = toolbar.getChildCount();
                    AppCompatImageButton button = null;
                    // The last AppCompatImageButton child found is used.
                    for (int i = 0; i < childCount; i++) {
                        View v = toolbar.getChildAt(i);
                        if (v instanceof AppCompatImageButton)
                            button = (AppCompatImageButton) v;
                    }
                    View balloonCircle = mainMenuBalloon.findViewById(R.id.balloon_main_menu_circle);
                    float xInBalloon = balloonCircle.getX();
                    float balloonWidth = balloonCircle.getWidth();
                    // horizontal centre of the navigation button inside the toolbar
                    float xInToolbar;
                    if (button != null)
                        xInToolbar = button.getX() + button.getWidth() / 2f;
                    else
                        xInToolbar = toolbar.getHeight() / 2f;
                    float circleRadius = dpToPx(mainMenuBalloon, circleRadiusDPI);
                    // Places the balloon one circle radius left of and above the button centre,
                    // e.g. at density 2 (radius 40px) with a button at x 0 and 112px wide, x =
                    // toolbar x + 56 - 40 = toolbar x + 16.
                    float balloonCircleXNotTransformed = toolbar.getX() + xInToolbar - circleRadius;
                    x = balloonCircleXNotTransformed;
                    // Vertically the same offset from the toolbar's middle, e.g. a 112px toolbar
                    // gives toolbar y + 56 - 40.
                    y = toolbar.getY() + toolbar.getHeight() / 2f - circleRadius;
                    mainMenuBalloon.setX(x);
                    mainMenuBalloon.setY(y);
                }
            }
        });
    }
    @BindingAdapter("anchorToolbarSectionMenu")
    public static void setAnchorToolbarSectionMenu(View sectionMenuBalloon, Toolbar toolbar) {
        Context context = toolbar.getContext().getApplicationContext();
        // Only applies when the current activity is a ClassActivity; otherwise the balloon is not
        // positioned here.
        if (context instanceof MyApplication && ((MyApplication)context).getCurrentActivity() instanceof ClassActivity) {
            ClassActivity classActivity = (ClassActivity) ((MyApplication)context).getCurrentActivity();
            // The callback clears itself first, so it runs once, when the activity hands over the
            // overflow view.
            classActivity.setGotActionMoreView(actionMoreView -> {
                classActivity.clearGotActionMoreView();
                float x = 0, y = 0;
                View actionMoreViewParent = (actionMoreView != null) ? ((View) actionMoreView.getParent()) : null;
                float xInToolbar;
                if (actionMoreView != null && actionMoreViewParent != null)
                    xInToolbar = actionMoreViewParent.getX() + actionMoreView.getX() + actionMoreView.getWidth() / 2f;
                else
                    xInToolbar = toolbar.getWidth() - toolbar.getHeight() / 2f;
                // The balloon is shifted left by 280dp converted to pixels, e.g. 560px at density
                // 2, relative to the overflow centre.
                float circleCenterX = dpToPx(sectionMenuBalloon, 280f);
                float circleRadius = dpToPx(sectionMenuBalloon, circleRadiusDPI);
                float balloonCircleXNotTransformed = toolbar.getX() + xInToolbar - circleCenterX;
                x = balloonCircleXNotTransformed;
                y = toolbar.getY() + toolbar.getHeight() / 2f - circleRadius;
                sectionMenuBalloon.setX(x);
                sectionMenuBalloon.setY(y);
            });
        }
    }
}
