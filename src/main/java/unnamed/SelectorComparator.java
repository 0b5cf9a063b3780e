/*
 * The comparator that compareBy(selector) compiles to: variant 0 compares the selector's keys of
 * two items with compareValues, nulls first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
    public final Function1 selector;
    public final byte variant;

    public SelectorComparator(Function1 selector, byte variant) {
        this.selector = selector;
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
    }
}
