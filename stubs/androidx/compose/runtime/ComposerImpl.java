/*
 * Stand-in for Compose runtime's ComposerImpl: runs composable code, keeps remembered values in
 * slots keyed by the path of groups, provides composition locals and builds a tree of LayoutNodes.
 * Every pass composes from the root (ComposeRoot), so nodes are always inserted and no group is
 * skipped. Both the readable and the obfuscated member names hand on to the same behaviour.
 */
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.CompositionLocalKey;

public class ComposerImpl implements Composer, unnamed.Composer, unnamed.ComposerApi, unnamed.ComposeContext,
        unnamed.ComposerHandle, unnamed.ComposeHost {
    /** Composer.Empty: what rememberedValue gives for a slot never written. */
    public static final Object EMPTY = unnamed.ComposerCompanion.EMPTY;

    /**
     * This stays true because every pass builds a new tree, whereas in Compose inserting is false
     * while existing content is recomposed over its slots.
     */
    public boolean inserting = true;
    public boolean S = true;
    public long T;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compoundKey;

    private final Map<String, ArrayList<Object>> slotTable;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<Map<CompositionLocalKey, Object>> locals = new ArrayDeque<>();
    public final ComposeRoot root;
    private LayoutNode pending;

    public ComposerImpl(ComposeRoot root, Map<String, ArrayList<Object>> slotTable, LayoutNode rootNode) {
        this.root = root;
        this.slotTable = slotTable;
        nodes.push(rootNode);
        groups.push(new Group("", slotTable));
    }

    private static final class Group {
        final String path;
        final ArrayList<Object> slots;
        final HashMap<Integer, Integer> childCounts = new HashMap<>();
        int cursor;
        boolean lastWasRead;

        Group(String path, Map<String, ArrayList<Object>> table) {
            this.path = path;
            this.slots = table.computeIfAbsent(path, k -> new ArrayList<>());
        }
    }

    private void startGroup(int key) {
        Group parent = groups.peek();
        int n = parent.childCounts.merge(key, 1, Integer::sum) - 1;
        String path = parent.path + "/" + key + "#" + n;
        groups.push(new Group(path, slotTable));
        setKeyHash(path.hashCode());
    }

    private void endGroupInternal() {
        if (groups.size() > 1) {
            groups.pop();
        }
        setKeyHash(groups.peek().path.hashCode());
    }

    private void setKeyHash(long hash) {
        T = hash;
        compositeKeyHash = hash;
        compoundKeyHash = hash;
        compoundKey = hash;
    }

    // ---- groups
    public ComposerImpl startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        endGroupInternal();
        // A new scope is given on every call, whereas Compose's endRestartGroup gives null when
        // the group needs no restart scope.
        return new unnamed.RecomposeScopeImpl(root);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceGroup() {
        endGroupInternal();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup() {
        endGroupInternal();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key * 31 + (dataKey == null ? 0 : dataKey.hashCode()));
    }

    public void endMovableGroup() {
        endGroupInternal();
    }

    /** Closes a node (true) or a replace group (false). */
    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroupInternal();
        }
    }

    public void endNode(boolean isNode) {
        endGroup(isNode);
    }

    public void endNode() {
        nodes.pop();
        endGroupInternal();
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode(Function0 factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public void useNode() {
        // Compose's useNode takes up the node already in the tree on recomposition, but here each
        // pass builds fresh nodes, so reaching it throws IllegalStateException.
        throw new IllegalStateException("every pass inserts its nodes");
    }

    public void reuseNode() {
        useNode();
    }

    /** The node being built: Updater.set applies its setters to it. */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    public void apply(Object value, Function2 setter) {
        setter.invoke(nodes.peek(), value);
    }

    /** Emits a finished leaf node (text, image, canvas ...) under the current node. */
    public LayoutNode emit(LayoutNode node) {
        nodes.peek().children.add(node);
        return node;
    }

    // ---- slots
    public Object rememberedValue() {
        Group g = groups.peek();
        Object value = g.cursor < g.slots.size() ? g.slots.get(g.cursor) : EMPTY;
        g.cursor++;
        g.lastWasRead = true;
        return value;
    }

    public void updateRememberedValue(Object value) {
        Group g = groups.peek();
        int index = g.lastWasRead ? g.cursor - 1 : g.cursor++;
        while (g.slots.size() <= index) {
            g.slots.add(EMPTY);
        }
        g.slots.set(index, value);
        g.lastWasRead = false;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !kotlin.jvm.internal.Intrinsics.areEqual(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        groups.peek().lastWasRead = false;
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        groups.peek().lastWasRead = false;
        return false;
    }

    /** Every pass composes the whole tree, so a body always runs. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    public boolean shouldCompose(int forced, boolean parametersChanged) {
        return true;
    }

    /**
     * The body is empty, whereas Compose's skipToGroupEnd moves past the group's remaining slots
     * and nodes so they stay as they were.
     */
    public void skipToGroupEnd() {
    }

    public void skipGroup() {
    }

    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endDefaults() {
    }

    // ---- composition locals
    public Object consume(CompositionLocalKey key) {
        for (Map<CompositionLocalKey, Object> scope : locals) {
            if (scope.containsKey(key)) {
                return scope.get(key);
            }
        }
        return key.defaultValue();
    }

    public void provide(Map<CompositionLocalKey, Object> values, Runnable content) {
        locals.push(values);
        try {
            content.run();
        } finally {
            locals.pop();
        }
    }

    public unnamed.LocalValueMap currentLocalMap() {
        return new unnamed.LocalValueMap(locals.isEmpty() ? java.util.Collections.emptyMap() : locals.peek());
    }

    public unnamed.LocalValueMap currentLocals() {
        return currentLocalMap();
    }

    // ---- obfuscated names
    public ComposerImpl a0(int key) {
        return startRestartGroup(key);
    }

    public RecomposeScope r() {
        return endRestartGroup();
    }

    public void Y(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        endGroup(isNode);
    }

    public void c0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void m0() {
        useNode();
    }

    public Object L() {
        return rememberedValue();
    }

    public void j0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean O(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void R() {
        skipToGroupEnd();
    }

    public Object j(CompositionLocalKey key) {
        return consume(key);
    }

    public unnamed.LocalValueMap l() {
        return currentLocalMap();
    }

    public void T() {
        startDefaults();
    }

    public boolean x() {
        return getDefaultsInvalid();
    }

    public void q() {
        endDefaults();
    }

    public Object nextSlotValue() {
        return rememberedValue();
    }

    public void updateSlotValue(Object value) {
        updateRememberedValue(value);
    }
}
