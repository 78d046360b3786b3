/*
 * Stands in for Compose UI's nested-scroll and node-traversal pieces that NestedScrollModifierNode
 * uses: the connection a node shares scroll and fling deltas with (NestedScrollConnection, which
 * consumes nothing unless overridden), the traversable-node key (NestedScrollHolder), the walk
 * over ancestor nodes of the same key and class (traverseAncestors), and the helpers of the
 * ancestor search (popNode, throwIllegalStateException).
 */
package unnamed

interface NestedScrollConnection {
    fun onPreScroll(source: NestedScrollSource, available: Offset): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

interface NestedScrollHolder {
    val typeKey: Any
}

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)

/**
 * Takes the last node off the stack, or null when there is no stack or it is empty.
 */
fun popNode(stack: MutableVector<ModifierNode>?): ModifierNode? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

/**
 * Calls block with each attached ancestor that has this node's type key and class, nearest first,
 * until block returns false: first up this layout node's chain, then up each parent layout
 * node's chain from its tail.
 */
@Suppress("UNCHECKED_CAST")
fun <T> T.traverseAncestors(block: (T) -> Boolean) where T : ModifierNode, T : NestedScrollHolder {
    if (!isAttached) {
        return
    }
    var current: ModifierNode? = parentInChain
    var layoutNode: LayoutNode? = requireLayoutNode()
    while (layoutNode != null) {
        while (current != null) {
            if (current is NestedScrollHolder && current.typeKey == typeKey && current::class == this::class) {
                if (!block(current as T)) {
                    return
                }
            }
            current = current.parentInChain
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}
