/*
 * Keeps a float inside a chain of snapshot records, so that each snapshot sees its own value. The
 * constructor builds the first record and tags it with the current snapshot's id. getFloatValue
 * reads whichever record SnapshotHelpers.readable picks for this object. setFloatValue gets a
 * writable record under SnapshotHelpers.lock and then calls notifyWrite. mergeRecords decides
 * whether two concurrent writes can be combined, and parceling stores only the readable float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends StateObjectBase implements Parcelable, PolicyState, ValueState, MutableValueState {

    public static final Parcelable.Creator<MutableFloatState> CREATOR = new StateParcelCreator((byte) 4);
    /**
     * Head of the record chain, which every read and write starts from; setFirstRecord replaces it
     * with a record of the same FloatRecord type.
     */
    public FloatRecord state;

    public MutableFloatState(float f) {
        SnapshotScope snapshot = SnapshotHelpers.currentSnapshot();
        FloatRecord record = new FloatRecord(snapshot.getId(), f);
        // Outside the global snapshot a second record is kept for the initial value.
        if (!(snapshot instanceof GlobalSnapshotScope)) {
            // The extra record carries the same initial value, so the chain starts with two
            // entries here.
            record.next = new FloatRecord(1L, f);
        }
        this.state = record;
    }

    @Override
    public final RecordBase getFirstRecord() {
        return this.state;
    }

    @Override
    public final RecordBase mergeRecords(RecordBase previous, RecordBase current, RecordBase applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        FloatRecord appliedRecord = (FloatRecord) applied;
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final ChangePolicy getPolicy() {
        return PolicyDefaults.defaultPolicy;
    }

    @Override
    public final void setFirstRecord(RecordBase record) {
        this.state = (FloatRecord) record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        // Goes through SnapshotHelpers.readable, unlike toString, which uses current.
        return ((FloatRecord) SnapshotHelpers.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    public final void setFloatValue(float f) {
        FloatRecord record = (FloatRecord) SnapshotHelpers.current(this.state);
        // Writing the value the current record already holds returns at once, with no writable
        // record and no notification.
        if (record.value == f) {
            return;
        }
        FloatRecord first = this.state;
        SnapshotScope snapshot;
        // The snapshot and the writable record are obtained together under the shared lock;
        // notifyWrite runs after the lock is released, using that same snapshot.
        synchronized (SnapshotHelpers.lock) {
            snapshot = SnapshotHelpers.currentSnapshot();
            ((FloatRecord) SnapshotHelpers.writable(first, this, snapshot, record)).value = f;
        }
        SnapshotHelpers.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) SnapshotHelpers.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the value readable in the calling thread's current snapshot.
        parcel.writeFloat(getFloatValue());
    }
}
