// Stand-in for DataFixerUpper's DynamicOps: how one data format (NBT, JSON) builds and reads numbers, strings, lists and maps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.stream.Stream;

public interface DynamicOps<T> {
    /** The empty value (NBT's end tag, JSON null). */
    T empty();

    T createNumeric(Number value);

    default T createByte(byte value) { return createNumeric(value); }

    default T createInt(int value) { return createNumeric(value); }

    default T createLong(long value) { return createNumeric(value); }

    default T createFloat(float value) { return createNumeric(value); }

    default T createBoolean(boolean value) { return createByte((byte) (value ? 1 : 0)); }

    T createString(String value);

    T createList(Stream<T> input);

    /** A map from the given key/value pairs (keys made with createString). */
    T createMap(Stream<Pair<T, T>> map);

    DataResult<Number> getNumberValue(T input);

    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    /** The key/value pairs of a map value. */
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);
}
