/*
 * Declares a time source that converts values, fills and mixes float buffers, reports its parent
 * and end state, and opens child sources.
 */
package unnamed;

public interface TimeSource {
   long fromMicros(long value);

   long toMicros(long value);

   long getTimestamp();

   void fillBuffer(float[] values);

   void mixInto(TimeSource source, float[] values);

   boolean isEnded();

   TimeSource getParent();

   long getOffset(long value);

   long compareAt(TimeSource source, long value);

   long seekTo(long value);

   long toFrames(long value);

   TimeChild openChild(TimeSource source, boolean flag);
}
