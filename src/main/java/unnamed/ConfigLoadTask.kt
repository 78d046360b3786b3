/*
 * Reports a failure only when the owner's current value has a non-collapsed selection. When
 * showErrors is set, the selection is collapsed to its end and the status is reset.
 */
package unnamed

class ConfigLoadTask(
    private val owner: ConfigOwner,
    private val showErrors: Boolean,
) {
    suspend operator fun invoke() {
        val error =
            if (TextSpan.isCollapsed(owner.currentValue().selection)) {
                null
            } else {
                // The failure is taken before the selection is collapsed, so it reflects the
                // original span.
                val failure = failureOf(owner.currentValue())
                if (showErrors) {
                    // Collapse the selection to its end
                    val end = TextSpan.max(owner.currentValue().selection)
                    val defaultCaret = ConfigOwner.pair(owner.currentValue().annotatedText, RangePacker.pack(end, end))
                    owner.valueState.update(defaultCaret)
                    owner.updateStatus(LoadResult.None)
                }
                failure
            }
        error?.let { owner.target?.deliver(it.toDelivery()) }
    }
}
