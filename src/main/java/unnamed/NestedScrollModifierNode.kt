/*
 * Links a modifier node into a nested-scroll chain so that scroll and fling deltas pass between
 * its own connection and the nearest matching ancestor. Pre-scroll and pre-fling go to the
 * ancestor before the connection, and post-scroll and post-fling go to the connection first. While
 * the node is attached, the ancestor is looked up fresh on every call by walking the modifier and
 * layout trees. On detach, the ancestor is remembered in parent and in the dispatcher so that
 * later post-fling calls still reach it. onAttach hands the dispatcher this node and a scope
 * provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Modifier node that takes part in nested scrolling: scroll and fling deltas are shared between
 * its [connection] and the nearest attached ancestor node of the same type.
 */
class NestedScrollModifierNode(
    var connection: NestedScrollConnection,
    dispatcher: m4?
) : ModifierNode(), NestedScrollHolder, NestedScrollConnection {
    /**
     * Ancestor lookup matches on this key and also on the exact class, so a subclass with the same
     * key is never returned.
     */
    override val typeKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * When no dispatcher is passed in, a new one is created, so the property is never null.
     */
    var dispatcher: m4 = dispatcher ?: m4(3)

    /**
     * The closest ancestor node of this type, looked up when this node is detached.
     */
    var parent: NestedScrollModifierNode? = null

    /**
     * Returns the scope of the nearest ancestor if it is still active, otherwise the scope
     * stored in the [dispatcher] while this node was attached.
     */
    fun findNestedCoroutineScope(): CoroutineScope {
        val parentScope = findNearestNestedScrollNode()?.findNestedCoroutineScope()
        // The call recurses upward, so with nodes A above B above C, C gets A's dispatcher scope
        // whenever that scope is active; a node falls back to its own scope only when nothing
        // above it yields an active scope.
        return if (parentScope != null && parentScope.isActive) {
            parentScope
        } else {
            dispatcher.scope ?: error(
                "in order to access nested coroutine scope you need to attach " +
                        "dispatcher to the `Modifier.nestedScroll` first."
            )
        }
    }

    /**
     * Walks up the node tree and returns the nearest ancestor with the same type key and class,
     * or null when this node is not attached or there is none.
     */
    fun findNearestNestedScrollNode(): NestedScrollModifierNode? {
        if (!isAttached) {
            return null
        }
        // node refers to this node's own entry in the chain, and parentInChain below starts the
        // search just above it, so this node never finds itself.
        if (!node.isAttached) {
            throwIllegalStateException("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = node.parentInChain
        var layoutNode: LayoutNode? = requireLayoutNode()
        // The outer loop moves from this layout node to each parent layout node; after the first
        // one, the walk of the inner chain starts at that node's tail.
        while (layoutNode != null) {
            // 0x40000 is the kind bit of nodes that can be found by their type key
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: MutableVector<ModifierNode>? = null
                        while (candidate != null) {
                            if (candidate is NestedScrollHolder &&
                                typeKey == candidate.typeKey &&
                                candidate::class.java == NestedScrollModifierNode::class.java
                            ) {
                                return candidate as NestedScrollModifierNode
                            }
                            // Delegating nodes: follow a single matching delegate directly,
                            // queue several of them on the stack
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            // When a second matching delegate turns up, the first
                                            // one, still held in candidate, is pushed too, so that
                                            // all of them are visited from the stack.
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.childInChain
                                }
                                // With exactly one matching delegate, the loop re-checks it
                                // directly without using the stack; with none or several, the next
                                // candidate comes from popNode.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = popNode(stack)
                        }
                    }
                    current = current.parentInChain
                }
            }
            layoutNode = layoutNode.parent
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    override fun onAttach() {
        dispatcher.node = this
        // The ancestor is only stored at detach time; while attached it is looked up live, so any
        // value left from an earlier detach is cleared here.
        dispatcher.parentNode = null
        parent = null
        // The lambda defers the lookup until the scope is actually requested, when the ancestor
        // chain may have changed.
        dispatcher.scopeProvider = { findNestedCoroutineScope() }
        // This node's own scope is stored as the fallback used by findNestedCoroutineScope.
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        var nearest: NestedScrollModifierNode? = null
        traverseAncestors { ancestor ->
            nearest = ancestor
            // Returning false after recording the first ancestor keeps only the nearest one.
            false
        }
        val parentNode = nearest
        parent = parentNode
        dispatcher.parentNode = parentNode
        // The dispatcher is cleared only if it still points here, so another node that took it in
        // its own onAttach keeps it.
        if (dispatcher.node === this) {
            dispatcher.node = null
        }
    }

    override fun onPreScroll(source: NestedScrollSource, available: Offset): Offset {
        // The parent consumes first, this node gets what is left
        val parentConsumed =
            findNearestNestedScrollNode()?.onPreScroll(source, available) ?: Offset.Zero
        // Example: with available (10,0), if the parent takes (4,0), the connection is offered
        // (6,0); if it takes all of that, (10,0) is returned.
        return parentConsumed + connection.onPreScroll(source, available - parentConsumed)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // The connection's share is added to consumed and removed from available before the
        // ancestor sees them, so each node only reports its own part.
        val selfConsumed = connection.onPostScroll(consumed, available, source)
        val parentConsumed =
            findNearestNestedScrollNode()?.onPostScroll(
                consumed + selfConsumed,
                available - selfConsumed,
                source
            ) ?: Offset.Zero
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val selfConsumed = findNearestNestedScrollNode()?.onPreFling(available) ?: Velocity.Zero
        // Example: with available 100 and the ancestor taking 30, the connection is offered 70,
        // and the sum of the two is returned.
        val incremental = available - selfConsumed
        val remaining = connection.onPreFling(incremental)
        return selfConsumed + remaining
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.onPostFling(consumed, available)
        // A detached node falls back to the parent remembered in onDetach
        val parent =
            if (isAttached) findNearestNestedScrollNode() else this.parent
        val parentConsumed =
            parent?.onPostFling(consumed + selfConsumed, available - selfConsumed) ?: Velocity.Zero
        return selfConsumed + parentConsumed
    }
}
