/*
 * Reformats an EditText as the user types. afterTextChanged strips separators, regroups the rest
 * through format, writes the result back and then restores the cursor by counting typed
 * characters. Writing back fires this watcher again, and the formatting flag turns that nested
 * call into a no-op.
 */
package com.weldalia.billiards.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups what is typed by RULES with the separator between groups, e.g. {3, 4, 4} shows
 * "13812345678" as "138 1234 5678"; input past the last group is dropped. The cursor stays after
 * the same typed character.
 */
public class AutoSeparateTextWatcher implements TextWatcher {

    /**
     * Group sizes in order; their sum is the most characters kept, 16 by default.
     */
    public int[] RULES = {4, 4, 4, 4};
    private char separator = ' ';
    private final EditText editText;
    private boolean formatting;

    public AutoSeparateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setRULES(int[] rules) {
        RULES = rules;
    }

    public char getSeparator() {
        return separator;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        String formatted = format(text);
        if (formatted.equals(text)) {
            return;
        }
        // A negative selection means there is none, so the cursor is taken as the end of the text.
        int cursor = editText.getSelectionEnd() < 0 ? text.length() : Math.min(editText.getSelectionEnd(), text.length());
        int typedBeforeCursor = 0;
        // Counts the typed characters left of the cursor: "1381" with the cursor at 4 under {3, 4,
        // 4} gives 4.
        for (int i = 0; i < cursor; i++) {
            if (text.charAt(i) != separator) {
                typedBeforeCursor++;
            }
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        int position = 0;
        // Walks the new text until that many typed characters are passed, so in "138 1" it stops
        // at 5, after the last 1. It also stops at the end, so characters dropped past the last
        // group cannot put the cursor beyond the text.
        for (int typed = 0; position < s.length() && typed < typedBeforeCursor; position++) {
            if (s.charAt(position) != separator) {
                typed++;
            }
        }
        editText.setSelection(position);
    }

    /** The text grouped by RULES; separators already in it are ignored. */
    private String format(CharSequence text) {
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != separator) {
                typed.append(text.charAt(i));
            }
        }
        StringBuilder out = new StringBuilder();
        int index = 0;
        for (int group : RULES) {
            if (index >= typed.length()) {
                break;
            }
            if (index > 0) {
                out.append(separator);
            }
            int end = Math.min(index + group, typed.length());
            out.append(typed, index, end);
            index = end;
        }
        return out.toString();
    }
}
