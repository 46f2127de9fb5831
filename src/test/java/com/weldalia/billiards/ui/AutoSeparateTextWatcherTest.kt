/*
 * Checks AutoSeparateTextWatcher's digit grouping on a bare EditText under a plain Application.
 * field sets the group sizes in RULES and a space separator, then attaches the watcher. type
 * inserts one character at a time at the cursor, as a keyboard does, so the watcher regroups after
 * every key. The tests cover phone grouping of 3-4-4 with its eleven-digit cap, edits in the
 * middle of the text, and bank-card groups of four.
 */
package com.weldalia.billiards.ui

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phone and bank-card fields group digits as they are typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoSeparateTextWatcherTest {

    /**
     * RULES and separator are set before the listener is attached, so the first keystroke is
     * already grouped.
     */
    private fun field(rules: IntArray): EditText {
        val editText = EditText(RuntimeEnvironment.getApplication())
        val watcher = AutoSeparateTextWatcher(editText)
        watcher.RULES = rules
        watcher.separator = ' '
        editText.addTextChangedListener(watcher)
        return editText
    }

    /**
     * Each character is a separate insert at selectionEnd, so the cursor position the watcher
     * leaves decides where the next digit goes.
     */
    private fun EditText.type(chars: String) = chars.forEach { text.insert(selectionEnd, it.toString()) }

    @Test
    fun phoneNumberIsGrouped344AsTypedAndStopsAtElevenDigits() {
        val phone = field(intArrayOf(3, 4, 4))
        phone.type("1381")
        assertEquals("138 1", phone.text.toString())
        // "1381" plus "23456789" makes twelve digits, but the groups 3+4+4 hold eleven. The last 9
        // is dropped, giving "138 1234 5678".
        phone.type("23456789")
        assertEquals("138 1234 5678", phone.text.toString())
        assertEquals(phone.text.length, phone.selectionEnd)
    }

    @Test
    fun editingInsideTheNumberRegroupsAndKeepsTheCursorAfterTheTypedDigit() {
        val phone = field(intArrayOf(3, 4, 4))
        phone.type("1381234567")
        phone.setSelection(2)
        phone.type("0")
        // Inserting 0 at index 2 of "138 1234 567" gives the digits 13081234567, regrouped as "130
        // 8123 4567". The cursor sits at 3, just after the 0.
        assertEquals("130 8123 4567", phone.text.toString())
        assertEquals(3, phone.selectionEnd)
        // Deleting index 4 removes the 8, and the ten digits that remain regroup as "130 1234
        // 567".
        phone.text.delete(4, 5)
        assertEquals("130 1234 567", phone.text.toString())
    }

    @Test
    fun bankCardNumberIsGroupedByFours() {
        val card = field(intArrayOf(4, 4, 4, 4, 4, 4))
        // Nineteen digits against six groups of four fill four groups and leave 3 in the fifth.
        card.type("6222021234567890123")
        assertEquals("6222 0212 3456 7890 123", card.text.toString())
    }
}
