/*
 * Stands in for the text field selection manager whose copy action ConfigLoadTask is: it holds the
 * field's current value (text and packed selection, see EditorValue and TextSpan), the status of
 * its selection handles and the clipboard target copied text is delivered to. pair builds a value
 * of the same text with another selection; failureOf gives the selected part of a value's text and
 * toDelivery the plain text the target takes.
 */
package unnamed

class ConfigOwner {
    val valueState = ValueBox()
    var target: ClipTarget? = null
    var status = LoadResult.None

    fun currentValue(): EditorValue = valueState.value

    fun updateStatus(status: LoadResult) {
        this.status = status
    }

    class ValueBox {
        var value = EditorValue(AnnotatedText(""), 0L, null)

        fun update(value: EditorValue) {
            this.value = value
        }
    }

    fun interface ClipTarget {
        fun deliver(text: String)
    }

    companion object {
        fun pair(content: AnnotatedText, selection: Long) = EditorValue(content, selection, null)
    }
}

fun failureOf(value: EditorValue): AnnotatedText =
    AnnotatedText(value.annotatedText.text.substring(TextSpan.min(value.selection), TextSpan.max(value.selection)))

fun AnnotatedText.toDelivery(): String = text
