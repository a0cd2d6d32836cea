// Stand-in for TerraBlender's ParameterUtils: named climate ranges (the vanilla overworld's bands) and a builder of parameter points.
package terrablender.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.biome.Climate;

public class ParameterUtils {
    private static final Climate.Parameter FULL_RANGE = Climate.Parameter.span(-1.0F, 1.0F);

    public enum Temperature {
        ICY(Climate.Parameter.span(-1.0F, -0.45F)),
        COOL(Climate.Parameter.span(-0.45F, -0.15F)),
        NEUTRAL(Climate.Parameter.span(-0.15F, 0.2F)),
        WARM(Climate.Parameter.span(0.2F, 0.55F)),
        HOT(Climate.Parameter.span(0.55F, 1.0F)),
        FROZEN(Climate.Parameter.span(-1.0F, -0.45F)),
        UNFROZEN(Climate.Parameter.span(-0.45F, 1.0F)),
        FULL_RANGE(ParameterUtils.FULL_RANGE);

        private final Climate.Parameter parameter;

        Temperature(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }

        /** From min's lower bound to max's upper bound. */
        public static Climate.Parameter span(Temperature min, Temperature max) {
            return Climate.Parameter.span(min.parameter(), max.parameter());
        }
    }

    public enum Humidity {
        ARID(Climate.Parameter.span(-1.0F, -0.35F)),
        DRY(Climate.Parameter.span(-0.35F, -0.1F)),
        NEUTRAL(Climate.Parameter.span(-0.1F, 0.1F)),
        WET(Climate.Parameter.span(0.1F, 0.3F)),
        HUMID(Climate.Parameter.span(0.3F, 1.0F)),
        FULL_RANGE(ParameterUtils.FULL_RANGE);

        private final Climate.Parameter parameter;

        Humidity(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }

        /** From min's lower bound to max's upper bound. */
        public static Climate.Parameter span(Humidity min, Humidity max) {
            return Climate.Parameter.span(min.parameter(), max.parameter());
        }
    }

    public enum Continentalness {
        MUSHROOM_FIELDS(Climate.Parameter.span(-1.2F, -1.05F)),
        DEEP_OCEAN(Climate.Parameter.span(-1.05F, -0.455F)),
        OCEAN(Climate.Parameter.span(-0.455F, -0.19F)),
        COAST(Climate.Parameter.span(-0.19F, -0.11F)),
        INLAND(Climate.Parameter.span(-0.11F, 0.55F)),
        NEAR_INLAND(Climate.Parameter.span(-0.11F, 0.03F)),
        MID_INLAND(Climate.Parameter.span(0.03F, 0.3F)),
        FAR_INLAND(Climate.Parameter.span(0.3F, 1.0F)),
        FULL_RANGE(ParameterUtils.FULL_RANGE);

        private final Climate.Parameter parameter;

        Continentalness(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Erosion {
        EROSION_0(Climate.Parameter.span(-1.0F, -0.78F)),
        EROSION_1(Climate.Parameter.span(-0.78F, -0.375F)),
        EROSION_2(Climate.Parameter.span(-0.375F, -0.2225F)),
        EROSION_3(Climate.Parameter.span(-0.2225F, 0.05F)),
        EROSION_4(Climate.Parameter.span(0.05F, 0.45F)),
        EROSION_5(Climate.Parameter.span(0.45F, 0.55F)),
        EROSION_6(Climate.Parameter.span(0.55F, 1.0F)),
        FULL_RANGE(ParameterUtils.FULL_RANGE);

        private final Climate.Parameter parameter;

        Erosion(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }

        /** From min's lower bound to max's upper bound. */
        public static Climate.Parameter span(Erosion min, Erosion max) {
            return Climate.Parameter.span(min.parameter(), max.parameter());
        }
    }

    public enum Depth {
        SURFACE(Climate.Parameter.point(0.0F)),
        UNDERGROUND(Climate.Parameter.span(0.2F, 0.9F)),
        FLOOR(Climate.Parameter.point(1.0F)),
        FULL_RANGE(ParameterUtils.FULL_RANGE);

        private final Climate.Parameter parameter;

        Depth(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    /** The weirdness slices of the vanilla overworld, from -1 upwards. */
    public enum Weirdness {
        MID_SLICE_NORMAL_ASCENDING(Climate.Parameter.span(-1.0F, -0.93333334F)),
        HIGH_SLICE_NORMAL_ASCENDING(Climate.Parameter.span(-0.93333334F, -0.7666667F)),
        PEAK_NORMAL(Climate.Parameter.span(-0.7666667F, -0.56666666F)),
        HIGH_SLICE_NORMAL_DESCENDING(Climate.Parameter.span(-0.56666666F, -0.4F)),
        MID_SLICE_NORMAL_DESCENDING(Climate.Parameter.span(-0.4F, -0.26666668F)),
        LOW_SLICE_NORMAL_DESCENDING(Climate.Parameter.span(-0.26666668F, -0.05F)),
        VALLEY(Climate.Parameter.span(-0.05F, 0.05F)),
        LOW_SLICE_VARIANT_ASCENDING(Climate.Parameter.span(0.05F, 0.26666668F)),
        MID_SLICE_VARIANT_ASCENDING(Climate.Parameter.span(0.26666668F, 0.4F)),
        HIGH_SLICE_VARIANT_ASCENDING(Climate.Parameter.span(0.4F, 0.56666666F)),
        PEAK_VARIANT(Climate.Parameter.span(0.56666666F, 0.7666667F)),
        HIGH_SLICE_VARIANT_DESCENDING(Climate.Parameter.span(0.7666667F, 0.93333334F)),
        MID_SLICE_VARIANT_DESCENDING(Climate.Parameter.span(0.93333334F, 1.0F)),
        FULL_RANGE(ParameterUtils.FULL_RANGE);

        private final Climate.Parameter parameter;

        Weirdness(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    /** Builds one parameter point for every combination of the values given (full range where none). */
    public static class ParameterPointListBuilder {
        private final List<Climate.Parameter> temperatures = new ArrayList<>();
        private final List<Climate.Parameter> humidities = new ArrayList<>();
        private final List<Climate.Parameter> continentalnesses = new ArrayList<>();
        private final List<Climate.Parameter> erosions = new ArrayList<>();
        private final List<Climate.Parameter> depths = new ArrayList<>();
        private final List<Climate.Parameter> weirdnesses = new ArrayList<>();

        public ParameterPointListBuilder temperature(Climate.Parameter... values) { temperatures.addAll(List.of(values)); return this; }

        public ParameterPointListBuilder humidity(Climate.Parameter... values) { humidities.addAll(List.of(values)); return this; }

        public ParameterPointListBuilder continentalness(Continentalness... values) {
            for (Continentalness v : values) continentalnesses.add(v.parameter());
            return this;
        }

        public ParameterPointListBuilder erosion(Climate.Parameter... values) { erosions.addAll(List.of(values)); return this; }

        public ParameterPointListBuilder depth(Depth... values) {
            for (Depth v : values) depths.add(v.parameter());
            return this;
        }

        public ParameterPointListBuilder weirdness(Weirdness... values) {
            for (Weirdness v : values) weirdnesses.add(v.parameter());
            return this;
        }

        public List<Climate.ParameterPoint> build() {
            List<Climate.ParameterPoint> points = new ArrayList<>();
            // Every point gets an offset of 0 here, because this stub has no way to give one.
            // TerraBlender's own builder also takes offset values and builds a point for each of
            // them.
            for (Climate.Parameter t : orFull(temperatures))
                for (Climate.Parameter h : orFull(humidities))
                    for (Climate.Parameter c : orFull(continentalnesses))
                        for (Climate.Parameter e : orFull(erosions))
                            for (Climate.Parameter d : orFull(depths))
                                for (Climate.Parameter w : orFull(weirdnesses))
                                    points.add(new Climate.ParameterPoint(t, h, c, e, d, w, 0L));
            return points;
        }

        private static List<Climate.Parameter> orFull(List<Climate.Parameter> values) {
            return values.isEmpty() ? List.of(FULL_RANGE) : values;
        }
    }
}
