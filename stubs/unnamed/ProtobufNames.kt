/*
 * protobuf-lite's decoding pieces under the shrunk names WeatherUiUtils' wire-format readers call.
 * The real classes (ArrayDecoders.Registers, Schema, MessageSchema, IntArrayList, storeField) are
 * package-private in com.google.protobuf, so these small stand-ins hold only what the readers use.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import java.io.IOException

/** ArrayDecoders.Registers: a the last 64-bit value, b the last 32-bit value, c the nesting depth, d the last object. */
class kg {
    @JvmField var a: Long = 0L
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Any? = null
}

/** InvalidProtocolBufferException and its factories. */
class InvalidProtocolBufferException(message: String) : IOException(message) {
    companion object {
        @JvmStatic
        fun invalidTag() = InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")

        @JvmStatic
        fun negativeSize() = InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")

        @JvmStatic
        fun invalidEndTag() = InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.")

        @JvmStatic
        fun truncatedMessage() = InvalidProtocolBufferException(
            "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean " +
                "either that the input has been truncated or that an embedded message misreported its own length.",
        )
    }
}

/** Schema: h merges bytes start..end into a message, d makes a new message, b makes one immutable. */
interface tj2 {
    fun h(message: Any, data: ByteArray, start: Int, end: Int, registers: kg)
    fun d(): Any
    fun b(message: Any)
}

/** MessageSchema: D parses a group into a message up to its end-group tag and returns the next position. */
abstract class qm1 : tj2 {
    abstract fun D(message: Any, data: ByteArray, position: Int, limit: Int, endGroupTag: Int, registers: kg): Int
}

/** UnknownFieldSetLite: the fields a message does not know, as tags and values in arrival order. */
class c93 private constructor() {
    @JvmField val tags = ArrayList<Int>()
    @JvmField val values = ArrayList<Any?>()

    /** storeField(tag, value). */
    fun d(tag: Int, value: Any?) {
        tags.add(tag)
        values.add(value)
    }

    companion object {
        @JvmStatic
        fun c() = c93()
    }
}

/** ByteString: an immutable copy of some bytes; f is the empty one. */
class ro private constructor(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun toByteArray(): ByteArray = bytes.copyOf()

    override fun equals(other: Any?): Boolean = other is ro && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        @JvmField val f = ro(ByteArray(0))

        /** copyFrom(bytes, offset, size). */
        @JvmStatic
        fun d(data: ByteArray, offset: Int, size: Int) = ro(data.copyOfRange(offset, offset + size))
    }
}

/** Internal.ProtobufList: a repeated field's list. */
interface n41 {
    fun add(element: Any?): Boolean
}

/** IntArrayList: a repeated int field; b appends one int. */
class k31 : n41 {
    private var ints = IntArray(10)
    var size = 0
        private set

    fun b(value: Int) {
        if (size == ints.size) ints = ints.copyOf(size * 3 / 2 + 1)
        ints[size++] = value
    }

    fun getInt(index: Int): Int {
        if (index !in 0 until size) throw IndexOutOfBoundsException("Index:$index, Size:$size")
        return ints[index]
    }

    override fun add(element: Any?): Boolean {
        b(element as Int)
        return true
    }
}
