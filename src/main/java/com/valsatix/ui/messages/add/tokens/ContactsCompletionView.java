/*
 * Shows each chosen LeafItem as an inflated token view that displays its title, rejects duplicate
 * tokens and never turns typed text into a token. The tokenizer and prefix given to the superclass
 * are also kept here, because deleteTokenAtCursor needs both to find the bounds of the token
 * around the cursor. setTokenizer must be called before deleteTokenAtCursor, since the tokenizer
 * field stays null until then.
 */
package com.valsatix.ui.messages.add.tokens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tokenautocomplete.TokenCompleteTextView;
import com.valsatix.faculty.R;
import com.valsatix.ui.messages.add.picker.model.LeafItem;

public class ContactsCompletionView extends TokenCompleteTextView {

    private MultiAutoCompleteTextView.Tokenizer tokenizer;
    private CharSequence prefix = "";

    private final LayoutInflater inflater;

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        allowDuplicates(false);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getViewForObject(Object object) {
        // Any object that is not a LeafItem fails here with a ClassCastException.
        LeafItem contact = (LeafItem) object;

        // The parent is passed only for layout parameters; with attachToRoot false the token view
        // comes back unattached, for the superclass to place.
        View view = inflater.inflate(R.layout.layout_contact_token,
                (ViewGroup) getParent(), false);

        TextView textView = ButterKnife.findById(view, R.id.tv_name);
        textView.setText(contact.title);

        return view;
    }

    @Override
    @SuppressLint("PMD.UselessOverridingMethod")
    public final String currentCompletionText() {
        return super.currentCompletionText();
    }

    /**
     * Contacts come only from the picker, so typed text never becomes a token.
     */
    @Override
    protected Object defaultObject(String completionText) {
        return null;
    }

    @Override
    public void setTokenizer(MultiAutoCompleteTextView.Tokenizer t) {
        super.setTokenizer(t);
        this.tokenizer = t;
    }

    @Override
    public void setPrefix(CharSequence prefix) {
        super.setPrefix(prefix);
        this.prefix = prefix;
    }

    /**
     * Removes the token that spans the cursor by replacing its range with nothing; the start is
     * clamped so the prefix text stays.
     */
    public final void deleteTokenAtCursor() {
        int tokenEnd = getCorrectedTokenEnd();
        int tokenStart = getCorrectedTokenStart(tokenEnd);

        getText().replace(tokenStart, tokenEnd, "");
    }

    private int getCorrectedTokenEnd() {
        Editable text = getText();
        int cursorPosition = getSelectionEnd();
        int tokenEnd = tokenizer.findTokenEnd(text, cursorPosition);
        return tokenEnd;
    }

    /**
     * Example: with the prefix "To: " (length 4), a tokenizer start of 0 is raised to 4, so the
     * deletion stops at the end of the prefix.
     */
    private int getCorrectedTokenStart(int tokenEnd) {
        int tokenStart = tokenizer.findTokenStart(getText(), tokenEnd);

        // The token never starts inside the prefix
        if (tokenStart < prefix.length()) {
            return prefix.length();
        } else {
            return tokenStart;
        }
    }
}
