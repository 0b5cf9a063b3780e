/*
 * Library internals that were mixed into WeatherUiUtils.kt, moved here unchanged and kept out of
 * the build: the Compose slot-table trace builders (findIndexOfTagged, collectAncestors,
 * collectSiblings), compose-ui semantics and node walks (applyCollectionItemInfo,
 * isHorizontallyArranged, visitAncestors, containsPosition), material3 AlertDialog defaults
 * (DialogWithDefaults) and an unidentified CompositionLocal provider (ProvideScopedContent,
 * rememberStateHolder). Nothing in the app calls them, and each would only compile over large
 * made-up copies of those libraries' internals.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import java.lang.reflect.InvocationTargetException

/**
 * Searches depth first, over groups from start to end in a flat slot table, for the first group
 * whose key is 206 and whose p value passes c51.j against oy.e. Its data slot at 0 must also be a
 * jy whose e is scope, compared by identity. Children are searched only when reader.d reports
 * them, by recursing from index + 1 to the end of that group. The function returns null when
 * nothing in range matches.
 */
fun findIndexOfTagged(reader: nr2, scope: ry, start: Int, end: Int): Int? {
    val groups = reader.b
    var index = start
    while (true) {
        if (index >= end) {
            return null
        }
        // Each group occupies five ints in reader.b, and the value at offset 3 is its size in
        // groups. For example, a group at index 4 with size 3 makes next 7, skipping its whole
        // subtree.
        val next = groups[index * 5 + 3] + index
        if (reader.j(index) && reader.i(index) == 206 && c51.j(reader.p(index, groups), oy.e)) {
            val data = reader.h(index, 0) as? jy
            if (data != null && data.e === scope) {
                return index
            }
        }
        if (reader.d(index)) {
            val nested = findIndexOfTagged(reader, scope, index + 1, next)
            if (nested != null) {
                return nested
            }
        }
        index = next
    }
}

/**
 * Fills the node's accessibility CollectionItemInfo. It returns early in several cases: when the
 * node has rm2.g (after calling mt1.j()), when there is no parent or the parent lacks rm2.e, when
 * the parent's rm2.f range has a negative part, or when the node lacks rm2.H. The item index is
 * the number of rm2.H siblings with a smaller c.w() value.
 */
fun applyCollectionItemInfo(node: mm2, info: n1) {
    if (node.k().e.g(rm2.g) != null) {
        mt1.j()
        return
    }
    val parent = node.l() ?: return
    if (parent.k().e.g(rm2.e) == null) {
        return
    }
    val range = parent.k().e.g(rm2.f) as zt?
    if (range != null && (range.a < 0 || range.b < 0)) {
        return
    }
    if (!node.k().e.c(rm2.H)) {
        return
    }
    val items = ArrayList<mm2>()
    val children = mm2.j(4, parent)
    var index = 0
    for (position in 0 until children.size) {
        val child = children[position] as mm2
        if (child.k().e.c(rm2.H)) {
            items.add(child)
            // Counting the qualifying siblings ordered before this node gives its position. For
            // example, three qualifying siblings of which two have smaller c.w() values give index
            // 2.
            if (child.c.w() < node.c.w()) {
                index++
            }
        }
    }
    if (items.isNotEmpty()) {
        // A horizontal layout puts every item in row 0 with the index as its column; a vertical
        // layout does the reverse.
        val horizontal = isHorizontallyArranged(items)
        val rowIndex = if (horizontal) 0 else index
        val columnIndex = if (horizontal) index else 0
        val selected = node.k().e.g(rm2.H) ?: false
        // Each item spans one row and one column, and the false argument means it is never marked
        // as a heading.
        val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
            rowIndex,
            1,
            columnIndex,
            1,
            false,
            selected as Boolean,
        )
        info.a.setCollectionItemInfo(itemInfo)
    }
}

/**
 * Walks from group up through its parents, where reader.q gives a group's parent and a negative
 * value means the top. Each group's reader.a.h value is added to the builder together with a
 * location. The first entry gets the caller's location; every later entry gets the anchor of the
 * child it was reached from. The builder's list e is returned with the innermost group first.
 */
fun collectAncestors(reader: nr2, group: Int, location: Int?): ArrayList<*> {
    var info: Any? = location
    val builder: vx = pb2(reader)
    var current = group
    var parent = reader.q(current)
    var anchor: x4 = reader.a(current)
    while (current >= 0) {
        builder.j(reader.a.h(current), info)
        info = anchor
        if (parent >= 0) {
            anchor = reader.a(parent)
            val grandParent = reader.q(parent)
            current = parent
            parent = grandParent
        } else {
            // With no parent left, current becomes negative and the loop ends after this entry.
            current = parent
        }
    }
    return builder.e as ArrayList<*>
}

/**
 * Composable that fills omitted dialog parameters with theme defaults and then delegates to j4.c.
 * Between T() and q(), caller values are kept when changed bit 0 is set and group.x() is false.
 * Otherwise shape comes from a70.k, the four colors from a70 tokens through ou.c, properties from
 * a new cb0, and the modifier becomes co1.a.
 */
fun DialogWithDefaults(
    onDismissRequest: Function0<*>,
    confirmButton: qw,
    modifier: fo1,
    dismissButton: qw,
    icon: qw,
    title: qw,
    shape: wp2,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: cb0,
    composer: ey,
    changed: Int,
) {
    val group = composer as ny
    group.a0(94478519)
    // The incoming bits are OR-ed with fixed per-parameter bits rather than comparing each
    // argument.
    val dirty = changed or 0x12406180
    var resolvedContainerColor = containerColor
    var resolvedIconColor = iconContentColor
    var resolvedTitleColor = titleContentColor
    var resolvedTextColor = textContentColor
    val resolvedModifier: fo1
    val resolvedShape: wp2
    val resolvedProperties: cb0
    if (group.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        group.T()
        if ((changed and 1) != 0 && !group.x()) {
            group.R()
            resolvedModifier = modifier
            resolvedShape = shape
            resolvedProperties = properties
        } else {
            resolvedShape = bq2.a(a70.k, group)
            resolvedContainerColor = ou.c(a70.j, group)
            resolvedIconColor = ou.c(a70.p, group)
            resolvedTitleColor = ou.c(a70.l, group)
            resolvedTextColor = ou.c(a70.n, group)
            resolvedProperties = cb0()
            resolvedModifier = co1.a
        }
        group.q()
        j4.c(
            onDismissRequest,
            confirmButton,
            resolvedModifier,
            dismissButton,
            icon,
            title,
            resolvedShape,
            resolvedContainerColor,
            resolvedIconColor,
            resolvedTitleColor,
            resolvedTextColor,
            resolvedProperties,
            group,
            1797558,
            3456,
        )
    } else {
        group.R()
        resolvedModifier = modifier
        resolvedShape = shape
        resolvedProperties = properties
    }
    // The restart lambda v5 receives the resolved values, so a later recomposition of this call
    // alone reuses them.
    group.r()?.d = v5(
        onDismissRequest,
        confirmButton,
        resolvedModifier,
        dismissButton,
        icon,
        title,
        resolvedShape,
        resolvedContainerColor,
        resolvedIconColor,
        resolvedTitleColor,
        resolvedTextColor,
        resolvedProperties,
        changed,
    )
}

/**
 * Composable that remembers an i22 holder once and builds a state holder for zw.a through
 * rememberStateHolder. It provides that holder through local.a and renders content through qi
 * inside b51.c. Change bits are computed only for slots the caller left at zero in changed, so
 * arguments the caller already knows to be static or changed skip the comparison.
 */
fun ProvideScopedContent(modifier: fo1, local: ze0, content: qw, composer: ey, changed: Int) {
    val defaultContent = zw.a
    val group = composer as ny
    group.a0(-714464401)
    var dirty = if ((changed and 6) == 0) {
        (if (group.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.f(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.h(defaultContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (group.h(content)) 2048 else 1024)
    }
    if (group.O(dirty and 1, (dirty and 0x493) != 1170)) {
        var remembered = group.L()
        if (remembered === cy.a) {
            val created = i22(null, p3.W)
            group.j0(created)
            remembered = created
        }
        val holder = remembered as br1
        // Shifting dirty right by 6 and masking with 0xe moves the third slot's bits into the
        // first slot that rememberStateHolder reads. For example, 0x100 becomes 4.
        val stateHolder = rememberStateHolder(defaultContent, group, (dirty shr 6) and 0xe)
        b51.c(local.a(stateHolder), y63.G0(274270255, qi(modifier, holder, content, stateHolder), group), group, 56)
    } else {
        group.R()
    }
    group.r()?.d = ra(modifier, local, content, changed)
}

/**
 * Creates a pi for content, keeps it across recompositions and replaces it when content changes.
 * It then registers an m(holder, 4) effect through rl1.f, recreating the effect whenever the
 * holder instance differs. For example, caller bits 0 give (0 xor 6) = 6 > 4, so content is
 * compared. Bits 2 give 4, so content is neither compared nor changed. Bits 4 count as changed.
 */
fun rememberStateHolder(content: qw, composer: ey, changed: Int): pi {
    val contentChanged = ((changed and 0xe) xor 6) > 4 && (composer as ny).f(content) || (changed and 6) == 4
    val group = composer as ny
    var remembered = group.L()
    val empty = cy.a
    if (contentChanged || remembered === empty) {
        remembered = pi(content)
        group.j0(remembered)
    }
    val holder = remembered as pi
    val holderChanged = group.f(holder)
    var effect = group.L()
    if (holderChanged || effect === empty) {
        effect = m(holder, 4)
        group.j0(effect)
    }
    rl1.f(holder, effect as zp0, group)
    return holder
}

/**
 * Searches up the tree for the nearest hl node, then calls its i0 with this node's coordinates and
 * an o6 built from rectProvider. Only an attached node (e.r) searches. For each layout node upward
 * whose aggregate mask has bit 0x80000, the chain is scanned back through i from current. The walk
 * then moves to the parent layout node's I.e. With no match, a93.a is returned.
 */
fun visitAncestors(node: o90, rectProvider: Function0<*>, continuation: v20): Any? {
    if ((node as eo1).e.r) {
        val self = node as eo1
        if (!self.e.r) {
            k21.b("visitAncestors called on an unattached node")
        }
        var current: eo1? = self.e.i
        var layoutNode: hb? = rk.X(node)
        var found: hl? = null
        search@ while (layoutNode != null) {
            if ((layoutNode.I.f.h and 0x80000) != 0) {
                while (current != null) {
                    if ((current.g and 0x80000) != 0) {
                        var candidate: eo1? = current
                        var stack: er1? = null
                        while (candidate != null) {
                            if (candidate is hl) {
                                found = candidate
                                break@search
                            }
                            // Inside a u90 node only children that carry bit 0x80000 are descended
                            // into; nodes of any other kind end that branch.
                            if ((candidate.g and 0x80000) != 0 && candidate is u90) {
                                var child: eo1? = candidate.t
                                var count = 0
                                while (child != null) {
                                    if ((child.g and 0x80000) != 0) {
                                        // With exactly one matching child, that child replaces
                                        // candidate and the loop continues without using the
                                        // stack. From the second match onward, the earlier
                                        // candidate and every further child are pushed.
                                        if (++count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                // The stack starts with 16 slots.
                                                stack = er1(arrayOfNulls<eo1>(16))
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate)
                                                candidate = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.j
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending node from the stack through rk.R once a
                            // branch is exhausted.
                            candidate = rk.R(stack)
                        }
                    }
                    current = current.i
                }
            }
            layoutNode = layoutNode.v()
            current = layoutNode?.I?.e
        }
        if (found != null) {
            val coordinates = rk.W(node)
            val result = found.i0(coordinates, o6(rectProvider, coordinates, 4), continuation)
            if (result === k40.COROUTINE_SUSPENDED) {
                return result
            }
        }
    }
    return a93.a
}

/**
 * Walks from group up through its parents on the writer side, mirroring collectAncestors. It does
 * so only when writer.w is false and o() is nonzero; otherwise wg0.e is returned. The starting
 * parent is parentGroup, else writer.v_2, else a value computed with C.
 */
fun collectSiblings(writer: rr2, location: Int?, group: Int, parentGroup: Int?): List<*> {
    var info: Any? = location
    if (!writer.w && writer.o() != 0) {
        val builder: vx = pb2(writer)
        var parent: Int
        if (parentGroup != null) {
            parent = parentGroup
        } else {
            parent = writer.v_2
            if (parent < 0) {
                parent = writer.C(group, writer.b)
            }
        }
        // With no location given, the first location is the distance of the group's data from the
        // end plus any extra count stored for the group in writer.s. For example, i = 100, L = 60
        // and extra 5 give 45.
        if (location == null) {
            val size = writer.i
            val groups = writer.b
            val offset = size - writer.L(writer.q(group), groups)
            val entries = writer.s
            val entry = entries?.b(group) as mq1?
            val extra = entry?.b ?: 0
            info = offset + extra
        }
        var current = group
        while (current >= 0) {
            builder.j(writer.M(current), info)
            info = writer.b(current)
            if (parent >= 0) {
                val next = writer.C(parent, writer.b)
                current = parent
                parent = next
            } else {
                current = parent
            }
        }
        return builder.e as ArrayList<*>
    }
    return wg0.e
}

/**
 * Decides whether items lie along the x axis. For each adjacent pair it takes the absolute x and y
 * differences of their g().a() positions and combines the pairs with hw1.e. It returns false
 * unless the combined y part is less than the combined x part, so ties count as vertical. Fewer
 * than two items count as horizontal. For example, positions (0,0), (100,2) and (200,1) give
 * deltas (100,2) and (100,1).
 */
fun isHorizontallyArranged(items: ArrayList<*>): Boolean {
    if (items.size >= 2) {
        val deltas: List<*>
        if (items.size <= 1) {
            deltas = wg0.e
        } else {
            val offsets = ArrayList<hw1>()
            var previous = items[0]
            val last = items.size - 1
            var index = 0
            while (index < last) {
                index++
                val next = items[index]
                val node = next as mm2
                val previousNode = previous as mm2
                val dx = Math.abs(
                    Float.fromBits((previousNode.g().a() shr 32).toInt()) -
                        Float.fromBits((node.g().a() shr 32).toInt()),
                )
                val dy = Math.abs(
                    Float.fromBits((previousNode.g().a() and 0xffffffffL).toInt()) -
                        Float.fromBits((node.g().a() and 0xffffffffL).toInt()),
                )
                // The packing matches how g().a() stores a position: x as float bits in the high
                // 32 bits and y in the low 32 bits.
                val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                offsets.add(hw1(packed))
                previous = next
            }
            deltas = offsets
        }
        val total: Long
        if (deltas.size == 1) {
            total = (bu.k0(deltas) as hw1).a
        } else {
            if (deltas.isEmpty()) {
                lh1.c("Empty collection can't be reduced.")
            }
            var sum = bu.k0(deltas)
            val lastIndex = deltas.size - 1
            if (1 <= lastIndex) {
                var index = 1
                while (true) {
                    val delta = (deltas[index] as hw1).a
                    sum = hw1(hw1.e((sum as hw1).a, delta))
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            total = (sum as hw1).a
        }
        val totalX = Float.fromBits((total shr 32).toInt())
        if (!(Float.fromBits((total and 0xffffffffL).toInt()) < totalX)) {
            return false
        }
    }
    return true
}

/**
 * Tests whether a packed position lies inside this node's bounds. Only an attached node with
 * attached coordinates qualifies. The origin comes from S(0L) as two floats, and u holds the size
 * as two ints with width high and height low. Edges are inclusive: origin (10,20) with size 30x40
 * contains (40,60) but not (41,60).
 */
fun containsPosition(node: fd0, position: Long): Boolean {
    if (node.e.r) {
        val coordinates = rk.X(node).I.c
        if (coordinates.S.r) {
            val origin = coordinates.S(0L)
            val left = Float.fromBits((origin shr 32).toInt())
            val top = Float.fromBits((origin and 0xffffffffL).toInt())
            val size = node.u
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((position shr 32).toInt())
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}
