// Stand-in for Minecraft's Climate: climate ranges and the parameter points that biomes are placed at.
package net.minecraft.world.level.biome;

public class Climate {
    /** quantizeCoord: a climate value as the long the game stores (value x 10000). */
    public static long quantizeCoord(float coord) { return (long) (coord * 10000.0F); }

    /** A range of one climate value, quantized. */
    public record Parameter(long min, long max) {
        public Parameter {
            if (min > max) throw new IllegalArgumentException("min > max: " + min + " " + max);
        }

        /** point */
        public static Parameter point(float value) { return span(value, value); }

        /** span(float, float) */
        public static Parameter span(float min, float max) {
            if (min > max) throw new IllegalArgumentException("min > max: " + min + " " + max);
            return new Parameter(quantizeCoord(min), quantizeCoord(max));
        }

        /** span(Parameter, Parameter): from the first one's min to the second one's max. */
        public static Parameter span(Parameter min, Parameter max) {
            if (min.min() > max.max()) throw new IllegalArgumentException("min > max: " + min + " " + max);
            return new Parameter(min.min(), max.max());
        }
    }

    /** A point in the six climate ranges (plus an offset) that one biome is placed at. */
    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
            Parameter depth, Parameter weirdness, long offset) {
    }
}
