// Stand-in for Minecraft's AnimationChannel: which part property a run of keyframes drives (position, rotation, scale) and how it blends.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {

    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float progress, Keyframe[] keyframes, int from, int to, float scale);
    }

    /** Targets (Mojang names; only the stand-in reads them). */
    public static class Targets {
        public static final Target POSITION = ModelPart::m_252854_;
        public static final Target ROTATION = ModelPart::m_253072_;
        public static final Target SCALE = ModelPart::m_252899_;
    }

    /** Interpolations (Mojang names; only the stand-in reads them): straight blend between two keyframes. */
    public static class Interpolations {
        public static final Interpolation LINEAR = (dest, progress, keyframes, from, to, scale) ->
                keyframes[from].target().lerp(keyframes[to].target(), progress, dest).mul(scale);
    }
}
