/*
 * Bindable holder for the values a dialog shows and edits: an amount, text, question, hint, error
 * flag, length limit and styled text. Setters only store the value and raise no change
 * notification, and the maximum edit height is fixed when the object is built.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;

public class VMDialog extends BaseObservable {

	/**
	 * Starts at 0 rather than null, so an amount field shows zero until set.
	 */
	private Double amountNullable = 0.;
	private String text;
	private String question;
	private boolean isError;
	private String hint;
	private int maxLength;
	private final int maxTextEditHeight;
	private Spanned textSpanned;

	protected final MyActivity myActivity;

	public VMDialog(MyActivity myActivity) {
		this.myActivity = myActivity;
		// Half the screen height, measured once; a 1920 pixel tall screen gives 960.
		maxTextEditHeight = A.getScreenHeight(myActivity) / 2;
	}

	@Bindable
	public Double getAmountNullable() {
		return amountNullable;
	}

	public void setAmountNullable(Double amountNullable) {
		this.amountNullable = amountNullable;
	}

	@Bindable
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Bindable
	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	@Bindable
	public boolean isError() {
		return isError;
	}

	public void setError(boolean error) {
		isError = error;
	}

	@Bindable
	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	@Bindable
	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	@Bindable
	public int getMaxTextEditHeight() {
		return maxTextEditHeight;
	}

	@Bindable
	public Spanned getTextSpanned() {
		return textSpanned;
	}

	public void setTextSpanned(Spanned text) {
		this.textSpanned = text;
	}
}
