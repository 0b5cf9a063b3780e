/*
 * A column node in an emittable tree that holds a modifier, two alignment codes and the children
 * list inherited from LayoutNodeBase. copy builds a deep copy by copying each child through its
 * own copy. toString renders the alignments through their describe helpers, followed by the
 * children's text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmittableColumn extends LayoutNodeBase {
    public Modifier modifier;
    public byte verticalAlignment;
    public int horizontalAlignment;

    public EmittableColumn() {
        // Passes 3 to the base constructor, and every instance starts from the empty modifier with
        // both alignment codes at 0.
        super(3);
        this.modifier = ModifierFactory.EMPTY;
        this.verticalAlignment = 0;
        this.horizontalAlignment = 0;
    }

    @Override
    public final EmittableNode copy() {
        EmittableColumn column = new EmittableColumn();
        // The modifier reference is shared with the copy rather than duplicated, while the
        // children are cloned below.
        column.modifier = this.modifier;
        column.verticalAlignment = this.verticalAlignment;
        column.horizontalAlignment = this.horizontalAlignment;
        List collection = this.children;
        // Capacity comes from sizeOrDefault with a fallback of 10. The copies are gathered in a
        // separate list first and then appended to the new column in one addAll.
        ArrayList arraylist = new ArrayList(CollectionUtils.sizeOrDefault(collection, 10));
        Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            // Each child copies itself, so nested nodes are cloned all the way down rather than
            // shared between the two trees.
            arraylist.add(((EmittableNode) iterator.next()).copy());
        }

        column.children.addAll(arraylist);
        return column;
    }

    @Override
    public final Modifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmittableColumn(modifier=");
        builder.append(this.modifier);
        builder.append(", verticalAlignment=");
        builder.append(VerticalAlignment.describe(this.verticalAlignment));
        builder.append(", horizontalAlignment=");
        builder.append(HorizontalAlignment.describe(this.horizontalAlignment));
        builder.append(", children=[\n");
        builder.append(this.childrenToString());
        builder.append("\n])");
        return builder.toString();
    }
}
